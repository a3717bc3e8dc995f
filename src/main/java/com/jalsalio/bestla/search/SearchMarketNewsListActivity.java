/*
 * Shows a searchable, pageable list of market news. Each page request carries the typed keyword
 * and, optionally, a chain or track id taken from the launching Intent; the result goes to the
 * base refresh list. The keyboard's search action and the clear icon both store the keyword in
 * newText and then set the swipe layout refreshing. getListData reads newText, chainTrackPage and
 * id each time it builds a request, so these three fields are the state shared between input
 * handling and loading.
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
import com.jalsalio.bestla.main_market.adapter.MartketNewsAdapter;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMarketNewsListActivity extends BaseRefreshActivity<MaretNewsListBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_add_capital)
    RelativeLayout rl_add_capital;
    private InputMethodManager inputManager;
    /**
     * Stays null when the activity is opened through an intentTo overload that adds no "id" extra.
     */
    private String id = null;//赛道id 产业链id
    /**
     * Read with a default of 0, so a launch without this extra filters by neither chain nor track.
     */
    private int chainTrackPage;//1 产业链 2 赛道
    /**
     * Null until the first search or clear, and getListData puts it under "keyword" as it is, so
     * early requests may carry a null keyword.
     */
    private String newText;

    /**
     * Each intentTo overload casts context to Activity, so callers must pass an Activity; any
     * other Context makes the cast throw ClassCastException. This overload adds no extras, so id
     * stays null and chainTrackPage is 0.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchMarketNewsListActivity.class);
        ((Activity) context).startActivity(intent);
    }
    /**
     * These extra keys must match the names initView reads. For example, chainTrackPage 2 with id
     * "x" makes later requests send track_id "x".
     */
    public static void intentTo(Context context,String id,int chainTrackPage) {
        Intent intent = new Intent(context, SearchMarketNewsListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("chainTrackPage", chainTrackPage);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Same launch without extras, but started for a result, so the caller's onActivityResult later
     * receives requestCode.
     */
    public static void intentTo(Context context, int requestCode) {
        Intent intent = new Intent(context, SearchMarketNewsListActivity.class);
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
        return R.layout.activity_market_search_news;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.新闻));
        setInputListener();
        // The extras are read once here, which fixes the chain or track filter for every request
        // this activity makes.
        chainTrackPage =  getIntent().getIntExtra("chainTrackPage", 0);
        id = getIntent().getStringExtra("id");
        // The focus listener blanks this hint when the box gains focus and does not put it back
        // when focus is lost.
        etSearch.setHint(mContext.getString(R.string.搜索));
    }

    //搜索事件监听
    public void setInputListener() {
        // Kept in a field because the focus listener uses it on every focus change to show or hide
        // the keyboard.
        inputManager = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);


        // A tap makes the box focusable and requests focus, which fires the focus listener below
        // and so opens the keyboard.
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
                // Only the keyboard's search action is handled here; returning false leaves every
                // other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is trimmed, so "  gold " is sent as "gold". It is stored before the
                    // refresh starts so that the next getListData call sees it.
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
                // using the decor view's window token.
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
    protected RecyclerView.Adapter createAdapter(List<MaretNewsListBean> list) {
        return new MartketNewsAdapter(context, list);
    }

    @Override
    protected boolean isCanFirstRequest() {
        return true;
    }

    @Override
    protected void getListData(final int page) {
        // A new map is built on each call, so filters from an earlier page request never carry
        // over; clear on the new empty map changes nothing.
        Map<String, Object> newsSubMap = new HashMap<String, Object>();
        newsSubMap.clear();
        newsSubMap.put("keyword", newText);
        // Picks the filter key from chainTrackPage: 1 sends id as industry_chain_id, 2 sends it as
        // track_id, and any other value, including the default 0, sends no id.
        if(chainTrackPage==1){
            newsSubMap.put("industry_chain_id", id);
        }else if(chainTrackPage==2){
            newsSubMap.put("track_id", id);
        }

        Map<String, Object> mapH = ArrayListUtils.removeNullMap(newsSubMap);

        // The page number comes from the caller, and the page size is fixed at "20", passed as a
        // string.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appStockNews(mapH,page,"20"))
                .subscribe(new NormalSubscriber<MaretNewsBean>(context) {

            @Override
            public void onSuccess(MaretNewsBean maretNewsBean) {
                super.onSuccess(maretNewsBean);
                // Hands the returned data to the base list, together with the text and image to
                // use for an empty result.
                onRequestSuccess(maretNewsBean.getData(), mContext.getString(R.string.抱歉_没有找到), R.drawable.kb_wuneirong);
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
