/*
 * Lists the managed funds for one content id, with a row of radio buttons that selects the fund
 * category. intentTo packs the category list, the current category, the id and the index to check
 * into a Bundle. It does not start the screen when the category or the list is missing or the list
 * is empty. initView reads these values back, and initListener builds one RadioButton per
 * category; a click replaces manageFundsTopBean and refreshes. getListData takes the order and
 * type from manageFundsTopBean, so the selected category decides every page request.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.InvestmentManageFundsBean;
import com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean;
import com.jalsalio.bestla.main_market.adapter.FinanceCapitalManagedFundAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagerFundsForCapitalListActivity extends BaseRefreshActivity<InvestmentManageFundsBean.DataBean> {


    @BindView(R.id.radio_group_managed_funds)
    RadioGroup radio_group_managed_funds;
    /**
     * Index of the button that starts checked; 0 when the extra is absent.
     */
    int mManageFundsTopBeanChecked;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private ArrayList<ManageFundsTopBean> manageFundsTopBeanArrayList;
    /**
     * The category used by the next request; replaced whenever a radio button is clicked.
     */
    private ManageFundsTopBean manageFundsTopBean;
    String content_id;


    public static void intentTo(Context context, ArrayList<ManageFundsTopBean> manageFundsTopBeanArrayList,String content_id,ManageFundsTopBean manageFundsTopBean,int mManageFundsTopBeanChecked) {
        // initListener loops over the list and getListData reads the category bean, so both must
        // exist before the screen opens.
        if (manageFundsTopBean == null || manageFundsTopBeanArrayList == null ||  manageFundsTopBeanArrayList.size() == 0) {
            return;
        }
        Intent intent = new Intent(context, ManagerFundsForCapitalListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("manageFundsTopBeanArrayList", manageFundsTopBeanArrayList);
        bundle.putSerializable("manageFundsTopBean", manageFundsTopBean);
        bundle.putString("content_id", content_id);
        bundle.putInt("mManageFundsTopBeanChecked", mManageFundsTopBeanChecked);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_funds;
    }

    @Override
    protected void initView() {

        tvTitleCommond.setText(mContext.getString(R.string.管理基金));
        // The list was stored as a Serializable, so it is cast back to ArrayList here.
        manageFundsTopBeanArrayList = (ArrayList<ManageFundsTopBean>) getIntent().getSerializableExtra("manageFundsTopBeanArrayList");
        manageFundsTopBean = (ManageFundsTopBean)getIntent().getSerializableExtra("manageFundsTopBean");
        content_id = getIntent().getStringExtra("content_id");
        mManageFundsTopBeanChecked = getIntent().getIntExtra("mManageFundsTopBeanChecked",0);

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestmentManageFundsBean.DataBean> mData) {
        return new FinanceCapitalManagedFundAdapter(mContext, mData);
    }

    @Override
    protected void initListener() {
        super.initListener();

        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        }

        // Builds one button per category, in list order, inside radio_group_managed_funds.
        for (int i = 0; i < manageFundsTopBeanArrayList.size(); i++) {
            manageFundsTopBeanArrayList.get(i).getType();
            long count = manageFundsTopBeanArrayList.get(i).getCount();

            RadioButton radioButton = new RadioButton(mContext);
            // Each button is 26dp high and gets a 12dp left margin, both converted to pixels.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DeviceInfoUtil.dp2px(26));
            layoutParams.setMargins(DeviceInfoUtil.dp2px(12), 0, 0, 0);
            radioButton.setBackgroundResource(R.drawable.select_market_filter_label_checkbox_bg);
            radioButton.setTextColor(getResources().getColorStateList(R.color.select_radio_button_focus_txt));
            // Removing the button drawable hides the radio circle, so the selector background and
            // text colour alone show which category is checked.
            radioButton.setButtonDrawable(null);
            radioButton.setPadding(DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0), DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0));
            radioButton.setTextSize(12);


            // Button ids equal the list index, so they run from 0 to size minus 1.
            radioButton.setId(i);
            // Only the button whose index equals mManageFundsTopBeanChecked starts checked; for
            // example, with three categories and a value of 1, the second one is checked.
            radioButton.setChecked(i == mManageFundsTopBeanChecked);
            // The label is the name, then a space, then the count; for example, a count of 12
            // gives "<name> 12".
            radioButton.setText(manageFundsTopBeanArrayList.get(i).getName() + " " + count);
            // i is copied to a final variable so the click listener keeps its own index.
            final int index = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manageFundsTopBean = manageFundsTopBeanArrayList.get(index);
                    // The new category is stored before the refresh, so the reloaded pages use its
                    // order and type.
                    manualRefresh();
                }
            });
            radio_group_managed_funds.addView(radioButton, layoutParams);
        }
    }

    @Override
    protected void getListData(final int pageNo) {

        Map<String, Object> params = new HashMap<>();
        params.put("order", manageFundsTopBean.getOrder());
        params.put("type", manageFundsTopBean.getType());
        // The same content_id is sent as both unique_id and relation_id, together with the fixed
        // relation_type.
        params.put("unique_id",  content_id);
        params.put("relation_id",  content_id);
        params.put("relation_type",  2);
        params.put("page", pageNo);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .managedFunds(ArrayListUtils.removeNullMap(params)))
                .subscribe(new BackGroundSubscriber<InvestmentManageFundsBean>(mContext) {
                    @Override
                    public void onSuccess(InvestmentManageFundsBean investmentManageFundsBean) {
                        super.onSuccess(investmentManageFundsBean);
                        // The body's data goes straight to the base list without a null check.
                        onRequestSuccess(investmentManageFundsBean.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        onRequestFail();
                    }
                });
    }


    /**
     * Returned by isLoadMore, so paging is on while it is true.
     */
    public boolean isfresh = true;

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }
}
