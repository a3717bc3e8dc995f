/*
 * Lists the projects of one project set, identified by set_id, a page at a time under a header
 * that shows the set's thumbnail and project total. The base refresh activity drives it through
 * initView, createAdapter and getListData. createAdapter builds the header whose views the
 * response callbacks later update. For page 1, getListData also fetches the set details for the
 * title and image alongside the paged list request. Each list response is handed back through
 * onRequestSuccess, onLoadMoreComplete or onRequestFail.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseHeadRefreshActivity;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.PorjectForProjectSetAdapter;
import com.jalsalio.bestla.main_market.bean.ProjectSetDetailBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class ProjectSetListActivity extends BaseHeadRefreshActivity<ProjectDataItemBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;
    /**
     * Holds only the latest response's records: it is cleared before each fill and never added to
     * across pages.
     */
    private List<ProjectDataItemBean> oldList = new ArrayList<>();
    private String set_id;
    private String title;
    /**
     * Header views, assigned only when createAdapter inflates the header.
     */
    private TextView tv_num;
    private AutoResizeHeightImageView iv_thumb_bg;
    private LinearLayout ll_top_head;

    /**
     * An empty or null title makes the header text come from the set's description once the
     * details load.
     */
    public static void intentTo(Context context, String set_id, String title, String data_type) {
        Intent intent = new Intent(context, ProjectSetListActivity.class);
        intent.putExtra("set_id", set_id);
        intent.putExtra("title", title);
        intent.putExtra("data_type", data_type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // set_id is read before any request; a missing extra leaves it null, and it is passed to
        // both requests as it is.
        if (null != getIntent()) {
            set_id = getIntent().getStringExtra("set_id");
            title = getIntent().getStringExtra("title");
        }


    }


    @Override
    protected HeaderAndFooterWrapperAdapter createAdapter(List<ProjectDataItemBean> data) {
        // Wraps the list adapter so a header row sits above the projects. The header is inflated
        // against mRecyclerView for its layout params but not attached, because the wrapper adds
        // it.
        PorjectForProjectSetAdapter adapter = new PorjectForProjectSetAdapter(context, data);
        HeaderAndFooterWrapperAdapter mHeaderAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter<>(adapter);
        LinearLayout myView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_project_set_head, mRecyclerView, false);
        initHeaderView(myView);
        mHeaderAndFooterWrapperAdapter.addHeaderView(myView);
        return mHeaderAndFooterWrapperAdapter;
    }

    /**
     * Caches the header views; tv_num and iv_thumb_bg must be set here before either response
     * callback writes to them.
     */
    private void initHeaderView(LinearLayout myView) {
        tv_num = myView.findViewById(R.id.tv_num);
        iv_thumb_bg = myView.findViewById(R.id.iv_thumb_bg);
        ll_top_head = myView.findViewById(R.id.ll_top_head);
        ll_top_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    protected void getListData(final int pageNo) {

        // Set details are fetched only on the first page, so the title and thumbnail stay
        // unchanged during load-more.
        if (pageNo == 1) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().project_set_detail(set_id))
                    .subscribe(new BackGroundSubscriber<ProjectSetDetailBean>(context) {
                @Override
                public void onSuccess(final ProjectSetDetailBean bean) {
                    super.onSuccess(bean);
                    // A non-empty title from the intent wins over the set's description.
                    if (!TextUtils.isEmpty(title)) {
                        tvTitleCommond.setText(title);
                    } else {
                        tvTitleCommond.setText(bean.getDescription());
                    }


                    // Loads the set's thumbnail into the header, with a placeholder drawable and
                    // center-crop scaling.
                    ImageLoad.loadImage(ProjectSetListActivity.this.mContext, iv_thumb_bg, bean.getThumb_full_path(), R.drawable.zhanwei_img_16_10_4, ImageView.ScaleType.CENTER_CROP);

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        }

        // Runs for every page, independently of the detail request, so either response may arrive
        // first.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().project_set_projectLists(set_id, pageNo))
                .subscribe(new NormalSubscriber<ProjectSetDetailBean>(context) {

            @Override
            public void onSuccess(final ProjectSetDetailBean projectSetListsBean) {
                super.onSuccess(projectSetListsBean);
                // The number shown is the total from each page's response, so it is refreshed on
                // every page, not only the first.
                tv_num.setText(ProjectSetListActivity.this.mContext.getString(R.string.项目_) + projectSetListsBean.getTotal() + ProjectSetListActivity.this.mContext.getString(R.string.个));
                List<ProjectDataItemBean> recordsList = projectSetListsBean.getData();
                // Page 1 always calls onRequestSuccess, even with no records, so an empty set
                // still reaches the base class as an empty list.
                if (pageNo == 1) {
                    oldList.clear();
                    if (null != recordsList && recordsList.size() > 0)
                        oldList.addAll(recordsList);
                    onRequestSuccess(oldList);
                } else {
                    // A later page with records passes only that page's records. An empty or null
                    // later page ends load-more and shows a no-more-data toast instead.
                    if (null != recordsList && recordsList.size() > 0) {
                        oldList.clear();
                        oldList.addAll(recordsList);
                        onRequestSuccess(oldList);
                    } else {
                        onLoadMoreComplete();
                        Toast.makeText(ProjectSetListActivity.this.mContext, ProjectSetListActivity.this.mContext.getString(R.string.没有更多数据了), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Any list failure goes to onRequestFail with the network-failure message and
                // image.
                onRequestFail(e, ProjectSetListActivity.this.mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

            }
        });

    }
}
