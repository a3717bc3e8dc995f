/*
 * Lists the stocks of one plate, loaded page by page through the refresh base class, with a sort
 * selector and an industry filter popup above the list. The plate, and whether it is an industry
 * or a region, come from the intent. They decide which of industry_plate_id or district_id is
 * sent. The chosen sort order and any industry picked in the popup change these request fields and
 * then trigger a reload. getListData builds each request from whatever values those fields hold
 * when it is called.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.PlateListBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.main_market.filter.PopFilterEventIndustry;
import com.jalsalio.bestla.stock.PlateIpoAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils_new.StockUtils;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 板块详情
 */
public class PlateDetailListActivity extends BaseRefreshActivity<StockListBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    private PlateListBean plateListBean;

    /**
     * Holds the selected sort value, such as "ipo_date|desc"; it is null until the user picks one,
     * so the first load sends no order.
     */
    private String order; //排序
    private String district_id = null;//地区类型传入参数
    private String industry_plate_id = null;//行业类型传入参数

    private int hangyediqu;//1行业，其他为地区

    private String mPlateType;//市场类型

    /**
     * plateIndex is stored under the "hangyediqu" key and read back in initView; 1 selects
     * industry filtering and any other value selects region filtering.
     */
    public static void intentTo(Context context, PlateListBean plateListBean, int plateIndex, String mPlateType) {
        Intent intent = new Intent(context, PlateDetailListActivity.class);
        intent.putExtra("hangyediqu", plateIndex);
        Bundle bundle = new Bundle();
        bundle.putSerializable("plateListBean", plateListBean);
        intent.putExtras(bundle);
        intent.putExtra("mPlateType", mPlateType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate_detail_list;
    }

    @Override
    protected void initView() {
        plateListBean = (PlateListBean) getIntent().getSerializableExtra("plateListBean");
        // A missing extra defaults to 1, so the plate is treated as an industry.
        hangyediqu = getIntent().getIntExtra("hangyediqu", 1);
        mPlateType = getIntent().getStringExtra("mPlateType");
        // With no plate, the title stays as laid out and both ids stay null, so the request
        // carries neither filter.
        if (plateListBean != null) {
            tvTitleCommond.setText(plateListBean.getName());
            if (hangyediqu == 1) {
                industry_plate_id = plateListBean.getIndustry_id();
            } else {
                district_id = plateListBean.getDistrict_id();
            }
        }
        initSelectorView();
    }

    private void initSelectorView() {//顶部筛选项
        List<FilterTypeBean> typeBeans = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);

        // The four null entries fill positions 0 to 3, which puts the sort entry at index 4; the
        // change listener reads the order from key 4 of its selection map.
        typeBeans.add(null);
        typeBeans.add(null);
        typeBeans.add(null);
        typeBeans.add(null);
        List<IdNameBean> sortList = new ArrayList<>();
        // Each id is sent unchanged as the order parameter: a field name and a direction separated
        // by a bar.
        sortList.add(new IdNameBean("ipo_date|desc", mContext.getString(R.string.上市日期从近到远)));
        sortList.add(new IdNameBean("ipo_date|asc", mContext.getString(R.string.上市日期从远到近)));
        sortList.add(new IdNameBean("market_value|desc", mContext.getString(R.string.总市值从高到低)));
        sortList.add(new IdNameBean("market_value|asc", mContext.getString(R.string.总市值从低到高)));
        sortList.add(new IdNameBean("differ_range|asc", mContext.getString(R.string.上市至今涨幅从近到远)));
        sortList.add(new IdNameBean("differ_range|desc", mContext.getString(R.string.上市至今涨幅从远到近)));
        typeBeans.add(new FilterTypeBean(5, context.getString(R.string.排序), sortList));

        mMarketFilterView.setFilterType(typeBeans);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Stores the choice and asks for a refresh, so getListData runs again with the new
                // order.
                order = selectMap.get(4);
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int type) {
            }
        });

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> list) {
        return new PlateIpoAdapter(this, list);
    }

    @Override
    protected void getListData(int pageNo) {
        Map<String, Object> param = new HashMap<>();
        // All three filters are put in even when null. The map then goes through
        // StockUtils.getMarketType with mPlateType and through ArrayListUtils.removeNullMap before
        // reaching stockList with the page number.
        param.put("industry_plate_id", industry_plate_id);
        param.put("district_id", district_id);
        param.put("order", order);
        param = StockUtils.getMarketType(param, mPlateType);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(param), pageNo))
                .subscribe(new NormalSubscriber<StockBean>(context) {
                    @Override
                    public void onSuccess(StockBean baseModBean) {
                        super.onSuccess(baseModBean);
                        ArrayList<StockListBean> data = baseModBean.getData();
                        // A missing data list is replaced by an empty one, so onRequestSuccess
                        // always receives a list.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        onRequestSuccess(data, mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failures go to onRequestFail with the network-failure text and image.
                        onRequestFail(t, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }


    @OnClick({R.id.tv_event_sector})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_event_sector:
                // A tap while the popup is open only closes it and stops there.
                if (popFilterEventIndustry != null && popFilterEventIndustry.isShowing()) {
                    popFilterEventIndustry.dismiss();
                    return;
                }
                // Otherwise a new popup is built on each tap. It is seeded with mCheckedIdustryId
                // so earlier choices show as checked, and then shown below the checkbox.
                initInstudy();
                if (popFilterEventIndustry.isShowing()) {
                    popFilterEventIndustry.dismiss();
                } else {
                    popFilterEventIndustry.showAsDropDown(tv_event_sector);
                }
                break;
        }
    }

    @BindView(R.id.tv_event_sector)
    CheckBox tv_event_sector;
    PopFilterEventIndustry popFilterEventIndustry;

    /**
     * Replaced by the popup's list on each confirm and passed to the next popup that is built.
     */
    List<Integer> mCheckedIdustryId = new ArrayList<>();//已选行业id

    /**
     * 行业筛选弹窗
     */
    private void initInstudy() {
        popFilterEventIndustry = new PopFilterEventIndustry(context, -1, -1, mCheckedIdustryId);
        popFilterEventIndustry.setFilterListener(new PopFilterEventIndustry.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> checkedIds, String checkStringIds) {
                if (popFilterEventIndustry != null) {
                    popFilterEventIndustry.dismiss();
                }
                // checkStringIds overwrites industry_plate_id, replacing the id taken from the
                // plate. district_id is left as it was, so for a region plate both filters are
                // then sent.
                mCheckedIdustryId = checkedIds;
                industry_plate_id = checkStringIds;
                // Refreshing through swipeToLoadLayout, inherited from the base class, reloads the
                // list with the new industry filter.
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        popFilterEventIndustry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
}
