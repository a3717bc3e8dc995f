/*
 * Shows a paged, refreshable list of stock entries whose query depends on a page type string
 * passed in the arguments. A factory method stores the page type and an optional URL in the
 * arguments, onAttach copies them into fields, and the page type then selects the adapter, the
 * filter options built in initSelectorView, and extra request keys. User picks in the filter view
 * are written into the filter-condition fields and trigger a refresh. getListData reads those
 * fields, lets the URL's parameters override them, requests the page and hands the result or
 * failure to the base class. The filter fields are state shared between the listener and every
 * later page request.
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
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceStockAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceStockXinSanAdapter;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.MapUtils;
import com.jalsalio.bestla.utils.dialog.MarketValueDialog;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProjectListStockFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProjectListStockFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {

    //逻辑模型
    String pageType;
    /**
     * Optional URL whose query parameters override the built request map in getListData; null when
     * the one-argument factory was used.
     */
    private String aiUrl;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.tv_exclamation_mark)
    TextView mTvExclamationMark;

    //过滤条件
    String province_id = null;
    String city_id = null;
    String stage_id = null;
    String market_stratification = null;
    String industry_id = null;
    /**
     * Unlike its neighbours it has no initializer, but as a field it still starts null; the region
     * filter later sets it along with province, city and district type.
     */
    String country_id;
    String district_type = null;
    String ipo_at = null;
    String order = null;
    String establish_at = null;
    /**
     * 是否申万
     */
    String isSw = null;
    /**
     * 申万
     */
    String sw_industry_id = null;
    /**
     * 有没有BP
     */
    String include_bp;

    /**
     * Supplies the content view to the base class; binding here fills the two bound view fields,
     * so they can only be used after this runs.
     */
    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_list_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public ProjectListStockFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the page type, so aiUrl stays null and no request parameters are overridden.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new ProjectListStockFragment();
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment newInstance(String pageType, String aiUrl) {
        Fragment fragment = new ProjectListStockFragment();
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        args.putString("aiUrl", aiUrl);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * createAdapter and initUI call pageType.equals, so the fragment must be built by a factory
     * method with a non-null page type for those calls to work.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            pageType = arguments.getString("pageType", null);
            aiUrl = arguments.getString("aiUrl", null);
        }
    }

    /**
     * Page type "2" gets the XinSan adapter; every other page type gets the default adapter, and
     * both receive the page type.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> listData) {
        if (pageType.equals("2")) {
            return new FinanceStockXinSanAdapter(context, listData, pageType);
        }
        return new FinanceStockAdapter(context, listData, pageType);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The hint is visible only on page type "3", though its click listener is attached for
        // every page type.
        if (pageType.equals("3")) {
            mTvExclamationMark.setVisibility(View.VISIBLE);
        } else {
            mTvExclamationMark.setVisibility(View.GONE);
        }
        mTvExclamationMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MarketValueDialog(getContext()).show();
            }
        });
        //筛选
        initSelectorView();
    }

    //筛选
    private void initSelectorView() {
        // The order in which filter types are added fixes the integer keys the selection listener
        // reads: 0 industry, 1 round or tier, 2 region, 3 the extra time filter, 4 sort.
        List<FilterTypeBean> filterTypeBeen = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);
        filterTypeBeen.add(new FilterTypeBean(49, 3, context.getString(R.string.行业)));
        // The round filter's constructor values differ by page type; page types with no matching
        // branch get the two-argument form.
        if ("1".equals(pageType)) {//种子轮或者已获投
            filterTypeBeen.add(new FilterTypeBean(12, 2, context.getString(R.string.轮次)));
        } else if ("3".equals(pageType)) {
            filterTypeBeen.add(new FilterTypeBean(12, 3, context.getString(R.string.轮次)));
        } else if ("2".equals(pageType)) {
            // For page type "2" slot 1 is a tier choice instead of rounds; its ids "", "1" and "2"
            // are what ends up in market_stratification.
            List<IdNameBean> level = new ArrayList<>();
            level.add(new IdNameBean("", context.getString(R.string.全部)));
            level.add(new IdNameBean("1", context.getString(R.string.创新层)));
            level.add(new IdNameBean("2", context.getString(R.string.基础层)));
            filterTypeBeen.add(new FilterTypeBean(5, context.getString(R.string.分层), level));
        } else if ("3".equals(pageType)) {
            filterTypeBeen.add(new FilterTypeBean(3, 2, context.getString(R.string.轮次)));
        } else if ("4".equals(pageType)) {
            filterTypeBeen.add(new FilterTypeBean(3, 2, context.getString(R.string.轮次)));
        } else {
            filterTypeBeen.add(new FilterTypeBean(3, context.getString(R.string.轮次)));
        }
        filterTypeBeen.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        // Picks the time label for the extra filter; page types outside 1 to 5 keep the empty
        // string.
        String moreInfo = "";
        if ("1".equals(pageType) || "5".equals(pageType)) {
            moreInfo = context.getString(R.string.获投时间);
        } else if ("2".equals(pageType)) {
            moreInfo = context.getString(R.string.挂牌时间);
        } else if ("3".equals(pageType)) {
            moreInfo = context.getString(R.string.上市时间);
        } else if ("4".equals(pageType)) {
            moreInfo = context.getString(R.string.成为独角兽时间);
        }

        filterTypeBeen.add(new FilterTypeBean(6, context.getString(R.string.更多), moreInfo));

        List<IdNameBean> orderBeans = new ArrayList<>();
        // Sort ids have the form field|direction and reach the request unchanged as order; page
        // type "3" sorts by listing date, all others by funding date and amount.
        if (!"3".equals(pageType)) {
            orderBeans.add(new IdNameBean("funding_at|desc", context.getString(R.string.融资时间从近到远)));
            orderBeans.add(new IdNameBean("funding_at|asc", context.getString(R.string.融资时间从远到近)));
            orderBeans.add(new IdNameBean("amount|desc", context.getString(R.string.融资金额从高到低)));
            orderBeans.add(new IdNameBean("amount|asc", context.getString(R.string.融资金额从低到高)));
        } else {
            orderBeans.add(new IdNameBean("ipo_date|desc", context.getString(R.string.上市时间从近到远)));
            orderBeans.add(new IdNameBean("ipo_date|asc", context.getString(R.string.上市时间从远到近)));
        }

        // Two more sort options are appended per page type; page types not matched here keep only
        // the four funding ones.
        if ("1".equals(pageType) || "5".equals(pageType)) {
            orderBeans.add(new IdNameBean("date_of_publication|asc", context.getString(R.string.成立时间从远到近)));
            orderBeans.add(new IdNameBean("date_of_publication|desc", context.getString(R.string.成立时间从近到远)));
        } else if ("2".equals(pageType)) {
            orderBeans.add(new IdNameBean("ipo_date|asc", context.getString(R.string.挂牌时间从远到近)));
            orderBeans.add(new IdNameBean("ipo_date|desc", context.getString(R.string.挂牌时间从近到远)));
        } else if ("3".equals(pageType)) {
            orderBeans.add(new IdNameBean("market_value|desc", context.getString(R.string.市值从高到低)));
            orderBeans.add(new IdNameBean("market_value|asc", context.getString(R.string.市值从低到高)));
        } else if ("4".equals(pageType)) {
            orderBeans.add(new IdNameBean("date_of_publication|desc", context.getString(R.string.成为独角兽时间从近到远)));
            orderBeans.add(new IdNameBean("date_of_publication|asc", context.getString(R.string.成为独角兽时间从远到近)));
        }
        filterTypeBeen.add(new FilterTypeBean(5, context.getString(R.string.排序), orderBeans));

        mMarketFilterView.setFilterType(filterTypeBeen);

        // Label 0 is always the BP label, the only position the label listener acts on; page types
        // 1 and 5 add a second label and page type 1 a third.
        List<String> labelData = new ArrayList<>();
        labelData.add(context.getString(R.string.有BP));
        if ("1".equals(pageType) || "5".equals(pageType)) {
            labelData.add(context.getString(R.string.可委托));
            if ("1".equals(pageType)) {
                labelData.add(context.getString(R.string.可获投));
            }
        }
        mMarketFilterView.setLabelData(labelData);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> sortType) {
                // The lookup returns the industry type at index 0 and its id at index 1; it is
                // called once per element.
                String industry = sortType.get(0); // 行业
                String industryType = AddressUtils.getCheckSWFirst(industry).get(0);
                String industryId = AddressUtils.getCheckSWFirst(industry).get(1);
                // Type "0" fills industry_id and type "1" fills sw_industry_id, clearing the other
                // so only one industry key is sent; for example type "1" with id "7" gives isSw
                // "1", sw_industry_id "7", industry_id null. Any other type clears both and sets
                // isSw to "0".
                if(!TextUtil.isEmpty(industryType) && industryType.equals("0")) {
                    isSw = "0";
                    industry_id = industryId;
                    sw_industry_id = null;
                } else if(!TextUtil.isEmpty(industryType) && industryType.equals("1")) {
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = industryId;
                } else {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                }
                // Slot 1 holds the tier on page type "2" and the round elsewhere; the field not
                // written keeps its previous value.
                if ("2".equals(pageType)) {
                    market_stratification = sortType.get(1); // 分层
                } else {
                    stage_id = sortType.get(1); // 轮次
                }
                String address = sortType.get(2);
                // The region lookup gives district type, province, city and country at indices 0
                // to 3, each copied into its own request field.
                district_type = AddressUtils.getCheckProvinceCity(address).get(0);
                province_id = AddressUtils.getCheckProvinceCity(address).get(1);
                city_id = AddressUtils.getCheckProvinceCity(address).get(2);
                country_id = AddressUtils.getCheckProvinceCity(address).get(3);

                // Slot 3 is the extra time filter and is stored as ipo_at whatever its label is
                // for this page type.
                ipo_at = sortType.get(3);

                order = sortType.get(4);
                // Reload so the next request reads the updated filter fields.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelected, int labelPosition) {
                switch (labelPosition) {
                    case 0:
                        // Deselecting sets null rather than "0"; every other label position
                        // changes no field but still triggers a refresh.
                        include_bp = isSelected ? "1" : null;
                        break;
                    case 1:
                        break;

                    default:
                        break;
                }

                manualRefresh();
            }
        });
    }

    /**
     * Builds the request from the current filter fields for the given page and passes the outcome
     * to the base class success or failure handler.
     */
    @Override
    protected void getListData(final int page) {
        Map<String, Object> maps = new HashMap<>();
        // Only page types "2" and "3" add is_ipo and model; other page types send neither key.
        if (pageType.equals("2")) {
            maps.put("is_ipo", "1");
            maps.put("model", "2");
        } else if (pageType.equals("3")) {
            maps.put("is_ipo", "1");
            maps.put("model", "1");
        }

        // Unset filters go in as null values; the map passes through removeNullMap before it is
        // sent.
        maps.put("isSw", isSw);
        maps.put("sw_industry_id", sw_industry_id);
        maps.put("ipo_at", ipo_at);
        maps.put("industry_id", industry_id);
        maps.put("stage_id", stage_id);
        maps.put("market_stratification", market_stratification);
        maps.put("include_bp", include_bp);
        // is_delist and page_size are fixed on every request, so each page asks for 20 entries.
        maps.put("is_delist", "0");
        maps.put("order", order);
        maps.put("country_id", country_id);
        maps.put("province_id", province_id);
        maps.put("city_id", city_id);
        maps.put("district_type", district_type);
        maps.put("page_size", "20");

        // 用aiUrl请求，会用aiUrl里的参数覆盖原请求的参数
        MapUtils.overrideRequestMapFromUrl(maps, aiUrl);


        // The call is wrapped by setSchedulers before subscribing, and each callback runs the
        // subscriber's own handling through super before updating the list.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(maps), page)).subscribe(new BackGroundSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(final StockBean data) {
                super.onSuccess(data);
                // Passes the returned entries together with the text and drawable the base class
                // uses for an empty result.
                ProjectListStockFragment.this.onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure is always reported to the base class first; an ApiException with the
                // auth error code then also opens the auth dialog.
                ProjectListStockFragment.this.onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                if (e instanceof ApiException) {
                    // The auth dialog gets 4 when the first page failed and 5 for any later page.
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        //列表处的是授权框，非就弹弹框；
                        if (1 == page) {
                            FocusDialog.hasAuthDialog(context, 4);
                        } else {
                            FocusDialog.hasAuthDialog(context, 5);
                        }
                    }
                }
            }
        });
    }
}
