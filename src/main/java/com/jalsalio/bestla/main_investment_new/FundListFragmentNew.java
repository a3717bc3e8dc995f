/*
 * Shows a refreshable, paged list of funds that can be filtered by the filter bar at the top. In
 * onAttach, starting filter values are read from the query parameters of the "action_url"
 * argument. initSelectorView loads a VC/LP category tree from the local database, builds five
 * filter columns and pre-selects the columns the URL filled in. Each selection change rewrites the
 * shared filter fields and then calls manualRefresh. getListData copies those same fields into a
 * request for one page and hands the result or the error to the base class; an authorization error
 * code also opens an auth dialog.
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
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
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

/**
 * The package-level fields below are the filter state shared by the filter listener, which writes
 * them, and getListData, which reads them. A null field means "no filter" for that key.
 */
public class FundListFragmentNew extends BaseRefreshRecyclerViewFragment<FundItemListBean> {
    /**
     * Set when setRefreshLayout binds the inflated view, and null before that.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    String business_type;//基金类型
    String industry_id;//行业id
    String order;
    String country_id;  //国家id
    String province_id;  //省
    String city_id;  //市
    String district_type;
    String establish_at; //成立时间
    /**
     * Holds the district type and two region ids joined with commas, built in onAttach.
     */
    String address_id;

    /**
     * Sent as "1" in every request and never changed here.
     */
    String keyword_type = "1";

    String records_at;//备案时间

    /**
     * Top-level category from the first filter column. "1" selects among the VC children and "2"
     * among the LP children of the loaded tree, and clearing the column sets it to null.
     */
    String belong_type = "";
    String fund_status;//运营状态
    String vc_is_cvc;//机构类型
    String vc_agency_type;//具体类型
    String lp_type;//机构类型
    /**
     * Sent as "2,3" in every request and never reassigned in this class.
     */
    String type = "2,3";
    private String aiUrl;

