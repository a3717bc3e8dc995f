/*
 * Search screen for capital institutions built on BaseRefreshActivity, which calls createAdapter
 * once and getListData for each page. A search submitted from the box stores the keyword in
 * newText, passes it to the adapter and starts a refresh, and getListData requests pages of 20 for
 * that keyword. Tapping a row either returns the institution to the caller, for request codes 1006
 * and 1007, or opens investor editing. The add dialog returns a name and phone instead. A receiver
 * registered in initView and unregistered in onDestroy closes the screen when the investor-auth
 * broadcast arrives.
 */
package com.jalsalio.bestla.search;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListOldAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_user.activity.EditInvestorMsgActivity;
import com.jalsalio.bestla.utils.dialog.AddCapitalDialog;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 资本机构搜索列表页面
 */
public class CapitalSearchListActivity extends BaseRefreshActivity<CapitalListBean> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_del_message)
    ImageView ivDelMessage;
    private InputMethodManager inputManager;
    @BindView(R.id.tv_no_project)
    TextView tv_no_project;
    /**
     * Stays null until the first non-empty search, so the first request, which isCanFirstRequest
     * allows, and the adapter are both given a null keyword.
     */
    private String newText;
    @BindView(R.id.rl_add_capital)
    RelativeLayout rl_add_capital;
    /**
     * 0 when the screen is started without a request code, as in the one-argument intentTo.
     */
    private int requestCode;

    /**
     * The context must be an Activity, because it is cast in order to start this screen for a
     * result.
     */
    public static void intentTo(Context context,int requestCode) {
        Intent intent = new Intent(context, CapitalSearchListActivity.class);
        intent.putExtra("requestCode",requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Puts no requestCode extra, so requestCode becomes 0 and row taps open the editing page.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CapitalSearchListActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_capital_search_refresh_list;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.选择机构));
        etSearch.setHint(mContext.getString(R.string.建议使用机构关键字搜索));
        setInputListener();
        if(getIntent() != null){
            requestCode = getIntent().getIntExtra("requestCode",0);
        }

        //注册广播 投资人认证成功后关闭本页面
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("INVESTOR_AUTH_SUCESS");
        // Registered on context and unregistered in onDestroy with the same receiver object. The
        // two calls must stay paired.
        context.registerReceiver(broadcastReceiver, intentFilter);

    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter carries only this action, so this check matches every broadcast delivered
            // here.
            if (action.equals("INVESTOR_AUTH_SUCESS")) {
                //投资人认证成功 关闭本页面
                finish();

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册广播
        context.unregisterReceiver(broadcastReceiver);
    }

    //设置搜索框点击时显示光标，获得焦点时弹出键盘，失去焦点时恢复提示并隐藏键盘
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
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key.
                if (actionId == 3) {
                    //点击搜索按钮时，隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(CapitalSearchListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // newText changes only after the empty check, so a blank search keeps the
                    // keyword that the listed rows were loaded with.
                    String keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    newText = keyword;
                    //设置关键字并刷新列表
                    newsAdapter.setKeyword(newText);
                    // The adapter's keyword is set before the refresh starts, so the rows loaded
                    // for the new newText are shown with it.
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
                    etSearch.setHint(mContext.getString(R.string.搜索));
                    // The decor view's token is used instead of the focused view's token, so the
                    // keyboard can be hidden even when nothing holds focus.
                    inputManager.hideSoftInputFromWindow(CapitalSearchListActivity.this.getWindow().peekDecorView().getWindowToken(), 0);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box contains text.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    ivDelMessage.setVisibility(View.VISIBLE);
                } else {
                    ivDelMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected boolean isCanFirstRequest() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Assigned in createAdapter. The search action later updates its keyword through setKeyword.
     */
    FinanceCapitalListOldAdapter newsAdapter;
    ArrayList<CapitalListBean> capitalListBeans = new ArrayList<>();

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> list) {
        // Receives newText as it is when the adapter is created, which is null before any search.
        newsAdapter = new FinanceCapitalListOldAdapter(context, list, 1, newText);
        newsAdapter.setCapitalOnClickListener(new FinanceCapitalListOldAdapter.CapitalOnClickListener() {
            @Override
            public void capitalClick(CapitalListBean capital) {
                Intent intent = new Intent();

                intent.putExtra("logo_full_path", capital.getLogo_full_path());
                intent.putExtra("capital_id", capital.getGuid());
                intent.putExtra("unique_id", capital.getUnique_id());
                intent.putExtra("company_unique_id", capital.getCompany_unique_id());

                String company = capital.getName();
                if (company != null) {
                    // Removes <i> and </i> tags from the name. For example, "<i>ABC</i> Capital"
                    // becomes "ABC Capital".
                    company = company.replaceAll("<i>", "").replaceAll("</i>", "");
                }
                intent.putExtra("company", company);

                //请求码为 1006、1007 时把选中的机构返回给调用页面
                if (1007 == requestCode || 1006 == requestCode) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("capitalBean", capital);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                } else {
                    //去投资人信息编辑页面
                    EditInvestorMsgActivity.intentTo(mContext,capital.getGuid(),company,capital);
                }

            }
        });
        return newsAdapter;
    }

    @Override
    protected void getListData(int page) {
        // Requests page `page` with 20 rows for the current keyword, which is null before any
        // search.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchVc(page,20,newText))
                .subscribe(new NormalSubscriber<BangCapitalListDataBean>(context) {

                    @Override
                    public void onSuccess(BangCapitalListDataBean bangCapitalListDataBean) {
                        super.onSuccess(bangCapitalListDataBean);
                        onRequestSuccess(bangCapitalListDataBean.getData(),mContext.getString(R.string.抱歉_没有找到相关机构), R.drawable.kb_wuneirong);
                        // After a successful load, the no-project link appears only if a keyword
                        // was searched. After an error it always appears.
                        if(!TextUtils.isEmpty(newText)){
                            tv_no_project.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        tv_no_project.setVisibility(View.VISIBLE);
                        onRequestFail(ex,mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        // Clearing the text fires the TextWatcher, which hides this clear icon.
        etSearch.setText("");
    }

    @OnClick(R.id.tv_no_project)
    public void onNoProjectClicked() {
        // Fetches version data, which the customer-service dialog needs. On error no dialog is
        // shown.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean androidVersionBean) {
                        super.onSuccess(androidVersionBean);
                        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(3, mContext, androidVersionBean, new CustomerServiceDialog.ICbCheckedListener() {
                            @Override
                            public void cbCheckStatus(boolean checked) {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    AddCapitalDialog addCapitalDialog;
    @OnClick({ R.id.tv_add_capital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加机构
            case R.id.tv_add_capital:
                showAuthenticationDialog();
                break;

        }
    }
    /**
     * 投资人模块 添加机构
     */
    public void showAuthenticationDialog() {
        // Kept in a field so that the confirm callback can dismiss this same dialog.
        addCapitalDialog = new AddCapitalDialog(mContext, new AddCapitalDialog.IconfirmListener() {
            //确认提交信息
            @Override
            public void confirm(String name,String phone) {
                if (addCapitalDialog != null && addCapitalDialog.isShowing()) {
                    addCapitalDialog.dismiss();
                }

                Intent intent = new Intent();
                intent.putExtra("capital_phone", phone);
                intent.putExtra("company", name);
                // Uses the same result code 1 as a row pick, but the intent carries capital_phone
                // and no capitalBean, so the caller has to tell the two apart by their extras.
                setResult(1, intent);
                finish();
            }
        });

        addCapitalDialog.setCanceledOnTouchOutside(false);
        addCapitalDialog.setCancelable(true);
        addCapitalDialog.show();
    }

}
