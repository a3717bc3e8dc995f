/*
 * Base screen for an audio view-pager activity with no visible title. It inflates its own layout,
 * clears the title text, and sets the tab colours and background. It also sizes the spacer views
 * on either side of the tab strip by how many pages the subclass supplies. Subclasses provide the
 * page data through createAdapterData() and the tab labels through getRadioButtonTextArray(); the
 * parent class calls the other overrides to style the indicator. Tapping the back button or the
 * left spacer both close the activity.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseAudioIndicatorViewPagerActivity;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.List;

public abstract class BaseAudioViewPageNoTitleActivity<T> extends BaseAudioIndicatorViewPagerActivity<T> {
    /**
     * Starts the given activity class from any context with a plain intent that carries no extras.
     */
    public static void intentTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @BindView(R.id.tv_title_commond)
    public TextView tvTitleCommond;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.rl_view_left_empty)
    public RelativeLayout rl_view_left_empty;

    private boolean shouldExpand = true;

    @Override
    protected void initData() {
        tvTitleCommond.setText("");
    }

    @Override
    protected void initIntentData() {
        super. initIntentData();
    }

    @Override
    protected int setUnderlineHeight() {
        return 0;
    }

    /**
     * Unselected tab text uses the grey colour resource, while the selected tab text below is
     * plain black.
     */
    @Override
    protected int getTextNormalColor() {
        return ContextCompat.getColor(mContext, R.color.color_999999);
    }

    @Override
    protected int getSelectTextNormalColor() {
        return Color.parseColor("#000000");
    }

    @Override
    protected abstract List<T> createAdapterData() ;

    @Override
    protected int setBackgroundColor() {
        return Color.parseColor("#ffffff");
    }

    /**
     * Sizes the spacers around the tab strip by page count, so fewer tabs get wider equal gaps on
     * both sides. Two pages give 120dp each side, 3 give 50dp, 4 give 30dp and 5 give 0dp, all
     * vertically centred. Any other count, including 0, 1 or more than 5, instead adds 30 of
     * padding, a 15dp left spacer and no right space. createAdapterData() is called again for each
     * comparison.
     */
    @Override
    protected void setLeftRight(){
        if (createAdapterData().size()==2) {
            shouldExpand = true;
            int width = DeviceInfoUtil.dp2px(context, 120);
            // One params object is applied to both spacers, so in these branches the left and
            // right widths always match.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity=Gravity.CENTER_VERTICAL;
            rl_view_left_empty.setLayoutParams(layoutParams);
            view_right_empty.setLayoutParams(layoutParams);
        } else if(createAdapterData().size()==3){
            shouldExpand = true;
            int width = DeviceInfoUtil.dp2px(context, 50);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity=Gravity.CENTER_VERTICAL;
            rl_view_left_empty.setLayoutParams(layoutParams);
            view_right_empty.setLayoutParams(layoutParams);
        } else if (createAdapterData().size()==4){
            shouldExpand = true;
            int width = DeviceInfoUtil.dp2px(context, 30);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity=Gravity.CENTER_VERTICAL;
            rl_view_left_empty.setLayoutParams(layoutParams);
            view_right_empty.setLayoutParams(layoutParams);
        }else if(createAdapterData().size()==5){
            shouldExpand = true;
            int width = DeviceInfoUtil.dp2px(context, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity=Gravity.CENTER_VERTICAL;
            rl_view_left_empty.setLayoutParams(layoutParams);
            view_right_empty.setLayoutParams(layoutParams);
        }else{
            setPadding(30);
            int width = DeviceInfoUtil.dp2px(context, 15);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            view_left_empty.setLayoutParams(layoutParams);
            //右侧不留空间
            width = DeviceInfoUtil.dp2px(context, 0);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            view_right_empty.setLayoutParams(layoutParams1);
        }
    }

    @Override
    protected boolean shouldExpand() {
        return mRadioButtonTextArray == null || mRadioButtonTextArray.length <= 5 ;
    }
    @Override
    protected abstract String[] getRadioButtonTextArray() ;

    @Override
    public View setLayout() {
        // Inflated with a null root, so the XML root's layout params are not applied during
        // inflation.
        return LayoutInflater.from(this).inflate(R.layout.activity_audio_indicator_no_title, null);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * The left spacer acts as a second back target, so a tap there also finishes the activity.
     */
    @OnClick(R.id.rl_view_left_empty)
    public void onViewClicked_Rl_view_left() {
        finish();
    }
}