    /**
     * Reused across requests and cleared at the start of each getListData call, so no value from
     * an earlier page or filter carries over.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();


    public FundListFragmentNew() {
    }

    @Override
    protected View setRefreshLayout() {
        // The binding must run here, before initSelectorView touches mMarketFilterView, or that
        // field would still be null.
        View view = View.inflate(context, R.layout.activity_list_giant, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * param1 is stored as "company_type" and param2 as "action_url". Only "action_url" is read
     * back, in onAttach.
     */
    public static Fragment newInstance(String param1, String param2) {
        Fragment fragment = new FundListFragmentNew();
        Bundle args = new Bundle();
        args.putString("company_type", param1);
        args.putString("action_url", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments, every filter field keeps its declared default, which is null except
        // for the initialized ones.
        if (args != null) {
            aiUrl = args.getString("action_url");

            // Each value is read from the query string of aiUrl, and the check below treats an
            // absent parameter as null. The URL's "establish_date" parameter feeds the
            // establish_at field.
            industry_id = MapUtils.getParamValueFromUrl(aiUrl, "industry_id");
            country_id = MapUtils.getParamValueFromUrl(aiUrl, "country_id");
            province_id = MapUtils.getParamValueFromUrl(aiUrl, "province_id");
            district_type = MapUtils.getParamValueFromUrl(aiUrl, "district_type");
            city_id = MapUtils.getParamValueFromUrl(aiUrl, "city_id");
            business_type = MapUtils.getParamValueFromUrl(aiUrl, "business_type");
            order = MapUtils.getParamValueFromUrl(aiUrl, "order");
            establish_at = MapUtils.getParamValueFromUrl(aiUrl, "establish_date");
            // address_id stays null only when all four region parameters are absent. Otherwise it
            // is built by string concatenation, so a missing part appears as the text "null". For
            // example, district_type "1", province_id "11" and city_id "1101" give "1,11,1101",
            // while any other district type puts country_id in the middle slot.
            if (country_id == null && province_id == null && city_id == null && district_type == null) {
                address_id = null;
            } else {
                if ("1".equals(district_type)) {
                    address_id = district_type + "," + province_id + "," + city_id;
                } else {
                    address_id = district_type + "," + country_id + "," + city_id;
                }
            }
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {
        // The filter columns are built only inside this callback, once the VC/LP tree has been
        // loaded. Until then the filter bar has no columns and no listener.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> keyValueBeans) {
                List<FilterTypeBean> list = new ArrayList<>();
                mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 1);
                // The order in which columns are added sets the keys of selectMap in the listener:
                // 0 is the category, 1 the fund type, 2 the region, 3 the status and 4 "more". The
                // fund type column starts with business_type from the URL, and the "more" column
                // starts with establish_at.
                list.add(new FilterTypeBean(15, context.getString(R.string.所属类型), keyValueBeans,""));
                list.add(new FilterTypeBean(36, 0, context.getString(R.string.基金类型), business_type));
                list.add(new FilterTypeBean(7, context.getString(R.string.地区)));
                list.add(new FilterTypeBean(44, 11, context.getString(R.string.运营状态)));
                list.add(new FilterTypeBean(35, context.getString(R.string.更多), "", null, establish_at));
                mMarketFilterView.setFilterType(list);

                // Column 1 is marked selected when the URL supplied a fund type. Column 4 is
                // marked selected unless MapUtils reports that establish_at holds no timestamps.
                if (!TextUtil.isEmpty(business_type))
                    mMarketFilterView.setSortSelect(1, true);

                if (!MapUtils.isBothTimestampsEmpty(establish_at))
                    mMarketFilterView.setSortSelect(4, true);

                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                    @Override
                    public void onSelectChang(Map<Integer, String> selectMap) {
                        // The category value has the form "type[,child[,grandchild]]". For
                        // example, "1,5,7" sets belong_type to "1", sets vc_is_cvc to "5" if id 5
                        // is among the VC children, and sets vc_agency_type to "7" if id 7 is
                        // among the children of that child.
                        String strBelong = selectMap.get(0);
                        if (!TextUtils.isEmpty(strBelong)) {
                            String[] typearray = strBelong.split(",");
                            // With a single part only belong_type is set, and the three sub-type
                            // fields are cleared for either category.
                            if (typearray.length == 1) {
                                belong_type = typearray[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (typearray.length == 2) {
                                // Index 0 of the loaded tree is read as the VC branch and index 1
                                // as the LP branch. get throws if fewer than two entries were
                                // loaded.
                                ArrayList<IdNameBean> vcArrayList = keyValueBeans.get(0).getChildren();
                                ArrayList<IdNameBean> lpArrayList = keyValueBeans.get(1).getChildren();
                                belong_type = typearray[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    // A child id is kept only if it matches an id in the VC list,
                                    // so an id that is not in the tree becomes null.
                                    boolean boo = getHaveData(vcArrayList, typearray[1]);
                                    if (boo) {
                                        vc_is_cvc = typearray[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    boolean boo = getHaveData(lpArrayList, typearray[1]);
                                    if (boo) {
                                        lp_type = typearray[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_agency_type = null;
                                    vc_is_cvc = null;
                                }
                            } else if (typearray.length >= 3) {
                                ArrayList<IdNameBean> vcArrayList = keyValueBeans.get(0).getChildren();
                                ArrayList<IdNameBean> lpArrayList = keyValueBeans.get(1).getChildren();
                                belong_type = typearray[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    boolean boo = getHaveData(vcArrayList, typearray[1]);
                                    if (boo) {
                                        vc_is_cvc = typearray[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    // The grandchild is checked only against the children of the
                                    // matched VC child, and only when that child matched.
                                    if (vc_is_cvc != null) {
                                        ArrayList<IdNameBean> newarr = getHaveArrayData(vcArrayList, vc_is_cvc);
                                        boolean boo1 = getHaveData(newarr, typearray[2]);
                                        if (boo1) {
                                            vc_agency_type = typearray[2];
                                        } else {
                                            vc_agency_type = null;
                                        }
                                    } else {
                                        vc_agency_type = null;
                                    }
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    boolean boo = getHaveData(lpArrayList, typearray[1]);
                                    if (boo) {
                                        lp_type = typearray[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        } else {
                            // An empty category column clears the category and all sub-type
                            // fields.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }


                        // The fund type now comes from column 1, replacing any value that was read
                        // from the URL.
                        business_type = selectMap.get(1);//基金类型id

                        String strArea = selectMap.get(2);
                        // AddressUtils returns the district type, province, city and country at
                        // indexes 0 to 3. The same string is parsed once per index.
                        district_type = AddressUtils.getCheckProvinceCity(strArea).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(strArea).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(strArea).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(strArea).get(3);

                        fund_status = selectMap.get(3);

                        // The "more" value is split on "&&" and must have exactly three parts.
                        // Part 1 is the filing date and part 2 the establish date, and part 0 is
                        // not read. An empty part or "-1" means unset, so "a&&-1&&b" gives a null
                        // records_at and an establish_at of "b".
                        String strFusion = selectMap.get(4);
                        if (!TextUtil.isEmpty(strFusion)) {
                            String[] typearray = strFusion.split("&&");
                            if (typearray.length == 3) {
                                records_at = typearray[1];
                                establish_at = typearray[2];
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
                        // Reloads the list so that the fields just written take effect.
                        manualRefresh();
                    }

                    @Override
                    public void onLabelSelectChange(boolean isSelect, int position) {
                        // Shows the position followed by the flag, for example "2true" for a
                        // selected label at position 2.
                        ToastUtil.showMessage(getContext(), position + "" + isSelect);
                    }
                });
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> data) {
        return new FundListAdapter(context, data);
    }

    @Override
    protected void getListData(final int pageNo) {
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
        requestMap_capital.put("records_at", records_at);
        // The filing date is sent under both "records_at" and "pub_time", and the establish date
        // under both "establish_at" and "establish_date".
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);
        requestMap_capital.put("establish_date", establish_at);
        requestMap_capital.put("fund_status", fund_status);
        // The order "date_of_default" is cleared in the field itself, so from then on it is sent
        // as null for every page.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);
        requestMap_capital.put("type", type);
        requestMap_capital.put("keyword_type", keyword_type);
        // This puts the same key again with the same value as before, so the map does not change.
        requestMap_capital.put("belong_type", belong_type);

        // The request uses the map returned by removeNullMap rather than requestMap_capital
        // itself.
        Map<String, Object> map = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundPeoplelList(map, pageNo))
                .subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
                    @Override
                    public void onSuccess(FundListDataBean investListDataBean) {
                        super.onSuccess(investListDataBean);
                        // The base class gets the page's data along with the message and image to
                        // show when the list is empty.
                        onRequestSuccess(investListDataBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure is shown in the list first. Only an ApiException carrying
                        // FocusDialog.authErrorCode then also opens the auth dialog, which can be
                        // dismissed by a touch outside or by the back button, and whose checkbox
                        // callback does nothing.
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);

                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                                AuthDialogLpList authLogin = new AuthDialogLpList(12, 1, context, new AuthDialogLpList.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean isChecked) {

                                    }
                                });
                                authLogin.setCanceledOnTouchOutside(true);
                                authLogin.setCancelable(true);
                                authLogin.show();
                            }
                        }
                    }
                });
    }

    //判断集合中是否有该ID
    public boolean getHaveData(ArrayList<IdNameBean> everyList, String test_id) {
        // Scans the whole list and returns true if any element's id equals test_id, with no early
        // exit after a match. A null list or null id gives false, so getHaveData(list with ids "3"
        // and "5", "5") is true and getHaveData(null, "5") is false.
        boolean everyBoo = false;
        if (everyList != null && test_id != null) {
            for (int i = 0; i < everyList.size(); i++) {
                if (everyList.get(i).getId().equals(test_id)) {
                    everyBoo = true;
                }
            }
        }
        return everyBoo;
    }

    //取该ID对应的子集合
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> vcArrayList, String test_id) {
        // Returns the children of the last element whose id equals test_id. It returns a new empty
        // list when nothing matches or when either argument is null.
        ArrayList<IdNameBean> everyList = new ArrayList<IdNameBean>();
        if (vcArrayList != null && test_id != null) {
            for (int i = 0; i < vcArrayList.size(); i++) {
                if (vcArrayList.get(i).getId().equals(test_id)) {
                    everyList = vcArrayList.get(i).getChildren();
                }
            }
        }
        return everyList;
    }
}
