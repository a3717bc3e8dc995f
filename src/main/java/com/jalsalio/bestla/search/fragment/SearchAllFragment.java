/*
 * Runs one search term against eleven separate search endpoints and merges whatever comes back
 * into a single sectioned list for a pull-to-refresh RecyclerView. getListData starts a new search
 * round: it bumps a generation counter, clears every section bean and fires all requests at once.
 * Each response callback first checks that its captured generation still matches, then stores its
 * section bean and calls generateDataAndNotify. That method rebuilds the whole display list from
 * the section beans in a fixed order, so the result does not depend on which response arrives
 * first. The search term comes in through the fragment arguments or through refreshData, which
 * also updates the adapter and triggers a manual refresh.
 */
package com.jalsalio.bestla.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.bean.FocusEventDataBean;
import com.jalsalio.bestla.main_focus.bean.FocusEventItemBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.FinanceHomeIndexValueBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.ChainBean;
import com.jalsalio.bestla.main_market.bean.ChainListBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.search.SearchActivity;
import com.jalsalio.bestla.search.adapter.SearchAllAdapter;
import com.jalsalio.bestla.search.bean.SearchAllBean;
import com.jalsalio.bestla.search.bean.SearchFounderBean2;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each SearchAllBean in the displayed list is one result section: a title, a numeric section type
 * that the adapter and the look-more callback use, and exactly one typed result list.
 */
public class SearchAllFragment extends BaseRefreshRecyclerViewFragment<SearchAllBean> {
    /**
     * Starts as an empty string rather than null, so setFirstFlag reports false until a search
     * term is supplied through the arguments or setSearchString.
     */
    private String searchString = "";
    /**
     * Identifies the current search round. Each response compares it with the value it captured
     * when its request was sent. For example, searching "a" raises it to 1, and then searching
     * "ab" raises it to 2. A late reply for "a" carries 1, sees the mismatch and is dropped, so it
     * cannot overwrite the "ab" sections.
     */
    private int requestGeneration = 0;
    /**
     * Shared empty list used as the institution section's result on failure; nothing in this class
     * adds to it, so that section ends up empty and is filtered out.
     */
    private List<CapitalListBean> institutionList = new ArrayList<>();
    private List<FinanceHomeIndexValueBean> projectList = new ArrayList<>();

