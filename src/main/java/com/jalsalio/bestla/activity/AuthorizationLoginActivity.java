/*
 * On a tap of the authorization text, either sends a logged-out user to LoginActivity or opens the
 * login URL in an outside viewer with the stored member token appended. The URL arrives through
 * the "loginUrl" extra set by intentTo. The user is read from the InstanceBean singleton on
 * create, after any activity result, and again on every tap.
 */
package com.jalsalio.bestla.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.utils.InstanceBean;

/**
 * 授权登录
 */
public class AuthorizationLoginActivity extends AppCompatActivity {
    @BindView(R.id.tv_authorization)
    TextView tv_authorization;
    private UserBean userBean;
    private String loginUrl;
    private Intent intent;

    /**
     * The caller's URL travels as the "loginUrl" extra, which initData reads back.
     */
    public static void intentTo(Context context, String loginUrl) {
        Intent intent = new Intent(context, AuthorizationLoginActivity.class);
        intent.putExtra("loginUrl", loginUrl);
        context.startActivity(intent);
    }

    private void initData() {
        if (getIntent() != null) {
            loginUrl = getIntent().getStringExtra("loginUrl");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_login);
        ButterKnife.bind(this);
        initData();
        userBean = InstanceBean.getInstanceBean().getUserBean();
    }

    @OnClick({R.id.tv_authorization})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_authorization) {
            // Re-reads the user at tap time so a login completed elsewhere counts; with no user,
            // LoginActivity is started with the value 100.
            if ((userBean = InstanceBean.getInstanceBean().getUserBean()) == null) {
                LoginActivity.intentTo(this, 100);
            } else {
                this.intent = new Intent();
                this.intent.setAction(Intent.ACTION_VIEW);
                // For example, a loginUrl of p and a stored token t give p?memberRemme=t. That URL
                // is opened with ACTION_VIEW, and this screen then finishes.
                loginUrl += "?memberRemme=" + UserDb.getMember_remme();
                Uri content_url = Uri.parse(loginUrl);
                this.intent.setData(content_url);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        userBean = InstanceBean.getInstanceBean().getUserBean();
    }
}
