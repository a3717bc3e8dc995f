/*
 * Runs background audio playback as an Android service that clients both start with command
 * intents and bind to. There are two playlists: knowledge items in audioItemList (plus a reversed
 * copy, fallList) and plain AudioBean entries in audilList. audioType decides which list pre() and
 * next() walk, and both lists share the index currentPosition. Each track gets a fresh
 * KSYMediaPlayer from openAudio; its prepared callback may resume saved progress and then calls
 * start(), and its completion callback moves to another track. State changes go out as broadcasts
 * through notifyChange; knowledge playback also refreshes a notification and stores progress
 * through KnowledgeManager and BackRequestUtils.
 */
package com.jalsalio.bestla.main_knowledge.audioplay;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.db.CoursesLearnedDb;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_knowledge.bean.KnowledgeDetailBeen;
import com.jalsalio.bestla.main_knowledge.bean.KnowledgeGoodBeen;
import com.jalsalio.bestla.main_knowledge.utils.KnowledgeManager;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.receiver.HeadSetReceiver;
import com.jalsalio.bestla.utils.AddHeaderForMeida;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.NotificationUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StringUtils;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 后台播放服务
 */
public class MediaService extends Service {

    /**
     * Knowledge item at currentPosition in audioItemList; set by changeMediaData, pre and next,
     * and read by start/pause to save progress.
     */
    public KnowledgeGoodBeen currentAudioItem;
    public KnowledgeDetailBeen knowledgeDetailBeen;
    /**
     * When the course is sold ("1") this holds every child; otherwise it holds only the children
     * whose audition flag parses to 1.
     */
    public ArrayList<KnowledgeGoodBeen> audioItemList = new ArrayList<>();// 播放用的集合
    /**
     * Same items as audioItemList in reverse order, rebuilt whenever audioItemList is; pre/next
     * only require it to be non-empty and never index it.
     */
    public ArrayList<KnowledgeGoodBeen> fallList = new ArrayList<>();//倒序集合

    /**
     * Current entry of audilList, used when audioType is neither knowledge nor download.
     */
    public AudioBean currentAudio;
    public ArrayList<AudioBean> audilList = new ArrayList<>();
    /**
     * Index shared by both playlists; whether it points into audioItemList or audilList depends on
     * audioType and on which changeMediaData overload ran last.
     */
    public int currentPosition;
    /**
     * Recreated for every track by openAudio and set to null by release() and onDestroy, so every
     * accessor below checks for null first.
     */
    public KSYMediaPlayer mMediaPlayer;
    /**
     * Compared against the *_TYPE constants; the empty default matches none of them, so pre/next
     * walk audilList until a type is set.
     */
    public String audioType = "";
    /**
     * Last buffering percentage reported by the player; once it reaches 100, the next buffering
     * update is not forwarded.
     */
    public int sencondaryPosition;
    /**
     * Set only when an incoming ring paused playback, so returning to idle resumes only audio the
     * call interrupted.
     */
    private boolean isKeepPlayStatus = false;
    /**
     * 1 while playing and 0 when paused; passed to the notification to pick its button state.
     */
    public int status = 0;
    /**
     * Source for selectDownload/playAdAudio; replaced by the local cached file path when a valid
     * cached copy exists.
     */
    public String url;

    public android.media.AudioManager ams;
    private MyListener listener;
    private NotificationUtils mNotificationUtils;
    private HeadSetReceiver mHeadSetReceiver;

    CoursesLearnedDb coursesLearnedDb;
    private TelephonyManager telephonyManager;
    NotificationManager mNotificationManager;
    Notification notify;

    /**
     * True while a client is bound; onUnbind and releaseServiceUiAndStop only stop the service
     * when no client holds it.
     */
    boolean mServiceInUse = false;

    /**
     * Broadcast action strings; notifyChange maps each to a BroadcastManager call, except
     * TRACK_ERROR, which sendErrorMessage sends directly.
     */
    public static final String COMPLETE_SINGLE_KN_MUSIC = "com.jalsalio.bestla.complete.single.kn.music";//知识音频播放完成

    public static final String COMPLETE_SINGLE_NORMAL_MUSIC = "com.jalsalio.bestla.complete.single.normal.music";//非知识音频播放完成

    public static final String UPDATE_AUDIO_INFO = "com.jalsalio.bestla.update.audio.info";//刷新UI界面

    public static final String LOADING_STATUS = "com.jalsalio.bestla.loading.status";//音频加载状态

    public static final String TRACK_ERROR = "com.jalsalio.bestla.track.error";//出错

