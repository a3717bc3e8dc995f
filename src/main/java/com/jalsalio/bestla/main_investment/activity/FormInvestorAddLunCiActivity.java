/*
 * Shows the investment rounds as a 4-column checkable grid and returns the rounds the user picks.
 * `onCreate` reads the earlier selection, then fills the grid in one of two ways. It uses the
 * cached JSON at once if there is any; otherwise it waits for the network call, which also writes
 * that cache. Both paths end in `setAppFilterData`, which fills two parallel lists (names and ids)
 * and turns each earlier id into a grid position. `save` maps the adapter's checked positions back
 * through the same two lists to build the result extras.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FormInvestorFilterAdapter;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注轮次 picker, the round counterpart of FormInvestorAddCatOldActivity: the rounds (the
 * "bd_series" list FormInvestorAddStyleActivity caches, else getFilterSeries without 不明确 and
 * 尚未获投) as multiple-choice labels, preselected from "invest_id". Save returns result code 1
 * with invest_id (ids joined by ","), invest_ids (names joined by "/") and invest_id_show.
 */
public class FormInvestorAddLunCiActivity extends BaseActivity {

    /**
     * Comma-separated ids of the rounds chosen earlier, or null. It is used only to work out the
     * preselected positions.
     */
    private String invest_id;
    /**
     * Round names in grid order. Index i here and index i in `oneItemsIndex` (the ids) describe
     * the same round.
     */
    private final ArrayList<String> arrayListAll = new ArrayList<>();
    private final ArrayList<String> oneItemsIndex = new ArrayList<>();
    /**
     * Grid positions, not ids. This list is handed to the adapter as the starting selection.
     */
    private final List<Integer> mCheckedIndex = new ArrayList<>();
    private RecyclerView recyclerSeries;
    private FormInvestorFilterAdapter formInvestorFilterAdapter;

    /**
     * Put `invest_id` in `bundle` to have rounds preselected. The picks come back to the caller's
     * `onActivityResult` under `requestCode`.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, FormInvestorAddLunCiActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_investor_add_cat_old);
        ((TextView) findViewById(R.id.tv_title_commond)).setText(mContext.getString(R.string.关注轮次));
        recyclerSeries = findViewById(R.id.recycler_series);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // `getExtras()` is null when the activity is started without extras. `invest_id` then
        // stays null and nothing is preselected.
        invest_id = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("invest_id");

        // A non-empty cache skips the request entirely. Only the network path below removes the
        // two excluded names; a cached list is shown exactly as stored.
        String seriesJson = SpUtil.getStr(this, "bd_series", "");
        if (!TextUtils.isEmpty(seriesJson)) {
            // The `List` returned by `parseArray` is copied into an ArrayList because
            // `setAppFilterData` takes that type.
            setAppFilterData(new ArrayList<>(JSON.parseArray(seriesJson, BangFilterBean.class)));
        } else {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterSeries())
                    .subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(mContext) {
                        @Override
                        public void onSuccess(ArrayList<BangFilterBean> data) {
                            super.onSuccess(data);
                            // Stops if the user has already left. With null data nothing is
                            // cached, and the grid stays empty until the page is opened again.
                            if (data == null || isFinishing()) {
                                return;
                            }
                            ArrayList<BangFilterBean> series = new ArrayList<>();
                            for (BangFilterBean bean : data) {
                                // The names are compared with strings from the app's current
                                // language resources, so only names written in that language are
                                // removed.
                                if (!bean.getName().equals(mContext.getString(R.string.不明确)) && !bean.getName().equals(mContext.getString(R.string.尚未获投))) {
                                    series.add(bean);
                                }
                            }
                            // Caching the filtered list means later openings of this page take the
                            // cache branch in `onCreate`.
                            SpUtil.putStr(mContext, "bd_series", JSON.toJSONString(series));
                            setAppFilterData(series);
                        }
                    });
        }
    }

    private void setAppFilterData(ArrayList<BangFilterBean> series) {
        for (BangFilterBean bean : series) {
            arrayListAll.add(bean.getName());
            oneItemsIndex.add(bean.getId());
        }
        // Example: with ids ["a","b","c"] and `invest_id` "c,x,c", "c" gives index 2 and is added
        // once, and "x" gives -1 and is skipped. The result is [2].
        if (!TextUtils.isEmpty(invest_id)) {
            for (String id : invest_id.split(",")) {
                int index = oneItemsIndex.indexOf(id);
                if (index >= 0 && !mCheckedIndex.contains(index)) {
                    mCheckedIndex.add(index);
                }
            }
        }
        recyclerSeries.setNestedScrollingEnabled(false);
        recyclerSeries.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerSeries.addItemDecoration(new SpaceItemDecoration(DeviceInfoUtil.dp2px(mContext, 12f), 0, false, 1));
        // `save` reads the selection back from the adapter through `getmChecked()`, so the adapter
        // works in positions, not ids.
        formInvestorFilterAdapter = new FormInvestorFilterAdapter(this, arrayListAll, mCheckedIndex);
        recyclerSeries.setAdapter(formInvestorFilterAdapter);
    }

    private void save() {
        // A null adapter means `setAppFilterData` has not run yet, for example while the request
        // is pending or after it failed. That case shows the same empty-selection toast.
        if (formInvestorFilterAdapter == null || formInvestorFilterAdapter.getmChecked().isEmpty()) {
            MyToastUtils.show(mContext.getString(R.string.关注轮次不能为空));
            return;
        }
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Output order follows `getmChecked()`. Example: checked [2,0], ids [a,b,c] and names
        // [A,B,C] give `invest_id` "c,a", `invest_ids` "C/A" and a count of 2 in the summary.
        for (int index : formInvestorFilterAdapter.getmChecked()) {
            ids.add(oneItemsIndex.get(index));
            names.add(arrayListAll.get(index));
        }
        Intent intent = new Intent();
        intent.putExtra("invest_id", TextUtils.join(",", ids));
        intent.putExtra("invest_ids", TextUtils.join("/", names));
        intent.putExtra("invest_id_show", mContext.getString(R.string.已选) + ids.size() + mContext.getString(R.string.个轮次));
        // Callers must test for result code 1; it is not `RESULT_OK`, which is -1.
        setResult(1, intent);
        finish();
    }
}
