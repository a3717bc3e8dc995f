package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;

/**
 * 编辑个人信息 for a user with no investor or founder identity: the same screen as
 * UserHomeNormalMsgActivity, filled from the logged-in UserBean (name, avatar, phone, e-mail).
 * The edits come back to requestCode as there.
 */
public class UserNormalMsgActivity extends UserHomeNormalMsgActivity {

    public static void intentTo(Context context, UserBean userBean, int requestCode) {
        ApiUserResultMenberBean bean = new ApiUserResultMenberBean();
        if (userBean != null) {
            bean.setMember(userBean);
            bean.setFull_name(userBean.getNickname());
            bean.setContact_mobile(userBean.getMobile());
            bean.setContact_email(userBean.getEmail());
        }
        Intent intent = new Intent(context, UserNormalMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInentityMsgBean", bean);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
