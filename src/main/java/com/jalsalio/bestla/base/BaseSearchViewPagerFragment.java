/*
 * Base fragment for a two-page ViewPager whose two title text views act as tabs. initView inflates
 * the layout, binds the views and registers the fragment as page listener. initData asks the
 * subclass for page data and an adapter, attaches the adapter and highlights the first title.
 * Title styling follows the pager both ways: tapping a title moves the pager and restyles, and
 * swiping reaches onPageSelected, which restyles too. setVisibleTitle switches which header rows
 * are shown.
 */
package com.jalsalio.bestla.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;

import java.util.List;

/**
 * @类描述 带两个标题切换的ViewPager Fragment基类
 */
public abstract class BaseSearchViewPagerFragment<T> extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_title_1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title_2)
    TextView mTvTitle2;

    @BindView(R.id.pager)
    MyViewPager mViewPager;

    @BindView(R.id.rl_knowledge_title)
    RelativeLayout rl_knowledge_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_pst_title)
    RelativeLayout rl_pst_title;

    /**
     * Set in initData from createAdapterData and then passed to createViewPagerAdapter, so the
     * data exists before the adapter is made.
     */
    protected List<T> mData; // 创建viewFragment 集合，动态创建
    protected PagerAdapter mAdapter; // 处理viewPager中fragment的长度

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.fragment_base_view_pager, null);
        ButterKnife.bind(this, mview);
        settingStatusBar();
        // Registered again in initData. setOnPageChangeListener replaces the single listener
        // rather than adding one, so the fragment ends up registered once.
        mViewPager.setOnPageChangeListener(this);
        return mview;
    }

    /**
     * Only the value 1 has an effect: it hides the knowledge title row and shows the search and
     * tab-title rows. Any other value changes nothing.
     */
    public void setVisibleTitle(int i) {
        if (i == 1) {
            rl_knowledge_title.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
            rl_pst_title.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        mData = createAdapterData();
        mAdapter = createViewPagerAdapter(mData);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(this);
        // Styles the titles for page 0, the page the pager starts on after setAdapter.
        changeButtonStatus(0);
    }

    /*
    * @注解 viewPager 需要填充的片段的内容和长度
    * */
    protected abstract PagerAdapter createViewPagerAdapter(List<T> createAdapterData);

    /*
    * @注解 底部tab的名称
    * */
    public abstract String[] getRadioButtonTextArray();

    public abstract List<T> createAdapterData();

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        changeButtonStatus(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    /**
     * Each title moves the pager to its page and restyles directly. Tapping the already selected
     * title still restyles, without depending on a pager callback.
     */
    @OnClick({R.id.tv_title_1, R.id.tv_title_2})
    public void startWindow(View view) {
        switch (view.getId()) {
            case R.id.tv_title_1:
                mViewPager.setCurrentItem(0);
                changeButtonStatus(0);
                break;
            case R.id.tv_title_2:
                mViewPager.setCurrentItem(1);
                changeButtonStatus(1);
                break;
        }
    }


    /**
     * 根据用户选项改变导航按钮样式
     */
    private void changeButtonStatus(int position) {
        // Position 0 selects the first title. Any other position, not only 1, selects the second.
        if (position == 0) {
            mTvTitle1.setBackgroundResource(R.drawable.tuijian_select);
            mTvTitle1.setTextColor(getResources().getColor(R.color.color_ffffff));
            mTvTitle2.setBackgroundResource(R.drawable.all_select_no);
            mTvTitle2.setTextColor(getResources().getColor(R.color.color_3b39ff));
        } else {
            mTvTitle1.setBackgroundResource(R.drawable.tuijian_select_no);
            mTvTitle1.setTextColor(getResources().getColor(R.color.color_3b39ff));
            mTvTitle2.setBackgroundResource(R.drawable.all_select);
            mTvTitle2.setTextColor(getResources().getColor(R.color.color_ffffff));
        }
    }
}
