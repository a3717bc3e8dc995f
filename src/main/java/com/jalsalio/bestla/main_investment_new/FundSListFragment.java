/*
 * Shows a paged list of funds that the user narrows with a filter bar and opens search from. The
 * filter bar is built only after the locally stored category tree arrives. Each selection change
 * writes the filter fields and then calls the base class's manualRefresh. getListData reads those
 * same fields into a request map, drops the null entries and requests one page. It hands the
 * result or the failure back to the base class through onRequestSuccess or onRequestFail.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FundSListAdapter;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.AuthDialogLpList;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.SearchLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter fields below are shared state: the filter listener writes them and getListData reads
 * them on every page request.
 */
public class FundSListFragment extends BaseRefreshRecyclerViewFragment<FundItemListBean> {

    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    String belong_type = "";//所属类型 大类
    /**
     * Starts as the value passed to newInstance and is read in onAttach. Any later filter change
     * overwrites it.
     */
    String vc_is_cvc;//基金类型
    String vc_agency_type;
    String lp_type;
    String business_type;
    String industry_id;
    String province_id;
    String city_id;
    String country_id;
    String district_type;
    String records_at;//基金备案时间
    String type;
    String keyword_type;
    /**
     * getListData replaces the value "date_of_default" with null, so the server gets no order
     * field in that case.
     */
    String order = "";//排序
    String establish_at;//成立时间
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Reused for every request and cleared at the start of getListData, so no value from an
     * earlier filter state is carried over.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_lp, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The value goes into the arguments Bundle, so Android restores it when it recreates the
     * fragment.
     */
    public static Fragment newInstance(String vc_is_cvc) {
        Fragment fragment = new FundSListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vc_is_cvc", vc_is_cvc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment built without newInstance has no arguments, and vc_is_cvc then stays null.
        if (getArguments() != null) {
            vc_is_cvc = getArguments().getString("vc_is_cvc", null);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> mData) {
        return new FundSListAdapter(context, mData);
    }


    @Override
    protected void initUI() {
        super.initUI();
        preInitSelectView();
        btn_search.setBtnText(context.getString(R.string.请输入基金名称));
    }

    private void preInitSelectView() {
        initSelectorView();
    }

    private void initSelectorView() {
        // The filter bar is only set up in this callback, so it stays empty until the local VC/LP
        // tree has loaded.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> beans) {
                final ArrayList<IdNameBean> vcLPListData = beans;
                List<FilterTypeBean> mDatas = new ArrayList<>();
                // The order in which the four filters are added fixes the keys in the map given to
                // onSelectChang: 0 is the belong type, 1 the region, 2 the establish time and 3
                // the record time.
                mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 1);
                mDatas.add(new FilterTypeBean(15, context.getString(R.string.所属类型), vcLPListData, ""));
                mDatas.add(new FilterTypeBean(7, context.getString(R.string.地区)));
                mDatas.add(new FilterTypeBean(6, context.getString(R.string.成立时间), context.getString(R.string.成立时间)));
                mDatas.add(new FilterTypeBean(6, context.getString(R.string.备案时间), context.getString(R.string.备案时间)));
                mMarketFilterView.setFilterType(mDatas);
                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {

                    @Override
                    public void onLabelSelectChange(boolean tag, int position) {
                        ToastUtil.showMessage(getContext(), String.valueOf(position) + tag);

                    }

                    @Override
                    public void onSelectChang(Map<Integer, String> map) {

                        // The belong-type selection is a comma-separated path down the tree. For
                        // example, "1,5,9" gives belong_type "1". It gives vc_is_cvc "5" if 5 is
                        // the id of a child of the first top-level entry. It gives vc_agency_type
                        // "9" if 9 is the id of a child of that node.
                        String belongType = map.get(0);
                        if (!TextUtils.isEmpty(belongType)) {
                            String[] selectItem = belongType.split(",");
                            // When only the top level is chosen, belong_type is kept and all three
                            // sub-type fields are cleared.
                            if (selectItem.length == 1) {
                                belong_type = selectItem[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (selectItem.length == 2) {
                                // Here vcLPListData needs at least two top-level entries. Entry 0
                                // holds the children checked for belong type "1", and entry 1
                                // those for "2".
                                ArrayList<IdNameBean> beanArrayList1 = vcLPListData.get(0).getChildren();
                                ArrayList<IdNameBean> beanArrayList2 = vcLPListData.get(1).getChildren();

                                belong_type = selectItem[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    // A second-level id is kept only if it really is a child of
                                    // the chosen top-level entry. Otherwise the field becomes null
                                    // and the request is sent without it.
                                    boolean isTrue = getHaveData(beanArrayList1, selectItem[1]);
                                    if (isTrue) {
                                        vc_is_cvc = selectItem[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    boolean isTrue = getHaveData(beanArrayList2, selectItem[1]);
                                    if (isTrue) {
                                        lp_type = selectItem[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            } else if (selectItem.length >= 3) {
                                ArrayList<IdNameBean> beanArrayList1 = vcLPListData.get(0).getChildren();
                                ArrayList<IdNameBean> beanArrayList2 = vcLPListData.get(1).getChildren();
                                belong_type = selectItem[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    boolean isTrue = getHaveData(beanArrayList1, selectItem[1]);
                                    if (isTrue) {
                                        vc_is_cvc = selectItem[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    // The third level is checked against the children of the
                                    // matched second-level node. If the second level did not
                                    // match, the agency type is cleared.
                                    if (vc_is_cvc != null) {
                                        ArrayList<IdNameBean> beanArrayList3 = getHaveArrayData(beanArrayList1, vc_is_cvc);
                                        boolean isTrue1 = getHaveData(beanArrayList3, selectItem[2]);
                                        if (isTrue1) {
                                            vc_agency_type = selectItem[2];
                                        } else {
                                            vc_agency_type = null;
                                        }
                                    } else {
                                        vc_agency_type = null;
                                    }
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    boolean isTrue = getHaveData(beanArrayList2, selectItem[1]);
                                    if (isTrue) {
                                        lp_type = selectItem[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        } else {
                            // With no belong-type selection, all four type fields are set to null
                            // so getListData leaves them out.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }

                        String addressInfoValues = map.get(1);//region_type,province_id-city_id-country_id
                        // The helper returns district type, province, city and country at indexes
                        // 0 to 3. It is called once for each value.
                        district_type = AddressUtils.getCheckProvinceCity(addressInfoValues).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(addressInfoValues).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(addressInfoValues).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(addressInfoValues).get(3);

                        establish_at = map.get(2);
                        records_at = map.get(3);
                        // Every filter change reloads the list with the new fields.
                        manualRefresh();
                    }
                });
            }

        });

    }

    @Override
    protected void getListData(final int pageNum) {
        // Refilled from the current fields on every page, so a page request always matches the
        // filter state at that moment.
        requestMap_capital.clear();

        requestMap_capital.put("business_type", business_type);
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("vc_is_cvc", vc_is_cvc);
        requestMap_capital.put("vc_agency_type", vc_agency_type);
        requestMap_capital.put("lp_type", lp_type);

        requestMap_capital.put("industry_id", industry_id);
        requestMap_capital.put("province_id", province_id);
        requestMap_capital.put("district_type", district_type);
        requestMap_capital.put("city_id", city_id);
        requestMap_capital.put("country_id", country_id);

        // Each date filter is sent under two keys with the same value: records_at and pub_time,
        // establish_at and establish_date.
        requestMap_capital.put("records_at", records_at);
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);
        requestMap_capital.put("establish_date", establish_at);

        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);
        requestMap_capital.put("type", type);
        requestMap_capital.put("keyword_type", keyword_type);
        requestMap_capital.put("belong_type", belong_type);
        // Unset filters are null, so removing them means only the chosen filters are sent.
        Map<String, Object> mapParam = ArrayListUtils.removeNullMap(requestMap_capital);  //过滤字段为null的键值对
        // pageNum comes from the base class. The subscriber runs the callbacks below with the
        // parsed response or the failure.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundSList(mapParam, pageNum)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean response) {
                super.onSuccess(response);
                // The string and drawable passed here are the empty-state text and image the base
                // class can show.
                onRequestSuccess(response.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The failure is reported to the base class first. The permission dialog below is
                // shown only for an ApiException whose code equals FocusDialog.authErrorCode.
                onRequestFail(t, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (t instanceof ApiException && ((ApiException) t).getCode() == FocusDialog.authErrorCode) {
                    // The checkbox callback is empty, so closing or ticking the dialog does not
                    // reload the list.
                    AuthDialogLpList dialog = new AuthDialogLpList(12, 1, context, new AuthDialogLpList.ICbCheckedListener() {
                        @Override
                        public void cbCheckStatus(boolean agreeStatus) {

                        }
                    });
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }
        });
    }

    /**
     * Scans the whole list and returns true if any entry's id equals str. It keeps scanning after
     * a match. It returns false when the list or str is null or when nothing matches, for example
     * an id of "7" in a list with ids "5" and "6".
     */
    public boolean getHaveData(ArrayList<IdNameBean> checklist, String str) {
        boolean belong = false;
        if (checklist != null && str != null) {
            for (int i = 0; i < checklist.size(); i++) {
                IdNameBean data = checklist.get(i);
                if (data.getId().equals(str)) {
                    belong = true;
                }
            }
        } else {
            belong = false;
        }
        return belong;
    }

    /**
     * Returns the children of the last entry whose id equals str. If the list or str is null, or
     * no id matches, it returns a new empty list, so getHaveData on the result then gives false.
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> checklist, String str) {
        ArrayList<IdNameBean> arrayList = new ArrayList<>();

        if (checklist != null && str != null) {
            for (int i = 0; i < checklist.size(); i++) {
                IdNameBean data = checklist.get(i);
                if (data.getId().equals(str)) {
                    arrayList = checklist.get(i).getChildren();
                }
            }
        }
        return arrayList;
    }

    @OnClick({R.id.btn_search})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // Opens the search screen with mode 5.
                SearchHomeActivity.intentTo(context, 5);
                break;
        }
    }

}
