/*
 * Sends app-wide broadcasts that tell other screens about changes to playback, login, downloads,
 * update checks and the bottom bars. Each sender builds a bare Intent with a fixed action string,
 * adds int or String extras where needed, and calls sendBroadcast on the given context. Receivers
 * react only if they listen for exactly the same action and extra names. closeVoicePage is the
 * exception: it works on MusicPlayerManager directly and sends no broadcast.
 */
package com.jalsalio.bestla.manager_utils;

import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.main_knowledge.audioplay.MusicPlayerManager;

public class BroadcastManager {

    /**
     * pushAllPage sends this action, and receivers read the message under the pushMessageData key.
     */
    public static final String pushMessageAction = "pushStringAction";
    public static final String pushMessageData = "pushStringData";

    /**
     * No component or package is set on the Intent, so the action alone decides which receivers
     * match.
     */
    public static void pushAllPage(Context mContext,String message){
        Intent intent = new Intent();
        intent.putExtra(pushMessageData,message);
        intent.setAction(pushMessageAction);
        mContext.sendBroadcast(intent);
    }

    /**
     * This does something only while audio is playing: it pauses, then hides the bottom bars.
     * Otherwise it does nothing, and mContext is never used.
     */
    public static void closeVoicePage(Context mContext){
        if (MusicPlayerManager.isPlaying()){
            MusicPlayerManager.pause();
            //关闭所有底部播放栏
            MusicPlayerManager.closeAllButtomBar();
        }
    }

    /**
     * This only sends "check_update"; the receiver does the checking and downloading.
     */
    public static void checkAndDownLoadApp(Context mContext) {
        Intent intent = new Intent();
        intent.setAction("check_update");
        mContext.sendBroadcast(intent);
    }

    /**
     * This action and "logined" and "unlogined" have no package prefix, unlike the playback
     * actions, and receivers must match them exactly.
     */
    public static void closeLoginPage(Context mContext){
        Intent intent = new Intent();
        intent.setAction("close_login_page");
        mContext.sendBroadcast(intent);
    }

    public static void updateAudioInfo(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.update.audio.info");
        mContext.sendBroadcast(intent);
    }

    public static void closeAllButtomBar(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.close.all.buttom.bar");
        mContext.sendBroadcast(intent);
    }

    public static void showAllButtomBar(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.show.all.buttom.bar");
        mContext.sendBroadcast(intent);
    }

    public static void changeLoadingStatus(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.loading.status");
        mContext.sendBroadcast(intent);
    }

    public static void audioStart(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.start.music");
        mContext.sendBroadcast(intent);
    }

    public static void audioPause(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.pause.music");
        mContext.sendBroadcast(intent);
    }

    /**
     * This uses a different action from singleKnAudioPlayComplete, so receivers can tell the two
     * completions apart.
     */
    public static void singleNormalAudioPlayComplete(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.complete.single.normal.music");
        mContext.sendBroadcast(intent);
    }

    public static void singleKnAudioPlayComplete(Context mContext){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.complete.single.kn.music");
        mContext.sendBroadcast(intent);
    }

    /**
     * Both values travel as int extras, "progress" and "position", so a receiver can tell which
     * item the progress belongs to.
     */
    public static void updateDownlaodProgress(Context mContext,int progress,int position){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.file.downloading");
        intent.putExtra("progress",progress);
        intent.putExtra("position",position);
        mContext.sendBroadcast(intent);
    }

    /**
     * Receivers must read the status with the exact key "downlaod_status" and the item with
     * "position".
     */
    public static void updateDownlaodStatus(Context mContext,int downlaod_status,int position){
        Intent intent = new Intent();
        intent.setAction("com.jalsalio.bestla.file.downlaod.status.change");
        intent.putExtra("downlaod_status",downlaod_status);
        intent.putExtra("position",position);
        mContext.sendBroadcast(intent);
    }

    public static void loginSuccess(Context mContext) {
        Intent intent = new Intent();
        intent.setAction("logined");
        mContext.sendBroadcast(intent);
    }

    public static void logoutSuccess(Context mContext) {
        Intent intent = new Intent();
        intent.setAction("unlogined");
        mContext.sendBroadcast(intent);
    }

    /**
     * The upper-case action "INVESTOR_AUTH_SUCESS" must be registered letter for letter by any
     * receiver.
     */
    public static void refeshIndtifyStatus(Context mContext) {
        Intent intent = new Intent();
        intent.setAction("INVESTOR_AUTH_SUCESS");
        mContext.sendBroadcast(intent);
    }

}
