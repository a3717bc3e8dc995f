/*
 * Order screen. onCreate inflates the layout, binds the views, builds a tab pager of order-list
 * fragments and shows a right-hand text button that opens OpenPiaoActivity. initFragmentData fills
 * titleList and fragmentList, and the anonymous FragmentPagerAdapter reads both by position. For
 * that reason the two lists have to stay index-aligned. Taps on the back and right-hand views are
 * routed to onViewClicked.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_market.fragment.OrderListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    /**
     * Tab titles, which getPageTitle reads at the same index as fragmentList.
     */
    private ArrayList<String> titleList = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_order_list);
        // Binding has to come before initFragmentData and the setText calls, because both use the
        // bound views.
        ButterKnife.bind(this);
        initFragmentData();
        tv_right_text.setVisibility(View.VISIBLE);
                    rl_finish.setVisibility(View.VISIBLE);

        tv_right_text.setText(mContext.getString(R.string.开发票));
        tvTitleCommond.setText(mContext.getString(R.string.我的订单));
        tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));

    }

    public void initFragmentData() {
        // Clearing first lets this method run again without duplicating pages or titles.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.会员订单));
        titleList.add(mContext.getString(R.string.数据订单));
        titleList.add(mContext.getString(R.string.图谱订单));
        // Each fragment gets an order-type string. Of the three, only fragment3 is added to the
        // pager below.
        fragment1 = OrderListFragment.newInstance("MEMBER");
        fragment2 = OrderListFragment.newInstance("EXPORT");
        fragment3 = OrderListFragment.newInstance("COMPLETED");
        // getCount follows fragmentList, so the pager shows one page, and that page's tab title is
        // titleList.get(0).
        fragmentList.add(fragment3);
        // getItem and getPageTitle index directly into the lists, so a position past the end of
        // either list throws IndexOutOfBoundsException.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {

                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
    }


    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                OpenPiaoActivity.intentTo(mContext);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
