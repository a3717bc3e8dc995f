/*
 * Opens a three-tab list of entrusts. intentTo does not start the activity directly: it first
 * requests the counts per status through peopleEntrustGroup under a progress subscriber, and
 * starts the activity only on success, with the three counts as extras. On failure nothing is
 * opened. After launch, initIntentData reads the counts back, and initTitleAndFragmet builds tab
 * labels that include them. It also builds one EntrustListFragment per status, in the order status
 * 1, status 0, status 2.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_news.bean.EntrustStateBean;
import com.jalsalio.bestla.main_user.fragment.EntrustListFragment;
import com.jalsalio.bestla.utils.LocaleHelper;

public class MyEntrustListActivity extends BaseUserViewPageActivity<Fragment> {

    private Fragment fragment1, fragment2, fragment3;

    String status0;
    String status1;
    String status2;

    public static void intentTo(Context mContext) {
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx()
                        .peopleEntrustGroup())
                .subscribe(new ProgressSubscriber<EntrustStateBean>(mContext) {
                    @Override
                    public void onSuccess(EntrustStateBean entrustStateBean) {
                        super.onSuccess(entrustStateBean);
                        // Uses the subscriber's context because this static method has no activity
                        // instance of its own.
                        Intent intent = new Intent(context, MyEntrustListActivity.class);
                        intent.putExtra("status0", entrustStateBean.getStatus0());
                        intent.putExtra("status1", entrustStateBean.getStatus1());
                        intent.putExtra("status2", entrustStateBean.getStatus2());
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                    }
                });
    }

    @Override
    protected void initData() {
        tvTitleCommond.setText(mContext.getString(R.string.我的委托));

        // When the locale language is exactly "en", setShouldExpand is passed false; every other
        // language gets true.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            setShouldExpand(false);
        } else {
            setShouldExpand(true);
        }
    }
    @Override
    protected void initIntentData() {
        super.initIntentData();
        // All three counts are null if the activity is started without these extras. String
        // concatenation then renders the labels as "(null)".
        status0 = getIntent().getStringExtra("status0");
        status1 = getIntent().getStringExtra("status1");
        status2 = getIntent().getStringExtra("status2");
    }

    @Override
    protected void initTitleAndFragmet() {
        // Each label's position matches the fragment added to mData at the same position. The
        // first label uses status1 and fragment "1", the second status0 and "0", and the third
        // status2 and "2". Reordering one list without the other would mismatch the counts shown.
        mRadioButtonTextArray.add(mContext.getString(R.string.委托成功) + "(" + status1 + ")");
        mRadioButtonTextArray.add(mContext.getString(R.string.委托中) + "(" + status0 + ")");
        mRadioButtonTextArray.add(mContext.getString(R.string.委托失败) + "(" + status2 + ")");

        fragment1 = EntrustListFragment.newInstance("1");

        fragment2 = EntrustListFragment.newInstance("0");

        fragment3 = EntrustListFragment.newInstance("2");


        mData.add(fragment1);
        mData.add(fragment2);
        mData.add(fragment3);

    }
    @Override
    protected void initDefaultPage() {
        super.initDefaultPage();
    }
}