    public static final String START_MUSIC = "com.jalsalio.bestla.start.music";//开始播放

    public static final String PAUSE_MUSIC = "com.jalsalio.bestla.pause.music";//暂停播放

    public static final String SHOW_ALL_BUTTOM_BAR = "com.jalsalio.bestla.show.all.buttom.bar";//显示所有音频底部TB
    public static final String CLOSE_ALL_BUTTOM_BAR = "com.jalsalio.bestla.close.all.buttom.bar";//关闭所有音频底部bar


    /**
     * Values for audioType: KNOWLEDGE_TYPE and DOWNLOAD_AUDIO_TYPE navigate audioItemList, the
     * rest navigate audilList, and only KNOWLEDGE_TYPE saves progress and shows the notification.
     */
    public static final String NORMAL_TYPE = "music_type_is_others";//老的音频格式
    public static final String DOWNLOAD_AUDIO_TYPE = "download_audio_type";//老的音频格式
    public static final String KNOWLEDGE_TYPE = "music_type_is_knowledge";//知识音频格式
    public static final String INVESTMENT_TYPE = "music_type_is_investment";//投资音频格式
    public static final String NEWS_TYPE = "music_type_is_news";//咨询音频格式
    public static final String FM_TYPE = "music_type_is_fm";//FM音频

    /**
     * Id of the latest start request, kept so stopSelf can name it.
     */
    int mServiceStartId = -1;

    /**
     * True while an intro clip plays through MediaManager; command intents for previous, next and
     * toggle are ignored meanwhile.
     */
    boolean isAdPlaying = false;

    /**
     * Stays true until start() first succeeds; reported through isFirstPlay().
     */
    private boolean isFirstShowButtomBar = true;//是否是第一次播放

    /**
     * Tracked so the show-bar broadcast is sent only when the bar is believed hidden.
     */
    private boolean isAllButtomBarShowStatus = false;//是否显示整个底部Bar，true-显示，false-隐藏
    /**
     * Raised by getUrlAndPlay, cleared by the prepared or error callback, and announced with
     * LOADING_STATUS.
     */
    private boolean isLoading = false;//是否在加载

    private boolean isShopAuditionList = false;//是否是商城音频列表

    private static final String CHANNEL_ID = "JALSALIO_CHANNEL_ID";
    private static final String CHANNEL_NAME = "player";

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationUtils = NotificationUtils.getNotificationInstance();
        mNotificationUtils.initNotificaton(this);
        mHeadSetReceiver = new HeadSetReceiver(this);
        mHeadSetReceiver.setOnHeadsetListener(new HeadSetReceiver.onHeadsetListener() {
            @Override
            public void startOrPause() {
                playOrPause();
            }

            @Override
            public void playNext() {
                next();
            }

            @Override
            public void playPrevious() {
                pre();
            }
        });

        //获取电话管理对象
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        //电话状态改变监听器
        listener = new MyListener();
        //开始监听电话状态的改变(来电状态的改变)
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

