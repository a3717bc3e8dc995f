/*
 * First step of creating an industry focus. It loads industries from the local database into a
 * three-column grid and recounts the ticked items on every change. On next step, it requires at
 * least one selection, stores the ids and names under the sp_hangye_lingyu keys, and opens
 * CreateFocusCommonSecondActivity with info type 2. The same lingyu keys are the ones
 * CreateFocusCommonThirdActivity.commit reads when its info type is not 1.
 */
package com.jalsalio.bestla.main_focus;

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
import com.jalsalio.bestla.main_focus.adapter.FocusCheckHangYeAdapter;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建行业关注第一个界面
 */

public class CreateFocusHangYeFirstActivity extends BaseActivity {

    @BindView(R.id.rv_industry)
    RecyclerView mRvIndustry;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    FocusCheckHangYeAdapter mAdapter;
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    List<IndustryBean> mData = new ArrayList<>();

    /**
     * Read from "pageType" with a default of 0; it is only passed on to the adapter.
     */
    private int pageType;

    public static void intentTo(Context context, int pageType) {
        Intent intent = new Intent(context, CreateFocusHangYeFirstActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_check_hangye_first);
        ButterKnife.bind(this);
        pageType = getIntent().getIntExtra("pageType", 0);
        mRvIndustry.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new FocusCheckHangYeAdapter(this, mData, pageType);
        mRvIndustry.setAdapter(mAdapter);

        // Counts checked ids over the whole list on each toggle; for example, 2 checked industries
        // give a count of 2.
        mAdapter.setOnSelectListener(new FocusCheckHangYeAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mData == null) {
                    return;
                }
                List<String> selListItems = new ArrayList<>();
                for (IndustryBean data : mData) {
                    if (data.isChecked()) {
                        selListItems.add(data.getId());
                    }
                }
                mTvCount.setText(mContext.getString(R.string.已选择0个行业, selListItems.size()));
            }
        });

        // Shows zero until the local data arrives.
        mTvCount.setText(mContext.getString(R.string.已选择0个行业, 0));

        requestData();
    }

    //创建关注项相关
    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(CreateFocusHangYeFirstActivity.this, new LocalDbDataUtils.OnGetIndustryDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IndustryBean> list) {
                // Replaces the contents in place, then redraws the grid.
                mData.clear();
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Handed to FocusUtils.getSelectList together with mData on every click and read right
     * afterwards.
     */
    private List<String> selectIds = new ArrayList<>();
    private List<String> selectNames = new ArrayList<>();

    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View view) {
        FocusUtils.getSelectList(selectIds, selectNames, mData);

        // Stops on the first step when nothing is selected and shows a toast instead.
        if (selectIds.size() > 0) {
            FocusUtils.setSelectIdsFromList(this, selectIds, "sp_hangye_lingyu_checked");
            FocusUtils.setSelectIdsFromList(this, selectNames, "sp_hangye_lingyu_checked_name");
            // This screen stays on the back stack, so finishing the next screen returns here with
            // the grid as the user left it.
            CreateFocusCommonSecondActivity.intentTo(CreateFocusHangYeFirstActivity.this, 2);
        } else {
            ToastUtil.showMessage(CreateFocusHangYeFirstActivity.this, mContext.getString(R.string.你还没有选择领域_));
        }
    }

    /**
     * Closes the screen without storing anything.
     */
    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        finish();
    }
}
