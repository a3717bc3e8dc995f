/*
 * Shows a screen with three network-filled sections: activities filtered by a row of radio
 * buttons, a short project list, and articles for one tag. onCreate binds the views, sizes the
 * header for the translucent status bar, and gives each RecyclerView an adapter over one of the
 * three field lists. Only then does initData start the requests. Each success callback clears and
 * refills its own list and notifies that list's adapter. actRequestSeq is the only state shared
 * between requests; it lets the newest activity filter request win when responses come back out of
 * order.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.NameValueBean;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BangLinkProjectDetailActivity extends BaseActivity  {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;

    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_association_more)
    TextView tv_association_more;
    @BindView(R.id.rv_association)
    RecyclerView rv_association;
    @BindView(R.id.radio_group_type)
    RadioGroup mRadioGroupType;

    @BindView(R.id.tv_youzhi_more)
    TextView tv_youzhi_more;
    @BindView(R.id.rv_youzhi)
    RecyclerView rv_youzhi;
    @BindView(R.id.tv_news_more)
    TextView tv_news_more;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.ll_news_title)
    LinearLayout ll_news_title;
    NewsBangLinkTagAdapter tagsListAdapter;

    /**
     * The three lists below are the same instances handed to the adapters in onCreate. Callbacks
     * refill them in place with clear and addAll rather than reassigning them, so the adapters
     * keep seeing the data.
     */
    private ArrayList<BangLinkProjectListBean> projectList = new ArrayList<>();
    private ArrayList<ProjectDataItemBean> jinxuanProjectList = new ArrayList<>();
    private ArrayList<NewItemBean> newsList = new ArrayList<>();
    BangLinkProjectActAdapter_1 bangLinkProjectListAdapter;
    ProjectAdapterYouZhi jinxuanProjectListAdapter;
    /**
     * Counts requestActForIndex calls. Each call captures the new value, and a response is applied
     * only if the counter has not moved on since.
     */
    private int actRequestSeq;

    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, BangLinkProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banglink_project_detail);
        // Must run before any bound field is used, because every @BindView field stays null until
        // then.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.项目连接));
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Makes the top bar as tall as the status bar plus DeviceInfoUtil.dp2px(40), so its
        // content sits below the status bar that setTranslucentForImageView lets the layout draw
        // under.
        ViewGroup.LayoutParams layoutParams = rl_top.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(layoutParams);
        // The overlay bar starts fully transparent and only the scroll callback below raises its
        // alpha.
        rl_top_alpha.setAlpha(0);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void getScrollPercentRate(int rate) {

            }

            @Override
            public void getScrollYLinstener(final int oldScrollY, final int scrollY) {
                // Alpha rises linearly up to this threshold. For example, with a threshold of 240
                // px, scrollY 60 gives 0.25. The float cast matters: integer division would give 0
                // for any scrollY below the threshold.
                int scrollViewMeasuredHeight = DeviceInfoUtil.dp2px(context, 80);
                if (scrollY <= scrollViewMeasuredHeight) {
                    rl_top_alpha.setAlpha((float) scrollY / scrollViewMeasuredHeight);
                } else {
                    // Past the threshold the bar stays fully opaque and iv_back is made visible.
                    rl_top_alpha.setAlpha(1);
                    iv_back.setVisibility(View.VISIBLE);
                }
            }
        });
        // Loading overlay; only the project-list callback in initData hides it, on both success
        // and error.
        rlGif.setVisibility(View.VISIBLE);

        // Each list sits inside ns_read, so its own nested scrolling is turned off and the outer
        // scroll view moves the whole page.
        rv_association.setNestedScrollingEnabled(false);
        rv_association.setLayoutManager(new LinearLayoutManager(context));
        bangLinkProjectListAdapter = new BangLinkProjectActAdapter_1(context, projectList);
        rv_association.setAdapter(bangLinkProjectListAdapter);

        rv_youzhi.setNestedScrollingEnabled(false);
        rv_youzhi.setLayoutManager(new LinearLayoutManager(context));
        jinxuanProjectListAdapter = new ProjectAdapterYouZhi(context, jinxuanProjectList);
        rv_youzhi.setAdapter(jinxuanProjectListAdapter);

        rv_news.setNestedScrollingEnabled(false);
        rv_news.setLayoutManager(new LinearLayoutManager(context));
        tagsListAdapter = new NewsBangLinkTagAdapter(context, newsList);
        rv_news.setAdapter(tagsListAdapter);

        // Called last because the request callbacks call notifyDataSetChanged on the adapters
        // created above.
        initData();
    }

    /**
     * These handlers are wired by the ViewBinding class through debounced click listeners.
     */
    @OnClick(R.id.tv_wenquan)
    public void on_tv_wenquan_more(){
        AdsWebviewActivity.intentToDefault(mContext,"https://survey.example/s/form");
    }

    @OnClick(R.id.rl_back)
    public void on_rl_back_more(){
        finish();
    }

    @OnClick(R.id.tv_association_more)
    public void on_association_more(){
        BangLinkProjectActListActivity.intentTo(mContext);
    }

    @OnClick(R.id.tv_youzhi_more)
    public void on_youzhi_more(){
        ProjectYouZhiListActivity.intentTo(mContext);
    }

    @OnClick(R.id.tv_news_more)
    public void on_news_more(){
        ProjectNewsListActivity.intentTo(mContext);
    }


    /**
     * Builds the four filter buttons, loads the default filter, then starts the project-list and
     * article requests. The three requests run concurrently, and nothing here orders their
     * callbacks.
     */
    public void initData() {
        List<NameValueBean> strings = new ArrayList<NameValueBean>();
        // The empty value is the stage_id sent for the first button; the others send "1" to "3".
        strings.add(new NameValueBean(mContext.getString(R.string.全部), ""));
        strings.add(new NameValueBean(mContext.getString(R.string.品牌活动), "1"));
        strings.add(new NameValueBean(mContext.getString(R.string.热门赛道), "2"));
        strings.add(new NameValueBean(mContext.getString(R.string.大型赛事), "3"));
        for (int j = 0; j < strings.size(); j++) {
            RadioButton radioButton = new RadioButton(mContext);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceInfoUtil.dp2px(26));
            params.setMargins(DeviceInfoUtil.dp2px(12), 0, 0, 0);
            radioButton.setBackgroundResource(R.drawable.select_market_filter_label_checkbox_bg);
            // State sets are matched in order, so the checked colour must come first. The empty
            // set that follows matches every other state.
            ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}}, new int[]{ContextCompat.getColor(mContext, R.color.color_3b39ff), ContextCompat.getColor(mContext, R.color.color_666666)});
            radioButton.setTextColor(colorStateList);
            // 去除单选按钮默认样式
            radioButton.setButtonDrawable(null);
            radioButton.setPadding(DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0), DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0));
            radioButton.setTextSize(12);
            // Ids 0 to 3 follow the list index. RadioGroup uses these ids to keep only one button
            // checked.
            radioButton.setId(j);
            if (j == 0) {
                //默认选中第一个
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioButton.setText(strings.get(j).getName());
            // Copied into an effectively final local so the lambda can capture it; j itself
            // changes each turn.
            int index = j;
            // This is a click listener, not a check-change listener, so tapping the button that is
            // already checked also sends a new request.
            radioButton.setOnClickListener(v -> {
                requestActForIndex(strings.get(index).getValue());
            });
            //添加至RadioGroup
            mRadioGroupType.addView(radioButton, params);
        }
        // Matches the first button, which was checked by default above.
        requestActForIndex("");

        // Requests page 1 with 5 items. If the reported total is above 5, the "more" link appears.
        // For example, a total of 8 shows it and a total of 5 hides it.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().banglinkProjecList(null,
                null, null, null, null, null, 1, 5,null)).subscribe(new BackGroundSubscriber<ProjectBean>(context) {
            @Override
            public void onSuccess(ProjectBean body) {
                super.onSuccess(body);
                rlGif.setVisibility(View.GONE);
                if (body.getTotal() > 5) {
                    tv_youzhi_more.setVisibility(View.VISIBLE);
                } else {
                    tv_youzhi_more.setVisibility(View.GONE);
                }
                // A null data field leaves the previous list on screen.
                if (body.getData() != null) {
                    jinxuanProjectList.clear();
                    jinxuanProjectList.addAll(body.getData());
                    jinxuanProjectListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                rlGif.setVisibility(View.GONE);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .tagList(InstanceBean.getInstanceBean().getUserId(), "Bang Link", null, 1))
                .subscribe(new NormalSubscriber<ZhuTiNewsListBean>(mContext) {
                    @Override
                    public void onSuccess(ZhuTiNewsListBean body) {
                        super.onSuccess(body);
                        // The news "more" link becomes visible on any success, even when the empty
                        // branch below hides the section title and list.
                        tv_news_more.setVisibility(View.VISIBLE);
                        if (body.getArticle() != null && body.getArticle().size()>0) {
                            ll_news_title.setVisibility(View.VISIBLE);
                            rv_news.setVisibility(View.VISIBLE);
                            newsList.clear();
                            newsList.addAll(body.getArticle());
                            tagsListAdapter.notifyDataSetChanged();
                        } else {
                            ll_news_title.setVisibility(View.GONE);
                            rv_news.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Loads page 1, with up to 5 activities, for the given stage_id ("" or "1" to "3"). It
     * replaces the association list only if no newer call has started.
     */
    public void requestActForIndex(String stage_id) {
        // Pre-increment, so the first call gets 1. For example, tapping filter 1 (seq 2) and then
        // filter 2 (seq 3) means a late response for seq 2 is ignored.
        final int seq = ++actRequestSeq;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getAllAct(stage_id, 1, 5)).subscribe(new BackGroundSubscriber<ActivityBean>(context) {
            @Override
            public void onSuccess(ActivityBean body) {
                super.onSuccess(body);
                // Only the most recent type request may update the list.
                if (seq != actRequestSeq) {
                    return;
                }
                if (body.getData() != null) {
                    projectList.clear();
                    projectList.addAll(body.getData());
                    bangLinkProjectListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
