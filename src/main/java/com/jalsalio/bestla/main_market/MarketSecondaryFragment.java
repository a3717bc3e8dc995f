/*
 * Builds a scrolling market page: a swipeable header of six exchange pages, a new-stock section
 * with three switchable preview lists, short previews of prospectus bulletins, news and securities
 * reports, an industry plate grid, a district plate banner, and a nine-row ranking list. initData
 * binds each RecyclerView to an adapter that holds one of the fragment's list fields. getListData
 * then starts independent requests whose callbacks clear and refill those same list objects before
 * notifying the adapter, so initData must run before any response arrives. Click handlers and the
 * ranking tab listener change the shared filter fields (stock_order, market_type, stock_type,
 * plateType, isDaiShangShi) and re-request or rebuild a preview from cached results.
 */
package com.jalsalio.bestla.main_market;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BdHomeNavigationBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.activity.NewStockActivity;
import com.jalsalio.bestla.main_market.activity.PlateListAddressActivity;
import com.jalsalio.bestla.main_market.activity.PlateListHangYeActivity;
import com.jalsalio.bestla.main_market.adapter.HomeTopIndexSecondAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketNewsAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketStockReportAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketZhaoGuShuAdapter;
import com.jalsalio.bestla.main_market.adapter.SZBangDanListAdapter;
import com.jalsalio.bestla.main_market.adapter.SZBangDanShangHuiListAdapter;
import com.jalsalio.bestla.main_market.bean.BulletinBean;
import com.jalsalio.bestla.main_market.bean.BulletinListBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.main_market.bean.PlateBean;
import com.jalsalio.bestla.main_market.bean.PlateListBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.main_market.bean.StockListReport;
import com.jalsalio.bestla.main_market.bean.StockReport;
import com.jalsalio.bestla.main_market.fragment.MarketSecondTopFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.search.SearchMarketBangDanListActivity;
import com.jalsalio.bestla.search.SearchMarketNewsListActivity;
import com.jalsalio.bestla.search.SearchMarketZhaoGuShuListActivity;
import com.jalsalio.bestla.search.SecuritiesReportActivity;
import com.jalsalio.bestla.stock.StockXingGuAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.banner.BannerForBanKuai;
import com.jalsalio.bestla.utils.banner.HangyeBanKuaiHomeAdapter;
import com.jalsalio.bestla.utils.banner.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二级市场
 */
public class MarketSecondaryFragment extends BaseScrollViewFragment {
    /**
     * Holds the six exchange pages built in initFragmentData; initData overrides its height by
     * locale before the adapter is set.
     */
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    /**
     * Tab strip for mViewPager; it is given the titles and then attached to the pager in
     * initFragmentData, after the pager has its adapter.
     */
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    /**
     * Five-tab strip for the ranking list; it drives no pager, and its click listener rewrites
     * market_type and stock_type and re-requests the ranking.
     */
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    /**
     * Shows district plates in pages of six; it is released before each new data set and again in
     * onDestroy.
     */
    @BindView(R.id.banner_view_bankuai)
    BannerForBanKuai banner_view_bankuai;
    /**
     * Sort toggle for "market_value|desc"; it shares stock_order with the two other text toggles
     * and the change-rate cycle, so only one sort key is active at a time.
     */
    @BindView(R.id.tv_bangdan_zongshizhi)
    TextView tv_bangdan_zongshizhi;
    @BindView(R.id.tv_bangdan_shiyinlv)
    TextView tv_bangdan_shiyinlv;
    @BindView(R.id.tv_bangdan_shangnianshouru)
    TextView tv_bangdan_shangnianshouru;
    /**
     * Its background follows bangdan_order_state: neutral, ascending or descending icon.
     */
    @BindView(R.id.iv_zhijingzhuagnfu)
    ImageView iv_zhijingzhuagnfu;
    /**
     * One of three switch buttons for the new-stock section; initFenXi resets all three before the
     * tapped one is highlighted.
     */
    @BindView(R.id.tv_xingushangshi)
    TextView tv_xingushangshi;
    @BindView(R.id.rv_bd_top_index)
    RecyclerView rvBdTopIndex;
    /**
     * Shows stockList, which is used for modes 1 and 0 of isDaiShangShi; hidden in mode 2.
     */
    @BindView(R.id.rv_xingu_list)
    RecyclerView rv_xingu_list;
    @BindView(R.id.tv_xingushanghui)
    TextView tv_xingushanghui;
    @BindView(R.id.tv_daishangshi)
    TextView tv_daishangshi;
    /**
     * Shows at most three prospectus bulletins from bulletinListBeans_zhaogushu.
     */
    @BindView(R.id.rv_zhaogushu)
    RecyclerView rv_zhaogushu;
    /**
     * Shows at most five news items from maretNewsListBeanArrayList.
     */
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    /**
     * Horizontal two-row grid of industry plates for the current plateType; hidden when a response
     * carries no plates.
     */
    @BindView(R.id.rv_hangye)
    RecyclerView rv_hangye;
    /**
     * Shows at most nine ranking rows from stockList_shangzheng.
     */
    @BindView(R.id.rv_shagnzhengbangdan)
    RecyclerView rv_shagnzhengbangdan;
    /**
     * Shows at most three securities reports.
     */
    @BindView(R.id.rv_baogao)
    RecyclerView rv_baogao;
    /**
     * Changed only by the three new-stock switch buttons: visible when the preview just built is
     * empty. The network callbacks never touch it, so it keeps its last state across refreshes.
     */
    @BindView(R.id.aiv_no_data)
    AutoResizeHeightImageView aiv_no_data;
    /**
     * One of five market filters for the industry grid; tapping one sets plateType to "1" through
     * "5" in button order and re-requests.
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
    /**
     * Hidden when the report request returns no items or fails.
     */
    @BindView(R.id.ll_zhengquan)
    LinearLayout ll_zhengquan;//证券报告布局
    @BindView(R.id.ll_hangyebangkuai)
    LinearLayout ll_hangyebangkuai;//行业 板块布局
    /**
     * Visible only when the district plate request returns at least one plate.
     */
    @BindView(R.id.ll_bankuai)
    LinearLayout ll_bankuai;//板块布局
    @BindView(R.id.ll_bangdan_zhijingzhuagnfu)
    LinearLayout ll_bangdan_zhijingzhuagnfu;//只进涨跌幅
    /**
     * Column header shown with rv_xingu_list in modes 1 and 0.
     */
    @BindView(R.id.ll_xingu_title)
    LinearLayout ll_xingu_title;
    /**
     * Shows stockList_tempList for mode 2; the adapter is bound to that list directly.
     */
    @BindView(R.id.rv_xingu_list_shanghui)
    RecyclerView rv_xingu_list_shanghui;
    /**
     * Column header shown with rv_xingu_list_shanghui in mode 2.
     */
    @BindView(R.id.ll_xingu_title_shanghui)
    LinearLayout ll_xingu_title_shanghui;
    /**
     * Visible only when the source list for the selected mode has more than three entries.
     */
    @BindView(R.id.ll_xingu_more)
    LinearLayout ll_xingu_more;//查看更多
    /**
     * Its top edge, measured after layout, gives the height of view_status_bar_layer.
     */
    @BindView(R.id.ll_xingu)
    LinearLayout ll_xingu;
    /**
     * Visible only when the report response has more than three items.
     */
    @BindView(R.id.tv_hot_baogao_more)
    TextView tv_hot_baogao_more;
    /**
     * After the first layout pass its height is set to ll_xingu's top offset.
     */
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;//浮层和下层热点做切换显示

