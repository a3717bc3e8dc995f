/*
 * Shows the user's feedback in two pager pages with a tab strip and custom headers. onCreate binds
 * the views and calls initFragmentData, which registers a receiver for "feedBack" broadcasts,
 * builds both fragments and the pager adapter, links the tab strip and calls setFeedBack.
 * setFeedBack fetches grouped counts and, when the status-"1" group has a nonzero count, appends
 * that count to the second header and shows its dot. setBg keeps the header highlighting in step
 * with the current page, whether the user swipes or taps a header. The receiver is unregistered in
 * onDestroy.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.fragment.FeedBackFragment;
import com.jalsalio.bestla.main_market.fragment.FeedBackFragment2;
import com.jalsalio.bestla.main_user.bean.FeedBackCountBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity {

    /**
     * Starts the list with no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FeedBackListActivity.class);

        context.startActivity(intent);
    }
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    /**
     * Holds the last nonzero count shown on the second header.
     */
    String feed_num;
    private Fragment fragment1, fragment2;
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * The position in this list is the pager page, and titleList supplies the tab titles for the
     * same positions.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tv_daihuifu)
    TextView tv_daihuifu;
    @BindView(R.id.view_daihuifu)
    View view_daihuifu;
    @BindView(R.id.tv_yihuifu)
    TextView tv_yihuifu;
    @BindView(R.id.view_yihuifu)
    View view_yihuifu;
    @BindView(R.id.view_yihuifu_cicle)
    View view_yihuifu_cicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_feedback_list);
        ButterKnife.bind(this);
        initFragmentData();
        tvTitleCommond.setText(mContext.getString(R.string.我的反馈));

    }

    public void initFragmentData(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("feedBack");
        // This registration is paired with the unregister in onDestroy.
        context.registerReceiver(broadcastReceiver, intentFilter);
        // Both lists are cleared so the pages are rebuilt from empty.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.待回复));
        titleList.add(mContext.getString(R.string.已回复));
        fragment1 = FeedBackFragment.newInstance("3");
        fragment2 = FeedBackFragment2.newInstance("1");
        // The order matters: setBg and onViewClicked treat position 0 as the first fragment and 1
        // as the second.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        // getItem returns these prebuilt instances by position instead of creating new ones.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return titleList.get(position);//页卡标题
            }

            @Override
            public void restoreState(Parcelable arg0, ClassLoader arg1) {
                super.restoreState(arg0, arg1);
            }
        };
        mViewPager.setAdapter(adapter);
        // Only onPageSelected does any work, and it updates the headers after a swipe.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBg(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is linked after the adapter is set, so it can read the page titles.
        indicator.setViewPager(mViewPager);
        // Fetches the initial count. The receiver repeats this call on every "feedBack" broadcast.
        setFeedBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initFragmentData registered on the same context.
        context.unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("feedBack")) {
                setFeedBack();
            }
        }
    };

    public  void setFeedBack(){
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackGroupList("1")).subscribe(new BackGroundSubscriber<ArrayList<FeedBackCountBean>>(context) {

            @Override
            public void onSuccess(ArrayList<FeedBackCountBean> listdata) {
                super.onSuccess(listdata);
                FeedBackCountBean model = null;
                if (listdata != null && listdata.size() > 0) {
                    // Keeps the last entry whose status is "1". For example, with entries (status
                    // "0"), (status "1", count 2) and (status "1", count 5), model ends as the
                    // count-5 entry.
                    for (int i = 0; i < listdata.size(); i++) {
                        if (listdata.get(i).getStatus().equals("1")) {
                            model = listdata.get(i);
                        }
                    }
                }
                // For example, a count of "4" sets the label to the replied-with-count string
                // followed by "4" and shows the dot. A null, empty or "0" count, or no matching
                // entry, restores the plain label and hides the dot.
                if (model != null && !TextUtils.isEmpty(model.getNo_show_number()) && !model.getNo_show_number().equals("0")) {
                    feed_num = model.getNo_show_number();
                    tv_yihuifu.setText(mContext.getString(R.string.已回复_) + feed_num);
                    view_yihuifu_cicle.setVisibility(View.VISIBLE);
                } else {
                    tv_yihuifu.setText(mContext.getString(R.string.已回复));
                    view_yihuifu_cicle.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }


        });
    }


    /**
     * Position 0 highlights the first header and shows its underline; any other position
     * highlights the second.
     */
    public void setBg(int position) {
        if (position == 0) {
            tv_daihuifu.setTextColor(getResources().getColor(R.color.color_333333));
            view_daihuifu.setVisibility(View.VISIBLE);
            tv_yihuifu.setTextColor(getResources().getColor(R.color.color_666666));
            view_yihuifu.setVisibility(View.INVISIBLE);
        } else {
            tv_daihuifu.setTextColor(getResources().getColor(R.color.color_666666));
            view_daihuifu.setVisibility(View.INVISIBLE);
            tv_yihuifu.setTextColor(getResources().getColor(R.color.color_333333));
            view_yihuifu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A header tap both changes the page and calls setBg directly. The pager null check covers a
     * cleared binding.
     */
    @OnClick({R.id.rl_back, R.id.ll_daihuifu, R.id.ll_yihuifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_daihuifu:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                    setBg(0);
                }
                break;
            case R.id.ll_yihuifu:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                    setBg(1);
                }
                break;
            default:
                break;
        }
    }
}
