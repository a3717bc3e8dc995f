/*
 * Shows a paged, pull-to-refresh list of participation entries for one content id, with a search
 * box that filters the list by name. intentTo puts the id on the Intent and initView reads it
 * back. getListData sends the id, the current search text and the page number, and passes the
 * reply to the base list. Pressing the keyboard search key or the clear button stores new text in
 * newText and starts a refresh through swipeToLoadLayout, so the next request carries that text.
 * Focus changes on the search box show or hide the soft keyboard.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;
import com.jalsalio.bestla.main_market.adapter.LpParticipationAdapter;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class LpParticipationMoreActivity extends BaseRefreshActivity<LPParticipationBean.DataBean> {
    /**
     * Read only in initView from the "content_id" extra and sent unchanged with every page
     * request, so a missing extra makes it null here.
     */
    String content_id;
    @BindView(R.id.et_search)
    EditText etSearch;
    LpParticipationAdapter lpParticipationAdapter;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    private InputMethodManager inputManager;
    /**
     * Last submitted search text; getListData turns an empty value into null so that no filter is
     * sent.
     */
    private String newText;

    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, LpParticipationMoreActivity.class);
        Bundle bundle = new Bundle();
        // The extra goes straight onto the Intent; the Bundle added next is empty, so it
        // contributes nothing.
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_lp_prat;
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.全部参投基金));
        etSearch.setHint(mContext.getString(R.string.请输入基金名称));

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Search-box listeners are attached after the base class has set up its own listeners.
        setInputListener();
    }

    public void setInputListener() {
        // Cached here because the focus listener below uses it each time focus changes.
        inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A tap makes the field focusable and requests focus, which triggers the focus listener
        // below and brings up the keyboard.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获得焦点
                etSearch.setFocusable(true);
                // 进入Touch 模式
                etSearch.setFocusableInTouchMode(true);
                // 获取焦点
                etSearch.requestFocus();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // any other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed, so text made only of spaces becomes "" and then null in
                    // getListData, which loads the unfiltered list.
                    newText = etSearch.getText().toString().trim();
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus clears the hint and shows the keyboard; losing focus hides it
                // using the decor view's window token.
                if (b) {
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<LPParticipationBean.DataBean> mData) {
        lpParticipationAdapter = new LpParticipationAdapter(mContext, mData);
        return lpParticipationAdapter;
    }

    @Override
    protected void getListData(final int pageNo) {
        // For example, after the clear button sets newText to "", the request is sent with null
        // and so has no name filter.
        if (TextUtil.isEmpty(newText)) {
            newText = null;
        }
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .lp_detail_participation(content_id, newText, pageNo))
                .subscribe(new NormalSubscriber<LPParticipationBean>(this) {
                    @Override
                    public void onSuccess(LPParticipationBean anliAllListBean) {
                        super.onSuccess(anliAllListBean);
                        // A non-null body hands its data to the base list; a null body on page 1
                        // clears the list and shows the empty state, while on a later page it only
                        // ends the load-more.
                        if (anliAllListBean != null) {
                            onRequestSuccess(anliAllListBean.getData());
                        } else {
                            if (pageNo == 1) {
                                mData.clear();
                                onRequestDataNull();
                            } else {
                                onLoadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        onRequestFail();
                    }
                });
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        // Clears the box, hides the keyboard, resets newText and refreshes, so the full unfiltered
        // list loads again.
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText = "";
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Public and true unless set elsewhere; isLoadMore returns it, so paging stays on by default.
     */
    public boolean isfresh = true;

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }
}
