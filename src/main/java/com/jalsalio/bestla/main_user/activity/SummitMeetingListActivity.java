/*
 * Shows a paged list of summit project sets between a banner header and a footer line with a year
 * count, built on the refresh base class. createAdapter inflates the header and footer and keeps
 * their views in fields. getListData fills those views from its network callbacks, so it relies on
 * createAdapter having run first. Page 1 also fetches the banner, and its first entry sets the
 * header image, the image's click target and the title bar text. Each page's rows are copied into
 * oldList and passed to onRequestSuccess.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseHeadRefreshActivity;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.adapter.SummitMeetingListAdapter;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiBean;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiDataBean;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SummitMeetingListActivity extends BaseHeadRefreshActivity<HistroyFengHuiBean> {
    private ImageView iv_thumb_bg;
    private TextView tv_histroy_data_title, tv_year_num;
    /**
     * Holds only the latest page's rows, not a running total. Page 1 always clears it, and a later
     * page clears it only when that page has rows.
     */
    private List<HistroyFengHuiBean> oldList = new ArrayList<>();

    /**
     * Starts as a string resource set in initView. A banner reply with entries replaces it with
     * the first banner's title, and it is written to the title bar after every banner reply.
     */
    String activityTitle;
    /**
     * Type read from the launch intent and passed unchanged as the second filter argument of
     * project_set_list. It is null if the extra was absent.
     */
    String is_activity;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;
    /**
     * Set only by a banner reply with at least one entry. The header image click reads it, so taps
     * do nothing until such a reply arrives.
     */
    BannerBeen mBannerBeen;

    /**
     * Stores the type under the key "is_activity", which initView reads back.
     */
    public static void intentTo(Context context, String type) {
        Intent intent = new Intent(context, SummitMeetingListActivity.class);
        intent.putExtra("is_activity", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            is_activity = getIntent().getStringExtra("is_activity");
        }
        activityTitle = mContext.getString(R.string.DEMO_CHINA创新中国);
    }

    @Override
    protected HeaderAndFooterWrapperAdapter createAdapter(List<HistroyFengHuiBean> list) {

        // The list adapter is wrapped so one header and one footer can sit around its rows. Both
        // are inflated against the recycler view without being attached, and the wrapper adds them
        // itself.
        SummitMeetingListAdapter adapter = new SummitMeetingListAdapter(context, list);
        final HeaderAndFooterWrapperAdapter wrapperAdapter = new HeaderAndFooterWrapperAdapter(adapter);
        LayoutInflater inflater = LayoutInflater.from(context);
        //头部
        LinearLayout headView = (LinearLayout) inflater.inflate(R.layout.activity_meeting_head, mRecyclerView, false);
        initHeaderView(headView);
        //底部布局
        LinearLayout footView = (LinearLayout) inflater.inflate(R.layout.activity_meeting_footer, mRecyclerView, false);
        initFooterView(footView);

        wrapperAdapter.addHeaderView(headView);
        wrapperAdapter.addFooterView(footView);
        return wrapperAdapter;
    }

    private void initHeaderView(LinearLayout myView) {
        iv_thumb_bg = (ImageView) myView.findViewById(R.id.iv_thumb_bg);
        tv_histroy_data_title = (TextView) myView.findViewById(R.id.tv_histroy_data_title);
        // A tap opens the first banner's link in the web view only if the login check passes, a
        // banner reply has been kept and its first URL is not empty.
        iv_thumb_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    if (mBannerBeen != null && mBannerBeen.getData().size() > 0) {
                        if (!TextUtil.isEmpty(mBannerBeen.getData().get(0).getUrl())) {
                            AdsWebviewActivity.intentToDefault(mContext, mBannerBeen.getData().get(0).getUrl());
                        }
                    }
                }
            }
        });
    }

    public void initFooterView(LinearLayout myView) {
        tv_year_num = (TextView) myView.findViewById(R.id.tv_year_num);
    }

    @Override
    protected void getListData(int pageNo) {
        // The banner is requested only for page 1, so a refresh reloads it but loading more pages
        // does not.
        if (pageNo == 1) {
            //获取轮播图
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bannerLists("9", "2")).subscribe(new NormalSubscriber<BannerBeen>(context) {
                @Override
                public void onSuccess(BannerBeen bannerBeen) {
                    super.onSuccess(bannerBeen);
                    // With no banner entries, the image and history title are hidden and
                    // activityTitle keeps its previous value, which is still written to the title
                    // bar below.
                    if (bannerBeen != null && bannerBeen.getData() != null && bannerBeen.getData().size() > 0) {
                        mBannerBeen = bannerBeen;
                        ImageLoad.loadImage(mContext, iv_thumb_bg, bannerBeen.getData().get(0).getLogo_full_path(), R.drawable.zhanwei_img_1153, true);
                        iv_thumb_bg.setVisibility(View.VISIBLE);
                        activityTitle = bannerBeen.getData().get(0).getTitle();
                        tv_histroy_data_title.setVisibility(View.VISIBLE);
                    } else {
                        iv_thumb_bg.setVisibility(View.GONE);
                        tv_histroy_data_title.setVisibility(View.GONE);
                    }
                    tvTitleCommond.setText(activityTitle);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                }
            });
        }
        // Requests 20 sets per page, with no set id and the type from the intent.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().project_set_list(null, is_activity, pageNo, 20)).subscribe(new NormalSubscriber<HistroyFengHuiDataBean>(context) {
            @Override
            public void onSuccess(HistroyFengHuiDataBean bean) {
                super.onSuccess(bean);
                // The footer reads as one string resource, then the response's total, then a
                // second resource. The footer is left unchanged when data is null.
                if (bean.getData() != null) {
                    tv_year_num.setText(mContext.getString(R.string.以上为近) + bean.getTotal() + mContext.getString(R.string.年的Demo_China峰会项目集));
                }
                List<HistroyFengHuiBean> data = bean.getData();
                // Page 1 always reports success, even with an empty list. A later page reports
                // success only when it has rows; an empty later page ends the load-more state and
                // shows a toast instead.
                if (pageNo == 1) {
                    oldList.clear();
                    if (data != null && data.size() > 0) {
                        oldList.addAll(data);
                    }
                    onRequestSuccess(oldList);
                } else {
                    if (data != null && data.size() > 0) {
                        oldList.clear();
                        oldList.addAll(data);
                        onRequestSuccess(oldList);
                    } else {
                        onLoadMoreComplete();
                        Toast.makeText(mContext, mContext.getString(R.string.没有更多数据了), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // The failure goes to the base class with a network error message and image.
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }
}
