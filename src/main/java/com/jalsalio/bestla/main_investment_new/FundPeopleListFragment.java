/*
 * Shows a paged, refreshable list of fund managers that the user narrows with a four-tab filter
 * bar. The fragment reads an optional vc_is_cvc argument in onAttach, then initUI loads a
 * belong-type tree from the local database and builds the filter tabs inside that asynchronous
 * callback. Every filter change turns the selected values into the string fields below and calls
 * manualRefresh. getListData copies those same fields into one shared request map, requests one
 * page, and hands the result or error to the base class's onRequestSuccess or onRequestFail.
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
import com.jalsalio.bestla.main_investment.adapter.FundPeopleListAdapter;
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
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基金类型---机构(基金管理人)
 */
public class FundPeopleListFragment extends BaseRefreshRecyclerViewFragment<FundItemListBean> {
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    String business_type;
    String vc_type_id;
    /**
     * Starts empty rather than null, and the filter handler later sets it to the first part of the
     * belong-type path or to null.
     */
    String belong_type = "";
    String vc_is_cvc;
    String vc_agency_type;
    String lp_type;

    String industry_id;
    String province_id;
    String district_type;
    String city_id;
    String country_id;
    String establish_at;
    String records_at;
    /**
     * The value "date_of_default" is turned into null in getListData, and the field keeps that
     * null for later pages.
     */
    String order = "";
    /**
     * Never changed in the shown code, so every request sends type "1".
     */
    String type = "1";
    String keyword_type = "";
    /**
     * One map is reused for every request, which is why getListData clears it before filling it.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();

    @Override
    protected View setRefreshLayout() {
        // ButterKnife.bind has to follow the inflate so that the @BindView fields point into this
        // layout.
        View view = View.inflate(context, R.layout.activity_list_lp, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores the flag under the key "vc_is_cvc", the same key onAttach reads back.
     */
    public static Fragment newInstance(String vc_is_cvc) {
        Fragment fragment = new FundPeopleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vc_is_cvc", vc_is_cvc);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            vc_is_cvc = getArguments().getString("vc_is_cvc", null);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> list) {
        return new FundPeopleListAdapter(context, list);
    }


    /**
     * Sets the search hint and starts the filter setup, which finishes only when the local data
     * arrives.
     */
    @Override
    protected void initUI() {
        super.initUI();
        preInitSelectView();
        btn_search.setBtnText(context.getString(R.string.请输入基金管理人名称));
    }


    private void preInitSelectView() {
        initSelectorView();
    }

    private void initSelectorView() {
        // The filter bar is configured only inside this callback, so it has no tabs until the
        // local VC/LP tree has loaded.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> idNameBeans) {
                List<FilterTypeBean> filterTypeBeans = new ArrayList<>();
                // Turns on permission analysis for the filter view before its tabs are set.
                mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 2);
                // The handler below reads key 0 as the belong-type path, key 1 as vc_type_id, key
                // 2 as a region string and key 3 as the date string, matching the order in which
                // these tabs are added.
                filterTypeBeans.add(new FilterTypeBean(15, context.getString(R.string.所属类型), idNameBeans, ""));
                filterTypeBeans.add(new FilterTypeBean(37, 0, context.getString(R.string.管理人类型)));
                filterTypeBeans.add(new FilterTypeBean(7, context.getString(R.string.地区)));
                filterTypeBeans.add(new FilterTypeBean(35, context.getString(R.string.更多)));

