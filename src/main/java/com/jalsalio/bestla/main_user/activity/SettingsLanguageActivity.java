/*
 * Lets the user switch the app between Chinese and English. initData reads the stored languageType
 * preference and highlights the matching option. Tapping the other option calls setLanguageType,
 * which may first query checkPreviewEnglishClientAuth on the server.
 * getCheckPreviewEnglishClientAuth then either flips the stored preference and restarts from
 * SplashActivity, or shows a DialogForEn. The "languageType" preference key is the state shared by
 * these steps.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.DialogForEn;

public class SettingsLanguageActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tv_en)
    TextView tv_en;

    int languageType = 0; // 语言类型，0:默认中文，1:英文

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SettingsLanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        tv_title_commond.setText(mContext.getString(R.string.多语言));
        // The default of 0 applies when the preference was never written.
        languageType = SpUtil.getInt(mContext, "languageType", 0);

        // Any stored value other than 0 falls into the else branch and is shown as the second
        // option.
        if (languageType == 0) {
            tv_zh.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
            tv_zh.setTextColor(getResources().getColor(R.color.color_3b39ff));
            tv_en.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
            tv_en.setTextColor(getResources().getColor(R.color.color_666666));

            // Only the selected option gets the icon_xuanzhong_gou drawable on its right; the
            // other option keeps its layout drawables.
            Drawable drawableRight = getResources().getDrawable(R.drawable.icon_xuanzhong_gou);
            tv_zh.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        } else {
            tv_zh.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
            tv_zh.setTextColor(getResources().getColor(R.color.color_666666));
            tv_en.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
            tv_en.setTextColor(getResources().getColor(R.color.color_3b39ff));

            Drawable drawableRight = getResources().getDrawable(R.drawable.icon_xuanzhong_gou);
            tv_en.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_zh, R.id.tv_en})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_zh:
                // tv_zh re-reads the preference, while tv_en compares against the field as last
                // loaded. Tapping the option already selected returns without any request.
                languageType = SpUtil.getInt(mContext, "languageType", 0);
                if (languageType == 0) {
                    return;
                }
                setLanguageType();
                break;
            case R.id.tv_en:
                if (languageType == 1) {
                    return;
                }
                setLanguageType();
                break;
        }
    }

    public void setLanguageType() {
        // Without a user bean the tap does nothing, not even the dialog.
        if (InstanceBean.getInstanceBean().getUserBean() == null) return;

        // When the current locale language is "en", the server query is skipped and the switch is
        // granted directly.
        if (LocaleHelper.getLocaleLanguage().equals("en")) {
            getCheckPreviewEnglishClientAuth(true);
        } else {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkPreviewEnglishClientAuth())
                    .subscribe(new ProgressSubscriber<EmptyResultDataBean>(context) {
                        @Override
                        public void onSuccess(EmptyResultDataBean bean) {
                            super.onSuccess(bean);
                            // Only an auth value of exactly "1" grants the switch; a null bean, a
                            // null or empty auth, any other value, or a failed request all lead to
                            // the dialog.
                            if (bean != null && bean.getAuth() != null && !TextUtils.isEmpty(bean.getAuth()) && bean.getAuth().equals("1")) {
                                SettingsLanguageActivity.this.getCheckPreviewEnglishClientAuth(true);
                            } else {
                                SettingsLanguageActivity.this.getCheckPreviewEnglishClientAuth(false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            SettingsLanguageActivity.this.getCheckPreviewEnglishClientAuth(false);
                        }
                    });
        }
    }

    /**
     * Flips rather than sets the preference: 0 becomes 1, and any other value becomes 0. For
     * example, with 1 stored the user taps tv_zh, 1 differs from 0, so this writes 0.
     */
    @Override
    public void getCheckPreviewEnglishClientAuth(boolean auth) {
        if (auth) {
            if (SpUtil.getInt(mContext, "languageType", 0) == 0) {
                SpUtil.putInt(mContext, "languageType", 1);
            } else {
                SpUtil.putInt(mContext, "languageType", 0);
            }
            // The service reset runs before SplashActivity starts, so it comes before any request
            // the restarted screens make.
            RequestManager.resetService();

            Intent intent = new Intent(mContext, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so the whole
            // UI is rebuilt from SplashActivity under the new preference.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        } else {
            // A refusal leaves the stored preference and the highlighted option unchanged.
            new DialogForEn(context).show();
        }
    }
}
