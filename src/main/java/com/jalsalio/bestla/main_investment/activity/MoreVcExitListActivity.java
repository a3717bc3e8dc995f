/*
 * Shows a paged, pull-to-refresh list of finance event items for one content id, which the
 * launching intent carries. The base refresh activity runs the cycle. initView reads the id and
 * sets up the header and filter bar, and createAdapter wraps the base class's shared data list.
 * getListData is then called with a page number; it fetches that page and reports back through
 * onRequestSuccess, onRequestDataNull, onLoadMoreComplete or onRequestFail. Filter choices are
 * stored in fields and start a manual refresh of the swipe layout.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceQuitCaptitalAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreVcExitListActivity extends BaseRefreshActivity<FinanceEventItemBean> {

    //标题
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * isLoadMore returns this value, so while it stays true the base class offers pages beyond the
     * first.
     */
    public boolean isfresh = true;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    //退出类型 type
    String exit_type;String type;
    //行业industry_id
    String industry_id;
    //日期
    String date_published;
    /**
     * funding_at mirrors date_published; both come from key 2 of the filter map.
     */
    String funding_at;
    String content_id;

    /**
     * The id travels as a plain string extra. The bundle is empty, so putExtras adds nothing, and
     * content_id is the only value initView reads.
     */
    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, MoreVcExitListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ipo_list_more;
    }

    @Override
    protected void initView() {
        // Without the extra this is null, and it is passed as is to the list request.
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.全部退出_股权转让事件));
        // The filter bar is hidden here, but the code below still gives it its options and
        // listener.
        mMarketFilterView.setVisibility(View.GONE);

        List<FilterTypeBean> filterList = new ArrayList<>();
        mMarketFilterView.setNeedPermission(false);
        List<IdNameBean> mIndustryList = new ArrayList<>();
        // The first option carries a null id, while every other option carries a numeric id
        // string.
        mIndustryList.add(new IdNameBean(null, context.getString(R.string.全部)));
        mIndustryList.add(new IdNameBean("999", mContext.getString(R.string.上市)));
        mIndustryList.add(new IdNameBean("402", mContext.getString(R.string.二次上市)));
        mIndustryList.add(new IdNameBean("170", mContext.getString(R.string.上市_非IPO_)));
        mIndustryList.add(new IdNameBean("143", mContext.getString(R.string.收购)));
        mIndustryList.add(new IdNameBean("24", mContext.getString(R.string.并购)));
        // Groups are added in this order. The listener reads keys 0, 1 and 2 of the selection map,
        // one key per group.
        filterList.add(new FilterTypeBean(5,mContext.getString(R.string.退出类型), mIndustryList));
        filterList.add(new FilterTypeBean(1, context.getString(R.string.行业)));
        filterList.add(new FilterTypeBean(6,mContext.getString(R.string.发布时间), ""));
        mMarketFilterView.setFilterType(filterList);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> positionSortMap) {
                exit_type = positionSortMap.get(0);
                type = positionSortMap.get(0);
                industry_id = positionSortMap.get(1);
                date_published = positionSortMap.get(2);
                funding_at = positionSortMap.get(2);
                // The swipe layout field is checked because it can be null. When it is present,
                // manualRefresh starts the layout's refresh.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.manualRefresh();
                }
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {
            }
        });

    }

    /**
     * The adapter gets the base class's list itself, so the later clear and add calls on mData
     * change what it shows.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> mData) {
        return new FinanceQuitCaptitalAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Asks for page pageNo with a page size of 20 and the fixed flag "1" for this content id.
        // setSchedulers applies the thread scheduling before the subscribe call.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getAgencyEventLists(content_id, pageNo, 20, "1"))
                .subscribe(new NormalSubscriber<EventDataBean>(this) {
                    @Override
                    public void onSuccess(EventDataBean lpCooperationBean) {
                        super.onSuccess(lpCooperationBean);
                        // With a null response, page 1 clears the rows and shows the empty state.
                        // A later page only ends load-more, so the rows already loaded stay.
                        if (lpCooperationBean != null) {
                            onRequestSuccess(lpCooperationBean.getData());
                        } else {
                            if (pageNo == 1) {
                                mData.clear();
                                onRequestDataNull();
                            } else {
                                onLoadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The subscriber's own failure handling runs first, and then the base
                        // class resets its loading state.
                        super.onFailure(e);
                        onRequestFail();
                    }
                });
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }


}
