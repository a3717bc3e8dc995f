/*
 * Shows a refreshable, paged fund list from the fundPeoplelList endpoint, with a MarketFilterView
 * and a search button above it. The filter columns are built only after LocalDbDataUtils delivers
 * the belong-type option tree, so the filter view has no columns or listener until that callback
 * runs. Each change of selection parses the chosen strings into the shared fields and calls
 * manualRefresh. getListData then copies those fields into the request map for the requested page.
 * A vc_is_cvc value passed in the arguments applies to requests until a selection overwrites it.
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
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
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

public class FundListFragment extends BaseRefreshRecyclerViewFragment<FundItemListBean> {

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    /**
     * All start null and are filled by the filter listener; vc_is_cvc can also be set from the
     * arguments in onAttach.
     */
    String vc_is_cvc, vc_agency_type, lp_type, industry_id, province_id, city_id, district_type, country_id, records_at, business_type, establish_at;
    String belong_type = "";
    /**
     * Starts empty; getListData turns the value date_of_default into null before sending.
     */
    String order = "";
    /**
     * type and keyword_type are fixed values sent with every request.
     */
    String type = "2,3";
    String keyword_type = "1";

    Map<String, Object> requestMap_capital = new HashMap<>();

    @Override
    protected View setRefreshLayout() {
        View root = View.inflate(context, R.layout.activity_list_lp, null);
        ButterKnife.bind(this, root);
        return root;
    }


    /**
     * Stores pageType under the key vc_is_cvc, which onAttach reads back into the vc_is_cvc field.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vc_is_cvc", pageType);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments vc_is_cvc keeps its current value; with arguments but no such key the
        // default makes it null.
        if (getArguments() != null) {
            vc_is_cvc = getArguments().getString("vc_is_cvc", null);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> bangCapitals) {
        return new FundListAdapter(context, bangCapitals);
    }

    @Override
    protected void initUI() {
        super.initUI();
        preInitSelectView();
        btn_search.setBtnText(context.getString(R.string.请输入基金名称));
    }

    private void preInitSelectView() {
        //-------------------------------------筛选start-------------------------------------
        initSelectorView();
    }

    private void initSelectorView() {
        // Setup runs inside the callback because the first column needs options1Items; the filter
        // view gets no types or listener until this data arrives.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(final ArrayList<IdNameBean> options1Items) {
                List<FilterTypeBean> filterTypeBeanList = new ArrayList<>();
                mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 1);
                // Positions here are the keys of selectMap: 0 the belong-type tree, 1
                // business_type, 2 the region, 3 the time value.
                filterTypeBeanList.add(new FilterTypeBean(15, context.getString(R.string.所属类型), options1Items, ""));
                filterTypeBeanList.add(new FilterTypeBean(36, 0, context.getString(R.string.基金类型)));
                filterTypeBeanList.add(new FilterTypeBean(7, context.getString(R.string.地区)));
                filterTypeBeanList.add(new FilterTypeBean(35, context.getString(R.string.更多)));
                mMarketFilterView.setFilterType(filterTypeBeanList);

                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                    @Override
                    public void onSelectChang(Map<Integer, String> selectMap) {
                        // The belong-type selection is a comma-separated path: belong type, then a
                        // child id, then a grandchild id. For example "1,5,9" sets belong_type to
                        // 1. It sets vc_is_cvc to 5 when 5 is an id among the children of
                        // options1Items.get(0), and vc_agency_type to 9 when 9 is a child of that
                        // entry. An id that is not found becomes null.
                        String belongTypeString = selectMap.get(0);
                        if (!TextUtils.isEmpty(belongTypeString)) {
                            String[] strings = belongTypeString.split(",");

                            // A single part sets belong_type and clears vc_is_cvc, lp_type and
                            // vc_agency_type whatever that part is.
                            if (strings.length == 1) {
                                belong_type = strings[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (strings.length == 2) {
                                // Needs options1Items to hold at least two entries: index 0 holds
                                // the children checked for belong type 1, index 1 those for belong
                                // type 2. For any other belong type the three sub-fields keep
                                // their previous values.
                                ArrayList<IdNameBean> options1_data_concledd = options1Items.get(0).getChildren();
                                ArrayList<IdNameBean> options1_data_unconclude = options1Items.get(1).getChildren();
                                belong_type = strings[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    if (getHaveData(options1_data_concledd, strings[1])) {
                                        vc_is_cvc = strings[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(options1_data_unconclude, strings[1])) {
                                        lp_type = strings[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            } else if (strings.length >= 3) {
                                ArrayList<IdNameBean> options1_data_concledd = options1Items.get(0).getChildren();
                                ArrayList<IdNameBean> options1_data_unconclude = options1Items.get(1).getChildren();
                                belong_type = strings[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    if (getHaveData(options1_data_concledd, strings[1])) {
                                        vc_is_cvc = strings[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    // The third part is only accepted once the second part has
                                    // matched, and it is looked up among that matched entry's own
                                    // children.
                                    if (vc_is_cvc != null) {
                                        ArrayList<IdNameBean> hasData = getHaveArrayData(options1_data_concledd, vc_is_cvc);
                                        if (getHaveData(hasData, strings[2])) {
                                            vc_agency_type = strings[2];
                                        } else {
                                            vc_agency_type = null;
                                        }
                                    } else {
                                        vc_agency_type = null;
                                    }
                                    lp_type = null;

                                } else if (belong_type != null && belong_type.equals("2")) {
                                    // For belong type 2 the second part is checked against the
                                    // children of options1Items.get(1) and becomes lp_type; any
                                    // third part is ignored.
                                    if (getHaveData(options1_data_unconclude, strings[1])) {
                                        lp_type = strings[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        } else {
                            // An empty selection clears the belong type and all three sub-fields,
                            // so each is put into the next request map as null.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }

                        business_type = selectMap.get(1);
                        String district = selectMap.get(2);
                        // The region string is split by AddressUtils into district type, province,
                        // city and country ids at indexes 0 to 3.
                        district_type = AddressUtils.getCheckProvinceCity(district).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(district).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(district).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(district).get(3);
                        String time = selectMap.get(3);
                        if (!TextUtil.isEmpty(time)) {
                            // Only exactly three parts are used: part 1 becomes records_at and
                            // part 2 establish_at, and an empty part or -1 becomes null. For
                            // example "a&&b&&-1" gives records_at b and a null establish_at.
                            // "a&&b&&" splits into two parts because split drops trailing empty
                            // strings, so both values become null.
                            String[] strings = time.split("&&");
                            if (strings.length == 3) {
                                records_at = strings[1];
                                establish_at = strings[2];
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
                        // Every change reloads the list through the base class, which calls
                        // getListData with the fields set above.
                        manualRefresh();
                    }

                    @Override
                    public void onLabelSelectChange(boolean isAll, int position) {
                        // Shows the position followed by the flag, for example "0false".
                        ToastUtil.showMessage(getContext(), String.valueOf(position) + isAll);
                    }
                });
            }
        });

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
        requestMap_capital.put("pub_time", records_at);
        requestMap_capital.put("establish_at", establish_at);
        requestMap_capital.put("establish_date", establish_at);
        // date_of_default is replaced with null in the field itself, so it stays null for later
        // pages and refreshes until order is assigned again.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);

        requestMap_capital.put("type", type);
        requestMap_capital.put("keyword_type", keyword_type);
        requestMap_capital.put("belong_type", belong_type);
        // The map goes through ArrayListUtils.removeNullMap and that result is sent together with
        // pageNo.
        Map<String, Object> params = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundPeoplelList(params, pageNo))
                .subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
                    @Override
                    public void onSuccess(FundListDataBean data) {
                        super.onSuccess(data);
                        onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        // The failure is shown on the list first. An auth error then also opens an
                        // AuthDialogLpList that can be dismissed by touching outside it; its
                        // checkbox callback does nothing here.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                            AuthDialogLpList dialog = new AuthDialogLpList(12, 1, context, new AuthDialogLpList.ICbCheckedListener() {
                                @Override
                                public void cbCheckStatus(boolean isCheck) {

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
     * Returns true when any element's id equals key; a null list or null key gives false, and
     * every element is checked even after a match.
     */
    public boolean getHaveData(ArrayList<IdNameBean> bean, String key) {
        boolean isHave = false;
        if (bean != null && key != null) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).getId().equals(key)) {
                    isHave = true;
                }
            }
        }
        return isHave;
    }


    /**
     * Gives the children of the last element whose id equals key, or a new empty list when nothing
     * matches or either argument is null.
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> bean, String key) {
        ArrayList<IdNameBean> beanArray = new ArrayList<>();
        if (bean != null && key != null) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).getId().equals(key)) {
                    beanArray = bean.get(i).getChildren();
                }
            }
        }
        return beanArray;
    }

    @OnClick({R.id.btn_search})
    public void click(View v) {
        // Tapping the search layout opens SearchHomeActivity with argument 5.
        if (v.getId() == R.id.btn_search) {
            SearchHomeActivity.intentTo(context, 5);
        }
    }
}
