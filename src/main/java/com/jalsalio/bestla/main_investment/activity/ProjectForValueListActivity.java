/*
 * Shows a paged list of project value records below a row of filter tabs. A caller starts it
 * through intentTo, which packs the tab list, the selected tab, a content id and the index of the
 * tab to check. initView reads these back, and initListener turns each tab into a radio button.
 * getListData picks one of two request endpoints from the selected tab's name and hands the
 * returned data to onRequestSuccess. The selected tab lives in manageFundsTopBean; a button click
 * replaces it and then calls manualRefresh, so the next request follows the new tab.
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
import com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean;
import com.jalsalio.bestla.main_investment.bean.ProjectValueBean;
import com.jalsalio.bestla.main_market.adapter.FinanceValueProcessAdapter;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectForValueListActivity extends BaseRefreshActivity<ProjectValueBean.ProjectValueItemBean> {

    /**
     * Returned by isLoadMore; it starts true and nothing in this class changes it, so loading
     * further pages stays on.
     */
    public boolean isfresh = true; // 是否底部加载更多
    @BindView(R.id.radio_group_managed_funds)
    RadioGroup radio_group_managed_funds;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Tabs shown as radio buttons, in list order; each button's id is its index in this list.
     */
    private ArrayList<ManageFundsTopBean> manageFundsTopBeanArrayList;
    /**
     * Currently selected tab; its name decides which endpoint getListData calls.
     */
    private ManageFundsTopBean manageFundsTopBean;
    String content_id;
    /**
     * Index of the tab whose button starts checked; read with a default of 0 when the extra is
     * absent.
     */
    int mManageFundsTopBeanChecked;

    /**
     * Returns without starting anything when the selected tab is null or the tab list is null or
     * empty, so the screen never opens without tabs. The extras go in under keys that initView
     * must read back with the same names.
     */
    public static void intentTo(Context context, ArrayList<ManageFundsTopBean> manageFundsTopBeanArrayList,
                                String content_id, ManageFundsTopBean manageFundsTopBean, int mManageFundsTopBeanChecked) {
        if (manageFundsTopBean == null || manageFundsTopBeanArrayList == null ||
                manageFundsTopBeanArrayList.size() == 0) return;
        Intent intent = new Intent(context, ProjectForValueListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("manageFundsTopBeanArrayList", manageFundsTopBeanArrayList);
        bundle.putSerializable("manageFundsTopBean", manageFundsTopBean);
        bundle.putString("content_id", content_id);
        bundle.putInt("mManageFundsTopBeanChecked", mManageFundsTopBeanChecked);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.估值_独角兽));
        // The unchecked casts hold because intentTo stored exactly these types under these keys.
        manageFundsTopBeanArrayList = (ArrayList<ManageFundsTopBean>) getIntent().getSerializableExtra("manageFundsTopBeanArrayList");
        manageFundsTopBean = (ManageFundsTopBean) getIntent().getSerializableExtra("manageFundsTopBean");
        content_id = getIntent().getStringExtra("content_id");
        mManageFundsTopBeanChecked = getIntent().getIntExtra("mManageFundsTopBeanChecked", 0);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectValueBean.ProjectValueItemBean> mData) {
        return new FinanceValueProcessAdapter(mContext, mData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The recycler view is inherited, so it is checked for null before being painted white.
        if (mRecyclerView != null)
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        // One button per tab, in list order. This relies on initView having filled
        // manageFundsTopBeanArrayList, since a null list throws NullPointerException here.
        int i = 0;
        while (i < manageFundsTopBeanArrayList.size()) {
            manageFundsTopBeanArrayList.get(i).getType();
            // 数量
            long mCoinLabelBeanCount = manageFundsTopBeanArrayList.get(i).getCount();
            // 创建新单选按钮
            RadioButton radioButton = new RadioButton(mContext);
            // Height is fixed at 26 dp and width wraps the label; the 12 dp left margin spaces the
            // buttons apart.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DeviceInfoUtil.dp2px(26));
            layoutParams.setMargins(DeviceInfoUtil.dp2px(12), 0, 0, 0);
            radioButton.setBackgroundResource(R.drawable.select_market_filter_label_checkbox_bg);
            radioButton.setTextColor(getResources().getColorStateList(R.color.select_radio_button_focus_txt)); // 字体颜色
            // With the button drawable removed, only the background selector shows the checked
            // state.
            radioButton.setButtonDrawable(null);
            radioButton.setPadding(DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0), DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0));
            radioButton.setTextSize(12);
            radioButton.setId(i); // 为当前单选按钮指定唯一的ID （当前遍历下的索引值）
            // 显示出选中
            if (i == mManageFundsTopBeanChecked)
                radioButton.setChecked(true);
            // The label is the name, a space, then the count, so a tab named X with count 3 reads
            // "X 3".
            radioButton.setText(manageFundsTopBeanArrayList.get(i).getName() + " " + mCoinLabelBeanCount);

            // finalI copies the loop index because the anonymous listener can only capture
            // effectively final locals.
            final int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected tab is swapped before manualRefresh so that the refresh request
                    // uses the clicked tab's endpoint.
                    manageFundsTopBean = manageFundsTopBeanArrayList.get(finalI);
                    manualRefresh();
                }
            });

            radio_group_managed_funds.addView(radioButton, layoutParams);
            i++;
        }
    }

    @Override
    protected void getListData(final int currentPageIndex) {
        // 独角兽进程
        if (manageFundsTopBean.getName().equals(mContext.getString(R.string.独角兽进程))) {
            // Requests the page for content_id and the page index given by the base class, then
            // passes the bean's data list to onRequestSuccess.
            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                    .getServiceRx().getBestlaProcessLists(content_id, currentPageIndex))
                    .subscribe(new BackGroundSubscriber<ProjectValueBean>(context) {
                        @Override
                        public void onSuccess(ProjectValueBean filter) {
                            super.onSuccess(filter);
                            onRequestSuccess(filter.getData());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // On failure only the superclass handling runs; onRequestSuccess is
                            // not called.
                            super.onFailure(e);

                        }
                    });
        }
        // 估值变更进程
        else if (manageFundsTopBean.getName().equals(mContext.getString(R.string.估值变更进程))) {

            // Same flow as above, sent to the valuation endpoint.
            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                    .getServiceRx().getValuationLists(content_id, currentPageIndex))
                    .subscribe(new BackGroundSubscriber<ProjectValueBean>(context) {
                        @Override
                        public void onSuccess(ProjectValueBean filter) {
                            super.onSuccess(filter);
                            onRequestSuccess(filter.getData());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);

                        }
                    });
        }
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected int getLayoutId() {
        // This layout holds the radio group and the title view that the binding class looks up.
        return R.layout.activity_base_refresh_list_funds;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

}
