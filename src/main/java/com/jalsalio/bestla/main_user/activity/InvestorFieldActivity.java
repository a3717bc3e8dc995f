/*
 * Lets an investor pick up to five focus fields as tags from a category list cached as JSON in
 * preferences. onCreate reads the previous ids from the extras and turns them into tag positions
 * for preselection. initData builds the tag adapter and a selection listener that rebuilds the id
 * string, the joined names and the summary label after every change. The finish button checks the
 * id count and returns all of these as result extras with RESULT_OK.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.NewAddressDataBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagAdapter;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 描述：投资者 - 关注领域
 */

public class InvestorFieldActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.id_prpject_flowlayout)
    TagFlowLayout id_prpject_flowlayout;

    /**
     * Field names in the same order as fieldBeans, so a tag position indexes both lists.
     */
    ArrayList<String> arrayListAll;
    /**
     * Set only when the cached JSON has a category list; the loops in onCreate and initData read
     * it without a null check, so the cache must be filled before this screen opens.
     */
    ArrayList<NewAddressDataBean.CatsBean> fieldBeans;
    /**
     * Positions selected in the current session. It stays empty until the first selection change,
     * so finishing right after opening sends back empty field, oldField and oldFieldInt while
     * pidIndex keeps the incoming ids.
     */
    Set<Integer> arrayListAllUpdate;
    ArrayList<String> arrayListAllother;
    /**
     * Preselected positions taken from the incoming ids and read by the adapter's setSelected.
     */
    ArrayList<Integer> arrayListAllIndex;
    ArrayList<String> arrayListAllIndexString;

    String stageIndexStr;  //勾选的 id，逗号分隔
    /**
     * Summary text made of the "selected" string, the count and the "fields" string, or empty when
     * nothing is chosen.
     */
    String et_rongzi_state;
    private LayoutInflater mInflater;
    private TagAdapter tagAdapter;
    String name;
    ArrayList<String> stateList;

    /**
     * The bundle should carry pidIndex, pidstateStr, fieldNameTwo and maxSize, which onCreate
     * reads back; the result returns to the caller under requestCode.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, InvestorFieldActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor_field);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.关注领域));
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setText(mContext.getString(R.string.完成));

        arrayListAllIndexString = new ArrayList<>();

        arrayListAll = new ArrayList<>();
        arrayListAllIndex = new ArrayList<>();
        stateList = new ArrayList<>();

        String str = SpUtil.getStr(context, "select_addressCriteria", "");
        if (!TextUtils.isEmpty(str)) {
            NewAddressDataBean fieldBean = JSON.parseObject(str, NewAddressDataBean.class);
            if (fieldBean != null && fieldBean.getCats() != null) {
                fieldBeans = fieldBean.getCats();
            }
        }
        stageIndexStr = getIntent().getExtras().getString("pidIndex");
        et_rongzi_state = getIntent().getExtras().getString("pidstateStr");
        name = getIntent().getExtras().getString("fieldNameTwo");
        // Falls back to 0 when the caller did not put maxSize, since that is getInt's default.
        maxSize = getIntent().getExtras().getInt("maxSize");

        // Each id is matched against every category. For example, with category ids 7, 8 and 9 and
        // pidIndex "9,7", the positions become [2, 0]; ids with no match are skipped.
        if (!TextUtils.isEmpty(stageIndexStr)) {
            String[] arr = stageIndexStr.split(",");
            if (arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    String id = arr[i];
                    for (int j = 0; j < fieldBeans.size(); j++) {
                        if (fieldBeans.get(j).getId().equals(id)) {
                            arrayListAllIndex.add(j);
                        }
                    }
                }
            }
        }
        initData();
    }

    /**
     * Count of selected tags returned to the caller; the listener overwrites it on every selection
     * change.
     */
    int maxSize = 0;

    public void initData() {
        arrayListAll = new ArrayList<>();
        arrayListAllother = new ArrayList<>();

        arrayListAllUpdate = new HashSet<>();
        for (int i = 0; i < fieldBeans.size(); i++) {
            arrayListAll.add(fieldBeans.get(i).getName());
        }
        mInflater = LayoutInflater.from(this);
        // The adapter inflates one TextView per name, and setSelected marks the tags whose
        // positions were taken from the incoming ids.
        tagAdapter = new TagAdapter<String>(arrayListAll) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        id_prpject_flowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int i, String s) {
                return (arrayListAllIndex != null && arrayListAllIndex.size() > 0) && arrayListAllIndex.contains(i);
            }
        };
        id_prpject_flowlayout.setAdapter(tagAdapter);
        id_prpject_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        id_prpject_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet != null && selectPosSet.size() > 0) {
                    arrayListAllUpdate = selectPosSet;

                    arrayListAllIndexString.clear();
                    Iterator iterator = selectPosSet.iterator();
                    // This local hides the field of the same name until it is copied back after
                    // the loop.
                    String stageIndexStr = "";
                    String fieldNames = "";
                    stateList.clear();
                    et_rongzi_state = "";

                    while (iterator.hasNext()) {
                        int index2 = Integer.parseInt(iterator.next().toString());
                        stageIndexStr += fieldBeans.get(index2).getId() + ",";

                        arrayListAllIndexString.add(fieldBeans.get(index2).getId());
                        stateList.add(arrayListAll.get(index2));
                    }

                    // Drops the trailing comma, turning "9,7," into "9,7".
                    if (stageIndexStr.endsWith(",")) {
                        stageIndexStr = stageIndexStr.substring(0, stageIndexStr.length() - 1);
                    }
                    // Names are joined with semicolons and no trailing separator, so A and B
                    // become "A;B".
                    for (int i = 0; i < stateList.size(); i++) {
                        if (i == (stateList.size() - 1)) {
                            fieldNames += stateList.get(i);
                        } else {
                            fieldNames += stateList.get(i) + ";";
                        }
                    }
                    if (stateList.size() == 0) {
                        name = "";
                    } else {
                        name = fieldNames;
                    }
                    InvestorFieldActivity.this.stageIndexStr = stageIndexStr;

                    if (stateList.size() == 0) {
                        et_rongzi_state = "";
                    } else {
                        et_rongzi_state = mContext.getString(R.string.已选) + stateList.size() + mContext.getString(R.string.个领域);
                    }
                    maxSize = selectPosSet.size();

                } else {
                    // Emptying the field id string here makes the finish button reject with the
                    // choose-field toast. arrayListAllUpdate keeps its previous contents.
                    maxSize = 0;
                    name = "";
                    stageIndexStr = "";
                    et_rongzi_state = "";
                }
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        } else if (view.getId() == R.id.rl_finish) {
            String indexStr = "";
            String nameStr = "";
            String nameStrIndex = "";
            // Builds comma-separated names and positions from the current selection in set order.
            for (int index2 : arrayListAllUpdate) {
                nameStr += arrayListAll.get(index2) + ",";
                nameStrIndex += index2 + ",";
            }

            String nameStrOther = "";
            for (String name : arrayListAllother) {
                nameStrOther += name + ",";
            }

            // The hint text depends on the count: with 0 it stays empty, with 1 it is that field's
            // name, and above 1 it is the count label, such as the selected-3-fields text.
            if (arrayListAllUpdate.size() + arrayListAllother.size() == 0) {
            } else if (arrayListAllUpdate.size() + arrayListAllother.size() > 1) {
                indexStr = mContext.getString(R.string.已选) + ((arrayListAllUpdate.size() + arrayListAllother.size())) + mContext.getString(R.string.个领域);
            } else if (arrayListAllUpdate.size() + arrayListAllother.size() == 1) {
                if (arrayListAllUpdate.size() == 1) {
                    for (int index2 : arrayListAllUpdate) {
                        indexStr = arrayListAll.get(index2);
                    }
                } else if (arrayListAllother.size() == 1) {
                    indexStr = arrayListAllother.get(0);
                }
            }

            // The checks use the id string, not the counted selection, so an empty or cleared
            // choice stops here before any result is set.
            if (TextUtils.isEmpty(stageIndexStr)) {
                MyToastUtils.show(InvestorFieldActivity.this, mContext.getString(R.string.请选择关注领域));
                return;
            }

            String[] arr = stageIndexStr.split(",");
            if (arr.length <= 0) {
                MyToastUtils.show(InvestorFieldActivity.this, mContext.getString(R.string.请选择关注领域));
                return;
            }
            Log.e("333", "11");

            // The limit of five is fixed here and does not use maxSize; choosing six ids shows the
            // toast and keeps the screen open.
            if (arr.length > 5) {
                MyToastUtils.show(InvestorFieldActivity.this, mContext.getString(R.string.最多选择5个关注领域));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("field", indexStr); //提示文字
            // Each joined list has its trailing comma removed before it goes into the result.
            intent.putExtra("oldField", nameStr.endsWith(",") ? nameStr.substring(0, nameStr.length() - 1) : nameStr);
            intent.putExtra("oldFieldInt", nameStrIndex.endsWith(",") ? nameStrIndex.substring(0, nameStrIndex.length() - 1) : nameStrIndex);
            intent.putExtra("newField", nameStrOther.endsWith(",") ? nameStrOther.substring(0, nameStrOther.length() - 1) : nameStrOther);
            intent.putExtra("pidIndex", stageIndexStr); //id
            intent.putExtra("pidstateStr", et_rongzi_state);
            // maxSize and name carry the latest selection count and the semicolon-joined names
            // back to the caller.
            intent.putExtra("maxSize", maxSize);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
