/*
 * Wires SubscribeTypeActivity's view fields and its eleven clickable views to an inflated layout,
 * and releases them on unbind. The constructor finds each required view by id under the root and
 * assigns the nine view fields. It then sets debouncing listeners that all forward to
 * startNewPage, which dispatches on the clicked view's id, so an id wired here without a matching
 * case does nothing when clicked. unbind may run once; it nulls the fields and detaches every
 * listener.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Keeps each clickable view so unbind can remove exactly the listeners set here.
 */
public class SubscribeTypeActivity_ViewBinding implements Unbinder {
    private SubscribeTypeActivity target;
    private View view7f0906b6;
    private View view7f090457;
    private View view7f090464;
    private View view7f090456;
    private View view7f090466;
    private View view7f090745;
    private View view7f090764;
    private View view7f090749;
    private View view7f0907e6;
    private View view7f09062a;
    private View view7f090056;

    /**
     * Searches under the decor view, so setContentView must already have run; the activity calls
     * ButterKnife.bind right after it.
     */
    public SubscribeTypeActivity_ViewBinding(SubscribeTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong view type makes the lookup throw, with the quoted field or method
     * name in its message, so the layout and the fields must stay in step.
     */
    public SubscribeTypeActivity_ViewBinding(final SubscribeTypeActivity target, View source) {
        this.target = target;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_hangye_num = Utils.findRequiredViewAsType(source, R.id.tv_hangye_num, "field 'tv_hangye_num'", TextView.class);//订阅行业数量

        target.bg_chanye = Utils.findRequiredViewAsType(source, R.id.bg_chanye, "field 'bg_chanye'", LinearLayout.class);
        target.bg_hangye = Utils.findRequiredViewAsType(source, R.id.bg_hangye, "field 'bg_hangye'", LinearLayout.class);
        target.bg_diqu = Utils.findRequiredViewAsType(source, R.id.bg_diqu, "field 'bg_diqu'", LinearLayout.class);
        target.bg_zhonghe = Utils.findRequiredViewAsType(source, R.id.bg_zhonghe, "field 'bg_zhonghe'", LinearLayout.class);
        target.bg_daily = Utils.findRequiredViewAsType(source, R.id.bg_daily, "field 'bg_daily'", LinearLayout.class);
        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);

        //返回
        View view;
        // rl_back reaches the case in startNewPage that finishes the activity.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        view7f0906b6 = view;
        // Every listener goes through the debouncing base class, which drops a click that arrives
        // before it re-enables itself on the main thread, so a double tap on a buy action starts
        // one screen or one goods request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

        //----产业
        view = Utils.findRequiredView(source, R.id.al_chanye, "method 'startNewPage'");//购买按钮
        // al_chanye, al_hangye, al_diqu and al_daily open creation screens, while al_zhonghe
        // instead triggers the goods-list request in startNewPage.
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

        //----行业
        view = Utils.findRequiredView(source, R.id.al_hangye, "method 'startNewPage'");//购买按钮
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        //----地区
        view = Utils.findRequiredView(source, R.id.al_diqu, "method 'startNewPage'");//购买按钮
        view7f090456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

        //----综合
        view = Utils.findRequiredView(source, R.id.al_zhonghe, "method 'startNewPage'");//购买按钮
        view7f090466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

        //产业示例
        view = Utils.findRequiredView(source, R.id.ll_chanye, "method 'startNewPage'");
        // The ll_ views open sample images through goWebView, whose urls stay null until the
        // config request succeeds.
        view7f090745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hangye, "method 'startNewPage'");
        view7f090764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_diqu, "method 'startNewPage'");
        view7f090749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        //综合方案示例
        view = Utils.findRequiredView(source, R.id.ll_zhonghe, "method 'startNewPage'");
        view7f0907e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

        //------动态日报-----
        //动态日报示例
        view = Utils.findRequiredView(source, R.id.ll_daily, "method 'startNewPage'");
        // The daily pair is wired like the other types: ll_daily for the sample and al_daily to
        // buy.
        view7f09062a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        //动态日报购买按钮
        view = Utils.findRequiredView(source, R.id.al_daily, "method 'startNewPage'");
        view7f090056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

    }

    /**
     * Clearing target before the rest makes a repeated call throw a clear IllegalStateException
     * instead of touching views that are already null.
     */
    @Override
    public void unbind() {
        SubscribeTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all nine fields assigned in the constructor, matching them one for one.
        target.tvTitleCommond = null;
        target.ll_title = null;
        target.tv_hangye_num = null;

        target.bg_chanye = null;
        target.bg_hangye = null;
        target.bg_diqu = null;
        target.bg_zhonghe = null;
        target.bg_daily = null;
        target.ns_layout = null;

        // Detaching the listeners releases the anonymous handlers that capture target, so no view
        // keeps the activity reachable after unbinding.
        view7f0906b6.setOnClickListener(null);//返回按钮
        view7f0906b6 = null;

        view7f090457.setOnClickListener(null);//购买按钮
        view7f090457 = null;
        view7f090464.setOnClickListener(null);//购买按钮
        view7f090464 = null;
        view7f090456.setOnClickListener(null);//购买按钮
        view7f090456 = null;
        view7f090466.setOnClickListener(null);//购买按钮
        view7f090466 = null;

        view7f090745.setOnClickListener(null);
        view7f090745 = null;
        view7f090764.setOnClickListener(null);
        view7f090764 = null;
        view7f090749.setOnClickListener(null);
        view7f090749 = null;
        view7f0907e6.setOnClickListener(null);
        view7f0907e6 = null;
        view7f09062a.setOnClickListener(null);
        view7f09062a = null;
        view7f090056.setOnClickListener(null);
        view7f090056 = null;
    }
}
