/*
 * A fragment that shows a switch image and loads one page of investor mail data for a status
 * passed in through its arguments. newInstance stores the status in a Bundle, and onAttach reads
 * it back into the status field before any request is made. getListData sends that status with
 * page 1 and, on success, reports completion through onRequestSuccess only while the fragment is
 * still added. initData shows the switch with the set_btn_kai drawable, and a click changes it to
 * set_btn_guan; nothing in this class changes it back.
 */
package com.jalsalio.bestla.demo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.InvestorBpMailsBean;

public class Demo22Fragment extends BaseScrollViewFragment {
    @BindView(R.id.switch_weituo)
    ImageView switch_weituo;
    private String status;

    public static Fragment newInstance(String status) {
        Demo22Fragment demo22Fragment = new Demo22Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        demo22Fragment.setArguments(bundle);
        return demo22Fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // If no arguments were set, status stays null and that null is what getListData sends.
            status = getArguments().getString("status");
        }
    }

    @Override
    protected View setRefreshLayout() {
        mview = View.inflate(context, R.layout.activity_my_demo222, null);
        initView(mview);
        return mview;
    }

    public void initView(View mView) {

    }

    @Override
    public void initData() {
        switch_weituo.setBackgroundResource(R.drawable.set_btn_kai);
    }

    @Override
    protected void getListData(boolean downPull) {

        // The page is fixed at 1 and downPull is not read, so a refresh always asks for the same
        // page. The response body is not used; only a successful arrival matters.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().membernvestorBpMails(status, 1)).subscribe(new NormalSubscriber<InvestorBpMailsBean>(context) {
            @Override
            public void onSuccess(InvestorBpMailsBean data) {
                super.onSuccess(data);
                // The response can arrive after the fragment has been detached, and this check
                // stops onRequestSuccess from running on a fragment that is no longer added.
                if (!isAdded()) {
                    return;
                }
                onRequestSuccess(true);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure only goes through the subscriber's default handling, and
                // onRequestSuccess is not called.
                super.onFailure(e);
            }
        });
    }

    @OnClick({R.id.switch_weituo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.switch_weituo) {
            // Every click sets the same drawable, so repeated clicks leave the switch showing
            // set_btn_guan.
            switch_weituo.setBackgroundResource(R.drawable.set_btn_guan);
        }
    }
}