        initAudio();
    }


    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        mServiceStartId = startId;
        if (intent != null) {
            handleCommandIntent(intent);
            intent.getBooleanExtra("is_notify", false);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        mServiceInUse = true;
        return new MyBinder(this);
    }

    @Override
    public boolean onUnbind(final Intent intent) {
        mServiceInUse = false;
        if (!isPlaying()) {
            stopSelf(mServiceStartId);
        }
        return true;
    }

    @Override
    public void onRebind(final Intent intent) {
        mServiceInUse = true;
    }

    public boolean serviceInUser() {
        return mServiceInUse;
    }

    /**
     * Handed to bound clients, which call getMediaService().get() and must handle a null result
     * once the service is gone.
     */
    public static final class MyBinder extends Binder {
        private final WeakReference<MediaService> mService;

        private MyBinder(final MediaService service) {
            mService = new WeakReference<MediaService>(service);
        }

        public WeakReference<MediaService> getMediaService() {
            return mService;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHeadSetReceiver != null) {
            mHeadSetReceiver.unregisterHeadsetReceiver();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
        if (MediaManager.mMediaPlayer != null) {
            MediaManager.release();
        }
        mServiceInUse = false;
        if (ams != null)
            ams.abandonAudioFocus(mAudioFocusListener);
        if (mNotificationUtils != null)
            mNotificationUtils.cancleAllNotifications();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    //获取焦点
    private android.media.AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new android.media.AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Any focus change other than a full gain, such as a transient loss, a duck request or
            // a permanent loss, pauses playback; regaining focus does not resume it.
            switch (focusChange) {
                case android.media.AudioManager.AUDIOFOCUS_GAIN: {
                    break;
                }
                default: {
                    if (isPlaying()) pause();
                    break;
                }
            }
        }
    };

    /**
     * 初始化音频焦点
     */
    private void initAudio() {
        // Must run before start() or playOrPause(), which request focus through ams without a null
        // check.
        ams = (android.media.AudioManager) getSystemService(AUDIO_SERVICE);
        ams.getMode();

    }

    /**
     * Gives up focus and stops the service only when no client is bound.
     */
    private void releaseServiceUiAndStop() {
        ams.abandonAudioFocus(mAudioFocusListener);
        if (!mServiceInUse) {
            stopSelf(mServiceStartId);
        }
    }

    /**
     * 处理外部发来的播放控制命令,what表示要执行的动作
     */
    private void handleCommandIntent(Intent intent) {
        intent.getAction();
        // Codes: 1 previous, 2 next, 4 toggle, and 5 pause and clear notifications; a missing
        // extra gives -1 and does nothing. Codes 1, 2 and 4 are dropped while an intro clip plays,
        // but 5 always runs.
        final int command = intent.getIntExtra("what", -1);
        switch (command) {
            case 1:
                if (!isAdPlaying)
                    pre();
                break;
            case 2:
                if (!isAdPlaying)
                    next();
                break;
            case 4:
                if (!isAdPlaying)
                    playOrPause();
                break;
            case 5:
                pause();
                if (mNotificationUtils != null) {
                    mNotificationUtils.cancleAllNotifications();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the error broadcast straight away instead of going through notifyChange, whose switch
     * has no TRACK_ERROR case.
     */
    public void sendErrorMessage(String message) {
        final Intent intent = new Intent(TRACK_ERROR);
        intent.putExtra("", message);
        sendBroadcast(intent);
    }

    /**
     * 用广播的方式通知界面更新UI
     *
     * @param what
     */
    private void notifyChange(String what) {
        // Null or empty actions and unknown actions are ignored, so an action only reaches the UI
        // if it has a case here.
        if (TextUtils.isEmpty(what)) return;
        switch (what) {
            case UPDATE_AUDIO_INFO://更新音频数据
                BroadcastManager.updateAudioInfo(this);
                break;
            case COMPLETE_SINGLE_NORMAL_MUSIC:
                BroadcastManager.singleNormalAudioPlayComplete(this);
                break;
            case START_MUSIC:
                BroadcastManager.audioStart(this);
                break;
            case PAUSE_MUSIC:
                BroadcastManager.audioPause(this);
                break;
            case SHOW_ALL_BUTTOM_BAR:
                BroadcastManager.showAllButtomBar(this);
                break;
            case CLOSE_ALL_BUTTOM_BAR:
                BroadcastManager.closeAllButtomBar(this);
                break;
            case COMPLETE_SINGLE_KN_MUSIC:
                BroadcastManager.singleKnAudioPlayComplete(this);
                break;
            case LOADING_STATUS:
                BroadcastManager.changeLoadingStatus(this);
                break;
            default:
                break;
        }
    }

    /**
     * Public entry point for other components to ask listeners to refresh.
     */
    public void updateAudioInfo() {
        notifyChange(UPDATE_AUDIO_INFO);
    }


    /**
     * Loads a knowledge course but does not open audio; playback starts later through
     * getUrlAndPlay or selectDownload. For an unsold course, positionIntent indexes the full child
     * list and is remapped below; for a sold course it indexes audioItemList directly. An empty
     * child list leaves the old lists in place.
     */
    public void changeMediaData(KnowledgeDetailBeen knowledgeDetailBeen, int positionIntent) {
        if (knowledgeDetailBeen == null) return;
        this.knowledgeDetailBeen = knowledgeDetailBeen;
        this.currentPosition = positionIntent;
        ArrayList<KnowledgeGoodBeen> childList = knowledgeDetailBeen.getChildList();
        if (childList != null && childList.size() > 0) {
            audioItemList.clear();
            fallList.clear();
            if (knowledgeDetailBeen.getIs_sales().equals("1")) {
                audioItemList.addAll(childList);
            } else {
                for (int i = 0; i < childList.size(); i++) {
                    if (StringUtils.strToInt(childList.get(i).getIs_audition()) == 1) { //试听的才可以在列表中播放
                        audioItemList.add(childList.get(i));
                    }
                }
            }
            if (!knowledgeDetailBeen.getIs_sales().equals("1")) {
                // Example: children [A(audition), B, C(audition)], positionIntent 2. audioItemList
                // becomes [A, C], C is found by id at index 1, so currentPosition becomes 1. If
                // the id is not found, the unmapped index stays.
                KnowledgeGoodBeen itemBeen = childList.get(currentPosition);
                if (itemBeen == null) return;
                for (int i = 0; i < audioItemList.size(); i++) {
                    if (audioItemList.get(i) != null && audioItemList.get(i).getId().equals(itemBeen.getId())) {
                        currentPosition = i;
                        break;
                    }
                }
            }
            // Continuing the example, fallList becomes [C, A].
            if (audioItemList.size() > 0) {
                for (int i = audioItemList.size() - 1; i >= 0; i--) {
                    fallList.add(audioItemList.get(i));
                }
            }
        }
        // The range check keeps a stale or unmapped index from throwing; when it fails,
        // currentAudioItem keeps its old value and no refresh is broadcast.
        if (audioItemList.size() != 0 && currentPosition >= 0 && currentPosition < audioItemList.size()) {
            this.currentAudioItem = audioItemList.get(this.currentPosition);
            notifyChange(UPDATE_AUDIO_INFO);
        }
    }

    /**
     * The negated comparison also catches NaN, so NaN, 0 or negative speeds fall back to 1.
     */
    public void changeSpeed(float speed) {
        if (mMediaPlayer != null) {
            if (!(speed > 0)) {
                speed = 1;
            }
            mMediaPlayer.setSpeed(speed);
        }
    }

    public boolean isFirstPlay() {
        return isFirstShowButtomBar;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here. Unlike
     * the knowledge overload, this opens the selected track immediately, and an out-of-range
     * position does nothing.
     */
    public void changeMediaData(ArrayList<AudioBean> list, int positionIntent) {
        if (list == null) return;
        this.audilList = list;
        this.currentPosition = positionIntent;
        if (audilList.size() != 0 && currentPosition >= 0 && currentPosition < audilList.size()) {
            if (mNotificationUtils != null) {
                mNotificationUtils.cancleAllNotifications();
            }
            this.currentAudio = audilList.get(currentPosition);
            if (currentAudio == null) return;
            notifyChange(UPDATE_AUDIO_INFO);
            openAudio(currentAudio.getAudio_url());
        }
    }

    /**
     * Always discards the previous player before building a new one, so only one main player
     * exists at a time. A stored speed of 0 or less falls back to 1, and any exception while
     * setting the source or preparing is only printed. The callbacks below run once preparation
     * finishes or fails.
     */
    public void openAudio(String url) {
        release();
        mMediaPlayer = new KSYMediaPlayer.Builder(this).build();
        try {
            mMediaPlayer.setSpeed(Float.parseFloat(KnowledgeManager.getAudioSpeed(MediaService.this)) > 0 ? Float.parseFloat(KnowledgeManager.getAudioSpeed(MediaService.this)) : 1);
            AddHeaderForMeida.addHeader(MyApplication.getContext(), mMediaPlayer, Uri.parse(url), "referer", "https://api.audio-app.example/");
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Knowledge audio resumes where it was left only if DataUtils.getTimeProcess gives
                // a value other than 0 and below 99 for the saved position against the duration;
                // otherwise it plays from the start.
                isLoading = false;
                notifyChange(LOADING_STATUS);
                if (audioType.equals(KNOWLEDGE_TYPE)) {
                    if (knowledgeDetailBeen != null && currentAudioItem != null && knowledgeDetailBeen.getIs_sales().equals("1") && coursesLearnedDb == null) {
                        coursesLearnedDb = new CoursesLearnedDb(MediaService.this);
                    }
                    long last_process = 0;
                    if (knowledgeDetailBeen != null && currentAudioItem != null) {
                        last_process = KnowledgeManager.getKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()));
                    }
                    if (last_process > 0) {
                        int plays = DataUtils.getTimeProcess(last_process, mMediaPlayer.getDuration());
                        if (plays != 0 && plays < 99) {
                            seekTo(last_process);
                        }
                    }
                }
                start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Knowledge audio first records its full duration as progress, then moves on; the
                // direction comes from the per-course inverse setting: false goes to pre(), true
                // to next(). Other types always go to next().
                if (audioType.equals(KNOWLEDGE_TYPE)) {
                    notifyChange(COMPLETE_SINGLE_KN_MUSIC);
                    KnowledgeManager.setKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()), getDuration());
                    if (iMediaPlayer != null) {
                        if (!KnowledgeManager.getAudioInverse(MediaService.this, StringUtils.strToInt(knowledgeDetailBeen.getId()))) {
                            pre();
                        } else {
                            next();
                        }
                    }
                } else {
                    notifyChange(COMPLETE_SINGLE_NORMAL_MUSIC);
                    next();
                }
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int buffer) {
                // Forwards each buffering update until a previous update has reported 100.
                if (sencondaryPosition != 100) {
                    sendUpdateBuffer(buffer);
                }
                sencondaryPosition = buffer;
            }
        });
        mMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Clears loading and intro-clip state and refreshes the UI; returning false leaves
                // any further error handling to the player.
                isLoading = false;
                isAdPlaying = false;
                notifyChange(UPDATE_AUDIO_INFO);
                return false;
            }
        });
    }

    private void sendUpdateBuffer(int process) {
    }

    /**
     * 播放广告
     *
     * @param mHeaderBeen
     * @desc:播放广告
     */
    public void playAdAudio(final KnowledgeGoodBeen mHeaderBeen) {
        // Expects at least one extra-info entry; selectDownload checks this before calling. An
        // empty start URL skips the intro clip and goes straight to the main audio.
        String path = mHeaderBeen.getExtra_info().get(0).getPlay_url_start();
        if (TextUtils.isEmpty(path)) {
            isAdPlaying = false;
            selectDownload(url, "", mHeaderBeen);
            return;
        }
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // selectDownload runs before isAdPlaying is cleared, so it sees the clip as still
                // playing and opens the main audio directly instead of starting the clip again.
                selectDownload(url, "", mHeaderBeen);
                isAdPlaying = false;
            }
        }, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (MediaManager.mMediaPlayer != null) {
                    MediaManager.mMediaPlayer.start();
                    isAdPlaying = true;
                } else {
                    isAdPlaying = false;
                    selectDownload(url, "", mHeaderBeen);
                }
            }
        }, new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (MediaManager.mMediaPlayer != null) {
                    MediaManager.release();
                }
                isAdPlaying = false;
                selectDownload(url, "", mHeaderBeen);
                return false;
            }
        });
    }

    public void getUrlAndPlay() {
        // Does nothing without a logged-in user. Only DOWNLOAD_AUDIO_TYPE opens a player here; for
        // other types the method ends after raising the loading flag and broadcasting.
        if (InstanceBean.getInstanceBean().getUserBean() == null)
            return;
        isLoading = true;
        if (!isAllButtomBarShowStatus) showAllButtomBar();
        notifyChange(UPDATE_AUDIO_INFO);
        if (audioType.equals(DOWNLOAD_AUDIO_TYPE)) {
            if (currentAudioItem == null || TextUtils.isEmpty(currentAudioItem.getAudio_mp3_url())) {
                MyToastUtils.show(MyApplication.getContext().getString(R.string.播放地址失效));
                return;
            }
            openAudio(currentAudioItem.getAudio_mp3_url());
        }
    }

    /**
     * Directory for cached files; selectDownload joins it with a file name from
     * StringUtils.getStringcacheurl both for the SpUtil key and the file lookup.
     */
    public String getRootFilePath() {
        return FileUtils.getRootMp3Dir(MediaService.this);
    }

    /**
     * 是否使用缓存文件播放
     *
     * @param tempurl
     * @param add
     */
    private void selectDownload(String tempurl, String add, KnowledgeGoodBeen mHeaderBeen) {
        // An empty URL does nothing. The cache is used only when the SpUtil flag is the string
        // "true" and the file exists with nonzero length; url is then pointed at the local file.
        // In both branches, an item with an intro start URL plays the clip first unless one is
        // already playing, which happens when this is called from the clip's completion.
        if (!TextUtils.isEmpty(tempurl)) {
            String filename = StringUtils.getStringcacheurl(tempurl);
            String isSuccess = SpUtil.getStr(MediaService.this, getRootFilePath() + filename, "");
            if ("true".equals(isSuccess) && new File(getRootFilePath(), filename).exists() &&
                    new File(getRootFilePath(), filename).length() > 0) {
                url = getRootFilePath() + filename;
                if (!isAdPlaying)
                    if (mHeaderBeen != null && mHeaderBeen.getExtra_info() != null && mHeaderBeen.getExtra_info().size() > 0) {
                        if (!TextUtils.isEmpty(mHeaderBeen.getExtra_info().get(0).getPlay_url_start())) {
                            playAdAudio(mHeaderBeen);
                        } else {
                            openAudio(url);
                        }
                    } else {
                        openAudio(url);
                    }
                else
                    openAudio(getRootFilePath() + filename);
            } else {
                if (!isAdPlaying)
                    if (mHeaderBeen != null && mHeaderBeen.getExtra_info() != null && mHeaderBeen.getExtra_info().size() > 0) {
                        if (!TextUtils.isEmpty(mHeaderBeen.getExtra_info().get(0).getPlay_url_start())) {
                            playAdAudio(mHeaderBeen);
                        } else {
                            openAudio(url);
                        }
                    } else {
                        openAudio(url);
                    }
                else
                    openAudio(url);
            }
        }
    }

    /**
     * reset before release, then null the field so the null checks in other methods treat the
     * player as gone.
     */
    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Speed is reapplied on every start because the stored speed may have changed since openAudio.
     * Knowledge audio saves progress in milliseconds and sends the last-study record in whole
     * seconds (83500 ms becomes "83"); knowledgeDetailBeen must be set whenever currentAudioItem
     * is.
     */
    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(Float.parseFloat(KnowledgeManager.getAudioSpeed(MediaService.this)) > 0 ? Float.parseFloat(KnowledgeManager.getAudioSpeed(MediaService.this)) : 1);
            ams.requestAudioFocus(mAudioFocusListener, android.media.AudioManager.STREAM_MUSIC, android.media.AudioManager.AUDIOFOCUS_GAIN);
            mMediaPlayer.start();
            status = 1;
            if (mNotificationUtils != null && audioType.equals(KNOWLEDGE_TYPE)) {
                mNotificationUtils.setViewStatus(getApplicationContext(), status);
                mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
            }
            //保存播放进度和最近学习记录
            if (currentAudioItem != null && audioType.equals(KNOWLEDGE_TYPE)) {
                KnowledgeManager.setKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()), getCurrentPosition());
                BackRequestUtils.saveLastRecord(this, knowledgeDetailBeen.getId(), currentAudioItem.getId(), "3", getCurrentPosition() / 1000 + "");
            }
            isFirstShowButtomBar = false;
            if (!isAllButtomBarShowStatus) showAllButtomBar();
            notifyChange(UPDATE_AUDIO_INFO);
            notifyChange(START_MUSIC);
        }
    }

    /**
     * Stops without releasing, so mMediaPlayer stays non-null; callers must go through openAudio
     * to play again.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            if (mNotificationUtils != null) {
                mNotificationUtils.cancleAllNotifications();
            }
        }
    }

    /**
     * Saves progress and the last-study record before announcing the pause, so a listener that
     * reads stored progress sees the paused position.
     */
    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            if (currentAudioItem != null && audioType.equals(KNOWLEDGE_TYPE)) {
                KnowledgeManager.setKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()), getCurrentPosition());
                BackRequestUtils.saveLastRecord(this, knowledgeDetailBeen.getId(), currentAudioItem.getId(), "3", getCurrentPosition() / 1000 + "");
            }
            status = 0;
            if (mNotificationUtils != null && audioType.equals(KNOWLEDGE_TYPE)) {
                mNotificationUtils.setViewStatus(getApplicationContext(), status);
                mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
            }
            notifyChange(UPDATE_AUDIO_INFO);
            notifyChange(PAUSE_MUSIC);
        }
    }

    /**
     * Toggles the player directly and broadcasts only UPDATE_AUDIO_INFO, not START_MUSIC or
     * PAUSE_MUSIC. Progress is saved only when the position is above 0.
     */
    public void playOrPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                status = 0;
            } else {
                ams.requestAudioFocus(mAudioFocusListener, android.media.AudioManager.STREAM_MUSIC, android.media.AudioManager.AUDIOFOCUS_GAIN);
                mMediaPlayer.start();
                status = 1;
                if (!isAllButtomBarShowStatus) showAllButtomBar();
            }
        }
        //保存播放进度和最近学习记录
        if (getCurrentPosition() > 0 && currentAudioItem != null && audioType.equals(KNOWLEDGE_TYPE)) {
            KnowledgeManager.setKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()), getCurrentPosition());
            BackRequestUtils.saveLastRecord(this, knowledgeDetailBeen.getId(), currentAudioItem.getId(), "3", getCurrentPosition() / 1000 + "");
        }
        updateAudioInfo();
        if (mNotificationUtils != null && audioType.equals(KNOWLEDGE_TYPE)) {
            mNotificationUtils.setViewStatus(getApplicationContext(), status);
            mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
        }
    }


    /**
     * Pauses first, which saves the outgoing track's progress. At index 0 the stored last flag is
     * set, so the current track rewinds to 0 and stays paused instead of changing; the flag is
     * cleared afterwards. A flag left true elsewhere also causes a rewind here.
     */
    public void pre() {
        pause();
        if (audioType.equals(KNOWLEDGE_TYPE) || audioType.equals(DOWNLOAD_AUDIO_TYPE)) {
            if (audioItemList.size() != 0 && fallList.size() != 0 && currentPosition >= 0) {
                if (currentPosition > 0) {
                    currentPosition -= 1;
                } else if (currentPosition == 0) {
                    currentPosition = 0;
                    KnowledgeManager.setlast(MediaService.this, true);
                }
                this.currentAudioItem = audioItemList.get(this.currentPosition);
                if (KnowledgeManager.getLast(MediaService.this)) {
                    seekTo(0L);
                    pause();
                    KnowledgeManager.setlast(MediaService.this, false);
                } else {
                    getUrlAndPlay();
                    // The newly selected knowledge item's saved progress is reset to 0.
                    KnowledgeManager.setKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()), 0L);
                    if (mNotificationUtils != null) {
                        status = 1;
                        mNotificationUtils.setViewStatus(getApplicationContext(), status);
                        mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
                    }
                }
            }
        } else {
            // Same boundary rule for audilList, but the previous entry is opened directly with
            // openAudio.
            if (audilList.size() != 0 && currentPosition >= 0) {
                if (currentPosition > 0) {
                    currentPosition -= 1;
                } else if (currentPosition == 0) {
                    currentPosition = 0;
                    KnowledgeManager.setlast(MediaService.this, true);
                }
                this.currentAudio = audilList.get(this.currentPosition);
                if (KnowledgeManager.getLast(MediaService.this)) {
                    seekTo(0L);
                    pause();
                    KnowledgeManager.setlast(MediaService.this, false);
                } else if (currentAudio != null) {
                    openAudio(currentAudio.getAudio_url());
                }
            }
        }
    }

    /**
     * Mirror of pre(). Example: with 3 items at index 2 the index stays 2, the last flag rewinds
     * the track and it stays paused; at index 1 it moves to 2 and loads that item.
     */
    public void next() {
        pause();
        if (audioType.equals(KNOWLEDGE_TYPE) || audioType.equals(DOWNLOAD_AUDIO_TYPE)) {
            if (audioItemList.size() != 0 && fallList.size() != 0 && currentPosition >= 0) {
                if (currentPosition < audioItemList.size() - 1) {
                    currentPosition += 1;
                } else if (currentPosition == audioItemList.size() - 1) {
                    KnowledgeManager.setlast(MediaService.this, true);
                    currentPosition = audioItemList.size() - 1;
                }
                this.currentAudioItem = audioItemList.get(this.currentPosition);
                if (KnowledgeManager.getLast(MediaService.this)) {
                    seekTo(0L);
                    pause();
                    KnowledgeManager.setlast(MediaService.this, false);
                } else {
                    getUrlAndPlay();
                    KnowledgeManager.setKnowledgePlayProcess(StringUtils.strToInt(knowledgeDetailBeen.getId()), StringUtils.strToInt(currentAudioItem.getId()), 0L);
                    if (mNotificationUtils != null) {
                        status = 1;
                        mNotificationUtils.setViewStatus(getApplicationContext(), status);
                        mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
                    }
                }
            }
        } else {
            if (audilList.size() != 0 && currentPosition >= 0) {
                if (currentPosition < audilList.size() - 1) {
                    currentPosition += 1;
                } else if (currentPosition == audilList.size() - 1) {
                    KnowledgeManager.setlast(MediaService.this, true);
                    currentPosition = audilList.size() - 1;
                }
                this.currentAudio = audilList.get(this.currentPosition);
                if (KnowledgeManager.getLast(MediaService.this)) {
                    seekTo(0L);
                    pause();
                    KnowledgeManager.setlast(MediaService.this, false);
                } else if (currentAudio != null) {
                    openAudio(currentAudio.getAudio_url());
                }
            }
        }
    }

    /**
     * Milliseconds, narrowed to int; 0 when there is no player.
     */
    public int getCurrentPosition() {
        if (mMediaPlayer != null) {
            return (int) mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Milliseconds, narrowed to int; 0 when there is no player.
     */
    public int getDuration() {
        if (mMediaPlayer != null) {
            return (int) mMediaPlayer.getDuration();
        }
        return 0;
    }

    public KnowledgeGoodBeen getCurrentAudioItem() {
        return currentAudioItem;
    }

    public AudioBean getCurrentAudio() {
        return currentAudio;
    }

    /**
     * Returns the live list, so callers that change it also change what pre/next walk.
     */
    public List<AudioBean> getCurrentAduioBeanList() {
        return audilList;
    }

    public KnowledgeDetailBeen getKnowledgeDetailBeen() {
        return knowledgeDetailBeen;
    }


    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }


    public void seekTo(long progress) {
        if (mMediaPlayer != null) {
            this.mMediaPlayer.seekTo(progress);
        }
    }

    /**
     * Returns the current index, not a list size.
     */
    public int getItemCount() {
        return currentPosition;
    }

    //是否播放广告
    public boolean getAdPlayStatus() {
        return isAdPlaying;
    }

    /**
     * 关闭所有的buttomBar
     */
    public void closeAllButtomBar() {
        // Clears the flag so the next start or getUrlAndPlay sends the show broadcast again.
        notifyChange(CLOSE_ALL_BUTTOM_BAR);
        isAllButtomBarShowStatus = false;
    }

    /**
     * 显示所有的buttom Bar
     */
    public void showAllButtomBar() {
        // start, playOrPause and getUrlAndPlay call this only when the flag is false, so the show
        // broadcast goes out once until the bar is closed.
        isAllButtomBarShowStatus = true;
        notifyChange(SHOW_ALL_BUTTOM_BAR);
    }

    /**
     * Same effect as closeAllButtomBar; only the order of setting the flag and broadcasting
     * differs.
     */
    public void dismissAllButtomBar() {
        isAllButtomBarShowStatus = false;
        notifyChange(CLOSE_ALL_BUTTOM_BAR);
    }

    /**
     * @return 整个AllButtomBar显示状态
     */
    public boolean getShowAllBarStatus() {
        return isAllButtomBarShowStatus;
    }

    /**
     * @return 加载状态
     */
    public boolean getLoadStatus() {
        return isLoading;
    }


    public boolean getIsShopAuditionList() {
        return isShopAuditionList;
    }

    public void setIsShopAuditionList(boolean status) {
        isShopAuditionList = status;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<KnowledgeGoodBeen> getAudiolist() {
        return audioItemList;
    }

    public ArrayList<KnowledgeGoodBeen> getAudiolistFall() {
        return fallList;
    }

    /**
     * Returns false when there is no player or the duration is not yet known. Example forward: at
     * 50 s of 60 s the target 65 s is past the end, so it seeks to 60000 ms. Backward from 10 s it
     * clamps to 0 and pauses. Playback is then started whenever the player is not playing, so a
     * skip from a paused state also resumes.
     */
    public boolean forWard15s(boolean isForward) {
        if (mMediaPlayer == null || mMediaPlayer.getDuration() <= 0) {
            return false;
        }
        if (isForward) {
            if (getCurrentPosition() + 15 * 1000 <= mMediaPlayer.getDuration()) {
                seekTo(getCurrentPosition() + 15 * 1000);
            } else {
                seekTo(mMediaPlayer.getDuration());
            }
        } else {
            if (getCurrentPosition() - 15 * 1000 >= 0) {
                seekTo(getCurrentPosition() - 15 * 1000);
            } else {
                seekTo(0);
                pause();
            }
        }
        if (!mMediaPlayer.isPlaying()) start();
        return true;
    }

    public String getAudioType() {
        return audioType;
    }

    /**
     * Set before loading data or navigating, because pre, next, the callbacks and every progress
     * save branch on this value.
     */
    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }


    /**
     * 电话状态监听类
     */
    private class MyListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Ringing pauses only audio that was playing and remembers that; idle resumes only
            // remembered audio and always clears the flag. Off-hook is ignored, so an answered
            // call stays paused and an outgoing call does not pause. Resuming here calls the
            // player directly and skips start()'s focus request and progress save.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    try {
                        if (mMediaPlayer != null && isKeepPlayStatus) {
                            mMediaPlayer.start();
                            status = 1;
                            updateAudioInfo();
                            if (mNotificationUtils != null && audioType.equals(KNOWLEDGE_TYPE)) {
                                mNotificationUtils.setViewStatus(getApplicationContext(), status);
                                mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        isKeepPlayStatus = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    try {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                            isKeepPlayStatus = true;
                            status = 0;
                            updateAudioInfo();
                            if (mNotificationUtils != null && audioType.equals(KNOWLEDGE_TYPE)) {
                                mNotificationUtils.setViewStatus(getApplicationContext(), status);
                                mNotificationUtils.showNofitication(knowledgeDetailBeen, currentAudioItem, status);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


}
