/*
 * Shows a searchable, pageable list of securities reports. The keyboard's search action or the
 * clear icon stores the keyword in newText and then sets the swipe layout refreshing. getListData
 * then sends that keyword with a fixed subtype_id for the requested page, and passes the result or
 * the error to the base refresh list. newText is the only state shared between input handling and
 * loading.
 */
package com.jalsalio.bestla.search;

import android.app.Activity;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.adapter.MartketStockReportAdapter;
import com.jalsalio.bestla.main_market.bean.StockListReport;
import com.jalsalio.bestla.main_market.bean.StockReport;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMarketStockReportListActivity extends BaseRefreshActivity<StockListReport> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    private InputMethodManager inputManager;
    /**
     * Null until the first search or clear, and it is put into the request map as it is, so early
     * requests may carry a null keyword.
     */
    private String newText;

    /**
     * Both intentTo overloads cast context to Activity, so callers must pass an Activity; any
     * other Context makes the cast throw ClassCastException.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchMarketStockReportListActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Started for a result, so the caller's onActivityResult later receives requestCode.
     */
    public static void intentTo(Context context, int requestCode) {
        Intent intent = new Intent(context, SearchMarketStockReportListActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the clear icon to onDelMessageClicked; the view
        // fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_search_news_report;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.证券报告));
        setInputListener();
        // The focus listener blanks this hint when the box gains focus and does not restore it
        // afterwards.
        etSearch.setHint(mContext.getString(R.string.请输入名称));
    }

    //搜索事件监听
    public void setInputListener() {
        // Kept in a field because the focus listener uses it on every focus change to show or hide
        // the keyboard.
        inputManager = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);


        // A tap makes the box focusable and requests focus, which fires the focus listener and
        // opens the keyboard.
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
                // Only the keyboard's search action is handled; returning false leaves every other
                // action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed, so "  bank " is sent as "bank". It is set before the refresh so
                    // that the next getListData call reads the new keyword.
                    newText = etSearch.getText().toString().trim();
                    swipeToLoadLayout.setRefreshing(true);

                    return true;
                }
                return false;
            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus blanks the hint and opens the keyboard; losing focus closes it
                // through the decor view's window token.
                if (hasFocus) {
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                }
            }

        });

    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListReport> list) {
        return new MartketStockReportAdapter(context, list);
    }

    @Override
    protected boolean isCanFirstRequest() {
        return true;
    }

    @Override
    protected void getListData(final int page) {
        // A new map is built on each call, so nothing from an earlier request carries over; clear
        // on the empty map changes nothing.
        Map<String, Object> newsSubMap = new HashMap<String, Object>();
        newsSubMap.clear();
        // The same fixed subtype_id "498" goes with every request, whatever keyword is sent.
        newsSubMap.put("subtype_id", "498");
        newsSubMap.put("keyword", newText);

        Map<String, Object> mapH = ArrayListUtils.removeNullMap(newsSubMap);

        // Only the filter map and the page number are passed; unlike the news search, this call
        // takes no page size.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().securitiesReport(mapH, page))
                .subscribe(new NormalSubscriber<StockReport>(context) {

            @Override
            public void onSuccess(StockReport stockReport) {
                super.onSuccess(stockReport);
                // Passes the report list to the base list, together with the text and image to use
                // when it is empty.
                onRequestSuccess(stockReport.getData(), mContext.getString(R.string.抱歉_没有找到), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // On failure the error goes to the base list with the load-failed text and the
                // no-network image.
                onRequestFail(ex, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext,etSearch);
        newText = "";
        swipeToLoadLayout.setRefreshing(true);
    }
}
