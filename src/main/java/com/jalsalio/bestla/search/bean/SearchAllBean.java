/*
 * Holds one block of search results: a display name, an integer result type and a separate list
 * for each kind of hit, such as funds, investors, institutions, projects, news, audio, books,
 * events, reports, chains and tracks. Each field has a getter and setter that only read or assign
 * it, so no state is shared beyond the instance. Some list getters replace a null field with a
 * fresh empty ArrayList, while others return the field as is, null included. The nested SearchType
 * class declares eleven int constants, 1 through 11, of the same type as searchResultType, though
 * nothing here checks that the field holds one of them.
 */
package com.jalsalio.bestla.search.bean;

import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_focus.bean.FocusEventItemBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.HomeVideoListBean;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_knowledge.bean.SearchedProductBean;
import com.jalsalio.bestla.main_market.bean.ChainListBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_news.bean.FmLatestBean;
import com.jalsalio.bestla.main_news.bean.ZhuanTiListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes every element of every non-null list, so each
 * element type must itself be Serializable or writing the object fails with
 * NotSerializableException.
 */
public class SearchAllBean implements Serializable{

    /**
     * Public, so code that reads the field directly skips the null-to-empty-string guard in
     * getName and can see null.
     */
    public String name;
    /**
     * Defaults to 0 when never set, and 0 matches none of the SearchType constants.
     */
    public int searchResultType;

    /**
     * These lists are public, so direct field access bypasses the null guards that their getters
     * add.
     */
    public List<FundItemListBean> fundPeopleList;
    public List<FundItemListBean> fundList;
    /**
     * searchTutorList, searchFounderList, searchSpaceList, goods, audioBooks and epubBooks are
     * private and reachable only through their accessors, all of which guard against null.
     */
    private List<SearchTutorBean.DataBean> searchTutorList;
    public List<CapitalListBean> lpList;
    private List<SearchFounderBean.DataBean> searchFounderList;
    private List<SearchSpaceBean.DataBean> searchSpaceList;

    /**
     * Of the lists from here down, only goods, newsList, investorList, institutionList,
     * projectList, audioBooks and epubBooks have null-guarded getters; the getters for the other
     * ten return the field directly and may return null.
     */
    public List<SearchArticeVideoBean> newsAudioList;
    public List<ZhuanTiListBean> zhuanTiList;
    public List<FmLatestBean> fmList;
    public List<HomeVideoListBean.VideoBean> audioList;
    /**
     * goods, audioBooks and epubBooks share one element type and differ only by which field holds
     * them.
     */
    private List<SearchedProductBean.ProductListBean.Product> goods;
    public List<NewItemBean> newsList;
    public List<InvestorListBean> investorList;
    public List<CapitalListBean> institutionList;
    public List<ProjectDataItemBean> projectList;
    private List<SearchedProductBean.ProductListBean.Product> audioBooks;
    private List<SearchedProductBean.ProductListBean.Product> epubBooks;
    public List<FocusEventItemBean> eventList;
    /**
     * Holds the nested PeopleBean type, not the SearchFounderBean.DataBean elements kept in
     * searchFounderList.
     */
    public List<SearchFounderBean.DataBean.PeopleBean> peopleList;
    public List<WeekReportListBean> reportList;
    /**
     * Uses a different element type from newsList, so the two cannot be merged without conversion.
     */
    public List<FocusNewsListItemBean> newsList2;
    public List<ChainListBean> chainList;
    public List<HomeTrackListBean> trackList;

    /**
     * The empty list returned for a null field is not stored: if the field is null,
     * getFundPeopleList().add(x) leaves it null and the next call returns another empty list, so
     * the only way to fill the field is the setter.
     */
    public List<FundItemListBean> getFundPeopleList() {
        return fundPeopleList == null ? new ArrayList<>() : fundPeopleList;
    }

    /**
     * Stores the caller's reference without copying it, so later changes to that list show through
     * the getter, and passing null brings back the empty-list fallback.
     */
    public void setFundPeopleList(List<FundItemListBean> fundPeopleList) {
        this.fundPeopleList = fundPeopleList;
    }

    public List<FundItemListBean> getFundList() {
        return fundList == null ? new ArrayList<>() : fundList;
    }

    public void setFundList(List<FundItemListBean> fundList) {
        this.fundList = fundList;
    }

    public List<SearchTutorBean.DataBean> getSearchTutorList() {
        return searchTutorList == null ? new ArrayList<>() : searchTutorList;
    }

    public void setSearchTutorList(List<SearchTutorBean.DataBean> searchTutorList) {
        this.searchTutorList = searchTutorList;
    }

    public List<SearchFounderBean.DataBean> getSearchFounderList() {
        return searchFounderList == null ? new ArrayList<>() : searchFounderList;
    }

    public List<CapitalListBean> getLpList() {
        return lpList == null ? new ArrayList<>() : lpList;
    }

    public void setLpList(List<CapitalListBean> lpList) {
        this.lpList = lpList;
    }

    public void setSearchFounderList(List<SearchFounderBean.DataBean> searchFounderList) {
        this.searchFounderList = searchFounderList;
    }

    public List<SearchSpaceBean.DataBean> getSearchSpaceList() {
        return searchSpaceList == null ? new ArrayList<>() : searchSpaceList;
    }

    public void setSearchSpaceList(List<SearchSpaceBean.DataBean> searchSpaceList) {
        this.searchSpaceList = searchSpaceList;
    }

