/*
 * Fills a paged list of finance events for one region. intentTo packs the province, city and area
 * ids as extras; initView reads them back and sets the title; getListData, called with a page
 * number, sends them with that page and mPageSize to popular_eventLists. The reply goes to the
 * base class's success, empty or failure handling, and FinanceEventAdapter draws the rows.
 */
package com.jalsalio.bestla.main_industry.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门城市分析 - 全部投资事件: the paged events of the region the city analysis shows (its
 * province, city and area ids), the full list behind its "more" link.
 */
public class MoreEventAnalysisListActivity extends BaseRefreshActivity<FinanceEventItemBean> {

    /**
     * Region ids from the intent; any of them is null if the caller passed null or the extra is
     * missing.
     */
    private String province_id;
    private String city_id;
    private String area_id;

    public static void intentTo(Context context, String province_id, String city_id, String area_id) {
        Intent intent = new Intent(context, MoreEventAnalysisListActivity.class);
        intent.putExtra("province_id", province_id);
        intent.putExtra("city_id", city_id);
        intent.putExtra("area_id", area_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        province_id = getIntent().getStringExtra("province_id");
        city_id = getIntent().getStringExtra("city_id");
        area_id = getIntent().getStringExtra("area_id");
        mTitle.setText(mContext.getString(R.string.投资事件));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> datas) {
        return new FinanceEventAdapter(mContext, datas);
    }

    @Override
    protected void getListData(final int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        // The same page number is compared with firstPageNo in the callback to tell a first load
        // or refresh from a load-more.
        map.put("page", page);
        map.put("page_size", mPageSize);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_eventLists(ArrayListUtils.removeNullMap(map)))
                .subscribe(new NormalSubscriber<FinanceEventDataBean>(mContext) {
                    @Override
                    public void onSuccess(FinanceEventDataBean data) {
                        super.onSuccess(data);
                        // Any reply body goes to onRequestSuccess, even one whose list is empty.
                        if (data != null) {
                            onRequestSuccess(data.getData());
                        } else if (page == firstPageNo) {
                            mData.clear();
                            onRequestDataNull();
                        } else {
                            // No body on a later page only ends the load-more; the rows already
                            // shown stay.
                            onLoadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // The page is not passed on, so a failed first load and a failed load-more
                        // get the same text and picture.
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
