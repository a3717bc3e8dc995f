/*
 * Runs the search entry screen: a text box plus a grid of category labels. The chosen category is
 * held in currentPage and sent with the typed keyword to SearchActivity. onCreate sets the
 * starting category from the pageIndex extra. isAllPage records whether the screen opened on the
 * all-search value 0, and that decides whether back returns to all-search or closes the screen.
 * Tapping a grid label changes the hint, the empty-layout visibility and currentPage without
 * leaving the screen. A broadcast receiver registered in onCreate and removed in onDestroy lets
 * other screens close this one.
 */
package com.jalsalio.bestla.activity;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.search.SearchActivity;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

public class SearchHomeActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_del_message)
    ImageView mIvDelMessage;
    @BindView(R.id.ll_empty_layout)
    LinearLayout ll_empty_layout;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.iv_search_ai)
    ImageView iv_search_ai;

    private InputMethodManager inputManager;
    /**
     * Besides onCreate, grid taps change this value and back resets it to 0; it is passed as both
     * int arguments when SearchActivity is opened.
     */
    private int currentPage;  // 0：全搜，1：投资事件，2：公司，3：投资机构，4：LP，5：基金，6：基金管理人，7：人物，8：研究报告，9：赛道，10：图谱，11：新闻资讯
    /**
     * Only onCreate sets this, and grid taps leave it alone. So a screen opened on a specific
     * category still closes on back after the user picks another category.
     */
    boolean isAllPage = true;

    SearchNameAdapter searchNameAdapter;


    /**
     * With no extra, onCreate reads pageIndex as 0, the all-search state.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * pageIndex is expected in 0..11. A value outside that range matches no branch in onCreate, so
     * the layout's own hint and empty-layout visibility stay, isAllPage stays true and currentPage
     * keeps the raw value. For example, 13 stays 13, so the first back press resets to 0 instead
     * of closing.
     */
    public static void intentTo(Context context, int pageIndex) {
        Intent intent = new Intent(context, SearchHomeActivity.class);
        intent.putExtra("pageIndex", pageIndex);
        context.startActivity(intent);
    }

    /**
     * Closes this page when the "searchDuiBiProject" broadcast arrives
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate holds only this action, so every delivered
            // broadcast passes this check.
            if (intent.getAction().equals("searchDuiBiProject")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_home);
        ButterKnife.bind(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("searchDuiBiProject");
        // Uses the inherited context field; the receiver is released in onDestroy.
        context.registerReceiver(broadcastReceiver, intentFilter);

        // A missing extra gives 0, the all-search state.
        currentPage = getIntent().getIntExtra("pageIndex", 0);
        // Each branch sets the hint for one category. Only 0 hides the empty layout and leaves
        // isAllPage true. The currentPage assignments repeat the value already read.
        if (currentPage == 0) {
            isAllPage = true;
            mEtSearch.setHint(mContext.getString(R.string.搜索公司_机构_人物_产业_报告));
            ll_empty_layout.setVisibility(View.GONE);
            currentPage = 0;
        } else if (currentPage == 1) {
            isAllPage = false;
            mEtSearch.setHint(mContext.getString(R.string.搜投资事件));
            ll_empty_layout.setVisibility(View.VISIBLE);
            currentPage = 1;
        } else if (currentPage == 2) {
            isAllPage = false;
            currentPage = 2;
            mEtSearch.setHint(mContext.getString(R.string.搜公司));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 3) {
            isAllPage = false;
            currentPage = 3;
            mEtSearch.setHint(mContext.getString(R.string.搜投资机构));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 4) {
            isAllPage = false;
            currentPage = 4;
            mEtSearch.setHint(mContext.getString(R.string.搜LP));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 5) {
            isAllPage = false;
            currentPage = 5;
            mEtSearch.setHint(mContext.getString(R.string.搜索基金));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 6) {
            isAllPage = false;
            currentPage = 6;
            mEtSearch.setHint(mContext.getString(R.string.搜索基金管理人));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 7) {
            isAllPage = false;
            currentPage = 7;
            mEtSearch.setHint(mContext.getString(R.string.搜人物));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 8) {
            isAllPage = false;
            currentPage = 8;
            mEtSearch.setHint(mContext.getString(R.string.搜研究报告));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 9) {
            isAllPage = false;
            currentPage = 9;
            mEtSearch.setHint(mContext.getString(R.string.搜赛道));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 10) {
            isAllPage = false;
            currentPage = 10;
            mEtSearch.setHint(mContext.getString(R.string.搜图谱));
            ll_empty_layout.setVisibility(View.VISIBLE);
        } else if (currentPage == 11) {
            isAllPage = false;
            currentPage = 11;
            mEtSearch.setHint(mContext.getString(R.string.搜新闻资讯));
            ll_empty_layout.setVisibility(View.VISIBLE);
        }

        setInputListener();

        // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE brings the keyboard up as soon as the screen
        // shows.
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The click listener below matches these labels by text, not by position, so list order
        // need not follow currentPage numbering. The first entry maps to 2, the second to 1, and
        // the literal "LP" to 4.
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(mContext.getString(R.string.公司));
        dataList.add(mContext.getString(R.string.投资事件));
        dataList.add(mContext.getString(R.string.投资机构));
        dataList.add("LP");
        dataList.add(mContext.getString(R.string.基金));
        dataList.add(mContext.getString(R.string.基金管理人));
        dataList.add(mContext.getString(R.string.人物));
        dataList.add(mContext.getString(R.string.研究报告));
        dataList.add(mContext.getString(R.string.赛道));
        dataList.add(mContext.getString(R.string.图谱));
        dataList.add(mContext.getString(R.string.新闻资讯));

        // The English locale gets two columns; every other locale gets three.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            rv_search.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            rv_search.setLayoutManager(new GridLayoutManager(mContext, 3));
        }

        searchNameAdapter = new SearchNameAdapter(context, dataList);
        rv_search.setAdapter(searchNameAdapter);
        searchNameAdapter.notifyDataSetChanged();

        // Only changes state on this screen; the search itself starts from the keyboard search key
        // or the search button. A label that matches no branch changes nothing, and isAllPage is
        // never touched here.
        searchNameAdapter.setOnMyClickListener(new SearchNameAdapter.OnMyClickListener() {
            @Override
            public void shareFlashOnClick(int id, String category) {
                if (category.equals(mContext.getString(R.string.投资事件))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜投资事件));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 1;
                } else if (category.equals(mContext.getString(R.string.公司))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜公司));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 2;
                } else if (category.equals(mContext.getString(R.string.投资机构))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜投资机构));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 3;
                } else if (category.equals("LP")) {
                    mEtSearch.setHint(mContext.getString(R.string.搜LP));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 4;
                } else if (category.equals(mContext.getString(R.string.基金))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜基金));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 5;
                } else if (category.equals(mContext.getString(R.string.基金管理人))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜基金管理人));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 6;
                } else if (category.equals(mContext.getString(R.string.人物))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜人物));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 7;
                } else if (category.equals(mContext.getString(R.string.研究报告))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜研究报告));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 8;
                } else if (category.equals(mContext.getString(R.string.赛道))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜赛道));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 9;
                } else if (category.equals(mContext.getString(R.string.图谱))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜图谱));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 10;
                } else if (category.equals(mContext.getString(R.string.新闻资讯))) {
                    mEtSearch.setHint(mContext.getString(R.string.搜新闻资讯));
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    currentPage = 11;
                }
            }
        });

    }

    public void setInputListener() {

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled. Returning true consumes it, while any
                // other action returns false and keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The emptiness check runs on the untrimmed text; the text is trimmed only for
                    // the value that is sent.
                    if (mEtSearch.getText() != null && !TextUtil.isEmpty(mEtSearch.getText().toString())) {
                        String displayBindRegMobile = null;
                        displayBindRegMobile = mEtSearch.getText().toString().trim();

                        // currentPage fills both int arguments, and this screen stays open
                        // underneath the search results.
                        SearchActivity.intentTo(SearchHomeActivity.this, currentPage, displayBindRegMobile, currentPage);

                    } else {
                        MyToastUtils.show(getString(R.string.请输入关键词));
                    }
                    return true;
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The delete icon shows only while the box holds text. Clearing the box through
                // onDelMessageClicked also lands here and hides the icon.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 0) {
                    mIvDelMessage.setVisibility(View.VISIBLE);
                } else {
                    mIvDelMessage.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Follows the same flow as the keyboard search key, but leaves the keyboard as it is.
     */
    @OnClick(R.id.tv_search_btu)
    public void onSearchClicked() {
        String displayBindRegMobile = null;
        if (mEtSearch.getText() != null && !TextUtil.isEmpty(mEtSearch.getText().toString())) {
            displayBindRegMobile = mEtSearch.getText().toString().trim();

            SearchActivity.intentTo(SearchHomeActivity.this, currentPage, displayBindRegMobile, currentPage);
        } else {
            MyToastUtils.show(mContext.getString(R.string.请输入关键词));
        }

    }


    /**
     * setText("") fires the TextWatcher, which hides this icon.
     */
    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        mEtSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, mEtSearch);
    }


    /**
     * Does anything only when LoginUtils.checkLoginAndJump returns true.
     */
    @OnClick(R.id.iv_search_ai)
    public void oniv_search_aiClicked() {
        if (LoginUtils.checkLoginAndJump(mContext)) {
            String ConfirmUrl = RequestManager.get_BASE_bestlaApiWeb() + "ai/";
            Intent openCustomTabsIntent = new Intent(context, AdsWebviewActivityAi.class);
            String real_url = ConfirmUrl;
            // ConfirmUrl always ends with "ai/", so this guard always passes.
            if (!TextUtils.isEmpty(ConfirmUrl)) {
                String isHttps = "http://";
                // Any scheme other than https, or no scheme at all, becomes http.
                if (ConfirmUrl.startsWith("https")) {
                    isHttps = "https://";
                }
                real_url = isHttps + ConfirmUrl.trim().replaceAll("http://", "").trim().replaceAll("https://", "").trim().replaceAll("//", "/");
            }

            openCustomTabsIntent.putExtra("targetPage", 1);
            openCustomTabsIntent.putExtra("ggurl", real_url);
            openCustomTabsIntent.putExtra("articles", "articles");
            context.startActivity(openCustomTabsIntent);
        }
    }

    /**
     * Example: opened with no extra, the user taps a category (currentPage 7), so back returns to
     * all-search and a second back closes. Opened with pageIndex 3, back closes at once.
     */
    @OnClick(R.id.iv_new_back)
    public void onCancelSearchClick() {
        if (!isAllPage) {
            finish();
            return;
        }
        if (currentPage > 0) {
            mEtSearch.setHint(mContext.getString(R.string.搜索公司_机构_人物_产业_报告));
            ll_empty_layout.setVisibility(View.GONE);
            currentPage = 0;
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate.
        context.unregisterReceiver(broadcastReceiver);
    }
}