    /**
     * Each branch is wrapped in LoginUtils.checkLoginAndJump, so nothing changes when that returns
     * false. Branches fall into three groups: switching the new-stock mode from cached lists
     * without a network call, opening a list activity, and changing a filter and re-requesting the
     * industry grid or the ranking.
     */
    @OnClick({R.id.tv_xingushangshi, R.id.tv_xingushanghui, R.id.tv_daishangshi, R.id.tv_hot_news_more,
            R.id.tv_hangyebangkuai_more,
            R.id.tv_bangdan_more,
            R.id.tv_hangyebangkuai_shangzheng, R.id.tv_hangyebangkuai_shengzheng, R.id.tv_hangyebangkuai_beizheng,
            R.id.tv_hangyebangkuai_ganggu, R.id.tv_hangyebangkuai_meigu, R.id.tv_bangdan_zongshizhi,
            R.id.tv_bangdan_shiyinlv, R.id.tv_bangdan_shangnianshouru,
            R.id.ll_bangdan_zhijingzhuagnfu, R.id.ll_xingu_more, R.id.tv_hot_bankuai_more,
            R.id.tv_hot_baogao_more, R.id.tv_hot_zhaogushu_more,})
    public void click(final View view) {
        switch (view.getId()) {
            case R.id.tv_xingushangshi:
                // Mode 1: initFenXi hides both lists and un-highlights all three buttons, then
                // only this mode's header, list and button are shown.
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initFenXi();
                    ll_xingu_title.setVisibility(View.VISIBLE);
                    ll_xingu_title_shanghui.setVisibility(View.GONE);
                    rv_xingu_list.setVisibility(View.VISIBLE);
                    rv_xingu_list_shanghui.setVisibility(View.GONE);
                    tv_xingushangshi.setBackgroundResource(R.drawable.shape_corner_bg_ffffff_2);
                    tv_xingushangshi.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_xingushangshi.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // stockList is the adapter's own list object, so it is cleared and refilled in
                    // place rather than replaced. tempList is cleared too, because it is reused as
                    // the staging list.
                    stockList.clear();
                    tempList.clear();
                    // Stored so later stock-list responses and the "more" button follow this
                    // selection.
                    isDaiShangShi = 1;
                    // Preview cap of three. With 10 cached entries the first 3 are copied and
                    // "more" is shown. With exactly 3 the check "> 3" fails, so all 3 are copied
                    // and "more" is hidden.
                    if (stockList_0 != null && stockList_0.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_0.get(i));
                        }
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        tempList.addAll(stockList_0);
                        ll_xingu_more.setVisibility(View.GONE);
                    }
                    stockList.addAll(tempList);
                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                    // The no-data image tracks the preview just built; an empty cache shows it.
                    if (stockList != null && stockList.size() > 0) {
                        aiv_no_data.setVisibility(View.GONE);
                    } else
                        aiv_no_data.setVisibility(View.VISIBLE);
                }
                break;
            // Mode 2 fills stockList_tempList, which its adapter holds directly, so no staging
            // copy is needed.
            case R.id.tv_xingushanghui:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initFenXi();
                    ll_xingu_title.setVisibility(View.GONE);
                    ll_xingu_title_shanghui.setVisibility(View.VISIBLE);
                    rv_xingu_list.setVisibility(View.GONE);
                    rv_xingu_list_shanghui.setVisibility(View.VISIBLE);
                    tv_xingushanghui.setBackgroundResource(R.drawable.shape_corner_bg_ffffff_2);
                    tv_xingushanghui.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_xingushanghui.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // stockList_2 is filled only by the initStockList(2) callback. Before that
                    // response arrives, this builds an empty preview and shows the no-data image.
                    stockList_tempList.clear();
                    isDaiShangShi = 2;
                    if (stockList_2 != null && stockList_2.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            stockList_tempList.add(stockList_2.get(i));
                        }
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        stockList_tempList.addAll(stockList_2);
                        ll_xingu_more.setVisibility(View.GONE);
                    }
                    szBangDanShangHuiListAdapter.notifyDataSetChanged();
                    if (stockList_tempList != null && stockList_tempList.size() > 0) {
                        aiv_no_data.setVisibility(View.GONE);
                    } else
                        aiv_no_data.setVisibility(View.VISIBLE);
                }
                break;
            // Mode 0: the same steps as mode 1, but the source is stockList_1, the cache filled by
            // the is_wait request.
            case R.id.tv_daishangshi:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initFenXi();
                    ll_xingu_title.setVisibility(View.VISIBLE);
                    ll_xingu_title_shanghui.setVisibility(View.GONE);
                    rv_xingu_list.setVisibility(View.VISIBLE);
                    rv_xingu_list_shanghui.setVisibility(View.GONE);
                    tv_daishangshi.setBackgroundResource(R.drawable.shape_corner_bg_ffffff_2);
                    tv_daishangshi.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_daishangshi.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    stockList.clear();
                    tempList.clear();
                    isDaiShangShi = 0;
                    if (stockList_1 != null && stockList_1.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            tempList.add(stockList_1.get(i));
                        }
                        ll_xingu_more.setVisibility(View.VISIBLE);
                    } else {
                        tempList.addAll(stockList_1);
                        ll_xingu_more.setVisibility(View.GONE);
                    }
                    stockList.addAll(tempList);
                    stockXinGuShangShiAdapter.notifyDataSetChanged();
                    if (stockList != null && stockList.size() > 0) {
                        aiv_no_data.setVisibility(View.GONE);
                    } else
                        aiv_no_data.setVisibility(View.VISIBLE);
                }
                break;
            // The value passed to NewStockActivity is not isDaiShangShi itself for the first two
            // modes: mode 0 opens it with 1, mode 1 with 0, and any other mode passes its own
            // value, for example 2.
            case R.id.ll_xingu_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    if (isDaiShangShi == 0) {
                        NewStockActivity.intentTo(mContext, 1, 1);
                    } else if (isDaiShangShi == 1) {
                        NewStockActivity.intentTo(mContext, 0, 1);
                    } else NewStockActivity.intentTo(mContext, isDaiShangShi, 1);

                }
                break;

            // The "more" links below only start activities; they change no field of this fragment.
            case R.id.tv_hot_news_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    SearchMarketNewsListActivity.intentTo(mContext);
                }
                break;

            case R.id.tv_hot_bankuai_more://板块
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    PlateListAddressActivity.intentTo(mContext);
                }
                break;

            case R.id.tv_hangyebangkuai_more://行业板块
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    PlateListHangYeActivity.intentTo(mContext);
                }
                break;

            case R.id.tv_hot_zhaogushu_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    SearchMarketZhaoGuShuListActivity.intentTo(mContext);
                }
                break;

            case R.id.tv_hot_baogao_more://证券报告
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    // The title comes from a string resource; the remaining arguments are fixed
                    // values.
                    SecuritiesReportActivity.intentTo(mContext, mContext.getString(R.string.证券报告), -1, null, null);
                }
                break;

            // initHangYeButton un-highlights all five market buttons, this one is highlighted, and
            // plateType is set before getPlateList reads it. For example, tapping the fourth
            // button sends "4".
            case R.id.tv_hangyebangkuai_shangzheng:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initHangYeButton();
                    tv_hangyebangkuai_shangzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_hangyebangkuai_shangzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    plateType = "1";
                    getPlateList();
                }
                break;
            case R.id.tv_hangyebangkuai_shengzheng:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initHangYeButton();
                    tv_hangyebangkuai_shengzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_hangyebangkuai_shengzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    plateType = "2";
                    getPlateList();
                }
                break;
            case R.id.tv_hangyebangkuai_beizheng:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initHangYeButton();
                    tv_hangyebangkuai_beizheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_hangyebangkuai_beizheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    plateType = "3";
                    getPlateList();
                }
                break;
            case R.id.tv_hangyebangkuai_ganggu:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initHangYeButton();
                    tv_hangyebangkuai_ganggu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_hangyebangkuai_ganggu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    plateType = "4";
                    getPlateList();
                }
                break;
            case R.id.tv_hangyebangkuai_meigu:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initHangYeButton();
                    tv_hangyebangkuai_meigu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_hangyebangkuai_meigu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    plateType = "5";
                    getPlateList();
                }
                break;
            case R.id.tv_bangdan_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    SearchMarketBangDanListActivity.intentTo(mContext);
                }
                break;
            // Toggle sort: initShangZhengBangDan sets every sort control to neutral. Tapping the
            // key already in stock_order clears it, and any other state sets it. For example, with
            // "market_value|desc" active, a second tap sends the ranking request with a null
            // order. bangdan_order_state is not changed here, so the next change-rate tap
            // continues from its stored state.
            case R.id.tv_bangdan_zongshizhi:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initShangZhengBangDan();
                    if (!TextUtils.isEmpty(stock_order) && stock_order.equals("market_value|desc")) {
                        stock_order = null;
                        tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
                        tv_bangdan_zongshizhi.setTextColor(getResources().getColor(R.color.color_666666));
                    } else {
                        stock_order = "market_value|desc";
                        tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                        tv_bangdan_zongshizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    }
                    requestShangZhengBangDan();
                }
                break;

            // The same toggle as above, for the key "income|desc".
            case R.id.tv_bangdan_shangnianshouru:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initShangZhengBangDan();
                    if (!TextUtils.isEmpty(stock_order) && stock_order.equals("income|desc")) {
                        stock_order = null;
                        tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
                        tv_bangdan_shangnianshouru.setTextColor(getResources().getColor(R.color.color_666666));
                    } else {
                        stock_order = "income|desc";
                        tv_bangdan_shangnianshouru.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                        tv_bangdan_shangnianshouru.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    }
                    requestShangZhengBangDan();
                }
                break;
            // The same toggle as above, for the key "pe_lyr|desc".
            case R.id.tv_bangdan_shiyinlv:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initShangZhengBangDan();
                    if (!TextUtils.isEmpty(stock_order) && stock_order.equals("pe_lyr|desc")) {
                        stock_order = null;
                        tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
                        tv_bangdan_shiyinlv.setTextColor(getResources().getColor(R.color.color_666666));
                    } else {
                        stock_order = "pe_lyr|desc";
                        tv_bangdan_shiyinlv.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                        tv_bangdan_shiyinlv.setTextColor(getResources().getColor(R.color.color_3b39ff));
                    }
                    requestShangZhengBangDan();
                }
                break;
            // Three-step cycle held in bangdan_order_state: 0 sends "differ_range|asc" and moves
            // to 1, 1 sends "differ_range|desc" and moves to 2, and 2 clears the order and returns
            // to 0. Each step replaces any text sort key in stock_order.
            case R.id.ll_bangdan_zhijingzhuagnfu:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    initShangZhengBangDan();
                    if (bangdan_order_state == 0) {
                        stock_order = "differ_range|asc";
                        bangdan_order_state = 1;
                        iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_zhang);
                    } else if (bangdan_order_state == 1) {
                        stock_order = "differ_range|desc";
                        bangdan_order_state = 2;
                        iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_die);
                    } else if (bangdan_order_state == 2) {
                        stock_order = null;
                        bangdan_order_state = 0;
                        iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_nomal);
                    }
                    requestShangZhengBangDan();
                }
                break;
        }
    }

    /**
     * Sent to industryPlate and passed to the industry adapter; the default "1" matches the first
     * market button.
     */
    private String plateType = "1"; // 1 沪  2 深  3 北  4 港  5 美
    /**
     * market_type and stock_type are read by requestShangZhengBangDan when it is called. The
     * defaults equal the values tab 0 sets.
     */
    private String market_type = "131";
    private String stock_type = "128";
    /**
     * Null means the ranking request carries no sort key.
     */
    private String stock_order = null;
    /**
     * Five ranking tab titles in tab-position order; positions 0 to 4 map to the branches in the
     * tab listener.
     */
    private ArrayList<String> titleList_shangzheng = new ArrayList<>();
    /**
     * Parallel to fragmentList: the title at index i labels the page at index i, and the pager
     * adapter reads both lists by position.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Each list paired with an adapter below is the object that adapter was built with in
     * initData. Callbacks clear and refill it in place, and reassigning the field would disconnect
     * it from the adapter.
     */
    List<BulletinListBean> bulletinListBeans_zhaogushu = new ArrayList<>();
    MartketZhaoGuShuAdapter martketZhaoGuShuAdapter;
    List<MaretNewsListBean> maretNewsListBeanArrayList = new ArrayList<>();
    MartketNewsAdapter martketNewsAdapter;
    List<StockListReport> stockListReportArrayList = new ArrayList<>();
    MartketStockReportAdapter martketStockReportAdapter;
    List<PlateListBean> plateListBeanList = new ArrayList<>();
    HangyeBanKuaiHomeAdapter hangyeBanKuaiAdapter;
    /**
     * Position in the change-rate sort cycle; only the ll_bangdan_zhijingzhuagnfu branch changes
     * it.
     */
    private int bangdan_order_state = 0;// 0未选中  1 张 2die
    /**
     * stockList is the adapter list for modes 1 and 0; tempList only stages the first three
     * entries before they are copied in.
     */
    List<StockListBean> stockList = new ArrayList<>();
    List<StockListBean> tempList = new ArrayList<>();
    StockXingGuAdapter stockXinGuShangShiAdapter;
    /**
     * Caches of full responses: index 0 for mode 1, index 1 for mode 0, index 2 for mode 2. No
     * adapter holds them, so callbacks replace them with new lists.
     */
    List<StockListBean> stockList_0 = new ArrayList<>();
    List<StockListBean> stockList_1 = new ArrayList<>();
    List<StockListBean> stockList_2 = new ArrayList<>();
    /**
     * Adapter list for mode 2; filled only when the mode 2 button is tapped.
     */
    List<StockListBean> stockList_tempList = new ArrayList<>();
    SZBangDanShangHuiListAdapter szBangDanShangHuiListAdapter;

    /**
     * Adapter list for the ranking; refilled with up to nine rows per response.
     */
    List<StockListBean> stockList_shangzheng = new ArrayList<>();
    SZBangDanListAdapter shangZhengBangDanAdapter;
    /**
     * The stock-list callback reads this to decide which cache to rebuild the preview from.
     */
    int isDaiShangShi = 1;//1 上市 0代上市  2上辉 默认为上市

    /**
     * The Bundle is empty; this class reads no arguments.
     */
    public static MarketSecondaryFragment newInstance() {
        MarketSecondaryFragment fragment = new MarketSecondaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife.bind must run before initView, because initView reads view_status_bar_layer and
     * ll_xingu through bound fields.
     */
    @Override
    protected View setRefreshLayout() {
        mview = View.inflate(context, R.layout.fragment_primary_market_second, null);
        ButterKnife.bind(this, mview);
        //加载切状态栏颜色间距 占位布局
        initView(mview);


        return mview;
    }

    public void initView(View mView) {
        // The params are captured now, but the height is set in a posted Runnable that runs after
        // layout, once ll_xingu.getTop() holds its laid-out position.
        final RelativeLayout.LayoutParams layerParams = (RelativeLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        view_status_bar_layer.post(new Runnable() {
            @Override
            public void run() {
                layerParams.height = ll_xingu.getTop();
                view_status_bar_layer.setLayoutParams(layerParams);

                Log.e("card_view == ", "" + ll_xingu.getTop());
            }
        });


    }

    /**
     * Sizes the header pager, builds its pages, sets up the ranking tabs and binds every
     * RecyclerView. The adapters created here are the ones the getListData callbacks notify.
     */
    @Override
    public void initData() {
        // Pager height is 100dp, or 125dp when the locale language is "en".
        int indicator_sizee = DeviceInfoUtil.dp2px(context, 100);
        if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
            indicator_sizee = DeviceInfoUtil.dp2px(context, 125);
        }
        ViewGroup.LayoutParams linearParams = mViewPager.getLayoutParams(); //取ViewPager当前的布局参数
        linearParams.height = indicator_sizee;// 按语言设定高度
        mViewPager.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


        initFragmentData();


        titleList_shangzheng.clear();
        titleList_shangzheng.add(mContext.getString(R.string.上证榜单));
        titleList_shangzheng.add(mContext.getString(R.string.深证榜单));
        titleList_shangzheng.add(mContext.getString(R.string.北证榜单));
        titleList_shangzheng.add(mContext.getString(R.string.港股榜单));
        titleList_shangzheng.add(mContext.getString(R.string.美股榜单));
        indicator_shagnzheng.setTabsContent(titleList_shangzheng);
        // Maps the tapped ranking tab to request filters, then reloads the ranking. For example,
        // tab 1 sets market_type "132" with stock_type "128", and tab 3 sets market_type null with
        // stock_type "129". Any other position leaves both values unchanged but still reloads.
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int currentPosition) {
                if (currentPosition == 0) {//沪
                    market_type = "131";
                    stock_type = "128";
                } else if (currentPosition == 1) {//深
                    market_type = "132";
                    stock_type = "128";
                } else if (currentPosition == 2) {// 北
                    market_type = "450";
                    stock_type = "128";
                } else if (currentPosition == 3) {// 港
                    market_type = null;
                    stock_type = "129";
                } else if (currentPosition == 4) {// 美
                    market_type = null;
                    stock_type = "130";
                }

                requestShangZhengBangDan();
            }

        });


        // Four blank beans give four cells in the four-column grid; what each cell shows is
        // decided by HomeTopIndexSecondAdapter.
        List<BdHomeNavigationBean> bdHomeNavigationBeanList = new ArrayList<>();
        bdHomeNavigationBeanList.add(new BdHomeNavigationBean());
        bdHomeNavigationBeanList.add(new BdHomeNavigationBean());
        bdHomeNavigationBeanList.add(new BdHomeNavigationBean());
        bdHomeNavigationBeanList.add(new BdHomeNavigationBean());
        HomeTopIndexSecondAdapter homeTopIndexSecondAdapter = new HomeTopIndexSecondAdapter(context, bdHomeNavigationBeanList);
        // Nested scrolling is turned off on each list here, so the page's outer scroll view
        // handles the scrolling.
        rvBdTopIndex.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvBdTopIndex.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration decorationInit = new SpaceItemDecoration(DeviceInfoUtil.dp2px(getActivity(), 12), 0, true, 1);
        rvBdTopIndex.addItemDecoration(decorationInit);
        rvBdTopIndex.setAdapter(homeTopIndexSecondAdapter);

        // Emptied before the adapter is built on it, so a repeated initData starts from an empty
        // preview.
        stockList.clear();
        rv_xingu_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_xingu_list.setLayoutManager(linearLayoutManager);
        stockXinGuShangShiAdapter = new StockXingGuAdapter(context, stockList);
        rv_xingu_list.setAdapter(stockXinGuShangShiAdapter);

        rv_xingu_list_shanghui.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(context);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rv_xingu_list_shanghui.setLayoutManager(linearLayoutManager4);
        // Bound to stockList_tempList, so the mode 2 click only has to refill that list and
        // notify.
        szBangDanShangHuiListAdapter = new SZBangDanShangHuiListAdapter(context, stockList_tempList);
        rv_xingu_list_shanghui.setAdapter(szBangDanShangHuiListAdapter);

        rv_zhaogushu.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rv_zhaogushu.setLayoutManager(linearLayoutManager3);
        martketZhaoGuShuAdapter = new MartketZhaoGuShuAdapter(context, bulletinListBeans_zhaogushu);
        rv_zhaogushu.setAdapter(martketZhaoGuShuAdapter);



        rv_news.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(context);
        linearLayoutManager5.setOrientation(LinearLayoutManager.VERTICAL);
        rv_news.setLayoutManager(linearLayoutManager5);
        martketNewsAdapter = new MartketNewsAdapter(context, maretNewsListBeanArrayList);
        rv_news.setAdapter(martketNewsAdapter);


        rv_hangye.setNestedScrollingEnabled(false);
        // Two rows laid out horizontally, so items fill top then bottom in each column before
        // moving right.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
        rv_hangye.setLayoutManager(gridLayoutManager2);
        // The adapter starts with the current plateType; getPlateList updates it through
        // setmPlateType on each response.
        hangyeBanKuaiAdapter = new HangyeBanKuaiHomeAdapter(context, plateListBeanList, plateType);
        rv_hangye.setAdapter(hangyeBanKuaiAdapter);

        stockList_shangzheng.clear();
        rv_shagnzhengbangdan.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(context);
        linearLayoutManager7.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shagnzhengbangdan.setLayoutManager(linearLayoutManager7);
        shangZhengBangDanAdapter = new SZBangDanListAdapter(context, stockList_shangzheng);
        rv_shagnzhengbangdan.setAdapter(shangZhengBangDanAdapter);

        rv_baogao.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(context);
        linearLayoutManager6.setOrientation(LinearLayoutManager.VERTICAL);
        rv_baogao.setLayoutManager(linearLayoutManager6);
        martketStockReportAdapter = new MartketStockReportAdapter(context, stockListReportArrayList);
        rv_baogao.setAdapter(martketStockReportAdapter);
    }

    /**
     * downPull is not read. Each request below is independent and its response order is not fixed.
     * Each callback writes only its own list and adapter, so one failure leaves the other sections
     * as they were.
     */
    @Override
    protected void getListData(boolean downPull) {
        onRequestSuccess(true);

        // Index 0 sends no filters. Index 1 sends is_wait "1" and orders by ipo_date then
        // allocated_date, newest first. Index 2 calls a separate endpoint.
        initStockList(0, null, null);
        initStockList(1, "1", "ipo_date|desc,allocated_date|desc");
        initStockList(2, null, null);

        //招股书
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("subtype_id", "492");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bulletinListsNew(ArrayListUtils.removeNullMap(map), 1))
                .subscribe(new BackGroundSubscriber<BulletinBean>(context) {
                    @Override
                    public void onSuccess(BulletinBean data) {
                        super.onSuccess(data);

                        bulletinListBeans_zhaogushu.clear();
                        if (data.getData() != null && data.getData().size() > 0) {
                            if (data.getData().size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    bulletinListBeans_zhaogushu.add(data.getData().get(i));
                                }
                            } else {
                                bulletinListBeans_zhaogushu.addAll(data.getData());
                            }
                            martketZhaoGuShuAdapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //新闻
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appStockNews(ArrayListUtils.removeNullMap(map2), 1, "3"))
                .subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
                    @Override
                    public void onSuccess(MaretNewsBean data) {
                        super.onSuccess(data);

                        maretNewsListBeanArrayList.clear();
                        if (data.getData() != null && data.getData().size() > 0) {
                            if (data.getData().size() > 5) {
                                for (int i = 0; i < 5; i++) {
                                    maretNewsListBeanArrayList.add(data.getData().get(i));
                                }
                            } else {
                                maretNewsListBeanArrayList.addAll(data.getData());
                            }
                            martketNewsAdapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Loads the industry grid for the current plateType, "1" on first load.
        getPlateList();

        //地区版块
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtPlate(1, "20")).subscribe(new BackGroundSubscriber<PlateBean>(context) {
            @Override
            public void onSuccess(PlateBean bean) {
                super.onSuccess(bean);
                if (!isAdded()) return;
                if (bean.getData() != null && bean.getData().size() > 0) {
                    ll_bankuai.setVisibility(View.VISIBLE);
                    List<List<PlateListBean>> data = ArrayListUtils.fixedGrouping(bean.getData(), 6);
                    initBannerBanKuai(data);
                } else {
                    ll_bankuai.setVisibility(View.GONE);

                }


            }

            @Override
            public void onFailure(Throwable e) {
                // Failure also calls onRequestSuccess(true), the same call getListData makes at
                // its start.
                super.onFailure(e);
                onRequestSuccess(true);


            }
        });


        // Uses whatever tab and sort filters are currently stored, the defaults on first load.
        requestShangZhengBangDan();

        //证券报告
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("subtype_id", "498");
        Map<String, Object> map7 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().securitiesReport(map7, 1))
                .subscribe(new BackGroundSubscriber<StockReport>(context) {
                    @Override
                    public void onSuccess(StockReport data) {
                        super.onSuccess(data);
                        List<StockListReport> lis = data.getData();
                        // The null check comes first, so size() is called only on a non-null list.
                        if (lis == null || data.getData().size() == 0) {
                            ll_zhengquan.setVisibility(View.GONE);
                        } else
                            ll_zhengquan.setVisibility(View.VISIBLE);
                        stockListReportArrayList.clear();
                        if (data.getData() != null && data.getData().size() > 0) {
                            if (data.getData().size() > 3) {
                                tv_hot_baogao_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_hot_baogao_more.setVisibility(View.GONE);
                            }
                            if (data.getData().size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    stockListReportArrayList.add(data.getData().get(i));
                                }
                            } else {
                                stockListReportArrayList.addAll(data.getData());
                            }

                            martketStockReportAdapter.notifyDataSetChanged();
                        } else {
                            tv_hot_baogao_more.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the whole report section.
                        super.onError(e);
                        ll_zhengquan.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Clears both lists first, so calling it again rebuilds six pages instead of appending. The
     * number passed to each newInstance call is paired with the title added just before it.
     */
    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.上交所));
        MarketSecondTopFragment fragment1 = MarketSecondTopFragment.newInstance(131);
        fragmentList.add(fragment1);
        titleList.add(mContext.getString(R.string.深交所));
        MarketSecondTopFragment fragment2 = MarketSecondTopFragment.newInstance(132);
        fragmentList.add(fragment2);

        titleList.add(mContext.getString(R.string.北交所));
        MarketSecondTopFragment fragment7 = MarketSecondTopFragment.newInstance(450);
        fragmentList.add(fragment7);
        titleList.add(mContext.getString(R.string.港交所));
        MarketSecondTopFragment fragment3 = MarketSecondTopFragment.newInstance(138);
        fragmentList.add(fragment3);

        titleList.add(mContext.getString(R.string.纽交所));
        MarketSecondTopFragment fragment4 = MarketSecondTopFragment.newInstance(141);
        fragmentList.add(fragment4);

        titleList.add(mContext.getString(R.string.纳斯达克));
        MarketSecondTopFragment fragment5 = MarketSecondTopFragment.newInstance(142);
        fragmentList.add(fragment5);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        // getCount, getItem and getPageTitle read the two parallel lists at call time.
        FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {

                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        // The titles are pushed to the strip, the adapter is set, and only then is the strip
        // attached to the pager.
        indicator.notifyDataSetChanged(titleList);
        mViewPager.setAdapter(mFragmentPagerAdapter);

        indicator.setViewPager(mViewPager);

    }

    /*
     * @param typePageIndex 0:上市 1:待上市 2:上辉
     * @param is_wait       是否待上市
     * @param order         排序方式
     */
    public void initStockList(final int typePageIndex, String is_wait, String order) {

        // Indexes 0 and 1 share the stockList endpoint with different filters. Index 2 uses
        // stockListShangHui, and any other index sends nothing.
        if (typePageIndex == 0 || typePageIndex == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("is_wait", is_wait);
            map.put("order", order);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(map), 1))
                    .subscribe(new BackGroundSubscriber<StockBean>(context) {
                        @Override
                        public void onSuccess(StockBean data) {
                            super.onSuccess(data);

                            if (typePageIndex == 0) {
                                // Each response replaces its own cache. The preview is then
                                // rebuilt from the cache that matches the current mode, not the
                                // one just loaded. For example, if the index 1 response arrives
                                // while mode 1 is shown, the preview is rebuilt from stockList_0.
                                stockList_0 = new ArrayList<>();
                                if (data.getData() != null) stockList_0.addAll(data.getData());//上市

                            } else {
                                stockList_1 = new ArrayList<>();
                                if (data.getData() != null) stockList_1.addAll(data.getData());//待上市

                            }
                            // In mode 2 neither branch below runs, so stockList is left empty
                            // without a notify while rv_xingu_list is hidden. A later tap on the
                            // mode 1 or mode 0 button rebuilds it from the cache.
                            stockList.clear();
                            tempList.clear();
                            if (isDaiShangShi == 1) {
                                if (stockList_0 != null && stockList_0.size() > 3) {
                                    for (int i = 0; i < 3; i++) {
                                        tempList.add(stockList_0.get(i));
                                    }
                                    ll_xingu_more.setVisibility(View.VISIBLE);
                                } else {
                                    tempList.addAll(stockList_0);
                                    ll_xingu_more.setVisibility(View.GONE);
                                }
                                stockList.addAll(tempList);

                                stockXinGuShangShiAdapter.notifyDataSetChanged();

                            } else if (isDaiShangShi == 0) {
                                stockList.clear();
                                tempList.clear();
                                isDaiShangShi = 0;
                                if (stockList_1 != null && stockList_1.size() > 3) {
                                    for (int i = 0; i < 3; i++) {
                                        tempList.add(stockList_1.get(i));
                                    }
                                    ll_xingu_more.setVisibility(View.VISIBLE);
                                } else {
                                    tempList.addAll(stockList_1);
                                    ll_xingu_more.setVisibility(View.GONE);
                                }
                                stockList.addAll(tempList);

                                stockXinGuShangShiAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        } else if (typePageIndex == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("order", "listed_date|desc");
            // Fixed order "listed_date|desc". The callback only caches; the mode 2 preview is
            // built when its button is tapped.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockListShangHui(ArrayListUtils.removeNullMap(map), 1))
                    .subscribe(new BackGroundSubscriber<StockBean>(context) {
                        @Override
                        public void onSuccess(StockBean data) {
                            super.onSuccess(data);
                            stockList_2 = new ArrayList<>();
                            if (data.getData() != null) stockList_2.addAll(data.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }

    /**
     * Reads stock_order, market_type and stock_type at call time, so callers set them first. Up to
     * nine rows are kept: 25 results keep 9. A null or empty response still clears the list and
     * notifies, so the ranking shows empty.
     */
    public void requestShangZhengBangDan() {
        Map<String, Object> map = new HashMap<>();
        map.put("order", stock_order);
        map.put("market_type", market_type);
        map.put("stock_type", stock_type);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(map), 1))
                .subscribe(new BackGroundSubscriber<StockBean>(context) {

                    @Override
                    public void onSuccess(StockBean data) {
                        super.onSuccess(data);

                        List<StockListBean> bulletinListBeansTempList = new ArrayList<>();


                        if (data.getData() != null && data.getData().size() > 0) {
                            if (data.getData().size() > 9) {
                                for (int i = 0; i < 9; i++) {
                                    bulletinListBeansTempList.add(data.getData().get(i));
                                }
                            } else {
                                bulletinListBeansTempList.addAll(data.getData());
                            }

                        }
                        stockList_shangzheng.clear();
                        stockList_shangzheng.addAll(bulletinListBeansTempList);
                        shangZhengBangDanAdapter.notifyDataSetChanged();


                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    /**
     * Shared reset for the three new-stock buttons: it hides both lists and headers and
     * un-highlights all three buttons. Each caller then shows only its own list.
     */
    public void initFenXi() {
        ll_xingu_title.setVisibility(View.GONE);
        ll_xingu_title_shanghui.setVisibility(View.GONE);
        rv_xingu_list.setVisibility(View.GONE);
        rv_xingu_list_shanghui.setVisibility(View.GONE);
        tv_xingushangshi.setBackgroundResource(R.drawable.shape_corner_bg_f4f4f4_4);
        tv_xingushangshi.setTextColor(getResources().getColor(R.color.color_666666));
        tv_xingushangshi.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_daishangshi.setBackgroundResource(R.drawable.shape_corner_bg_f4f4f4_4);
        tv_daishangshi.setTextColor(getResources().getColor(R.color.color_666666));
        tv_daishangshi.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_xingushanghui.setBackgroundResource(R.drawable.shape_corner_bg_f4f4f4_4);
        tv_xingushanghui.setTextColor(getResources().getColor(R.color.color_666666));
        tv_xingushanghui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Resets all five industry market buttons to the unselected style before the tapped one is
     * highlighted.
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
    }

    /**
     * The request sends plateType as it is when this is called, while the callback passes
     * setmPlateType the field as it is when the response arrives. An empty response hides the grid
     * but keeps the previous plates in the list.
     */
    public void getPlateList() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industryPlate(plateType, 1, "27")).subscribe(new BackGroundSubscriber<PlateBean>(context) {
            @Override
            public void onSuccess(PlateBean bean) {
                super.onSuccess(bean);
                if (!isAdded()) return;
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    rv_hangye.setVisibility(View.VISIBLE);
                    plateListBeanList.clear();
                    plateListBeanList.addAll(bean.getData());
                    hangyeBanKuaiAdapter.setmPlateType(plateType);
                    hangyeBanKuaiAdapter.notifyDataSetChanged();
                } else {
                    rv_hangye.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                onRequestSuccess(true);
            }
        });

    }

    /**
     * Resets the three text sort buttons and the change-rate icon to neutral. It does not change
     * stock_order or bangdan_order_state.
     */
    public void initShangZhengBangDan() {
        tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
        tv_bangdan_zongshizhi.setTextColor(getResources().getColor(R.color.color_666666));
        tv_bangdan_shiyinlv.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
        tv_bangdan_shiyinlv.setTextColor(getResources().getColor(R.color.color_666666));
        tv_bangdan_shangnianshouru.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
        tv_bangdan_shangnianshouru.setTextColor(getResources().getColor(R.color.color_666666));
        iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_nomal);
    }

    /**
     * A null argument returns before the banner is touched. The current banner is released before
     * the new pages are set; autoplay is off, and the click listener does nothing.
     */
    public void initBannerBanKuai(List<List<PlateListBean>> data) {
        if (data == null) return;
        banner_view_bankuai.releaseBanner();
        banner_view_bankuai.setData(data)
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });

        banner_view_bankuai.start();

    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before the view was bound; the banner is then released.
        super.onDestroy();
        if (banner_view_bankuai != null) {
            banner_view_bankuai.releaseBanner();
        }

    }
}
