/*
 * Runs a keyword search over a help list, with one result page and no paging. The keyword lives in
 * newText and is set in two places: when the keyboard's search action fires, or when the clear
 * button resets it to an empty string. Each of these also passes the keyword to the adapter and
 * puts the refresh layout into its refreshing state. getListData then reads newText to build the
 * request. On success it shows or hides a line with the keyword and result count before handing
 * the list to the base class.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.CommonHelpDefaultAdapter;
import com.jalsalio.bestla.main_user.bean.CommonHelpBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**  意见反馈的搜索列表页面
 *
 */
public class FeedBackSearchListActivity extends BaseRefreshActivity<CommonHelpBean> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_add_capital)
    RelativeLayout rl_add_capital;
    /**
     * Shown only while newText is non-empty; it holds the keyword and the number of returned
     * items.
     */
    @BindView(R.id.tv_result)
    TextView tv_result;

    /**
     * Shared by the editor listener, the clear button and getListData; it stays null until the
     * first search or clear.
     */
    private String newText;//输入框中的内容
    /**
     * Set only in createAdapter, so both places that push the keyword to it check it for null
     * first.
     */
    CommonHelpDefaultAdapter martketZhaoGuShuAdapter;

    private InputMethodManager inputManager;//搜索框

    /**
     * The context must be an Activity, because the cast throws ClassCastException for any other
     * Context.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FeedBackSearchListActivity.class);
        ((Activity) context).startActivity(intent);
    }
    /**
     * Same precondition as above; the caller gets the result under requestCode.
     */
    public static void intentTo(Context context, int requestCode) {
        Intent intent = new Intent(context, FeedBackSearchListActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }



    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.搜索结果));
        setInputListener();//搜索框 点击键盘的搜索按钮的监听事件
        etSearch.setHint(mContext.getString(R.string.请输入想了解的问题关键词));
    }
    //搜索框 点击键盘的搜索按钮的监听事件
    public void setInputListener() {
        // Cached for the focus listener below, which shows the keyboard on focus gain and hides it
        // on focus loss.
        inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Making the field focusable and then requesting focus fires the focus listener, which
        // opens the keyboard.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setFocusable(true);//设置输入框可聚集
                etSearch.setFocusableInTouchMode(true);//设置触摸聚焦
                etSearch.requestFocus();//请求焦点
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false, so the default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Trimmed, so input of only spaces becomes "", and the count line is hidden
                    // when results arrive.
                    newText = etSearch.getText().toString().trim();

                    if (martketZhaoGuShuAdapter != null) {
                        martketZhaoGuShuAdapter.refreshSearchStr(newText);
                    }


                    // No request is sent here; the new keyword reaches the server only through
                    // getListData, which reads newText.
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });

        //获取焦点和失去焦点的监听器
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {//失去焦点
                    // Uses the decor view's window token, so hiding works whichever view currently
                    // owns the keyboard.
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                }

            }
        });
    }

    @Override
    protected boolean isCanFirstRequest() {//是否第一次请求自动加载数据
        // Returning true loads a list as soon as the screen opens, while newText is still null.
        return true;
    }


    @Override
    protected boolean isLoadMore() {
        // Returning false turns paging off, so each search shows a single page.
        return false;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CommonHelpBean> list) {
        // The reference is kept so the search and clear handlers can pass the current keyword to
        // the adapter.
        martketZhaoGuShuAdapter = new CommonHelpDefaultAdapter(context, list);
        return martketZhaoGuShuAdapter;
    }

    @Override
    protected void getListData(int pageNo) {
        //获取网络数据
        Map<String, Object> map = new HashMap<>();
        map.clear();
        // The key is always put, even when newText is null; the map goes through
        // ArrayListUtils.removeNullMap before it is sent.
        map.put("keyword", newText);

        // pageNo comes from the base class and is passed unchanged to commonListsSearch.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().commonListsSearch(ArrayListUtils.removeNullMap(map), pageNo)).
                subscribe(new NormalSubscriber<ArrayList<CommonHelpBean>>(context) {

                    @Override
                    public void onSuccess(ArrayList<CommonHelpBean> zhaoGuShuBeans) {
                        super.onSuccess(zhaoGuShuBeans);
                        // For example, the keyword "refund" with 3 returned items gives a string
                        // formatted with "refund" and 3; an empty or null keyword hides the line
                        // instead.
                        if (!TextUtils.isEmpty(newText) ){
                            tv_result.setVisibility(View.VISIBLE);
                            tv_result.setText(mContext.getString(R.string.xx的搜索结果有5个,newText,zhaoGuShuBeans.size()));
                        }else {
                            tv_result.setVisibility(View.GONE);
                        }
                        // The message and drawable passed here are what the base class receives
                        // for showing an empty result.
                        onRequestSuccess(zhaoGuShuBeans, mContext.getString(R.string.抱歉_没有找到), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request passes the error, a network message and a separate
                        // drawable to onRequestFail.
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and connects the two @OnClick methods to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        // Resets the keyword to "" rather than null, and hides the keyboard before the list
        // reloads.
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText =  "";
        if (martketZhaoGuShuAdapter != null) {
            martketZhaoGuShuAdapter.refreshSearchStr(newText);
        }
        swipeToLoadLayout.setRefreshing(true);
    }

    @OnClick(R.id.ll_submit)
    public void feedBackClicked() {
        // Opens the feedback form; this search screen is left on the back stack.
        FeedBackActivity.intentTo(mContext);
    }
}
