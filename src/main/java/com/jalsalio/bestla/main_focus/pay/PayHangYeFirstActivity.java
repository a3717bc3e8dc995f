/*
 * Screen that loads the industry list, shows it in a three-column grid of checkable items and
 * keeps a count of checked items up to date. The pageType extra from intentTo is handed to the
 * adapter. Loading happens once in onCreate through LocalDbDataUtils. The result replaces the
 * contents of mData in place, so the adapter, which holds the same list object, shows it after
 * notifyDataSetChanged. The next-step button collects the checked ids and names, saves them under
 * two preference keys and opens CreateFocusCommonSecondActivity with 2; if nothing is checked, it
 * only shows a toast.
 */
package com.jalsalio.bestla.main_focus.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.CreateFocusCommonSecondActivity;
import com.jalsalio.bestla.main_focus.FocusUtils;
import com.jalsalio.bestla.main_focus.adapter.FocusCheckHangYeAdapter;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的介绍：选择行业
 */
public class PayHangYeFirstActivity extends BaseActivity {
    @BindView(R.id.rv_industry)
    RecyclerView mRvIndustry;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * selectIds and selectNames are filled from mData by FocusUtils.getSelectList on each
     * next-step click.
     */
    private List<String> selectIds = new ArrayList<>();//选中的行业 id
    private List<String> selectNames = new ArrayList<>();//选中的行业 name
    /**
     * Shared with the adapter by reference, so it is changed in place with clear and addAll.
     * Reassigning it would leave the adapter showing the old list.
     */
    List<IndustryBean> mData = new ArrayList<>();
    FocusCheckHangYeAdapter mAdapter;
    private int pageType;

    /**
     * 页面跳转
     *
     * @param mContext
     */
    public static void intentTo(Context mContext,int pageType) {
        Intent intent = new Intent(mContext, PayHangYeFirstActivity.class);
        intent.putExtra("pageType",pageType);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_check_hangye_first);
        ButterKnife.bind(this);
        // Falls back to 0 when the extra is absent, for example when the activity is started
        // without intentTo.
        pageType=getIntent().getIntExtra("pageType",0);
        mRvIndustry.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new FocusCheckHangYeAdapter(this, mData,pageType);
        mRvIndustry.setAdapter(mAdapter);
        // Shows zero before any data arrives; the string resource takes the count as its format
        // argument.
        mTvCount.setText(mContext.getString(R.string.已选择0个行业, 0));
        mAdapter.setOnSelectListener(new FocusCheckHangYeAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mData == null) {
                    return;
                }
                // Recounts every checked item on each change the adapter reports, instead of
                // tracking increments, so the label always matches mData.
                List<String> list = new ArrayList<>();
                for (IndustryBean bean : mData) {
                    if (bean.isChecked()) {
                        list.add(bean.getId());
                    }
                }
                mTvCount.setText(mContext.getString(R.string.已选择0个行业, list.size()));
            }
        });
        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(this, new LocalDbDataUtils.OnGetIndustryDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IndustryBean> list) {
                // Clearing first stops a repeated result from appending duplicates to the grid.
                mData.clear();
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View view) {
        FocusUtils.getSelectList(selectIds,selectNames, mData);
        if (selectIds.size() > 0) {
            FocusUtils.setSelectIdsFromList(PayHangYeFirstActivity.this, selectIds, "sp_hangye_lingyu_checked");
            FocusUtils.setSelectIdsFromList(PayHangYeFirstActivity.this, selectNames, "sp_hangye_lingyu_checked_name");
            // Both lists are saved before the next screen is opened with the value 2.
            CreateFocusCommonSecondActivity.intentTo(PayHangYeFirstActivity.this, 2);
        } else {
            ToastUtil.showMessage(PayHangYeFirstActivity.this, mContext.getString(R.string.你还没有选择领域_));
        }
    }

    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        // Only closes this screen; nothing checked here is saved.
        finish();
    }

}
