/*
 * Shows a searchable, pageable list of prospectus bulletins, filtered by a fixed subtype_id and
 * the typed keyword. The search action and the clear icon store the keyword in newText, pass it to
 * the adapter through refreshSearchStr, and then set the swipe layout refreshing. getListData
 * reads newText for each page request and hands the result or the error to the base refresh list.
 * The adapter reference is kept from createAdapter, so the keyword only reaches the adapter once
 * that method has run.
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
import com.jalsalio.bestla.main_market.adapter.MartketZhaoGuShuAdapter;
import com.jalsalio.bestla.main_market.bean.BulletinBean;
import com.jalsalio.bestla.main_market.bean.BulletinListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMarketZhaoGuShuListActivity extends BaseRefreshActivity<BulletinListBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_add_capital)
    RelativeLayout rl_add_capital;
    private InputMethodManager inputManager;
    /**
     * Null until the first search or clear, and it is put into the request map as it is, so early
     * requests may carry a null keyword.
     */
    private String newText;
    /**
     * Assigned only in createAdapter; the null checks before refreshSearchStr cover a search or
     * clear made before that happens.
     */
    MartketZhaoGuShuAdapter martketZhaoGuShuAdapter;

    /**
     * Both intentTo overloads cast context to Activity, so callers must pass an Activity; any
     * other Context makes the cast throw ClassCastException.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchMarketZhaoGuShuListActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Started for a result, so the caller's onActivityResult later receives requestCode.
     */
    public static void intentTo(Context context, int requestCode) {
        Intent intent = new Intent(context, SearchMarketZhaoGuShuListActivity.class);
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
        // Reuses the news search layout, which also provides the rl_add_capital view bound above.
        return R.layout.activity_market_search_news;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.招股书));
        setInputListener();
        // The focus listener blanks this hint when the box gains focus and never restores it.
        etSearch.setHint(mContext.getString(R.string.搜索股票名称或股票代码));
    }

    //搜索事件监听
    public void setInputListener() {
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
                    // Trimmed, so "  600 " becomes "600". The same value goes to the adapter and,
                    // through newText, to the next request.
                    newText = etSearch.getText().toString().trim();
                    if (martketZhaoGuShuAdapter != null) {
                        // The adapter receives the keyword before the refresh starts, so it
                        // already holds the new keyword before the reload begins.
                        martketZhaoGuShuAdapter.refreshSearchStr(newText);
                    }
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
    protected RecyclerView.Adapter createAdapter(List<BulletinListBean> list) {
        // The same instance that is returned is kept, so later refreshSearchStr calls reach the
        // adapter handed to the base list.
        martketZhaoGuShuAdapter = new MartketZhaoGuShuAdapter(context, list);
        return martketZhaoGuShuAdapter;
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
        // Every request sends the same fixed subtype_id "492" alongside the keyword.
        newsSubMap.put("subtype_id", "492");
        newsSubMap.put("keyword", newText);
        Map<String, Object> mapH = ArrayListUtils.removeNullMap(newsSubMap);

        // Only the filter map and the page number are passed to the bulletin request; no page size
        // is sent.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bulletinListsNew(mapH, page))
                .subscribe(new NormalSubscriber<BulletinBean>(context) {

            @Override
            public void onSuccess(BulletinBean bulletinBean) {
                super.onSuccess(bulletinBean);
                // Passes the bulletin list to the base list, together with the text and image to
                // use when it is empty.
                onRequestSuccess(bulletinBean.getData(), mContext.getString(R.string.抱歉_没有找到), R.drawable.kb_wuneirong);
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
        // The keyword is reset to "" in the adapter too, and the list reloads.
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext,etSearch);
        // Set to "" rather than null, so the reload sends an empty keyword.
        newText = "";
        if (martketZhaoGuShuAdapter != null) {
            martketZhaoGuShuAdapter.refreshSearchStr(newText);
        }
        swipeToLoadLayout.setRefreshing(true);
    }
}
