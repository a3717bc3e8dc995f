/*
 * Lets the user choose industries in a multi-level menu and returns the chosen ids. The caller
 * passes its current ids through intentTo. onCreate loads the industry list from the local
 * database and gives it, along with those ids, to IndustryMultiLevelMenuView. Save refuses to
 * finish while nothing is selected.
 */
package com.jalsalio.bestla.main_focus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.weight.IndustryMultiLevelMenuView;

import java.util.ArrayList;

/**
 * 关注行业编辑页
 */
public class EditIndustryActivity extends BaseActivity {
    @BindView(R.id.multi_industry_view)
    IndustryMultiLevelMenuView mMultiIndustryView;
    private String mSelectIds;

    /**
     * Uses request code 1002. The same extra key, industry_ids, carries both the incoming
     * preselection and the returned result.
     */
    public static void intentTo(Activity activity, String industry_ids) {
        Intent intent = new Intent(activity, EditIndustryActivity.class);
        intent.putExtra("industry_ids", industry_ids);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_industry);
        ButterKnife.bind(this);
        // May be null when the caller passes null. It is handed unchanged to the menu view in the
        // callback.
        mSelectIds = getIntent().getStringExtra("industry_ids");
        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(this, new LocalDbDataUtils.OnGetIndustryDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IndustryBean> industryBeans) {
                mMultiIndustryView.setData(industryBeans, mSelectIds);
            }
        });
    }


    @OnClick(R.id.btn_save)
    void OnSaveClick() {
        String selectIds = mMultiIndustryView.getSelectIds();
        // A null or empty selection shows a toast and keeps the page open, so a RESULT_OK result
        // never carries an empty id string.
        if (TextUtils.isEmpty(selectIds)) {
            ToastUtil.showMessage(this, mContext.getString(R.string.至少选择一项_));
        } else {
            Intent intent = new Intent();
            intent.putExtra("industry_ids", selectIds);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Finishes without a result, so the caller sees RESULT_CANCELED.
     */
    @OnClick(R.id.iv_new_back)
    void onBackClick() {
        finish();
    }
}
