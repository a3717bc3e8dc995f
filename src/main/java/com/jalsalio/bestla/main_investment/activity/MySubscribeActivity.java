/*
 * A two-tab screen of subscribed and purchased reports. initTitleAndFragmet adds two tab labels
 * and two fragments in matching order. initDefaultPage then opens the tab named by the "page"
 * extra, and pageSelected records the current index. A result for request code 9000 passes its
 * "one_con_str" extra to the first fragment's setEmail.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity;
import com.jalsalio.bestla.main_user.fragment.MySubscribeFragment;
import com.jalsalio.bestla.main_user.fragment.MySubscribePayFragment;

public class MySubscribeActivity extends BaseUserViewPageNoTitleActivity<Fragment> {

    @BindView(R.id.head_view_top_line)
    View head_view_top_line;
    /**
     * Index of the last selected page; pageSelected updates it.
     */
    int mPosition;
    private Fragment fragment2;
    private Fragment fragment1;
    /**
     * Stays -1 until initDefaultPage reads the intent.
     */
    private int mPage = -1;
    private int pageIndex = -1;

    /**
     * page is a zero-based tab index: 0 opens the first tab and 1 the second.
     */
    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, MySubscribeActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData() {
        // INVISIBLE hides the line but keeps its space in the layout.
        head_view_top_line.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitleAndFragmet() {
        // Label i belongs to fragment i, so these two adds must follow the same order as the mData
        // adds below.
        mRadioButtonTextArray.add(mContext.getString(R.string.已订阅报告));
        mRadioButtonTextArray.add(mContext.getString(R.string.已购买报告));

        fragment1 = MySubscribeFragment.newInstance("0");
        fragment2 = MySubscribePayFragment.newInstance("1", null, null);

        mData.add(fragment1);
        mData.add(fragment2);

    }

    @Override
    protected void initDefaultPage() {
        if (getIntent() != null) {
            // A missing extra gives 0. The -1 check therefore skips setCurrentItem only when the
            // caller passed -1 itself.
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
    protected void pageSelected(int position) {
        super.pageSelected(position);
        mPosition = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on only when the code matches and data is present. The cast holds
        // because fragment1 is always created as a MySubscribeFragment.
        if (requestCode == 9000) {
            if (data != null) {
                if (fragment1 != null) {
                    ((MySubscribeFragment) fragment1).setEmail(data.getStringExtra("one_con_str"));
                }
            }
        }
    }
}
