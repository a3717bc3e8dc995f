/*
 * Shows a paged list of events for one industry chain or track, in one of three layouts chosen by
 * the type argument. type sets the four column headers in initUI, the order options in
 * initSelectorView, the adapter mode, and the group_type and stage_id sent by getListData. When
 * the layout has a filter bar, its listener stores industry, province and order into fields and
 * calls manualRefresh, so later page requests read the latest selection. mFromType decides whether
 * id is sent as industry_chain_id or as track_id.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.adapter.ChainEventIpoAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChainEventFragment extends BaseRefreshRecyclerViewFragment<FinanceEventItemBean> {

    MarketFilterView mMarketFilterView;
    // 列表类型，决定表头、排序项和请求参数
    private int type;
    @BindView(R.id.tv_first_name)
    TextView mTvFirstName;
    @BindView(R.id.tv_second_name)
    TextView mTvSecondName;
    @BindView(R.id.tv_third_name)
    TextView mTvThirdName;
    @BindView(R.id.tv_fourth_name)
    TextView mTvFourthName;

    /**
     * 1 产业链里面的，2 循迹里面的
     */
    private int mFromType;
  //产业链ID 或者 循迹Id 根据mFromType区分
    private String id;

    /**
     * All three start as null, so requests carry null for order, industry and province until the
     * filter listener assigns them.
     */
    private String mOrder = null;
    private String industry_id = null;
    private String province_id = null;


    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_daishangshi, null);
        ButterKnife.bind(this, view);
        mMarketFilterView = (MarketFilterView) view.findViewById(R.id.market_filter_view);
        return view;
    }

    /**
     * type selects the layout (1, 2 and 3 are handled), fromType selects how id is sent (1 or 2),
     * and id is the chain or track identifier.
     */
    public static Fragment newInstance(int type, int fromType, String id) {
        Fragment fragment = new ChainEventFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("from_type", fromType);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key. A fragment built without these arguments
            // therefore has type 0, which keeps the layout's headers and sends group_type "4", and
            // mFromType 0, which sends no id.
            type = getArguments().getInt("type");
            mFromType = getArguments().getInt("from_type");
            id = getArguments().getString("id");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> data) {
        return new ChainEventIpoAdapter(context, data, type);
    }


    @Override
    protected void initUI() {
        super.initUI();
        // Only the first header is fixed. For a type other than 1 to 3, the other three names stay
        // null, the isEmpty checks skip them, and the layout's own texts remain.
        mTvFirstName.setText(context.getString(R.string.事件名称));
        String secondName = null;
        String thirdName = null;
        String fourthName = null;
        switch (type) {
            case 1:
                secondName = context.getString(R.string.募资金额);
                thirdName = context.getString(R.string.市值);
                fourthName = context.getString(R.string.上市日期);
                break;
            case 2:
                secondName = context.getString(R.string.定增金额);
                thirdName = context.getString(R.string.定增方);
                fourthName = context.getString(R.string.定增日期);
                break;
            case 3:
                secondName = context.getString(R.string.退出方式);
                thirdName = context.getString(R.string.出资方);
                fourthName = context.getString(R.string.披露日期);
                break;
        }
        if (!TextUtil.isEmpty(secondName)) {
            mTvSecondName.setText(secondName);
        }
        if (!TextUtil.isEmpty(thirdName)) {
            mTvThirdName.setText(thirdName);
        }
        if (!TextUtil.isEmpty(fourthName)) {
            mTvFourthName.setText(fourthName);
        }
        if (mMarketFilterView != null) {
            initSelectorView();
        }
    }

    private void initSelectorView() {
        mMarketFilterView.setVisibility(View.VISIBLE);
        mMarketFilterView.setNeedPermission(true);
        List<FilterTypeBean> data = new ArrayList<>();
        data.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        data.add(new FilterTypeBean(7, context.getString(R.string.地区)));
        List<IdNameBean> order_data = new ArrayList<>();
        // The order list depends on type. For any other type it stays empty, and the sort filter
        // is added with no options.
        if (type == 1) {
            order_data.add(new IdNameBean("funding_at|asc|asc", context.getString(R.string.上市时间从远到近)));
            order_data.add(new IdNameBean("funding_at|asc|desc", context.getString(R.string.上市时间从近到远)));
            order_data.add(new IdNameBean("value_calculated|desc", context.getString(R.string.市值从高到低)));
            order_data.add(new IdNameBean("value_calculated|asc", context.getString(R.string.市值从低到高)));
            order_data.add(new IdNameBean("amount|desc", context.getString(R.string.募资金额从高到低)));
            order_data.add(new IdNameBean("amount|asc", context.getString(R.string.募资金额从低到高)));
        } else if (type == 2) {
            order_data.add(new IdNameBean("funding_at|asc", context.getString(R.string.定增日期从远到近)));
            order_data.add(new IdNameBean("funding_at|desc", context.getString(R.string.定增日期从近到远)));
            order_data.add(new IdNameBean("amount|desc", context.getString(R.string.定增金额从高到低)));
            order_data.add(new IdNameBean("amount|asc", context.getString(R.string.定增金额从低到高)));
        } else if (type == 3) {
            order_data.add(new IdNameBean("pub_time|asc", context.getString(R.string.披露日期从远到近)));
            order_data.add(new IdNameBean("pub_time|desc", context.getString(R.string.披露日期从近到远)));
        }
        data.add(new FilterTypeBean(5, context.getString(R.string.排序), order_data));
        mMarketFilterView.setFilterType(data);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> data) {
                // Keys 0, 1 and 2 are read in the order the three filter types were added above.
                industry_id = data.get(0);
                province_id = data.get(1);

                mOrder = data.get(2);
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean selectAll, int count) {
                // Shows the count followed by the flag; for example, 2 and false give "2false".
                ToastUtil.showMessage(getContext(), String.valueOf(count) + selectAll);
            }
        });
    }

    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> mapsData = new HashMap<>();
        mapsData.put("order", mOrder);
        //后台定义的type
        String group_type = "5";
        String stg1 = null;
        switch (type) {
            case 1:
                group_type = "5";
                stg1 = "23";
                break;
            case 2:
                stg1 = "178,179";
                break;
            default:
                group_type = "4";
                break;
        }
        mapsData.put("group_type", group_type);
        mapsData.put("stage_id", stg1);

        // For an mFromType other than 1 or 2, id is not put into the map at all.
        if (mFromType == 1) {
            mapsData.put("industry_chain_id", id);
        } else if (mFromType == 2) {
            mapsData.put("track_id", id);
        }
        mapsData.put("industry_id", industry_id);
        mapsData.put("province_id", province_id);

        // Only the map returned by removeNullMap goes into the request, together with pageNo.
        Map<String, Object> maps = ArrayListUtils.removeNullMap(mapsData);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(maps, pageNo)).subscribe(new NormalSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean financeEventDataBean) {
                super.onSuccess(financeEventDataBean);
                ArrayList<FinanceEventItemBean> data = new ArrayList<>();
                // A null data list is replaced by an empty one, so onRequestSuccess receives a
                // non-null list on every success.
                if (financeEventDataBean.getData() != null) {
                    data.addAll(financeEventDataBean.getData());
                }
                onRequestSuccess(data, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures go only through the base class's onRequestFail, with the network-error
                // text and image.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }
}
