/*
 * Shows IPO-related data for one track, scoped by the id read from the TrackDetailBean in the
 * fragment arguments. initData starts several independent Rx requests: screening time ranges that
 * fill a sort view and then load statistics, two new-stock lists, a three-tab event ranking, and
 * news, securities reports and bulletins, each trimmed to a few rows. Shared fields carry state
 * between callbacks: id, market and month6 build the statistics query, mType picks the event kind
 * and its column headers, and isDaiShangShi records which cached stock list (stockList_0 or
 * stockList_1) the radio button shows. Clicks open list activities, or switch the market and
 * refetch the statistics.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_focus.bean.TimeStampFatherBean;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_investment_new.adapter.ChainEventIpoAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.activity.NewStockTrackActivity;
import com.jalsalio.bestla.main_market.activity.PlateListHangYeActivity;
import com.jalsalio.bestla.main_market.adapter.MartketNewsAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketStockReportAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketZhaoGuShuAdapter;
import com.jalsalio.bestla.main_market.bean.BulletinBean;
import com.jalsalio.bestla.main_market.bean.BulletinListBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.main_market.bean.PlateBean;
import com.jalsalio.bestla.main_market.bean.PlateListBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.main_market.bean.StockListReport;
import com.jalsalio.bestla.main_market.bean.StockReport;
import com.jalsalio.bestla.main_market.bean.TrackStatistics;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.search.SearchMarketNewsListActivity;
import com.jalsalio.bestla.search.SearchMarketZhaoGuShuListActivity;
import com.jalsalio.bestla.search.SecuritiesReportActivity;
import com.jalsalio.bestla.stock.StockXingGuAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.banner.BannerForHangyeBanKuai;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortChainTrackView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the inherited context, mContext and mview fields; initView must run ButterKnife.bind before
 * initData touches any bound view, or every view field is still null.
 */
public class TrackStockFragment extends BaseFragment {
    /**
     * Shows at most three rows of the selected new-stock list, copied from stockList_0 or
     * stockList_1 into stockList.
     */
    @BindView(R.id.rv_xingu_list)
    RecyclerView rv_xingu_list;
    @BindView(R.id.rv_shagnzhengbangdan)
    RecyclerView rv_shagnzhengbangdan;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    /**
     * Two options: position 0 shows stockList_0 and position 1 shows stockList_1, with no new
     * request.
     */
    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;

    /**
     * Filled with time-range options from reportScreeningItems; a pick sets month6 and reloads the
     * statistics.
     */
    @BindView(R.id.title_sort_view)
    TitleSortChainTrackView mTitleSortView;
    /**
     * These four column headers are rewritten by refreshEventTitle each time the event list is
     * requested, so they follow mType.
     */
    @BindView(R.id.tv_first_name)
    TextView mTvFirstName;
    @BindView(R.id.tv_second_name)
    TextView mTvSecondName;
    @BindView(R.id.tv_third_name)
    TextView mTvThirdName;
    @BindView(R.id.tv_fourth_name)
    TextView mTvFourthName;

    /**
     * The four counters filled by getStatistics, in this order: num, amount_display,
     * flow_mv_display and pe_lyr.
     */
    @BindView(R.id.focus_view_shijian)
    FocusCountView focus_view_shijian;
    @BindView(R.id.focus_view_shejigongsi)
    FocusCountView focus_view_shejigongsi;
    @BindView(R.id.focus_view_rongzizonge)
    FocusCountView focus_view_rongzizonge;
    @BindView(R.id.focus_view_shejijigou)
    FocusCountView focus_view_shejijigou;

    /**
     * Visible only when the selected stock list has more than three entries; clicking it opens the
     * full list.
     */
    @BindView(R.id.ll_xingu_more)
    LinearLayout ll_xingu_more;
    @BindView(R.id.ll_news)
    LinearLayout ll_news;

    /**
     * Shown only when the selected stock list is null or empty.
     */
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;