    /**
     * Working list that generateDataAndNotify clears and refills with the non-empty sections on
     * every call.
     */
    private List<SearchAllBean> searchAllBeanList = new ArrayList<>();
    /**
     * Separate list handed to the base class; it is cleared and refilled from the working list, so
     * the base class always receives the same list object.
     */
    private List<SearchAllBean> searchAllBeanListTotal = new ArrayList<>();
    SearchAllAdapter mSearchAllAdapter;
    SearchActivity.LookMoreListener mLookListener;
    SearchAllBean searchAllBean = null;
    /**
     * One bean per result section. Null means this section's response for the current search round
     * has not arrived yet. A non-null bean with an empty or unset list means the section arrived
     * with no hits or failed; either way it is left out of the display.
     */
    SearchAllBean projectBean = null;
    SearchAllBean eventBean = null;
    SearchAllBean vcBean = null;
    SearchAllBean peopleBean = null;
    SearchAllBean reportBean = null;
    SearchAllBean newsBean = null;
    SearchAllBean chainBean = null;
    SearchAllBean trackBean = null;
    SearchAllBean lPBean = null;
    SearchAllBean fundBean = null;
    SearchAllBean fundPeopleBean = null;
    /**
     * Sent as the "order" parameter of the LP request only; the other endpoints get no ordering
     * value from this class.
     */
    String order = "fund_number|desc";
    /**
     * Stores the search term under "searchText", the same key that onAttach reads and
     * setSearchString overwrites.
     */
    public static Fragment newInstance(String param1) {
        Fragment fragment = new SearchAllFragment();
        Bundle args = new Bundle();
        args.putString("searchText", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Falls back to an empty string when the key is absent, which keeps searchString
            // non-null.
            searchString = getArguments().getString("searchText", "");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<SearchAllBean> list) {
        // The adapter is given the list owned by the base class and the search term current at
        // creation time; later terms reach it through refreshSearchStr and setRefreshTitle.
        mSearchAllAdapter = new SearchAllAdapter(context, list, searchString);
        mSearchAllAdapter.setLookMoreListener(new SearchAllAdapter.LookMoreListener() {
            @Override
            public void lookMorePage(int searchType) {
                // Forwards the tapped section's type (1 to 11, as set in the request callbacks) to
                // the listener. A tap made before setLookMoreListener has been called is silently
                // ignored.
                if (mLookListener != null) {
                    mLookListener.lookMorePage(searchType);
                }
            }
        });
        return mSearchAllAdapter;
    }

    @Override
    protected boolean isLoadMore() {//上拉加载
        // Paging is disabled: every round asks for one small page per section, and there is no
        // pull-up loading of further pages.
        return false;
    }


    public void setLookMoreListener(SearchActivity.LookMoreListener listener) {
        mLookListener = listener;
    }

    @Override
    protected boolean requestFirstData() {//默认刷新
        return true;
    }

    /**
     * Writes the term back into the arguments as well as the field, so that a fragment rebuilt
     * from its arguments attaches with the latest term instead of the one given to newInstance.
     */
    public void setSearchString(String string) {
        searchString = string;
        if (getArguments() != null) {
            getArguments().putString("searchText", string);
        }
    }


    @Override
    protected void getListData(int page_index) {
        // Must run before any request is sent, so that every callback in this round captures the
        // new value and replies from earlier rounds are rejected.
        requestGeneration++;
        // Clearing all eleven beans stops sections from the previous term from being redisplayed
        // while the new responses arrive. searchAllBean is not part of this reset.
        projectBean = null; eventBean = null; vcBean = null; lPBean = null;
        fundBean = null; fundPeopleBean = null; peopleBean = null; reportBean = null;
        trackBean = null; chainBean = null; newsBean = null;


        // All eleven requests run concurrently and may complete in any order. The order of these
        // calls does not affect the display order, which is fixed in generateDataAndNotify.
        getCompany(page_index);
        getEvent(page_index);
        getJg(page_index);

        getFund(page_index);
        getFundPeople(page_index);

        getFounder(page_index);
        getReport(page_index);
        getTrack(page_index);
        getChain(page_index);
        getNews(page_index);

        getLp(page_index);

    }

    public void getEvent(int page_index) {
        // Captured per request; the callbacks below compare it with the live counter before
        // touching any shared state.
        final int generation = requestGeneration;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchEvent(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<FocusEventDataBean>(context) {
                    @Override
                    public void onSuccess(final FocusEventDataBean finance) {
                        super.onSuccess(finance);
                        // A stale reply returns before assigning eventBean or rebuilding, so it
                        // has no effect on the current list.
                        if (generation != requestGeneration) return;
                        eventBean = new SearchAllBean();
                        eventBean.setName(context.getString(R.string.投资事件));
                        // Section type 1. This number is what the adapter's look-more callback
                        // reports for this section.
                        eventBean.setSearchResultType(1);
                        // The list is only attached when it has entries. With no hits the bean
                        // still marks the section as answered, but generateDataAndNotify skips it.
                        if (finance.getData() != null && finance.getData().size() > 0 && finance.getData() != null && finance.getData().size() > 0) {
                            eventBean.setEventList(finance.getData());
                        }
                        generateDataAndNotify();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        // On failure the section is stored with an empty list, so it counts as
                        // answered but stays hidden. The display is still rebuilt, so the sections
                        // that did succeed keep showing.
                        eventBean = new SearchAllBean();
                        eventBean.setName(context.getString(R.string.投资事件));
                        eventBean.setSearchResultType(1);
                        List<FocusEventItemBean> list = new ArrayList<FocusEventItemBean>();
                        eventBean.setEventList(list);
                        generateDataAndNotify();

                    }
                });

    }
    public void getFund(int page_index) {
        final int generation = requestGeneration;

        // The fund and fund-manager sections call the same fundPeoplelList endpoint with a
        // parameter map. The two calls differ only in the "type" value and in which section bean
        // receives the result.
        Map<String, Object> fundMap = new HashMap<>();
        fundMap.clear();
        fundMap.put("keyword", searchString);
        fundMap.put("page_size", 4);
        // Fund section asks for type "2,3"; getFundPeople asks for type "1" on the same endpoint.
        fundMap.put("type", "2,3");
        // The map returned by removeNullMap, not the one built above, is the one sent with the
        // request.
        fundMap = ArrayListUtils.removeNullMap(fundMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().fundPeoplelList(fundMap,page_index))
                .subscribe(new NormalSubscriber<FundListDataBean>(context) {
                    @Override
                    public void onSuccess(FundListDataBean reusltBean) {
                        super.onSuccess(reusltBean);
                        if (generation != requestGeneration) return;
                        fundBean = new SearchAllBean();
                        fundBean.setName(context.getString(R.string.基金));
                        // Section type 5; the fund-manager section built from the same endpoint
                        // uses 6.
                        fundBean.setSearchResultType(5);
                        if (reusltBean != null && reusltBean.getData() != null && reusltBean.getData().size()>0) {
                            fundBean.setFundList(reusltBean.getData());
                        }
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        fundBean = new SearchAllBean();
                        fundBean.setName(context.getString(R.string.基金));
                        fundBean.setSearchResultType(5);
                        fundBean.setFundList(new ArrayList<>());
                        generateDataAndNotify();
                    }
                });
    }


    public void getFundPeople(int page_index) {
        final int generation = requestGeneration;

        Map<String, Object> fundMap = new HashMap<>();
        fundMap.clear();
        fundMap.put("keyword", searchString);
        fundMap.put("page_size", 4);
        // Same request as getFund apart from this value, which selects the results for the
        // fund-manager section.
        fundMap.put("type", "1");
        fundMap = ArrayListUtils.removeNullMap(fundMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().fundPeoplelList(fundMap,page_index))
                .subscribe(new NormalSubscriber<FundListDataBean>(context) {
                    @Override
                    public void onSuccess(FundListDataBean reusltBean) {
                        super.onSuccess(reusltBean);
                        if (generation != requestGeneration) return;
                        fundPeopleBean = new SearchAllBean();
                        fundPeopleBean.setName(context.getString(R.string.基金管理人));
                        fundPeopleBean.setSearchResultType(6);
                        if (reusltBean != null && reusltBean.getData() != null && reusltBean.getData().size()>0) {
                            fundPeopleBean.setFundPeopleList(reusltBean.getData());
                        }
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        fundPeopleBean = new SearchAllBean();
                        fundPeopleBean.setName(context.getString(R.string.基金管理人));
                        fundPeopleBean.setSearchResultType(6);
                        fundPeopleBean.setFundPeopleList(new ArrayList<>());
                        generateDataAndNotify();
                    }
                });
    }

    public void getFounder(int page_index) {
        final int generation = requestGeneration;
        // People search passes the page index, the number 4 and the term positionally, like the
        // other search* endpoints; results go into the section with type 7.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchPeople(page_index, 4, searchString))
                .subscribe(new NormalSubscriber<SearchFounderBean2>(context) {
                    @Override
                    public void onSuccess(SearchFounderBean2 reusltBean) {
                        super.onSuccess(reusltBean);
                        if (generation != requestGeneration) return;
                        peopleBean = new SearchAllBean();
                        peopleBean.setName(context.getString(R.string.人物));
                        peopleBean.setSearchResultType(7);
                        if (reusltBean != null && reusltBean.getData() != null && reusltBean.getData().size()>0) {
                            peopleBean.setPeopleList(reusltBean.getData());
                        }
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        peopleBean = new SearchAllBean();
                        peopleBean.setName(context.getString(R.string.人物));
                        peopleBean.setSearchResultType(7);
                        peopleBean.setPeopleList(new ArrayList<>());
                        generateDataAndNotify();
                    }
                });
    }

    public void getJg(int page_index) {
        final int generation = requestGeneration;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchVc(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
                    @Override
                    public void onSuccess(BangCapitalListDataBean data) {
                        super.onSuccess(data);
                        if (generation != requestGeneration) return;
                        vcBean = new SearchAllBean();
                        vcBean.setName(context.getString(R.string.投资机构));
                        // Section type 3. On success the response's data list becomes the
                        // institution list only when non-empty.
                        vcBean.setSearchResultType(3);
                        if (data.getData() != null && data.getData().size() > 0) {
                            vcBean.setInstitutionList(data.getData());
                        }
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        vcBean = new SearchAllBean();
                        vcBean.setName(context.getString(R.string.投资机构));
                        vcBean.setSearchResultType(3);
                        // Failure reuses the shared institutionList rather than a new list; since
                        // that list stays empty, the section is hidden.
                        vcBean.setInstitutionList(institutionList);
                        generateDataAndNotify();
                    }
                });
    }

