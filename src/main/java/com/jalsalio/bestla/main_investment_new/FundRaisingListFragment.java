/*
 * Shows a paged, pull-to-refresh list of fund-raising records that the user narrows through a
 * MarketFilterView. On UI setup the fragment loads a belong-type tree from the local database,
 * builds four filter tabs from it, and on each filter change copies the selections into string
 * fields and calls manualRefresh. The base class calls getListData with a page number; it packs
 * those fields into a request map, drops null entries and calls raisingFundList. Results go to
 * onRequestSuccess or onRequestFail. The filter fields are the state shared between the filter
 * callback and the request.
 */
package com.jalsalio.bestla.main_investment_new;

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
import com.jalsalio.bestla.main_investment.adapter.FundRaisingListAdapter;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are FundItemListBean items rendered by the adapter from createAdapter; the base class
 * drives paging and the empty and error views.
 */
public class FundRaisingListFragment extends BaseRefreshRecyclerViewFragment<FundItemListBean> {

    /**
     * Filled by ButterKnife in setRefreshLayout, so it is null until that method has run.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * The four region fields are set from the same AddressUtils.getCheckProvinceCity result each
     * time the filter changes.
     */
    String country_id;
    String province_id = null;
    String city_id = null;
    String district_type;
    String vc_is_cvc;
    String vc_agency_type;
    String lp_type;
    String industry_id = null;
    String belong_type = "";
    String order = null;
    String establish_at = null;
    String records_at;
    /**
     * Reused for every request and cleared at the start of each getListData call.
     */
    Map<String, Object> requestMap_capital = new HashMap<>();

    @Override
    protected View setRefreshLayout() {
        // Binding must run here, before the view is returned, so that initUI can use
        // mMarketFilterView.
        View view = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores pageType in the fragment arguments under the key "pageType".
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new FundRaisingListFragment();
        Bundle bundle_ = new Bundle();
        bundle_.putString("pageType", pageType);
        fragment.setArguments(bundle_);
        return fragment;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The filter tabs are built after the base class has set up its UI.
        initSelectorView();
    }

