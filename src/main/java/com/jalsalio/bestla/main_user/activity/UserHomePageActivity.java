/*
 * Shows a member's profile page, either the signed-in user's own page, which can be edited, or
 * another member's page, which can be shared and sent a BP. Data arrives either as an
 * ApiUserResultMenberBean in the intent extras or from a getUserIndentityHomeInfo request keyed by
 * guid and userID. initData(ApiUserResultMenberBean) then fills the header, identity badges and
 * bio, and initNormalData fills the preference, career, education, investment-case and project
 * sections; on another member's page it also fills the possible colleague and schoolmate sections.
 * Child edit screens report back through onActivityResult, which updates the bean, the display
 * lists and the shared requestMap_updatePersonal map. The submit button then sends that map
 * through roleSavePeople.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseVideoActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddStyleActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectForCaseActivity;
import com.jalsalio.bestla.main_investment.adapter.WorkForRoleAdapter;
import com.jalsalio.bestla.main_investment.bean.BangInvestorListDataBean;
import com.jalsalio.bestla.main_investment.bean.FinanceMyProjectBeanBean;
import com.jalsalio.bestla.main_investment.bean.InsideInvestmentPreferencesBean;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.adapter.PeopleCareerListAdapter;
import com.jalsalio.bestla.main_investment_new.adapter.PeopleListAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.adapter.ProjectForCaseAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.main_user.adapter.RoleEducationAdapter;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.main_user.bean.PeopleCareerBean;
import com.jalsalio.bestla.main_user.bean.PeopleEduBeen;
import com.jalsalio.bestla.main_user.bean.PeopleProjectCaseBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LocationUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButton;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagAdapter;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.SelectProjectDialog;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人首页
 */

public class UserHomePageActivity extends BaseVideoActivity {