    public void getCompany(int page_index) {
        final int generation = requestGeneration;
        // Company results fill the section with type 2, which generateDataAndNotify places first
        // whenever it has entries.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchProject(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
                    @Override
                    public void onSuccess(final BangProjectListDataBean finance) {
                        super.onSuccess(finance);
                        if (generation != requestGeneration) return;
                        projectBean = new SearchAllBean();
                        projectBean.setName(context.getString(R.string.公司));
                        projectBean.setSearchResultType(2);
                        if (finance.getData() != null && finance.getData().size() > 0) {
                            projectList.clear();
                            if (finance.getData() != null && finance.getData().size() > 0) {
                                projectBean.setProjectList(finance.getData());
                            }
                        }
                        generateDataAndNotify();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        projectBean = new SearchAllBean();
                        projectBean.setName(context.getString(R.string.公司));
                        projectBean.setSearchResultType(2);
                        List<ProjectDataItemBean> list = new ArrayList<ProjectDataItemBean>();
                        projectBean.setProjectList(list);
                        generateDataAndNotify();

                    }
                });
    }

    public void getReport(int page_index) {
        final int generation = requestGeneration;
        // The report endpoint returns the list itself instead of a wrapper bean, so the null and
        // size checks below apply to the response directly.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchReport(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
                    @Override
                    public void onSuccess(final List<WeekReportListBean> finance) {
                        super.onSuccess(finance);
                        if (generation != requestGeneration) return;
                        reportBean = new SearchAllBean();
                        reportBean.setName(context.getString(R.string.研究报告));
                        reportBean.setSearchResultType(8);
                        // A null or empty report list leaves the section's list unset, which
                        // generateDataAndNotify treats the same as no hits.
                        if (finance != null && finance.size() > 0) {
                            reportBean.setReportList(finance);
                        }
                        generateDataAndNotify();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        reportBean = new SearchAllBean();
                        reportBean.setName(context.getString(R.string.研究报告));
                        reportBean.setSearchResultType(8);
                        List<WeekReportListBean> list2 = new ArrayList<WeekReportListBean>();
                        reportBean.setReportList(list2);
                        generateDataAndNotify();
                    }
                });
    }

    public void getNews(int page_index) {
        final int generation = requestGeneration;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchNews(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<FocusNewsListBean>(context) {
                    @Override
                    public void onSuccess(final FocusNewsListBean finance) {
                        super.onSuccess(finance);
                        if (generation != requestGeneration) return;
                        newsBean = new SearchAllBean();
                        newsBean.setName(context.getString(R.string.新闻资讯));
                        // Section type 11, the last section in the display order.
                        newsBean.setSearchResultType(11);
                        if (finance.getData() != null && finance.getData().size() > 0 && finance.getData() != null && finance.getData().size() > 0) {
                            newsBean.setNewsList2(finance.getData());
                        }
                        generateDataAndNotify();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        newsBean = new SearchAllBean();
                        newsBean.setName(context.getString(R.string.新闻资讯));
                        newsBean.setSearchResultType(11);
                        List<FocusNewsListItemBean> list = new ArrayList<FocusNewsListItemBean>();
                        newsBean.setNewsList2(list);
                        generateDataAndNotify();

                    }
                });

    }

    public void getLp(int page_index) {
        final int generation = requestGeneration;
        // The LP request carries only "order" and "keyword". Unlike the fund map it sets no
        // "page_size", and the page index goes as a separate argument.
        Map<String, Object> fundMap = new HashMap<>();
        fundMap.clear();
        fundMap.put("order",order);
        fundMap.put("keyword", searchString);
        fundMap = ArrayListUtils.removeNullMap(fundMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().lplList(fundMap,page_index))
                .subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
                    @Override
                    public void onSuccess(BangCapitalListDataBean data) {
                        super.onSuccess(data);
                        if (generation != requestGeneration) return;
                        lPBean = new SearchAllBean();
                        // The LP section title is a literal string, not a string resource like the
                        // other sections.
                        lPBean.setName("LP");
                        lPBean.setSearchResultType(4);
                        if (data.getData() != null && data.getData().size() > 0) {
                            lPBean.setLpList(data.getData());
                        }
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        lPBean = new SearchAllBean();
                        lPBean.setName("LP");
                        lPBean.setSearchResultType(4);
                        List<CapitalListBean> list = new ArrayList<CapitalListBean>();
                        lPBean.setLpList(list);
                        generateDataAndNotify();
                    }
                });
    }

    public void getTrack(int page_index) {
        final int generation = requestGeneration;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchTrack(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<HomeTrackBean>(context) {
                    @Override
                    public void onSuccess(final HomeTrackBean finance) {
                        super.onSuccess(finance);
                        if (generation != requestGeneration) return;
                        trackBean = new SearchAllBean();
                        trackBean.setName(context.getString(R.string.赛道));
                        trackBean.setSearchResultType(9);
                        if (finance.getData() != null && finance.getData().size() > 0 && finance.getData() != null && finance.getData().size() > 0) {
                            trackBean.setTrackList(finance.getData());
                            generateDataAndNotify();

                        }
                        // generateDataAndNotify rebuilds the list from scratch from the beans, so
                        // calling it more than once with the same state produces the same list.
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        trackBean = new SearchAllBean();
                        trackBean.setName(context.getString(R.string.赛道));
                        trackBean.setSearchResultType(9);
                        List<HomeTrackListBean> list = new ArrayList<HomeTrackListBean>();
                        trackBean.setTrackList(list);
                        generateDataAndNotify();

                    }
                });

    }
    public void getChain(int page_index) {
        final int generation = requestGeneration;
        // Chain results fill the section with type 10. As in the other callbacks, a failure still
        // stores an empty section so that the round's other results are displayed.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchChain(page_index, 4, searchString))
                .subscribe(new BackGroundSubscriber<ChainBean>(context) {
                    @Override
                    public void onSuccess(final ChainBean finance) {
                        super.onSuccess(finance);
                        if (generation != requestGeneration) return;
                        chainBean = new SearchAllBean();
                        chainBean.setName(context.getString(R.string.图谱));
                        chainBean.setSearchResultType(10);
                        if (finance.getData() != null && finance.getData().size() > 0 && finance.getData() != null && finance.getData().size() > 0) {
                            chainBean.setChainList(finance.getData());
                        }
                        generateDataAndNotify();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (generation != requestGeneration) return;
                        chainBean = new SearchAllBean();
                        chainBean.setName(context.getString(R.string.图谱));
                        chainBean.setSearchResultType(10);
                        List<ChainListBean> list = new ArrayList<ChainListBean>();
                        chainBean.setChainList(list);
                        generateDataAndNotify();

                    }
                });

    }

    @Override
    protected boolean setFirstFlag() {//搜索
        // TextUtils.isEmpty treats null and "" alike, so this returns true only when a real search
        // term is present.
        return !TextUtils.isEmpty(searchString);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception from the visibility check is printed rather than propagated.
        try {
            if (getUserVisibleHint()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a new term in three steps: store it (field and arguments), push it to the adapter if
     * one exists, then refresh. The refresh step is skipped while the view is absent.
     */
    public void refreshData(String searchStr) {//刷新数据
        setSearchString(searchStr);
        if (mSearchAllAdapter != null) {
            mSearchAllAdapter.refreshSearchStr(searchStr);
        }
        refresh();

    }
    private void refresh() {
        // Without a view there is nothing to refresh. The stored term still takes effect when the
        // base class next requests data.
        if (mview == null) {
            return;
        }
        // Updates the adapter's title text to the current term before the refresh starts.
        mSearchAllAdapter.setRefreshTitle(this.searchString);
        manualRefresh();
    }

    protected void generateDataAndNotify() {//处理数据，刷新ui操作

        // The section beans are cleared when a new search starts, so a section appears here only
        // once its response for the current search has arrived.
        searchAllBeanList.clear();
        // The fixed display order is: company, event, institution, LP, fund, fund manager, people,
        // report, track, chain, news. For example, if news answers first and company second, the
        // second rebuild still lists company before news.
        if (projectBean != null && projectBean.getProjectList() != null && projectBean.getProjectList().size() > 0) {
            searchAllBeanList.add(projectBean);
        }

        if (eventBean != null && eventBean.getEventList() != null && eventBean.getEventList().size() > 0) {
            searchAllBeanList.add(eventBean);
        }
        if (vcBean != null && vcBean.getInstitutionList() != null && vcBean.getInstitutionList().size() > 0) {
            searchAllBeanList.add(vcBean);
        }
        if (lPBean != null && lPBean.getLpList() != null && lPBean.getLpList().size() > 0) {
            searchAllBeanList.add(lPBean);
        }
        if (fundBean != null && fundBean.getFundList() != null && fundBean.getFundList().size() > 0) {
            searchAllBeanList.add(fundBean);
        }
        if (fundPeopleBean != null && fundPeopleBean.getFundPeopleList() != null && fundPeopleBean.getFundPeopleList().size() > 0) {
            searchAllBeanList.add(fundPeopleBean);
        }

        if (peopleBean != null && peopleBean.getPeopleList() != null && peopleBean.getPeopleList().size() > 0) {
            searchAllBeanList.add(peopleBean);
        }

        if (reportBean != null && reportBean.getReportList() != null && reportBean.getReportList().size() > 0) {
            searchAllBeanList.add(reportBean);
        }
        if (trackBean != null && trackBean.getTrackList() != null && trackBean.getTrackList().size() > 0) {
            searchAllBeanList.add(trackBean);
        }
        if (chainBean != null && chainBean.getChainList() != null && chainBean.getChainList().size() > 0) {
            searchAllBeanList.add(chainBean);
        }
        if (newsBean != null && newsBean.getNewsList2() != null && newsBean.getNewsList2().size() > 0) {
            searchAllBeanList.add(newsBean);
        }

        // The working list is never null here, so the copy and hand-off run on every call,
        // including when every section is empty.
        if (searchAllBeanList != null) {
            searchAllBeanListTotal.clear();

            searchAllBeanListTotal.addAll(searchAllBeanList);


            // Passes the combined sections to the base class on every rebuild, together with a
            // string resource and a drawable. Each arriving response therefore refreshes the
            // visible list, with one more section each time.
            onRequestSuccess(searchAllBeanListTotal, context.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_sousuo);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    /**
     * Returns the very list passed in; no copy is made and no entries are filtered.
     */
    public List<SearchAllBean> cleanCopy(List<SearchAllBean> searchAllBeanList) {
        return searchAllBeanList;
    }
}
