/*
 * Lets the user pick focus sectors from the locally stored industry list and returns the choice to
 * the calling screen. A caller opens it through intentTo with a "sector" extra of comma-separated
 * ids; requestData loads the industries, turns them into id/value pairs for the filter layout and
 * preselects the positions whose ids appear in that string. On save, onViewClicked maps the
 * checked positions back to industry beans and returns the rebuilt id string, the beans and a
 * count label under result code 1.
 */
package com.jalsalio.bestla.main_investment.activity;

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
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment.adapter.FormInvestorFilterAdapter;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：领域选择
 */
public class FormInvestorAddCatActivity extends BaseActivity {

    /**
     * Comma-separated industry ids, read from the launch extras and overwritten with the new
     * selection on save.
     */
    String sector;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.filter_layout_industry)
    FilterLayout mFilterLayoutIndustry;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    List<Integer> defaultSelectList = new ArrayList<>();
    /**
     * Null until industry data arrives; save relies on it both to tell that loading finished and
     * to turn checked positions back into beans.
     */
    ArrayList<IndustryBean> mIndustryBeans;
    private FormInvestorFilterAdapter formInvestorFilterAdapter;
    private ArrayList<KeyValueBean> mKeyValueBeans;

    /**
     * The bundle is copied onto the intent as is, so it should carry the "sector" string used for
     * preselection; the result reaches the caller with this requestCode.
     */
    public static void intentTo(Activity activty, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activty, FormInvestorAddCatActivity.class);
        intent.putExtras(bundle);
        activty.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_investor_add_cat);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.关注领域));
        Intent intent = getIntent();
        sector = intent.getExtras().getString("sector");
        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getIndustryData(mContext, new LocalDbDataUtils.OnGetIndustryDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IndustryBean> datas) {
                // A null or empty list leaves the layout unfilled and mIndustryBeans null, so a
                // later save returns an empty selection.
                if (datas != null && datas.size() > 0) {
                    mIndustryBeans = datas;
                    ArrayList<KeyValueBean> mKeyValueBeans = new ArrayList<>();
                    for (IndustryBean bean : datas) {
                        mKeyValueBeans.add(new KeyValueBean(bean.getId(), bean.getValue()));
                    }
                    FormInvestorAddCatActivity.this.mKeyValueBeans = mKeyValueBeans;
                    // Positions into mIndustryBeans to show as checked; this local list, not the
                    // field, is what reaches the layout.
                    List<Integer> defaultSelectList = new ArrayList<>();

                    if (!TextUtil.isEmpty(sector)) {
                        FormInvestorAddCatActivity.this.defaultSelectList.clear();
                        String[] split = sector.split(",");
                        for (int i = 0; i < split.length; i++) {
                            //得到id位置
                            for (int j = 0; j < mIndustryBeans.size(); j++) {
                                // Only the first bean with a matching id counts, unknown ids are
                                // dropped, and order follows the sector string. Example: sector
                                // "3,7" against ids [7,3,5] gives positions [1,0].
                                if (mIndustryBeans.get(j).getId().equals(split[i])) {
                                    defaultSelectList.add(j);
                                    break;
                                }
                            }
                        }
                    }
                    int itemLayout = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    // English gets its own label layout and a span count of -1; every other locale
                    // keeps the four-column default.
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        itemLayout = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(false).
                            setAllSelectorName(mContext.getString(R.string.不限))
                            .setItemLayoutResId(itemLayout)
                            .setTitle(null)
                            .setSpanCount(spanCount).setLayoutDataFromKeyValueBean(mKeyValueBeans, defaultSelectList);
                }
            }
        });
    }

    /**
     * rl_finish is bound here but matches no case, so tapping it does nothing; back closes without
     * setting a result.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_save})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // Before data has loaded there is nothing to look up, so the selection stays
                // empty.
                List<Integer> checkedList = mIndustryBeans != null ? mFilterLayoutIndustry.getmCheckedRealPosition() : null;
                ArrayList<IndustryBean> data_list = new ArrayList<>();
                if (checkedList != null) {
                    for (Integer integer : checkedList) {
                        data_list.add(mIndustryBeans.get(integer));
                    }
                }
                // Joins ids with commas and no trailing comma, e.g. checked ids "2" and "9" give
                // "2,9"; an empty selection gives "" and is still returned.
                sector = "";
                for (int i = 0; i < data_list.size(); i++) {
                    if (i == data_list.size() - 1) {
                        sector = sector + data_list.get(i).getId();
                    } else {
                        sector = sector + data_list.get(i).getId() + ",";
                    }
                }

                intent = new Intent();
                bundle = new Bundle();
                bundle.putString("sector", sector);
                bundle.putSerializable("sector_data", (Serializable) data_list);
                bundle.putString("invest_id_show", mContext.getString(R.string.已选择0个领域, data_list.size()));
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
                break;
        }
    }

}
