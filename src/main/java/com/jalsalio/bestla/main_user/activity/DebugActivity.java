/*
 * Hosts a screen of developer shortcuts. On creation it binds its views with ButterKnife, shows
 * the resource-folder name that DensityUtil reports, and registers a listener on the toggle group.
 * Taps on five views all go through one click method. That method can show a two-button dialog
 * whose right button opens DailyHelpActivity, launch a WeChat mini program through the WeChat open
 * SDK, or close the screen.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.pagerslidingtabstrip.DensityUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoDefault;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class DebugActivity extends BaseActivity {

    /**
     * Starts this screen from any Context with no extras, so the screen needs nothing from its
     * caller.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.tv_density_folder_name)
    TextView tv_density_folder_name;

    @BindView(R.id.toggleGroup)
    MaterialButtonToggleGroup toggleGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        // Binding must follow setContentView because ButterKnife looks up the annotated ids in the
        // inflated layout. requestData below dereferences tv_density_folder_name and would fail if
        // it ran before binding.
        ButterKnife.bind(this);

        requestData();

        toggleGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                Log.e("", "");
            }
        });

    }

    public void requestData() {
        // Shows the folder name that DensityUtil derives from mContext, so a tester can read which
        // density-specific resource folder applies on this device.
        tv_density_folder_name.setText(DensityUtil.getDensityFolderName(mContext));
    }

    /**
     * One handler serves all five ids. An id with no case in the switch falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.rl_back, R.id.tv_tag, R.id.tv_get_http, R.id.tv_click_btu, R.id.tv_click_kotlin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_click_btu:


            {
                // The dialog is a local variable, and the anonymous listener below captures it (it
                // is effectively final) so that each button can dismiss it. The dialog text comes
                // from four string resources.
                DialogTwoDefault dialog = new DialogTwoDefault(
                        mContext,
                        mContext.getString(R.string.购买成功),
                        mContext.getString(R.string.恭喜您已解锁会员特权_同时_赠送您_产业日报_9元通用优惠券一张_),
                        mContext.getString(R.string.去订阅),
                        mContext.getString(R.string.确认));
                dialog.setOnMyClickListener(new DialogTwoDefault.OnMyClickListener() {
                    @Override
                    public void okLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void okRightClick() {
                        DailyHelpActivity.intentTo(mContext);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }


            break;
            case R.id.tv_tag:
                // A new IWXAPI is created on each tap. sendReq hands the request to the WeChat
                // app, which opens the mini program named by userName at the given page path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";
                req.path = "/detail/pages/company/company?unique_id=6ab0294b4d8438a1&project_id=910903d8c241f91b";
                req.miniprogramType = 1;
                api.sendReq(req);
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }


    /**
     * Disables the component registered under the MainActivity class name, relaunches the app's
     * launch intent with FLAG_ACTIVITY_CLEAR_TOP, then enables the component again. DONT_KILL_APP
     * keeps the process alive through each setting change. getLaunchIntentForPackage returns null
     * when no launcher entry is enabled, which is why the result is checked.
     */
    private void applyNewIcon() {
        PackageManager pm = getApplicationContext().getPackageManager();
        ComponentName componentName = new ComponentName(getApplicationContext(), "com.jalsalio.bestla.MainActivity");

        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        Intent mStartActivity = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        if (mStartActivity != null) {
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mStartActivity);
        }

        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

}