                mMarketFilterView.setFilterType(filterTypeBeans);
                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                    @Override
                    public void onSelectChang(Map<Integer, String> v) {
                        // Key 0 is a comma path into the tree, for example "1,5,8": belong_type
                        // "1", vc_is_cvc "5" if 5 is a child id of the first top node, and
                        // vc_agency_type "8" if 8 is a child of that child. A path such as "2,3"
                        // sets lp_type "3" if 3 is a child of the second top node.
                        String value_all = v.get(0);
                        if (!TextUtils.isEmpty(value_all)) {
                            String[] split = value_all.split(",");
                            // With a single part, both branches clear the same three sub-fields,
                            // so only belong_type carries the choice.
                            if (split.length == 1) {
                                belong_type = split[0];
                                if (belong_type != null && belong_type.equals("1")) {//VC类型
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {//LP类型
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (split.length == 2) {
                                // Assumes the tree has at least two top nodes, with VC children
                                // under index 0 and LP children under index 1.
                                ArrayList<IdNameBean> idNameBeans1 = idNameBeans.get(0).getChildren() ;
                                ArrayList<IdNameBean> idNameBeans2 = idNameBeans.get(1).getChildren() ;
                                belong_type = split[0];
                                if (belong_type != null && belong_type.equals("1")) {//VC类型
                                    if(getHaveData(idNameBeans1,split[1])){
                                        vc_is_cvc = split[1];
                                    }else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                }if (belong_type != null && belong_type.equals("2")) {//LP类型
                                    if(getHaveData(idNameBeans2,split[1])){
                                        lp_type = split[1];
                                    }else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            } else if (split.length >= 3) {
                                ArrayList<IdNameBean> idNameBeans1 = idNameBeans.get(0).getChildren() ;
                                ArrayList<IdNameBean> idNameBeans2 = idNameBeans.get(1).getChildren() ;

                                belong_type = split[0];
                                if (belong_type != null && belong_type.equals("1")) {//VC类型
                                    if(getHaveData(idNameBeans1,split[1])){
                                        vc_is_cvc = split[1];
                                    }else {
                                        vc_is_cvc = null;
                                    }
                                    // The agency type is checked only against the children of a
                                    // valid vc_is_cvc, found through getHaveArrayData, and any
                                    // path parts after the third are ignored.
                                    if(vc_is_cvc!=null){
                                        ArrayList<IdNameBean> idNameBeans3  = getHaveArrayData(idNameBeans1,vc_is_cvc);
                                        if(getHaveData(idNameBeans3,split[2])){ vc_agency_type = split[2]; }else {vc_agency_type = null; }
                                    }else {
                                        vc_agency_type = null;
                                    }
                                    lp_type = null;
                                }if (belong_type != null && belong_type.equals("2")) {//LP类型
                                    if(getHaveData(idNameBeans2,split[1])){
                                        lp_type = split[1];
                                    }else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        }else {
                            // Clearing the belong-type tab resets all four related fields, so none
                            // of them is sent.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }


                        vc_type_id = v.get(1);
                        String v_2 = v.get(2);
                        // The same region string is parsed four times, and indexes 0 to 3 of the
                        // result fill district_type, province_id, city_id and country_id.
                        district_type = AddressUtils.getCheckProvinceCity(v_2).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(v_2).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(v_2).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(v_2).get(3);

                        String v_3 = v.get(3);
                        if (!TextUtil.isEmpty(v_3)) {
                            // Only a string with exactly three "&&" parts is used, and part 0 is
                            // ignored. For example, "a&&b&&-1" gives records_at "b" and
                            // establish_at null, because an empty part or "-1" means no selection.
                            String[] split = v_3.split("&&");
                            if (split.length == 3) {
                                records_at = split[1];
                                establish_at = split[2];
                                if (TextUtil.isEmpty(records_at) || records_at.equals("-1")) {
                                    records_at = null;
                                }
                                if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                                    establish_at = null;
                                }
                            } else {
                                records_at = null;
                                establish_at = null;
                            }
                        } else {//未选择择时
                            records_at = null;
                            establish_at = null;
                        }

                        // Reloads the list so the new field values reach getListData.
                        manualRefresh();
                    }

                    @Override
                    public void onLabelSelectChange(boolean isLabel, int position) {
                        // The toast shows the position followed by the flag, for example "3true".
                        ToastUtil.showMessage(getContext(), String.valueOf(position) + isLabel);
                    }
                });
            }
        });
    }

