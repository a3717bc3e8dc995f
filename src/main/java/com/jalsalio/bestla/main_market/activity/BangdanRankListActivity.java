/*
 * Lists the rankings under one guid, above a header that shows their total and a cover image.
 * createAdapter wraps the role-list adapter in a header wrapper, inflates the header and keeps its
 * total text and image views in fields. On each successful page, getListData fills those fields
 * and hands the entries to the base success handler. The header fields are set only in
 * createAdapter, so a response is expected only after the adapter exists.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;
import com.jalsalio.bestla.main_market.adapter.BangDanRoleListAdapter;
import com.jalsalio.bestla.main_market.bean.BangDanRunkData;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class BangdanRankListActivity extends BaseRefreshActivity<BangDanItemBean> {
    private String guid;
    private String title;
    private String thumb_path;
    /**
     * Not bound by ButterKnife: it lives in the inflated list header, so initHeaderView sets it
     * and it stays null until createAdapter runs.
     */
    TextView tvTotal;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;
    /**
     * Set from the header like tvTotal; it shows the thumb_path image passed in the intent.
     */
    ImageView ivYearFounder;
    public static void intentTo(Context context, String guid, String title, String thumb_path) {
        Intent intent = new Intent(context, BangdanRankListActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("title", title);
        intent.putExtra("thumb_path", thumb_path);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ivShareZhuanti.setVisibility(View.INVISIBLE);
        if (getIntent() != null) {
            guid = getIntent().getStringExtra("guid");
            title = getIntent().getStringExtra("title");
            thumb_path = getIntent().getStringExtra("thumb_path");
            if (!TextUtils.isEmpty(title)) {
                tvTitleCommond.setText(title);
            }
        }
    }
    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<BangDanItemBean> listBeans) {
        BangDanRoleListAdapter bangDanRoleListAdapter = new BangDanRoleListAdapter(context, listBeans);
        HeaderAndFooterWrapperAdapter headerAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter(bangDanRoleListAdapter);
        // Inflating with the RecyclerView as parent but attach false gives the header proper
        // layout params, and the wrapper adapter adds it to the list.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_rola_type_head, mRecyclerView, false);
        initHeaderView(inflate);
        headerAndFooterWrapperAdapter.addHeaderView(inflate);
        return headerAndFooterWrapperAdapter;
    }

    private void initHeaderView(LinearLayout header) {
        tvTotal = header.findViewById(R.id.tv_total);
        ivYearFounder = header.findViewById(R.id.iv_year_founder);
    }

    /**
     * The page index comes from the base class and is sent with guid; the reply carries both the
     * total and the page's entries.
     */
    @Override
    protected void getListData(int i) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bangdanlist(guid, i)).subscribe(new BackGroundSubscriber<BangDanRunkData>(context) {
            @Override
            public void onSuccess(BangDanRunkData item) {
                super.onSuccess(item);
                // The total sits between two resource strings; a total of 12 gives the first
                // string, then 12, then the second string. It is rewritten on every successful
                // page.
                tvTotal.setText(mContext.getString(R.string.共)+item.getTotal()+mContext.getString(R.string.个榜单));
                // The cover is reloaded on each success and uses a placeholder drawable until the
                // image arrives.
                ImageLoad.loadImage(mContext,ivYearFounder,thumb_path,R.drawable.zhanwei_img_16_10_8, ImageView.ScaleType.CENTER_CROP);
                // Only the entry list goes to the base handler; the total was used for the header
                // alone.
                onRequestSuccess(item.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context mContext) {
        return null;
    }

}
