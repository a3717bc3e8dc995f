/*
 * Shows two paged event lists for one content_id. A tab strip, a swipeable ViewPager and a
 * two-button RadioGroup switch between them and stay in step. onCreate binds the views, reads
 * content_id from the Intent, installs the search and radio listeners, and then builds both
 * fragments with that id in initFragmentData. Searching or clearing the search box pushes the
 * keyword to both fragments through setRefresh, via fragment1 and fragment2, which the pager
 * adapter keeps pointing at the instances it displays.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.fragment.LpDetailEventFragment1;
import com.jalsalio.bestla.main_investment.fragment.LpDetailEventFragment2;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerNoH;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.InputMethodUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：lp详情
 */
public class LpDetailEventActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public MyViewPagerNoH mViewPager;
    @BindView(R.id.radio_group_event)
    RadioGroup radio_group_event;
    /**
     * Page titles, one per fragment, read by getPageTitle.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Used by search to reach the fragments; instantiateItem replaces them with the instances the
     * pager actually displays.
     */
    private Fragment fragment1;
    private Fragment fragment2;
    String content_id;
    int mPostion = 0;

    /**
     * content_id goes directly on the Intent; the empty Bundle merged by putExtras adds nothing.
     */
    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, LpDetailEventActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind. content_id must be read before
        // initFragmentData because both fragments are created with it.
        setContentView(R.layout.activity_lp_detail_event_more);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.全部直投事件));
        etSearch.setHint(mContext.getString(R.string.搜索直投事件));
        content_id = getIntent().getStringExtra("content_id");
        setInputListener();
        // Button 1 selects page 0 and button 2 selects page 1, and onPageSelected checks the
        // matching button back. RadioGroup.check on the already-checked button does nothing, so
        // the two listeners settle instead of looping.
        radio_group_event.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_group_event1:
                        if (mViewPager != null) mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio_group_event2:
                        if (mViewPager != null) mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        initFragmentData();

    }

    /**
     * Fetched in setInputListener and used by the focus listener, so setInputListener has to run
     * before the search box can gain focus.
     */
    private InputMethodManager inputManager;
    private String newText;

    public void setInputListener() {
        inputManager = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A tap makes the box focusable and requests focus, which fires the focus listener below
        // and shows the keyboard.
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
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is trimmed, so "  abc " is sent as "abc". The same keyword goes to
                    // both fragments, skipping any that is still null.
                    newText = etSearch.getText().toString().trim();
                    // 按关键字刷新两个列表
                    if (fragment1 != null)
                        ((LpDetailEventFragment1) fragment1).setRefresh(newText);
                    if (fragment2 != null)
                        ((LpDetailEventFragment2) fragment2).setRefresh(newText);
                    // Returning true consumes the search action; any other action returns false so
                    // the editor handles it as usual.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus, the hint is emptied and the keyboard is shown. On losing
                // focus, the keyboard is hidden using the decor view's window token.
                if (b) {
                    // 获得焦点
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    // 失去焦点
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);  //隐藏键盘
                }
            }
        });
    }

    /**
     * Both lists are cleared first, so a repeat call rebuilds exactly two fragments and two titles
     * instead of appending to them.
     */
    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        titleList.add("11");
        titleList.add("22");
        fragment1 = LpDetailEventFragment1.newInstance(content_id);
        fragment2 = LpDetailEventFragment2.newInstance(content_id);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            // FragmentPagerAdapter reuses a fragment the FragmentManager already holds, for
            // example after the activity is recreated, and then does not call getItem. Capturing
            // the returned instance here keeps fragment1 and fragment2 pointing at the fragments
            // on screen, so setRefresh reaches them.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment f = (Fragment) super.instantiateItem(container, position);
                if (position == 0) fragment1 = f;
                else if (position == 1) fragment2 = f;
                return f;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page and keeps the radio group in step with it.
                mPostion = position;
                radio_group_event.check(position == 0 ? R.id.radio_group_event1 : R.id.radio_group_event2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Only rl_back is handled; it closes the activity.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Clearing the search box also hides the keyboard and refreshes both fragments with an empty
     * keyword; newText and the literal "" are the same value here.
     */
    @OnClick({R.id.iv_del_message})
    public void onDelMessageClicked() {
        etSearch.setText("");
        InputMethodUtils.hideInputMethod(mContext, etSearch);
        newText = "";
        if (fragment1 != null) ((LpDetailEventFragment1) fragment1).setRefresh("");
        if (fragment2 != null) ((LpDetailEventFragment2) fragment2).setRefresh(newText);
    }

}