    /**
     * Filled by getPlateList; hidden when that request returns no plates.
     */
    @BindView(R.id.banner_view_hangyebangkuai)
    BannerForHangyeBanKuai banner_view_hangyebangkuai;
    /**
     * Six market buttons; each click stores its market code, restyles the buttons and reloads the
     * statistics.
     */
    @BindView(R.id.tv_hangyebangkuai_shangzheng)
    TextView tv_hangyebangkuai_shangzheng;
    @BindView(R.id.tv_hangyebangkuai_shengzheng)
    TextView tv_hangyebangkuai_shengzheng;
    @BindView(R.id.tv_hangyebangkuai_beizheng)
    TextView tv_hangyebangkuai_beizheng;
    @BindView(R.id.tv_hangyebangkuai_ganggu)
    TextView tv_hangyebangkuai_ganggu;
    @BindView(R.id.tv_hangyebangkuai_meigu)
    TextView tv_hangyebangkuai_meigu;
    @BindView(R.id.tv_hangyebangkuai_nasi)
    TextView tv_hangyebangkuai_nasi;
    @BindView(R.id.ll_hangyebangkuai)
    LinearLayout ll_hangyebangkuai;

    /**
     * Three tabs whose positions 0, 1 and 2 map to mType 1, 2 and 3.
     */
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;

    /**
     * Both adapters keep a reference to their backing list (stockList and stockList_shangzheng),
     * so those lists are cleared and refilled in place, then notified, and never replaced.
     */
    StockXingGuAdapter stockXinGuShangShiAdapter;
    ChainEventIpoAdapter shangZhengBangDanAdapter;

    /**
     * Backing list of shangZhengBangDanAdapter; requestShangZhengBangDan keeps it at five items or
     * fewer.
     */
    List<FinanceEventItemBean> stockList_shangzheng = new ArrayList<>();

    /**
     * Event kind: 1, 2 or 3, set from the tab position and read by refreshEventTitle,
     * requestShangZhengBangDan and the adapter.
     */
    private int mType = 1;

    /**
     * Source of the track id for requests and of the id and name passed to the detail activities.
     */
    private TrackDetailBean trackDetailBean;

    /**
     * Packs the arguments into a Bundle so they survive fragment recreation; onAttach reads
     * trackDetailBean back out.
     */
    public static TrackStockFragment newInstance(int defaultState, TrackDetailBean trackDetailBean) {
        TrackStockFragment fragment = new TrackStockFragment();
        Bundle args = new Bundle();
        args.putInt("defaultState", defaultState);
        args.putSerializable("trackDetailBean", trackDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // The id is taken here, before initData runs, because nearly every request sends it as
            // track_id; with no arguments both fields stay null.
            this.trackDetailBean = (TrackDetailBean) getArguments().getSerializable("trackDetailBean");
            this.id = trackDetailBean.getId();
        }
    }

    @Override
    public View initView() {
        // Inflated with no parent; ButterKnife then binds every @BindView field, including those
        // declared at the end of the class.
        mview = View.inflate(context, R.layout.fragment_track_detail_stock, null);
        ButterKnife.bind(this, mview);

        return mview;
    }

    /**
     * Track id sent as track_id and handed to the list activities.
     */
    private String id;

