/*
 * Fills a tabbed pager base class with three DeliveryManagementFragment pages, each created with
 * its own string argument, and sets the screen title from a string resource.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.fragment.DeliveryManagementFragment;

public class DeliveryManagementActivity extends BaseUserViewPageActivity<Fragment> {
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, DeliveryManagementActivity.class);
        context.startActivity(intent);
    }


    private Fragment fragment1, fragment2, fragment3;

    @Override
    protected void initData() {
        tvTitleCommond.setText(mContext.getString(R.string.BP管理));
    }

    @Override
    protected void initTitleAndFragmet() {
        // Labels are added in the same order as the fragments below, so tab label i and mData
        // entry i describe the same page.
        mRadioButtonTextArray.add(mContext.getString(R.string.投递给我));
        mRadioButtonTextArray.add(mContext.getString(R.string.感兴趣));
        mRadioButtonTextArray.add(mContext.getString(R.string.暂不跟进));

        // Each argument equals the page's index as a string; for example, the third tab gets "2".
        fragment1 = DeliveryManagementFragment.newInstance("0");
        fragment2 = DeliveryManagementFragment.newInstance("1");
        fragment3 = DeliveryManagementFragment.newInstance("2");

        mData.add(fragment1);
        mData.add(fragment2);
        mData.add(fragment3);

    }
}
