/*
 * Lets the user pick one exchange announcement category from a multi-level menu and hands the
 * choice back to the caller. The caller opens it with startActivityForResult. onCreate binds the
 * views, sets the title and requests the category list, which fills the menu on success. Reset and
 * commit both finish with RESULT_OK and a "selectId" extra, while back only calls onBackPressed
 * and sets no result here.
 */
package com.jalsalio.bestla.main_market.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.MarketBulletinBean;
import com.jalsalio.bestla.weight.MultiLevelMenuSingleCheckView;

public class JiaoYiShuoGongGaoFilterActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.multi_level_menu)
    MultiLevelMenuSingleCheckView mMenuSingleCheckView;

    public static void intentTo(Activity context) {
        Intent intent = new Intent(context, JiaoYiShuoGongGaoFilterActivity.class);
        // The request code is 0, so the caller's onActivityResult sees 0 for this screen.
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_second_jiaoyishuo_gonggao);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.交易所));
        // The request runs after ButterKnife.bind because its success callback writes into
        // mMenuSingleCheckView.
        requestData();
    }

    private void requestData() {
        NormalSubscriber<MarketBulletinBean> subscriber = new NormalSubscriber<MarketBulletinBean>(context) {
            @Override
            public void onSuccess(MarketBulletinBean data) {
                super.onSuccess(data);
                // The menu is filled only on success; on error only the base subscriber's handling
                // runs and the menu keeps no data.
                mMenuSingleCheckView.setData(data.getIdNameBean(),2);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx().getStockMarketBulletin()).subscribe(subscriber);
    }

    @OnClick({R.id.rl_back, R.id.btn_reset, R.id.btn_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_reset:
                if (mMenuSingleCheckView != null) {
                    mMenuSingleCheckView.reset();
                }
                // Reset clears the menu and at once returns an empty selectId, so the caller gets
                // a cleared filter without a separate commit.
                onCommit("");
                break;
            case R.id.btn_commit:
                onCommit(mMenuSingleCheckView.getSelectIds());
                break;
        }
    }

    /**
     * Sends the selected ids back under the key "selectId" and closes the screen; the caller reads
     * that key from the result intent.
     */
    private void onCommit(String selectId) {
        Intent intent = new Intent();
        intent.putExtra("selectId", selectId);
        setResult(RESULT_OK, intent);
        finish();
    }


}
