/*
 * Lets the user search people by keyword and pick one to add to a team, returning the pick to the
 * caller as an activity result. The caller passes the current team list through intentTo. The
 * editor's search action stores the keyword in newText and starts a refresh. The base class's list
 * loading then calls getListData, which sends newText with each page request. Tapping a row's
 * remove button in the adapter runs a duplicate check against the passed list; if no match is
 * found, the person is converted to an InsideCompanyDataPeopleBean, returned with result code 1,
 * and the screen finishes.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.adapter.TeamForProjecAddAdapter;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataPeopleBean;
import com.jalsalio.bestla.main_user.bean.FeedBackConfigBean;
import com.jalsalio.bestla.main_user.bean.FeedBackTypeBean;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.search.bean.SearchFounderBean2;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectSearchTeamListActivity extends BaseRefreshActivity<SearchFounderBean.DataBean.PeopleBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_no_project)
    TextView tv_no_project;
    @BindView(R.id.iv_del_message)
    ImageView ivDelMessage;
    /**
     * Team members the caller already has, read from the intent in initView; only used to reject a
     * person whose unique id is already present.
     */
    List<SearchFounderBean.DataBean.PeopleBean> financeFounderTeamBeansTemp;

    /**
     * Current search keyword; empty until the first search action, and passed both to the adapter
     * and to every page request.
     */
    private String newText = "";
    private String msg = "";

    /**
     * The context is cast to Activity to start for a result, so callers must pass an Activity; the
     * list must also be Serializable at runtime or the cast throws ClassCastException.
     */
    public static void intentTo(Context context, List<SearchFounderBean.DataBean.PeopleBean> financeFounderTeamBeansTemp, int requestcode) {
        Intent intent = new Intent(context, ProjectSearchTeamListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeFounderTeamBeansTemp", (Serializable) financeFounderTeamBeansTemp);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the binding reads views from the window's
        // decor view, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        etSearch.setHint(mContext.getString(R.string.搜索团队成员));
        tvTitleCommond.setText(mContext.getString(R.string.添加团队成员));
        tv_no_project.setText(mContext.getString(R.string.数据缺失或有误_反馈一下));
        setInputListener();
        if (getIntent() != null) {
            // Reads back the list stored by intentTo under the same key; it stays null if the
            // extra is absent.
            this.financeFounderTeamBeansTemp = (List<SearchFounderBean.DataBean.PeopleBean>) getIntent().getSerializableExtra("financeFounderTeamBeansTemp");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private InputMethodManager inputManager;

    /**
     * Wires the search box: tap to focus, the search key to run a query, focus changes to toggle
     * the keyboard and hint, and text changes to show or hide the clear icon.
     */
    public void setInputListener() {
        inputManager = ((InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        etSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = etSearch.getText().toString().trim();
                    // A blank or whitespace-only keyword still consumes the action but starts no
                    // search and leaves newText unchanged.
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    newText = keyword;
                    // The adapter was built with the keyword that applied at creation time, so
                    // each new keyword has to be pushed to it here.
                    if (adapter instanceof TeamForProjecAddAdapter) {
                        ((TeamForProjecAddAdapter) adapter).refreshSearchStr(newText);
                    }
                    // Shows the refresh state; the request itself is issued from getListData,
                    // which this class never calls directly.
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is cleared while focused and, on losing focus, replaced with a
                // different string from the one set in initView.
                if (hasFocus) {
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch,
                            0);

                } else {
                    etSearch.setHint(mContext.getString(R.string.搜索));
                    inputManager.hideSoftInputFromWindow(getWindow()
                            .peekDecorView().getWindowToken(), 0);

                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible whenever the box holds at least one character,
                // including spaces.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    ivDelMessage.setVisibility(View.VISIBLE);
                } else {
                    ivDelMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, so msg can become null here.
            msg = getIntent().getStringExtra("msg");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_search_team_list;
    }


    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Returns null, so no item decoration is supplied for the list.
        return null;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<SearchFounderBean.DataBean.PeopleBean> mDatas) {
        TeamForProjecAddAdapter teamSearchProjectAddAdapter = new TeamForProjecAddAdapter(context, mDatas, newText);
        teamSearchProjectAddAdapter.setBtuOnClickListener(new TeamForProjecAddAdapter.OnBtuClickListener() {
            @Override
            public void setButOnClick(SearchFounderBean.DataBean.PeopleBean bean, int position) {

            }

            @Override
            public void setButRemoveOnClick(SearchFounderBean.DataBean.PeopleBean bean, int position) {
                //验证去重复
                int isInt = -1;
                // The duplicate check runs only when the passed list is non-empty; a null or empty
                // list goes straight to the else branch and returns the person without checking.
                if (financeFounderTeamBeansTemp != null && financeFounderTeamBeansTemp.size() > 0) {
                    // The loop never breaks, so isInt ends as the last matching index. Entries
                    // with an empty unique id are skipped, and if the chosen person's own id is
                    // empty every entry is skipped, so no match is possible. Example: existing ids
                    // [a, b] and chosen id b gives isInt 1 and a toast; chosen id c leaves isInt
                    // at -1 and returns the person.
                    for (int i = 0; i < financeFounderTeamBeansTemp.size(); i++) {
                        if (TextUtils.isEmpty(financeFounderTeamBeansTemp.get(i).getUnique_id()))
                            continue;
                        if (TextUtils.isEmpty(bean.getUnique_id()))
                            continue;
                        if (financeFounderTeamBeansTemp.get(i).getUnique_id().equals(bean.getUnique_id())) {
                            isInt = i;
                        }
                    }
                    if (isInt != -1) {
                        MyToastUtils.show(mContext.getString(R.string.您已添加过该成员));
                    } else {
                        Intent intent = new Intent();
                        InsideCompanyDataPeopleBean projectAddTeamBean = new InsideCompanyDataPeopleBean();
                        projectAddTeamBean.setPeople_guid(bean.getGuid());
                        // Job title is copied only when career data is present; otherwise it stays
                        // unset on the returned bean.
                        if (bean.getCareer_company_data() != null)
                            projectAddTeamBean.setJob_title(bean.getCareer_company_data().getJob_title());
                        projectAddTeamBean.setAvatar_image_full_path(bean.getAvatar_image_full_path());
                        InsideCompanyDataPeopleBean.ProfileDataBean profileDataBean = new InsideCompanyDataPeopleBean.ProfileDataBean();
                        profileDataBean.setBio(bean.getBio());
                        profileDataBean.setAvatar_image_full_path(bean.getAvatar_image_full_path());
                        profileDataBean.setAvatar_image(bean.getAvatar_image());
                        // The profile's full name is filled from the person's origin name.
                        profileDataBean.setFull_name(bean.getOrigin_name());
                        projectAddTeamBean.setProfile_data(profileDataBean);
                        intent.putExtra("projectAddTeamBean", projectAddTeamBean);
                        // Result code 1 with the bean under "projectAddTeamBean" is what the
                        // caller reads back.
                        setResult(1, intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent();
                    InsideCompanyDataPeopleBean projectAddTeamBean = new InsideCompanyDataPeopleBean();
                    projectAddTeamBean.setPeople_guid(bean.getGuid());
                    if (bean.getCareer_company_data() != null)
                        projectAddTeamBean.setJob_title(bean.getCareer_company_data().getJob_title());
                    projectAddTeamBean.setAvatar_image_full_path(bean.getAvatar_image_full_path());
                    InsideCompanyDataPeopleBean.ProfileDataBean profileDataBean = new InsideCompanyDataPeopleBean.ProfileDataBean();
                    profileDataBean.setBio(bean.getBio());
                    profileDataBean.setAvatar_image_full_path(bean.getAvatar_image_full_path());
                    profileDataBean.setAvatar_image(bean.getAvatar_image());
                    profileDataBean.setFull_name(bean.getOrigin_name());
                    projectAddTeamBean.setProfile_data(profileDataBean);
                    intent.putExtra("projectAddTeamBean", projectAddTeamBean);
                    setResult(1, intent);
                    finish();
                }
            }
        });
        return teamSearchProjectAddAdapter;
    }

    @Override
    protected boolean isCanFirstRequest() {
        // Returns false to the base class's first-request hook.
        return false;
    }

    boolean isFirstIN = true;

    @Override
    protected void getListData(int pageNo) {
        // Each page requests mPageSize results for pageNo using the current newText.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchPeople(pageNo, mPageSize, newText)).subscribe(new NormalSubscriber<SearchFounderBean2>(context) {
            @Override
            public void onSuccess(SearchFounderBean2 bodyBean) {
                super.onSuccess(bodyBean);
                // Only the first response ever uses an empty message and the write drawable for
                // its empty state; every later response uses the not-found message, so isFirstIN
                // flips just once per activity instance.
                if (isFirstIN) {
                    isFirstIN = false;
                    onRequestSuccess(bodyBean.getData(), "", R.drawable.kb_wuneirong_write);
                } else {
                    onRequestSuccess(bodyBean.getData(), mContext.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_wuneirong);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any request error is reported through onRequestFail with the network-failure
                // message and drawable.
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2009 with non-null data is forwarded; its data is passed back
        // unchanged with result code 1 before the screen finishes.
        if (requestCode == 2009) {
            if (data != null) {
                setResult(1, data);
                finish();
            }
        }
    }

    @OnClick({R.id.tv_no_project})
    public void onNoProjectClicked() {
        // Fetches the feedback configuration behind a progress subscriber before opening the
        // feedback screen or the login screen.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackConfig()).subscribe(new ProgressSubscriber<FeedBackConfigBean>(mContext) {
            @Override
            public void onSuccess(FeedBackConfigBean feedBackConfigBean) {
                super.onSuccess(feedBackConfigBean);
                List<FeedBackTypeBean> feedBackTypeBeanList = new ArrayList<>();
                List<FeedBackTypeBean> app_feedback_type = feedBackConfigBean.getApp_feedback_type();
                // A null or empty type list from the server leaves feedBackTypeBeanList empty, and
                // that empty list is still put in the bundle.
                if (app_feedback_type != null && app_feedback_type.size() > 0) {
                    feedBackTypeBeanList.clear();
                    feedBackTypeBeanList.addAll(app_feedback_type);
                }
                // Without a logged-in user, login opens with request code 607 and feedback is not
                // opened.
                if (InstanceBean.getInstanceBean().getUserBean() == null) {
                    LoginActivity.intentTo((Activity) mContext, 607);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", (Serializable) feedBackTypeBeanList);
                    if (feedBackTypeBeanList.size() > 0) {
                        int feedbackType = -1;
                        // Stops at the first entry whose type is "4"; only then is feedback_type 4
                        // added to the bundle, otherwise the key is omitted.
                        for (int i = 0; i < feedBackTypeBeanList.size(); i++) {
                            String type = feedBackTypeBeanList.get(i).getType();
                            if (type.equals("4")) {
                                feedbackType = 4;
                                break;
                            }
                        }
                        if (feedbackType > 0) {
                            bundle.putInt("feedback_type", feedbackType);
                        }
                    }
                    FeedBackActivity.intentTo(mContext, bundle);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @OnClick({R.id.iv_del_message})
    public void onDelMessageClicked() {
        // Clearing the text hides the clear icon through the text watcher but leaves newText and
        // the loaded list as they were.
        etSearch.setText("");
    }
}
