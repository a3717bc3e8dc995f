/*
 * Minimal titled base for a user view-pager screen. It supplies its own layout to the parent pager
 * class and closes the activity when the back button is tapped.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseIndicatorViewPagerActivity;

public abstract class BaseUserViewPageActivity<T> extends BaseIndicatorViewPagerActivity<T> {
    public static void intentTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @BindView(R.id.tv_title_commond)
    public TextView tvTitleCommond;
    private boolean shouldExpand = true;

    @Override
    public View setLayout() {
        // Inflated with a null root, so the XML root's layout params are not applied during
        // inflation.
        return LayoutInflater.from(this).inflate(R.layout.activity_my_guanzhu, null);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
