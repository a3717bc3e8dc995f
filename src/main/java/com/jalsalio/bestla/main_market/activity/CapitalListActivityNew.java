/*
 * Hosts a two-page pager in a base activity without a title bar: page 0 is a
 * CapitalListDefaultFragment labelled 机构 and page 1 an LpListFragment labelled "LP". The intentTo
 * starters put "page" and, optionally, "mInnerPage" and "action_url" into the intent. The
 * overridden hooks read those extras, fill the base lists mRadioButtonTextArray and mData in
 * matching order, and select the requested page. pageSelected records the visible page in
 * mPosition.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.CapitalListDefaultFragment;
import com.jalsalio.bestla.main_investment_new.LpListFragment;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity;

/**
 * 资本 - 头部菜单 - 机构（新）
 */

public class CapitalListActivityNew extends BaseUserViewPageNoTitleActivity<Fragment> {

    /**
     * Last page index passed to pageSelected; only stored here.
     */
    int mPosition;

    @BindView(R.id.head_view_top_line)
    View head_view_top_line;

    private Fragment fragment1;
    private Fragment fragment2;

    /**
     * Stays -1 until initDefaultPage reads the "page" extra, which defaults to 0 when absent.
     */
    private int mPage = -1;
    private int pageIndex = -1;
    /**
     * Passed as the second argument to CapitalListDefaultFragment.newInstance; 0 unless the
     * four-argument intentTo supplied a value.
     */
    private int mInnerPage = 0;

    String action_url;

    /**
     * Starts on a given page with no inner page or URL, so mInnerPage stays 0 and action_url is
     * null.
     */
    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, CapitalListActivityNew.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, int page, int mInnerPage, String action_url) {
        Intent intent = new Intent(context, CapitalListActivityNew.class);
        intent.putExtra("page", page);
        intent.putExtra("mInnerPage", mInnerPage);
        intent.putExtra("action_url", action_url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initIntentData() {
        // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
        head_view_top_line.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initTitleAndFragmet() {
        // The extras must be read before the fragments are built, because both newInstance calls
        // take them.
        if (getIntent() != null) {
            mInnerPage = getIntent().getIntExtra("mInnerPage", 0);
            action_url = getIntent().getStringExtra("action_url");
        }
        // Titles and fragments are added in the same order, so index 0 pairs 机构 with fragment1 and
        // index 1 pairs "LP" with fragment2.
        mRadioButtonTextArray.add(mContext.getString(R.string.机构));
        mRadioButtonTextArray.add("LP");
        fragment1 = CapitalListDefaultFragment.newInstance(0,mInnerPage,action_url);
        fragment2 = LpListFragment.newInstance(null, action_url);
        mData.add(fragment1);
        mData.add(fragment2);
    }

    @Override
    protected void initDefaultPage() {
        if (getIntent() != null) {
            mPage = getIntent().getIntExtra("page", 0);
            // Because getIntExtra falls back to 0, mPage is -1 only when a caller passed -1; for
            // example intentTo(context, 1) opens the LP page.
            if (mPage != -1) {
                this.setCurrentItem(mPage);
            }
        }
    }

    @Override
    protected void intCheckPage() {
        super.intCheckPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void pageSelected(int position) {
        super.pageSelected(position);
        this.mPosition = position;
    }
}
