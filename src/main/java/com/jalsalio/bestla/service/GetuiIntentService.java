/*
 * Receives Getui push callbacks and turns each transparent message into a status-bar notification.
 * onReceiveClientId and onReceiveMessageData both store the client id and, when a user id is
 * known, bind it as the alias for that id. onReceiveMessageData decodes the payload bytes as JSON
 * and takes the cydata string. It parses that string again into a PushByServerBean and hands both
 * the raw cydata and the parsed bean to the shared GetuiNotificationUtils instance, init before
 * show. Command results are routed by action code to private handlers, and the remaining callbacks
 * only log.
 */
package com.jalsalio.bestla.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.PushByServerBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e("intentSer", "onReceiveClientId -> " + "pid = " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        msg.getAppid();
        msg.getTaskId();
        msg.getMessageId();
        byte[] payload = msg.getPayload();
        String cid = msg.getClientId();
        // Stores the client id carried by each message, as onReceiveClientId does, so the saved id
        // is refreshed by whichever of the two callbacks runs.
        UserDb.setClientid(context, cid);
        String alias = InstanceBean.getInstanceBean().getUserId();
        // Binds only when a user id is known; a null or empty user id leaves the client unbound
        // until a later callback runs with one set.
        if (alias != null && !TextUtil.isEmpty(alias)) {
            //设置别名 userid
            PushManager.getInstance().bindAlias(context, alias, cid);
        }
        Log.e("intentSer", "onReceiveClientId -> " + context.getString(R.string.cid_收到内容_) + cid);
        // Decoding, both parses and showing the notification share one try. A null payload,
        // malformed JSON, or a JSON null that leaves pushBean null all end in the catch, and then
        // no notification is shown. new String uses the platform default charset.
        try {
            // 获取透传数据string
            String pushStringData = new String(payload);
            Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + pushStringData);
            // An empty payload string skips parsing entirely.
            if (!TextUtils.isEmpty(pushStringData)) {
                // 解析json字符串，找到cydata消息内容
                PushBean pushBean = new Gson().fromJson(pushStringData, PushBean.class);
                // getCydata never returns null, so this empty check also covers a payload with no
                // cydata field.
                String stringData = pushBean.getCydata();
                if (!TextUtils.isEmpty(stringData)) {
                    // 将消息内容转化为消息实体
                    PushByServerBean pushBeanByServer = new Gson().fromJson(stringData, PushByServerBean.class);
                    // 根据消息实体生成内容通知栏消息
                    // 程序未处于后台运行状态 弹出通知
                    if (!DeviceInfoUtil.isApplicationBroughtToBackground(context)) {
                        GetuiNotificationUtils.getNotificationInstance().initNotificaton(this, stringData);
                        GetuiNotificationUtils.getNotificationInstance().showNofitication(pushBeanByServer);
                    } else {
                        // 程序处于后台运行状态 弹出内容通知
                        GetuiNotificationUtils.getNotificationInstance().initNotificaton(this, stringData);
                        GetuiNotificationUtils.getNotificationInstance().showNofitication(pushBeanByServer);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.e("intentSer", "onReceiveClientId -> " + "msg = " + msg);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // 可以根据在线状态来判断是否需要弹出通知 在线不用， 不在线弹出

    }

    /**
     * Called when Getui assigns the client id. It stores the id and binds the current user id as
     * alias, the same steps onReceiveMessageData repeats per message.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
        UserDb.setClientid(context, clientid);
        String alias = InstanceBean.getInstanceBean().getUserId();
        if (alias != null && !TextUtil.isEmpty(alias)) {
            //设置别名 userid
            PushManager.getInstance().bindAlias(context, alias, clientid);
        }

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e("intentSer", "onReceiveClientId -> " + "cmdMessage = " + cmdMessage);
        // The action code tells which subclass cmdMessage is. Each branch casts only after
        // matching its code, and any other code falls through with nothing done.
        int action = cmdMessage.getAction();

        // 10009 设置标签, 10010 绑定别名, 10011 解绑别名, 10006 第三方回执
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if ((action == 10011)) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.e("intentSer", "onReceiveClientId -> " + context.getString(R.string.msg_收到通知栏的信息) + msg);

    }

    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
    }

    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {

    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {

    }

}
