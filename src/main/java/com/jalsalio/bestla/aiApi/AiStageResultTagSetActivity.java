/*
 * A picker screen that lets the user choose up to three terms from a list passed in by the caller.
 * It shows a live preview of the joined choice and returns the choice as a result. intentTo starts
 * it for a result with two serialized lists. onCreate binds the views and then calls initData,
 * which reads those extras and fills the FilterLayout. A selection listener rebuilds the preview
 * on each change. click handles back, and on finish or save it joins the selected values again and
 * returns them. It stays open with a toast if that exact combination is already in the caller's
 * list.
 */
package com.jalsalio.bestla.aiApi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AiStageResultTagSetActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.filter_layout_lunci)
    FilterLayout mFilterLayoutLunci;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content_select)
    TextView tv_content_select;
    /**
     * This list is never filled in this class; it is handed to setLayoutDataFromKeyValueBean while
     * still empty.
     */
    List<Integer> selectList = new ArrayList<>();
    /**
     * Positions returned by the FilterLayout are used directly as indexes into this list, so they
     * must stay within its size.
     */
    ArrayList<KeyValueBean> dataList;
    /**
     * Combinations the caller already holds. Save refuses a joined string that isContainedInList
     * matches against these.
     */
    ArrayList<String> selectDataList;
    private String splitString = "";

    /**
     * The keys "dataList" and "selectDataList" must match the ones initData reads. selectList is
     * cast to Serializable, so a list type that is not serializable fails here with a
     * ClassCastException.
     */
    public static void intentTo(Activity mActivity, ArrayList<KeyValueBean> data, List<String> selectList, int activityRequestCode) {
        Intent intent = new Intent(mActivity, AiStageResultTagSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", data);
        bundle.putSerializable("selectDataList", (Serializable) selectList);
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, activityRequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi_stage_result_tage_set);
        // The bind must come before any field is used. The title text and initData both depend on
        // bound views.
        ButterKnife.bind(this);
        tv_title_commond.setText(mContext.getString(R.string.行业_产业自定义检索));
        initData();

    }

    private void initData() {
        // If an extra is absent, the field becomes null. Later lookups by index would then fail on
        // the first selection.
        dataList = (ArrayList) getIntent().getSerializableExtra("dataList");
        selectDataList = (ArrayList) getIntent().getSerializableExtra("selectDataList");
        mFilterLayoutLunci.setDefaultShowLines(-1)
                .setIsAddFirstAll(false)
                .setItemLayoutResId(R.layout.item_focus_default_label_en)
                .setTitle(null)
                .setSpanCount(-1)
                .setMaxSelectSize(3)
                .setLayoutDataFromKeyValueBean(dataList, selectList);
        mFilterLayoutLunci.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onAllSelectChange(boolean allSelect) {
            }

            @Override
            public void onLabelSelectChange(String title, boolean isSelected) {
                List<Integer> list = mFilterLayoutLunci.getmCheckedRealPosition();
                // An empty or null selection hides both the count and the preview text instead of
                // showing a zero count.
                if (!(list != null && list.size() > 0)) {
                    tv_content_select.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                    return;
                }

                //根据选中的位置，获取可选列表中的Bean对象
                List<KeyValueBean> listNew = new ArrayList<>();
                if (list != null) {
                    for (Integer integer : list) {
                        listNew.add(dataList.get(integer.intValue()));
                    }
                }
                String sector = "";
                // The values are joined with the separator placed only between items. For example,
                // the values A, B and C give "A" + sep + "B" + sep + "C", with nothing trailing.
                for (int i = 0; i < listNew.size(); i++) {
                    if (i == listNew.size() - 1) {
                        sector = sector+(listNew.get(i)).getValue();
                    } else {
                        sector = sector +(listNew.get(i)).getValue() + StringUtils.splitString2;
                    }
                }
                tv_content_select.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                // The count comes from the position list, so it always equals the number of joined
                // values.
                tv_content_select.setText(mContext.getString(R.string.已选择x个词形成高权重组合, list.size()));
                tv_content.setText(sector);
            }
        });

    }

    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            // Finish and save share one path that builds and returns the result.
            case R.id.rl_finish:
            case R.id.tv_save:
                List<Integer> list = mFilterLayoutLunci.getmCheckedRealPosition();
                //根据选中的位置，获取可选列表中的Bean对象
                List<KeyValueBean> listNew = new ArrayList<>();
                if (list != null) {
                    for (Integer integer : list) {
                        listNew.add(dataList.get(integer.intValue()));
                    }
                }
                // This is the same join as the preview. With nothing selected, sector stays "" and
                // that empty string is what gets checked and returned.
                String sector = "";
                for (int i = 0; i < listNew.size(); i++) {
                    if (i == listNew.size() - 1) {
                        sector = sector+(listNew.get(i)).getValue();
                    } else {
                        sector = sector +(listNew.get(i)).getValue() + StringUtils.splitString2;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("sector", sector);
                // The duplicate check runs before any result is set, so on a match the screen
                // stays open and the caller receives nothing.
                if (StringUtils.isContainedInList(selectDataList, sector,StringUtils.splitString2)){
                    Toast.makeText(mContext,mContext.getString(R.string.数据已经选择), Toast.LENGTH_SHORT).show();
                    return;
                }
                bundle.putSerializable("sector_data", (Serializable) listNew);

                intent.putExtras(bundle);
                // The caller sees result code 1, with "sector" as the joined string and
                // "sector_data" as the list of selected beans, in selection order.
                setResult(1, intent);
                finish();
                break;
        }
    }

}
