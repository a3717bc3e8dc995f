/*
 * Fetches version data through RequestManager and, on success, opens CustomerWeChatDialogFa with
 * the returned service_wechat_thumb value as its image URL.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;

import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;

public class DialogUtils {
    /**
     * 请求客服微信二维码并显示弹窗
     */
    public static void showDialog(Context mContext) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
            @Override
            public void onSuccess(AndroidVersionBean versionBean) {
                super.onSuccess(versionBean);
                // The listener does nothing with the flag, since the dialog dismisses itself after
                // each click it handles.
                CustomerWeChatDialogFa customerWeChatDialogFa = new CustomerWeChatDialogFa(mContext, versionBean.getService_wechat_thumb(), new CustomerWeChatDialogFa.ICbCheckedListener() {
                    @Override
                    public void cbCheckStatus(boolean isClose) {
                    }
                });
                // Touching outside or pressing back cancels the dialog without calling the
                // listener.
                customerWeChatDialogFa.setCanceledOnTouchOutside(true);
                customerWeChatDialogFa.setCancelable(true);
                customerWeChatDialogFa.show();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to NormalSubscriber's own handling, and no dialog is shown.
                super.onError(e);
            }

        });
    }


}
