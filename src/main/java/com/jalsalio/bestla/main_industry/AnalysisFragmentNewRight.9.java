package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_industry.activity.MoreEventAnalysisListActivity;
import com.jalsalio.bestla.main_industry.activity.MoreVCAnalysisListActivity;
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip3;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisFragmentNewRight extends BaseFragment {

    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
    @BindView(R.id.tv_stock_title)
    TextView tv_stock_title;
    @BindView(R.id.tv_jijing_title)
    TextView tv_jijing_title;
    @BindView(R.id.tv_vc_title)
    TextView tv_vc_title;
    @BindView(R.id.tv_fenxi_title)
    TextView tv_fenxi_title;
    @BindView(R.id.tv_merger_title)
    TextView tv_merger_title;
    @BindView(R.id.tv_technology_title)
    TextView tv_technology_title;
    @BindView(R.id.rv_finance_event)
    RecyclerView rv_finance_event;
    @BindView(R.id.rv_finance_event_fund)
    RecyclerView rv_finance_event_fund;
    @BindView(R.id.tv_fund_more)
    TextView tv_fund_more;
    @BindView(R.id.tv_event_more)
    TextView tv_event_more;
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip3 indicator_shagnzheng;
    @BindView(R.id.ns_read)
    public CalculateHeightScrollView ns_read;
    @BindView(R.id.index_list_title_contain)
    RelativeLayout index_list_title_contain;

    @BindView(R.id.index_list_title_contain_fixed)
    RelativeLayout index_list_title_contain_fixed;


    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    float listLayoutTop;

    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    private String time = "1704038400 ~ 1735660799";
    boolean haveAuth = false;


    FinanceEventAdapter eventAdapter;
    FundListAdapter eventFundAdapter;


    List<FinanceEventItemBean> eventList = new ArrayList<>();
    List<FundItemListBean> eventListFund = new ArrayList<>();


    private void initRvData() {

        // Nested scrolling is off so these lists move with the outer ns_read instead of scrolling
        // on their own.
        rv_finance_event.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_finance_event.setLayoutManager(manager);
        eventAdapter = new FinanceEventAdapter(context, eventList);
        rv_finance_event.setAdapter(eventAdapter);


        rv_finance_event_fund.setNestedScrollingEnabled(false);
        LinearLayoutManager managerfund = new LinearLayoutManager(context);
        managerfund.setOrientation(LinearLayoutManager.VERTICAL);
        rv_finance_event_fund.setLayoutManager(managerfund);
        eventFundAdapter = new FundListAdapter(context, eventListFund);
        rv_finance_event_fund.setAdapter(eventFundAdapter);


        //  重大事件  popular_eventLists

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        // Only the first 5 items are asked for. The "more" link appears only when total is above
        // 5, and it opens the full list with the same region ids.
        map.put("page", 1);
        map.put("page_size", 5);
        // city_id and area_id start as null, and the map goes through removeNullMap before it is
        // sent.
        Map<String, Object> queryString = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_eventLists(queryString)).subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean data) {
                super.onSuccess(data);
                if (data != null && data.getTotal() > 5) {
                    tv_event_more.setVisibility(View.VISIBLE);
                } else {
                    tv_event_more.setVisibility(View.GONE);
                }
                // The list is replaced only when the response has items. An empty or null result
                // keeps whatever is already shown.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    eventList.clear();
                    eventList.addAll(data.getData());
                    eventAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        tv_event_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current province/city/area ids are read at click time, not when the listener
                // is created.
                MoreEventAnalysisListActivity.intentTo(mContext, province_id, city_id, area_id);

            }
        });


        //  投资机构  popular_fundLists
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("page", 1);
        map2.put("page_size", 5);
        Map<String, Object> queryString2 = ArrayListUtils.removeNullMap(map2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundLists(queryString2)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean data) {
                super.onSuccess(data);
                if (data != null && data.getTotal() > 5) {
                    tv_fund_more.setVisibility(View.VISIBLE);
                } else {
                    tv_fund_more.setVisibility(View.GONE);
                }
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    eventListFund.clear();
                    eventListFund.addAll(data.getData());
                    eventFundAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        tv_fund_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreVCAnalysisListActivity.intentTo(mContext, province_id, city_id, area_id);
            }
        });
    }


    private void initSelectorView() {
        // The loading overlay is hidden on both success and error, so it never stays up after a
        // reply.
        rlGif.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("time", time);
        Map<String, Object> queryString = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis(queryString)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                // Any successful reply sets haveAuth, and any error clears it.
                haveAuth = true;
                rlGif.setVisibility(View.GONE);
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(data, 18);
                List<List<EventAnalysisV1Bean>> listList = ArrayListUtils.fixedGrouping(list, 6);
                // If grouping gives no groups, the banner is left as it was.
                if (listList != null && listList.size() > 0) {
                    for (int i = 0; i < listList.size(); i++) {
                        List<EventAnalysisV1Bean> listData = listList.get(i);
                        for (int j = 0; j < listData.size(); j++) {
                            EventAnalysisV1Bean data2 = listData.get(j);
                            // Each bean is tagged with the index of the group it belongs to, so
                            // the banner page can be found from the bean.
                            data2.setMyListPape(i);
                        }
                    }

                    initBannerZaiRong(listList);


                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                haveAuth = false;
                rlGif.setVisibility(View.GONE);
            }
        });


    }

    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> dataList) {
        if (dataList == null) {
            return;
        }
        // The old banner is released before new data is set, and start() is called only after
        // every option is configured.
        banner_analysis_captial.releaseBanner();
        banner_analysis_captial.setData(dataList, 15)
                //设置轮播时间
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(true)
                //轮播事件点击监听
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
        .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
            @Override
            public void clickToPushViewPoint(List<EventAnalysisV1Bean> question) {

            }
        })
        ;

        banner_analysis_captial.start();
    }


    public class JSBridge {
        Context context;

        public JSBridge(Context context) {
            this.context = context;
        }

        // js 点击区域时回调
        @JavascriptInterface
        public void onAreaClicked(String provinceId, String name) {
            Toast.makeText(context, "点击区域: " + name + ", ID: " + provinceId, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void onBackClick(){
            Toast.makeText(context, "点击返回地图", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isPull = true;



    private int indexQushiFirstEvent = 0;
    private boolean isClickScroll = false;

    /**
     * Indexes 0–5 each pick a section title. Other values set isClickScroll and scroll nowhere.
     */
    private void loadWebviewEvent() {
            isClickScroll = true; // 标记是程序点击跳转
        if (indexQushiFirstEvent == 0) {
            smoothScrollToView(tv_fenxi_title);
        } else if (indexQushiFirstEvent == 1) {
            smoothScrollToView(tv_merger_title);
        } else if (indexQushiFirstEvent == 2) {
            smoothScrollToView(tv_vc_title);
        } else if (indexQushiFirstEvent == 3) {
            smoothScrollToView(tv_jijing_title);
        } else if (indexQushiFirstEvent == 4) {
            smoothScrollToView(tv_stock_title);
        } else if (indexQushiFirstEvent == 5) {
            smoothScrollToView(tv_technology_title);
        }
    }

    /**
     * 平滑滚动到指定 View（保持顶部固定栏可见）
     */
    private void smoothScrollToView(View targetView) {
        // 计算 target 在 ns_read 滚动容器内的实际 Y
        int targetYInContent = calculateScrollYToView(targetView);

        // 固定栏高度（若被移除，用备用值）
        int fixedHeight = index_list_title_contain_fixed.getHeight();
        // A height of 0 means the bar is not measured yet (or is GONE), so the 42dp value is used
        // instead.
        if (fixedHeight <= 0) {
            // 备用：若 fixed 容器被移除或未测量，使用 dp 值
            fixedHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 42, targetView.getResources().getDisplayMetrics());
        }

        // 目标 scrollY
        int targetScrollY = targetYInContent - fixedHeight;

        ns_read.smoothScrollTo(0, targetScrollY);
        // This receives the target's content Y, not the final scroll position, so the indicator is
        // pinned or unpinned before the smooth scroll ends.
        checkAndFixIndicator(targetYInContent);

        // 延时恢复 isClickScroll
        ns_read.postDelayed(() -> isClickScroll = false, 300);
    }

    /**
     * 计算 targetView 在 ns_read 容器内的真实 Y（含嵌套结构）
     */
    private int calculateScrollYToView(View targetView) {
        int y = 0;
        View v = targetView;
        // This sums getTop() up the parent chain until ns_read. For example, a title at top 120 in
        // a block at top 800 gives 920. Translations are ignored. If the view is not under
        // ns_read, the sum runs up to the root.
        while (v != null && v != ns_read) {
            y += v.getTop();
            ViewParent parent = v.getParent();
            if (parent instanceof View) {
                v = (View) parent;
            } else {
                break;
            }
        }
        return y;
    }
    private void checkAndFixIndicator(int scrollY) {
        // The list header's top is read once and cached. A header really at top 0 is re-read on
        // every call because 0 also means "not cached".
        if (listLayoutTop == 0) {
            listLayoutTop = index_list_title_contain.getTop();
        }

        // scrollY is compared with the header's top inside its own parent, so the two values agree
        // only when that parent starts at the top of ns_read.
        if (scrollY >= listLayoutTop) {
            // Pin once per crossing: isPull stays false after fixedList() until scrollY drops back
            // below listLayoutTop, where it is set true again. If the indicator is already in the
            // fixed bar, removing and re-adding it makes it that bar's last child and shows the
            // bar.
            if (indicator_shagnzheng.getParent() != index_list_title_contain_fixed
                    && isPull
            ) {
                isPull = false;
                fixedList();
            } else if (indicator_shagnzheng.getParent() == index_list_title_contain_fixed) {
                index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                index_list_title_contain_fixed.removeView(indicator_shagnzheng);
                index_list_title_contain_fixed.addView(indicator_shagnzheng);
            } else if(indicator_shagnzheng.getParent()==null){
                index_list_title_contain_fixed.setVisibility(View.VISIBLE);
            }

        } else {
            isPull = true;
            if (indicator_shagnzheng.getParent() != index_list_title_contain) {
                removeFixedList();
            } else if (indicator_shagnzheng.getParent() == index_list_title_contain) {
                index_list_title_contain_fixed.setVisibility(View.GONE);
            } else if (indicator_shagnzheng.getParent() == null){
                index_list_title_contain_fixed.setVisibility(View.GONE);
            }
        }
    }
}