    /**
     * Sets up each section and starts its request. The requests run independently, so their
     * callbacks can arrive in any order and each one updates only its own views.
     */
    @Override
    public void initData() {
        // getStatistics is called from both onSuccess and onError, so the counters load even when
        // the time ranges fail; at that point month6 is still null.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportScreeningItems())
            .subscribe(new NormalSubscriber<TimeStampFatherBean>(context) {
                @Override
                public void onSuccess(TimeStampFatherBean data) {
                    super.onSuccess(data);
                    List<TimeStampBean> chain_timestamp = data.getChain_timestamp();
                    // The sort view and its listener are set up only when at least one time range
                    // comes back; otherwise the view keeps its default state.
                    if (chain_timestamp != null && chain_timestamp.size() > 0) {
                        ArrayList<IdNameBean> list2 = new ArrayList<>();
                        // The first option carries a null id, so picking it sets month6 back to
                        // null, the same as its initial value.
                        list2.add(new IdNameBean(null, context.getString(R.string.全部)));
                        for (int i = 0; i < chain_timestamp.size(); i++) {
                            // Each option id is a range string that DataUtils builds from start_at
                            // and end_at, which the empty-string prefix turns into strings; the
                            // name is the label shown.
                            list2.add(new IdNameBean(DataUtils.getFunding_at_String("" + chain_timestamp.get(i).getStart_at(), "" + chain_timestamp.get(i).getEnd_at()), chain_timestamp.get(i).getName()));
                        }
                        mTitleSortView.setSortList(list2);

                        mTitleSortView.setOnClickSortListener(new TitleSortChainTrackView.OnClickSortListener() {
                            @Override
                            public void onClickSort(IdNameBean idNameBean) {
                                // month6 becomes the ipo_at parameter of the next getStatistics
                                // call.
                                month6 = idNameBean.getId();
                                month6_name = idNameBean.getName();
                                getStatistics();
                            }
                        });
                    }
                    getStatistics();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getStatistics();
                }
            });

        //新股
        List<String> list = new ArrayList<>();
        // The insertion order sets the positions that onSelect checks: 0 for the first option, 1
        // for the second.
        list.add(mContext.getString(R.string.新股上市));
        list.add(mContext.getString(R.string.待上市));
        mRadioButton.setData(list);

        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {

                // Rebuilds the visible rows from the cached list. For example, 7 cached stocks
                // show the first 3 with the "more" row; 2 show both without it; 0 show the no-data
                // image.
                if (pos == 0) {
                    stockList.clear();
                    tempList.clear();
                    // Recording the selection lets a late page-0 response in initStockList skip
                    // redrawing, and lets the "more" click open the matching list.
                    isDaiShangShi = 1;
                    if (stockList_0 != null && stockList_0.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_0.get(i));
                        }
                        iv_no_data.setVisibility(View.GONE);
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        if (stockList_0 != null && stockList_0.size() != 0) {
                            iv_no_data.setVisibility(View.GONE);
                        } else {
                            iv_no_data.setVisibility(View.VISIBLE);
                        }
                        tempList.addAll(stockList_0);
                        ll_xingu_more.setVisibility(View.GONE);
                    }
                    // stockList is refilled rather than replaced because the adapter holds a
                    // reference to it.
                    stockList.addAll(tempList);
                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                } else {
                    stockList.clear();
                    tempList.clear();
                    isDaiShangShi = 0;
                    if (stockList_1 != null && stockList_1.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_1.get(i));
                        }
                        iv_no_data.setVisibility(View.GONE);
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        if (stockList_1 != null && stockList_1.size() != 0) {
                            iv_no_data.setVisibility(View.GONE);
                        } else {
                            iv_no_data.setVisibility(View.VISIBLE);
                        }
                        tempList.addAll(stockList_1);
                        ll_xingu_more.setVisibility(View.GONE);
                    }
                    stockList.addAll(tempList);
                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                }
            }
        });
        // Emptied before the adapter is created, so the list starts blank until a response or a
        // selection fills it.
        stockList.clear();
        rv_xingu_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_xingu_list.setLayoutManager(linearLayoutManager);
        // The adapter wraps the stockList field itself, which is why every later update mutates
        // that list in place.
        stockXinGuShangShiAdapter = new StockXingGuAdapter(context, stockList);
        rv_xingu_list.setAdapter(stockXinGuShangShiAdapter);

        // Two requests fill the caches: index 0 with no is_wait or order, and index 1 with is_wait
        // "1" plus an order string.
        initStockList(0, null, null);
        initStockList(1, "1", "ipo_date|desc,allocated_date|desc");

        //上证榜单
        stockList_shangzheng.clear();
        // Nested scrolling is off so this list scrolls with its parent instead of on its own, as
        // in the other lists here.
        rv_shagnzhengbangdan.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shagnzhengbangdan.setLayoutManager(linearLayoutManager2);
        // Bound to stockList_shangzheng, which is cleared just above and refilled by
        // requestShangZhengBangDan.
        shangZhengBangDanAdapter = new ChainEventIpoAdapter(context, stockList_shangzheng);
        rv_shagnzhengbangdan.setAdapter(shangZhengBangDanAdapter);

        ArrayList<String> list2 = new ArrayList<>();
        list2.clear();
        // Tab order must match the position-to-mType mapping in onClickTabListener.
        list2.add(mContext.getString(R.string.IPO事件));
        list2.add(mContext.getString(R.string.定增事件));
        list2.add(mContext.getString(R.string.收并购事件));
        indicator_shagnzheng.setTabsContent(list2);

        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int CurrentPosition) {
                // A position outside 0 to 2 leaves mType unchanged, but the adapter type is still
                // set and the list reloaded.
                if (CurrentPosition == 0) {
                    mType = 1;
                } else if (CurrentPosition == 1) {
                    mType = 2;
                } else if (CurrentPosition == 2) {
                    mType = 3;
                }
                shangZhengBangDanAdapter.setType(mType);
                requestShangZhengBangDan();
            }

            @Override
            public TextView createTextTab(Context context) {
                return null;
            }
        });

        // Loads the first tab (mType 1) before any tab is clicked.
        shangZhengBangDanAdapter.setType(mType);
        requestShangZhengBangDan();

        Map<String, Object> map0 = new HashMap<>();
        map0.clear();
        // The news request is scoped only by track id.
        map0.put("track_id", id);
        Map<String, Object> stringObjectMap0 = ArrayListUtils.removeNullMap(map0);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appStockNews(stringObjectMap0, 1, "20"))
            .subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
                @Override
                public void onSuccess(MaretNewsBean data) {
                    super.onSuccess(data);
                    // This local list shadows the stockList field, so the new-stock list is
                    // untouched; each response builds a fresh adapter around the first three
                    // items.
                    List<MaretNewsListBean> stockList = new ArrayList<>();
                    if (data.getData() != null && data.getData().size() > 0) {
                        // The news section appears only with at least one item; an error leaves it
                        // as it was.
                        ll_news.setVisibility(View.VISIBLE);
                        if(data.getData().size()>3){
                            for (int i=0;i<3;i++){
                                stockList.add(data.getData().get(i));
                            }
                        }else {
                            stockList.addAll(data.getData());
                        }
                        rv_news.setNestedScrollingEnabled(false);
                        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
                        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                        rv_news.setLayoutManager(linearLayoutManager3);
                        MartketNewsAdapter stockBKAdapter = new MartketNewsAdapter(context, stockList);
                        rv_news.setAdapter(stockBKAdapter);
                    }else {
                        ll_news.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        // The report request adds a fixed subtype_id to the track id; the bulletin request below
        // does the same with another value.
        map5.put("subtype_id", "498");
        map5.put("track_id", id);
        Map<String, Object> stringObjectMap5 = ArrayListUtils.removeNullMap(map5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().securitiesReport(stringObjectMap5, 1))
            .subscribe(new BackGroundSubscriber<StockReport>(context) {
                @Override
                public void onSuccess(StockReport data) {
                    super.onSuccess(data);
                    // A new local list and adapter are made on each response; the field lists are
                    // not involved.
                    List<StockListReport> stockList = new ArrayList<>();
                    if (data.getData() != null && data.getData().size() > 0) {
                        // Only a non-empty response shows the reports section, with at most three
                        // rows.
                        ll_baogao_all.setVisibility(View.VISIBLE);
                        if(data.getData().size()>3){
                            for (int i=0;i<3;i++){
                                stockList.add(data.getData().get(i));
                            }
                        }else {
                            stockList.addAll(data.getData());
                        }
                        rv_baogao.setNestedScrollingEnabled(false);
                        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
                        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                        rv_baogao.setLayoutManager(linearLayoutManager3);
                        MartketStockReportAdapter stockBKAdapter = new MartketStockReportAdapter(context, stockList);
                        rv_baogao.setAdapter(stockBKAdapter);
                    }else {
                        ll_baogao_all.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        // Same pattern as the reports request: fixed subtype_id plus track id, first three results
        // shown.
        map1.put("subtype_id", "492");
        map1.put("track_id", id);
        Map<String, Object> stringObjectMap1 = ArrayListUtils.removeNullMap(map1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bulletinListsNew(stringObjectMap1, 1))
            .subscribe(new BackGroundSubscriber<BulletinBean>(context) {
                @Override
                public void onSuccess(BulletinBean data) {
                    super.onSuccess(data);
                    List<BulletinListBean> stockList2 = new ArrayList<>();
                    if (data.getData() != null && data.getData().size() > 0) {
                        // The bulletin section is hidden when the response has no items.
                        ll_report.setVisibility(View.VISIBLE);
                        if(data.getData().size()>3){
                            for (int i=0;i<3;i++){
                                stockList2.add(data.getData().get(i));
                            }
                        }else {
                            stockList2.addAll(data.getData());
                        }
                        rv_zhaogushu.setNestedScrollingEnabled(false);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                        rv_zhaogushu.setLayoutManager(linearLayoutManager2);
                        MartketZhaoGuShuAdapter stockBKAdapter2 = new MartketZhaoGuShuAdapter(context, stockList2);
                        rv_zhaogushu.setAdapter(stockBKAdapter2);
                    }else {
                        ll_report.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

    }

    /**
     * Scratch list holding the up to three items chosen before they are copied into stockList.
     */
    List<StockListBean> tempList = new ArrayList<>();

    /**
     * Loads one new-stock list into a cache. typePageIndex 0 fills stockList_0 and may redraw; any
     * other value fills stockList_1 only. Null is_wait or order values are put in the map as they
     * are before removeNullMap processes it.
     */
    public void initStockList(int typePageIndex, String is_wait, String order) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_wait", is_wait);
        map.put("order", order);
        map.put("track_id", id);
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(stringObjectMap, 1))
                .subscribe(new BackGroundSubscriber<StockBean>(context) {
                    @Override
                    public void onSuccess(StockBean data) {
                        super.onSuccess(data);
                        // Only page 0 redraws the list, and only while it is still selected.
                        // Page 1 is kept for the radio-button handler.
                        if (typePageIndex == 0) {
                            // The cache is replaced with a fresh list on each response, so the
                            // radio-button handler always reads the latest copy.
                            stockList_0 = new ArrayList<>();
                            stockList_0.addAll(data.getData());
                            if (isDaiShangShi != 1) return;
                            tempList.clear();

                            if (stockList_0 != null && stockList_0.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    tempList.add(stockList_0.get(i));
                                }
                                iv_no_data.setVisibility(View.GONE);
                                ll_xingu_more.setVisibility(View.VISIBLE);
                            } else {
                                if (stockList_0 != null && stockList_0.size() != 0) {
                                    iv_no_data.setVisibility(View.GONE);
                                } else {
                                    iv_no_data.setVisibility(View.VISIBLE);
                                }
                                tempList.addAll(stockList_0);
                                ll_xingu_more.setVisibility(View.GONE);
                            }
                            // Cleared and refilled in place because the adapter holds this list.
                            stockList.clear();
                            stockList.addAll(tempList);
                            stockXinGuShangShiAdapter.notifyDataSetChanged();
                        } else {
                            stockList_1 = new ArrayList<>();
                            stockList_1.addAll(data.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Null until a time range is picked; sent as ipo_at.
     */
    String month6 = null;
    /**
     * Set from the application context because field initialisers run before the fragment is
     * attached.
     */
    String month6_name = MyApplication.getContext().getString(R.string.全部);
    /**
     * Starting market code; it matches the value that the tv_hangyebangkuai_shangzheng click sets.
     */
    private String market = "131";
    /**
     * Also passed to NewStockTrackActivity when the "more" row is clicked.
     */
    int isDaiShangShi = 1;//1新股上市  0待上市
    /**
     * stockList is what the adapter displays; stockList_0 and stockList_1 hold the full cached
     * results for the two radio options.
     */
    List<StockListBean> stockList = new ArrayList<>();
    List<StockListBean> stockList_0 = new ArrayList<>();
    List<StockListBean> stockList_1 = new ArrayList<>();

    /**
     * Requests the track's plates. The isAdded check stops a response that arrives after the
     * fragment is detached from touching its views.
     */
    public void getPlateList() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_track_industryPlate(id, 1, "27"))
                .subscribe(new BackGroundSubscriber<PlateBean>(context) {
                    @Override
                    public void onSuccess(PlateBean data) {
                        super.onSuccess(data);
                        if (!isAdded()) return;
                        if (data != null && data.getData().size() > 0) {
                            banner_view_hangyebangkuai.setVisibility(View.VISIBLE);
                            // Plates are grouped with size 6 by ArrayListUtils.fixedGrouping and
                            // given to the banner as a list of lists.
                            List<List<PlateListBean>> fixedGroupings = ArrayListUtils.fixedGrouping(data.getData(), 6);
                            initBannerHangyeBanKuai(fixedGroupings);
                        } else {
                            banner_view_hangyebangkuai.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * 行业板块banner
     *
     * @param bangDanList 绑定的数据
     */
    public void initBannerHangyeBanKuai(List<List<PlateListBean>> bangDanList) {
        if (bangDanList == null) {
            return;
        }
        banner_view_hangyebangkuai.releaseBanner();
        // Auto-play is off, and the click listener does nothing.
        banner_view_hangyebangkuai.setData(bangDanList, null)
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(false)
                .setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        //banner设置方法全部调用完毕时最后调用
        banner_view_hangyebangkuai.start();
    }

    /**
     * ButterKnife routes clicks on each listed id to onViewClicked, so every id must exist in the
     * inflated layout.
     */
    @OnClick({R.id.tv_hangyebangkuai_more, R.id.ll_xingu_more, R.id.tv_bangdan_more,
            R.id.tv_hangyebangkuai_shangzheng, R.id.tv_hangyebangkuai_shengzheng, R.id.tv_hangyebangkuai_beizheng,
            R.id.tv_hangyebangkuai_ganggu, R.id.tv_hangyebangkuai_meigu, R.id.tv_hangyebangkuai_nasi,
            R.id.tv_hot_news_more,R.id.tv_hot_baogao_more,R.id.tv_hot_zhaogushu_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xingu_more:
                // Passes isDaiShangShi so the opened list matches the radio option selected here.
                NewStockTrackActivity.intentTo(mContext, isDaiShangShi, trackDetailBean.getId(), 2);
                break;
            case R.id.tv_bangdan_more:
                TrackIpoListActivity.intentTo(mContext, trackDetailBean,2);
                break;
            case R.id.tv_hangyebangkuai_more:
                PlateListHangYeActivity.intentTo(mContext);
                break;
            case R.id.tv_hot_news_more:
                SearchMarketNewsListActivity.intentTo(mContext,id,2);
                break;
            case R.id.tv_hot_baogao_more:
                SecuritiesReportActivity.intentTo(mContext,trackDetailBean.getName(),1,id,null);
                break;
            case R.id.tv_hot_zhaogushu_more:
                SearchMarketZhaoGuShuListActivity.intentTo(mContext);
                break;
            // Each market case runs the same steps: store the code, reset all six buttons,
            // highlight this one, then reload. The reset has to come first or it would undo the
            // highlight.
            case R.id.tv_hangyebangkuai_shangzheng:
                market = "131";
                initHangYeButton();
                tv_hangyebangkuai_shangzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_shangzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_shengzheng:
                market = "132";
                initHangYeButton();
                tv_hangyebangkuai_shengzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_shengzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_beizheng:
                market = "450";
                initHangYeButton();
                tv_hangyebangkuai_beizheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_beizheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_ganggu:
                market = "138";
                initHangYeButton();
                tv_hangyebangkuai_ganggu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_ganggu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_meigu:
                market = "141";
                initHangYeButton();
                tv_hangyebangkuai_meigu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_meigu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_nasi:
                market = "142";
                initHangYeButton();
                tv_hangyebangkuai_nasi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_nasi.setTextColor(getResources().getColor(R.color.color_3b39ff));
                getStatistics();
                break;
        }
    }

    /**
     * Builds the query from id, market and month6, so any change to those fields must be followed
     * by a call here. Responses carry no request marker, so the last one to arrive sets the four
     * counters.
     */
    public void getStatistics() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("track_id", id);
        map.put("market_type", market);
        map.put("is_ipo", "1");
        map.put("ipo_at", month6);
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_pcIpoStatistics(stringObjectMap))
            .subscribe(new BackGroundSubscriber<TrackStatistics>(context) {
                @Override
                public void onSuccess(TrackStatistics data) {
                    super.onSuccess(data);
                    // Each counter gets one field of the response, and then setChangeGone is
                    // called on all four.
                    focus_view_shijian.setFocusCount(data.getNum());
                    focus_view_shejigongsi.setFocusCount(data.getAmount_display());
                    focus_view_rongzizonge.setFocusCount(data.getFlow_mv_display());
                    focus_view_shejijigou.setFocusCount(data.getPe_lyr());
                    focus_view_shijian.setChangeGone();
                    focus_view_shejigongsi.setChangeGone();
                    focus_view_rongzizonge.setChangeGone();
                    focus_view_shejijigou.setChangeGone();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }

    //重置行业板块按钮为未选中样式
    public void initHangYeButton() {
        tv_hangyebangkuai_shangzheng.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_shangzheng.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_shengzheng.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_shengzheng.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_beizheng.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_beizheng.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_ganggu.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_ganggu.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_meigu.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_meigu.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_nasi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_nasi.setTextColor(getResources().getColor(R.color.color_666666));
    }

    /**
     * 如果是上市 就是:募资金额、市值、上市日期
     * 如果是定增 就是:定增金额、定增方、定增日期
     * 如果是并购 就是:退出方式、出资方、披露日期
     */
    public void refreshEventTitle() {
        // The first header is the same for every event kind.
        mTvFirstName.setText(mContext.getString(R.string.事件名称));
        String secondName = null;
        String thirdName = null;
        String fourthName = null;

        switch (mType) {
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
        // The empty check is what keeps the previous text when no case matched.
        if (!TextUtil.isEmpty(secondName)) {
            mTvSecondName.setText(secondName);
        }
        if (!TextUtil.isEmpty(thirdName)) {
            mTvThirdName.setText(thirdName);
        }
        if (!TextUtil.isEmpty(fourthName)) {
            mTvFourthName.setText(fourthName);
        }
    }

    /**
     * Updates the headers first so they match mType before data arrives. mType 1 sends group_type
     * "5" and stage_id "23"; mType 2 sends "5" and "178,179"; any other value sends group_type "4"
     * with stage_id left null.
     */
    public void requestShangZhengBangDan() {
        refreshEventTitle();
        Map<String, Object> map = new HashMap<>();
        String stage_id = null;
        String group_type = "5";
        if (mType == 1) {
            stage_id = "23";
        } else if (mType == 2) {
            stage_id = "178,179";
        } else {
            group_type = "4";
        }
        map.put("group_type", group_type);
        map.put("stage_id", stage_id);
        map.put("track_id", id);
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        // Captures the type the request was made for, so the callback can compare it with the
        // current mType.
        final int requestType = mType;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(stringObjectMap, 1))
                .subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
                    @Override
                    public void onSuccess(FinanceEventDataBean data) {
                        super.onSuccess(data);
                        // Drops stale responses. For example, if tab 2 is tapped and then tab 3,
                        // the tab-2 response arrives while mType is 3 and is ignored, so its rows
                        // never replace the tab-3 rows.
                        if (requestType != mType) {
                            return;
                        }
                        List<FinanceEventItemBean> list = new ArrayList<>();
                        // At most 5 events are shown, and the "more" row appears only when there
                        // are more than 5. For example, 8 events show 5 with "more"; 5 events show
                        // all 5 without it. With no data the list is emptied and
                        // ll_shagnzhengbangdan_more is hidden.
                        if (data.getData() != null && data.getData().size() > 0) {
                            if(data.getData().size()>5){
                                ll_shagnzhengbangdan_more.setVisibility(View.VISIBLE);
                                for (int i=0;i<5;i++){
                                    list.add( data.getData().get(i));
                                }
                            }else {
                                ll_shagnzhengbangdan_more.setVisibility(View.GONE);
                                list.addAll(data.getData());
                            }
                        } else {
                            ll_shagnzhengbangdan_more.setVisibility(View.GONE);
                        }
                        // Refilled in place because the adapter holds this list; with no data it
                        // ends up empty.
                        stockList_shangzheng.clear();
                        stockList_shangzheng.addAll(list);
                        shangZhengBangDanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @BindView(R.id.ll_baogao_all)
    LinearLayout ll_baogao_all;
    @BindView(R.id.rv_baogao)
    RecyclerView rv_baogao;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.rv_zhaogushu)
    RecyclerView rv_zhaogushu;
    @BindView(R.id.ll_shagnzhengbangdan_more)
    LinearLayout ll_shagnzhengbangdan_more;
}
