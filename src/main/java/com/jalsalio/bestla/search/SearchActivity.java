/*
 * Hosts a tabbed search screen driven by three intent extras: a starting tab index, an optional
 * query and a search type. Type 0 makes all twelve result fragments into tabs, while each type
 * from 1 to 11 makes a single tab with the indicator hidden and a matching hint in the search box.
 * initIntentData reads the extras and registers a receiver that closes the screen,
 * initTitleAndFragmet builds the fragments with their titles, and initData selects the starting
 * tab. Changing tab pushes the stored query back into the fragments for the current type. The
 * all-results fragment can jump to another tab through mLookListener, and tapping the search box
 * hands off to SearchHomeActivity instead of editing in place.
 */
package com.jalsalio.bestla.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseIndicatorViewPagerActivity;
import com.jalsalio.bestla.search.fragment.SearchAllFragment;
import com.jalsalio.bestla.search.fragment.SearchChainFragment;
import com.jalsalio.bestla.search.fragment.SearchCompanyFragment;
import com.jalsalio.bestla.search.fragment.SearchEventFragment;
import com.jalsalio.bestla.search.fragment.SearchFundFragment;
import com.jalsalio.bestla.search.fragment.SearchFundPeopleFragment;
import com.jalsalio.bestla.search.fragment.SearchJiGouFragment;
import com.jalsalio.bestla.search.fragment.SearchLpFragment;
import com.jalsalio.bestla.search.fragment.SearchNewsFragment;
import com.jalsalio.bestla.search.fragment.SearchPeopleFragment;
import com.jalsalio.bestla.search.fragment.SearchReportFragment;
import com.jalsalio.bestla.search.fragment.SearchTrackFragment;
import com.jalsalio.bestla.utils.InputMethodUtils;

