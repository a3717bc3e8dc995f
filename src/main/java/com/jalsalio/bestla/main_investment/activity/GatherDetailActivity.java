/*
 * Shows one company's combined detail screen. onCreate reads the company id, an optional project
 * id and an origin type from the Intent, then fetches a GatherBean. initFragmentData turns that
 * into ViewPager tabs, one per section the response contains, plus a row of tag chips. It also
 * starts requests for the project and capital detail beans, which drive the claim, entrust and
 * share controls. The page listener records the kind of tab shown in checkPosition and swaps the
 * share text, bottom bar and follow button. The click handlers read these shared fields to follow,
 * open the BP, request entrusted contact or share.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.GatherCompanyFragment;
import com.jalsalio.bestla.main_investment.GatherLpFragment;
import com.jalsalio.bestla.main_investment.GatherManagerFundFragment;
import com.jalsalio.bestla.main_investment.GatherManagerPeopleFragment;
import com.jalsalio.bestla.main_investment.GatherProjectFragment;
import com.jalsalio.bestla.main_investment.GatherVcFragment;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.ViewBpBean;
import com.jalsalio.bestla.main_market.bean.GatherBean;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils.flow.LineFlowTagLayout;
import com.jalsalio.bestla.utils.flow.LineTagGatherAdapter;
import com.jalsalio.bestla.utils.flow.LinesTagFilterBean;
import com.jalsalio.bestla.utils.flow.OnTagSelectListener;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.utils_new.WeiTuoLianXiDialog;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇总页面详情页
 */