    private void initSelectorView() {
        // The filter tabs are built only inside this listener, once getVCLPListData hands back
        // listData.
        LocalDbDataUtils.getInstance().getVCLPListData(context, new LocalDbDataUtils.OnGetVCLPListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> listData) {
                List<FilterTypeBean> list = new ArrayList<>();
                mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list, 1);
                // The order of the tabs added here fixes the keys of the selection map: 0 is
                // belong type, 1 is area, 2 is establish time and 3 is records time.
                list.add(new FilterTypeBean(15, context.getString(R.string.所属类型), listData,""));
                list.add(new FilterTypeBean(7, context.getString(R.string.地区)));
                list.add(new FilterTypeBean(6, context.getString(R.string.成立时间), context.getString(R.string.成立时间)));
                list.add(new FilterTypeBean(6, context.getString(R.string.备案时间), context.getString(R.string.备案时间)));
                mMarketFilterView.setFilterType(list);
                mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                    @Override
                    public void onSelectChang(Map<Integer, String> map) {
                        // The belong selection is a comma-separated id path. For "1,3,5",
                        // belong_type becomes "1", vc_is_cvc becomes "3" if 3 is a child of
                        // listData[0], and vc_agency_type becomes "5" if 5 is a child of that
                        // child.
                        String belongSelect = map.get(0);
                        if (!TextUtils.isEmpty(belongSelect)) {
                            String[] belongSelect_ = belongSelect.split(",");
                            // With a single level, only belong_type is kept and all sub-type
                            // fields are cleared.
                            if (belongSelect_.length == 1) {
                                belong_type = belongSelect_[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                } else {
                                    vc_is_cvc = null;
                                    lp_type = null;
                                    vc_agency_type = null;
                                }
                            } else if (belongSelect_.length == 2) {
                                // This assumes listData has at least two top-level entries: the
                                // first holds the children for type "1", the second those for type
                                // "2".
                                ArrayList<IdNameBean> belong_type_zhu = listData.get(0).getChildren();
                                ArrayList<IdNameBean> belong_type_zu = listData.get(1).getChildren();

                                belong_type = belongSelect_[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    // A child id is accepted only if it appears among the listed
                                    // children; otherwise the field is null, so no unmatched id is
                                    // sent.
                                    if (getHaveData(belong_type_zhu, belongSelect_[1])) {
                                        vc_is_cvc = belongSelect_[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }
                                    vc_agency_type = null;
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(belong_type_zu, belongSelect_[1])) {
                                        lp_type = belongSelect_[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            } else if (belongSelect_.length >= 3) {
                                ArrayList<IdNameBean> belong_type_zhu = listData.get(0).getChildren();
                                ArrayList<IdNameBean> belong_type_zu = listData.get(1).getChildren();

                                belong_type = belongSelect_[0];
                                if (belong_type != null && belong_type.equals("1")) {
                                    if (getHaveData(belong_type_zhu, belongSelect_[1])) {
                                        vc_is_cvc = belongSelect_[1];
                                    } else {
                                        vc_is_cvc = null;
                                    }

                                    // The third level is checked only when the second level
                                    // matched, and only against the children of that matched
                                    // entry.
                                    if (vc_is_cvc != null) {
                                        ArrayList<IdNameBean> arrayData = getHaveArrayData(belong_type_zhu, vc_is_cvc);
                                        if (getHaveData(arrayData, belongSelect_[2])) {
                                            vc_agency_type = belongSelect_[2];
                                        } else {
                                            vc_agency_type = null;
                                        }
                                    } else {
                                        vc_agency_type = null;
                                    }
                                    lp_type = null;
                                } else if (belong_type != null && belong_type.equals("2")) {
                                    if (getHaveData(belong_type_zu, belongSelect_[1])) {
                                        lp_type = belongSelect_[1];
                                    } else {
                                        lp_type = null;
                                    }
                                    vc_is_cvc = null;
                                    vc_agency_type = null;
                                }
                            }
                        } else {
                            // An empty belong selection clears the type and all sub-type fields.
                            belong_type = null;
                            vc_is_cvc = null;
                            vc_agency_type = null;
                            lp_type = null;
                        }
                        String areaSelect = map.get(1);
                        // Indices 0 to 3 of the returned list hold district type, province, city
                        // and country, in that order.
                        district_type = AddressUtils.getCheckProvinceCity(areaSelect).get(0);
                        province_id = AddressUtils.getCheckProvinceCity(areaSelect).get(1);
                        city_id = AddressUtils.getCheckProvinceCity(areaSelect).get(2);
                        country_id = AddressUtils.getCheckProvinceCity(areaSelect).get(3);
                        // Date selections are passed on as the raw strings from the map.
                        establish_at = map.get(2);
                        records_at = map.get(3);
                        // Reloads the list so the new field values go into the next getListData
                        // request.
                        manualRefresh();
                    }

                    @Override
                    public void onLabelSelectChange(boolean isSelect, int pos) {
                        // Label changes only show a toast made of the position followed by the
                        // flag, such as "2true"; no filter field is changed.
                        ToastUtil.showMessage(getContext(), String.valueOf(pos) + isSelect);
                    }
                });
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> list) {
        return new FundRaisingListAdapter(context, list);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Clearing first stops a filter from an earlier request from lingering once it is removed.
        requestMap_capital.clear();
        requestMap_capital.put("belong_type", belong_type);
        requestMap_capital.put("vc_is_cvc", vc_is_cvc);
        requestMap_capital.put("vc_agency_type", vc_agency_type);
        requestMap_capital.put("lp_type", lp_type);
        requestMap_capital.put("industry_id", industry_id);
        requestMap_capital.put("province_id", province_id);
        requestMap_capital.put("district_type", district_type);
        requestMap_capital.put("city_id", city_id);
        requestMap_capital.put("country_id", country_id);
        // The same value is sent under two keys, records_at and pub_time; the establish value is
        // likewise sent as establish_at and establish_date.
        requestMap_capital.put("records_at", records_at);//备案时间
        requestMap_capital.put("pub_time", records_at);//备案时间
        requestMap_capital.put("establish_at", establish_at);//成立时间
        requestMap_capital.put("establish_date", establish_at);//成立时间
        // The sort value "date_of_default" is turned into null, so it is dropped along with the
        // other null entries.
        if (!TextUtils.isEmpty(order) && "date_of_default".equals(order)) {
            order = null;
        }
        requestMap_capital.put("order", order);//排序
        requestMap_capital.put("belong_type", belong_type);
        // The map returned by removeNullMap, not requestMap_capital itself, is what gets sent with
        // pageNo.
        Map<String, Object> request_capital = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .raisingFundList(request_capital, pageNo)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(final FundListDataBean data) {
                super.onSuccess(data);
                // Hands the item list to the base class, together with the empty-state text and
                // icon it uses when there are no rows.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure view is shown first. An ApiException with FocusDialog.authErrorCode
                // then also opens the auth dialog, with mode 4 on page 1 and mode 5 on later
                // pages.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        if (pageNo == 1) FocusDialog.hasAuthDialog(context, 4);
                        else FocusDialog.hasAuthDialog(context, 5);
                    }
                }
            }
        });
    }

    /**
     * Returns true if any entry's id equals belong_id, and false for a null list or null id. The
     * scan runs through the whole list even after a match.
     */
    public boolean getHaveData(ArrayList<IdNameBean> belong_arry, String belong_id) {
        if (belong_arry == null || belong_id == null) return false;
        boolean haveData = false;
        for (int k = 0; k < belong_arry.size(); k++) {
            if (belong_arry.get(k).getId().equals(belong_id)) {
                haveData = true;
            }
        }
        return haveData;
    }

    /**
     * Returns the children of the last entry whose id matches. It returns a new empty list when
     * nothing matches or an input is null, and null if the matched entry's getChildren returns
     * null; getHaveData then treats that null as no match.
     */
    public ArrayList<IdNameBean> getHaveArrayData(ArrayList<IdNameBean> belong_arry, String belong_id) {
        ArrayList<IdNameBean> haveChildData = new ArrayList<>();
        if (belong_arry == null || belong_id == null) return haveChildData;
        for (int k = 0; k < belong_arry.size(); k++) {
            if (belong_arry.get(k).getId().equals(belong_id)) {
                haveChildData = belong_arry.get(k).getChildren();
            }
        }
        return haveChildData;
    }

}
