/*
 * Shows a paged, refreshable list of financing events that the user narrows with a filter bar. The
 * fragment reads group_type and aiUrl from its arguments, and both are sent with every request.
 * Each filter change is decoded into the fields below, then manualRefresh starts a reload.
 * getListData builds the request from those fields, lets aiUrl adjust it and drops null entries.
 * It then sends the result, or the error, to the base class handlers.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FilterPopAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.filter.FilterStageWindow;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.FilterPopupWindow;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class EventListChainFragment extends BaseRefreshRecyclerViewFragment<FinanceEventItemBean> {

    String is_consultable = "";
    String is_can_chat = "";
    String is_bp_acceptable = "";
    String catFilterId = "";
    String seriesFilterId = "";
    String cityFilterId = "";
    /**
     * Set only when the chosen industry is not a 申万 one; it and sw_industry_id are never both
     * non-null after a filter change.
     */
    private String industry_id;
    private String order;
    private String stage_id;
    String group_type;
    private String aiUrl;
    private String city_id;
    private String funding_at;

    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.gif1)
    GifImageView gif1;
    @BindView(R.id.iv_pulltorefresh_icon)
    ImageView ivPulltorefreshIcon;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.iv_error_image)
    ImageView ivErrorImage;
    @BindView(R.id.iv_search_image)
    ImageView ivSearchImage;
    @BindView(R.id.iv_zixun_zuixin_image_gif)
    GifImageView ivZixunZuixinImageGif;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.no_data_sms)
    TextView noDataSms;
    @BindView(R.id.tv_reload_error)
    TextView tvReloadError;
    @BindView(R.id.swipe_target)
    FrameLayout swipeTarget;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    String country_id;
    FilterStageWindow filterStageWindow;
    String province_id;
    FilterPopupWindow mSortPop;
    FilterPopAdapter mSortAdapter;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    private int mSum;

    String isSw = null;//是否为申万行业
    String sw_industry_id = null;//申万行业id(分类)
    /**
     * Stays "1" until the first filter change; after that it holds index 0 of whatever
     * getCheckProvinceCity returns.
     */
    String district_type = "1";//判断是国内还是国外

    /**
     * The bundle keys must match the ones onAttach reads, or group_type and aiUrl stay null.
     */
    public static Fragment newInstance(String group_type, String aiUrl) {
        Fragment fragment = new EventListChainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_type", group_type);
        bundle.putString("aiUrl", aiUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments before any view exists, so createAdapter and getListData can use them. A
     * missing aiUrl is stored as null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            group_type = bundle.getString("group_type");
            aiUrl = bundle.getString("aiUrl", null);
        }
    }

    /**
     * Binds the annotated views to this inflated layout, so mMarketFilterView exists before initUI
     * uses it.
     */
    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_computer, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initUI() {
        // The base setup runs first, then the popup and the filter bar are configured on views
        // that are already bound.
        super.initUI();
        initMarketPop();
        initSelectorView();
    }

    private void initSelectorView() {
        // The filter bar reports its selections in a map keyed by position. The listener reads
        // keys 0 to 4 in the same order these five entries are added: industry, stage, region,
        // more (funding time), then sort.
        List<FilterTypeBean> listItem = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);
        listItem.add(new FilterTypeBean(49, 3, context.getString(R.string.行业)));
        listItem.add(new FilterTypeBean(11, 2, context.getString(R.string.轮次)));
        listItem.add(new FilterTypeBean(39, context.getString(R.string.地区)));
        listItem.add(new FilterTypeBean(6, context.getString(R.string.更多), context.getString(R.string.融资时间)));
        //排序
        List<IdNameBean> sort = new ArrayList<>();
        // Each sort id joins a field and a direction with '|', as in "amount|asc".
        sort.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间从近到远)));
        sort.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间从远到近)));
        sort.add(new IdNameBean("amount|desc", context.getString(R.string.融资金额从高到低)));
        sort.add(new IdNameBean("amount|asc", context.getString(R.string.融资金额从低到高)));
        listItem.add(new FilterTypeBean(5, context.getString(R.string.排序), sort));
        mMarketFilterView.setFilterType(listItem);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> resultMap) {
                //行业
                String hex = resultMap.get(0);
                // getCheckSWFirst is called once per index: index 0 is a flag and index 1 is the
                // id. With flag "1" and id "7", isSw becomes "1", sw_industry_id "7" and
                // industry_id null. With flag "0" the id goes to industry_id instead. An empty or
                // other flag clears both ids and sets isSw to "0".
                String isSw_industry_id = AddressUtils.getCheckSWFirst(hex).get(0);
                String industry_id = AddressUtils.getCheckSWFirst(hex).get(1);
                if (!TextUtil.isEmpty(isSw_industry_id) && isSw_industry_id.equals("0")) {

                    isSw = "0";
                    EventListChainFragment.this.industry_id = industry_id;
                    sw_industry_id = null;
                } else if (!TextUtil.isEmpty(isSw_industry_id) && isSw_industry_id.equals("1")) {

                    isSw = "1";
                    EventListChainFragment.this.industry_id = null;
                    sw_industry_id = industry_id;
                } else {

                    isSw = "0";
                    EventListChainFragment.this.industry_id = null;
                    sw_industry_id = null;
                }
                //轮次
                stage_id = resultMap.get(1);

                //地区
                String cityAddrInfo = resultMap.get(2);

                // Indexes 0 to 3 of the decoded region fill district_type, province_id, city_id
                // and country_id in that order. All four are replaced on each change.
                district_type = AddressUtils.getCheckProvinceCity(cityAddrInfo).get(0);
                province_id = AddressUtils.getCheckProvinceCity(cityAddrInfo).get(1);
                city_id = AddressUtils.getCheckProvinceCity(cityAddrInfo).get(2);
                country_id = AddressUtils.getCheckProvinceCity(cityAddrInfo).get(3);

                //融资时间
                funding_at = resultMap.get(3);
                //排序
                order = resultMap.get(4);
                // The reload runs only after every field is updated, so the request built in
                // getListData reflects the whole new selection.
                manualRefresh();

            }

            @Override
            public void onLabelSelectChange(boolean isSelct, int position) {
                // Shows the position followed by the flag, for example "2true" when position 2 is
                // selected.
                ToastUtil.showMessage(getContext(), String.valueOf(position) + isSelct);
            }

        });

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> newlist) {
        // The adapter gets the same group_type that is sent with each request.
        return new FinanceEventAdapter(context, newlist, group_type);
    }

    @Override
    protected void getListData(final int pageNo) {
        // The request map is rebuilt for every page from the current filter fields. Unset filters
        // go in as null and are stripped below. The page size is fixed at 20.
        Map<String, Object> intentMap = new HashMap<>();
        intentMap.clear();
        intentMap.put("group_type", group_type);
        intentMap.put("industry_id", industry_id);
        intentMap.put("stage_id", stage_id);
        intentMap.put("city_id", city_id);
        intentMap.put("province_id", province_id);
        intentMap.put("district_type", district_type);
        intentMap.put("order", order);
        intentMap.put("funding_at", funding_at);
        intentMap.put("page_size", "20");
        intentMap.put("country_id", country_id);
        intentMap.put("isSw", isSw);
        intentMap.put("sw_industry_id", sw_industry_id);

        // This runs before null stripping, so any entries it adds or changes pass through the same
        // removal step.
        MapUtils.overrideRequestMapFromUrl(intentMap, aiUrl);

        // The request uses the stripped copy, so parameters whose value is null are never sent.
        Map<String, Object> removeNullMap = ArrayListUtils.removeNullMap(intentMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(removeNullMap, pageNo))
                .subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
                    @Override
                    public void onSuccess(FinanceEventDataBean data) {
                        super.onSuccess(data);
                        // A successful response goes to the base class with the text and icon it
                        // should show when the list is empty.
                        onRequestSuccess(data.getData(), "没有数据~", R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The generic failure state is shown for every error. Only an ApiException
                        // whose code equals FocusDialog.authErrorCode also opens the auth dialog:
                        // mode 4 when the first page fails, mode 5 when a later page fails.
                        onRequestFail(e, "内容加载失败，请检查网络", R.drawable.kb_wuwangluo);

                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            if (code == FocusDialog.authErrorCode) {
                                if (pageNo == 1) {
                                    FocusDialog.hasAuthDialog(context, 4);
                                } else {
                                    FocusDialog.hasAuthDialog(context, 5);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The stage window is created here, and closing it shows its checked ids as a toast.
     */
    private void initMarketPop() {
        filterStageWindow = new FilterStageWindow(context);

        filterStageWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyToastUtils.show(filterStageWindow.getmCheckedId().toString());
            }
        });
    }

    /**
     * Binds again against the view that the base class returns from onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
