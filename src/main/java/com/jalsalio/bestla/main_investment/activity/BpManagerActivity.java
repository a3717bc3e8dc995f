/*
 * Hosts two BpDeliveryFragment tabs, created with arguments 0 and 1 and labelled from two string
 * resources, inside a view-pager base class. intentTo passes the starting tab as the page extra,
 * and initDefaultPage reads it and selects that tab. pageSelected records the tab the user moves
 * to in mPosition.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.fragment.BpDeliveryFragment;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity;

/**
 * @描述： BP管理中的tab分页
 */

public class BpManagerActivity extends BaseUserViewPageNoTitleActivity<Fragment> {
    private Fragment fragment1;
    private Fragment fragment2;
    private int mPage = -1;
    private int pageIndex = -1;

    public static void intentTo(Context context, int mPage) {
        Intent intent = new Intent(context, BpManagerActivity.class);
        intent.putExtra("page", mPage);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void intCheckPage() {
        super.intCheckPage();
    }

    @Override
    protected void initTitleAndFragmet() {
        // Labels and fragments are added in the same order, so label i names fragment i; adding
        // one without the other would misalign the tabs.
        mRadioButtonTextArray.add(mContext.getString(R.string.项目方投递));
        mRadioButtonTextArray.add(mContext.getString(R.string.官方投递));
        fragment1 = BpDeliveryFragment.newInstance(0);
        fragment2 = BpDeliveryFragment.newInstance(1);
        mData.add(fragment1);
        mData.add(fragment2);
    }

    @Override
    protected void initIntentData() {

    }

    @Override
    protected void initDefaultPage() {
        if (getIntent() != null) {
            // With no page extra this defaults to 0, the first tab. An index such as 1 selects the
            // second fragment.
            mPage = getIntent().getIntExtra("page", 0);
            if (mPage != -1) {
                setCurrentItem(mPage);
            }
        }
    }

    int mPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void pageSelected(int position) {
        super.pageSelected(position);
        // mPosition holds the index of the last tab selected.
        mPosition = position;
    }
}
