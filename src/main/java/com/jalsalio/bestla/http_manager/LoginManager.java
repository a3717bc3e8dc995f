package com.jalsalio.bestla.http_manager;

import android.content.Context;

import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.utils.InstanceBean;

/**
 * Login state kept on the device: UserDb's stored user and session, mirrored in InstanceBean.
 */
public class LoginManager {

    /**
     * Runs once the app starts: applies UserDb's one-off clear and loads the stored user into
     * InstanceBean.
     */
    public static void startApp(Context context) {
        UserDb.clearUserInfo(context);
        UserDb.queryAllUser();
    }

    /**
     * Logs out on this device: forgets the user in memory and the stored user, session id and
     * member_remme.
     */
    public static void cleanLoginInfo(Context context) {
        UserDb.unBindAlias(context);
        InstanceBean.getInstanceBean().setUserBean(null);
        UserDb.cleanAllUser();
    }
}
