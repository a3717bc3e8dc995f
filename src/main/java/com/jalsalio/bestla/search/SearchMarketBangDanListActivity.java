/*
 * Shows a paged stock ranking list that the user narrows by market tab, search keyword and one
 * active sort order, and reloads it whenever any of these changes. Tab clicks, the search key, the
 * clear icon and the sort buttons each only change market_type, stock_type, newText or stock_order
 * and then call swipeToLoadLayout.setRefreshing(true). The base refresh class then calls
 * getListData with a page number, which reads those fields into the request map. Results go to
 * onRequestSuccess or onRequestFail, and createAdapter supplies the SZBangDanListAdapter that
 * shows them.
 */
package com.jalsalio.bestla.search;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.adapter.SZBangDanListAdapter;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 股票搜索
 */
public class SearchMarketBangDanListActivity extends BaseRefreshActivity<StockListBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Tab strip whose positions 0 to 4 select the market and stock type pairs set in
     * onClickTabListener.
     */
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.tv_bangdan_zongshizhi)
    TextView tv_bangdan_zongshizhi;
    @BindView(R.id.tv_bangdan_shiyinlv)
    TextView tv_bangdan_shiyinlv;
    @BindView(R.id.tv_bangdan_shangnianshouru)
    TextView tv_bangdan_shangnianshouru;
    @BindView(R.id.ll_bangdan_zhijingzhuagnfu)
    LinearLayout ll_bangdan_zhijingzhuagnfu;
    @BindView(R.id.iv_zhijingzhuagnfu)
    ImageView iv_zhijingzhuagnfu;

    /**
     * Obtained in setInputListener and used by the focus listener to show and hide the keyboard
     * for etSearch.
     */
    private InputMethodManager inputManager;
    /**
     * Search keyword sent as "keyword"; it stays null until the first search action and becomes ""
     * after the clear icon is used.
     */
    private String newText;
    /**
     * Defaults equal the values onClickTabListener sets for position 0.
     */
    private String market_type = "131";//市场代码，上交所-131，深交所-132，北交所-450，港股-null，美股-null
    private String stock_type = "128";//股票类型，A股-128，港股-129，美股-130
    /**
     * Holds one "field|direction" string such as "market_value|desc", or null for no sort; only
     * one sort is active at a time because every sort click overwrites it.
     */
    private String stock_order = null;//返回结果进行排序
    /**
     * Tab labels; their order must match the position checks in onClickTabListener.
     */
    private ArrayList<String> titleList_shangzheng = new ArrayList<>();
    /**
     * Only ll_bangdan_zhijingzhuagnfu clicks change this, cycling 0 -> 1 ("differ_range|asc") -> 2
     * ("differ_range|desc") -> 0 (null).
     */
    private int bangdan_order_state=0;//排序状态 0 正常 1 升序 2 降序

    /**
     * Casts context to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchMarketBangDanListActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Same cast rule as intentTo(Context), but starts the screen for a result under requestCode,
     * so the caller's onActivityResult receives it.
     */
    public static void intentTo(Context context,int requestCode) {
        Intent intent = new Intent(context, SearchMarketBangDanListActivity.class);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.股票榜单));
        setInputListener();
        etSearch.setHint(mContext.getString(R.string.搜索));

        // Cleared first so a repeated initView does not append the five labels a second time.
        titleList_shangzheng.clear();
        titleList_shangzheng.add(mContext.getString(R.string.上证榜单));
        titleList_shangzheng.add(mContext.getString(R.string.深证榜单));
        titleList_shangzheng.add(mContext.getString(R.string.北证榜单));
        titleList_shangzheng.add(mContext.getString(R.string.港股榜单));
        titleList_shangzheng.add(mContext.getString(R.string.美股榜单));
        indicator_shagnzheng.setTabsContent(titleList_shangzheng);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int currentPosition) {
                // Maps the tab position to the request pair; for example position 3 sets
                // market_type to null and stock_type to "129". Positions outside 0 to 4 leave both
                // fields unchanged but still reload.
                if(currentPosition==0){
                    market_type = "131";
                    stock_type = "128";
                }else if(currentPosition==1){
                    market_type = "132";
                    stock_type = "128";
                }else if(currentPosition==2){
                    market_type = "450";
                    stock_type = "128";
                }else if(currentPosition==3){
                    market_type = null;
                    stock_type = "129";
                }else if(currentPosition==4){
                    market_type = null;
                    stock_type = "130";
                }
                // Reloads on every tab click, including one on the tab already selected; the
                // request reads the fields just set.
                swipeToLoadLayout.setRefreshing(true);
            }
        });

    }

    //设置搜索框
    public void setInputListener() {
        inputManager = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clicking the box makes it focusable again and takes focus, which fires the focus
        // listener below.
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
                // Only the keyboard search action is handled; returning false passes other actions
                // on to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchMarketBangDanListActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // Trimmed text becomes the keyword, so an empty box yields "" rather than
                    // null.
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
                if (hasFocus) {
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    // Hides the keyboard through the decor view's window token, since etSearch no
                    // longer holds focus.
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView()
                            .getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_search_market_bangdan;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> list) {
        // The adapter receives the list the base class keeps and renders each StockListBean.
        return new SZBangDanListAdapter(context, list);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Builds the query from the current field values at call time, so any change followed by
        // setRefreshing(true) reaches the next request. Example: tab 1 with no search and no sort
        // gives market_type "132", stock_type "128", with order and keyword null.
        Map<String, Object> map = new HashMap<>();
        map.put("order", stock_order);//返回结果进行排序
        map.put("market_type", market_type);//市场代码，上交所-131，深交所-132，北交所-450，港股-null，美股-null
        map.put("keyword", newText);
        map.put("stock_type", stock_type);//股票类型，A股-128，港股-129，美股-130

        // The map goes through ArrayListUtils.removeNullMap before the call; only pageNo comes
        // from the caller.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(map), pageNo))
                .subscribe(new NormalSubscriber<StockBean>(context) {
                    @Override
                    public void onSuccess(StockBean data) {
                        super.onSuccess(data);
                        // The super call runs NormalSubscriber's own handling first; then
                        // data.getData() goes to onRequestSuccess with the text and image shown
                        // when nothing matches.
                        onRequestSuccess(data.getData(), mContext.getString(R.string.抱歉_没有找到), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures show the network error text and image after the subscriber's
                        // own error handling.
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        // Clears the box and reloads with an empty keyword, keeping the current tab and sort.
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText = "";
        swipeToLoadLayout.setRefreshing(true);
    }

    @OnClick({R.id.tv_bangdan_zongshizhi, R.id.tv_bangdan_shiyinlv, R.id.tv_bangdan_shangnianshouru, R.id.ll_bangdan_zhijingzhuagnfu})
    public void click(View view) {
        // Each branch first resets every sort control's look with initShangZhengBangDan, then sets
        // stock_order, highlights the chosen control and reloads.
        switch (view.getId()) {
            case R.id.tv_bangdan_zongshizhi://总市值
                initShangZhengBangDan();
                // A second click on the active sort clears it: "market_value|desc" becomes null.
                // Any other current order, including a differ_range one, is replaced by
                // "market_value|desc".
                if (!TextUtils.isEmpty(stock_order) && stock_order.equals("market_value|desc")){
                    stock_order = null;
                    tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
                    tv_bangdan_zongshizhi.setTextColor(getResources().getColor(R.color.color_666666));
                }else{
                    stock_order = "market_value|desc";
                    tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_bangdan_zongshizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
                }
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.tv_bangdan_shiyinlv://市盈率
                initShangZhengBangDan();
                // Same toggle as above for "pe_lyr|desc".
                if (!TextUtils.isEmpty(stock_order) && stock_order.equals("pe_lyr|desc")){
                    stock_order = null;
                    tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
                    tv_bangdan_shiyinlv.setTextColor(getResources().getColor(R.color.color_666666));
                }else{
                    stock_order = "pe_lyr|desc";
                    tv_bangdan_shiyinlv.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_bangdan_shiyinlv.setTextColor(getResources().getColor(R.color.color_3b39ff));
                }
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.tv_bangdan_shangnianshouru://上年收入
                initShangZhengBangDan();
                // Same toggle as above for "income|desc".
                if (!TextUtils.isEmpty(stock_order) && stock_order.equals("income|desc")){
                    stock_order = null;
                    tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
                    tv_bangdan_shangnianshouru.setTextColor(getResources().getColor(R.color.color_666666));
                }else{
                    stock_order = "income|desc";
                    tv_bangdan_shangnianshouru.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                    tv_bangdan_shangnianshouru.setTextColor(getResources().getColor(R.color.color_3b39ff));
                }
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.ll_bangdan_zhijingzhuagnfu://涨幅
                initShangZhengBangDan();
                // Example: from state 0 a click sets "differ_range|asc" and state 1; two more
                // clicks return to null and state 0. The state changes only here, so after another
                // sort button has been used the next click here continues from the stored state.
                if(bangdan_order_state==0){
                    stock_order = "differ_range|asc";
                    bangdan_order_state=1;
                    iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_zhang);
                }else if(bangdan_order_state==1){
                    stock_order = "differ_range|desc";
                    bangdan_order_state=2;
                    iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_die);
                }else if(bangdan_order_state==2){
                    stock_order=null;
                    bangdan_order_state=0;
                    iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_nomal);
                }
                swipeToLoadLayout.setRefreshing(true);
                break;
        }
    }

    //重置榜单排序按钮状态
    public void initShangZhengBangDan() {
        // Resets all three text buttons to the grey background and text and the differ_range icon
        // to its neutral image; stock_order and bangdan_order_state are left to the caller.
        tv_bangdan_zongshizhi.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
        tv_bangdan_zongshizhi.setTextColor(getResources().getColor(R.color.color_666666));
        tv_bangdan_shiyinlv.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
        tv_bangdan_shiyinlv.setTextColor(getResources().getColor(R.color.color_666666));
        tv_bangdan_shangnianshouru.setBackgroundResource(R.drawable.shape_corner_bg_f7f8fa_13);
        tv_bangdan_shangnianshouru.setTextColor(getResources().getColor(R.color.color_666666));

        iv_zhijingzhuagnfu.setBackgroundResource(R.drawable.icon_bangdan_shaixuan_nomal);
    }

    @Override
    protected boolean isCanFirstRequest() {
        return true;
    }

}
