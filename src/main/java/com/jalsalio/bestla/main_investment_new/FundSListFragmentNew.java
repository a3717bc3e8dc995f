/*
 * Shows a paged list of funds whose query comes from a filter bar and from parameters carried in
 * an action URL. The URL arrives through the fragment arguments in onAttach, seeds the region and
 * industry fields in initUI, and is applied again over every request map. The filter bar is set up
 * only after the local VC/LP type list has loaded. Each filter change rewrites the shared query
 * fields and calls manualRefresh. getListData copies those fields into one reused map, strips it,
 * sends the request for the given page and hands the result or error to the base class.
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

import com.jalsalio.bestla.R;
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
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.AuthDialogLpList;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundSListFragmentNew extends BaseRefreshRecyclerViewFragment<FundItemListBean> {

    /**
     * Assigned by ButterKnife.bind in setRefreshLayout, so it must not be touched before that
     * layout exists.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Read from the arguments in onAttach; stays null when no arguments were set.
     */
    private String aiUrl;
    /**
     * Query fields shared by the filter listener, which writes them, and getListData, which reads
     * them.
     */
    String vc_is_cvc;
    String vc_agency_type;
    String district_type;
    String city_id;
    String province_id;
    String country_id;
    String business_type;
    String industry_id;
    /**
     * Starts as an empty string rather than null; the filter listener sets it to null when the
     * belong-type selection is cleared.
     */
    String belong_type = "";
    String lp_type;
    String type;
    /**
     * Never set to a new value in this class except when getListData turns "date_of_default" into
     * null.
     */
    String order = "";
    String keyword_type;
    String records_at;
    String establish_at;



    /**
     * Only "action_url" is read back in this class; "company_type" is stored but not used here.
     */
    public static Fragment newInstance(String company_type, String action_url) {
        Fragment fragment = new FundSListFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("company_type", company_type);
        bundle.putString("action_url", action_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The URL is read here, before the UI is built, because initSelectorView and every request
     * depend on it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (null != bundle) {
            aiUrl = bundle.getString("action_url");
        }
    }

    /**
     * Binding happens here, so mMarketFilterView is ready by the time initUI configures it.
     */
    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {
        // Seeds the region and industry fields from the URL, so the first request is already
        // filtered before the user touches the filter bar.
        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");
        // The filter bar is configured inside this callback, so it has no filter types until the
        // VC/LP list has been delivered.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> insAgencyTypeForFilterBeans) {
                List<FilterTypeBean> strType = new ArrayList<>();
                mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 1);
                // The order of these four entries matches the keys the listener reads back: 0
                // belong type, 1 region, 2 establishment time, 3 record time.
                strType.add(new FilterTypeBean(15, context.getString(R.string.所属类型), insAgencyTypeForFilterBeans, ""));
                strType.add(new FilterTypeBean(7, context.getString(R.string.地区)));
                strType.add(new FilterTypeBean(6, context.getString(R.string.成立时间), context.getString(R.string.成立时间)));
                strType.add(new FilterTypeBean(6, context.getString(R.string.备案时间), context.getString(R.string.备案时间)));
                mMarketFilterView.setFilterType(strType);
                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                    @Override
                    public void onSelectChang(Map<Integer, String> selectMap) {
                        // The belong-type value is a comma-separated path of top type, child id
                        // and grandchild id. For example "1,5,9" gives belong_type "1", vc_is_cvc
                        // "5" if 5 is an id among the first entry's children, and vc_agency_type
                        // "9" if 9 is among the children of child 5.
                        String belongType = selectMap.get(0);
                        if (!TextUtils.isEmpty(belongType)) {
                            String[] belongTypeValueArray = belongType.split(",");
                            // With a single part only belong_type is kept and every sub-type field
                            // is cleared.
                            if (belongTypeValueArray.length == 1) {
                                belong_type = belongTypeValueArray[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {//LP

                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (belongTypeValueArray.length == 2) {
                                // Expects the loaded list to hold at least two entries, with VC
                                // children in the first and LP children in the second.
                                ArrayList<IdNameBean> vcIdNameBeans = insAgencyTypeForFilterBeans.get(0).getChildren();
                                ArrayList<IdNameBean> lpIdNameBeans = insAgencyTypeForFilterBeans.get(1).getChildren();
                                belong_type = belongTypeValueArray[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    // A child id is accepted only when it exists among the loaded
                                    // children; otherwise it is sent as null.
                                    if (getHaveData(vcIdNameBeans, belongTypeValueArray[1])) {
                                        vc_is_cvc = belongTypeValueArray[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(lpIdNameBeans, belongTypeValueArray[1])) {
                                        lp_type = belongTypeValueArray[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            } else if (belongTypeValueArray.length >= 3) {
                                ArrayList<IdNameBean> vcIdNameBeans = insAgencyTypeForFilterBeans.get(0).getChildren();
                                ArrayList<IdNameBean> lpIdNameBeans = insAgencyTypeForFilterBeans.get(1).getChildren();
                                belong_type = belongTypeValueArray[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    if (getHaveData(vcIdNameBeans, belongTypeValueArray[1])) {
                                        vc_is_cvc = belongTypeValueArray[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    // The grandchild is looked up only when the child id was
                                    // valid, so vc_agency_type stays null otherwise.
                                    if (vc_is_cvc != null) {
                                        // getHaveArrayData returns an empty list when the child is
                                        // not found, which makes the next check false.
                                        ArrayList<IdNameBean> vcChildrenBeans = getHaveArrayData(vcIdNameBeans, vc_is_cvc);
                                        if (getHaveData(vcChildrenBeans, belongTypeValueArray[2])) {
                                            vc_agency_type = belongTypeValueArray[2];
                                        } else {
                                            vc_agency_type = null;
                                        }
                                    }
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(lpIdNameBeans, belongTypeValueArray[1])) {
                                        lp_type = belongTypeValueArray[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        } else {
                            // An empty selection clears the belong type and all three sub-type
                            // fields.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }


                        String addressInfoValues = selectMap.get(1);
                        // The result list is read by position: 0 district type, 1 province, 2
                        // city, 3 country; it is computed again for each index from the same
                        // input.
                        district_type = AddressUtils.getCheckProvinceCity(addressInfoValues).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(addressInfoValues).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(addressInfoValues).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(addressInfoValues).get(3);

                        // Date selections are stored exactly as the filter bar delivers them.
                        establish_at = selectMap.get(2);
                        records_at = selectMap.get(3);
                        // Applies the new field values by refreshing the list.
                        manualRefresh();
                    }

                    @Override
                    public void onLabelSelectChange(boolean visiable, int num) {
                        ToastUtil.showMessage(getContext(), String.valueOf(num) + visiable);
                    }
                });
            }
        });

    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> dataList) {
        // The adapter receives the base class's data list.
        return new FundSListAdapter(context, dataList);
    }

    /**
     * One map is reused for every request, so getListData clears it first.
     */
    Map<String, Object> requestMap_capital = new HashMap<String, Object>();

    @Override
    protected void getListData(final int page) {
        // Clearing stops keys added in an earlier call, including those written from the URL, from
        // carrying into this request.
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
        // Each date value is sent under two keys, records_at with pub_time and establish_at with
        // establish_date.
        requestMap_capital.put("records_at", records_at);
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);
        requestMap_capital.put("establish_date", establish_at);
        // "date_of_default" is replaced by null in the field itself, so later requests also send
        // no order.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);
        requestMap_capital.put("type", type);
        requestMap_capital.put("keyword_type", keyword_type);
        requestMap_capital.put("belong_type", belong_type);
        // The URL parameters are applied after all fields are put in, so for any key they write,
        // the URL value is the one sent.
        MapUtils.overrideRequestMapFromUrl(requestMap_capital, aiUrl);
        // The map that is sent is the one returned by removeNullMap, not requestMap_capital
        // itself.
        Map<String, Object> objectMap = ArrayListUtils.removeNullMap(requestMap_capital);
        // The page number is passed to the service separately from the filter map.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundSList(objectMap, page)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean data) {
                super.onSuccess(data);
                // Passes the returned list along with the text and image shown when it is empty.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure state is shown first; an API error carrying the auth error code also
                // opens a dialog.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        // The dialog's checkbox callback does nothing, so the dialog only informs
                        // and can be dismissed.
                        AuthDialogLpList mAuthDialogLpList = new AuthDialogLpList(12, 1, context, new AuthDialogLpList.ICbCheckedListener() {
                            @Override
                            public void cbCheckStatus(boolean checkStatus) {

                            }
                        });
                        mAuthDialogLpList.setCanceledOnTouchOutside(true);
                        mAuthDialogLpList.setCancelable(true);
                        mAuthDialogLpList.show();
                    }
                }
            }
        });
    }

    /**
     * Scans every entry without stopping early and returns true if any id equals the given value,
     * e.g. ids ["1","2"] with "2" gives true. A null list or a null value gives false.
     */
    public boolean getHaveData(ArrayList<IdNameBean> vcIdNameBeans, String belongTypeValueArray) {
        boolean is_have = false;
        if (vcIdNameBeans != null && belongTypeValueArray != null) {
            for (int j = 0; j < vcIdNameBeans.size(); j++) {
                if (vcIdNameBeans.get(j).getId().equals(belongTypeValueArray)) {
                    is_have = true;
                }
            }
        }
        return is_have;
    }

    /**
     * Returns the children of the last entry whose id matches, or a new empty list when nothing
     * matches or either argument is null.
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> vcIdNameBeans, String belongTypeValueArray) {
        ArrayList<IdNameBean> listData = new ArrayList<>();
        if (vcIdNameBeans != null && belongTypeValueArray != null) {
            for (int j = 0; j < vcIdNameBeans.size(); j++) {
                if (vcIdNameBeans.get(j).getId().equals(belongTypeValueArray)) {
                    listData = vcIdNameBeans.get(j).getChildren();
                }
            }
        }
        return listData;
    }

}
