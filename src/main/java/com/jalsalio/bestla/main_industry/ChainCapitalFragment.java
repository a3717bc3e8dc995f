/*
 * Shows a list of investment institutions for one industry chain, with a header of statistics and
 * charts above it. The chain id comes from the fragment arguments and is sent with every request.
 * The list request goes through getListData and is filtered by the institution-type tab through
 * is_cvc. getStatistics fills four counters for the time range chosen in the sort view, and
 * getJiGouFenXi loads three ranking lists that the radio button switches between. The header views
 * exist only after createAdapter has inflated the header, so every callback that touches them
 * relies on that having happened first.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.FocusUtils;
import com.jalsalio.bestla.main_focus.bean.PatentStat;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.TrackStatistics;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortChainTrackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChainCapitalFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {


    /**
     * Chain id read from the arguments in onAttach; it is passed as every id parameter of the
     * statistics and ranking requests. It stays null if the fragment was built without arguments.
     */
    private String id;
    /**
     * Default focus id recorded at the last successful list load. onRefresh compares it with the
     * current one to decide whether the chart choice must go back to the first option.
     */
    private String lastRequestId;

    TitleSortChainTrackView mTitleSortView;
    FocusCountView focus_view_shijian;
    FocusCountView focus_view_shejigongsi;
    FocusCountView focus_view_rongzizonge;
    FocusCountView focus_view_shejijigou;
    HorizontalBarView horizontal_bar_chart;
    HorizontalBarView horizontal_bar_chart2;
    HorizontalBarView horizontal_bar_chart3;
    LinearLayout ll_fenxi_empty;
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    /**
     * Institution-type filter for the list request, set by the tab strip: null for the first tab,
     * then "2", "1" and "101" for the next three.
     */
    public String is_cvc = null;
    /**
     * Time-range id for getStatistics, taken from the chosen sort entry; the first entry, and the
     * initial state, leave it null.
     */
    String month6 = null;
    String month6_name = MyApplication.getContext().getString(R.string.全部);
    TextView tv_empty_title1;
    TextView tv_empty_title2;
    /**
     * Tab titles for the institution-type strip, rebuilt on every initSortView call.
     */
    private ArrayList<String> titleList_shangzheng = new ArrayList<>();

    /**
     * Bar data for the three charts. getJiGouFenXi replaces each list with a new one when its
     * response is non-null, and the radio listener reads them when switching charts.
     */
    ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities1 = new ArrayList<>();
    ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities2 = new ArrayList<>();
    ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities3 = new ArrayList<>();

    /**
     * pageType is stored in the arguments but only id is read back in onAttach.
     */
    public static Fragment newInstance(String pageType, String id) {
        Fragment fragment = new ChainCapitalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Radio button over the three charts; null until the header is inflated, which is why
     * setDefaultOrder checks it.
     */
    private RectangleRadioButtonView mRadioButton;
    /**
     * Index of the chart chosen in the radio button, 0 to 2. getJiGouFenXi shows its first chart
     * only while this is 0.
     */
    private int selectedChart = 0;

    /**
     * Resets the chart choice only when a list load has already succeeded and the default focus id
     * has changed since then. Before the first success lastRequestId is empty, so nothing is
     * reset.
     */
    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    /**
     * Puts the chart index and the radio button back on the first option, keeping selectedChart in
     * step with what the radio shows.
     */
    private void setDefaultOrder() {
        selectedChart = 0;
        if (mRadioButton != null)
            mRadioButton.setCurrentSelect(0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Only the chain-timestamp callback is used; the other two are left empty. It writes to
        // mTitleSortView and, through getStatistics, to the counters, so the header must already
        // be inflated when it runs.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(context, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(final ArrayList<IdNameBean> staticStageBeans) {

            }

            @Override
            public void onGetChainTimestamp(final ArrayList<TimeStampBean> timeStampBeans) {


                // With a null or empty timestamp list, no sort options are set.
                if (timeStampBeans != null && timeStampBeans.size() > 0) {
                    ArrayList<IdNameBean> mPageStageArr = new ArrayList<>();
                    // The first entry has a null id, so choosing it sets month6 back to null.
                    mPageStageArr.add(new IdNameBean(null, context.getString(R.string.全部)));
                    for (int i = 0; i < timeStampBeans.size(); i++) {
                        // Each later entry takes its id from DataUtils.getFunding_at_String, built
                        // from the string forms of the timestamp's start and end values, and its
                        // label from the timestamp name.
                        mPageStageArr.add(new IdNameBean(DataUtils.getFunding_at_String("" + timeStampBeans.get(i).getStart_at(), "" + timeStampBeans.get(i).getEnd_at()), timeStampBeans.get(i).getName()));
                    }
                    mTitleSortView.setSortList(mPageStageArr);
                    mTitleSortView.setOnClickSortListener(new TitleSortChainTrackView.OnClickSortListener() {
                        @Override
                        public void onClickSort(IdNameBean idNameBean) {
                            // A sort choice stores its range and name, then reloads only the
                            // counters, not the list or the charts.
                            month6 = idNameBean.getId();
                            month6_name = idNameBean.getName();
                            getStatistics();
                        }

                    });

                }
                // Runs whether or not timestamps came back, so the counters load once with month6
                // as it stands, null at first.
                getStatistics();
            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> staticStageBeans) {

            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> list) {
        // Wraps the list adapter so that one header view sits above the institution rows.
        HeaderAndFooterWrapperAdapter adapter = new HeaderAndFooterWrapperAdapter(new FinanceCapitalListAdapter(context, list));
        // Inflated with attachToRoot false because the wrapper adapter places the header itself.
        // Each call inflates a fresh header and rebinds every header field to it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chain_track_header, mRecyclerView, false);
        adapter.addHeaderView(header);
        initHeaderView(header);
        return adapter;
    }

    /**
     * Binds all header views, then sets up the radio button and tabs. initSortView also starts the
     * ranking requests, so those need the chart views bound here.
     */
    private void initHeaderView(View mHeaderView) {
        mTitleSortView = (TitleSortChainTrackView) mHeaderView.findViewById(R.id.title_sort_view);
        focus_view_shijian = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_shijian);
        focus_view_shejigongsi = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_shejigongsi);
        focus_view_rongzizonge = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_rongzizonge);
        focus_view_shejijigou = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_shejijigou);
        mRadioButton = (RectangleRadioButtonView) mHeaderView.findViewById(R.id.radio_button);
        horizontal_bar_chart = (HorizontalBarView) mHeaderView.findViewById(R.id.horizontal_bar_chart);
        horizontal_bar_chart2 = (HorizontalBarView) mHeaderView.findViewById(R.id.horizontal_bar_chart2);
        horizontal_bar_chart3 = (HorizontalBarView) mHeaderView.findViewById(R.id.horizontal_bar_chart3);
        ll_fenxi_empty = (LinearLayout) mHeaderView.findViewById(R.id.ll_fenxi_empty);
        indicator_shagnzheng = (PagerSlidingTabStrip2) mHeaderView.findViewById(R.id.indicator_shagnzheng);
        tv_empty_title1 = (TextView) mHeaderView.findViewById(R.id.tv_empty_title1);
        tv_empty_title2 = (TextView) mHeaderView.findViewById(R.id.tv_empty_title2);
        initSortView();
    }

    @Override
    protected void getListData(int currentPage) {

        // Only the first page reloads the rankings. Later pages only append list rows.
        if (currentPage == 1) {  //获取机构分析
            getJiGouFenXi();
        }

        Map<String, Object> map = new HashMap<>();
        map.clear();
        // The same chain id is sent under both keys.
        map.put("chain_id", id);
        map.put("industry_chain_id", id);
        map.put("is_cvc", is_cvc);
        // Fixed sort order for the list; the tabs change only is_cvc.
        map.put("order", "bi_number|desc");
        // On the first tab is_cvc is null, and the map goes through ArrayListUtils.removeNullMap
        // before it is sent.
        Map<String, Object> screenExtraItemMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcAgencyList(screenExtraItemMap, currentPage)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(final BangCapitalListDataBean data) {
                super.onSuccess(data);
                // Stored only on success, so a failed load leaves the previous id for onRefresh to
                // compare.
                lastRequestId = FocusUtils.getDefaultFocusId(ChainCapitalFragment.this.getContext());
                // Hands the rows to the base list handling, together with the text and image to
                // show if the list is empty.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });

    }


    /**
     * Sets up the three-way chart switch and the four institution-type tabs, then loads the
     * rankings.
     */
    private void initSortView() {
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.活跃机构排行));
        list.add(context.getString(R.string.投出IPO分布));
        list.add(context.getString(R.string.独角兽战绩分布));

        mRadioButton.setData(list);
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Recorded before any data check so that a later getJiGouFenXi response knows
                // whether it may change the first chart's visibility.
                selectedChart = position;
                if (position == 0) {
                    if (hoBarEntities1 != null && hoBarEntities1.size() > 0) {
                        horizontal_bar_chart.setHoBarData(hoBarEntities1);
                        horizontal_bar_chart.setVisibility(View.VISIBLE);
                        horizontal_bar_chart2.setVisibility(View.GONE);
                        horizontal_bar_chart3.setVisibility(View.GONE);
                        ll_fenxi_empty.setVisibility(View.GONE);
                    } else {
                        tv_empty_title1.setText(context.getString(R.string.本赛道暂时无活跃机构_无法统计到));
                        tv_empty_title2.setText(context.getString(R.string.活跃机构分布数据));
                        horizontal_bar_chart.setVisibility(View.GONE);
                        ll_fenxi_empty.setVisibility(View.VISIBLE);
                        horizontal_bar_chart2.setVisibility(View.GONE);
                        horizontal_bar_chart3.setVisibility(View.GONE);
                    }
                } else if (position == 1) {
                    if (hoBarEntities3 != null && hoBarEntities3.size() > 0) {
                        horizontal_bar_chart3.setHoBarData(hoBarEntities3);
                        horizontal_bar_chart3.setVisibility(View.VISIBLE);
                        horizontal_bar_chart.setVisibility(View.GONE);
                        horizontal_bar_chart2.setVisibility(View.GONE);
                        ll_fenxi_empty.setVisibility(View.GONE);
                    } else {
                        tv_empty_title1.setText(context.getString(R.string.本赛道暂时无IPO企业_无法统计到));
                        tv_empty_title2.setText(context.getString(R.string.投出IPO分布数据));
                        horizontal_bar_chart.setVisibility(View.GONE);
                        ll_fenxi_empty.setVisibility(View.VISIBLE);
                        horizontal_bar_chart2.setVisibility(View.GONE);
                        horizontal_bar_chart3.setVisibility(View.GONE);
                    }
                } else if (position == 2) {
                    if (hoBarEntities2 != null && hoBarEntities2.size() > 0) {
                        horizontal_bar_chart2.setHoBarData(hoBarEntities2);
                        horizontal_bar_chart2.setVisibility(View.VISIBLE);
                        horizontal_bar_chart.setVisibility(View.GONE);
                        horizontal_bar_chart3.setVisibility(View.GONE);
                        ll_fenxi_empty.setVisibility(View.GONE);
                    } else {
                        tv_empty_title1.setText(context.getString(R.string.本赛道暂时无独角兽战绩_无法统计到));
                        tv_empty_title2.setText(context.getString(R.string.独角兽战绩分布数据));
                        horizontal_bar_chart.setVisibility(View.GONE);
                        ll_fenxi_empty.setVisibility(View.VISIBLE);
                        horizontal_bar_chart2.setVisibility(View.GONE);
                        horizontal_bar_chart3.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Cleared first so that calling this again does not add the four titles twice.
        titleList_shangzheng.clear();
        titleList_shangzheng.add(context.getString(R.string.全部机构));
        titleList_shangzheng.add("VC/PE");
        titleList_shangzheng.add(context.getString(R.string.大企业创投));
        titleList_shangzheng.add("GVC");
        indicator_shagnzheng.setTabsContent(titleList_shangzheng);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(final int currentPosition) {
                // Tab positions map to is_cvc values; the refresh below reloads the list with the
                // new filter.
                if (currentPosition == 0) {
                    is_cvc = null;
                } else if (currentPosition == 1) {
                    is_cvc = "2";
                } else if (currentPosition == 2) {
                    is_cvc = "1";
                } else if (currentPosition == 3) {
                    is_cvc = "101";
                }
                // The swipe layout may not exist yet, and then the tab click only stores the
                // filter.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.manualRefresh();
                }

            }

            @Override
            public TextView createTextTab(Context context) {
                // Returns null, so the tab strip receives no custom tab view from this listener.
                return null;
            }
        });

        getJiGouFenXi();
    }

    /**
     * Loads the four header counters for the chain and the current month6 range. On error the
     * counters keep their previous values.
     */
    public void getStatistics() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_chain_statistics(id, id, id, month6)).subscribe(new BackGroundSubscriber<TrackStatistics>(context) {
            @Override
            public void onSuccess(final TrackStatistics data) {
                super.onSuccess(data);
                // The four counters take capital_num, vc_num, cvc_num and amount, in that order.
                focus_view_shijian.setFocusCount(data.getCapital_num());
                focus_view_shejigongsi.setFocusCount(data.getVc_num());
                focus_view_rongzizonge.setFocusCount(data.getCvc_num());
                focus_view_shejijigou.setFocusCount(data.getAmount());

                // Hides the change indicator on all four counters after setting their values.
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
     * Starts three independent ranking requests for the chain. Each one rebuilds its own bar list
     * and chart data when its data is non-null. A null response or an error keeps the previous
     * list. The responses can arrive in any order.
     */
    public void getJiGouFenXi() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chain_vcInvestEventRank(id, id, id)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> data) {
                super.onSuccess(data);
                if (data != null) {
                    // Replaced with a new list instead of cleared, so the radio listener always
                    // reads a complete list.
                    hoBarEntities1 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        HorizontalBarView.HoBarEntity hoBarEntity = new HorizontalBarView.HoBarEntity();
                        hoBarEntity.content = data.get(i).getVc_name();
                        // The count is parsed from the string form of getNumber, so a number 12
                        // gives "12" and then 12. The value must render as a plain integer, or
                        // parseInt throws NumberFormatException.
                        hoBarEntity.count = Integer.parseInt("" + data.get(i).getNumber());
                        hoBarEntities1.add(hoBarEntity);
                    }
                    // Data is set even if this chart is hidden, so it is ready when position 0 is
                    // chosen.
                    horizontal_bar_chart.setHoBarData(hoBarEntities1);
                }
                // Only this response changes visibility, and only while the radio button is on
                // position 0. It then shows the active-ranking chart or its empty text.
                if (selectedChart != 0) {
                    return;
                }
                if (hoBarEntities1 != null && hoBarEntities1.size() > 0) {
                    horizontal_bar_chart.setHoBarData(hoBarEntities1);
                    horizontal_bar_chart.setVisibility(View.VISIBLE);
                    horizontal_bar_chart2.setVisibility(View.GONE);
                    horizontal_bar_chart3.setVisibility(View.GONE);
                    ll_fenxi_empty.setVisibility(View.GONE);
                } else {
                    tv_empty_title1.setText(context.getString(R.string.本赛道暂时无活跃机构_无法统计到));
                    tv_empty_title2.setText(context.getString(R.string.活跃机构分布数据));
                    horizontal_bar_chart.setVisibility(View.GONE);
                    ll_fenxi_empty.setVisibility(View.VISIBLE);
                    horizontal_bar_chart2.setVisibility(View.GONE);
                    horizontal_bar_chart3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // Fills the data for radio position 2. It never changes visibility, so the chart shows
        // only after the user picks that position.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chain_bestlaVcChart(id, id, id)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> data) {
                super.onSuccess(data);
                if (data != null) {
                    hoBarEntities2 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        HorizontalBarView.HoBarEntity hoBarEntity = new HorizontalBarView.HoBarEntity();
                        hoBarEntity.content = data.get(i).getVc_name();
                        // The same integer parsing rule as the first ranking applies.
                        hoBarEntity.count = Integer.parseInt("" + data.get(i).getNumber());
                        hoBarEntities2.add(hoBarEntity);
                    }
                    horizontal_bar_chart2.setHoBarData(hoBarEntities2);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Fills the data for radio position 1. Like the request above, it only updates data and
        // leaves showing the chart to the radio listener.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chain_vcInvestIpoRank(id, id, id)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> data) {
                super.onSuccess(data);
                if (data != null) {
                    hoBarEntities3 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        HorizontalBarView.HoBarEntity hoBarEntity = new HorizontalBarView.HoBarEntity();
                        hoBarEntity.content = data.get(i).getVc_name();
                        hoBarEntity.count = Integer.parseInt("" + data.get(i).getNumber());
                        hoBarEntities3.add(hoBarEntity);
                    }
                    // Set on the chart even while it is hidden, so switching to position 1 shows
                    // the latest data.
                    horizontal_bar_chart3.setHoBarData(hoBarEntities3);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
