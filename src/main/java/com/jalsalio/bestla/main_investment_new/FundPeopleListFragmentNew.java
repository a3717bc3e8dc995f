/*
 * Shows a paged list of fund entries that a four-part filter bar narrows down. newInstance stores
 * an action URL, and onAttach copies that URL's query parameters into the filter fields.
 * initSelectorView then loads a type tree from the local database, builds the filter bar from
 * those fields and listens for selections. Each selection rewrites the shared filter fields and
 * calls manualRefresh, and getListData turns the current fields into the request map for each
 * page. A server error carrying FocusDialog.authErrorCode also opens an AuthDialogLpList.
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
import com.jalsalio.bestla.main_investment.adapter.FundPeopleListAdapter;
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
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundPeopleListFragmentNew extends BaseRefreshRecyclerViewFragment<FundItemListBean> {


    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * The selection listener in initSelectorView writes the fields below and getListData reads
     * them; a selection that clears a filter sets its field to null.
     */
    String business_type;
    String vc_type_id;
    String belong_type = "";
    String vc_is_cvc;
    String vc_agency_type;
    String lp_type;
    String industry_id;
    String province_id;
    String district_type;
    String city_id;
    String country_id;
    String order = "";
    String type = "1";
    String keyword_type = "";
    String records_at;
    String establish_at;
    private String aiUrl;
    /**
     * Reused for every request; getListData clears it first, so values from an earlier page or
     * selection never carry over.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();
    /**
     * Comma-joined location string handed to the region filter, built in onAttach.
     */
    String address_id;

    @Override
    protected View setRefreshLayout() {
        // Binding against the inflated view fills mMarketFilterView, which initSelectorView uses.
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Only action_url is read back, in onAttach; company_type is stored in the arguments but this
     * class never reads it.
     */
    public static Fragment newInstance(String company_type, String action_url) {
        Fragment fragment = new FundPeopleListFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("company_type", company_type);
        bundle.putString("action_url", action_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments aiUrl stays null, and each lookup below receives null.
        Bundle args = getArguments();
        if (args != null) {
            aiUrl = args.getString("action_url");

        }
        industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
        country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
        province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
        district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
        city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");
        vc_type_id = MapUtils.getParamValueFromUrl(aiUrl, "vc_type_id");
        records_at = MapUtils.getParamValueFromUrl(aiUrl, "records_at");
        // address_id is null only when all four location parameters are missing. With
        // district_type "1" it joins district, province and city, so "1", "11", "1101" give
        // "1,11,1101". Otherwise country takes the place of province, and a missing part becomes
        // the text "null", so a URL with only country_id "5" gives "null,5,null".
        if (country_id == null && province_id == null && city_id == null && district_type == null)
            address_id = null;
        else {
            if ("1".equals(district_type)) {
                address_id = district_type + "," + province_id + "," + city_id;
            } else {
                address_id = district_type + "," + country_id + "," + city_id;
            }
        }
    }


    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    /**
     * 初始化筛选器
     */
    private void initSelectorView() {
        // The filter bar is built only inside this callback, so it stays empty until the local
        // type tree arrives; the tree is also captured here to check later selections.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(final ArrayList<IdNameBean> keyValueBeans) {
                List<FilterTypeBean> mFilterbean = new ArrayList<>();
                mMarketFilterView.setNeedPermissionAnalysis(true,AnalysisUtils.privilege_filter_fund_list,2);
                // The four filters are added in this order, and their positions 0 to 3 are the
                // keys used by setSortSelect and by the select map in onSelectChang.
                mFilterbean.add(new FilterTypeBean(15, context.getString(R.string.所属类型), keyValueBeans, ""));
                mFilterbean.add(new FilterTypeBean(37, 0, context.getString(R.string.管理人类型), vc_type_id));
                mFilterbean.add(new FilterTypeBean(7, context.getString(R.string.地区), address_id));
                mFilterbean.add(new FilterTypeBean(35, context.getString(R.string.更多), "", records_at));

                mMarketFilterView.setFilterType(mFilterbean);

                // Filters seeded from the URL are marked selected, so the bar shows them as active
                // on first display.
                if (!TextUtil.isEmpty(vc_type_id)){
                    mMarketFilterView.setSortSelect(1,true);
                }
                // Region counts as selected only when address_id holds something other than an
                // empty or all-"null" placeholder of three or four parts.
                if (!TextUtil.isEmpty(address_id)&&!(address_id.equals("null,null,null,null")||address_id.equals(",,,")||address_id.equals("null,null,null")||address_id.equals(",,"))){
                    mMarketFilterView.setSortSelect(2,true);
                }else{
                    mMarketFilterView.setSortSelect(2,false);
                }
                if (!TextUtil.isEmpty(aiUrl)&&!TextUtil.isEmpty(records_at)){
                    mMarketFilterView.setSortSelect(3,true);
                }
                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                    @Override
                    public void onSelectChang(Map<Integer, String> select) {
                        // Key 0 holds a comma path through the type tree: belong_type, then a
                        // child id, then a grandchild id. Each deeper id is kept only if it exists
                        // under its parent. For example, "1,3,7" sets vc_is_cvc to "3" when an
                        // entry with id "3" is among the first root's children, and sets
                        // vc_agency_type to "7" only when "7" is among that entry's children.
                        String strType = select.get(0);
                        if (!TextUtils.isEmpty(strType)) {

                            String[] strTypes = strType.split(",");
                            // A bare belong_type clears all three sub-fields.
                            if (strTypes.length == 1) {
                                belong_type = strTypes[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (strTypes.length == 2) {
                                // Needs at least two roots in keyValueBeans: the first holds the
                                // children for belong_type "1" and the second those for "2".
                                ArrayList<IdNameBean> dataArrays = keyValueBeans.get(0).getChildren();
                                ArrayList<IdNameBean> dataArrays1 = keyValueBeans.get(1).getChildren();
                                belong_type = strTypes[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    if (getHaveData(dataArrays,strTypes[1])){
                                        vc_is_cvc = strTypes[1];
                                    }else{
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(dataArrays1,strTypes[1])){
                                        lp_type = strTypes[1];
                                    }else{
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            } else if (strTypes.length >= 3) {
                                ArrayList<IdNameBean> dataArrays = keyValueBeans.get(0).getChildren();
                                ArrayList<IdNameBean> dataArrays1 = keyValueBeans.get(1).getChildren();
                                belong_type = strTypes[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    if (getHaveData(dataArrays,strTypes[1])){
                                        vc_is_cvc = strTypes[1];
                                    }else{
                                        vc_is_cvc = null;
                                    }
                                    if (vc_is_cvc!=null){
                                        // This list may be empty or null; in both cases
                                        // getHaveData returns false and vc_agency_type ends up
                                        // null.
                                        ArrayList<IdNameBean> dataArrays2 = getHaveArrayData(dataArrays,vc_is_cvc);

                                        if (getHaveData(dataArrays2,strTypes[2])){
                                            vc_agency_type = strTypes[2];
                                        }else{
                                            vc_agency_type = null;
                                        }
                                    }else{
                                        vc_agency_type = null;
                                    }

                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(dataArrays1,strTypes[1])){
                                        lp_type = strTypes[1];
                                    }else{
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        } else {
                            // An empty or missing type selection clears all four type fields.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }
                        vc_type_id = select.get(1);
                        String strArea = select.get(2);
                        // The getCheckProvinceCity result is read by index: 0 is district_type, 1
                        // province_id, 2 city_id and 3 country_id. It is called once per field on
                        // the same string.
                        district_type = AddressUtils.getCheckProvinceCity(strArea).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(strArea).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(strArea).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(strArea).get(3);
                        String strAll = select.get(3);
                        // Key 3 is split on "&&", and only a three-part value is used. Parts 1 and
                        // 2 become records_at and establish_at, and an empty part or "-1" means
                        // none, so "a&&b&&-1" gives records_at "b" and establish_at null. Any
                        // other part count clears both.
                        if (!TextUtil.isEmpty(strAll)) {
                            String[] strAlls = strAll.split("&&");
                            if (strAlls.length == 3) {
                                records_at = strAlls[1];
                                establish_at = strAlls[2];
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
                        } else {
                            records_at = null;
                            establish_at = null;
                        }

                        // Called only after every field is updated, so a request built from the
                        // fields afterward reflects the whole selection.
                        manualRefresh();
                    }

                    @Override
                    public void onLabelSelectChange(boolean select, int position) {
                        // Shows the position and the flag run together, so position 2 with true
                        // shows "2true".
                        ToastUtil.showMessage(getContext(), String.valueOf(position) + select);
                    }
                });
            }
        });
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> mDataList) {
        return new FundPeopleListAdapter(context, mDataList);
    }


    @Override
    protected void getListData(final int page) {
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
        // records_at is sent under both records_at and pub_time, and establish_at under both
        // establish_at and establish_date.
        requestMap_capital.put("records_at", records_at);
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);
        requestMap_capital.put("establish_date", establish_at);
        // "date_of_default" is replaced by null in the field itself, so order stays null for later
        // pages too.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);
        requestMap_capital.put("type", type);
        requestMap_capital.put("keyword_type", keyword_type);
        requestMap_capital.put("belong_type", belong_type);
        // The request sends the map returned by removeNullMap, not requestMap_capital itself,
        // together with the page number.
        Map<String, Object> map = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundPeoplelList(map, page)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean itemListBean) {
                super.onSuccess(itemListBean);
                // The list from getData goes to onRequestSuccess along with the empty-state text
                // and image.
                onRequestSuccess(itemListBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure state is set for every error; the dialog below is added only for an
                // ApiException whose code equals FocusDialog.authErrorCode.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        // The checkbox callback ignores the state it receives.
                        AuthDialogLpList dialog = new AuthDialogLpList(12, 2, context, new AuthDialogLpList.ICbCheckedListener() {
                            @Override
                            public void cbCheckStatus(boolean isCbSelected) {

                            }

                        });
                        // The dialog can be closed by touching outside it or by the back key.
                        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                }
            }
        });

    }

    /**
     * Linear scan that calls equals on each entry's getId, so every entry's id must be non-null.
     * It keeps scanning after a match. A null list or null id gives false.
     */
    public boolean getHaveData(ArrayList<IdNameBean> idNameBeans,String id){
        boolean have = false;
        if (idNameBeans!=null&&id!=null){
            for (int i = 0; i < idNameBeans.size(); i++) {
                if (idNameBeans.get(i).getId().equals(id)){
                    have = true;
                }
            }
        }
        return have;
    }

    /**
     * Returns the children of the last entry whose id matches, which may be null. With no match,
     * or with a null argument, it returns a new empty list.
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> idNameBeans,String id){
        ArrayList<IdNameBean> arr = new ArrayList<>();
        if (idNameBeans!=null&&id!=null){
            for (int i = 0; i < idNameBeans.size(); i++) {
                if (idNameBeans.get(i).getId().equals(id)){
                    arr = idNameBeans.get(i).getChildren();
                }
            }
        }
        return arr;
    }
}
