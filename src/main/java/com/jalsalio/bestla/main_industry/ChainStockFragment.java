/*
 * Shows listed-company, IPO-event, news, report and bulletin data for one industry chain, whose id
 * comes from the TrackDetailBean in the fragment arguments. onAttach must run before initData,
 * because every request map carries that id as chain_id and/or industry_chain_id. initData starts
 * independent Rx requests; each callback trims its result (three rows for most sections, five for
 * events) and fills its own RecyclerView or toggles its section. A few fields carry state between
 * callbacks and clicks: month6 and market filter getStatistics, mType picks the event query and
 * column titles, isDaiShangShi picks which cached stock list is drawn, and stockList_0/stockList_1
 * hold the two stock pages.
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
import com.jalsalio.bestla.http_manager.RequestRxService;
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
 * 产业链上市公司、A股IPO事件、招股书
 */

public class ChainStockFragment extends BaseFragment {

    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.rv_shagnzhengbangdan)
    RecyclerView rv_shagnzhengbangdan;
    /**
     * Backing list handed to shangZhengBangDanAdapter; requestShangZhengBangDan clears and refills
     * this same instance before notifying the adapter.
     */
    List<FinanceEventItemBean> stockList_shangzheng = new ArrayList<>();
    ChainEventIpoAdapter shangZhengBangDanAdapter;
    /**
     * Event tab selector, 1 to 3, set from tab positions 0 to 2. It drives the query in
     * requestShangZhengBangDan, the adapter type and the headers in refreshEventTitle.
     */
    private int mType = 1;

    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.rv_xingu_list)
    RecyclerView rv_xingu_list;

    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;
    /**
     * 1 while the first radio option is selected and 0 for the second. It starts at 1, so page-0
     * stock responses are drawn until the user switches. It is also passed to
     * NewStockTrackActivity.
     */
    int isDaiShangShi = 1;
    StockXingGuAdapter stockXinGuShangShiAdapter;
    /**
     * stockList is the list given to the adapter constructor, tempList holds up to three rows
     * while they are picked, and stockList_0/stockList_1 cache the full results of initStockList
     * pages 0 and 1.
     */
    List<StockListBean> stockList = new ArrayList<>();
    List<StockListBean> tempList = new ArrayList<>();
    List<StockListBean> stockList_0 = new ArrayList<>();
    List<StockListBean> stockList_1 = new ArrayList<>();
    @BindView(R.id.ll_xingu_more)
    LinearLayout ll_xingu_more;
    @BindView(R.id.ll_news)
    LinearLayout ll_news;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    //报告
    @BindView(R.id.ll_baogao_all)
    LinearLayout ll_baogao_all;
    @BindView(R.id.rv_baogao)
    RecyclerView rv_baogao;
    //公告
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.rv_zhaogushu)
    RecyclerView rv_zhaogushu;


    @BindView(R.id.title_sort_view)
    TitleSortChainTrackView mTitleSortView;

    /**
     * Period filter sent as ipo_at by getStatistics; null means the "全部" entry, which is also the
     * starting state.
     */
    String month6 = null;
    String month6_name = MyApplication.getContext().getString(R.string.全部);

    @BindView(R.id.focus_view_shijian)
    FocusCountView focus_view_shijian;
    @BindView(R.id.focus_view_shejigongsi)
    FocusCountView focus_view_shejigongsi;
    @BindView(R.id.focus_view_rongzizonge)
    FocusCountView focus_view_rongzizonge;
    @BindView(R.id.focus_view_shejijigou)
    FocusCountView focus_view_shejijigou;

    @BindView(R.id.ll_hangyebangkuai)
    LinearLayout ll_hangyebangkuai;
    @BindView(R.id.banner_view_hangyebangkuai)
    BannerForHangyeBanKuai banner_view_hangyebangkuai;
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
    /**
     * market_type for getStatistics. It starts as "131", the same value the
     * tv_hangyebangkuai_shangzheng button sets.
     */
    private String market = "131";
    private String id;
    private TrackDetailBean trackDetailBean;

    @BindView(R.id.tv_first_name)
    TextView mTvFirstName;
    @BindView(R.id.tv_second_name)
    TextView mTvSecondName;
    @BindView(R.id.tv_third_name)
    TextView mTvThirdName;
    @BindView(R.id.tv_fourth_name)
    TextView mTvFourthName;

    /**
     * Puts the chain bean into the arguments bundle under "trackDetailBean"; onAttach reads it
     * back from there, so the fragment gets its chain id only when created through this factory.
     */
    public static ChainStockFragment newInstance(int defaultState, TrackDetailBean trackDetailBean) {
        ChainStockFragment fragment = new ChainStockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        bundle.putSerializable("trackDetailBean", trackDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // id becomes the chain key for every request and for the detail screens opened in
            // onViewClicked.
            trackDetailBean = (TrackDetailBean) getArguments().getSerializable("trackDetailBean");
            id = trackDetailBean.getId();
        }

    }

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.fragment_track_detail_stock, null);
        ButterKnife.bind(this, mview);
        return mview;
    }


    /**
     * Wires all sections and starts their first loads. The period list, stock pages, event list,
     * news, reports and bulletins are requested independently, so their callbacks may arrive in
     * any order.
     */
    @Override
    public void initData() {
        /**
         * 周期列表
         */
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportScreeningItems())
                .subscribe(new NormalSubscriber<TimeStampFatherBean>(context) {
            // Builds the period choices: a leading "全部" entry with a null id, then one entry per
            // chain_timestamp item.
            @Override
            public void onSuccess(TimeStampFatherBean data) {
                super.onSuccess(data);
                ArrayList<TimeStampBean> chain_timestamp = data.getChain_timestamp();
                if (chain_timestamp != null && chain_timestamp.size() > 0) {
                    ArrayList<IdNameBean> sortList = new ArrayList<>();
                    sortList.add(new IdNameBean(null, context.getString(R.string.全部)));
                    for (int i = 0; i < chain_timestamp.size(); i++) {
                        // Each entry id is DataUtils.getFunding_at_String applied to the period's
                        // start_at and end_at turned into strings. That id later goes out
                        // unchanged as the ipo_at filter.
                        sortList.add(new IdNameBean(DataUtils.getFunding_at_String("" + chain_timestamp.get(i).getStart_at(), "" + chain_timestamp.get(i).getEnd_at()), chain_timestamp.get(i).getName()));
                    }
                    mTitleSortView.setSortList(sortList);
                    mTitleSortView.setOnClickSortListener(new TitleSortChainTrackView.OnClickSortListener() {
                        @Override
                        public void onClickSort(IdNameBean idNameBean) {
                            // Picking a period stores its id and reloads the statistics with the
                            // current market and the new period.
                            month6 = idNameBean.getId();
                            month6_name = idNameBean.getName();
                            getStatistics();
                        }
                    });
                }
                // Statistics load here on success, even with an empty period list, and again in
                // onError. The first figures therefore do not depend on the period list arriving.
                getStatistics();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getStatistics();
            }
        });

        // Index 0 shows stockList_0 (is_wait unset) and index 1 shows stockList_1 (is_wait "1").
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.新股上市));
        list.add(mContext.getString(R.string.待上市));
        this.mRadioButton.setData(list);
        this.mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int selectIndex) {
                // Same three-row rule as in initStockList. More than three cached rows gives the
                // first three plus the "more" link. One to three rows shows them all without the
                // link, and none shows iv_no_data. For example, 5 cached rows gives 3 drawn rows
                // and a visible ll_xingu_more, while 3 rows gives 3 drawn rows and the link
                // hidden.
                if (selectIndex == 0) {
                    // stockList is cleared and refilled in place because it is the instance given
                    // to StockXingGuAdapter. A response for page 1 only caches its rows, so this
                    // branch draws whatever stockList_1 holds at the moment of selection.
                    stockList.clear();
                    tempList.clear();
                    isDaiShangShi = 1;
                    if (stockList_0 != null && stockList_0.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_0.get(i));
                        }
                        iv_no_data.setVisibility(View.GONE);
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        //其他情况：少于等于3条，没数据
                        if (stockList_0 == null || stockList_0.size() == 0) {
                            iv_no_data.setVisibility(View.VISIBLE);
                        } else {
                            iv_no_data.setVisibility(View.GONE);
                        }
                        ll_xingu_more.setVisibility(View.GONE);
                        tempList.addAll(stockList_0);
                    }
                    stockList.addAll(tempList);

                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                } else {
                    stockList.clear();
                    tempList.clear();
                    // Switching to the second option sets 0 here. A page-0 response arriving later
                    // then caches its rows without redrawing over these.
                    isDaiShangShi = 0;
                    if (stockList_1 != null && stockList_1.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_1.get(i));
                        }
                        iv_no_data.setVisibility(View.GONE);
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        //其他情况：少于等于3条，没数据
                        if (stockList_1 == null || stockList_1.size() == 0) {
                            iv_no_data.setVisibility(View.VISIBLE);
                        } else {
                            iv_no_data.setVisibility(View.GONE);
                        }
                        ll_xingu_more.setVisibility(View.GONE);
                        tempList.addAll(stockList_1);
                    }
                    stockList.addAll(tempList);

                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                }
            }
        });

        // Both stock pages are requested right away. Page 0 sends no is_wait or order. Page 1
        // sends is_wait "1", sorted by ipo_date then allocated_date, both descending.
        stockList.clear();
        rv_xingu_list.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_xingu_list.setLayoutManager(manager);
        stockXinGuShangShiAdapter = new StockXingGuAdapter(context, stockList);
        rv_xingu_list.setAdapter(stockXinGuShangShiAdapter);
        initStockList(0, null, null);
        initStockList(1, "1", "ipo_date|desc,allocated_date|desc");


        stockList_shangzheng.clear();
        rv_shagnzhengbangdan.setNestedScrollingEnabled(false);
        LinearLayoutManager manager_shangzheng = new LinearLayoutManager(context);
        manager_shangzheng.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shagnzhengbangdan.setLayoutManager(manager_shangzheng);
        shangZhengBangDanAdapter = new ChainEventIpoAdapter(context, stockList_shangzheng);
        rv_shagnzhengbangdan.setAdapter(shangZhengBangDanAdapter);

        //初始化tab
        ArrayList<String> tabTitles = new ArrayList<>();
        // Tab titles in mType order: position 0 is mType 1, position 1 is mType 2, position 2 is
        // mType 3.
        tabTitles.clear();
        tabTitles.add(mContext.getString(R.string.IPO事件));
        tabTitles.add(mContext.getString(R.string.定增事件));
        tabTitles.add(mContext.getString(R.string.收并购事件));
        indicator_shagnzheng.setTabsContent(tabTitles);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int currentPosition) {
                // title点击
                if (currentPosition == 0) {
                    mType = 1;
                } else if (currentPosition == 1) {
                    mType = 2;
                } else if (currentPosition == 2) {
                    mType = 3;
                }

                // The adapter gets the new type before the request, so rows drawn from the coming
                // response match the selected tab.
                shangZhengBangDanAdapter.setType(mType);
                requestShangZhengBangDan();
            }

            @Override
            public TextView createTextTab(Context context) {
                return null;
            }
        });
        // Initial event load for the default mType 1, without waiting for a tab click.
        shangZhengBangDanAdapter.setType(mType);
        requestShangZhengBangDan();

        //新闻
        Map<String, Object> map2 = new HashMap<>();
        // News for the chain is requested as page 1 with "20" as the last argument; at most three
        // items are shown, and ll_news is hidden when the response has no items.
        map2.clear();
        map2.put("industry_chain_id", id);
        Map<String, Object> mapNews = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appStockNews(mapNews, 1, "20"))
                .subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
            @Override
            public void onSuccess(MaretNewsBean data) {
                super.onSuccess(data);
                List<MaretNewsListBean> list = new ArrayList<>();
                // A new adapter is built on each success. For example, 20 items returned gives 3
                // rows, and 2 items returned gives 2 rows.
                if (data.getData() != null && data.getData().size() > 0) {
                    ll_news.setVisibility(View.VISIBLE);
                    if (data.getData().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            list.add(data.getData().get(i));
                        }
                    } else {
                        list.addAll(data.getData());
                    }

                    rv_news.setNestedScrollingEnabled(false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv_news.setLayoutManager(layoutManager);
                    MartketNewsAdapter martketNewsAdapter = new MartketNewsAdapter(context, list);
                    rv_news.setAdapter(martketNewsAdapter);

                } else {
                    ll_news.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        // Reports use subtype_id "498" together with the chain id. Rows follow the same three-row
        // trimming, and ll_baogao_all is hidden when there are none.
        map3.put("subtype_id", "498");
        map3.put("industry_chain_id", id);
        Map<String, Object> mapBaogao = ArrayListUtils.removeNullMap(map3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().securitiesReport(mapBaogao, 1))
                .subscribe(new BackGroundSubscriber<StockReport>(context) {
            @Override
            public void onSuccess(StockReport data) {
                super.onSuccess(data);
                List<StockListReport> list = new ArrayList<>();
                if (data.getData() != null && data.getData().size() > 0) {
                    ll_baogao_all.setVisibility(View.VISIBLE);
                    if (data.getData().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            list.add(data.getData().get(i));
                        }
                    } else {
                        list.addAll(data.getData());
                    }

                    rv_baogao.setNestedScrollingEnabled(false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv_baogao.setLayoutManager(layoutManager);
                    MartketStockReportAdapter martketStockReportAdapter = new MartketStockReportAdapter(context, list);
                    rv_baogao.setAdapter(martketStockReportAdapter);
                } else {
                    ll_baogao_all.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> bulletinListsNew = new HashMap<>();
        bulletinListsNew.clear();
        // Bulletins use subtype_id "492" and send the id as both chain_id and industry_chain_id.
        // Results go to rv_zhaogushu, and ll_report is hidden when empty.
        bulletinListsNew.put("subtype_id", "492");
        bulletinListsNew.put("chain_id", id);
        bulletinListsNew.put("industry_chain_id", id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .bulletinListsNew(ArrayListUtils.removeNullMap(bulletinListsNew), 1))
                .subscribe(new BackGroundSubscriber<BulletinBean>(context) {
            @Override
            public void onSuccess(BulletinBean data) {
                super.onSuccess(data);
                List<BulletinListBean> list = new ArrayList<>();
                if (data.getData() != null && data.getData().size() > 0) {
                    ll_report.setVisibility(View.VISIBLE);
                    if (data.getData().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            list.add(data.getData().get(i));
                        }
                    } else {
                        list.addAll(data.getData());
                    }

                    rv_zhaogushu.setNestedScrollingEnabled(false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv_zhaogushu.setLayoutManager(layoutManager);
                    MartketZhaoGuShuAdapter zhaoGuShuAdapter = new MartketZhaoGuShuAdapter(context, list);
                    rv_zhaogushu.setAdapter(zhaoGuShuAdapter);

                } else {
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
     * Loads one stock page. typePageIndex chooses which cache receives the result, while is_wait
     * and order are the query options; null options go through ArrayListUtils.removeNullMap with
     * the rest of the map. Only a page-0 response can redraw the list, and only while the first
     * radio option is active.
     */
    public void initStockList(int typePageIndex, String is_wait, String order) {

        Map<String, Object> map_beizhengong = new HashMap<>();
        map_beizhengong.put("is_wait", is_wait);//1-待上市列表
        map_beizhengong.put("chain_id", id);//产业链id
        map_beizhengong.put("industry_chain_id", id);//产业链id
        map_beizhengong.put("order", order);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockList(ArrayListUtils.removeNullMap(map_beizhengong), 1))
                .subscribe(new BackGroundSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean data) {
                super.onSuccess(data);
                if (typePageIndex == 0) {
                    // A fresh list is assigned rather than the old one cleared, so onSelect always
                    // reads the latest completed response.
                    stockList_0 = new ArrayList<>();
                    stockList_0.addAll(data.getData());
                    // The user may already be on the second option. In that case the rows are only
                    // cached here, and onSelect draws them when the first option is chosen again.
                    if (isDaiShangShi != 1) {
                        return;
                    }
                    tempList.clear();
                    if (stockList_0 != null && stockList_0.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_0.get(i));
                        }
                        iv_no_data.setVisibility(View.GONE);
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        //其他情况：少于等于3条，没数据
                        if (stockList_0 == null || stockList_0.size() == 0) {
                            iv_no_data.setVisibility(View.VISIBLE);
                        } else {
                            iv_no_data.setVisibility(View.GONE);
                        }
                        ll_xingu_more.setVisibility(View.GONE);
                        tempList.addAll(stockList_0);
                    }
                    // stockList is refilled only after tempList is complete, then the adapter is
                    // notified once.
                    stockList.clear();
                    stockList.addAll(tempList);

                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                } else {
                    //待上市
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
     * Requests the chain's plate list, passing the id twice, page 1 and "27". A non-empty result
     * is split with ArrayListUtils.fixedGrouping into groups of six for the banner.
     */
    public void getPlateList() {
        RequestRxService plateService = RequestManager.getInstanceRx().getServiceRx();
        RequestManager.setSchedulers(plateService.chainIndustryPlate(id, id, 1, "27"))
                .subscribe(new BackGroundSubscriber<PlateBean>(context) {
            @Override
            public void onSuccess(PlateBean bean) {
                super.onSuccess(bean);
                // The response can arrive after the fragment is detached; the view update is
                // skipped then.
                if (!isAdded()) {
                    return;
                }
                if (bean != null && bean.getData().size() > 0) {
                    banner_view_hangyebangkuai.setVisibility(View.VISIBLE);
                    List<List<PlateListBean>> bannnerList = ArrayListUtils.fixedGrouping(bean.getData(), 6);
                    initBannerHangyeBanKuai(bannnerList);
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
     * A null group list leaves the banner as it is. releaseBanner runs before setData so the
     * previous pages are dropped before the new ones are set. Auto play is off, so the 5000 delay
     * only matters if auto play is turned on.
     */
    public void initBannerHangyeBanKuai(List<List<PlateListBean>> bangList) {
        if (bangList == null) {
            return;
        }
        banner_view_hangyebangkuai.releaseBanner();
        banner_view_hangyebangkuai.setData(bangList, null)
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
        banner_view_hangyebangkuai.start();
    }

    /**
     * Titles are refreshed first so the headers match mType before any data arrives. mType 1 sends
     * stage_id "23" and group_type "5". mType 2 sends stage_id "178,179" and group_type "5". Any
     * other value sends group_type "4" with a null stage_id.
     */
    public void requestShangZhengBangDan() {
        refreshEventTitle();

        Map<String, Object> map = new HashMap<>();
        String stage_id = null;
        String group_type = "5";
        if (mType == 1) {
            stage_id = "23";
            group_type = "5";
        } else if (mType == 2) {
            stage_id = "178,179";
            group_type = "5";
        } else {
            group_type = "4";
        }
        map.put("group_type", group_type);
        map.put("stage_id", stage_id);
        map.put("industry_chain_id", id);
        Map<String, Object> map_beizhengong = ArrayListUtils.removeNullMap(map);
        // requestType captures the tab at request time. The response is dropped if mType has
        // changed since. For example, on a click from tab 0 to tab 2 while the IPO request is in
        // flight, the reply with requestType 1 does not match mType 3 and is ignored.
        final int requestType = mType;

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(map_beizhengong, 1))
                .subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean data) {
                super.onSuccess(data);
                if (requestType != mType) {
                    return;
                }
                List<FinanceEventItemBean> dataList = new ArrayList<>();
                if (data.getData() != null && data.getData().size() > 0) {
                    // At most five event rows are kept. An empty or null result still clears the
                    // list below, so rows from the previous tab disappear.
                    if (data.getData().size() > 5) {
                        for (int i = 0; i < 5; i++) {
                            dataList.add(data.getData().get(i));
                        }
                    } else {
                        dataList.addAll(data.getData());
                    }

                }

                // The list is cleared and refilled in place because it is the instance given to
                // ChainEventIpoAdapter.
                stockList_shangzheng.clear();
                stockList_shangzheng.addAll(dataList);
                shangZhengBangDanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


    }


    /**
     * Handles the "more" links and the six market buttons. The links open detail screens for the
     * same chain; the market buttons change the statistics filter.
     */
    @OnClick({R.id.tv_hangyebangkuai_shangzheng,
            R.id.tv_hangyebangkuai_shengzheng,
            R.id.tv_hangyebangkuai_beizheng,
            R.id.tv_hangyebangkuai_ganggu,
            R.id.tv_hangyebangkuai_meigu,
            R.id.tv_hangyebangkuai_nasi,
            R.id.tv_hangyebangkuai_more,

            R.id.ll_xingu_more,
            R.id.tv_bangdan_more,
            R.id.tv_hot_news_more,
            R.id.tv_hot_baogao_more,
            R.id.tv_hot_zhaogushu_more
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xingu_more:
                //新股代上市
                NewStockTrackActivity.intentTo(mContext, isDaiShangShi, trackDetailBean.getId(), 1);
                break;

            case R.id.tv_bangdan_more:
                //IPO事件

                TrackIpoListActivity.intentTo(mContext, trackDetailBean, 1);
                break;
            case R.id.tv_hot_news_more:
                //热点速递
                SearchMarketNewsListActivity.intentTo(mContext, id, 1);
                break;
            case R.id.tv_hot_baogao_more:
                //热门报告
                SecuritiesReportActivity.intentTo(mContext, trackDetailBean.getValue(), 0, null, id);
                break;
            case R.id.tv_hot_zhaogushu_more:
                //招股书
                SearchMarketZhaoGuShuListActivity.intentTo(mContext);
                break;

            // Each market button follows the same order: set market, reset all six buttons,
            // highlight the clicked one, reload the statistics. Resetting after highlighting would
            // erase the highlight.
            case R.id.tv_hangyebangkuai_shangzheng:
                market = "131";
                initHangYeButton();
                tv_hangyebangkuai_shangzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_shangzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                //在此刷新数据
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_shengzheng:
                market = "132";
                initHangYeButton();
                tv_hangyebangkuai_shengzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_shengzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                //在此刷新数据
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_beizheng:
                market = "450";
                initHangYeButton();
                tv_hangyebangkuai_beizheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_beizheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                //在此刷新数据
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_ganggu:
                market = "138";
                initHangYeButton();
                tv_hangyebangkuai_ganggu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_ganggu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                //在此刷新数据
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_meigu:
                market = "141";
                initHangYeButton();
                tv_hangyebangkuai_meigu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_meigu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                //在此刷新数据
                getStatistics();
                break;
            case R.id.tv_hangyebangkuai_nasi:
                market = "142";
                initHangYeButton();
                tv_hangyebangkuai_nasi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_nasi.setTextColor(getResources().getColor(R.color.color_3b39ff));
                //在此刷新数据
                getStatistics();
                break;

            case R.id.tv_hangyebangkuai_more:
                //市场版块更多
                PlateListHangYeActivity.intentTo(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Statistics combine fixed values (country_id "7066", is_ipo "1") with the chain id, the
     * selected market and month6. month6 is null for "全部", which leaves the period unset in the
     * map before removeNullMap.
     */
    public void getStatistics() {
        Map<String, Object> statisticsBeanParams = new HashMap<>();
        statisticsBeanParams.clear();
        statisticsBeanParams.put("chain_id", id);
        statisticsBeanParams.put("country_id", "7066");
        statisticsBeanParams.put("industry_chain_id", id);
        statisticsBeanParams.put("is_ipo", "1");
        statisticsBeanParams.put("market_type", market);
        statisticsBeanParams.put("ipo_at", month6);
        Map<String, Object> statisticsBeanParams2 = ArrayListUtils.removeNullMap(statisticsBeanParams);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appStatisticalChain(statisticsBeanParams2))
                .subscribe(new BackGroundSubscriber<TrackStatistics>(context) {
            @Override
            public void onSuccess(TrackStatistics data) {
                super.onSuccess(data);
                // The four counters take num, amount_display, flow_mv_display and pe_lyr in that
                // order. Their change indicators are hidden on every successful load.
                focus_view_shijian.setFocusCount(data.getNum());
                focus_view_shejigongsi.setFocusCount(data.getAmount_display());
                focus_view_rongzizonge.setFocusCount(data.getFlow_mv_display());
                focus_view_shejijigou.setFocusCount(data.getPe_lyr());
                //不显示涨幅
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

    /**
     * The first header is the same for every tab. The other three depend on mType, and a value
     * outside 1 to 3 leaves them null.
     */
    public void refreshEventTitle() {
        mTvFirstName.setText(mContext.getString(R.string.事件名称));
        String sencondName = null;
        String thirdName = null;
        String fourthName = null;
        switch (mType) {
            case 1:
                sencondName = context.getString(R.string.募资金额);
                thirdName = context.getString(R.string.市值);
                fourthName = context.getString(R.string.上市日期);
                break;
            case 2:
                sencondName = context.getString(R.string.定增金额);
                thirdName = context.getString(R.string.定增方);
                fourthName = context.getString(R.string.定增日期);
                break;
            case 3:
                sencondName = context.getString(R.string.退出方式);
                thirdName = context.getString(R.string.出资方);
                fourthName = context.getString(R.string.披露日期);
                break;
        }
        // Null titles are skipped, so an unknown mType keeps whatever titles were shown before.
        if (!TextUtil.isEmpty(sencondName)) {
            mTvSecondName.setText(sencondName);
        }
        if (!TextUtil.isEmpty(thirdName)) {
            mTvThirdName.setText(thirdName);
        }
        if (!TextUtil.isEmpty(fourthName)) {
            mTvFourthName.setText(fourthName);
        }
    }

    /**
     * Puts all six market buttons into the unselected background and text color; onViewClicked
     * then highlights the chosen one.
     */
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

}
