package com.jalsalio.bestla.bangdan;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.RankListFragment;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity;

/**
 * 榜单: tab 0 holds the live rankings (RankListFragment), tab 1 the yearly rankings
 * (BestlaBangDanListFragment).
 */
public class BestlaRankActivity extends BaseUserViewPageNoTitleActivity<Fragment> {

    /**
     * Opens the given tab; the live rankings start on their first list.
     */
    public static void intentTo(Context context, int page) {
        intentTo(context, page, 0, 0, 0);
    }

    /**
     * firstIndex, secondIndex and secondVCIndex pick the list shown by the live rankings, as in
     * RankListFragment.newInstance.
     */
    public static void intentTo(Context context, int page, int firstIndex, int secondIndex, int secondVCIndex) {
        Intent intent = new Intent(context, BestlaRankActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("firstIndex", firstIndex);
        intent.putExtra("secondIndex", secondIndex);
        intent.putExtra("secondVCIndex", secondVCIndex);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleAndFragmet() {
        Intent intent = getIntent();
        mRadioButtonTextArray.add(mContext.getString(R.string.实时榜));
        mRadioButtonTextArray.add(mContext.getString(R.string.榜单));
        mData.add(RankListFragment.newInstance(intent.getIntExtra("firstIndex", 0), intent.getIntExtra("secondIndex", 0), intent.getIntExtra("secondVCIndex", 0)));
        mData.add(BestlaBangDanListFragment.newInstance());
    }

    @Override
    protected void initDefaultPage() {
        setCurrentItem(getIntent().getIntExtra("page", 0));
    }
}
