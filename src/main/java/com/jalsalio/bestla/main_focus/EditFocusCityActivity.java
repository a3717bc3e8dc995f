/*
 * Lets the user pick regions from a province and city tree, then returns the choice to the caller.
 * A caller starts it with one of the intentTo methods and may pass an earlier selection string.
 * onCreate loads the region tree from the local database and gives it, together with that string,
 * to MultiCityView. Save reads the selection back from the view and returns it with RESULT_OK.
 */
package com.jalsalio.bestla.main_focus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.weight.MultiCityView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注地区页
 */
public class EditFocusCityActivity extends BaseActivity {
    @BindView(R.id.multi_city_view)
    MultiCityView mMultiCityView;
    @BindView(R.id.tv_title_commond)
    TextView mTvTitleCommond;
    private String mSelectCityStr;


    /**
     * Uses request code 1003 with no preselection, so mSelectCityStr will be null in onCreate.
     */
    public static void intentTo(Activity activity) {
        Intent intent = new Intent(activity, EditFocusCityActivity.class);
        activity.startActivityForResult(intent, 1003);
    }

    public static void intentTo(Activity activity, String cityStr) {
        Intent intent = new Intent(activity, EditFocusCityActivity.class);
        intent.putExtra("select_city", cityStr);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_focus_city);
        ButterKnife.bind(this);
        // This must be read before requestCityData, because the callback passes it to the view as
        // the preselection.
        mSelectCityStr = getIntent().getStringExtra("select_city");
        mTvTitleCommond.setText(mContext.getString(R.string.选择地区));
        requestCityData();
    }

    private void requestCityData() {
        LocalDbDataUtils.getInstance().getCityData(this, new LocalDbDataUtils.OnGetCityDataListener() {
            @Override
            public void onCityDataResult(ArrayList<AllProviceItemField> proviceItemFields) {
                mMultiCityView.setRootData(proviceItemFields, mSelectCityStr);
            }
        });

    }

    @OnClick(R.id.btn_save)
    void OnSaveClick() {
        // The same selection goes back in two forms: the id string under select_id and the bean
        // list under select_id_beans. The caller receives both with request code 1003.
        String selectIds = mMultiCityView.getSelectIds();
        List<IdNameBean> selectIdBeans = mMultiCityView.getSelectIdBeans();
        Intent intent = new Intent();
        intent.putExtra("select_id_beans", (Serializable) selectIdBeans);
        intent.putExtra("select_id", selectIds);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED and no data.
     */
    @OnClick(R.id.rl_back)
    public void onBackClick() {
        finish();
    }


}
