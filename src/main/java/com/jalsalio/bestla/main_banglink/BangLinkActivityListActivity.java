/*
 * Shows one project set: a header with the set's image, title, date range and project count,
 * followed by the set's projects in a list. intentTo starts the screen with an "id" extra, which
 * initView reads into the id field. createAdapter wraps the item adapter, inflates the header and
 * caches its views. getListData sends the id, page number and mPageSize to getActDetail. The
 * header is filled only when the page-1 response arrives, so createAdapter must have cached the
 * header views before that response is handled.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseHeadRefreshActivity;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class BangLinkActivityListActivity extends BaseHeadRefreshActivity<ProjectDataItemBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Set id sent to getActDetail; stays null when the screen is opened without an intent.
     */
    private String id;

    TextView tv_title;
    TextView tv_time;
    TextView tv_project_num;
    AutoResizeHeightImageView aiv_project_bg;
    /**
     * The extra key "id" must match the key read back in initView.
     */
    public static void intentTo(Context context,String  id) {
        Intent intent = new Intent(context, BangLinkActivityListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.项目连接集));
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected boolean isLoadMore() {
        // The list is not paged; only the response from a refresh is shown.
        return false;//不加载更多
    }

    @Override
    protected HeaderAndFooterWrapperAdapter createAdapter(List<ProjectDataItemBean> list) {
        // The item adapter is wrapped so a header row can sit above the project items.
        ActivityListAdapter projectListAdapter = new ActivityListAdapter(context, list);
        HeaderAndFooterWrapperAdapter adapter = new HeaderAndFooterWrapperAdapter(projectListAdapter);
        // Inflated against mRecyclerView with attachToRoot false, so layout params come from the
        // list while the wrapper adapter does the actual adding.
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_banglink_project_top, mRecyclerView, false);
        initHeaderView(headerView);
        adapter.addHeaderView(headerView);
        return adapter;
    }
    /**
     * Caches the four header views so the page-1 response can fill them without further lookups.
     */
    private void initHeaderView(LinearLayout headerView) {
        tv_title=headerView.findViewById(R.id.tv_title);
        tv_time=headerView.findViewById(R.id.tv_time);
        tv_project_num=headerView.findViewById(R.id.tv_project_num);
        aiv_project_bg=headerView.findViewById(R.id.aiv_project_bg);
    }
    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getActDetail(id,pageNo,mPageSize))
                .subscribe(new BackGroundSubscriber<BangLinkProjectListBean>(context) {
                    @Override
                    public void onSuccess(BangLinkProjectListBean bangLinkProjectListBean) {
                        super.onSuccess(bangLinkProjectListBean);
                        // Header data comes only with the first page; later pages would leave it
                        // unchanged.
                        if(pageNo==1){
                            if(bangLinkProjectListBean!=null){
                                ImageLoad.loadImage(context, aiv_project_bg, bangLinkProjectListBean.getThumb_path(), R.drawable.default_newicon_news, ImageView.ScaleType.CENTER_CROP);
                                tv_title.setText(bangLinkProjectListBean.getTitle());
                                // Each end of the range goes through getDateSimple4, and the two
                                // results are joined as "start - end" before being inserted into
                                // the format string.
                                tv_time.setText(mContext.getString(R.string.xx发布,DataUtils.getDateSimple4(bangLinkProjectListBean.getStart_at())+" - "+
                                        DataUtils.getDateSimple4(bangLinkProjectListBean.getEnd_at())));
                                // The count is the size of the returned project list, so it
                                // reflects this response rather than a separate total.
                                tv_project_num.setText(mContext.getString(R.string.共_x_个项目,bangLinkProjectListBean.getProject().size()));
                            }
                        }

                        // Passes the projects to the base class, along with the empty-state text
                        // and image used when there are no items.
                        onRequestSuccess(bangLinkProjectListBean.getProject(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failed request shows the network-error text and image instead of the
                        // list.
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
