/*
 * Base for a user view-pager screen without a visible title. It swaps in the no-title layout and
 * clears the title text during data setup. Both the back button and the left spacer close the
 * activity.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseIndicatorViewPagerActivity;

public abstract class BaseUserViewPageNoTitleActivity<T> extends BaseIndicatorViewPagerActivity<T> {
    public static void intentTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @BindView(R.id.tv_title_commond)
    public TextView tvTitleCommond;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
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
    public View setLayout() {
        return LayoutInflater.from(this).inflate(R.layout.activity_my_guanzhu_no_title, null);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * The left spacer is a second back target, so tapping it closes the screen just like the back
     * button.
     */
    @OnClick(R.id.rl_view_left_empty)
    public void onViewClicked_Rl_view_left() {
        finish();
    }
}
