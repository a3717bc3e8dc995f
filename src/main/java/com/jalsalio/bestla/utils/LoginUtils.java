/*
 * Treats a user as logged in when the shared InstanceBean holds a user bean. When there is none,
 * checkLoginAndJump also opens the login screen and returns false.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;

import com.jalsalio.bestla.main_user.activity.LoginActivity;

/**
 * 是否登录
 */

public class LoginUtils {
    public static boolean checkLoginAndJump(Context context) {
        if (!isLogin()) {
            LoginActivity.intentTo(context);
            return false;
        } else {
            return true;
        }
    }

    public static boolean isLogin() {
        return InstanceBean.getInstanceBean().getUserBean() != null;
    }
}
