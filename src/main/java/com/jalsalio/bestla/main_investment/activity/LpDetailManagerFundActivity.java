/*
 * Shows a paged, searchable list of funds for one content_id, split into four fund types that a
 * radio group switches between. intentTo packs the id and four per-type counts into the Intent,
 * and onCreate uses the counts to label and hide the type buttons, picks a starting type and loads
 * page 1. Every load goes through getHangye, which sends content_id, type, newText and mPageNo.
 * These fields are shared state that the radio group, the search box, pull-to-refresh and
 * load-more all change before calling it. A response either replaces the list (page 1) or appends
 * to it (later pages).
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.LPManageFundsBean;
import com.jalsalio.bestla.main_market.adapter.LpManagedFundAdapter;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LpDetailManagerFundActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;
    @BindView(R.id.iv_error_image)
    ImageView iv_error_image;
    @BindView(R.id.no_data_sms)
    TextView no_data_sms;
    @BindView(R.id.radio_group_fund)
    RadioGroup radio_group_fund;
    /**
     * Backing list handed to the adapter by reference; getHangye clears and fills it, then
     * notifies the adapter.
     */
    List<LPManageFundsBean.DataBean> weekReportListBeans = new ArrayList<>();
    /**
     * Page to request next; a successful page 1 rebuilds the list from scratch.
     */
    public int mPageNo = 1;
    LpManagedFundAdapter newsAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    private InputMethodManager inputManager;

    String content_id;
    /**
     * Fund type sent with each request, "1" to "4" matching the four buttons; it stays "1" when no
     * count qualifies in onCreate.
     */
    String type = "1";

    @BindView(R.id.radio_group_fund1)
    RadioButton radio_group_fund1;
    @BindView(R.id.radio_group_fund2)
    RadioButton radio_group_fund2;
    @BindView(R.id.radio_group_fund3)
    RadioButton radio_group_fund3;
    @BindView(R.id.radio_group_fund4)
    RadioButton radio_group_fund4;

    /**
     * Per-type counts taken from the Intent, used for the button labels and to decide which
     * buttons are visible.
     */
    private String fundNum1 = "";
    private String fundNum2 = "";
    private String fundNum3 = "";
    private String fundNum4 = "";

    /**
     * Counts travel as strings; an empty value or "0" hides the matching type button in onCreate.
     */
    public static void intentTo(Context context, String content_id, String fundNum1, String fundNum2,
                                String fundNum3, String fundNum4) {
        Intent intent = new Intent(context, LpDetailManagerFundActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtra("fundNum1", fundNum1);
        intent.putExtra("fundNum2", fundNum2);
        intent.putExtra("fundNum3", fundNum3);
        intent.putExtra("fundNum4", fundNum4);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_detail_manager_more);
        ButterKnife.bind(this);

        content_id = getIntent().getStringExtra("content_id");

        fundNum1 = getIntent().getStringExtra("fundNum1");
        fundNum2 = getIntent().getStringExtra("fundNum2");
        fundNum3 = getIntent().getStringExtra("fundNum3");
        fundNum4 = getIntent().getStringExtra("fundNum4");
        // Each label is the type name, a space and the count, e.g. a count of "12" gives the name
        // followed by " 12".
        radio_group_fund1.setText(mContext.getString(R.string.基金管理人) + " " + fundNum1);
        radio_group_fund2.setText(mContext.getString(R.string.直投基金) + " " + fundNum2);
        radio_group_fund3.setText(mContext.getString(R.string.母基金) + " " + fundNum3);
        radio_group_fund4.setText(mContext.getString(R.string.其他类型基金) + " " + fundNum4);

        // A button stays visible only when its count is non-empty and not "0".
        if (TextUtil.isEmpty(fundNum1) || fundNum1.equals("0")) {
            radio_group_fund1.setVisibility(View.GONE);
        } else {
            radio_group_fund1.setVisibility(View.VISIBLE);
        }
        if (TextUtil.isEmpty(fundNum2) || fundNum2.equals("0")) {
            radio_group_fund2.setVisibility(View.GONE);
        } else {
            radio_group_fund2.setVisibility(View.VISIBLE);
        }
        if (TextUtil.isEmpty(fundNum3) || fundNum3.equals("0")) {
            radio_group_fund3.setVisibility(View.GONE);
        } else {
            radio_group_fund3.setVisibility(View.VISIBLE);
        }
        if (TextUtil.isEmpty(fundNum4) || fundNum4.equals("0")) {
            radio_group_fund4.setVisibility(View.GONE);
        } else {
            radio_group_fund4.setVisibility(View.VISIBLE);
        }

        // The starting type is the first of 1 to 4 with a usable count, so it matches the first
        // visible button; e.g. counts "0", "3", "5", "" give type "2".
        if (!TextUtil.isEmpty(fundNum1) && !fundNum1.equals("0")) {
            type = "1";
        } else if (!TextUtil.isEmpty(fundNum2) && !fundNum2.equals("0")) {
            type = "2";
        } else if (!TextUtil.isEmpty(fundNum3) && !fundNum3.equals("0")) {
            type = "3";
        } else if (!TextUtil.isEmpty(fundNum4) && !fundNum4.equals("0")) {
            type = "4";
        }

        tvTitleCommond.setText(mContext.getString(R.string.全部管理基金));

        setInputListener();
        etSearch.setHint(mContext.getString(R.string.请输入基金名称));

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // 设置布局管理器,设置显示效果
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        // The adapter shares weekReportListBeans, so changes made in getHangye appear once
        // notifyDataSetChanged runs.
        newsAdapter = new LpManagedFundAdapter(context, weekReportListBeans);
        rv_list.setAdapter(newsAdapter);
        mPageNo = 1;
        // The first page is requested with the type chosen above, before the radio listener below
        // exists.
        requestData();

        radio_group_fund.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //在此相应不同的RadioButton单击事件
                    case R.id.radio_group_fund1:
                        // Switching type restarts at page 1 so the old type's rows are cleared on
                        // success; getHangye is called directly, without the refresh indicator.
                        type = "1";
                        mPageNo = 1;
                        getHangye();
                        break;
                    case R.id.radio_group_fund2:
                        type = "2";
                        mPageNo = 1;
                        getHangye();
                        break;
                    case R.id.radio_group_fund3:
                        type = "3";
                        mPageNo = 1;
                        getHangye();
                        break;
                    case R.id.radio_group_fund4:
                        type = "4";
                        mPageNo = 1;
                        getHangye();
                        break;
                }
            }
        });
    }

    public void setInputListener() {
        // Kept in a field for the focus listener below.
        inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is requested on tap so that the focus listener below opens the keyboard.
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other actions to
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text becomes the query, and getHangye turns an empty result into
                    // null.
                    newText = etSearch.getText().toString().trim();
                    if (newsAdapter != null) {
                        newsAdapter.refreshSearchStr(newText);
                    }
                    // The indicator is shown by hand here; it starts onRefresh, which reloads from
                    // page 1, and is cleared again in onSuccess or onError.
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
                    // The hint is cleared on focus and is not restored when focus leaves.
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    // Hides the keyboard using the decor view's window token rather than the edit
                    // text's.
                    inputManager.hideSoftInputFromWindow((LpDetailManagerFundActivity.this).getWindow().peekDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Refresh path; it only delegates to getHangye, so callers must set mPageNo first.
     */
    private void requestData() {
        getHangye();
    }

    /**
     * Search text sent with each request, or null when there is none.
     */
    private String newText;

    public void getHangye() {
        // Empty text is sent as null, so clearing the search and never searching send the same
        // value.
        if (TextUtil.isEmpty(newText)) {
            newText = null;
        }

        // The callbacks read mPageNo when the response arrives, not when the request was sent, so
        // a change in between alters how the result is applied.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().lp_detail_fundLists(content_id, type, newText, mPageNo)).subscribe(new BackGroundSubscriber<LPManageFundsBean>(mContext) {
            @Override
            public void onSuccess(LPManageFundsBean bean) {
                super.onSuccess(bean);
                // Page 1 replaces the list, and later pages append, e.g. page 2's rows follow page
                // 1's.
                if (mPageNo == 1) {
                    weekReportListBeans.clear();
                }
                weekReportListBeans.addAll(bean.getData());

                // The adapter receives the current type before it redraws.
                newsAdapter.setType(type);
                newsAdapter.notifyDataSetChanged();

                // The empty view depends on the whole list, so an empty later page leaves earlier
                // rows showing.
                if (weekReportListBeans == null || weekReportListBeans.size() == 0) {
                    ll_empty.setVisibility(View.VISIBLE);
                    iv_error_image.setVisibility(View.VISIBLE);
                    no_data_sms.setVisibility(View.VISIBLE);
                    no_data_sms.setText(mContext.getString(R.string.没有数据));
                } else {
                    ll_empty.setVisibility(View.GONE);
                    iv_error_image.setVisibility(View.GONE);
                    no_data_sms.setVisibility(View.GONE);
                }

                // Stops the indicator this load used: refresh for page 1, load-more for later
                // pages.
                if (mPageNo <= 1) {
                    onRefreshComplete();
                } else {
                    onLoadMoreComplete();
                }

                // Also stops a refresh indicator that is still spinning after a load-more
                // response.
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                // A failed later page rolls the counter back, e.g. page 3 fails, mPageNo returns
                // to 2 and the next load-more asks for page 3 again; a failed page 1 leaves
                // mPageNo at 1.
                if (mPageNo > 1) {
                    mPageNo--;
                    onLoadMoreComplete();
                }
                // After an error the empty view is hidden, and any rows already listed stay in
                // place.
                ll_empty.setVisibility(View.GONE);
                iv_error_image.setVisibility(View.GONE);
                no_data_sms.setVisibility(View.GONE);
            }
        });

    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        // Clearing sets newText to "", which getHangye sends as null, then starts a page-1 refresh
        // through the indicator just as the search action does.
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText = "";
        if (newsAdapter != null) {
            newsAdapter.refreshSearchStr(newText);
        }
        swipeToLoadLayout.setRefreshing(true);
    }

    @OnClick(R.id.rl_back)
    public void click(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 with the current type and search text.
        mPageNo = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and onError undoes this if that page fails.
        mPageNo++;
        getHangye();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }
}