    /**
     * No null guard here, unlike the lists above, so a caller must check for null before iterating
     * or taking the size.
     */
    public List<SearchArticeVideoBean> getNewsAudioList() {
        return newsAudioList;
    }

    public void setNewsAudioList(List<SearchArticeVideoBean> newsAudioList) {
        this.newsAudioList = newsAudioList;
    }

    public List<ZhuanTiListBean> getZhuanTiList() {
        return zhuanTiList;
    }

    public void setZhuanTiList(List<ZhuanTiListBean> zhuanTiList) {
        this.zhuanTiList = zhuanTiList;
    }

    public List<FmLatestBean> getFmList() {
        return fmList;
    }

    public void setFmList(List<FmLatestBean> fmList) {
        this.fmList = fmList;
    }

    public List<HomeVideoListBean.VideoBean> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<HomeVideoListBean.VideoBean> audioList) {
        this.audioList = audioList;
    }

    /**
     * Same guard as the ternary getters, written as an early return; the empty list is not stored
     * back into goods.
     */
    public List<SearchedProductBean.ProductListBean.Product> getGoods() {
        if (goods == null) return new ArrayList<>();
        return goods;
    }

    public void setGoods(List<SearchedProductBean.ProductListBean.Product> goods) {
        this.goods = goods;
    }

    /**
     * Returns "" for a null name, so a caller cannot tell an unset name from one set to the empty
     * string.
     */
    public String getName() {
        if (name == null) return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NewItemBean> getNewsList() {
        return newsList == null ? new ArrayList<>() : newsList;
    }

    public void setNewsList(List<NewItemBean> newsList) {
        this.newsList = newsList;
    }

    public List<InvestorListBean> getInvestorList() {
        return investorList == null ? new ArrayList<>() : investorList;
    }

    public void setInvestorList(List<InvestorListBean> investorList) {
        this.investorList = investorList;
    }

    public List<CapitalListBean> getInstitutionList() {
        return institutionList == null ? new ArrayList<>() : institutionList;
    }

    public void setInstitutionList(List<CapitalListBean> institutionList) {
        this.institutionList = institutionList;
    }

    public List<ProjectDataItemBean> getProjectList() {
        return projectList == null ? new ArrayList<>() : projectList;
    }

    public void setProjectList(List<ProjectDataItemBean> projectList) {
        this.projectList = projectList;
    }

    public List<SearchedProductBean.ProductListBean.Product> getAudioBooks() {
        return audioBooks == null ? new ArrayList<>() : audioBooks;
    }

    public void setAudioBooks(List<SearchedProductBean.ProductListBean.Product> audioBooks) {
        this.audioBooks = audioBooks;
    }

    public List<SearchedProductBean.ProductListBean.Product> getEpubBooks() {
        return epubBooks == null ? new ArrayList<>() : epubBooks;
    }

    public void setEpubBooks(List<SearchedProductBean.ProductListBean.Product> epubBooks) {
        this.epubBooks = epubBooks;
    }

    /**
     * Returns null when unset; getPeopleList, getReportList, getNewsList2, getChainList and
     * getTrackList behave the same way.
     */
    public List<FocusEventItemBean> getEventList() {
        return eventList;
    }

    public void setEventList(List<FocusEventItemBean> eventList) {
        this.eventList = eventList;
    }

    public List<SearchFounderBean.DataBean.PeopleBean> getPeopleList() {
        return peopleList;
    }

    public void setPeopleList(List<SearchFounderBean.DataBean.PeopleBean> peopleList) {
        this.peopleList = peopleList;
    }

    public List<WeekReportListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<WeekReportListBean> reportList) {
        this.reportList = reportList;
    }

    public List<FocusNewsListItemBean> getNewsList2() {
        return newsList2;
    }

    public void setNewsList2(List<FocusNewsListItemBean> newsList2) {
        this.newsList2 = newsList2;
    }

    public List<ChainListBean> getChainList() {
        return chainList;
    }

    public void setChainList(List<ChainListBean> chainList) {
        this.chainList = chainList;
    }

    public List<HomeTrackListBean> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<HomeTrackListBean> trackList) {
        this.trackList = trackList;
    }

    /**
     * A plain int with no range check, so any value given to the setter, including one outside
     * SearchType's range of 1 to 11, is returned unchanged.
     */
    public int getSearchResultType() {
        return searchResultType;
    }

    public void setSearchResultType(int searchResultType) {
        this.searchResultType = searchResultType;
    }

    /**
     * The values run from 1 to 11 with no gaps and none is 0, so the field's default value never
     * equals a named type.
     */
    public static class SearchType {
        public static final int SEARCH_TYPE_EVENT = 1;
        public static final int SEARCH_TYPE_COMPANY = 2;
        public static final int SEARCH_TYPE_VC = 3;
        public static final int SEARCH_TYPE_LP = 4;
        public static final int SEARCH_TYPE_FUND = 5;
        public static final int SEARCH_TYPE_FUND_PEOPLE = 6;
        public static final int SEARCH_TYPE_PEOPLE = 7;
        public static final int SEARCH_TYPE_REPORT = 8;
        public static final int SEARCH_TYPE_TRACK = 9;
        public static final int SEARCH_TYPE_CHAIN = 10;
        public static final int SEARCH_TYPE_NEWS = 11;
    }
}
