/*
 * Shows three fund-list fragments as tabs in a pager supplied by the
 * BaseUserViewPageNoTitleActivity parent. initTitleAndFragmet fills the parent's title and
 * fragment lists in matching order. initDefaultPage moves to the page passed through intentTo, and
 * pageSelected records the tab the user is on. The data and intent hooks do no loading of their
 * own.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.FundListFragment;
import com.jalsalio.bestla.main_investment_new.FundPeopleListFragment;
import com.jalsalio.bestla.main_investment_new.FundSListFragment;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity;

public class FundListActivity extends BaseUserViewPageNoTitleActivity<Fragment> {
    @BindView(R.id.head_view_top_line)
    View head_view_top_line;
    private int mPage = -1;
    private int pageIndex = -1;

    private Fragment peopleFragment;
    private Fragment fundFragment;
    private Fragment sFundFragment;

    int mPosition;

    /**
     * page is an index into the three tabs, 0 to 2, in the order they are added in
     * initTitleAndFragmet.
     */
    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, FundListActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initIntentData() {
        // Only hides the top divider line; the page extra is read later in initDefaultPage.
        head_view_top_line.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initTitleAndFragmet() {
        // Titles and fragments are appended in the same order, so title i labels fragment i;
        // reordering one list without the other mislabels the tabs.
        mRadioButtonTextArray.add(mContext.getString(R.string.基金管理人));
        mRadioButtonTextArray.add(mContext.getString(R.string.基金));
        mRadioButtonTextArray.add(mContext.getString(R.string.S基金));

        peopleFragment = FundPeopleListFragment.newInstance(null);
        fundFragment = FundListFragment.newInstance(null);
        sFundFragment = FundSListFragment.newInstance(null);


        mData.add(peopleFragment);
        mData.add(fundFragment);
        mData.add(sFundFragment);
    }

    @Override
    protected void initDefaultPage() {
        if (getIntent() != null) {
            // A missing extra yields 0, the first tab; setCurrentItem is skipped only when -1 was
            // passed explicitly.
            mPage = getIntent().getIntExtra("page", 0);
            if (mPage != -1) {
                setCurrentItem(mPage);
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
        // Recorded after the parent has handled the change, so mPosition holds the last selected
        // tab index.
        this.mPosition = position;
    }
}
