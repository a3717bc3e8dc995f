/*
 * Base activity that bundles shared screen behaviour with an in-app update flow. On create it
 * stores itself as the context, sets up analytics and the status bar, picks the night mode from a
 * stored preference, and registers a receiver for the "check_update" broadcast. That broadcast
 * runs checkUpdate, which compares the server version with the installed one and may show a notice
 * dialog. Confirming the dialog starts a worker thread that downloads the APK. The worker reports
 * through mHandler_base on the main thread, which drives the progress dialog and then the install
 * or retry path. Touch dispatch can hide the soft keyboard, but only for the EditText ids that a
 * subclass returns from hideSoftByEditViewIds.
 */
package com.jalsalio.bestla.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.CustomEditTextDialog;
import com.jalsalio.bestla.utils.CustomLoadingDialog;
import com.jalsalio.bestla.utils.GrowingIOUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.dialog.DialogForEnClose;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses opt into keyboard hiding by overriding filterViewByIds and hideSoftByEditViewIds;
 * both return null here, which leaves touch handling unchanged.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Both context fields are set to this activity in onCreate and stay null before it runs.
     */
    public Context context;
    public Context mContext;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Type codes accepted by settingStatusBar(int, int); any other value is handled like type 1.
     */
    public static final int statusBarType1 = 1;
    public static final int statusBarType2 = 2;
    public static final int statusBarType3 = 3;
    public static final int statusBarTypeDefault = statusBarType1;
    AndroidVersionBean androidVersionBean;
    /**
     * Message codes that the download worker sends to mHandler_base.
     */
    private static final int DOWN_UPDATE_BASE = 11;
    private static final int DOWN_OVER_BASE = 22;
    private static final int DOWN_FAIL_BASE = 33;
    /**
     * Written by the worker thread and read by the handler; a percentage from 0 to 100 that is
     * only updated when the server reports a content length.
     */
    private int progress;
    /**
     * Set to true in onDestroy; it ends the download loop after the current chunk and makes the
     * handler drop any later messages.
     */
    private boolean interceptFlag_base = false;
    private CustomLoadingDialog customLoadingDialog_base;
    /**
     * Rebuilt on each dialog confirmation; non-null only for isforce == 2, and run by the handler
     * when the download fails.
     */
    private Runnable forcedNotice_base;
    /**
     * Null until the worker creates the target file; installApk_base relies on it having been set
     * by a download.
     */
    private File apkFile_base = null;
    /**
     * Shared with the worker thread, which opens whatever URL is stored here when it starts.
     */
    private String apkUrl_base = "";
    private Thread downLoadThread_base;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that helpers called later in onCreate, such as SpUtil.getInt(mContext,
        // ...), already have a context.
        context = this;
        mContext = this;
        //谷歌分析
        GrowingIOUtils.getInstanceBean().setmFirebaseAnalytics(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            settingStatusBar(R.color.color_ffffff);
        }
        registBroadCast();
        // A stored value of 1, which is also the default when the key is absent, forces light
        // mode; any other value follows the system setting.
        if (SpUtil.getInt(mContext, "anhei_mode", 1) == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the incoming context before super attaches it, so this
        // activity's resources resolve with that locale.
        LocaleHelper.setLocale(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * Shortcut for a light status bar on the f8f8f8 colour; it does nothing below Android M.
     */
    public void setF8f8F8() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            settingStatusBar(R.color.color_f8f8f8);
        }
    }

    /**
     * 按类型设置状态栏颜色与文字模式。
     */
    protected void settingStatusBar(int color_id, int type) {
        // Type 2 leaves the status bar untouched. Type 3 sets the colour first and then passes the
        // result of the light-mode call into the dark-mode call.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (type == statusBarType1) {
            StatusBarUtil.StatusBarLightMode(this);
            StatusBarUtil.setStatusBarColor(this, color_id);
        } else if (type == statusBarType2) {
        } else if (type == statusBarType3) {
            StatusBarUtil.setStatusBarColor(this, color_id);
            StatusBarUtil.StatusBarDarkMode(this, StatusBarUtil.StatusBarLightMode(this));
        } else {
            StatusBarUtil.StatusBarLightMode(this);
            StatusBarUtil.setStatusBarColor(this, color_id);
        }
    }

    /**
     * Same effect as type 1: light status bar text on the given colour.
     */
    protected void settingStatusBar(int color_id) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, color_id);
    }

    /**
     * Same as the one-argument form, using white.
     */
    public void settingStatusBar() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registBroadCast in onCreate; without it the receiver would stay registered
        // against a destroyed activity.
        unregisterReceiver(myReceiver);
        // The flag is raised before pending messages are cleared, so the worker loop stops and any
        // message still posted afterwards is ignored in handleMessage.
        interceptFlag_base = true;
        if (mHandler_base != null) {
            mHandler_base.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see the newest one and not the
        // one that first launched the activity.
        setIntent(intent);
    }

    private void registBroadCast() {
        IntentFilter mIntentFilter = new IntentFilter();
        // Only this action is listened for; a sender has to use the same string to trigger
        // checkUpdate.
        mIntentFilter.addAction("check_update");
        registerReceiver(myReceiver, mIntentFilter);
    }

    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("check_update")) {
                checkUpdate();
            }
        }
    };

    /**
     * Fetches version info from the server. It shows the update dialog only when isUpdate says the
     * server version is newer; an empty version, an equal or older version, or a failed request
     * all end in the "already latest" toast.
     */
    public void checkUpdate() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(context) {
            @Override
            public void onSuccess(AndroidVersionBean data) {
                super.onSuccess(data);
                try {
                    if (data != null && !TextUtils.isEmpty(data.getVersion())) {
                        // 版本判断
                        if (isUpdate(data)) {
                            // isforce is 1 on this path, so a failed download just closes the
                            // progress dialog and does not show the notice again.
                            showNoticeDialog2_base(1, mContext.getString(R.string.新版本升级), data.getVersion(), data.getContent(), data.getDownload_path_full_path());
                        } else {
                            MyToastUtils.show(mContext.getString(R.string.你已经是最新版本_));
                        }
                    } else {
                        MyToastUtils.show(mContext.getString(R.string.你已经是最新版本_));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                MyToastUtils.show(mContext.getString(R.string.你已经是最新版本_));
            }
        });
    }

    /**
     * 版本是否有更新
     */
    public boolean isUpdate(AndroidVersionBean androidVersionBean) {
        // Returns true only when the server version is strictly newer than
        // MyApplication.getVersionName(); as a side effect it stores the download path in
        // apkUrl_base.
        if (androidVersionBean == null) {
            return false;
        }
        // Strips "V", "v" and "version", so "V1.2.10" becomes "1.2.10". This call is outside the
        // try block below.
        String local_version = androidVersionBean.getVersion().replaceAll("V", "").replaceAll("v", "").replaceAll("version", "");
        // 版本判断
        try {
            boolean result = false;
            String tempString = MyApplication.getVersionName();
            apkUrl_base = androidVersionBean.getDownload_path_full_path();
            if (TextUtils.isEmpty(local_version)) {
                return false;
            }
            if (TextUtils.isEmpty(tempString)) {
                return false;
            }
            // 判断版本是否更新
            String[] tempArray = local_version.split("\\.");
            String[] tempArray_ = tempString.split("\\.");
            if (tempArray != null && tempArray.length == 3 && tempArray_ != null && tempArray_.length == 3) {
                for (int i = 0; i < tempArray.length; i++) {
                    int int_same = Integer.parseInt(tempArray[i]);
                    int int_old = Integer.parseInt(tempArray_[i]);
                    if (int_same > int_old) {
                        return true;
                    } else if (int_same < int_old) {
                        return result;
                    }
                }
            }
        } catch (Exception err) {
            return false;
        }
        return false;
    }

    /**
     * 当前版本是否低于最近一次强制更新的版本
     *
     * @param androidVersionBean
     */
    public boolean isHaveLastUpdate(AndroidVersionBean androidVersionBean) {
        // Same comparison as isUpdate, but against getLast_forced_version(). Here the string
        // handling sits inside the try, so a missing forced version also yields false.
        if (androidVersionBean == null) {
            return false;
        }
        // 版本判断
        try {
            String local_version = androidVersionBean.getLast_forced_version().replaceAll("V", "").replaceAll("v", "").replaceAll("version", "");
            boolean result = false;
            String tempString = MyApplication.getVersionName();
            apkUrl_base = androidVersionBean.getDownload_path_full_path();
            if (TextUtils.isEmpty(local_version)) {
                return false;
            }
            if (TextUtils.isEmpty(tempString)) {
                return false;
            }
            // 判断版本是否更新
            String[] tempArray = local_version.split("\\.");
            String[] tempArray_ = tempString.split("\\.");
            if (tempArray != null && tempArray.length == 3 && tempArray_ != null && tempArray_.length == 3) {
                for (int i = 0; i < tempArray.length; i++) {
                    int int_same = Integer.parseInt(tempArray[i]);
                    int int_old = Integer.parseInt(tempArray_[i]);
                    if (int_same > int_old) {
                        return true;
                    } else if (int_same < int_old) {
                        return result;
                    }
                }
            }
        } catch (Exception err) {
            return false;
        }
        return false;
    }

    /**
     * Shows the update notice only when a download URL is present. isforce is handed to both
     * dialogs, and the value 2 makes a failed download bring the notice back.
     */
    public void showNoticeDialog2_base(final int isforce, String apptitle, String appver, String updateDesc, final String download_url) {
        if (!TextUtils.isEmpty(download_url)) {
            CustomEditTextDialog customEditTextDialog = new CustomEditTextDialog(this, isforce, apptitle, appver, updateDesc, new CustomEditTextDialog.OnMyListener() {
                @Override
                public void clickDialog() {
                    // A new progress dialog is created on each confirmation; the handler always
                    // updates the one stored in this field.
                    customLoadingDialog_base = new CustomLoadingDialog(BaseActivity.this, isforce);
                    customLoadingDialog_base.show();
                    // Stored before the thread starts because the worker reads the URL from this
                    // field, not from a parameter.
                    apkUrl_base = download_url;
                    // A forced update shows its notice again when the download fails.
                    forcedNotice_base = isforce == 2 ? () -> showNoticeDialog2_base(isforce, apptitle, appver, updateDesc, download_url) : null;
                    downloadApk_base();
                }
            });
            customEditTextDialog.show();
        } else {
            MyToastUtils.show(mContext.getString(R.string.获取下载链接失败_));
        }
    }

    private void downloadApk_base() {
        // Each call starts a new thread over the same runnable, sharing apkUrl_base, apkFile_base
        // and progress.
        downLoadThread_base = new Thread(mdownApkRunnable_base);
        downLoadThread_base.start();
    }

    /**
     * Runs on a worker thread. Any failure is logged and sends DOWN_FAIL_BASE; DOWN_OVER_BASE is sent only once read
     * reports the end of the stream.
     */
    public Runnable mdownApkRunnable_base = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(apkUrl_base);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // getContentLength returns -1 when the length is unknown; progress then stays
                // unchanged while the download still proceeds.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                int count = 0;
                byte buf[] = new byte[1024];
                int numRead;
                // The directory and the APK file inside it both use the name "news_bestla", under
                // the app's external files directory.
                File file = new File(getExternalFilesDir(null), "news_bestla");
                if (!file.exists()) {
                    file.mkdir();
                }
                apkFile_base = new File(file, "news_bestla");
                fos = new FileOutputStream(apkFile_base);
                // Each pass reads one chunk of up to 1024 bytes, recomputes progress, posts an
                // update, and only then writes the chunk. For example, with a length of 2048, the
                // first full chunk gives progress 50.
                do {
                    numRead = is.read(buf);
                    if (numRead > 0) {
                        count += numRead;
                    }
                    //计算进度条的当前位置
                    if (length > 0) {
                        // The float cast keeps the division from truncating to 0; count 512 of
                        // length 2048 gives 25.
                        progress = (int) (((float) count / length) * 100);
                    }
                    //更新进度条
                    mHandler_base.sendEmptyMessage(DOWN_UPDATE_BASE);
                    // End of stream (-1) or a zero-length read is treated as completion, and
                    // DOWN_OVER_BASE is posted before the loop exits.
                    if (numRead <= 0) {
                        //下载完成通知安装
                        mHandler_base.sendEmptyMessage(DOWN_OVER_BASE);
                        break;
                    }
                    fos.write(buf, 0, numRead);
                } while (!interceptFlag_base);
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                mHandler_base.sendEmptyMessage(DOWN_FAIL_BASE);
            } finally {
                // The finally block covers the exception path, where the explicit closes above
                // were skipped.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };
    /**
     * The no-argument Handler binds to the looper of the constructing thread; this field
     * initializer runs while the activity is built on the main thread, so handleMessage runs on
     * the UI thread.
     */
    Handler mHandler_base = new Handler() {
        public void handleMessage(Message msg) {
            if (interceptFlag_base) {
                return;
            }
            switch (msg.what) {
                case DOWN_UPDATE_BASE:
                    // Messages only arrive after clickDialog has created customLoadingDialog_base,
                    // so the field is set by the time they are handled.
                    customLoadingDialog_base.updateDownloadProgerss(progress);
                    break;
                case DOWN_OVER_BASE:
                    customLoadingDialog_base.updateDownloadProgerss(100);
                    customLoadingDialog_base.dismiss();
                    // The progress dialog is closed before installation so the permission prompt
                    // or installer appears on a clear screen.
                    installProcess();
                    break;
                case DOWN_FAIL_BASE:
                    customLoadingDialog_base.dismiss();
                    // For forced updates the notice dialog is shown again so the user can retry;
                    // for other updates the failure just closes the progress dialog.
                    if (forcedNotice_base != null) {
                        forcedNotice_base.run();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Close errors are printed and swallowed so that cleanup in the finally block never throws.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs only when the downloaded file exists and carries this app's package name and
     * signatures; a mismatching file is deleted instead.
     */
    public void installApk_base() {
        if (!apkFile_base.exists()) {
            return;
        }
        if (!isSignedAsThisApp(apkFile_base)) {
            apkFile_base.delete();
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, "com.jalsalio.bestla.FileProvider", apkFile_base);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apkFile_base), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(i);
    }

    /**
     * Returns false when the archive cannot be parsed, its package name differs from this app's,
     * either signature list is empty or null, or any exception occurs.
     */
    private boolean isSignedAsThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] apkSigs = archive.signatures;
            Signature[] appSigs = installed.signatures;
            if (apkSigs == null || apkSigs.length == 0 || appSigs == null || appSigs.length == 0) {
                return false;
            }
            // The signatures are compared as sets, so order is ignored and duplicates collapse. An
            // APK signed with A matches an app signed with A, but an APK signed with A and B does
            // not.
            return new HashSet<>(Arrays.asList(apkSigs)).equals(new HashSet<>(Arrays.asList(appSigs)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 安装程序
     */
    private void installProcess() {
        // From Android O, installing requires the unknown-sources permission for this app; without
        // it the user is asked to grant it and the install waits for onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //弹框提示用户手动打开
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setMessage(mContext.getString(R.string.安装应用需要打开未知来源权限_请去设置中开启权限))
                        .setPositiveButton(context.getString(R.string.确定), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startInstallPermissionSettingActivity();
                                }
                            }
                        })
                        .setNegativeButton(context.getString(R.string.取消), null);
                builder.show();
                return;
            }
        }
        //有权限，开始安装应用程序
        installApk_base();
    }

    /**
     * Android 8.0 安装权限设置界面
     */
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + getPackageName());
        // Opens this package's unknown-sources settings page; the request code 10086 is matched in
        // onActivityResult.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the install is retried; any other result only shows a toast.
        if (requestCode == 10086) {
            if (resultCode == RESULT_OK) {
                installApk_base();
            } else {
                MyToastUtils.show(this, mContext.getString(R.string.您未打开未知权限_无法继续安装_));
            }
        }
    }

    /**
     * Acts only when the locale language is "en". With no user it falls straight to the no-access
     * path; otherwise access is granted only when the server returns auth equal to "1", and
     * failures are treated as no access.
     */
    public void checkPreviewEnglishClientAuth() {
        if (LocaleHelper.getLocaleLanguage().equals("en")) {
            if (InstanceBean.getInstanceBean().getUserBean() == null) {
                getCheckPreviewEnglishClientAuth(false);
            } else {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkPreviewEnglishClientAuth()).subscribe(new NormalSubscriber<EmptyResultDataBean>(context) {
                    @Override
                    public void onSuccess(EmptyResultDataBean data) {
                        super.onSuccess(data);
                        if (data != null && data.getAuth() != null && !TextUtils.isEmpty(data.getAuth()) && data.getAuth().equals("1")) {
                            getCheckPreviewEnglishClientAuth(true);
                        } else {
                            getCheckPreviewEnglishClientAuth(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        getCheckPreviewEnglishClientAuth(false);
                    }
                });
            }
        }
    }

    /**
     * With isCanSee false it stores languageType 0 and shows the close dialog; true does nothing.
     */
    public void getCheckPreviewEnglishClientAuth(boolean isCanSee) {
        if (!isCanSee) {
            SpUtil.putInt(mContext, "languageType", 0);
            DialogForEnClose dialogForEnClose = new DialogForEnClose(context);
            dialogForEnClose.show();
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long clickTime = 0;

    /**
     * Two presses within 2000 ms finish the activity. For example, a press at t=0 shows the toast,
     * a press at 1500 ms finishes, and a press at 2500 ms would show the toast again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            Toast.makeText(getApplicationContext(), mContext.getString(R.string.再按一次后退键退出睿兽分析), Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * 判断当前焦点View是否为指定id的EditText
     */
    public boolean isFocusEditText(View v, int... ids) {
        // A null or non-EditText view returns false; otherwise it returns true if the EditText's
        // id is one of the given ids.
        if (v instanceof EditText) {
            EditText et_text = (EditText) v;
            for (int i : ids) {
                if (et_text.getId() == i) return true;
            }
        }
        return false;
    }

    /**
     * 若View为指定id之一，则清除其焦点
     */
    public void clearViewFocus(View v, int... ids) {
        // Clears focus only when the view's id is one of the given ids; null or empty input is
        // ignored.
        if (v == null || ids == null || ids.length <= 0) {
            return;
        }
        for (int i : ids) {
            if (v.getId() == i) {
                v.clearFocus();
                return;
            }
        }
    }

    /**
     * 判断是否点击的是不需要取消EditText焦点的View
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        // Null or empty input gives false. The event's X and Y are tested against each view's
        // on-screen rectangle with strict bounds, so a touch exactly on an edge does not count.
        if (views == null || views.length == 0) {
            return false;
        }

        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                    && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否点击的是不需要取消EditText焦点的View
     */
    public boolean isTouchView(int[] views_ids, MotionEvent ev) {
        // Ids that are not found in the layout are skipped; the array itself must not be null.
        int[] location = new int[2];
        for (int id : views_ids) {
            View view = findViewById(id);
            if (view != null) {
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                        && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and every path still passes the event to super, so
        // touches reach their views as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches on the views from filterViewByIds keep the current focus; with the default
            // null this check is always false.
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev);
            }
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            // 获取当前得到焦点的View
            View view = getCurrentFocus();
            // The keyboard is hidden only when the focused view is one of the listed EditTexts and
            // the touch falls outside all of them; tapping inside one keeps the keyboard open.
            if (isFocusEditText(view, hideSoftByEditViewIds())) {
                if (isTouchView(hideSoftByEditViewIds(), ev)) {
                    return super.dispatchTouchEvent(ev);
                }
                // 隐藏键盘
                hideInputForce();
                // Focus is cleared after the keyboard is hidden, so the EditText does not keep
                // focus with no keyboard shown.
                clearViewFocus(view, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 过滤点击事件的view
     * 如果是这个id对应的View，就不会取消焦点
     *
     * @return
     */
    public View[] filterViewByIds() {
        // Hook for subclasses; null means no touch is exempt from dropping focus.
        return null;
    }

    /**
     * 需要取消焦点的EditTextID
     * 在dispatchTouchEvent实现
     *
     * @return
     */
    public int[] hideSoftByEditViewIds() {
        // Hook for subclasses; null or empty turns keyboard hiding off in dispatchTouchEvent.
        return null;
    }

    /**
     * 强制隐藏输入法键盘
     */
    public void hideInputForce() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() == null) {
            return;
        }
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Opens the EasyPermissions settings dialog only when an explanation is given and at least one
     * of the permissions is permanently denied.
     */
    public void showSettingDialog(Activity activity, String settingExplain, List<String> perms) {
        if (!TextUtils.isEmpty(settingExplain)) {
            if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
                new AppSettingsDialog.Builder(activity)
                        .setRationale(settingExplain)
                        .setPositiveButton(R.string.permission_btn_setting)
                        .setNegativeButton(R.string.permission_btn_cancel)
                        .build()
                        .show();
            }
        }
    }
}