    /**
     * Scans the whole list without stopping early and returns true if any item's id equals str. A
     * null list or a null str gives false.
     */
    public boolean getHaveData(ArrayList<IdNameBean> idNameBeans, String str){
        if(idNameBeans == null || str == null){
            return false;
        }

         boolean areStr = false ;
        for(int i = 0 ;i < idNameBeans.size() ;i++){
              if(idNameBeans.get(i).getId().equals(str)){
                  areStr = true ;
              }
        }
        return areStr;

    }

    /**
     * Returns the children of the last item whose id equals str. If nothing matches, or the list
     * or str is null, it returns a new empty list, so callers get a list rather than null for
     * those cases.
     */
    public  ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> idNameBeans, String str){
    ArrayList<IdNameBean> idNameBeans2 = new ArrayList<>();
        if(idNameBeans == null || str == null){
            return idNameBeans2;
        }

        for(int i = 0 ;i < idNameBeans.size() ;i++){
            if(idNameBeans.get(i).getId().equals(str)){
                idNameBeans2 = idNameBeans.get(i).getChildren();
            }
        }
        return idNameBeans2;

    }

    @Override
    protected void getListData(final int page) {
        // Clearing first stops a key from an earlier request carrying over when a field is no
        // longer set.
        requestMap_capital.clear();
        requestMap_capital.put("business_type", business_type);
        requestMap_capital.put("vc_type_id", vc_type_id);
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("vc_is_cvc", vc_is_cvc);
        requestMap_capital.put("vc_agency_type", vc_agency_type);
        requestMap_capital.put("lp_type", lp_type);
        requestMap_capital.put("industry_id", industry_id);
        requestMap_capital.put("province_id", province_id);
        requestMap_capital.put("district_type", district_type);
        requestMap_capital.put("city_id", city_id);
        requestMap_capital.put("country_id", country_id);

        // The record date is sent under both records_at and pub_time, and the establish date under
        // both establish_at and establish_date.
        requestMap_capital.put("records_at", records_at);
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);
        requestMap_capital.put("establish_date", establish_at);
        // Rewriting the field itself, not only the map entry, means the default order is never
        // sent again.
        if (!TextUtils.isEmpty(order)) {
            if ("date_of_default".equals(order)) {
                order = null;
            }
        }
        requestMap_capital.put("order", order);
        requestMap_capital.put("type", type);
        requestMap_capital.put("keyword_type", keyword_type);
        requestMap_capital.put("belong_type", belong_type);

        // The request uses the map returned by ArrayListUtils.removeNullMap, not
        // requestMap_capital itself.
        Map<String, Object> newParamsMap_1 = ArrayListUtils.removeNullMap(requestMap_capital);
        // The page number goes into the request alongside the filters. On success, the data list
        // is passed to onRequestSuccess with the empty-list text and image.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundPeoplelList(newParamsMap_1, page)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean returnBean) {
                super.onSuccess(returnBean);
                onRequestSuccess(returnBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                // Besides the network-failure view, an ApiException whose code equals
                // FocusDialog.authErrorCode opens a cancellable AuthDialogLpList.
                if (e instanceof ApiException && ((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                    AuthDialogLpList authDialog = new AuthDialogLpList(12, 2, context, new AuthDialogLpList.ICbCheckedListener() {
                        @Override
                        public void cbCheckStatus(boolean isChecked) {

                        }
                    });
                    authDialog.setCanceledOnTouchOutside(true);
                    authDialog.setCancelable(true);
                    authDialog.show();
                }
            }
        });
    }




    /**
     * Only btn_search is bound here, and a click opens SearchHomeActivity with the argument 6.
     */
    @OnClick({R.id.btn_search})
    public void click(View view) {
        if (view.getId() == R.id.btn_search) {//搜索
            SearchHomeActivity.intentTo(context, 6);
        }
    }
}
