/*
 * Older sector picker that shows industries in a four-column grid and returns both the ids and the
 * names of the chosen ones. onCreate reads "invest_id" and "invest_ids" from the launch extras,
 * then takes the industry list from the "bestla_cat" preference cache or fetches it from the
 * server. setAppFilterData fills two parallel lists, names and ids, so one position addresses
 * both, and marks preselected positions. On save onViewClicked reads the adapter's checked
 * positions and joins ids with commas and names with slashes; an empty choice shows a toast and
 * keeps the screen open.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FormInvestorFilterAdapter;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要： 领域选择页面
 */
public class FormInvestorAddCatOldActivity extends BaseActivity {

    /**
     * Slash-joined names of the chosen sectors for the result; read from extras but not used for
     * preselection.
     */
    String invest_ids;
    /**
     * Comma-separated ids; drives preselection and is rebuilt on save.
     */
    String invest_id;
    ArrayList<String> arrayListAll;
    ArrayList<String> oneItemsIndex;
    @BindView(R.id.recycler_series)
    RecyclerView recyclerSeries;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Positions into arrayListAll and oneItemsIndex; first the preselection handed to the adapter,
     * after save the adapter's checked list.
     */
    List<Integer> mCheckedIndex;
    private FormInvestorFilterAdapter formInvestorFilterAdapter;
    ArrayList<IndustryBean> bd_cats;

    public static void intentTo(Activity activty, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activty, FormInvestorAddCatOldActivity.class);
        intent.putExtras(bundle);
        activty.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_investor_add_cat_old);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.关注领域));
        Intent intent = getIntent();
        invest_ids = intent.getExtras().getString("invest_ids");
        invest_id = intent.getExtras().getString("invest_id");
        mCheckedIndex = new ArrayList<>();
        arrayListAll = new ArrayList<>();
        oneItemsIndex = new ArrayList<>();
        arrayListAll.clear();
        oneItemsIndex.clear();
        mCheckedIndex.clear();
        // The industry list is read from the "bestla_cat" cache. On a miss it is requested from
        // the server, shown and stored for later opens.
        String catJson = SpUtil.getStr(FormInvestorAddCatOldActivity.this, "bestla_cat", "");
        if (!TextUtils.isEmpty(catJson)) {
            // fastjson parses the cached JSON array back into IndustryBean objects.
            bd_cats = (ArrayList<IndustryBean>) JSON.parseArray(catJson, IndustryBean.class);
            setAppFilterData(bd_cats);
        } else {
            initPositionData();
        }

    }

    private void setAppFilterData(ArrayList<IndustryBean> financing_stage) {
        if (financing_stage != null && financing_stage.size() > 0) {
            for (int i = 0; i < financing_stage.size(); i++) {
                // Both lists grow in step, so index i in each refers to the same industry.
                arrayListAll.add(financing_stage.get(i).getName());
                oneItemsIndex.add(financing_stage.get(i).getId());
            }
            if (!TextUtils.isEmpty(invest_id)) {
                String[] split = invest_id.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        // No break here: every position with a matching id is added. Example:
                        // invest_id "11,13" against ids ["10","11","12","13"] gives positions
                        // [1,3].
                        for (int j = 0; j < oneItemsIndex.size(); j++) {
                            if (oneItemsIndex.get(j).equals(s)) {
                                mCheckedIndex.add(j);
                            }
                        }
                    }
                }
            }
            recyclerSeries.setNestedScrollingEnabled(false);//关闭嵌套滚动
            recyclerSeries.setLayoutManager(new GridLayoutManager(this, 4));//每行4列，排满自动换行
            // The 12dp spacing is converted to pixels for the decoration.
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12f), 0, false, 1);
            recyclerSeries.addItemDecoration(spaceItemDecoration);
            formInvestorFilterAdapter = new FormInvestorFilterAdapter(this, arrayListAll, mCheckedIndex);
            recyclerSeries.setAdapter(formInvestorFilterAdapter);
        }
    }

    private void initPositionData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterCat()).subscribe(
                new NormalSubscriber<ArrayList<IndustryBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<IndustryBean> data) {
                        super.onSuccess(data);
                        // If the screen is finishing or the context is not an Activity, the
                        // response is dropped, cache write included.
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                            if (data != null) {
                                // Stored as JSON so later opens take the cache path in onCreate.
                                String string = JSON.toJSONString(data);
                                SpUtil.putStr(context, "bestla_cat", string);
                                bd_cats = data;
                                setAppFilterData(bd_cats);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only the base subscriber's handling; the grid stays empty.
                        super.onError(e);
                    }
                });
    }


    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_save})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // Positions come from the adapter, which tracks the user's current taps, not from
                // the preselection list.
                mCheckedIndex = formInvestorFilterAdapter.getmChecked();
                invest_id = "";
                invest_ids = "";
                ArrayList<String> idList = new ArrayList<>();
                ArrayList<String> idNameList = new ArrayList<>();
                // Example: checked [1,3] with ids ["10","11","12","13"] and names A,B,C,D gives
                // invest_id "11,13", invest_ids "B/D", idList ["11","13"] and idNameList
                // ["B","D"].
                for (int i = 0; i < mCheckedIndex.size(); i++) {
                    if (i == mCheckedIndex.size() - 1) {
                        invest_id = invest_id + oneItemsIndex.get(mCheckedIndex.get(i));
                        invest_ids = invest_ids + arrayListAll.get(mCheckedIndex.get(i));
                    } else {
                        invest_id = invest_id + oneItemsIndex.get(mCheckedIndex.get(i)) + ",";
                        invest_ids = invest_ids + arrayListAll.get(mCheckedIndex.get(i)) + "/";
                    }
                    idList.add(oneItemsIndex.get(mCheckedIndex.get(i)));
                    idNameList.add(arrayListAll.get(mCheckedIndex.get(i)));
                }
                // An empty id string means nothing was chosen; the toast is shown and no result is
                // set.
                if (TextUtil.isEmpty(invest_id)) {
                    MyToastUtils.show(mContext.getString(R.string.关注领域不能为空));
                    return;
                }
                intent = new Intent();
                bundle = new Bundle();
                bundle.putString("invest_ids", invest_ids);
                bundle.putString("invest_id", invest_id);
                bundle.putStringArrayList("idList", idList);
                bundle.putStringArrayList("idNameList", idNameList);
                // The count label is built by concatenating two string resources around the count.
                bundle.putString("invest_id_show", mContext.getString(R.string.已选) + mCheckedIndex.size() + mContext.getString(R.string.个领域));
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
                break;
        }
    }

}