public class SearchActivity extends BaseIndicatorViewPagerActivity<Fragment> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_message)
    ImageView mIvDelMessage;
    @BindView(R.id.tv_search_btu)
    TextView tv_search_btu;
    private InputMethodManager inputManager;
    /**
     * Initial query, which seeds every fragment at construction; initIntentData turns a missing or
     * empty extra into an empty string.
     */
    private String searchText;

    /**
     * One instance per result category. initTitleAndFragmet creates all twelve even when only one
     * becomes a tab, so the null checks in reRefreshData only matter before that method has run.
     */
    private Fragment fragment_all;
    private Fragment fragment_event;
    private Fragment fragment_company;
    private Fragment fragment_jigou;
    private Fragment fragment_fund;
    private Fragment fragment_fund_people;
    private Fragment fragment_people;
    private Fragment fragment_report;
    private Fragment fragment_news;
    private Fragment fragment_track;
    private Fragment fragment_chain;
    private Fragment fragment_lp;
    private int pageSource;//搜索类型
    /**
     * Index into mData of the selected tab; the intent, pageSelected and mLookListener each set
     * it.
     */
    private int currentPage;
    /**
     * Query pushed into fragments on tab change. It stays null when the intent carried no text,
     * because only the non-empty branch assigns it, and it becomes empty after the clear icon is
     * tapped.
     */
    private String newText;

    /**
     * Opens at a tab index with no query or type, so pageSource falls back to 0 (all tabs) and
     * searchText to an empty string.
     */
    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("pageIndex", page);
        context.startActivity(intent);
    }

    /**
     * The page index refers to the tab list that pageSource builds; with a single-type source from
     * 1 to 11, only index 0 exists.
     */
    public static void intentTo(Context context, int page, String searchText, int pageSource) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("pageIndex", page);
        intent.putExtra("searchText", searchText);
        intent.putExtra("pageSource", pageSource);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Selects the tab from the intent first, then wires the search box click.
        setCurrentItem(currentPage);
        setInputListener();
    }

    @Override
    public View setLayout() {
        // Inflating with no parent returns the layout's own root view, unattached.
        return LayoutInflater.from(this).inflate(R.layout.activity_search, null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initIntentData; Android throws IllegalArgumentException
        // when unregistering a receiver that was never registered, so both calls must stay in
        // step.
        context.unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // Lets another screen close this one by broadcasting the searchDuiBiProject action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("searchDuiBiProject");
        context.registerReceiver(broadcastReceiver, filter);
        // pageSource defaults to 0, the all-tabs layout, and pageIndex defaults to the first tab.
        pageSource = getIntent().getIntExtra("pageSource", 0);
        currentPage = getIntent().getIntExtra("pageIndex", 0);
        searchText = getIntent().getStringExtra("searchText");
        // etSearch, mIvDelMessage and tv_search_btu are dereferenced here and below, so they must
        // already be bound. With text, the box shows it with the cursor at the end and the clear
        // icon visible; for example, "abc" puts the selection at 3.
        if (TextUtils.isEmpty(searchText)) {
            searchText = "";
        } else {
            newText = searchText;
            mIvDelMessage.setVisibility(View.VISIBLE);
            etSearch.setText(searchText);
            etSearch.setSelection(searchText.length());
        }
        // The search button is hidden in both branches, whatever the input.
        tv_search_btu.setVisibility(View.GONE);
    }

    public void setInputListener() {
        inputManager =
                (InputMethodManager) etSearch.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // Because the box cannot take focus, a tap never raises the keyboard here; the click opens
        // SearchHomeActivity instead.
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchHomeActivity.intentTo(SearchActivity.this);
                // Passing zero for both animations makes the switch to the search home screen
                // appear without a transition.
                overridePendingTransition(0, 0);
            }
        });
    }

    @OnClick(R.id.iv_new_back)
    public void onCancelSearchClick() {
        finish();
    }

    @OnClick(R.id.iv_del_message)
    public void onDelMessageClicked() {
        // Clears the box and the pending query but does not refresh any fragment; the next tab
        // change pushes the empty string.
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText = "";
    }

    @Override
    protected void pageSelected(int position) {
        // Keeps currentPage in step with the visible tab, so later jumps and refreshes start from
        // it.
        currentPage = position;
        reRefreshData(position);
    }

    /**
     * 按当前搜索类型，用 newText 刷新对应页面
     */
    public void reRefreshData(int position) {
        // Type 0 refreshes all twelve fragments, visible or not. Each value from 1 to 11 refreshes
        // exactly one fragment, and a value outside 0 to 11 refreshes none.
        // SearchEventFragment.refreshData takes only the query, while the others also take true.
        if (pageSource == 0) {
            if (fragment_all != null) {
                ((SearchAllFragment) fragment_all).refreshData(newText);
            }
            if (fragment_event != null) {
                ((SearchEventFragment) fragment_event).refreshData(newText);
            }
            if (fragment_fund != null) {
                ((SearchFundFragment) fragment_fund).refreshData(newText, true);
            }
            if (fragment_fund_people != null) {
                ((SearchFundPeopleFragment) fragment_fund_people).refreshData(newText, true);
            }
            if (fragment_people != null) {
                ((SearchPeopleFragment) fragment_people).refreshData(newText, true);
            }
            if (fragment_jigou != null) {
                ((SearchJiGouFragment) fragment_jigou).refreshData(newText, true);
            }
            if (fragment_company != null) {
                ((SearchCompanyFragment) fragment_company).refreshData(newText, true);
            }
            if (fragment_report != null) {
                ((SearchReportFragment) fragment_report).refreshData(newText, true);
            }
            if (fragment_track != null) {
                ((SearchTrackFragment) fragment_track).refreshData(newText, true);
            }
            if (fragment_chain != null) {
                ((SearchChainFragment) fragment_chain).refreshData(newText, true);
            }
            if (fragment_news != null) {
                ((SearchNewsFragment) fragment_news).refreshData(newText, true);
            }
            if (fragment_lp != null) {
                ((SearchLpFragment) fragment_lp).refreshData(newText, true);
            }
        } else if (pageSource == 1) {
            if (fragment_event != null) {
                ((SearchEventFragment) fragment_event).refreshData(newText);
            }
        } else if (pageSource == 2) {
            if (fragment_people != null) {
                ((SearchPeopleFragment) fragment_people).refreshData(newText, true);
            }
        } else if (pageSource == 3) {
            if (fragment_jigou != null) {
                ((SearchJiGouFragment) fragment_jigou).refreshData(newText, true);
            }
        } else if (pageSource == 4) {
            if (fragment_lp != null) {
                ((SearchLpFragment) fragment_lp).refreshData(newText, true);
            }
        } else if (pageSource == 5) {
            if (fragment_fund != null) {
                ((SearchFundFragment) fragment_fund).refreshData(newText, true);
            }
        } else if (pageSource == 6) {
            if (fragment_fund_people != null) {
                ((SearchFundPeopleFragment) fragment_fund_people).refreshData(newText, true);
            }
        } else if (pageSource == 7) {
            if (fragment_company != null) {
                ((SearchCompanyFragment) fragment_company).refreshData(newText, true);
            }
        } else if (pageSource == 8) {
            if (fragment_report != null) {
                ((SearchReportFragment) fragment_report).refreshData(newText, true);
            }
        } else if (pageSource == 9) {
            if (fragment_track != null) {
                ((SearchTrackFragment) fragment_track).refreshData(newText, true);
            }
        } else if (pageSource == 10) {
            if (fragment_chain != null) {
                ((SearchChainFragment) fragment_chain).refreshData(newText, true);
            }
        } else if (pageSource == 11) {
            if (fragment_news != null) {
                ((SearchNewsFragment) fragment_news).refreshData(newText, true);
            }
        }
    }

    @Override
    protected void initTitleAndFragmet() {
        // All twelve fragments are built from the same initial query regardless of type, so
        // reRefreshData can reach any of them.
        fragment_all = SearchAllFragment.newInstance(searchText);
        fragment_event = SearchEventFragment.newInstance(searchText);
        fragment_company = SearchCompanyFragment.newInstance(searchText);
        fragment_jigou = SearchJiGouFragment.newInstance(searchText);
        fragment_fund = SearchFundFragment.newInstance(searchText);
        fragment_fund_people = SearchFundPeopleFragment.newInstance(searchText);
        fragment_people = SearchPeopleFragment.newInstance(searchText);
        fragment_report = SearchReportFragment.newInstance(searchText);
        fragment_track = SearchTrackFragment.newInstance(searchText);
        fragment_chain = SearchChainFragment.newInstance(searchText);
        fragment_news = SearchNewsFragment.newInstance(searchText);
        fragment_lp = SearchLpFragment.newInstance(searchText);

        // Titles and fragments are appended in pairs, so title i labels fragment i. In this layout
        // the indices run fragment_all 0, fragment_company 1, fragment_event 2, fragment_jigou 3,
        // fragment_lp 4, fragment_fund 5, fragment_fund_people 6, fragment_people 7,
        // fragment_report 8, fragment_track 9, fragment_chain 10, fragment_news 11.
        if (pageSource == 0) {
            mRadioButtonTextArray.add(context.getString(R.string.全部));
            ((SearchAllFragment) fragment_all).setLookMoreListener(mLookListener);
            mData.add(fragment_all);

            mRadioButtonTextArray.add(mContext.getString(R.string.公司));
            mData.add(fragment_company);

            mRadioButtonTextArray.add(mContext.getString(R.string.投资事件));
            mData.add(fragment_event);

            mRadioButtonTextArray.add(mContext.getString(R.string.投资机构));
            mData.add(fragment_jigou);

            mRadioButtonTextArray.add("LP");
            mData.add(fragment_lp);

            mRadioButtonTextArray.add(mContext.getString(R.string.基金));
            mData.add(fragment_fund);

            mRadioButtonTextArray.add(mContext.getString(R.string.基金管理人));
            mData.add(fragment_fund_people);

            mRadioButtonTextArray.add(mContext.getString(R.string.人物));
            mData.add(fragment_people);

            mRadioButtonTextArray.add(mContext.getString(R.string.研究报告));
            mData.add(fragment_report);

            mRadioButtonTextArray.add(mContext.getString(R.string.赛道));
            mData.add(fragment_track);

            mRadioButtonTextArray.add(mContext.getString(R.string.图谱));
            mData.add(fragment_chain);

            mRadioButtonTextArray.add(mContext.getString(R.string.新闻资讯));
            mData.add(fragment_news);
        } else if (pageSource == 1) {
            // Each single-type source adds one tab, hides the indicator and sets a hint that names
            // that category.
            mRadioButtonTextArray.add(mContext.getString(R.string.投资事件));
            mData.add(fragment_event);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜投资事件));
        } else if (pageSource == 2) {
            mRadioButtonTextArray.add(mContext.getString(R.string.公司));
            mData.add(fragment_company);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜公司));
        } else if (pageSource == 3) {
            mRadioButtonTextArray.add(mContext.getString(R.string.投资机构));
            mData.add(fragment_jigou);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜投资机构));
        } else if (pageSource == 4) {
            mRadioButtonTextArray.add("LP");
            mData.add(fragment_lp);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜LP));
        } else if (pageSource == 5) {
            mRadioButtonTextArray.add(mContext.getString(R.string.基金));
            mData.add(fragment_fund);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜基金));
        } else if (pageSource == 6) {
            mRadioButtonTextArray.add(mContext.getString(R.string.基金管理人));
            mData.add(fragment_fund_people);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜基金管理人));
        } else if (pageSource == 7) {
            mRadioButtonTextArray.add(mContext.getString(R.string.人物));
            mData.add(fragment_people);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜人物));
        } else if (pageSource == 8) {
            mRadioButtonTextArray.add(mContext.getString(R.string.研究报告));
            mData.add(fragment_report);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜研究报告));
        } else if (pageSource == 9) {
            mRadioButtonTextArray.add(mContext.getString(R.string.赛道));
            mData.add(fragment_track);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜赛道));
        } else if (pageSource == 10) {
            mRadioButtonTextArray.add(mContext.getString(R.string.图谱));
            mData.add(fragment_chain);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜图谱));
        } else if (pageSource == 11) {
            mRadioButtonTextArray.add(mContext.getString(R.string.新闻资讯));
            mData.add(fragment_news);
            mIndicator.setVisibility(View.GONE);
            etSearch.setHint(mContext.getString(R.string.搜新闻资讯));
        }
    }

    @Override
    protected boolean setOffscreenPageLimitSize() {
        return true;
    }

    /**
     * 增加 "查看更多" 点击事件监听
     */

    public interface LookMoreListener {
        void lookMorePage(int pageType);
    }

    /**
     * Maps a page type from the all-results fragment to an index in the full tab layout. Types 1
     * and 2 swap, going to indices 2 and 1, while types 3 to 11 map to themselves; for example,
     * type 1 selects index 2, fragment_event. Type 0 returns without change, and any unlisted type
     * leaves currentPage as it was, so the current tab is selected again.
     */
    public LookMoreListener mLookListener = new LookMoreListener() {
        @Override
        public void lookMorePage(int pageType) {
            if (pageType == 0) {
                return;
            }
            switch (pageType) {
                case 1:
                    currentPage = 2;
                    break;
                case 2:
                    currentPage = 1;
                    break;
                case 3:
                    currentPage = 3;
                    break;
                case 4:
                    currentPage = 4;
                    break;
                case 5:
                    currentPage = 5;
                    break;
                case 6:
                    currentPage = 6;
                    break;
                case 7:
                    currentPage = 7;
                    break;
                case 8:
                    currentPage = 8;//研究报告
                    break;
                case 9:
                    currentPage = 9;//赛道
                    break;
                case 10:
                    currentPage = 10;//图谱
                    break;
                case 11:
                    currentPage = 11;//新闻
                    break;
            }
            setCurrentItem(currentPage);
        }
    };

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so a matching broadcast finishes the screen.
            if (intent.getAction().equals("searchDuiBiProject")) {
                finish();
            }
        }
    };
}
