/*
 * Shows the tracked-focus screen: a tab strip over a pager of eight child list fragments, with
 * panels driven by a membership check. initData sets up the delete list, registers myReceiver and
 * calls getFoucsData. getFoucsData fetches the focus entries, picks the selected one (the stored
 * id, or else the first entry), sets the title and the empty layer, and then builds the pager
 * through initFragmentData. onResume, onHiddenChanged and the "change_focus" broadcast call
 * initUserVip, which toggles the renewal, upgrade and delete panels. isIniteFragment records that
 * the pager exists, so setDefaultPage later returns to tab 0 and refreshes the children instead of
 * rebuilding them.
 */
package com.jalsalio.bestla.main_focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.bean.FocusBean;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_user.bean.CheckVipStatus;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.vip.SelectTrackDialogAdapter;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment {
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.pager)
    public MyViewPagerWebView mViewPager;
    /**
     * Kept as fields so refreshAllFragment can reach each child after initFragmentData creates
     * them; they stay null until then.
     */
    BaseRefreshRecyclerViewFragmentBottom fragment1;
    BaseRefreshRecyclerViewFragmentBottom fragment2;
    BaseRefreshRecyclerViewFragmentBottom fragment3;
    BaseRefreshRecyclerViewFragmentBottom fragment4;
    BaseRefreshRecyclerViewFragmentBottom fragment5;
    BaseRefreshRecyclerViewFragmentBottom fragment6;
    BaseRefreshRecyclerViewFragmentBottom fragment7;
    /**
     * Typed apart from the others because it is refreshed through refreshData rather than
     * manualRefresh.
     */
    FocusAnalysisFragment fragment8;

    /**
     * Backing list handed to mAdapter_chanye in initData; deleteFocusList clears and refills this
     * same instance, so the adapter only needs notifyDataSetChanged.
     */
    List<FocusListBean> focusArrayBeans = new ArrayList<>();
    SelectTrackDialogAdapter mAdapter_chanye;
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;

    @BindView(R.id.iv_empty_bg)
    ImageView mIvEmptyBg;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Set to true at the end of initFragmentData and read by setDefaultPage to choose between
     * building the pager and refreshing it.
     */
    private boolean isIniteFragment;

    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_status_bar_layer)
    public View view_status_bar_layer;
    /**
     * Filled from groups 0 and 1 of the grouped fetch result and cleared at the start of each
     * successful fetch, so entries from an earlier fetch never linger.
     */
    List<FocusListBean> detailDataBeans_chanye = new ArrayList<>();
    List<FocusListBean> detailDataBeans_hangye = new ArrayList<>();

    /**
     * Selected entry recorded by setTitle; initView uses it, together with login state, to decide
     * whether the empty layer starts visible.
     */
    private FocusListBean mFocusListBean;
    /**
     * Cached name so a recreated view can show the title set earlier by setTitle or by a
     * "change_focus" broadcast.
     */
    private String title;
    /**
     * Stored default id read at the start of getFoucsData and compared against every fetched
     * entry's id.
     */
    String selectId;
    @BindView(R.id.tv_tishi_and_fufei)
    TextView tv_tishi_and_fufei;
    @BindView(R.id.ll_vip_state)
    LinearLayout ll_vip_state;
    @BindView(R.id.ll_vip_delete)
    LinearLayout ll_vip_delete;
    @BindView(R.id.tv_title_message)
    TextView tv_title_message;

    /**
     * Count from the last membership check's exceeded_count; the delete confirmation needs at
     * least this many rows selected.
     */
    private int deleteSize;

    /**
     * Arguments bundle is empty; the fragment takes all its state from requests and broadcasts.
     */
    public static FocusFragment newInstance() {
        FocusFragment fragment = new FocusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.activity_home_fouces2, null);
        // Binding must happen before any field annotated with BindView is touched below.
        ButterKnife.bind(this, mview);

        // The view can be inflated after setTitle or a broadcast has already set fields, so the
        // cached title and selection are reapplied here.
        if (!TextUtil.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        // Empty layer is hidden only when an entry is selected and the user is logged in;
        // otherwise it covers the pager.
        if (mFocusListBean != null && LoginUtils.isLogin()) {
            isShowEmptyView(false);
        } else {
            isShowEmptyView(true);
        }

        return mview;
    }

    @Override
    public void initData() {
        // consume clicks so they don't reach the views below the empty layer
        mLlEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Vertical list for the entries shown in the delete panel; nested scrolling is turned off
        // for this RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chanye.setLayoutManager(layoutManager);
        rv_chanye.setNestedScrollingEnabled(false);
        mAdapter_chanye = new SelectTrackDialogAdapter(mContext, focusArrayBeans);
        rv_chanye.setAdapter(mAdapter_chanye);
        // Receiver registration comes before the fetch, and onDestroyView unregisters it from both
        // channels.
        registBroadCast();
        getFoucsData();
    }

    public void getFoucsData() {
        // Snapshot of the stored id taken when the request starts; the match below uses this
        // value, not one stored later.
        selectId = FocusUtils.getDefaultFocusId(context);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flow_lists())
                .subscribe(new BackGroundSubscriber<FocusBean>(context) {
                    @Override
                    public void onSuccess(FocusBean result) {
                        // Group 0 fills detailDataBeans_chanye and group 1 fills
                        // detailDataBeans_hangye; a missing or null group just leaves its list
                        // empty.
                        List<List<FocusListBean>> lists = ArrayListUtils.groupArrayForFocus(result.getData());
                        detailDataBeans_chanye.clear();
                        detailDataBeans_hangye.clear();
                        if (lists.size() > 0 && lists.get(0) != null) {
                            detailDataBeans_chanye.addAll(lists.get(0));
                        }
                        if (lists.size() > 1 && lists.get(1) != null) {
                            detailDataBeans_hangye.addAll(lists.get(1));
                        }
                        // With no entries at all, the stored default is cleared, setTitle(null)
                        // shows the empty layer, and the pager is still built.
                        if ((detailDataBeans_chanye == null || detailDataBeans_chanye.size() == 0) && (detailDataBeans_hangye == null || detailDataBeans_hangye.size() == 0)) {
                            FocusUtils.setDefaultFocusId(getContext(), null, null);
                            setTitle(null);
                            initFragmentData();
                        } else {
                            // Every entry is marked selected or not by comparing its id with
                            // selectId; if both lists match, the later hangye match becomes
                            // selectFocusListBean.
                            boolean hasSelect = false;
                            FocusListBean selectFocusListBean = null;
                            if (detailDataBeans_chanye != null && detailDataBeans_chanye.size() > 0) {
                                for (FocusListBean focusListBean : detailDataBeans_chanye) {
                                    if (selectId.equals(focusListBean.getId())) {
                                        focusListBean.setSelect(true);
                                        hasSelect = true;
                                        selectFocusListBean = focusListBean;
                                    } else {
                                        focusListBean.setSelect(false);
                                    }
                                }
                            }
                            if (detailDataBeans_hangye != null && detailDataBeans_hangye.size() > 0) {
                                for (FocusListBean focusListBean : detailDataBeans_hangye) {
                                    if (selectId.equals(focusListBean.getId())) {
                                        focusListBean.setSelect(true);
                                        hasSelect = true;
                                        selectFocusListBean = focusListBean;
                                    } else {
                                        focusListBean.setSelect(false);
                                    }
                                }
                            }
                            if (hasSelect) {
                                setTitle(selectFocusListBean);
                                // Keeps the stored id and stores the matched entry's name.
                                FocusUtils.setDefaultFocusId(getContext(), selectId, selectFocusListBean.getName());
                                initFragmentData();
                            } else {
                                FocusListBean selectData = null;
                                if (detailDataBeans_chanye != null && detailDataBeans_chanye.size() > 0) {
                                    selectData = detailDataBeans_chanye.get(0);
                                } else if (detailDataBeans_hangye != null && detailDataBeans_hangye.size() > 0) {
                                    selectData = detailDataBeans_hangye.get(0);
                                }
                                FocusUtils.setDefaultFocusId(getContext(), selectData.getId(), selectData.getName());
                                setTitle(selectData);
                                initFragmentData();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Both lists are cleared first, so a repeated call replaces the eight tabs rather than
     * appending; each call also creates fresh child instances.
     */
    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.事件));
        fragment1 = (BaseRefreshRecyclerViewFragmentBottom) FocusEventFragment.newInstance();
        fragmentList.add(fragment1);
        titleList.add(mContext.getString(R.string.未上市公司));
        fragment2 = (BaseRefreshRecyclerViewFragmentBottom) FocusUnlistedFragment.newInstance();
        fragmentList.add(fragment2);
        titleList.add(mContext.getString(R.string.上市公司));
        fragment3 = (BaseRefreshRecyclerViewFragmentBottom) FocusListFragment.newInstance("0");
        fragmentList.add(fragment3);
        titleList.add(mContext.getString(R.string.机构));
        fragment4 = (BaseRefreshRecyclerViewFragmentBottom) FocusOrganizationFragment.newInstance();
        fragmentList.add(fragment4);
        titleList.add(mContext.getString(R.string.研报));
        fragment5 = (BaseRefreshRecyclerViewFragmentBottom) FocusResearchReportFragment.newInstance(null);
        fragmentList.add(fragment5);
        titleList.add(mContext.getString(R.string.新闻));
        fragment6 = (BaseRefreshRecyclerViewFragmentBottom) FocusNewsFragment.newInstance();
        fragmentList.add(fragment6);
        titleList.add(mContext.getString(R.string.专利));
        fragment7 = (BaseRefreshRecyclerViewFragmentBottom) FocusPatentFragment.newInstance("", "124877");
        fragmentList.add(fragment7);
        titleList.add(mContext.getString(R.string.分析));
        fragment8 = FocusAnalysisFragment.newInstance();
        fragmentList.add(fragment8);

        // Positions map one-to-one onto fragmentList and titleList, which were filled in the same
        // order above.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags attached fragments by item id; using each instance's
                // identity hash gives rebuilt children new ids, so fragments from an earlier build
                // are not reused at the same position.
                return System.identityHashCode(fragmentList.get(position));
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

        // Titles go to the indicator before it is attached to the pager that uses the new adapter.
        indicator.notifyDataSetChanged(titleList);
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Offscreen limit equals the tab count (8), so the pager keeps every page alive instead of
        // destroying pages that are far from the current one.
        mViewPager.setOffscreenPageLimit(titleList.size());
        indicator.reSetIndicatorPosition(0);
        isIniteFragment = true;
    }


    @Override
    public void onResume() {
        // Membership status is checked again each time the fragment resumes.
        super.onResume();
        initUserVip();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the three panels are hidden until the fresh status check decides which
        // of them to show.
        if (!hidden) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
            tv_tishi_and_fufei.setVisibility(View.GONE);
            ll_vip_state.setVisibility(View.GONE);
            ll_vip_delete.setVisibility(View.GONE);
            initUserVip();
        }
    }

    public void initUserVip() {
        // Fetches membership status, caches it, records deleteSize and sets panel visibility;
        // statuses other than "2" also go through deleteFocusList.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().check_vip_status())
                .subscribe(new BackGroundSubscriber<CheckVipStatus>(context) {
                    @Override
                    public void onSuccess(CheckVipStatus result) {
                        super.onSuccess(result);
                        if (result != null) {
                            // The whole result is cached as JSON under the key
                            // "bestla_vip_status".
                            SpUtil.putStr(context, "bestla_vip_status", JSON.toJSONString(result));
                            String vipStatus = result.getStatus();
                            String timeStatus = result.getCount();
                            String exceeded_status = result.getExceeded_status();
                            String exceeded_count = result.getExceeded_count();
                            // An empty exceeded_count counts as 0; otherwise it is parsed, e.g.
                            // "3" gives deleteSize 3.
                            int exceeded_count_int = 0;
                            if (!TextUtils.isEmpty(exceeded_count)) {
                                exceeded_count_int = Integer.parseInt(exceeded_count);
                            }
                            deleteSize = exceeded_count_int;
                            // Status "2" shows the upgrade panel only; "1" shows the renewal
                            // notice with the count text formatted in; any other status hides
                            // both. Only "1" and other statuses continue to the delete check.
                            if (!TextUtils.isEmpty(vipStatus) && vipStatus.equals("2")) {
                                tv_tishi_and_fufei.setVisibility(View.GONE);
                                ll_vip_state.setVisibility(View.VISIBLE);
                            } else if (!TextUtils.isEmpty(vipStatus) && vipStatus.equals("1")) {
                                tv_tishi_and_fufei.setVisibility(View.VISIBLE);
                                tv_tishi_and_fufei.setText(mContext.getString(R.string.您的会员权限将在x天后过期_过期后将无法使用当前功能_如需继续使用信息流请及时续费_, timeStatus));
                                ll_vip_state.setVisibility(View.GONE);
                                deleteFocusList(exceeded_status, exceeded_count_int);
                            } else {
                                tv_tishi_and_fufei.setVisibility(View.GONE);
                                ll_vip_state.setVisibility(View.GONE);
                                deleteFocusList(exceeded_status, exceeded_count_int);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });


    }

    /**
     * Acts only when exceeded_status is "1": shows the delete panel with the count and reloads
     * every entry, ungrouped, into the list under it. Otherwise it changes nothing.
     */
    private void deleteFocusList(String exceeded_status, int exceeded_count_int) {
        if (!TextUtils.isEmpty(exceeded_status) && exceeded_status.equals("1")) {
            ll_vip_delete.setVisibility(View.VISIBLE);
            tv_title_message.setText(mContext.getString(R.string.note1_由于您的会员权限发生了变动, exceeded_count_int));

            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flow_lists())
                    .subscribe(new BackGroundSubscriber<FocusBean>(mContext) {
                        @Override
                        public void onSuccess(FocusBean result) {
                            super.onSuccess(result);
                            focusArrayBeans.clear();
                            // Rows arrive with whatever select flags the beans carry; the user
                            // ticks them in the adapter before confirming.
                            focusArrayBeans.addAll(result.getData());
                            mAdapter_chanye.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }
    }

    /**
     * The first call builds the pager; later calls jump back to tab 0 and ask each child to
     * reload.
     */
    public void setDefaultPage() {
        if (mViewPager != null && indicator != null && !isIniteFragment) {
            initFragmentData();
        } else {
            mViewPager.setCurrentItem(0);
            refreshAllFragment();
        }
    }

    /**
     * Null checks cover calls made before initFragmentData has created the children.
     */
    private void refreshAllFragment() {
        if (fragment1 != null) {
            fragment1.manualRefresh();
        }
        if (fragment2 != null) {
            fragment2.manualRefresh();
        }
        if (fragment3 != null) {
            fragment3.manualRefresh();
        }
        if (fragment4 != null) {
            fragment4.manualRefresh();
        }
        if (fragment5 != null) {
            fragment5.manualRefresh();
        }
        if (fragment6 != null) {
            fragment6.manualRefresh();
        }
        if (fragment7 != null) {
            fragment7.manualRefresh();
        }
        if (fragment8 != null) {
            fragment8.refreshData();
        }

    }


    /**
     * The same receiver listens for "logined", "change_focus" and "unlogined" on both the context
     * and LocalBroadcastManager, so a broadcast sent on either channel reaches onReceive.
     */
    private void registBroadCast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("logined");
        filter.addAction("change_focus");
        filter.addAction("unlogined");
        // On API 33 and later a receiver registered at runtime must declare an export flag;
        // RECEIVER_NOT_EXPORTED keeps other apps from reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(myReceiver, filter);
        }
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(myReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // Both registrations from registBroadCast are removed before the view goes away.
        context.unregisterReceiver(myReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(myReceiver);
        super.onDestroyView();
    }

    public BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context mContext, Intent intent) {
            // Uses the name from the "extra_focus" extra when present, otherwise the stored
            // default name, then resets the pager and re-checks membership.
            if (intent.getAction().equals("change_focus")) {
                FocusListBean focusListBean = (FocusListBean) intent.getSerializableExtra("extra_focus");
                if (focusListBean != null) {
                    title = focusListBean.getName();
                    if (mTvTitle != null)
                        mTvTitle.setText(title);
                } else {
                    if (!TextUtil.isEmpty(FocusUtils.getDefaultFocusName(getContext()))) {
                        mTvTitle.setText(FocusUtils.getDefaultFocusName(getContext()));
                    }
                }
                setDefaultPage();
                initUserVip();
            } else if (intent.getAction().equals("unlogined")) {
                isShowEmptyView(true);
                tv_tishi_and_fufei.setVisibility(View.GONE);
                ll_vip_state.setVisibility(View.GONE);
                ll_vip_delete.setVisibility(View.GONE);

            } else if (intent.getAction().equals("logined")) {
                getFoucsData();

            }
        }

    };

    /**
     * Returns the rows whose select flag is set; a null input yields an empty list, never null.
     */
    private ArrayList<FocusListBean> getSelectList(ArrayList<FocusListBean> mAdapterData) {
        ArrayList<FocusListBean> deleteList = new ArrayList<>();
        if (mAdapterData != null) {
            for (FocusListBean focusListBean : mAdapterData) {
                if (focusListBean.isSelect()) {
                    deleteList.add(focusListBean);
                }
            }
        }
        return deleteList;

    }

    /**
     * Both renewal and upgrade open the same membership page; delete and tracking go through
     * server requests below.
     */
    @OnClick({R.id.rl_open_left, R.id.tv_tishi_and_fufei, R.id.tv_confirm_vip, R.id.tv_go_foucus, R.id.tv_confirm_delete})
    public void onViewClickCurrencyRule(View view) {
        switch (view.getId()) {
            case R.id.rl_open_left:
                ((MainActivity) getActivity()).userDrawerOpen();
                break;
            case R.id.tv_tishi_and_fufei://续费
                AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                break;
            case R.id.tv_confirm_vip://升级会员权限
                AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                break;
            case R.id.tv_confirm_delete://删除超出权限的信息流
                if (mAdapter_chanye != null) {
                    // At least deleteSize rows must be selected; e.g. with deleteSize 3 and two
                    // rows ticked, a toast is shown and nothing is sent.
                    ArrayList<FocusListBean> mAdapterData = (ArrayList<FocusListBean>) mAdapter_chanye.getData();
                    ArrayList<FocusListBean> deleteList = getSelectList(mAdapterData);
                    if (deleteList == null || deleteList.size() < deleteSize) {
                        MyToastUtils.show(mContext.getString(R.string.请选择全部超出当前权限信息流数后_进行删除));
                        return;
                    }
                    // Ids are joined with commas and no trailing separator, e.g. ids 12, 15 and 20
                    // give "12,15,20".
                    String ids = "";
                    for (int i = 0; i < deleteList.size(); i++) {
                        if (i == (deleteList.size() - 1)) {
                            ids = ids + deleteList.get(i).getId();
                        } else {
                            ids = ids + deleteList.get(i).getId() + ",";
                        }
                    }

                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().batch_delete(ids))
                            .subscribe(new ProgressSubscriberBackGround<EmptyBean>(mContext) {
                                @Override
                                public void onSuccess(EmptyBean result) {
                                    super.onSuccess(result);
                                    // After the delete the panel hides and a local "change_focus"
                                    // is sent; this fragment's own receiver then resets the pager
                                    // and runs the membership check again.
                                    ll_vip_delete.setVisibility(View.GONE);
                                    Intent intent = new Intent("change_focus");
                                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                                    MyToastUtils.show(mContext.getString(R.string.删除成功));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                }

                break;
            case R.id.tv_go_foucus://进行追踪
                // Requires login first, then asks the server whether a new entry may be created;
                // success opens the type picker and failure shows the dialog with argument 3.
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().info_flowCanCreate("1"))
                            .subscribe(new ProgressSubscriberBackGround<Object>(getContext()) {
                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);
                                    FocusCheckTypeActivity.intentTo(mContext);
                                }

                                @Override
                                public void onFailure(Throwable e) {
                                    super.onFailure(e);
                                    FocusDialog.hasAuthDialog(mContext, 3);
                                }
                            });
                }
                break;
        }
    }


    /**
     * A null entry only shows the empty layer and leaves the cached title as it was; a non-null
     * one updates the title and hides the layer.
     */
    public void setTitle(FocusListBean focusListBean) {
        mFocusListBean = focusListBean;
        if (focusListBean != null) {
            this.title = focusListBean.getName();
            if (mTvTitle != null)
                mTvTitle.setText(focusListBean.getName());
            isShowEmptyView(false);
        } else {
            isShowEmptyView(true);
        }

    }

    /**
     * Returns early when the view is not bound yet; the empty image's background animation runs
     * only while the layer is visible.
     */
    public void isShowEmptyView(boolean isShow) {
        if (mLlEmpty == null) {
            return;
        }
        if (isShow) {
            mLlEmpty.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvEmptyBg.getBackground();
            animationDrawable.start();
        } else {
            mLlEmpty.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvEmptyBg.getBackground();
            animationDrawable.stop();
        }
    }

    @OnClick({R.id.iv_add})
    public void createFocus() {
        if (LoginUtils.checkLoginAndJump(getContext())) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().info_flowCanCreate("1"))
                    .subscribe(new ProgressSubscriberBackGround<Object>(getContext()) {
                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            FocusCheckTypeActivity.intentTo(mContext);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            FocusDialog.hasAuthDialog(mContext, 3);
                        }
                    });
        }
    }

    @OnClick({R.id.iv_search, R.id.ll_click_search})
    public void onSearchClick() {
        if (LoginUtils.checkLoginAndJump(mContext)) {
            SearchHomeActivity.intentTo(getContext());
        }
    }
}
