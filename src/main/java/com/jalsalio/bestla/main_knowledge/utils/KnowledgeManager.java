/*
 * Static helpers for a course player feature. Most of them keep per-user playback state in
 * SharedPreferences through SpUtil: progress, the last-played item, audio order and playback
 * speed. Keys that must not leak between accounts go through bangdingUser, which appends the
 * logged-in user's id. Other helpers dispatch action strings from clicks or pushes, start audio
 * playback once the activity's audio service is bound, build an empty price-calculation bean, and
 * read and write learned courses through CoursesLearnedDb.
 */
package com.jalsalio.bestla.main_knowledge.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.base.BaseMusicActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.CoursesLearnedDb;
import com.jalsalio.bestla.main_knowledge.audioplay.AudioBean;
import com.jalsalio.bestla.main_knowledge.audioplay.MusicPlayerManager;
import com.jalsalio.bestla.main_knowledge.bean.CalcPriceBean;
import com.jalsalio.bestla.main_knowledge.bean.CoursesLearnedBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeManager {

    // 用户购买的會員課程
    public static final int kn_analytics_type_my_buy_h5_vip_goods = 62;

    public static final int kn_analytics_type_app_push = 4;

    /**
     * Base key fragments that bangdingUser turns into user-specific preference keys.
     */
    public static String knowledgeDetailProcess = "knowledgeDetailProcess";
    public static String koowledgeDeatilLastPlay = "koowledgeDeatilLastPlay";
    public static String adudioInverse = "adudioInverse";

    /**
     * Builds a per-user key: "abc" with user id 7 becomes "abc7new". With no user it returns the
     * input unchanged, so logged-out values are shared under the bare key.
     */
    public static String bangdingUser(String bangdingStr) {
        UserBean user = InstanceBean.getInstanceBean().getUserBean();
        if (user != null) {
            return bangdingStr + user.getUser_id() + "new";
        } else {
            return bangdingStr;
        }

    }

    public static void recommandViewClickEvent(final Context context, final String action, final String action_url, boolean needUpdte) {

    }

    /**
     * 保存知识点  知识点id + 商品id    播放进度
     */
    public static void setKnowledgePlayProcess(int goodid, int knowledgeDetailId, long knowledgeProcess) {
        // Java adds the two ints before concatenating, so goodid 12 with detail id 3 gives a key
        // starting with "15". The second write records which detail item was played last for this
        // goods id.
        SpUtil.putLong(MyApplication.getContext(), goodid + knowledgeDetailId + bangdingUser(knowledgeDetailProcess), knowledgeProcess);
        SpUtil.putInt(MyApplication.getContext(), goodid + bangdingUser(koowledgeDeatilLastPlay), knowledgeDetailId);
    }

    /**
     * 获取知识点  知识点id + 商品id    播放进度
     */
    public static long getKnowledgePlayProcess(int goodid, int knowledgeDetailId) {
        // Must build the key exactly as setKnowledgePlayProcess does, and returns 0 when nothing
        // was saved.
        return SpUtil.getLong(MyApplication.getContext(), goodid + knowledgeDetailId + bangdingUser(knowledgeDetailProcess), 0);
    }

    /**
     * 获取上次播放的知识点
     */
    public static int getKnowledgeLastPlay(int goodid) {
        // Returns 0 when no item has been played for this goods id.
        return SpUtil.getInt(MyApplication.getContext(), goodid + bangdingUser(koowledgeDeatilLastPlay), 0);
    }

    /**
     * 推送跳转
     */
    public static void turnToBuyServerForPush(final Context context, final String action, final String action_url) {
        // Passes false for needUpdte, unlike the three-argument turnToBuyServer.
        recommandViewClickEvent(context, action, action_url, false);
    }

    public static void turnToBuyServer(final Context context, final String action, final String action_url) {
        recommandViewClickEvent(context, action, action_url, true);
    }

    public static void turnToBuyServer(final Context context, final String action, final String action_url, int analytics_type, int analytics_id, int position_index) {

        // Any exception, including a NumberFormatException from the parseInt calls below, is
        // caught and only printed.
        try {
            if (!StringUtils.strIsEmpty(action)) {
                if (action.equals("shop_detail")) {
                    if (!StringUtils.strIsEmpty(action_url)) {
                        if (action_url.contains("&")) {
                            // Scans each "&"-separated piece for "shop_id=" and parses the text
                            // after its first "=", so "a=1&shop_id=42" yields 42.
                            String[] split_data = action_url.split("&");
                            if (split_data != null && split_data.length > 0) {
                                for (String temp_url : split_data) {
                                    // 单独获取 shop_id
                                    if (!StringUtils.strIsEmpty(temp_url) && temp_url.contains("shop_id=") && temp_url.split("=").length >= 2) {
                                        Integer.parseInt(temp_url.split("=")[1]);
                                    }
                                }
                            }
                        } else {
                            // With no "&" the whole url is treated as a single key=value pair.
                            if (action_url.contains("shop_id=") && action_url.split("=").length >= 2) {
                                Integer.parseInt(action_url.split("=")[1]);
                            }
                        }
                    }
                } else if (action.equals("shop_search_list")) {
                    TextUtils.isEmpty(action_url);
                } else {
                    // Any action other than shop_detail and shop_search_list falls through to
                    // recommandViewClickEvent.
                    recommandViewClickEvent(context, action, action_url, false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void saveAudioSpeed(Context context, String speed) {
        SpUtil.putStr(context, "audio_speed", speed);
    }

    public static String getAudioSpeed(Context context) {
        // Speeds are kept as strings with default "1.0"; BDVideoPlayer parses the video value with
        // Float.parseFloat, so the stored text must be a valid float.
        return SpUtil.getStr(context, "audio_speed", "1.0");
    }

    public static void saveVideoSpeed(Context context, String speed) {
        SpUtil.putStr(context, "video_speed", speed);
    }

    public static String getVideoSpeed(Context context) {
        return SpUtil.getStr(context, "video_speed", "1.0");
    }

    public static void clickAudioListToPlay(final BaseMusicActivity baseMusicActivity, final ArrayList<AudioBean> audioList, final int clickPostion, final String audioType) {

        // Does nothing for a destroyed activity, so no service is started and no listener is left
        // on it.
        if (DeviceInfoUtil.currentActviityIsDestory(baseMusicActivity)) {
            return;
        }

        baseMusicActivity.startAudioService();
        // The playback work runs in serviceCreated, after the audio service has bound, not when
        // this method returns.
        baseMusicActivity.setIAudioServiceBindSuccessListener(new BaseMusicActivity.IAudioServiceBindSuccessListener() {
            @Override
            public void serviceCreated() {
                MusicPlayerManager.setAudioType(audioType);

                // On the first play the whole list is handed over at the clicked position; later
                // clicks compare the clicked item against the current one by audio URL.
                if (MusicPlayerManager.isFirstPlay()) {
                    MusicPlayerManager.changeMediaData(audioList, clickPostion);
                } else {
                    if (audioList == null) return;
                    if (audioList.size() < clickPostion) return;
                    AudioBean itemAudio = audioList.get(clickPostion);
                    if (itemAudio == null) return;

                    AudioBean currentAudio = MusicPlayerManager.getCurrentAudio();

                    // Same URL: resume if stopped, otherwise leave playback as is. Different URL:
                    // pause any playing audio first, then switch the list and position.
                    if (currentAudio != null && itemAudio.getAudio_url().equals(currentAudio.getAudio_url())) {
                        if (MusicPlayerManager.isPlaying())
                            return;
                        MusicPlayerManager.start();
                    } else {
                        if (MusicPlayerManager.isPlaying()) {
                            MusicPlayerManager.pause();
                            MusicPlayerManager.changeMediaData(audioList, clickPostion);
                        } else {
                            MusicPlayerManager.changeMediaData(audioList, clickPostion);
                        }
                    }
                }

                // Reached on every path except the early returns above, which also skip showing
                // the bottom bar.
                MusicPlayerManager.showAllButtomBar();
            }
        });
    }

    /**
     * 保存音频倒序逆序
     */
    public static void setAudioInverse(Context context, int goodid, boolean isInverse) {
        // Stored per goods id and per user.
        SpUtil.putBoolean(context, goodid + bangdingUser(adudioInverse), isInverse);
    }

    /**
     * 获取音频倒序逆序
     */
    public static boolean getAudioInverse(Context context, int goodid) {
        // Defaults to true when no value has been saved for this goods id and user.
        boolean isInverse = true;
        return SpUtil.getBoolean(context, goodid + bangdingUser(adudioInverse), isInverse);
    }

    /**
     * 保存当前播放的是不是最后一个
     */
    public static void setlast(Context context, boolean isLastOne) {
        // This key is global, not passed through bangdingUser, so all users and goods share one
        // flag.
        SpUtil.putBoolean(context, "lastmusic", isLastOne);
    }

    /**
     * 是不是最后一个
     */
    public static boolean getLast(Context context) {
        return SpUtil.getBoolean(context, "lastmusic", false);
    }


    /**
     * Wires an empty order, user info and goods list into the bean, so callers can fill fields
     * without null checks on these parts.
     */
    public static CalcPriceBean getCalculatePriceBean() {
        CalcPriceBean calcPriceBean = new CalcPriceBean();
        CalcPriceBean.OrderBean order = new CalcPriceBean.OrderBean();
        CalcPriceBean.OrderBean.UserInfoBean user_info = new CalcPriceBean.OrderBean.UserInfoBean();
        order.setUser_info(user_info);
        calcPriceBean.setOrder(order);
        List<CalcPriceBean.OrderGoodsBean> order_goods = new ArrayList<>();
        calcPriceBean.setOrder_goods(order_goods);
        return calcPriceBean;
    }


    /**
     * A null db makes this a no-op.
     */
    public static void saveLearnedCourses(CoursesLearnedDb coursesLearnedDb, String parent_course_id, String child_course_id) {
        if (coursesLearnedDb != null) {
            CoursesLearnedBean coursesLearnedBean = new CoursesLearnedBean();
            coursesLearnedBean.setParent_id(parent_course_id);
            coursesLearnedBean.setChild_id(child_course_id);
            coursesLearnedDb.add(coursesLearnedBean);
        }
    }

    /**
     * Returns an empty list instead of null when no db is given.
     */
    public static List<CoursesLearnedBean> getLearnedCourses(CoursesLearnedDb coursesLearnedDb, String parent_course_id) {
        if (coursesLearnedDb != null) {
           return coursesLearnedDb.queryAll(parent_course_id);
        }
        return new ArrayList<CoursesLearnedBean>();
    }


}
