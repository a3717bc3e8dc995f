/*
 * Shows one track's investment institutions as a paged list below a header holding four count
 * tiles, a period picker, a three-way chart switch and an institution-type tab strip.
 * createAdapter inflates the header, binds its views and wires the chart switch and tab strip
 * through initSortView. initUI fills the period picker from local timestamp data and then loads
 * the tiles through getStatistics. getListData loads each list page filtered by is_cvc, and on the
 * first page it also reloads the three chart datasets through getJiGouFenXi; those request
 * callbacks write the hoBarEntities lists and the chart switch reads them, with selectedChart
 * shared between the two.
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

public class TrackCapitalFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {

    /**
     * Tab strip for the institution type; its click listener in initSortView sets is_cvc and
     * refreshes the list.
     */
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    TitleSortChainTrackView mTitleSortView;
    FocusCountView focus_view_shijian;
    FocusCountView focus_view_shejigongsi;
    FocusCountView focus_view_rongzizonge;
    FocusCountView focus_view_shejijigou;
    private RectangleRadioButtonView mRadioButton;
    /**
     * Index of the selected chart button: 0 is the active-institution ranking (hoBarEntities1), 1
     * is the IPO distribution (hoBarEntities3) and 2 is the unicorn distribution (hoBarEntities2).
     */
    private int selectedChart = 0;
    HorizontalBarView horizontal_bar_chart;
    HorizontalBarView horizontal_bar_chart2;
    HorizontalBarView horizontal_bar_chart3;
    LinearLayout ll_fenxi_empty;
    TextView tv_empty_title1;
    TextView tv_empty_title2;

    /**
     * Institution-type filter sent as "is_cvc" with each list request; null for the first tab, so
     * the entry is dropped by removeNullMap before the call.
     */
    public String is_cvc = null;
    /**
     * Track id from the fragment arguments, read in onAttach and sent with every request in this
     * class.
     */
    private String id;
    /**
     * Period filter passed to the statistics request; null while the first picker entry is chosen.
     */
    String month6 = null;
    String month6_name = MyApplication.getContext().getString(R.string.全部);
    private ArrayList<String> titleList_shangzheng = new ArrayList<>();
    /**
     * Default focus id recorded at the last successful list load, compared in onRefresh to spot a
     * change of default focus.
     */
    private String lastRequestId;


    /**
     * Stores both "id" and "pageType" in the arguments, but onAttach reads back only "id".
     */
    public static Fragment newInstance(String pageType, String id) {
        Fragment mFragment = new TrackCapitalFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pageType", pageType);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onRefresh() {
        // Resets the chart switch only when a load has already succeeded and the default focus id
        // differs from that load's; before the first success lastRequestId is empty and nothing is
        // reset.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    /**
     * mRadioButton is null until createAdapter has inflated the header, so only selectedChart is
     * reset in that case.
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
        // Of the three callbacks, only the chain-timestamp one does anything here; the other two
        // are left empty.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(context, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> data) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> chain_timestamp) {

                // With a null or empty timestamp list, no picker is built.
                if (chain_timestamp != null && chain_timestamp.size() > 0) {
                    // The first entry has a null id, so choosing it sets month6 back to null and
                    // statistics are fetched for the whole period. Each later entry's id is built
                    // by DataUtils.getFunding_at_String from the start and end values turned into
                    // strings.
                    ArrayList<IdNameBean> picklist = new ArrayList<>();
                    picklist.add(new IdNameBean(null, context.getString(R.string.全部)));
                    for (int i = 0; i < chain_timestamp.size(); i++) {
                        picklist.add(new IdNameBean(DataUtils.getFunding_at_String("" + chain_timestamp.get(i).getStart_at(), "" + chain_timestamp.get(i).getEnd_at()), chain_timestamp.get(i).getName()));
                    }
                    mTitleSortView.setSortList(picklist);
                    // Picking a period stores its id and label, then reloads only the count tiles;
                    // the list and charts are not reloaded.
                    mTitleSortView.setOnClickSortListener(new TitleSortChainTrackView.OnClickSortListener() {
                        @Override
                        public void onClickSort(IdNameBean data) {
                            month6 = data.getId();
                            month6_name = data.getName();
                            getStatistics();
                        }
                    });

                }
                // Runs whether or not a picker was built, so the tiles are first filled with
                // month6 still null. It writes header views, so it relies on createAdapter having
                // bound them.
                getStatistics();
            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> data) {
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> newLists) {
        // Every call inflates a new header and rebinds all header fields to it. It also runs
        // initSortView again, which registers the listeners anew and starts the three chart
        // requests.
        HeaderAndFooterWrapperAdapter adapter = new HeaderAndFooterWrapperAdapter(new FinanceCapitalListAdapter(context, newLists));
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chain_track_header, mRecyclerView, false);
        adapter.addHeaderView(mHeaderView);
        // 设置HeaderView相关控件属性
        initHeaderView(mHeaderView);
        return adapter;
    }


    /**
     * Fills the header fields that the request callbacks and the listeners write to, then sets up
     * the chart switch and tab strip.
     */
    private void initHeaderView(View headerView) {
        mTitleSortView = headerView.findViewById(R.id.title_sort_view);
        focus_view_shijian = headerView.findViewById(R.id.focus_view_shijian);
        focus_view_shejigongsi = headerView.findViewById(R.id.focus_view_shejigongsi);
        focus_view_rongzizonge = headerView.findViewById(R.id.focus_view_rongzizonge);
        focus_view_shejijigou = headerView.findViewById(R.id.focus_view_shejijigou);
        mRadioButton = headerView.findViewById(R.id.radio_button);
        horizontal_bar_chart = headerView.findViewById(R.id.horizontal_bar_chart);
        horizontal_bar_chart2 = headerView.findViewById(R.id.horizontal_bar_chart2);
        horizontal_bar_chart3 = headerView.findViewById(R.id.horizontal_bar_chart3);
        ll_fenxi_empty = headerView.findViewById(R.id.ll_fenxi_empty);
        indicator_shagnzheng = headerView.findViewById(R.id.indicator_shagnzheng);
        tv_empty_title1 = headerView.findViewById(R.id.tv_empty_title1);
        tv_empty_title2 = headerView.findViewById(R.id.tv_empty_title2);
        initSortView();
    }

    @Override
    protected void getListData(final int pageNum) {
        // Chart data is reloaded only with the first page, so load-more pages do not request it
        // again.
        if (pageNum == 1) {
            getJiGouFenXi();
        }
        final Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("track_id", id);
        params.put("is_cvc", is_cvc);
        // The list is always ordered by "bi_number" descending; only the track and is_cvc filters
        // vary.
        params.put("order", "bi_number|desc");
        Map<String, Object> stringObjMap = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_track_detail_vc_vcLists(stringObjMap, pageNum)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {

            @Override
            public void onSuccess(BangCapitalListDataBean result) {
                super.onSuccess(result);
                // Recorded only on success, so a failed load leaves the previous id for onRefresh
                // to compare against.
                lastRequestId = FocusUtils.getDefaultFocusId(getContext());
                // Passes the page's rows along with the empty-state text and image shown when
                // there is no data.
                onRequestSuccess(result.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the network-failure text and image through the base class's failure
                // handling.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }


    /**
     * The button order here fixes what selectedChart means; reordering these strings would need
     * the branches in onSelect and getJiGouFenXi changed to match.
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
                // The switch only reads the cached lists and sends no request. A missing or empty
                // list hides all three charts and shows the empty panel with text for the chosen
                // chart.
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
                    // Button 1 is the IPO chart, whose data is in hoBarEntities3 and chart3, not
                    // in the 2s.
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
                    // Button 2 is the unicorn chart, backed by hoBarEntities2 and chart2.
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

        // Tab positions map to is_cvc as 0 to null, 1 to "2", 2 to "1" and 3 to "101", so the
        // title order must stay aligned with onClickTabListener.
        titleList_shangzheng.clear();
        titleList_shangzheng.add(context.getString(R.string.全部机构));
        titleList_shangzheng.add("VC/PE");
        titleList_shangzheng.add(context.getString(R.string.大企业创投));
        titleList_shangzheng.add("GVC");
        indicator_shagnzheng.setTabsContent(titleList_shangzheng);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {

            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int currentPosition) {
                // A position outside 0 to 3 leaves is_cvc unchanged, and the list still refreshes.
                if (currentPosition == 0) {
                    is_cvc = null;
                } else if (currentPosition == 1) {
                    is_cvc = "2";
                } else if (currentPosition == 2) {
                    is_cvc = "1";
                } else if (currentPosition == 3) {
                    is_cvc = "101";
                }
                // manualRefresh starts the refresh path, and getListData for page 1 then reloads
                // the list and the charts with the new filter; the null check covers a layout not
                // yet set up.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.manualRefresh();
                }
            }
        });
        // Starts the first chart load as soon as the header is wired, before any list page has
        // been requested.
        getJiGouFenXi();

    }

    /**
     * Requests the counts for the track and the selected period. The tiles get, in order,
     * capital_num, vc_num, cvc_num and amount, and each one's change display is turned off with
     * setChangeGone.
     */
    public void getStatistics() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_new_track_detail_statistics(id, month6)).subscribe(new BackGroundSubscriber<TrackStatistics>(context) {

            @Override
            public void onSuccess(TrackStatistics result) {
                super.onSuccess(result);
                focus_view_shijian.setFocusCount(result.getCapital_num());
                focus_view_shejigongsi.setFocusCount(result.getVc_num());
                focus_view_rongzizonge.setFocusCount(result.getCvc_num());
                focus_view_shejijigou.setFocusCount(result.getAmount());
                focus_view_shijian.setChangeGone();
                focus_view_shejigongsi.setChangeGone();
                focus_view_rongzizonge.setChangeGone();
                focus_view_shejijigou.setChangeGone();
            }


            @Override
            public void onError(Throwable e) {
                // On failure the tiles keep whatever values they showed before.
                super.onError(e);
            }
        });
    }

    /**
     * Chart data cached between responses and button clicks. They start empty, so clicking a chart
     * before its data arrives shows the empty panel.
     */
    ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities1 = new ArrayList<>();
    ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities2 = new ArrayList<>();
    ArrayList<HorizontalBarView.HoBarEntity> hoBarEntities3 = new ArrayList<>();

    public void getJiGouFenXi() {
        //活跃机构排行
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_track_detail_vcInvestEventRank(id)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> result) {
                super.onSuccess(result);
                // A null result keeps the previous list; a non-null one replaces it with a new
                // list, so repeated loads never add to old entries. Each count is parsed from its
                // string form, for example 12 becomes "12" and then 12; a form that is not an
                // integer throws NumberFormatException.
                if (result != null) {
                    hoBarEntities1 = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        HorizontalBarView.HoBarEntity hoBarEntity = new HorizontalBarView.HoBarEntity();
                        hoBarEntity.content = result.get(i).getVc_name();
                        hoBarEntity.count = Integer.parseInt(result.get(i).getNumber() + "");
                        hoBarEntities1.add(hoBarEntity);
                    }
                    // The chart gets its data even while hidden, so switching back to it shows the
                    // latest values.
                    horizontal_bar_chart.setHoBarData(hoBarEntities1);
                }
                // Visibility here switches to the ranking chart only while its button is
                // selected. The other two requests only feed their charts, which are shown when
                // their button is picked in initSortView.
                if (selectedChart == 0 && hoBarEntities1 != null && hoBarEntities1.size() > 0) {
                    horizontal_bar_chart.setHoBarData(hoBarEntities1);
                    horizontal_bar_chart.setVisibility(View.VISIBLE);
                    horizontal_bar_chart2.setVisibility(View.GONE);
                    horizontal_bar_chart3.setVisibility(View.GONE);
                    ll_fenxi_empty.setVisibility(View.GONE);
                } else if (selectedChart == 0) {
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
                // On failure the cached ranking and the current visibility stay as they were.
                super.onError(e);
            }
        });
        //独角兽战绩分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_track_detail_bestlaVcChart(id)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> result) {
                super.onSuccess(result);
                // Only fills the unicorn list and chart2; visibility changes only when button 2 is
                // chosen.
                if (result != null) {
                    hoBarEntities2 = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        HorizontalBarView.HoBarEntity hoBarEntity = new HorizontalBarView.HoBarEntity();
                        hoBarEntity.content = result.get(i).getVc_name();
                        hoBarEntity.count = Integer.parseInt(result.get(i).getNumber() + "");
                        hoBarEntities2.add(hoBarEntity);
                    }
                    // Feeds chart2 even while it is hidden, so its data is ready when button 2 is
                    // chosen.
                    horizontal_bar_chart2.setHoBarData(hoBarEntities2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure hoBarEntities2 keeps its previous contents.
                super.onError(e);
            }
        });

        //投出IPO分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_track_detail_vcInvestIpoRank(id)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> result) {
                super.onSuccess(result);
                // Only fills the IPO list and chart3; visibility changes only when button 1 is
                // chosen.
                if (result != null) {
                    hoBarEntities3 = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        HorizontalBarView.HoBarEntity hoBarEntity = new HorizontalBarView.HoBarEntity();
                        hoBarEntity.content = result.get(i).getVc_name();
                        hoBarEntity.count = Integer.parseInt(result.get(i).getNumber() + "");
                        hoBarEntities3.add(hoBarEntity);
                    }
                    // Feeds chart3 even while it is hidden, so its data is ready when button 1 is
                    // chosen.
                    horizontal_bar_chart3.setHoBarData(hoBarEntities3);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure hoBarEntities3 keeps its previous contents, so switching to the IPO
                // chart shows older data or the empty panel.
                super.onError(e);
            }
        });

    }
}
