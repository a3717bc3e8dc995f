/*
 * Shows two tabs of MarketTouRongZhiFragment, built with arguments 0 and 1 and titled
 * investment-financing analysis and merger-acquisition analysis. The tab to open comes from the
 * "page" extra that intentTo stores. The base view-pager activity calls these hooks to read the
 * intent, build titles and fragments, and pick the first page, and pageSelected records the
 * current tab.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.fragment.MarketTouRongZhiFragment;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity;

/**
 * 动态详情
 */
public class MarketEventDetailActivity extends BaseUserViewPageNoTitleActivity<Fragment> {
    private Fragment fragment1;
    private Fragment fragment2;
    int mPosition;
    private int mPage = -1;


    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, MarketEventDetailActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData() {
        if (getIntent() != null) {
            // getIntExtra falls back to 0 when the extra is absent, so pageIndex is 0 unless the
            // caller passed a page.
            pageIndex = getIntent().getIntExtra("page", 0);
        }
    }


    @Override
    protected void initTitleAndFragmet() {
        // Titles and fragments are added in the same order, so the title at index i labels the
        // fragment at index i in mData.
        mRadioButtonTextArray.add(mContext.getString(R.string.投融资分析));
        mRadioButtonTextArray.add(mContext.getString(R.string.收并购分析));

        fragment1 = MarketTouRongZhiFragment.newInstance(0);
        fragment2 = MarketTouRongZhiFragment.newInstance(1);

        mData.add(fragment1);
        mData.add(fragment2);
    }

    private int pageIndex = -1;
    @Override
    protected void initDefaultPage() {
        if (getIntent() != null) {
            pageIndex = getIntent().getIntExtra("page", 0);
            // With the default of 0 this check only skips a caller-passed -1; for example,
            // intentTo(context, 1) opens the second tab.
            if (pageIndex != -1) {
                setCurrentItem(pageIndex);
            }
        }
    }

    @Override
    protected void initData() {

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
        // mPosition keeps the index of the tab most recently selected.
        mPosition = position;
    }

}
