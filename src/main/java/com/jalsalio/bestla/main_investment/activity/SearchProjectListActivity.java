/*
 * Searches projects by name so the user can pick one, returns the choice to the caller with result
 * code 1, and offers a customer-service dialog and a copied link for users whose project is not
 * found. The search box stores the trimmed keyword in newText, passes it to the adapter and starts
 * a refresh. getListData then fetches pages of 20 and shows the no-project panel whenever the list
 * is empty. A "claimProject" broadcast, registered in initView and unregistered in onDestroy,
 * closes the screen.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.dialog.AddCapitalDialog;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

import java.util.List;

public class SearchProjectListActivity extends BaseRefreshActivity<ProjectDataItemBean> {
    private InputMethodManager inputManager;
    /**
     * Null until the first search and an empty string after the delete icon is tapped; getListData
     * sends it as the search text, and the adapter receives it too.
     */
    private String newText;// 搜索框的输入文本
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_no_project)
    TextView tv_no_project;
    @BindView(R.id.ll_no_project)
    LinearLayout ll_no_project;
    /**
     * Built in createAdapter; the keyword handlers check it for null before calling setKeyWord.
     */
    ProjectIpoAdapter projectIpoAdapter;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_add_capital)
    RelativeLayout rl_add_capital;

    public static void intentTo(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchProjectListActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * source_page serves only as the request code; it is not put into the intent, and this class
     * never reads it back.
     */
    public static void intentTo(Context context, int source_page) {
        Intent intent = new Intent();
        intent.setClass(context, SearchProjectListActivity.class);
        ((Activity) context).startActivityForResult(intent, source_page);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.选择项目));
        // Hidden until a response arrives; getListData then shows it whenever the list is empty.
        ll_no_project.setVisibility(View.GONE);
        setInputListener();
        // The title bar's finish text is reused as a customer-service button, which onKefuClicked
        // handles.
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.我的客服));

        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        OpenKeyboardUtils.openKeyboard(etSearch);
        etSearch.setHint(mContext.getString(R.string.请输入项目名称));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("claimProject");
        // The receiver is registered on context, and onDestroy unregisters it on that same
        // context.
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    public void setInputListener() {
        inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = etSearch.getText().toString().trim();
                    // An empty or whitespace-only keyword is swallowed without searching, which
                    // leaves newText and the adapter keyword unchanged.
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    newText = keyword;
                    // The adapter's keyword is updated before the refresh starts, so it matches
                    // newText when the new results arrive.
                    if (projectIpoAdapter != null) {
                        projectIpoAdapter.setKeyWord(newText);
                    }
                    // This is the only step here that starts a search, and newText must already be
                    // set because getListData reads it.
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    @OnClick(R.id.tv_no_project)
    public void onNoProjectClicked() {
        // Copies the link to the clipboard through CopyUtils instead of opening it.
        CopyUtils.copyText("https://app.portal.example/saas/member/personal/identity/founder", mContext);
    }

    @OnClick(R.id.tv_finish)
    public void onKefuClicked() {
        // Each tap requests toolVersion data and passes the returned AndroidVersionBean to
        // CustomerServiceDialog, with 3 as the first argument. The dialog appears only on success;
        // an error gets only the subscriber's default handling.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
            @Override
            public void onSuccess(final AndroidVersionBean data) {
                super.onSuccess(data);
                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(3, mContext, data, new CustomerServiceDialog.ICbCheckedListener() {
                    @Override
                    public void cbCheckStatus(boolean isChecked) {
                    }
                });
                customerServiceDialog.setCanceledOnTouchOutside(true);
                customerServiceDialog.setCancelable(true);
                customerServiceDialog.show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> data) {

        // newText is handed to the adapter when it is created; later changes reach it through
        // setKeyWord.
        projectIpoAdapter = new ProjectIpoAdapter(context, data, 10, newText);
        projectIpoAdapter.setShareOnClickListener(new ProjectIpoAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(ProjectDataItemBean newItemBean) {
                // unique_id carries the guid, alongside the logo path, name and slogan; the caller
                // receives them with result code 1.
                Intent intent = new Intent();
                intent.putExtra("unique_id", newItemBean.getGuid());
                intent.putExtra("logo_full_path", newItemBean.getLogo_full_path());
                intent.putExtra("project_name", newItemBean.getName());
                intent.putExtra("slogan", newItemBean.getSlogan());
                setResult(1, intent);
                finish();
            }
        });
        return projectIpoAdapter;
    }

    @Override
    protected void getListData(int page) {
        // Requests the given page with 20 items for newText, then hands the list inside the
        // response bean to onRequestSuccess.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchProject(page, 20, newText)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(final BangProjectListDataBean data) {
                super.onSuccess(data);
                onRequestSuccess(data.getData(), mContext.getString(R.string.抱歉_没有找到相关数据), R.drawable.kb_wuneirong);
                // mData is read after onRequestSuccess has handled the response, so the panel
                // follows whatever the list holds at that point: it is shown when mData is null or
                // empty and hidden otherwise.
                if (mData != null && mData.size() > 0) {
                    ll_no_project.setVisibility(View.GONE);
                } else {
                    ll_no_project.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                // The same rule applies on failure: a failed first search shows the panel, while a
                // failure after earlier results keeps them and leaves the panel hidden.
                if (mData != null && mData.size() > 0) {
                    ll_no_project.setVisibility(View.GONE);
                } else {
                    ll_no_project.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    AddCapitalDialog addCapitalDialog;

    public void showAuthenticationDialog() {
        addCapitalDialog = new AddCapitalDialog(mContext, new AddCapitalDialog.IconfirmListener() {
            @Override
            public void confirm(String capital_name, String capital_mobile) {
                // The dialog is dismissed before finish so its window does not outlive the
                // finishing activity.
                if (null != addCapitalDialog && addCapitalDialog.isShowing()) {
                    addCapitalDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("capital_phone", capital_mobile);
                intent.putExtra("company", capital_name);
                setResult(1, intent);
                finish();
            }
        });
        // Outside taps cannot close the dialog, but the back key can.
        addCapitalDialog.setCanceledOnTouchOutside(false);
        addCapitalDialog.setCancelable(true);
        addCapitalDialog.show();
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter in initView allows only this action, so the check matches every intent
            // delivered here.
            if (intent.getAction().equals("claimProject")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        etSearch.setText("");
        // Unlike the search action, clearing also reloads: it hides the keyboard, empties newText
        // and the adapter keyword, then calls manualRefresh, so the next request goes out with an
        // empty search text.
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText = "";
        if (projectIpoAdapter != null) {
            projectIpoAdapter.setKeyWord(newText);
        }
        manualRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView on the same context.
        context.unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_search_refresh_list;
    }

    @Override
    protected boolean isCanFirstRequest() {
        // No request on open; the list stays empty until a keyword is submitted or the delete icon
        // calls manualRefresh.
        return false;
    }
}