    /**
     * Circular avatar; setNormalData loads it when an avatar URL is found, and otherwise
     * tv_first_title shows the name's first character in its place.
     */
    @BindView(R.id.iv_user_header)
    ImageView iv_user_header;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_company)
    TextView tv_user_company;
    @BindView(R.id.tv_user_position)
    TextView tv_user_position;

    /**
     * Identity badges; initData shows or hides each one and sets isEntrepreneur and isInvestor to
     * match, using different source fields for the own page and for another member's page.
     */
    @BindView(R.id.iv_identity_entrepreneurs)
    ImageView iv_identity_entrepreneurs;
    @BindView(R.id.iv_identity_investor)
    ImageView iv_identity_investor;
    /**
     * Shown only on the own page when the user does not hold both identities; a click opens
     * IdentityAuthenticationActivity unless edit mode is on.
     */
    @BindView(R.id.tv_get_more)
    TextView tvGetMore;

    /**
     * Title text receives the resolved name in setNormalData, but initData hides this view.
     */
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;

    /**
     * Container for the project list; setProjectData shows it only after getPeopleProject returns
     * a non-empty list.
     */
    @BindView(R.id.ll_project)
    LinearLayout llProject;

    @BindView(R.id.rv_project_work)
    RecyclerView rvProjectWork;
    /**
     * Career section container; its visibility follows the career list, and in edit mode it is
     * forced visible.
     */
    @BindView(R.id.ll_word_prefer)
    LinearLayout ll_word_prefer;

    @BindView(R.id.ll_edu_prefer)
    LinearLayout ll_edu_prefer;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.tv_education_title)
    TextView tv_education_title;

    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * Letter placeholder shown in place of the avatar when no image URL is available.
     */
    @BindView(R.id.tv_first_title)
    TextView tv_first_title;

    @BindView(R.id.ll_invester_prefer)
    LinearLayout llInvesterPrefer;
    @BindView(R.id.rv_project_case)
    RecyclerView rv_project_case;
    @BindView(R.id.ll_projec_case)
    LinearLayout ll_projec_case;

    /**
     * On the own page this holds the edit label. It is hidden while edit mode is on and shown
     * again by cancel.
     */
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    /**
     * Cancel/submit bar, visible only while isStartEdit is true.
     */
    @BindView(R.id.ll_user_edit)
    LinearLayout ll_user_edit;
    @BindView(R.id.tv_user_edit_canel)
    TextView tv_user_edit_canel;
    @BindView(R.id.tv_user_edit_submit)
    TextView tv_user_edit_submit;

    /**
     * Edit buttons for the bio, preferences, career and education; initData hides them all, and
     * only the rl_finish click shows them.
     */
    @BindView(R.id.tv_edit_normal_info)
    TextView tv_edit_normal_info;
    @BindView(R.id.tv_edit_touzi)
    TextView tv_edit_touzi;
    @BindView(R.id.tv_add_project_work)
    TextView tv_add_project_work;
    @BindView(R.id.tv_add_education)
    TextView tv_add_education;
    @BindView(R.id.iv_eidt_user)
    ImageView iv_eidt_user;

    /**
     * Link shown only when there are more than three investment cases; it opens
     * ProjectForCaseActivity with the full projectCase list.
     */
    @BindView(R.id.tv_duibi_company)
    TextView tv_duibi_company;

    @BindView(R.id.view_line_jiaoyu)
    View view_line_jiaoyu;

    /**
     * Possible-colleague and possible-schoolmate lists, filled only on another member's page from
     * the nearPeopleList and xiaoyouPeopleList requests.
     */
    @BindView(R.id.rv_project_tongshi)
    RecyclerView rv_project_tongshi;
    @BindView(R.id.rv_xiaoyou_tongshi)
    RecyclerView rv_xiaoyou_tongshi;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.ll_word_tongshi)
    LinearLayout ll_word_tongshi;
    @BindView(R.id.ll_word_xiaoyou)
    LinearLayout ll_word_xiaoyou;
    @BindView(R.id.tv_tongshi_title)
    TextView tv_tongshi_title;
    @BindView(R.id.tv_xiaoyou_title)
    TextView tv_xiaoyou_title;

    /**
     * Bottom bar for visitors; initData keeps it visible only when the member is an investor whose
     * is_bp_acceptable and push_bp are both "1".
     */
    @BindView(R.id.ll_buttom_bar)
    LinearLayout ll_buttom_bar;

    @BindView(R.id.tv_add_jieshao)
    TextView tv_add_jieshao;

    /**
     * Bio text; initData folds it to five lines.
     */
    @BindView(R.id.tv_jianjie_content)
    FolderTextView tv_jianjie_content;

    /**
     * Profile bean that every render method reads. It is replaced by the network result or by
     * refreshTopeData, and mutated in place by the edit results before submit.
     */
    private ApiUserResultMenberBean userInentityMsgBean;
    /**
     * Member part of the profile. It is also overwritten by InstanceBean's cached user on the
     * rl_finish and tv_bottom_look_mobile clicks, and by getDetail's member.
     */
    private UserBean userBean;
    /**
     * True only when opened through intentTo; it decides edit features, request arguments and
     * which sections appear.
     */
    private boolean isSelf = false;
    private boolean isEntrepreneur;
    ProjectForCaseAdapter projectCaseAdapter;
    SelectProjectDialog selectProjectDialog;

    /**
     * rlGif is the loading layer, visible until data is rendered; rlErrorPage appears only when
     * the profile request fails.
     */
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Opens the own page with a profile already in hand, so initNoramldata renders it directly and
     * sends no profile request.
     */
    public static void intentTo(Context activity, ApiUserResultMenberBean data) {
        Intent intent = new Intent(activity, UserHomePageActivity.class);
        intent.putExtra("isSelf", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInentityMsgBean", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Opens another member's page; no bean is attached, so the profile is fetched with guid and
     * userID.
     */
    public static void intentToOtherUser(Context activity, String guid, String userID, int resource) {
        Intent intent = new Intent(activity, UserHomePageActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("userID", userID);
        intent.putExtra("isSelf", false);
        intent.putExtra("resource", resource);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home_page;
    }

    /**
     * Display name resolved by setNormalData; it is reused for the colleague and schoolmate titles
     * and the share dialog, and result 6002 overwrites it.
     */
    private String name;

    @Override
    protected void initData() {
        // Null when started through intentToOtherUser; initNoramldata uses that null to decide to
        // fetch.
        userInentityMsgBean = (ApiUserResultMenberBean) getIntent().getSerializableExtra("userInentityMsgBean");
        rlGif.setVisibility(View.VISIBLE);
        tv_title_commond.setVisibility(View.GONE);
        // Own page: guid stays null and userID comes from the cached login. The corner text
        // becomes the edit entry, coloured 5856e3.
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        if (isSelf) {
            guid = null;
            userID = InstanceBean.getInstanceBean().getUserId();
            ll_user_edit.setVisibility(View.GONE);
            ll_buttom_bar.setVisibility(View.GONE);
            tv_right_text.setVisibility(View.VISIBLE);
            tv_right_text.setText(mContext.getString(R.string.编辑));
            tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_5856e3));
        } else {
            guid = getIntent().getStringExtra("guid");
            userID = getIntent().getStringExtra("userID");
            ll_user_edit.setVisibility(View.GONE);
            ll_buttom_bar.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        }
        // Nested scrolling is turned off so this list does not take part in nested scrolling of
        // its parent.
        rvProjectWork.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProjectWork.setLayoutManager(linearLayoutManager);
        // The adapter is handed workBeansSub itself, so later addAll, set and remove calls on that
        // list, followed by notifyDataSetChanged, are what refresh the rows; the list instance
        // must never be reassigned.
        workForRoleAdapter = new WorkForRoleAdapter(isSelf,mContext, workBeansSub, workCanEdit);
        rvProjectWork.setAdapter(workForRoleAdapter);

        rvEducation.setNestedScrollingEnabled(false);
        LinearLayoutManager rvEducationManager = new LinearLayoutManager(context);
        rvEducationManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEducation.setLayoutManager(rvEducationManager);
        // Same pattern for education: the adapter keeps educationSub, which onActivityResult edits
        // in place.
        roleEducationAdapter = new RoleEducationAdapter(isSelf,mContext, educationSub, eduCanEdit);
        rvEducation.setAdapter(roleEducationAdapter);

        rv_project_case.setNestedScrollingEnabled(false);
        LinearLayoutManager projectCasererManager = new LinearLayoutManager(context);
        projectCasererManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_project_case.setLayoutManager(projectCasererManager);
        // The case adapter shows projectCaseSub, which holds at most three items.
        projectCaseAdapter = new ProjectForCaseAdapter(mContext, projectCaseSub);
        rv_project_case.setAdapter(projectCaseAdapter);
        // Must run after the three adapters exist, because the set*Data methods it reaches call
        // notifyDataSetChanged on them.
        initNoramldata();
    }

    /**
     * Renders straight away when a bean came with the intent. Otherwise it requests the profile by
     * guid and userID, stores it and renders it. A null success result only removes the loading
     * layer and leaves the page empty, and a failure shows rlErrorPage.
     */
    public void initNoramldata() {
        if(userInentityMsgBean!=null){
            rlGif.setVisibility(View.GONE);
            initData(userInentityMsgBean);
        }else{
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getUserIndentityHomeInfo(guid, userID)).subscribe(new NormalSubscriber<ApiUserResultMenberBean>(context) {
                @Override
                public void onSuccess(ApiUserResultMenberBean data) {
                    super.onSuccess(data);
                    rlGif.setVisibility(View.GONE);
                    if (data != null) {
                        userInentityMsgBean = data;
                        initData(userInentityMsgBean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    rlGif.setVisibility(View.GONE);
                    rlErrorPage.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    /**
     * The map is cleared first, so it never holds fields from an earlier render. It is then seeded
     * with the profile's current values, so a submit resends fields the user never touched.
     * career_data here serialises workBeansSub as it stands at this moment; on the own page
     * setWorkData writes it again once the list is filled.
     */
    public void initData(ApiUserResultMenberBean data) {
        requestMap_updatePersonal.clear();
        tv_edit_normal_info.setVisibility(View.GONE);
        tv_edit_touzi.setVisibility(View.GONE);
        tv_add_project_work.setVisibility(View.GONE);
        tv_add_education.setVisibility(View.GONE);
        tv_add_jieshao.setVisibility(View.GONE);
        requestMap_updatePersonal.put("contact_mobile",data.getContact_mobile());
        requestMap_updatePersonal.put("location_country_id",data.getLocation_country_id());
        requestMap_updatePersonal.put("location_province_id",data.getLocation_province_id());
        requestMap_updatePersonal.put("location_city_id",data.getLocation_city_id());
        requestMap_updatePersonal.put("career_data",JSONArray.toJSONString(workBeansSub));

        requestMap_updatePersonal.put("avatar_image",data.getAvatar_image());
        requestMap_updatePersonal.put("contact_email",data.getContact_email());
        requestMap_updatePersonal.put("push_bp",data.getPush_bp());
        requestMap_updatePersonal.put("bio",data.getBio());

        // userBean must be assigned before setNormalData, which falls back to its avatar and
        // nickname.
        userBean = data.getMember();
        setNormalData();// 头像等数据
        // The own page reads investor_status and founder_status from the member bean and shows a
        // badge only for the value "2"; another member's page reads is_investor and
        // is_entrepreneur and needs "1".
        if (isSelf) {
            if(userBean!=null &&!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("2")){
                iv_identity_investor.setVisibility(View.VISIBLE);
                isInvestor = true;
            }else{
                iv_identity_investor.setVisibility(View.GONE);
                isInvestor = false;
            }
            if(userBean!=null && !TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("2")){
                iv_identity_entrepreneurs.setVisibility(View.VISIBLE);
                isEntrepreneur = true;
            }else{
                iv_identity_entrepreneurs.setVisibility(View.GONE);
                isEntrepreneur = false;
            }
        } else {
            if (data.getIs_investor() != null && data.getIs_investor().equals("1")) {
                iv_identity_investor.setVisibility(View.VISIBLE);
                isInvestor = true;
            } else {
                iv_identity_investor.setVisibility(View.GONE);
                isInvestor = false;
            }
            if (data.getIs_entrepreneur() != null && data.getIs_entrepreneur().equals("1")) {
                iv_identity_entrepreneurs.setVisibility(View.VISIBLE);
                isEntrepreneur = true;
            } else {
                iv_identity_entrepreneurs.setVisibility(View.GONE);
                isEntrepreneur = false;
            }
        }
        // refreshTopeData also stores data back into userInentityMsgBean and builds the company,
        // title and location line.
        refreshTopeData(data);
        // Example: an own-page user who is only an investor sees tv_get_more; one who is both does
        // not. Visitors never see it.
        if (isSelf) {
            if (isInvestor && isEntrepreneur) {
                tvGetMore.setVisibility(View.GONE);
            } else {
                tvGetMore.setVisibility(View.VISIBLE);
            }
        } else {
            tvGetMore.setVisibility(View.GONE);
            if(isInvestor&&!TextUtils.isEmpty(data.getIs_bp_acceptable())&&data.getIs_bp_acceptable().equals("1")
                    &&isInvestor&&!TextUtils.isEmpty(data.getPush_bp())&&data.getPush_bp().equals("1")){
                ll_buttom_bar.setVisibility(View.VISIBLE);
            }else{
                ll_buttom_bar.setVisibility(View.GONE);
            }
        }
        // An empty bio falls back to the 暂未公开 string resource.
        tv_jianjie_content.setFoldLine(5);
        if(!TextUtils.isEmpty(userInentityMsgBean.getBio())){
            tv_jianjie_content.setText(userInentityMsgBean.getBio());
        }else{
            tv_jianjie_content.setText(context.getString(R.string.暂未公开));
        }

        // Must stay after the badge block, because initNormalData reads the isInvestor value set
        // above.
        initNormalData();
    }

    /**
     * 头像等数据
     */
    public void setNormalData() {
        // The avatar URL prefers the profile's full path and falls back to the member avatar when
        // the full path is empty.
        String url = "";
        if (userInentityMsgBean != null) {
            url = userInentityMsgBean.getAvatar_image_full_path();
        }
        if (TextUtils.isEmpty(url)) {
            if (userBean != null) {
                if (!TextUtils.isEmpty(userBean.getAvatar())) {
                    url = userBean.getAvatar();
                }
            }
        }
        // The name starts from the previous name field. Any non-null profile then replaces it with
        // full_name, even an empty one, and an empty result falls back to the member nickname.
        // Example: full_name "" and nickname "Lee" give "Lee", and with no avatar URL the
        // placeholder shows "L".
        String userName = name;
        if (userInentityMsgBean != null){
            userName = userInentityMsgBean.getFull_name();
        }
        if (TextUtils.isEmpty(userName)) {
            if (userBean != null) {
                if (!TextUtils.isEmpty(userBean.getNickname())) {
                    userName = userBean.getNickname();
                }
            }
        }
        // The resolved name goes into the update map, so a submit always carries full_name.
        requestMap_updatePersonal.put("full_name",userName);
        name = userName;
        tv_title_commond.setText(name);
        tv_user_name.setText(name);
        // With a URL, the letter placeholder is hidden and the image is loaded circular,
        // centre-cropped, with a placeholder drawable.
        if (!TextUtils.isEmpty(url)) {
            tv_first_title.setVisibility(View.GONE);
            ImageLoad.loadCicleImage(UserHomePageActivity.this, iv_user_header, url, R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
        } else {
            if (!TextUtils.isEmpty(userName) && userName.length()>0) {
                tv_first_title.setText(userName.substring(0, 1));
                tv_first_title.setVisibility(View.VISIBLE);
            } else {
                tv_first_title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set by initData from the badge checks and read by initNormalData to decide whether the
     * preferences section exists.
     */
    boolean isInvestor = false;

    /**
     * 初始化 所有内容下的数据
     */
    public void initNormalData() {
        // Nothing can be rendered without a profile, so every section is skipped.
        if (userInentityMsgBean == null) {
            return;
        }
        boolean isInvestor = this.isInvestor;
        if (isInvestor) {
            llInvesterPrefer.setVisibility(View.VISIBLE);
            // An empty preferences bean stands in for a missing one, so the setters and
            // serialisation below always have an object.
            investmentPreferencesBean = userInentityMsgBean.getInvestment_preferences();
            if (investmentPreferencesBean == null) {
                investmentPreferencesBean = new InsideInvestmentPreferencesBean();
            }
            // Sector ids are joined with commas and no trailing comma. Example: ids 3, 7, 9 give
            // "3,7,9"; an empty or null list gives "".
            List<IdValueBean> sectore_datas = investmentPreferencesBean.getSector_data();
            String sector = "";
            if (sectore_datas != null && sectore_datas.size() > 0) {
                for (int j = 0; j < sectore_datas.size(); j++) {
                    if (j == sectore_datas.size() - 1) {
                        sector = sector + sectore_datas.get(j).getId();
                    } else {
                        sector = sector + sectore_datas.get(j).getId() + ",";
                    }
                }
            }
            investmentPreferencesBean.setSector(sector);
            // Funding stage keys are joined the same way. Both joined strings are stored on the
            // bean before it is serialised into investment_preferences, so the update map carries
            // them next to the lists.
            List<KeyValueBean> funding_stage_datas = investmentPreferencesBean.getFunding_stage_data();
            String funding_stage = "";
            if (funding_stage_datas != null && funding_stage_datas.size() > 0) {
                for (int k = 0; k < funding_stage_datas.size(); k++) {
                    if (k == funding_stage_datas.size() - 1) {
                        funding_stage = funding_stage + funding_stage_datas.get(k).getKey();
                    } else {
                        funding_stage = funding_stage + funding_stage_datas.get(k).getKey() + ",";
                    }
                }
            }
            investmentPreferencesBean.setFunding_stage(funding_stage);
            requestMap_updatePersonal.put("investment_preferences", JSONObject.toJSONString(investmentPreferencesBean));
            // setStyleData renders the stage text, sector tags and amount range from the profile's
            // preferences.
            setStyleData();
        } else {
            // 不是投资人的 就隐藏 投资风格
            llInvesterPrefer.setVisibility(View.GONE);
        }

        // Null lists from the server become empty lists, so the set*Data methods can rely on a
        // list being there.
        workBeans = userInentityMsgBean.getCareer_data();
        if (workBeans == null)
            workBeans = new ArrayList<>();
        setWorkData();

        education = userInentityMsgBean.getEducation_data();
        if (education == null)
            education = new ArrayList<>();
        setEducationData();

        projectCase = userInentityMsgBean.getPeople_invest_data();
        if (projectCase == null)
            projectCase = new ArrayList<>();
        setProjectCaseData();
        // The project request sends null on the own page and the member's guid otherwise.
        String user_id = isSelf ? null : guid;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getPeopleProject(user_id)).subscribe(new NormalSubscriber<ArrayList<ProjectDataItemBean>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ProjectDataItemBean> data) {
                super.onSuccess(data);
                // The response replaces projectBeans and setProjectData rebuilds the list; a
                // failure only runs the subscriber's default error handling, and the section keeps
                // its current state.
                projectBeans = data;
                setProjectData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        // Colleague and schoolmate suggestions appear only when viewing someone else.
        if (isSelf) {
            ll_word_tongshi.setVisibility(View.GONE);
            ll_word_xiaoyou.setVisibility(View.GONE);
        } else {
            // Every career entry's company guid is joined with commas. Example: two jobs with
            // guids "a" and "b" give "a,b". With no career entries the string stays empty and the
            // colleague section is hidden without a request.
            String company_guids = "";
            if (workBeans != null && workBeans.size() > 0) {
                for (int i = 0; i < workBeans.size(); i++) {
                    if (i == workBeans.size() - 1) {
                        company_guids = company_guids + workBeans.get(i).getCompany_guid();
                    } else {
                        company_guids = company_guids + workBeans.get(i).getCompany_guid() + ",";
                    }
                }
            }
            if (!TextUtil.isEmpty(company_guids)) {
                // The section title is the member's name followed by the 可能的同事 string.
                tv_tongshi_title.setText(name + mContext.getString(R.string.可能的同事));
                tv_tongshi_title.setVisibility(View.VISIBLE);
                ll_word_tongshi.setVisibility(View.VISIBLE);
                // The joined guids are sent in two argument positions, together with the member
                // guid and the fixed strings "1" and "5"; the returned list goes to setNearPeople.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().nearPeopleList(userInentityMsgBean.getGuid(), company_guids, company_guids, "1", "5")).subscribe(new NormalSubscriber<BangInvestorListDataBean>(mContext) {
                    @Override
                    public void onSuccess(BangInvestorListDataBean data) {
                        super.onSuccess(data);
                        setNearPeople(data.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            } else {
                tv_tongshi_title.setVisibility(View.GONE);
                ll_word_tongshi.setVisibility(View.GONE);
            }
            // School ids from every education entry are joined with commas in the same way; no
            // entries means no schoolmate request and a hidden section.
            String school_ids = "";
            if (education != null && education.size() > 0) {
                for (int i = 0; i < education.size(); i++) {
                    if (i == education.size() - 1) {
                        school_ids = school_ids + education.get(i).getSchool_id();
                    } else {
                        school_ids = school_ids + education.get(i).getSchool_id() + ",";
                    }
                }
            }
            if (!TextUtil.isEmpty(school_ids)) {
                tv_xiaoyou_title.setText(name + mContext.getString(R.string.可能的校友));
                tv_xiaoyou_title.setVisibility(View.VISIBLE);
                ll_word_xiaoyou.setVisibility(View.VISIBLE);
                // Unlike the colleague request, the second argument here is null and only the
                // school ids are sent.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().xiaoyouPeopleList(userInentityMsgBean.getGuid(), null, school_ids, "1", "5")).subscribe(new NormalSubscriber<BangInvestorListDataBean>(mContext) {
                    @Override
                    public void onSuccess(BangInvestorListDataBean data) {
                        super.onSuccess(data);
                        setXiaoyouPeople(data.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            } else {
                tv_xiaoyou_title.setVisibility(View.GONE);
                ll_word_xiaoyou.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 任职履历  ,是否可以编辑
     */
    WorkForRoleAdapter workForRoleAdapter;
    /**
     * workCanEdit is passed to the adapter at creation and kept in step with setCanEdit when edit
     * mode starts or is cancelled.
     */
    boolean workCanEdit = false;
    public List<PeopleCareerBean> workBeans = new ArrayList<>();//用于 原数据使用
    public List<PeopleCareerBean> workBeansSub = new ArrayList<>();//用于 展示使用
    /**
     * Both branches append workBeans to workBeansSub and refresh, so the list must be empty
     * beforehand to avoid repeated rows. Only the own page also writes career_data into the update
     * map, because only the own page can submit.
     */
    public void setWorkData() {
        if (isSelf) {
            if (workBeans != null && workBeans.size() > 0) {
                workBeansSub.addAll(workBeans);
                workForRoleAdapter.notifyDataSetChanged();
                requestMap_updatePersonal.put("career_data",JSONArray.toJSONString(workBeansSub));
                ll_word_prefer.setVisibility(View.VISIBLE);
                rvProjectWork.setVisibility(View.VISIBLE);
            } else {
                rvProjectWork.setVisibility(View.GONE);
                ll_word_prefer.setVisibility(View.GONE);
            }
        } else {
            if (workBeans != null && workBeans.size() > 0) {
                ll_word_prefer.setVisibility(View.VISIBLE);
                rvProjectWork.setVisibility(View.VISIBLE);
                workBeansSub.addAll(workBeans);
                workForRoleAdapter.notifyDataSetChanged();
            } else {
                rvProjectWork.setVisibility(View.GONE);
                ll_word_prefer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 教育经历
     */
    RoleEducationAdapter roleEducationAdapter;
    /**
     * Mirrors the career fields: education is the server list and educationSub is the
     * adapter-bound list edited by request 2005.
     */
    boolean eduCanEdit = false;
    public List<PeopleEduBeen> education = new ArrayList<>();//用于 原数据使用
    public List<PeopleEduBeen> educationSub = new ArrayList<>();//用于 展示使用
    /**
     * Same shape as setWorkData, but education_data goes into the update map only when an
     * education edit returns.
     */
    public void setEducationData() {
        if (isSelf) {
            if (education != null && education.size() > 0) {
                ll_edu_prefer.setVisibility(View.VISIBLE);
                rvEducation.setVisibility(View.VISIBLE);
                educationSub.addAll(education);
                roleEducationAdapter.notifyDataSetChanged();
            } else {
                rvEducation.setVisibility(View.GONE);
                ll_edu_prefer.setVisibility(View.GONE);
            }
        } else {
            if (education != null && education.size() > 0) {
                ll_edu_prefer.setVisibility(View.VISIBLE);
                rvEducation.setVisibility(View.VISIBLE);
                educationSub.addAll(education);
                roleEducationAdapter.notifyDataSetChanged();
            } else {
                rvEducation.setVisibility(View.GONE);
                ll_edu_prefer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 投资案例的数据
     */
    public List<PeopleProjectCaseBean> projectCase = new ArrayList<>();//用于 原数据使用
    public List<PeopleProjectCaseBean> projectCaseSub = new ArrayList<>();//用于 展示使用，最多3条
    /**
     * Example: five cases put the first three into projectCaseSub and show the compare link; two
     * cases are copied whole and the link stays hidden. The link always opens the full projectCase
     * list.
     */
    public void setProjectCaseData() {
        if (projectCase != null && projectCase.size() > 0) {
            if (projectCase.size() > 3) {
                tv_duibi_company.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    projectCaseSub.add(projectCase.get(i));
                }
            } else {
                projectCaseSub.addAll(projectCase);
                tv_duibi_company.setVisibility(View.GONE);
            }
            ll_projec_case.setVisibility(View.VISIBLE);
            rv_project_case.setVisibility(View.VISIBLE);
            projectCaseAdapter.notifyDataSetChanged();
        } else {
            rv_project_case.setVisibility(View.GONE);
            ll_projec_case.setVisibility(View.GONE);
            tv_duibi_company.setVisibility(View.GONE);
        }
    }

    /**
     * 项目信息
     */
    public List<ProjectDataItemBean> projectBeans = new ArrayList<>();//用于 原数据使用

    /**
     * A new layout manager and adapter are built on every call. On the own page the adapter gets
     * an extra argument of 200, and on another member's page it uses the two-argument constructor.
     */
    public void setProjectData() {
        if (projectBeans != null && projectBeans.size() > 0) {
            llProject.setVisibility(View.VISIBLE);
            rvProject.setVisibility(View.VISIBLE);
            rvProject.setNestedScrollingEnabled(false);
            LinearLayoutManager ipoLayoutManager = new LinearLayoutManager(mContext);
            ipoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvProject.setLayoutManager(ipoLayoutManager);
            if (isSelf){
                ProjectIpoAdapter storeListAdapter = new ProjectIpoAdapter(mContext, projectBeans,200);
                rvProject.setAdapter(storeListAdapter);
                storeListAdapter.notifyDataSetChanged();
            }else{
                ProjectIpoAdapter storeListAdapter = new ProjectIpoAdapter(mContext, projectBeans);
                rvProject.setAdapter(storeListAdapter);
                storeListAdapter.notifyDataSetChanged();
            }
        } else {
            rvProject.setVisibility(View.GONE);
            llProject.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty list gets a fresh PeopleCareerListAdapter with the flag 1. An empty or null list
     * hides the title and the list.
     */
    public void setNearPeople(List<InvestorListBean> nearPeople) {
        if (nearPeople != null && nearPeople.size() > 0) {
            rv_project_tongshi.setVisibility(View.VISIBLE);
            rv_project_tongshi.setNestedScrollingEnabled(false);
            LinearLayoutManager ipoLayoutManager = new LinearLayoutManager(mContext);
            ipoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_project_tongshi.setLayoutManager(ipoLayoutManager);
            PeopleCareerListAdapter storeListAdapter = new PeopleCareerListAdapter(mContext, nearPeople,1);
            rv_project_tongshi.setAdapter(storeListAdapter);
            storeListAdapter.notifyDataSetChanged();
        } else {
            tv_tongshi_title.setVisibility(View.GONE);
            rv_project_tongshi.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setNearPeople, but for schoolmates, using PeopleListAdapter with the flag 2.
     */
    public void setXiaoyouPeople(List<InvestorListBean> nearPeople) {
        if (nearPeople != null && nearPeople.size() > 0) {
            rv_xiaoyou_tongshi.setVisibility(View.VISIBLE);
            rv_xiaoyou_tongshi.setNestedScrollingEnabled(false);
            LinearLayoutManager ipoLayoutManager = new LinearLayoutManager(mContext);
            ipoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_xiaoyou_tongshi.setLayoutManager(ipoLayoutManager);
            PeopleListAdapter storeListAdapter = new PeopleListAdapter(mContext, nearPeople,2);
            rv_xiaoyou_tongshi.setAdapter(storeListAdapter);
            storeListAdapter.notifyDataSetChanged();
        } else {
            tv_xiaoyou_title.setVisibility(View.GONE);
            rv_xiaoyou_tongshi.setVisibility(View.GONE);
        }
    }

    /**
     * id 或者名称
     */
    private String invest_stage = "";
    private String invest_stage_id = "";
    private String invest_ids = "";
    private String invest_id = "";
    private String amount_start_rmb = "";
    private String amount_end_rmb = "";
    private String amount_start_usd = "";
    private String amount_end_usd = "";
    @BindView(R.id.tv_jieduan)
    TextView tvJieduan;

    @BindView(R.id.fl_tv_pianhao)
    TagFlowLayout flTvPianhao;
    @BindView(R.id.ll_danbi)
    LinearLayout llDanbi;
    @BindView(R.id.tv_danbi)
    TextView tvDanbi;
    public InsideInvestmentPreferencesBean investmentPreferencesBean;

    /**
     * Funding stage values are joined with "/" for display. Example: values "Seed" and "A" give
     * "Seed/A". An empty result shows the 未公开 string.
     */
    private void setStyleData() {
        invest_stage = "";
        invest_stage_id = "";
        if (userInentityMsgBean.getInvestment_preferences() != null && userInentityMsgBean.getInvestment_preferences().getFunding_stage_data() != null) {
            List<KeyValueBean> mData_dat = userInentityMsgBean.getInvestment_preferences().getFunding_stage_data();
            if (mData_dat != null && mData_dat.size() > 0) {
                for (int i = 0; i < mData_dat.size(); i++) {
                    if (i == mData_dat.size() - 1) {
                        invest_stage = invest_stage + mData_dat.get(i).getValue();
                        invest_stage_id = invest_stage_id + mData_dat.get(i).getKey();

                    } else {
                        invest_stage = invest_stage + mData_dat.get(i).getValue() + "/";
                        invest_stage_id = invest_stage_id + mData_dat.get(i).getKey();
                    }
                }
            }
        }


        if (!TextUtils.isEmpty(invest_stage)) {
            tvJieduan.setText(invest_stage);
        } else {
            tvJieduan.setText(mContext.getString(R.string.未公开));
        }

        // One tag is inflated from flowlayout_capital_style for each sector value. The adapter is
        // replaced only when there is at least one value; otherwise the previous tags stay.
        // setSelected returns true for every position.
        List<String> mDatas = new ArrayList<>();
        if (userInentityMsgBean != null && userInentityMsgBean.getInvestment_preferences() != null && userInentityMsgBean.getInvestment_preferences().getSector_data() != null) {
            List<IdValueBean> mData_value = userInentityMsgBean.getInvestment_preferences().getSector_data();
            if (mData_value != null && mData_value.size() > 0) {
                for (int i = 0; i < mData_value.size(); i++) {
                    mDatas.add(mData_value.get(i).getValue());
                }
            }
            if (mDatas.size() > 0) {
                TagAdapter tagFilter = new TagAdapter<String>(mDatas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String t) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_capital_style, flTvPianhao, false);
                        tv.setText(t);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        return true;
                    }
                };
                flTvPianhao.setAdapter(tagFilter);
            }
        }

        // This reads the profile's preferences again; when they are null the method returns before
        // tvDanbi is touched, leaving its previous text.
        investmentPreferencesBean = userInentityMsgBean.getInvestment_preferences();
        if (investmentPreferencesBean == null) {
            return;
        }
        // Both branches pass the four bounds through PriceUtils.multiply with four digits of
        // scale. Only the English locale uses a factor other than 1. Example: a bound of 50
        // becomes 50 × 10000 = 500000 in English and stays 50 otherwise.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            // 英文环境下金额乘以 10000
            amount_start_rmb = PriceUtils.multiply(investmentPreferencesBean.getAmount_start_rmb(), String.valueOf(10000), 4);
            amount_end_rmb = PriceUtils.multiply(investmentPreferencesBean.getAmount_end_rmb(), String.valueOf(10000), 4);
            amount_start_usd = PriceUtils.multiply(investmentPreferencesBean.getAmount_start_usd(), String.valueOf(10000), 4);
            amount_end_usd = PriceUtils.multiply(investmentPreferencesBean.getAmount_end_usd(), String.valueOf(10000), 4);
        } else {
            amount_start_rmb = PriceUtils.multiply(investmentPreferencesBean.getAmount_start_rmb(), String.valueOf(1), 4);
            amount_end_rmb = PriceUtils.multiply(investmentPreferencesBean.getAmount_end_rmb(), String.valueOf(1), 4);
            amount_start_usd = PriceUtils.multiply(investmentPreferencesBean.getAmount_start_usd(), String.valueOf(1), 4);
            amount_end_usd = PriceUtils.multiply(investmentPreferencesBean.getAmount_end_usd(), String.valueOf(1), 4);
        }
        // A bound counts only when it is non-empty and not exactly the string "0". The checks run
        // in order: both ranges on two lines, then the RMB range, then the USD range, then the
        // single bounds (RMB start, RMB end, USD start, USD end), and finally 未公开. Example: RMB
        // start "100" with every other bound "0" shows "100" followed by the 万人民币 string.
        if (!TextUtils.isEmpty(amount_start_rmb) && !amount_start_rmb.equals("0") && !TextUtils.isEmpty(amount_end_rmb) && !amount_end_rmb.equals("0") && !TextUtils.isEmpty(amount_start_usd) && !amount_start_usd.equals("0") && !TextUtils.isEmpty(amount_end_usd) && !amount_end_usd.equals("0")) {
            tvDanbi.setText(amount_start_rmb + "-" + amount_end_rmb + mContext.getString(R.string.万人民币) + "\n" + amount_start_usd + "-" + amount_end_usd + mContext.getString(R.string.万美元));
        } else if (!TextUtils.isEmpty(amount_start_rmb) && !amount_start_rmb.equals("0") && !TextUtils.isEmpty(amount_end_rmb) && !amount_end_rmb.equals("0")) {
            tvDanbi.setText(amount_start_rmb + "-" + amount_end_rmb + mContext.getString(R.string.万人民币));
        } else if (!TextUtils.isEmpty(amount_start_usd) && !amount_start_usd.equals("0") && !TextUtils.isEmpty(amount_end_usd) && !amount_end_usd.equals("0")) {
            tvDanbi.setText(amount_start_usd + "-" + amount_end_usd + mContext.getString(R.string.万美元));
        } else if (!TextUtils.isEmpty(amount_start_rmb) && !amount_start_rmb.equals("0")) {
            tvDanbi.setText(amount_start_rmb + mContext.getString(R.string.万人民币));
        } else if (!TextUtils.isEmpty(amount_end_rmb) && !amount_end_rmb.equals("0")) {
            tvDanbi.setText(amount_end_rmb + mContext.getString(R.string.万人民币));
        } else if (!TextUtils.isEmpty(amount_start_usd) && !amount_start_usd.equals("0")) {
            tvDanbi.setText(amount_start_usd + mContext.getString(R.string.万美元));
        } else if (!TextUtils.isEmpty(amount_end_usd) && !amount_end_usd.equals("0")) {
            tvDanbi.setText(amount_end_usd + mContext.getString(R.string.万美元));
        } else {
            tvDanbi.setText(mContext.getString(R.string.未公开));
        }
    }


    /**
     * Null on the own page. It goes into the project request, the preference editor and the
     * education editor.
     */
    private String guid = null;//他人主页 需要传入 guid，及members中的id  //所有内容，都是这个id 的内容
    private String userID = null;//他人主页 需要传入userID

    /**
     * Edit mode flag. It gates the basic-info editor, blocks tv_get_more, and is cleared by
     * cancel.
     */
    boolean isStartEdit = false;

    /**
     * One handler for every bound click; the switch picks the action by view id, and ids without a
     * case do nothing.
     */
    @OnClick({R.id.rl_finish, R.id.rl_back, R.id.tv_get_more, R.id.tv_edit_normal_info, R.id.tv_user_edit_canel, R.id.tv_user_edit_submit, R.id.tv_edit_touzi, R.id.tv_add_project_work, R.id.tv_add_education, R.id.tv_duibi_company, R.id.tv_bottom_look_mobile, R.id.tv_add_jieshao, R.id.ll_user_normal, 2131299953})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Opens the basic-info editor only while in edit mode; the result comes back to
            // onActivityResult under request 6002.
            case R.id.ll_user_normal:
                if (isStartEdit) {
                    UserHomeNormalMsgActivity.intentToUserHome(mContext, userInentityMsgBean, 6002);
                }
                break;
            // The corner action refreshes userBean from the cached login and needs a logged-in
            // user first. On the own page it enters edit mode; on another member's page it opens
            // the share dialog.
            case R.id.rl_finish:
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    if (isSelf) {
                        //先判断是否可以编辑
                        if (!TextUtil.isEmpty(userBean.getCan_edit_information()) && !userBean.getCan_edit_information().equals("0")) {
                            if (!isStartEdit){
                                ll_user_edit.setVisibility(View.VISIBLE);
                                isStartEdit = true;
                                tv_right_text.setVisibility(View.GONE);
                            }
                            tv_edit_normal_info.setVisibility(View.VISIBLE);
                            tv_edit_touzi.setVisibility(View.VISIBLE);
                            tv_add_project_work.setVisibility(View.VISIBLE);
                            tv_add_education.setVisibility(View.VISIBLE);
                            iv_eidt_user.setVisibility(View.VISIBLE);
                            // With no bio, the add-intro button replaces the edit-intro button;
                            // both open the same editor.
                            if(TextUtil.isEmpty(userInentityMsgBean.getBio())){
                                tv_add_jieshao.setVisibility(View.VISIBLE);
                                tv_edit_normal_info.setVisibility(View.GONE);
                            }else{
                                tv_add_jieshao.setVisibility(View.GONE);
                                tv_edit_normal_info.setVisibility(View.VISIBLE);
                            }
                            // In edit mode the career and education sections are made visible
                            // whether or not they have entries.
                            if (workBeans != null && workBeans.size() > 0) {
                                ll_word_prefer.setVisibility(View.VISIBLE);
                                rvProjectWork.setVisibility(View.VISIBLE);
                            } else {
                                ll_word_prefer.setVisibility(View.VISIBLE);
                                rvProjectWork.setVisibility(View.VISIBLE);
                            }
                            if (education != null && education.size() > 0) {
                                ll_edu_prefer.setVisibility(View.VISIBLE);
                                rvEducation.setVisibility(View.VISIBLE);
                            } else {
                                ll_edu_prefer.setVisibility(View.VISIBLE);
                                rvEducation.setVisibility(View.VISIBLE);
                            }
                            // Each adapter's editable state and the matching flag are switched
                            // together, and the rows are redrawn in editable form.
                            eduCanEdit = true;
                            roleEducationAdapter.setCanEdit(true);
                            roleEducationAdapter.notifyDataSetChanged();
                            workCanEdit = true;
                            workForRoleAdapter.setCanEdit(true);
                            workForRoleAdapter.notifyDataSetChanged();
                        } else {
                            MyToastUtils.show(mContext.getString(R.string.您的资料本周不可以再次编辑_));
                        }
                    } else {
                        if (userInentityMsgBean == null) return;
                        String name = this.name;
                        String explain = userInentityMsgBean.getBio();
                        String icon = userInentityMsgBean.getAvatar_image_full_path();
                        String url = userInentityMsgBean.getShare_url();
                        new ShareSDKDialog(mContext, name, explain, icon, url).show();
                    }
                }
                break;
            // Sends guid and the profile's current preferences to the preference editor; request
            // 2003 handles the result.
            case R.id.tv_edit_touzi:
                Bundle bundle_touzi = new Bundle();
                bundle_touzi.putString("guid", guid);
                bundle_touzi.putSerializable("investmentPreferencesBean", userInentityMsgBean.getInvestment_preferences());
                FormInvestorAddStyleActivity.intentTo(this, bundle_touzi, 2003);
                break;
            // Both intro buttons open the same editor with page 1008 and the current bio, under
            // request 1008.
            case R.id.tv_edit_normal_info:
            case R.id.tv_add_jieshao:
                Bundle bundle_part_info = new Bundle();
                bundle_part_info.putInt("page", 1008);
                bundle_part_info.putString("name", mContext.getString(R.string.个人简介));
                bundle_part_info.putString("contentString", userInentityMsgBean.getBio());
                EditIntroduceFormActivity.intentTo(this, bundle_part_info, 1008);
                break;
            // Type 0 with a blank bean marks an addition; request 2001 handles the returned entry.
            case R.id.tv_add_project_work:
                Bundle bundle_work = new Bundle();
                bundle_work.putString("name", mContext.getString(R.string.添加任职履历));
                bundle_work.putInt("type", 0);
                bundle_work.putSerializable("workBean", new PeopleCareerBean());
                EditInvestorAddWrokActivity.intentTo(this, bundle_work, 2001);
                break;
            // Same for education, also passing guid; request 2005 handles the returned entry.
            case R.id.tv_add_education:
                Bundle bundle_education = new Bundle();
                bundle_education.putString("name", mContext.getString(R.string.添加教育经历));
                bundle_education.putString("guid", guid);
                bundle_education.putInt("type", 0);
                bundle_education.putSerializable("educationBean", new PeopleEduBeen());
                FormRoleAddEducationActivity.intentTo(this, bundle_education, 2005);
                break;
            case R.id.tv_get_more:
                if (!isStartEdit) {
                    IdentityAuthenticationActivity.intentTo(context);
                }
                break;
            // Cancel restores the view state only; each section's visibility comes from the Sub
            // lists, which keep any entries edited in this session, and the update map is left as
            // it is.
            case R.id.tv_user_edit_canel:
                ll_user_edit.setVisibility(View.GONE);
                tv_right_text.setVisibility(View.VISIBLE);
                isStartEdit = false;
                tv_edit_normal_info.setVisibility(View.GONE);
                tv_edit_touzi.setVisibility(View.GONE);
                tv_add_project_work.setVisibility(View.GONE);
                tv_add_education.setVisibility(View.GONE);
                tv_add_jieshao.setVisibility(View.GONE);
                iv_eidt_user.setVisibility(View.GONE);
                if (educationSub != null && educationSub.size() > 0) {
                    ll_edu_prefer.setVisibility(View.VISIBLE);
                    rvEducation.setVisibility(View.VISIBLE);
                } else {
                    rvEducation.setVisibility(View.GONE);
                    ll_edu_prefer.setVisibility(View.GONE);
                }
                if (workBeansSub != null && workBeansSub.size() > 0) {
                    ll_word_prefer.setVisibility(View.VISIBLE);
                    rvProjectWork.setVisibility(View.VISIBLE);
                } else {
                    rvProjectWork.setVisibility(View.GONE);
                    ll_word_prefer.setVisibility(View.GONE);
                }
                eduCanEdit = false;
                roleEducationAdapter.setCanEdit(false);
                roleEducationAdapter.notifyDataSetChanged();
                workCanEdit = false;
                workForRoleAdapter.setCanEdit(false);
                workForRoleAdapter.notifyDataSetChanged();
                break;
            // Submission happens only after confirmation in a two-button dialog; the left button
            // just closes it.
            case R.id.tv_user_edit_submit:
                //提交编辑的信息
                DialogTwoButton topLoginDialog = new DialogTwoButton(context, mContext.getString(R.string.提示),
                        mContext.getString(R.string.每周仅1次修改权限机会_请检查本次需要修改的信息_确认是否提交审核),
                        mContext.getString(R.string.提交), context.getString(R.string.取消));
                topLoginDialog.setOnMyClickListener(new DialogTwoButton.OnMyClickListener() {
                    @Override
                    public void okLeftClick() {
                        topLoginDialog.dismiss();
                    }

                    @Override
                    public void okRightClick() {
                        topLoginDialog.dismiss();
                        // guid and people_guid both carry the profile guid. removeNullMap from
                        // ArrayListUtils prepares the map before roleSavePeople sends it, and on
                        // success a toast appears and the page closes.
                        requestMap_updatePersonal.put("guid",userInentityMsgBean.getGuid());
                        requestMap_updatePersonal.put("people_guid",userInentityMsgBean.getGuid());
                        Map<String, Object> map = ArrayListUtils.removeNullMap(requestMap_updatePersonal);
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().roleSavePeople(map)).subscribe(new ProgressSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object data) {
                                super.onSuccess(data);
                                MyToastUtils.show(mContext.getString(R.string.提交成功));
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                });

                topLoginDialog.show();
                break;
            // Visitor action for sending a BP. Without a cached user it opens login. Otherwise it
            // fetches the current user's details and continues only for a founder_status of "2".
            case R.id.tv_bottom_look_mobile:
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean != null) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail()).subscribe(new ProgressSubscriberBackGround<ApiUserResultMenberBean>(context) {
                        @Override
                        public void onSuccess(ApiUserResultMenberBean data) {
                            super.onSuccess(data);
                            userBean = data.getMember();
                            if (userBean != null && !TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("2")) {
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectMyProjectList()).subscribe(new ProgressSubscriber<ArrayList<FinanceMyProjectBeanBean>>(mContext) {
                                    @Override
                                    public void onSuccess(ArrayList<FinanceMyProjectBeanBean> data) {
                                        super.onSuccess(data);
                                        // A founder with no projects is told so and sent to the
                                        // project list; otherwise a picker opens on the returned
                                        // projects.
                                        if (data == null || data.size() == 0) {
                                            MyToastUtils.show(mContext.getString(R.string.您尚无可投递BP项目_));
                                            MyProjectlListActivity.intentTo(mContext);
                                        } else {
                                            showSeclectDialog(data);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                            } else {
                                // Non-founders who are logged in get the authorisation dialog with
                                // type 6.
                                if (LoginUtils.checkLoginAndJump(mContext)) {
                                    FocusDialog.hasAuthDialog(mContext, 6);
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } else {
                    LoginActivity.intentTo(mContext);
                }
                break;
            case R.id.tv_duibi_company:
                ProjectForCaseActivity.intentTo(mContext, projectCase);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Basic info result for the 6002 request sent by the ll_user_normal click.
            case 6002://个人主页基础数据
                if(data!=null){
                    // The name field takes the returned value even when it is empty. setNormalData
                    // still recomputes the name from the bean, whose full_name changes only for a
                    // non-empty value. Example: an empty returned name leaves the old full_name on
                    // screen.
                    name = data.getStringExtra("user_name");
                    String   avatar_image = data.getStringExtra("avatar_image");
                    String   avatar_image_full_path = data.getStringExtra("avatar_image_full_path");
                    String   contact_email = data.getStringExtra("contact_email");
                    String   push_bp = data.getStringExtra("push_bp");
                    String   contact_mobile = data.getStringExtra("contact_mobile");

                    // The member avatar is updated too, so setNormalData's fallback agrees with
                    // the new image.
                    if (userBean != null) {
                        userBean.setAvatar(avatar_image_full_path);
                        userBean.setAvatar_upload(avatar_image);
                    }
                    userInentityMsgBean.setContact_mobile(contact_mobile);
                    if(!TextUtils.isEmpty(name)){
                        userInentityMsgBean.setFull_name(name);
                        requestMap_updatePersonal.put("full_name",name);
                    }
                    userInentityMsgBean.setAvatar_image(avatar_image);
                    userInentityMsgBean.setContact_email(contact_email);
                    userInentityMsgBean.setAvatar_image_full_path(avatar_image_full_path);
                    userInentityMsgBean.setPush_bp(push_bp);
                    setNormalData();

                    requestMap_updatePersonal.put("avatar_image",avatar_image);
                    requestMap_updatePersonal.put("contact_email",contact_email);
                    requestMap_updatePersonal.put("push_bp",push_bp);
                    requestMap_updatePersonal.put("contact_mobile",contact_mobile);

                }
                break;
            // Bio result: the text, the add-versus-edit intro buttons, the bean and the bio map
            // entry are all updated from the returned contentString.
            case 1008://编辑 个人简介
                if (data != null) {
                    String     datas = data.getStringExtra("contentString");
                    tv_jianjie_content.setText(datas);
                    if(TextUtil.isEmpty(datas)){
                        tv_add_jieshao.setVisibility(View.VISIBLE);
                        tv_edit_normal_info.setVisibility(View.GONE);
                    }else{
                        tv_add_jieshao.setVisibility(View.GONE);
                        tv_edit_normal_info.setVisibility(View.VISIBLE);
                    }
                    userInentityMsgBean.setBio(datas);
                    requestMap_updatePersonal.put("bio",datas);
                }
                break;
            case 2001://编辑任职履历
                if (data != null) {
                    // type defaults to 0, meaning add, and beanIndex defaults to 0 when the extras
                    // are missing.
                    int type = data.getIntExtra("type",0);
                    int beanIndex = data.getIntExtra("beanIndex",0);
                    PeopleCareerBean workBean = (PeopleCareerBean) data.getSerializableExtra("workBean");
                    //type  0 添加   1 为编辑    2为删除
                    if (type==0){
                        String is_master = workBean.getIs_master();
                        if (!TextUtil.isEmpty(is_master) && is_master.equals("1")){
                            if (workBeansSub!=null && workBeansSub.size()>0){
                                for(int i=0;i<workBeansSub.size();i++){
                                    workBeansSub.get(i).setIs_master("0");
                                }
                            }
                        }
                        workBeansSub.add(workBean);

                    }else if (type==1){
                        String is_master = workBean.getIs_master();
                        if (!TextUtil.isEmpty(is_master) && is_master.equals("1")){
                            if (workBeansSub!=null && workBeansSub.size()>0){
                                for(int i=0;i<workBeansSub.size();i++){
                                    workBeansSub.get(i).setIs_master("0");
                                }
                            }
                        }
                        // Edit replaces the entry at beanIndex, and delete removes by that index;
                        // both need beanIndex to fall within workBeansSub.
                        workBeansSub.set( beanIndex,  workBean);

                    }else if (type==2){
                        workBeansSub.remove(beanIndex);
                    }
                    // After any change the rows are redrawn and the whole list is serialised again
                    // into career_data.
                    workForRoleAdapter.notifyDataSetChanged();
                    requestMap_updatePersonal.put("career_data",JSONArray.toJSONString(workBeansSub));
                }
                break;
            case 2003://编辑 投资风格
                if (data != null) {
                    // A missing returned bean becomes an empty one. It is stored on the profile
                    // with the profile guid, serialised into investment_preferences and rendered
                    // again by setStyleData.
                    investmentPreferencesBean = (InsideInvestmentPreferencesBean) data.getSerializableExtra("investmentPreferencesBean");
                    if (investmentPreferencesBean == null) {
                        investmentPreferencesBean = new InsideInvestmentPreferencesBean();
                    }
                    userInentityMsgBean.setInvestment_preferences(investmentPreferencesBean);
                    investmentPreferencesBean.setGuid(userInentityMsgBean.getGuid());
                    requestMap_updatePersonal.put("investment_preferences", JSONObject.toJSONString(investmentPreferencesBean));
                    setStyleData();
                }
                break;

            // Education result: same add, replace and remove by type and beanIndex as for careers,
            // but with no master-flag handling; the list is serialised into education_data.
            case 2005://编辑教育经历
                if (data != null) {
                    int type = data.getIntExtra("type",0);
                    int beanIndex = data.getIntExtra("beanIndex",0);
                    PeopleEduBeen workBean = (PeopleEduBeen) data.getSerializableExtra("educationBean");
                    //type  0 添加   1 为编辑    2为删除
                    if (type==0){//添加
                        educationSub.add(workBean);
                    }else if (type==1){
                        educationSub.set( beanIndex,  workBean);
                    }else if (type==2){
                        educationSub.remove(beanIndex);
                    }
                    roleEducationAdapter.notifyDataSetChanged();
                    requestMap_updatePersonal.put("education_data", JSONArray.toJSONString(educationSub));
                }
                break;
        }

    }
    /**
     * Pending update form, shared by initData, setNormalData, initNormalData, setWorkData and
     * onActivityResult. The submit button sends it after adding the guids.
     */
    Map<String, Object> requestMap_updatePersonal = new HashMap<>();

    /**
     * Confirm works only once a project is picked; otherwise a toast asks for a choice. Touching
     * outside does not close the picker, but the back key does.
     */
    public void showSeclectDialog(ArrayList<FinanceMyProjectBeanBean> data) {
        selectProjectDialog = new SelectProjectDialog(mContext, data, new SelectProjectDialog.IConfirmListener() {
            @Override
            public void confirm() {
                if (selectProjectDialog.getSelectProgect() != null) {
                    selectProjectDialog.dismiss();
                    userSendMail(selectProjectDialog.getSelectProgect());
                } else {
                    MyToastUtils.show(mContext.getString(R.string.请选择));
                }
            }
        });
        selectProjectDialog.setCanceledOnTouchOutside(false);
        selectProjectDialog.setCancelable(true);
        selectProjectDialog.show();
    }

    /**
     * Sends the member's guid with the chosen project guid. On an ApiException, code 100100 opens
     * the user's project list and code 130108 shows the authorisation dialog with type 4; other
     * failures only get the subscriber's default handling.
     */
    private void userSendMail(FinanceMyProjectBeanBean data) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectMailInvestor(userInentityMsgBean.getGuid(), data.getProject_guid())).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onSuccess(Object objectData) {
                super.onSuccess(objectData);
                MyToastUtils.show(mContext.getString(R.string.投递成功));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (exception.getCode() == 100100) {
                        MyProjectlListActivity.intentTo(mContext);
                    } else if (exception.getCode() == 130108) {
                        FocusDialog.hasAuthDialog(mContext, 4);
                    }
                }
            }
        });
    }

    /**
     * 刷新头部的数据
     * @param userInentityMsgBean
     */
    public void refreshTopeData(ApiUserResultMenberBean userInentityMsgBean) {
        if(userInentityMsgBean==null){
            return;
        }
        // The passed bean becomes the page's bean, so later reads see the same object.
        this.userInentityMsgBean = userInentityMsgBean;
        String companyName = "";// 获取第一个工作经历的公司名称
        String jobTitle = "";// 获取第一个工作经历的职位
        String company_position = "";
        // Only the first career entry is used. A missing job title leaves just the company name;
        // otherwise the two are joined with "·".
        List<PeopleCareerBean> career_datas = userInentityMsgBean.getCareer_data();
        if (career_datas != null && career_datas.size() > 0) {
            PeopleCareerBean jobBean = career_datas.get(0);
            if (jobBean != null) {
                PeopleCareerBean.CompanyDataBean company_data = jobBean.getCompany_data();
                if (company_data != null) {
                    companyName = company_data.getName();
                }
                jobTitle = jobBean.getJob_title();
            }
        }
        if (TextUtil.isEmpty(jobTitle)) {
            company_position = companyName;
        } else {
            company_position = companyName + "·" + jobTitle;
        }
        // 所在地
        String province_name = "";
        // Province and city each prefer the profile's location data and fall back to the cached
        // member fields. A name equal to the 未知 string becomes empty.
        if(userInentityMsgBean!=null && userInentityMsgBean.getLocation_province_data()!=null){
            province_name = userInentityMsgBean.getLocation_province_data().getName();
        }else{
            if(userBean!=null && !TextUtils.isEmpty(userBean.getProvince())){
                province_name = userBean.getProvince();
            }
        }
        if(!TextUtils.isEmpty(province_name)&&province_name.equals(mContext.getString(R.string.未知))){
            province_name = "";
        }
        String city_name = "";// 没有返回市的话 读缓存
        if(userInentityMsgBean!=null && userInentityMsgBean.getLocation_city_data()!=null){
            city_name = userInentityMsgBean.getLocation_city_data().getName();
        }else{
            if(userBean!=null && !TextUtils.isEmpty(userBean.getCity())){
                city_name = userBean.getCity();
            }
        }
        if(!TextUtils.isEmpty(city_name)&&city_name.equals(mContext.getString(R.string.未知))){
            city_name = "";
        }
        // Province and city are joined with no separator. When both are empty,
        // LocationUtils.getLocation builds the text from province, city and country data instead.
        // Example: company "Alpha", title "CEO", province "P", city "C" give "Alpha·CEO·PC".
        String city = province_name+city_name;

        if(userInentityMsgBean!=null){
            IdNameBean provinceData = userInentityMsgBean.getLocation_province_data();
            IdNameBean cityData = userInentityMsgBean.getLocation_city_data();
            IdNameBean countryData = userInentityMsgBean.getLocation_country_data();
            if (TextUtil.isEmpty(city)) {
                city = LocationUtils.getLocation(provinceData, cityData,countryData);
            }
            if(!TextUtils.isEmpty(city)){
                if(!TextUtils.isEmpty(company_position)){
                    company_position =company_position+"·"+city;
                }else{
                    company_position = city;
                }
            }
            // The location line shows the city text, or 未公开 when it is empty.
            if (!TextUtils.isEmpty(city)) {
                tvCity.setText(city);
            } else {
                tvCity.setText(mContext.getString(R.string.未公开));
            }
        }

        tv_user_position.setText(company_position);
    }



}
