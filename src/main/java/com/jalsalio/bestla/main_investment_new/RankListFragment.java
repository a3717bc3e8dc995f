/*
 * Displays one of nine ranking lists, selected by a first-level tab held in firstIndex (0, 1 or 2)
 * and, for tabs 1 and 2, by a second-level radio index (secondIndex or secondVCIndex). newInstance
 * stores the three indices as arguments and onAttach reads them back; initView inflates and binds
 * the views, and initData then wires up the clock, the nine RecyclerViews, both radio groups and
 * the year picker before the first request. Every selection change (top buttons, radio groups,
 * year picker) updates these shared fields and then calls getManagedFundsData. That method
 * requests only the list currently chosen, and on success or error calls setCheckTitle, which
 * makes exactly that list visible and sets its title. A Handler runnable redraws six clock digits
 * every second until onDestroy removes it.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_focus.bean.YearListBean;
import com.jalsalio.bestla.main_investment.bean.ManageRadioGroupBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.rank.RankCityEventAdapter;
import com.jalsalio.bestla.rank.RankCityFundAdapter;
import com.jalsalio.bestla.rank.RankCityListedAdapter;
import com.jalsalio.bestla.rank.RankCityMaAdapter;
import com.jalsalio.bestla.rank.RankListAdapter;
import com.jalsalio.bestla.rank.RankPopView;
import com.jalsalio.bestla.rank.RankVcCvcAdapter;
import com.jalsalio.bestla.rank.RankVcFundraisingAdapter;
import com.jalsalio.bestla.rank.RankVcLPAdapter;
import com.jalsalio.bestla.rank.RankVcVCPEAdapter;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RankListFragment extends BaseFragment {

    /**
     * Created in initFragmentData and also used by onDestroy, so onDestroy depends on initData
     * having run first; the runnable re-posts itself through this handler.
     */
    private Handler handler;
    private Runnable runnable;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tv_time4)
    TextView tv_time4;
    @BindView(R.id.tv_time5)
    TextView tv_time5;
    @BindView(R.id.tv_time6)
    TextView tv_time6;
    @BindView(R.id.tv_top_time)
    TextView tv_top_time;

    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;
    // 当前标签下的第几项
    int firstIndex = 0;
    /**
     * Only read when firstIndex is 1, where it picks one of four city lists (0 to 3). It keeps its
     * value while another tab is shown, so switching back to tab 1 restores the previous choice.
     */
    int secondIndex = 0;
    /**
     * The same idea for firstIndex 2, where 0 to 3 select one of the four lists shown by the
     * RankVc* adapters.
     */
    int secondVCIndex = 0;

    /*-----------------0     顶部提示滚动条-----------------*/
    @BindView(R.id.rank_top)
    AutoResizeHeightImageView rank_top;
    @BindView(R.id.rank_top_title)
    AutoResizeHeightImageView rank_top_title;

    /*-----------------1     企业是大额融资榜-----------------*/
    RankListAdapter rankListAdapter;
    /**
     * Each data list is handed to its adapter once, at construction. The fetch callbacks clear and
     * refill this same object so the adapter sees the new rows after notifyDataSetChanged.
     * Assigning a new list to the field would leave the adapter showing the old one.
     */
    List<FinanceEventItemBean> financeEventItemBeans = new ArrayList<>();
    @BindView(R.id.rv_amout_event)
    RecyclerView rv_amout_event;
    /*-----------------2     中国企业融资活跃城市榜-----------------*/
    RankCityEventAdapter rankCityEventAdapter;
    List<LightRankBean.LightRankDataBean> lightCityEventBeans = new ArrayList<>();
    @BindView(R.id.rv_city_event)
    RecyclerView rv_city_event;
    /*-----------------3     中国基金备案热门城市榜---------------*/
    RankCityFundAdapter rankCityFundAdapter;
    List<LightRankBean.LightRankDataBean> lightCityFundBeans = new ArrayList<>();
    @BindView(R.id.rv_city_fund)
    RecyclerView rv_city_fund;
    /*-----------------4     中国并购活跃城市榜---------------*/
    RankCityMaAdapter rankCityMaAdapter;
    List<LightRankBean.LightRankDataBean> lightCityMaBeans = new ArrayList<>();
    @BindView(R.id.rv_city_ma)
    RecyclerView rv_city_ma;
    /*-----------------5     中国新上市企业城市榜---------------*/
    RankCityListedAdapter rankCityListedAdapter;
    List<LightRankBean.LightRankDataBean> lightCityListedBeans = new ArrayList<>();
    @BindView(R.id.rv_city_listed)
    RecyclerView rv_city_listed;

    /*-----------------6     中国CVC活跃榜---------------*/
    RankVcCvcAdapter rankVcCvcAdapter;
    List<LightRankBean.LightRankDataBean> lightVcCvcBeans = new ArrayList<>();
    @BindView(R.id.rv_vc_cvc)
    RecyclerView rv_vc_cvc;
    /*-----------------7     投资机构 中国VC/PE活跃榜---------------*/
    RankVcVCPEAdapter rankVcVcpeAdapter;
    List<LightRankBean.LightRankDataBean> lightVcVcpeBeans = new ArrayList<>();
    @BindView(R.id.rv_vc_vcpe)
    RecyclerView rv_vc_vcpe;
    /*-----------------8     投资机构 中国最佳机构募资榜---------------*/
    RankVcFundraisingAdapter rankVcFundraisingAdapter;
    List<LightRankBean.LightRankDataBean> lightVcFundraisingBeans = new ArrayList<>();
    @BindView(R.id.rv_vc_fundraising)
    RecyclerView rv_vc_fundraising;
    /*-----------------9     投资机构 中国LP活跃榜---------------*/
    RankVcLPAdapter rankVcLpAdapter;
    List<LightRankBean.LightRankDataBean> lightVcLpBeans = new ArrayList<>();
    @BindView(R.id.rv_vc_lp)
    RecyclerView rv_vc_lp;

    @BindView(R.id.tv_qiye1)
    TextView tv_qiye1;
    @BindView(R.id.tv_qiye2)
    TextView tv_qiye2;
    @BindView(R.id.tv_qiye3)
    TextView tv_qiye3;
    @BindView(R.id.tv_qiye_jiantou1)
    ImageView tv_qiye_jiantou1;
    @BindView(R.id.tv_qiye_jiantou2)
    ImageView tv_qiye_jiantou2;
    @BindView(R.id.tv_qiye_jiantou3)
    ImageView tv_qiye_jiantou3;
    // 中间导航标签部分
    ManageRadioGroupBean mManageFundsTopBean;
    /**
     * Replaced by the radio-group listener each time a city list is picked.
     */
    @BindView(R.id.manage_radio_group_view)
    ManageFundsRadioGroupView manage_radio_group_view;
    /**
     * The same for the second radio group used on tab 2.
     */
    ManageRadioGroupBean mManageFundsTopBeanVC;
    @BindView(R.id.manage_radio_group_view_vc)
    ManageFundsRadioGroupView manage_radio_group_view_vc;

    @BindView(R.id.title_sort_view)
    RankPopView mTitleSortView;
    /**
     * selectTime is the only argument sent with every ranking request. selectTimeName is the text
     * placed before each title in setCheckTitle. Both start from YearListBean and are replaced
     * when a year is picked in mTitleSortView.
     */
    String selectTime;
    String selectTimeName;

    /**
     * The indices go into the argument Bundle instead of being set on fields directly, so they are
     * there again when the system recreates the fragment and onAttach reads them back.
     */
    public static Fragment newInstance(int firstIndex, int secondIndex, int secondVCIndex) {
        Fragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", firstIndex);
        bundle.putInt("secondIndex", secondIndex);
        bundle.putInt("secondVCIndex", secondVCIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments the three indices keep their default of 0, which means the first tab
        // and the first item of each radio group.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            firstIndex = bundle.getInt("firstIndex");
            secondIndex = bundle.getInt("secondIndex");
            secondVCIndex = bundle.getInt("secondVCIndex");
        }
    }

    @Override
    public View initView() {
        // The view is inflated with a null parent. ButterKnife.bind must run before any @BindView
        // field is used, because until then every bound view field is null.
        mview = View.inflate(context, R.layout.fragment_rank_detail, null);
        ButterKnife.bind(this, mview);
        return mview;
    }

    @Override
    public void initData() {
        // The setup order matters: adapters must exist before the first request, because its
        // callbacks call notifyDataSetChanged on them.
        initFragmentData();
    }

    public void initFragmentData() {
        // Both values come from the shared year selection in YearListBean, so the first load uses
        // whatever year was chosen there last.
        selectTimeName = YearListBean.getSelectTime(mContext);
        selectTime = YearListBean.getSelectTimeMillis(mContext);

        // 时钟，每秒刷新一次
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // HH always gives a two-digit 24-hour value, so each part has two characters and
                // substring(0,1)/(1,2) cannot go out of range. For example, at 09:05:37 the parts
                // are "09", "05" and "37", and tv_time1 to tv_time6 get 0, 9, 0, 5, 3, 7.
                String strTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                String[] arraytime = strTime.split(":");
                String time1 = arraytime[0];
                String time2 = arraytime[1];
                String time3 = arraytime[2];
                tv_time1.setText(time1.substring(0, 1));
                tv_time2.setText(time1.substring(1, 2));
                tv_time3.setText(time2.substring(0, 1));
                tv_time4.setText(time2.substring(1, 2));
                tv_time5.setText(time3.substring(0, 1));
                tv_time6.setText(time3.substring(1, 2));
                // Re-posting from inside run keeps the clock ticking, with each tick scheduling
                // the next one. The loop only ends when onDestroy removes the pending runnable.
                handler.postDelayed(this, 1000);//延迟一秒 再次触发handler
            }
        };
        // The first tick runs at once instead of after one second, so the digits are filled as
        // soon as the view appears.
        handler.post(runnable);//立即开始执行

        // Nested scrolling is turned off for each of the nine lists so they scroll together with
        // the enclosing scroll view instead of on their own. All nine share the same setup:
        // vertical layout manager, adapter bound to its field list.
        rv_amout_event.setNestedScrollingEnabled(false);
        rv_amout_event.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankListAdapter = new RankListAdapter(context, financeEventItemBeans);
        rv_amout_event.setAdapter(rankListAdapter);

        rv_city_event.setNestedScrollingEnabled(false);
        rv_city_event.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankCityEventAdapter = new RankCityEventAdapter(context, lightCityEventBeans);
        rv_city_event.setAdapter(rankCityEventAdapter);

        rv_city_fund.setNestedScrollingEnabled(false);
        rv_city_fund.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankCityFundAdapter = new RankCityFundAdapter(context, lightCityFundBeans);
        rv_city_fund.setAdapter(rankCityFundAdapter);

        rv_city_ma.setNestedScrollingEnabled(false);
        rv_city_ma.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankCityMaAdapter = new RankCityMaAdapter(context, lightCityMaBeans);
        rv_city_ma.setAdapter(rankCityMaAdapter);

        rv_city_listed.setNestedScrollingEnabled(false);
        rv_city_listed.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankCityListedAdapter = new RankCityListedAdapter(context, lightCityListedBeans);
        rv_city_listed.setAdapter(rankCityListedAdapter);

        // 投资机构
        rv_vc_cvc.setNestedScrollingEnabled(false);
        rv_vc_cvc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankVcCvcAdapter = new RankVcCvcAdapter(context, lightVcCvcBeans);
        rv_vc_cvc.setAdapter(rankVcCvcAdapter);

        rv_vc_vcpe.setNestedScrollingEnabled(false);
        rv_vc_vcpe.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankVcVcpeAdapter = new RankVcVCPEAdapter(context, lightVcVcpeBeans);
        rv_vc_vcpe.setAdapter(rankVcVcpeAdapter);

        rv_vc_fundraising.setNestedScrollingEnabled(false);
        rv_vc_fundraising.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankVcFundraisingAdapter = new RankVcFundraisingAdapter(context, lightVcFundraisingBeans);
        rv_vc_fundraising.setAdapter(rankVcFundraisingAdapter);

        rv_vc_lp.setNestedScrollingEnabled(false);
        rv_vc_lp.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankVcLpAdapter = new RankVcLPAdapter(context, lightVcLpBeans);
        rv_vc_lp.setAdapter(rankVcLpAdapter);

        // Runs after all adapters are attached, because initDataNew ends with the first request.
        initDataNew();
    }

    public void initDataNew() {
        // A header timestamp set once, at setup. Unlike the clock digits it is not refreshed.
        tv_top_time.setText(DataUtils.getCurrentTime(context));

        // Each bean id from 0 to 3 matches a secondIndex branch in getManagedFundsData and
        // setCheckTitle. Changing the order here without changing those branches would load and
        // title the wrong list.
        ArrayList<ManageRadioGroupBean> manageRadioGroupBeans = new ArrayList<>();
        manageRadioGroupBeans.add(new ManageRadioGroupBean(0, mContext.getString(R.string.企业融资活跃城市榜)));
        manageRadioGroupBeans.add(new ManageRadioGroupBean(1, mContext.getString(R.string.基金备案热门城市榜)));
        manageRadioGroupBeans.add(new ManageRadioGroupBean(2, mContext.getString(R.string.并购活跃城市榜)));
        manageRadioGroupBeans.add(new ManageRadioGroupBean(3, mContext.getString(R.string.新上市企业城市榜)));
        // secondIndex, possibly taken from the arguments, is passed as the item checked at start.
        manage_radio_group_view.setManageFundsData(manageRadioGroupBeans, secondIndex);
        manage_radio_group_view.setRadioGroupListener(new ManageFundsRadioGroupView.RadioGroupViewCheckListener() {
            @Override
            public void setRadioGroupViewCheck(ManageRadioGroupBean checkBean, int index) {
                mManageFundsTopBean = checkBean;

                // The stored index is what getManagedFundsData and setCheckTitle branch on, so it
                // must be set before the reload call below.
                secondIndex = index;
                getManagedFundsData();
            }
        });
        mManageFundsTopBean = manageRadioGroupBeans.get(0);

        ArrayList<ManageRadioGroupBean> manageRadioGroupBeansVC = new ArrayList<>();
        // The same 0-to-3 mapping, for secondVCIndex and the four lists of tab 2.
        manageRadioGroupBeansVC.add(new ManageRadioGroupBean(0, mContext.getString(R.string.CVC活跃榜)));
        manageRadioGroupBeansVC.add(new ManageRadioGroupBean(1, mContext.getString(R.string.VC_PE活跃榜)));
        manageRadioGroupBeansVC.add(new ManageRadioGroupBean(2, mContext.getString(R.string.最佳机构募资榜)));
        manageRadioGroupBeansVC.add(new ManageRadioGroupBean(3, mContext.getString(R.string.LP活跃榜)));
        manage_radio_group_view_vc.setManageFundsData(manageRadioGroupBeansVC, secondVCIndex);

        manage_radio_group_view_vc.setRadioGroupListener(new ManageFundsRadioGroupView.RadioGroupViewCheckListener() {
            @Override
            public void setRadioGroupViewCheck(ManageRadioGroupBean checkBean, int index) {
                mManageFundsTopBeanVC = checkBean;

                // Set before reloading for the same reason as in the first listener.
                secondVCIndex = index;
                getManagedFundsData();
            }
        });
        mManageFundsTopBeanVC = manageRadioGroupBeansVC.get(0);

        // Run before the first request so the correct list is visible and titled while it is in
        // flight. The callbacks run it again afterwards.
        setCheckTitle();

        // The picker is filled from the same YearListBean source that gave the starting selectTime
        // and selectTimeName.
        mTitleSortView.setSortList(YearListBean.getIdNameYearList(mContext));
        mTitleSortView.setOnClickSortListener(new RankPopView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                // The picked id becomes the request value and its name becomes the title prefix.
                // The reload then fetches only the visible list; lists on other tabs keep their
                // rows from the earlier year until they are shown and fetched again.
                selectTime = idNameBean.getId();
                selectTimeName = idNameBean.getName();
                getManagedFundsData();
            }
        });

        // Highlights the button for the starting firstIndex and shows the radio group that belongs
        // to that tab.
        setButtonView();

        // The first load, for the list chosen by the starting indices.
        getManagedFundsData();
    }

    // 只对正在显示的榜单进行加载
    public void getManagedFundsData() {
        // Only the visible list is requested. Lists not on screen keep their last rows and are
        // fetched again when they are next selected. A response that arrives after the user has
        // switched still fills its own list, but setCheckTitle reads the current indices, so
        // visibility follows the newest selection.
        if (firstIndex == 0) {
            // Each branch follows the same pattern: build the request with selectTime, subscribe
            // with a ProgressSubscriber built on this context, and call the super callback first.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_largeAmountEvent(selectTime)).subscribe(new ProgressSubscriber<EventDataBean>(context) {
                @Override
                public void onSuccess(EventDataBean beans) {
                    super.onSuccess(beans);
                    financeEventItemBeans.clear();
                    // Clearing before addAll replaces the old contents instead of appending, so
                    // reloading the same list does not duplicate its rows.
                    financeEventItemBeans.addAll(beans.getData());
                    rankListAdapter.notifyDataSetChanged();
                    // Called again after the data arrives so the title reflects the selectTimeName
                    // in effect now.
                    setCheckTitle();
                }

                @Override
                public void onError(Throwable e) {
                    // On error the list keeps its previous contents; only visibility and the title
                    // are refreshed.
                    super.onError(e);
                    setCheckTitle();
                }
            });
        } else if (firstIndex == 1) {
            // If secondIndex is outside 0 to 3, no branch matches and no request is made.
            if (secondIndex == 0) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_cityEvent(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightCityEventBeans.clear();
                        lightCityEventBeans.addAll(beans.getData());
                        rankCityEventAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            } else if (secondIndex == 1) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_cityFund(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightCityFundBeans.clear();
                        lightCityFundBeans.addAll(beans.getData());
                        rankCityFundAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            } else if (secondIndex == 2) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_cityMa(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightCityMaBeans.clear();
                        lightCityMaBeans.addAll(beans.getData());
                        rankCityMaAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            } else if (secondIndex == 3) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_cityListed(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightCityListedBeans.clear();
                        lightCityListedBeans.addAll(beans.getData());
                        rankCityListedAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            }
        } else if (firstIndex == 2) {
            // For tab 2, secondVCIndex picks the endpoint and the list it fills. As on tab 1, a
            // value outside 0 to 3 sends no request.
            if (secondVCIndex == 0) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_cvc(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightVcCvcBeans.clear();
                        lightVcCvcBeans.addAll(beans.getData());
                        rankVcCvcAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            } else if (secondVCIndex == 1) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_vcpe(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightVcVcpeBeans.clear();
                        lightVcVcpeBeans.addAll(beans.getData());
                        rankVcVcpeAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            } else if (secondVCIndex == 2) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_fundraising(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightVcFundraisingBeans.clear();
                        lightVcFundraisingBeans.addAll(beans.getData());
                        rankVcFundraisingAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            } else if (secondVCIndex == 3) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_lp(selectTime)).subscribe(new ProgressSubscriber<LightRankBean>(context) {
                    @Override
                    public void onSuccess(LightRankBean beans) {
                        super.onSuccess(beans);
                        lightVcLpBeans.clear();
                        lightVcLpBeans.addAll(beans.getData());
                        rankVcLpAdapter.notifyDataSetChanged();
                        setCheckTitle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCheckTitle();
                    }
                });
            }
        }
    }

    public void setCheckTitle() {
        // Hiding all nine lists first means at most one is visible afterwards, whichever list was
        // shown before. If no branch below matches, for example firstIndex 1 with secondIndex 5,
        // every list stays hidden and the title keeps its old text.
        rv_amout_event.setVisibility(View.GONE);
        rv_city_event.setVisibility(View.GONE);
        rv_city_fund.setVisibility(View.GONE);
        rv_city_ma.setVisibility(View.GONE);
        rv_city_listed.setVisibility(View.GONE);

        rv_vc_cvc.setVisibility(View.GONE);
        rv_vc_fundraising.setVisibility(View.GONE);
        rv_vc_lp.setVisibility(View.GONE);
        rv_vc_vcpe.setVisibility(View.GONE);

        // 设置 Title
        if (firstIndex == 0) {
            // Each title is built as selectTimeName, then the year suffix string, then a space,
            // then the list name. With selectTimeName "N", that gives "N" + suffix + " " + name.
            mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国企业大额融资事件榜));
            rv_amout_event.setVisibility(View.VISIBLE);
        } else if (firstIndex == 1) {
            // The branches here must match those in getManagedFundsData, so the list made visible
            // is the same one whose data was requested.
            if (secondIndex == 0) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国企业融资活跃城市榜));
                rv_city_event.setVisibility(View.VISIBLE);
            } else if (secondIndex == 1) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国基金备案热门城市榜));
                rv_city_fund.setVisibility(View.VISIBLE);
            } else if (secondIndex == 2) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国并购活跃城市榜));
                rv_city_ma.setVisibility(View.VISIBLE);
            } else if (secondIndex == 3) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国新上市企业城市榜));
                rv_city_listed.setVisibility(View.VISIBLE);
            }
        } else if (firstIndex == 2) {
            // Tab 2 uses secondVCIndex, so the choices made in the two radio groups are kept
            // apart.
            if (secondVCIndex == 0) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国CVC活跃榜));
                rv_vc_cvc.setVisibility(View.VISIBLE);
            } else if (secondVCIndex == 1) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国VC_PE活跃榜));
                rv_vc_vcpe.setVisibility(View.VISIBLE);
            } else if (secondVCIndex == 2) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国最佳机构募资榜));
                rv_vc_fundraising.setVisibility(View.VISIBLE);
            } else if (secondVCIndex == 3) {
                mTitleSortView.setLeftName(selectTimeName + mContext.getString(R.string.年) + " " + mContext.getString(R.string.中国LP活跃榜));
                rv_vc_lp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switching tabs changes only firstIndex. secondIndex and secondVCIndex keep their values, so
     * a tab reopens on the list that was picked there before.
     */
    @OnClick({R.id.tv_qiye1, R.id.tv_qiye2, R.id.tv_qiye3})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.tv_qiye1:
                firstIndex = 0;
                // Buttons are restyled before the request so the selection shows at once, whether
                // or not the request succeeds.
                setButtonView();
                getManagedFundsData();
                break;
            case R.id.tv_qiye2:
                firstIndex = 1;
                setButtonView();
                getManagedFundsData();
                break;
            case R.id.tv_qiye3:
                firstIndex = 2;
                setButtonView();
                getManagedFundsData();
                break;
        }
    }

    /**
     * Every button is reset to the default style and its ImageView hidden, and then only the
     * selected one is highlighted. This way the previous choice never stays marked. If firstIndex
     * is outside 0 to 2, all three buttons stay in the default style and the radio groups keep
     * whatever visibility they had.
     */
    public void setButtonView() {
        tv_qiye1.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_qiye2.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_qiye3.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_qiye1.setTextColor(mContext.getColor(R.color.color_4c586d));
        tv_qiye2.setTextColor(mContext.getColor(R.color.color_4c586d));
        tv_qiye3.setTextColor(mContext.getColor(R.color.color_4c586d));
        // INVISIBLE rather than GONE keeps the space these views take, so the layout does not
        // shift when the selection moves.
        tv_qiye_jiantou1.setVisibility(View.INVISIBLE);
        tv_qiye_jiantou2.setVisibility(View.INVISIBLE);
        tv_qiye_jiantou3.setVisibility(View.INVISIBLE);

        if (firstIndex == 0) {
            tv_qiye1.setBackgroundResource(R.drawable.shape_corner_3b39ff_4);
            tv_qiye1.setTextColor(mContext.getColor(R.color.color_ffffff_default));
            tv_qiye_jiantou1.setVisibility(View.VISIBLE);
            // Tab 0 has a single list, so both radio groups are hidden; tab 1 shows only the first
            // group and tab 2 only the second.
            manage_radio_group_view.setVisibility(View.GONE);
            manage_radio_group_view_vc.setVisibility(View.GONE);
            // The header images change with the tab, using the background for index 1, 2 or 3 that
            // matches tabs 0, 1 and 2.
            rank_top.setBackgroundResource(R.drawable.rank_bg_top1);
            rank_top_title.setBackgroundResource(R.drawable.rank_bg_top_shishibang_bg1);

        } else if (firstIndex == 1) {
            tv_qiye2.setBackgroundResource(R.drawable.shape_corner_3b39ff_4);
            tv_qiye2.setTextColor(mContext.getColor(R.color.color_ffffff_default));
            tv_qiye_jiantou2.setVisibility(View.VISIBLE);
            manage_radio_group_view.setVisibility(View.VISIBLE);
            manage_radio_group_view_vc.setVisibility(View.GONE);
            rank_top.setBackgroundResource(R.drawable.rank_bg_top2);
            rank_top_title.setBackgroundResource(R.drawable.rank_bg_top_shishibang_bg2);
        } else if (firstIndex == 2) {
            tv_qiye3.setBackgroundResource(R.drawable.shape_corner_3b39ff_4);
            tv_qiye3.setTextColor(mContext.getColor(R.color.color_ffffff_default));
            tv_qiye_jiantou3.setVisibility(View.VISIBLE);
            manage_radio_group_view.setVisibility(View.GONE);
            manage_radio_group_view_vc.setVisibility(View.VISIBLE);
            rank_top.setBackgroundResource(R.drawable.rank_bg_top3);
            rank_top_title.setBackgroundResource(R.drawable.rank_bg_top_shishibang_bg3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops the clock from re-posting itself and writing to the
        // views after the fragment is destroyed. Without this, the handler would keep running
        // every second and keep a reference to the fragment.
        handler.removeCallbacks(runnable);
    }
}