public class GatherDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * These are compared with the gather_from_type extra to choose which tab opens first; see the
     * title chain near the end of initFragmentData.
     */
    public static String gather_type_project = "STARTUP";
    public static String gather_type_company = "COMPANY";
    public static String gather_type_vc = "VC";
    public static String gather_type_lp = "LP";
    public static String gather_type_people = "PEOPLE";
    public static String gather_fund_mannager = "fund_mannager";
    public static String gather_fund_people = "fund_people";

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.viewpager)
    public MyViewPagerWebView mViewPager;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_btn_renling)
    ImageView iv_btn_renling;
    @BindView(R.id.iv_btn_renling_str)
    TextView iv_btn_renling_str;
    @BindView(R.id.tv_bottom_look_bp)
    TextView tvBottomLookBp;
    @BindView(R.id.tv_bottom_look_mobile)
    TextView tvBottomLookMobile;

    /**
     * fragment1 is only ever assigned a GatherProjectFragment and fragment3 a GatherVcFragment.
     * The click handlers cast them on that basis and treat null as "this section is absent".
     */
    private Fragment fragment1, fragment2, fragment3, fragment4, fragment_people, fragment_manager;

    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_attention)
    TextView tv_attention;

    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    @BindView(R.id.tv_gather_full_name)
    TextView tv_gather_full_name;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * Kept index-aligned with titleList, because every section appends its fragment and its title
     * together. getItem and getPageTitle for the same position therefore describe the same tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private String page_type;
    private String company_unique_id;
    private String unique_id;
    GatherBean mGatherBean;
    private UserBean userBean;
    BangProjectDetailBean projectDetailBean;
    BangCapitalDetailBean capitalDetailBean;
    /**
     * Entrust state as the server sends it. "1" or "2" picks one bottom-button text and "0"
     * another. Anything else, including null, falls through to the default text.
     */
    String entrust_status;
    /**
     * Set once a section is present in the response and never cleared. The tag chips and the
     * initial visibility of the follow button read haveVc and haveLp.
     */
    boolean haveProject = false;
    boolean haveVc = false;
    boolean haveLp = false;
    boolean checkProject = false;
    boolean checkVc = false;
    /**
     * Records the kind of tab last selected: 0 project, 1 VC, 2 company, 3 anything else, and -1
     * until the first page change. The project-detail callback reads it so that a reply arriving
     * after a swipe does not overwrite the controls of the tab now shown.
     */
    int checkPosition = -1;
    /**
     * Text, image and link passed to the share dialog. The project and VC tabs overwrite them on
     * selection, and the share click fills them from a fallback chain while title and content are
     * both empty.
     */
    String shareTitle, shareContent, shareTiao, shareUrl;
    @BindView(R.id.zsz_good_category2)
    LineFlowTagLayout zsz_good_category2;

    @BindView(R.id.tv_show_all_tags)
    TextView mTvShowAllTags;
    /**
     * Id of the project whose tab content is shown. It starts empty and is set in
     * initFragmentData, so the later project-detail refresh after the entrust dialog asks for the
     * same project.
     */
    String unique_id_check = "";

    /**
     * Returns without starting anything when company_unique_id is empty, so the screen is never
     * opened without a company to load. unique_id and page_type may be null; onCreate and
     * initFragmentData handle that.
     */
    public static void intentTo(Context context, String company_unique_id, String unique_id, String page_type) {
        if (TextUtil.isEmpty(company_unique_id)) {
            return;
        }
        Intent intent = new Intent(context, GatherDetailActivity.class);
        intent.putExtra("company_unique_id", company_unique_id);
        intent.putExtra("unique_id", unique_id);
        intent.putExtra("gather_from_type", page_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gather_detail);
        ButterKnife.bind(this);
        appBarLayout.addOnOffsetChangedListener(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        // The status bar is made translucent over the layout, so the top bar is stretched by its
        // height. For example, a 72px status bar plus dp2px(40) of 120px gives 192px.
        RelativeLayout.LayoutParams rl_layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        rl_layoutParams.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(rl_layoutParams);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        company_unique_id = getIntent().getStringExtra("company_unique_id");
        unique_id = getIntent().getStringExtra("unique_id");
        // Replaced by an empty string so initFragmentData can call unique_id.equals without a null
        // check. An empty id matches no project, which selects the first project.
        if (unique_id == null) {
            unique_id = "";
        }
        page_type = getIntent().getStringExtra("gather_from_type");
        // The loading view stays up until the gather request ends. On failure the error page
        // replaces it and no tabs or tags are built.
        rlGif.setVisibility(View.VISIBLE);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().companyGather(company_unique_id))
                .subscribe(new NormalSubscriber<GatherBean>(context) {
                    @Override
                    public void onSuccess(final GatherBean data) {
                        super.onSuccess(data);
                        rlGif.setVisibility(View.GONE);
                        rlErrorPage.setVisibility(View.GONE);
                        mGatherBean = data;
                        tv_gather_full_name.setText(data.getFull_name());
                        tvTitleCommond.setText(data.getFull_name());
                        initFragmentData(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        rlGif.setVisibility(View.GONE);
                        rlErrorPage.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Turns plain strings into tag beans with ids "1", "2", and so on, and shows them in a flow
     * layout capped at two lines. A null or empty list hides the whole tag row instead.
     */
    private void showGatherTag(List<String> info) {
        if (info != null && info.size() > 0) {
            ll_tag.setVisibility(View.VISIBLE);
            final List<LinesTagFilterBean> filterList = new ArrayList<>();
            final LineTagGatherAdapter tagAdapter = new LineTagGatherAdapter(this);
            zsz_good_category2.setLimitLineCount(2); // 设置最大显示行数
            zsz_good_category2.setAdapter(tagAdapter);
            zsz_good_category2.setTagCheckedMode(0);
            mTvShowAllTags.setVisibility(View.GONE);
            // The layout reports whether more tags exist than fit in the line limit. Only then is
            // the expand/collapse text shown.
            zsz_good_category2.setIsMoreListener(more -> {
                if (more) {
                    mTvShowAllTags.setVisibility(View.VISIBLE);
                } else {
                    mTvShowAllTags.setVisibility(View.GONE);
                }
            });

            for (int i = 0; i < info.size(); i++) {
                LinesTagFilterBean bean = new LinesTagFilterBean();
                bean.id = (i + 1) + "";
                bean.name = info.get(i);
                filterList.add(bean);
            }
            tagAdapter.clearAndAddAll(filterList);
            mTvShowAllTags.setText(mContext.getString(R.string.展开));
            // Each tap flips the layout's line limit and sets the label from the new state.
            // Reading isLimitLine after the flip keeps the text in step with what is drawn.
            mTvShowAllTags.setOnClickListener(v -> {
                zsz_good_category2.setIsLimitLine(!zsz_good_category2.isLimitLine());
                String tips = zsz_good_category2.isLimitLine() ? mContext.getString(R.string.展开) : mContext.getString(R.string.收起);
                mTvShowAllTags.setText(tips);
            });
            zsz_good_category2.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(LineFlowTagLayout parent, List<Integer> selectedList) {
                    // Every flag is cleared first, so afterwards the beans mark exactly the
                    // indices in selectedList, whatever was selected before.
                    for (LinesTagFilterBean msg : filterList) {
                        msg.isClicked = false;
                    }
                    for (int index : selectedList) {
                        filterList.get(index).isClicked = true;
                    }
                    tagAdapter.notifyDataSetChanged();
                }
            });
        } else {
            ll_tag.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the tab set from the gather response in a fixed order: project (if any), company
     * (always), VC, LP, fund manager, fund detail. The lists are cleared first, so calling it
     * again does not duplicate tabs. Because the company tab is always added, fragmentList is
     * never empty when the adapter is attached. Detail requests for the project and the VC run
     * asynchronously and update the bottom bar and share controls when they return.
     */
    public void initFragmentData(final GatherBean data) {
        fragmentList.clear();
        titleList.clear();
        List<GatherBean.DataBean> project = data.getProject();
        GatherBean.DataBean lp = data.getLp();
        GatherBean.DataBean vc = data.getVc();
        List<GatherBean.DataBean> stock = data.getStock();

        if (project != null && project.size() > 0) {
            titleList.add(mContext.getString(R.string.业务详情));
            int checkItem = 0;
            for (int i = 0, size = project.size(); i < size; i++) {
                // Picks the project whose id matches the unique_id extra and stops at the first
                // match; with no match checkItem stays 0. For example, extra "b" with projects [a,
                // b, c] selects index 1.
                if (unique_id.equals(project.get(i).getUnique_id())) {
                    checkItem = i;
                    break;
                }
            }
            // The assignment inside the argument list stores the chosen project's id in
            // unique_id_check, which the detail request below and the entrust refresh both use.
            fragment1 = GatherProjectFragment.newInstance(project, unique_id_check = project.get(checkItem).getUnique_id(), checkItem);
            fragmentList.add(fragment1);
            haveProject = true;

            // The id is captured in a final local for use inside the anonymous subscriber. The
            // returned bean is stamped with it because sendPlan later requests the BP by
            // projectDetailBean.getUnique_id().
            final String finalUnique_id_check = unique_id_check;
            RequestManager.setSchedulers(RequestManager.getInstanceRx().
                    getServiceRx().getProjectDetail(unique_id_check))
                    .subscribe(new NormalSubscriber<BangProjectDetailBean>(context) {
                        @Override
                        public void onSuccess(final BangProjectDetailBean data) {
                            super.onSuccess(data);
                            projectDetailBean = data;
                            projectDetailBean.setUnique_id(finalUnique_id_check);
                            // The project counts as claimed when claimed_by is non-empty and not
                            // "0"; an empty value or "0" shows the unclaimed state.
                            if (!TextUtil.isEmpty(projectDetailBean.getClaimed_by()) && !projectDetailBean.getClaimed_by().equals("0")) {
                                iv_btn_renling_str.setText(mContext.getString(R.string.已认领));
                                iv_btn_renling.setBackgroundResource(R.drawable.icon_yirenling);
                            } else {
                                iv_btn_renling_str.setText(mContext.getString(R.string.认领));
                                iv_btn_renling.setBackgroundResource(R.drawable.icon_renling);
                            }

                            entrust_status = projectDetailBean.getEntrust_status();
                            // Three-way mapping of entrust_status to the button text; the same
                            // mapping is repeated after the entrust dialog refetches the project.
                            if (entrust_status != null && (entrust_status.equals("1") || entrust_status.equals("2"))) {
                                tvBottomLookMobile.setText(mContext.getString(R.string.查看委托结果));
                            } else if (entrust_status != null && entrust_status.equals("0")) {
                                tvBottomLookMobile.setText(mContext.getString(R.string.委托审核中));
                            } else {
                                tvBottomLookMobile.setText(mContext.getString(R.string.委托联系));
                            }

                            // The bottom bar is filled only when the project tab is, or may still
                            // be, on screen; -1 means the user has not changed page yet. For the
                            // other kinds of tab these branches repeat what onPageSelected set for
                            // them.
                            if (checkPosition == 0 || checkPosition == -1) {
                                setTitleBottomShow(data);
                                tv_attention.setVisibility(View.GONE);
                            } else if (checkPosition == 1) {
                                llBottom.setVisibility(View.GONE);
                                tv_attention.setVisibility(View.VISIBLE);
                            } else if (checkPosition == 2) {
                                llBottom.setVisibility(View.GONE);
                                tv_attention.setVisibility(View.GONE);
                            } else if (checkPosition == 3) {
                                llBottom.setVisibility(View.GONE);
                                tv_attention.setVisibility(View.GONE);
                            }
                            // Share controls appear once either detail bean has arrived. A failed
                            // request leaves its bean null.
                            isShow();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                        }
                    });
        }
        // Added for every response, so the company tab sits at index 0 without projects or at
        // index 1 with them.
        titleList.add(mContext.getString(R.string.公司详情));
        fragment2 = GatherCompanyFragment.newInstance(company_unique_id, stock);
        fragmentList.add(fragment2);

        if (vc != null) {
            titleList.add(mContext.getString(R.string.机构详情));
            fragment3 = GatherVcFragment.newInstance(vc);
            fragmentList.add(fragment3);
            haveVc = true;

            // The capital detail enables sharing and supplies the last-resort share text. Its
            // result is not tied to any particular tab.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().
                    getServiceRx().getCapitalDetail(vc.getUnique_id()))
                    .subscribe(new NormalSubscriber<BangCapitalDetailBean>(mContext) {
                        @Override
                        public void onSuccess(BangCapitalDetailBean data) {
                            super.onSuccess(data);
                            capitalDetailBean = data;
                            isShow();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                        }
                    });
        }
        if (lp != null) {
            titleList.add(mContext.getString(R.string.LP详情));
            fragment4 = GatherLpFragment.newInstance(lp);
            fragmentList.add(fragment4);
            haveLp = true;
        }
        // The fund-manager and fund tabs need a non-empty unique id, because their fragments are
        // built from that id alone.
        GatherBean.DataBean fund_manage = data.getFund_manage();
        if (fund_manage != null && !TextUtil.isEmpty(fund_manage.getUnique_id())) {
            titleList.add(mContext.getString(R.string.管理人详情));
            fragment_people = GatherManagerPeopleFragment.newInstance(fund_manage.getUnique_id());
            fragmentList.add(fragment_people);
        }
        GatherBean.DataBean fund_detail = data.getFund_detail();
        if (fund_detail != null && !TextUtil.isEmpty(fund_detail.getUnique_id())) {
            titleList.add(mContext.getString(R.string.基金详情));
            fragment_manager = GatherManagerFundFragment.newInstance(fund_detail.getUnique_id());
            fragmentList.add(fragment_manager);
        }

        // Chips are added in a fixed order: a status chip when registration_status is non-empty, a
        // VC chip, "LP", each stock code, then each type string.
        List<String> gather_info = new ArrayList<>();
        if (data != null && !TextUtil.isEmpty(data.getRegistration_status())) {
            gather_info.add(mContext.getString(R.string.存续));
        }
        if (haveVc) {
            gather_info.add(mContext.getString(R.string.机构));
        }
        if (haveLp) {
            gather_info.add("LP");
        }
        if (stock != null && stock.size() > 0) {
            for (int i = 0; i < stock.size(); i++) {
                gather_info.add(stock.get(i).getStock_code());
            }
        }

        if (data.getType() != null && data.getType().size() > 0) {
            for (int i = 0; i < data.getType().size(); i++) {
                gather_info.add(data.getType().get(i));
            }
        }

        showGatherTag(gather_info);
        // The follow button is shown up front only when there is no project tab, there is a VC tab
        // and the screen was opened as VC type. In the other cases the page listener or the
        // project callback sets it.
        if (!haveProject && haveVc) {
            if (page_type != null) {
                if (page_type.equals(gather_type_vc)) {
                    tv_attention.setVisibility(View.VISIBLE);
                }
            }
        }

        // The adapter reads the two lists on every call, so it reflects whatever initFragmentData
        // put in them before setAdapter.
        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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

            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        mViewPager.setAdapter(fragmentAdapter);
        indicator.setViewPager(mViewPager);
        // 缓存所有的fragment
        if (fragmentList != null && fragmentList.size() > 0) {
            // An offscreen limit equal to the tab count keeps every tab's fragment alive.
            // onPageSelected then reads share text and detail beans from fragments that still hold
            // them.
            mViewPager.setOffscreenPageLimit(fragmentList.size());
        }

        // Maps page_type to a tab title. A null or unknown type leaves "", which matches no title,
        // so the first tab opens.
        String title = "";
        if (gather_type_project.equals(page_type)) {
            title = mContext.getString(R.string.业务详情);
        } else if (gather_type_company.equals(page_type)) {
            title = mContext.getString(R.string.公司详情);
        } else if (gather_type_vc.equals(page_type)) {
            title = mContext.getString(R.string.机构详情);
        } else if (gather_type_lp.equals(page_type)) {
            title = mContext.getString(R.string.LP详情);
        } else if (gather_fund_people.equals(page_type)) {
            title = mContext.getString(R.string.管理人详情);
        } else if (gather_fund_mannager.equals(page_type)) {
            title = mContext.getString(R.string.基金详情);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Chooses behaviour by the class of the selected fragment rather than by position,
            // because positions shift with the sections present. Project and VC tabs take share
            // text and their detail bean from the fragment. Company and other tabs keep the
            // previous share text and hide the bottom bar and follow button.
            @Override
            public void onPageSelected(int position) {
                if (mGatherBean != null) {
                    if (fragmentList.get(position) instanceof GatherProjectFragment) {
                        checkPosition = 0;
                        shareTitle = ((GatherProjectFragment) fragmentList.get(position)).getShareTitle();
                        shareContent = ((GatherProjectFragment) fragmentList.get(position)).getShareDes();
                        shareTiao = ((GatherProjectFragment) fragmentList.get(position)).getShareImage();
                        // The share link is the server's share_url with a fixed suffix appended
                        // for the kind of tab.
                        shareUrl = mGatherBean.getShare_url() + "project";
                        iv_share.setVisibility(View.VISIBLE);
                        rl_finish.setVisibility(View.VISIBLE);
                        checkProject = true;
                        // The fragment's bean replaces the activity's copy and may be null if the
                        // fragment has not loaded it. In that case setTitleBottomShow returns and
                        // leaves the bottom bar's previous visibility.
                        projectDetailBean = ((GatherProjectFragment) fragmentList.get(position)).getProjectDetailBean();
                        setTitleBottomShow(projectDetailBean);
                        tv_attention.setVisibility(View.GONE);
                    } else if (fragmentList.get(position) instanceof GatherVcFragment) {
                        checkPosition = 1;
                        shareTitle = ((GatherVcFragment) fragmentList.get(position)).getShareTitle();
                        shareContent = ((GatherVcFragment) fragmentList.get(position)).getShareDes();
                        shareTiao = ((GatherVcFragment) fragmentList.get(position)).getShareImage();
                        shareUrl = mGatherBean.getShare_url() + "vc";
                        iv_share.setVisibility(View.VISIBLE);
                        rl_finish.setVisibility(View.VISIBLE);
                        checkVc = true;
                        capitalDetailBean = ((GatherVcFragment) fragmentList.get(position)).getCapitalDetailBean();
                        llBottom.setVisibility(View.GONE);
                        tv_attention.setVisibility(View.VISIBLE);
                    } else if (fragmentList.get(position) instanceof GatherCompanyFragment) {
                        checkPosition = 2;
                        shareUrl = mGatherBean.getShare_url() + "project";
                        llBottom.setVisibility(View.GONE);
                        tv_attention.setVisibility(View.GONE);
                        // On tabs without their own share text, the share button is offered only
                        // when at least one detail bean has loaded.
                        if (projectDetailBean == null && capitalDetailBean == null) {
                            iv_share.setVisibility(View.GONE);
                            rl_finish.setVisibility(View.GONE);
                        } else {
                            iv_share.setVisibility(View.VISIBLE);
                            rl_finish.setVisibility(View.VISIBLE);
                        }
                    } else {
                        checkPosition = 3;
                        llBottom.setVisibility(View.GONE);
                        tv_attention.setVisibility(View.GONE);
                        if (projectDetailBean == null && capitalDetailBean == null) {
                            iv_share.setVisibility(View.GONE);
                            rl_finish.setVisibility(View.GONE);
                        } else {
                            iv_share.setVisibility(View.VISIBLE);
                            rl_finish.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Finds the tab whose title equals the requested one. Each section adds its title once, so
        // at most one matches; otherwise checkItem stays 0.
        int checkItem = 0;
        for (int i = 0; i < titleList.size(); i++) {
            if (title.equals(titleList.get(i))) {
                checkItem = i;
            }
        }
        mViewPager.setCurrentItem(checkItem);
        // The tab strip's highlight is moved explicitly so it matches the page set just above.
        indicator.reSetIndicatorPosition(checkItem);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Project actions return early without a project tab, and the VC follow returns early without
     * a VC tab. Each handler falls back to the fragment's bean when the activity's copy is still
     * null.
     */
    @OnClick({R.id.rl_finish, R.id.ll_renling, R.id.tv_bottom_attention, R.id.tv_bottom_look_bp, R.id.tv_bottom_look_mobile, R.id.tv_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_renling:
                if (fragment1 != null) {
                    //设置认领
                    ((GatherProjectFragment) fragment1).setRenLing();
                }
                break;
            case R.id.tv_bottom_attention:
                if (fragment1 == null) {
                    return;
                }

                if (projectDetailBean == null) {
                    projectDetailBean = ((GatherProjectFragment) fragment1).getProjectDetailBean();
                }
                //关注
                if (projectDetailBean != null) {
                    // Follows the project by guid with type code "1"; the VC follow below passes
                    // "2".
                    FocusDialog.foucusProject(mContext, null, projectDetailBean.getGuid(), "1");
                }
                break;
            case R.id.tv_bottom_look_bp:
                if (fragment1 == null) {
                    return;
                }
                // The BP needs a project bean and a logged-in user; missing either stops here or
                // opens login. sendPlan repeats the login check and refreshes the profile.
                if (projectDetailBean == null) {
                    projectDetailBean = ((GatherProjectFragment) fragment1).getProjectDetailBean();
                }

                if (projectDetailBean == null) {
                    return;
                }
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean == null) {
                    LoginActivity.intentTo(mContext);
                    return;
                }
                //获取BP
                sendPlan(true);
                break;
            case R.id.tv_bottom_look_mobile:
                if (fragment1 == null) {
                    return;
                }
                if (projectDetailBean == null) {
                    projectDetailBean = ((GatherProjectFragment) fragment1).getProjectDetailBean();
                }
                // Login is checked before the bean, so a logged-out user is sent to login even
                // when no project detail is available.
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean == null) {
                    LoginActivity.intentTo(mContext);
                    return;
                }

                if (projectDetailBean == null) {
                    return;
                }


                // Refreshes the user profile from the server and stores it with
                // UserDb.updateUserMsg before deciding, so UserDb.isInvestor reflects the latest
                // state.
                RequestManager.setSchedulers(
                        RequestManager.getInstanceRx().getServiceRx().getDetail())
                        .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(context) {
                            @Override
                            public void onSuccess(ApiUserResultMenberBean data) {
                                super.onSuccess(data);
                                UserDb.updateUserMsg(data);

                                // The service-org flag comes from userBean as read before the
                                // refresh, not from the data just stored.
                                boolean servicePeopleFlag = userBean != null && !TextUtil.isEmpty(userBean.getService_org_status()) && userBean.getService_org_status().equals("1");
                                if (UserDb.isInvestor() || servicePeopleFlag) {
                                    WeiTuoLianXiDialog weiTuoLianXiDialog = new WeiTuoLianXiDialog(mContext, projectDetailBean, new WeiTuoLianXiDialog.ICbCheckedListener() {
                                        @Override
                                        public void cbCheckStatus(boolean isCheck) {
                                            // When the dialog reports a checkbox change, the
                                            // project is fetched again by unique_id_check and only
                                            // the entrust button text is updated.
                                            RequestManager.setSchedulers(RequestManager.getInstanceRx().
                                                    getServiceRx().getProjectDetail(unique_id_check))
                                                    .subscribe(new NormalSubscriber<BangProjectDetailBean>(context) {
                                                        @Override
                                                        public void onSuccess(final BangProjectDetailBean data) {
                                                            super.onSuccess(data);
                                                            projectDetailBean = data;
                                                            projectDetailBean.setUnique_id(unique_id_check);
                                                            entrust_status = projectDetailBean.getEntrust_status();
                                                            if (entrust_status != null && (entrust_status.equals("1") || entrust_status.equals("2"))) {
                                                                tvBottomLookMobile.setText(mContext.getString(R.string.查看委托结果));
                                                            } else if (entrust_status != null && entrust_status.equals("0")) {
                                                                tvBottomLookMobile.setText(mContext.getString(R.string.委托审核中));
                                                            } else {
                                                                tvBottomLookMobile.setText(mContext.getString(R.string.委托联系));
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Throwable e) {
                                                            super.onFailure(e);
                                                        }
                                                    });
                                        }
                                    });
                                    // The dialog can be dismissed by back or by tapping outside;
                                    // neither triggers the refetch above.
                                    weiTuoLianXiDialog.setCanceledOnTouchOutside(true);
                                    weiTuoLianXiDialog.setCancelable(true);
                                    weiTuoLianXiDialog.show();
                                } else {
                                    showAuthenticationDialog(1);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                        });
                break;
            case R.id.rl_finish:
                if (mGatherBean != null) {
                    // While no project or VC tab has supplied share text, it is filled in order
                    // from: the project fragment, the VC fragment, the project bean, then the
                    // capital bean. The first available source wins.
                    if (TextUtil.isEmpty(shareTitle) && TextUtil.isEmpty(shareContent)) {
                        if (fragment1 != null) {
                            shareTitle = ((GatherProjectFragment) fragment1).getShareTitle();
                            shareContent = ((GatherProjectFragment) fragment1).getShareDes();
                            shareTiao = ((GatherProjectFragment) fragment1).getShareImage();
                            shareUrl = mGatherBean.getShare_url() + "company";
                        } else if (fragment3 != null) {
                            shareTitle = ((GatherVcFragment) fragment3).getShareTitle();
                            shareContent = ((GatherVcFragment) fragment3).getShareDes();
                            shareTiao = ((GatherVcFragment) fragment3).getShareImage();
                            shareUrl = mGatherBean.getShare_url() + "capital";
                        } else if (projectDetailBean != null) {
                            shareTitle = projectDetailBean.getName();
                            shareContent = projectDetailBean.getInfo();
                            shareTiao = projectDetailBean.getLogo_full_path();
                            shareUrl = mGatherBean.getShare_url() + "company";
                        } else if (capitalDetailBean != null) {
                            shareTitle = capitalDetailBean.getName();
                            shareContent = capitalDetailBean.getInfo();
                            shareTiao = capitalDetailBean.getLogo_full_path();
                            shareUrl = mGatherBean.getShare_url() + "capital";
                        }
                    }

                    // The dialog opens only when both title and content are non-empty, so a tap
                    // before any data loads does nothing.
                    if (!TextUtil.isEmpty(shareTitle) && !TextUtil.isEmpty(shareContent)) {
                        ShareSDKDialog shareSDKDialog = new ShareSDKDialog(mContext, shareTitle, shareContent, shareTiao, shareUrl);
                        shareSDKDialog.show();
                    }
                }
                break;
            case R.id.tv_attention:
                if (fragment3 == null) {
                    return;
                }

                if (capitalDetailBean == null) {
                    capitalDetailBean = ((GatherVcFragment) fragment3).getCapitalDetailBean();
                }
                if (capitalDetailBean != null) {
                    FocusDialog.foucusProject(mContext, null, capitalDetailBean.getGuid(), "2");
                }
                break;
        }
    }

    /**
     * A null bean returns at once and leaves the bottom bar as it was. A non-null bean shows the
     * bar, then the BP and entrust buttons independently.
     */
    public void setTitleBottomShow(BangProjectDetailBean data) {
        if (data != null) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        boolean show_bp = false;
        // The BP button needs both bp_status and show_bp equal to "1"; either missing or different
        // hides it.
        if (!TextUtils.isEmpty(data.getBp_status()) && data.getBp_status().equals("1") && !TextUtils.isEmpty(data.getShow_bp()) && data.getShow_bp().equals("1")) {
            tvBottomLookBp.setVisibility(View.VISIBLE);
            show_bp = true;
        } else {
            tvBottomLookBp.setVisibility(View.GONE);
        }

        //手机
        if (data != null && !TextUtils.isEmpty(data.getShow_entrust()) && data.getShow_entrust().equals("1")) {
            if (show_bp) {
                tvBottomLookMobile.setVisibility(View.VISIBLE);
            } else {
                tvBottomLookMobile.setVisibility(View.VISIBLE);
            }
        } else {
            tvBottomLookMobile.setVisibility(View.GONE);
        }
    }

    /**
     * Users who are not logged in are redirected by LoginUtils and get no dialog. Logged-in users
     * get the auth dialog with code 7.
     */
    public void showAuthenticationDialog(int type) {
        if (!LoginUtils.checkLoginAndJump(mContext)) {
            return;
        }
        FocusDialog.hasAuthDialog(mContext, 7);
    }

    /**
     * Chains two requests. It first refreshes the user profile. If the user is an investor, it
     * then asks for the BP of projectDetailBean's unique id and opens it in the PDF viewer;
     * non-investors get the auth dialog. isShowEmail is only passed through to
     * FinanceLookPdfActivity.
     */
    private void sendPlan(final boolean isShowEmail) {
        userBean = InstanceBean.getInstanceBean().getUserBean();
        if (userBean == null) {
            LoginActivity.intentTo(mContext);
            return;
        }

        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().getDetail())
                .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(context) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean data) {
                        super.onSuccess(data);
                        UserDb.updateUserMsg(data);

                        // projectDetailBean is checked again after the asynchronous refresh, since
                        // only its non-null state here lets the BP request use its id.
                        if (projectDetailBean == null) {
                            return;
                        }
                        if (UserDb.isInvestor()) {
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().
                                    getServiceRx().projectCompanyViewbp(projectDetailBean.getUnique_id()))
                                    .subscribe(new ProgressSubscriber<ViewBpBean>(context) {
                                        @Override
                                        public void onSuccess(ViewBpBean data) {
                                            super.onSuccess(data);
                                            // An empty URL shows a toast instead of opening an
                                            // empty viewer.
                                            if (!TextUtil.isEmpty(data.getUrl())) {
                                                FinanceLookPdfActivity.intentTo(mContext, data.getUrl(), projectDetailBean.getGuid(), isShowEmail);
                                            } else {
                                                MyToastUtils.show(mContext.getString(R.string.BP为空));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        } else {
                            showAuthenticationDialog(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Only reveals the share controls. Hiding them is left to onPageSelected on tabs where no
     * detail bean exists.
     */
    public void isShow() {
        if (projectDetailBean != null || capitalDetailBean != null) {
            iv_share.setVisibility(View.VISIBLE);
            rl_finish.setVisibility(View.VISIBLE);
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. The compact title appears past 60px of scroll: -80 shows it, -30 hides it.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i > -60) {   // 当偏移量大于 -60 时,隐藏
            tvTitleCommond.setVisibility(View.GONE);
        } else {
            tvTitleCommond.setVisibility(View.VISIBLE);
        }
    }
}
