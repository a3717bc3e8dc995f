/*
 * Shows a two-column grid of investment institutions fetched from the server, lets the user tick
 * them, and keeps a live count of ticked items. The launching intent picks one of two modes. In
 * create mode, the next-step button stores the ticked guids and names in preferences, then builds
 * one focus item from every selection saved by the earlier steps and posts it. In edit mode, the
 * list starts pre-checked from a passed selection, and the save button returns the ticked beans to
 * the caller. The adapter, the count listener and both finishing paths all work on the same mData
 * list and read the selection from each bean's checked flag.
 */
package com.jalsalio.bestla.main_focus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusCheckCapitalAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用选择关注项第三个界面
 */

public class CreateFocusCommonThirdActivity extends BaseActivity {

    @BindView(R.id.rv_industry)
    RecyclerView mRvIndustry;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    FocusCheckCapitalAdapter mAdapter;
    @BindView(R.id.ll_create_commit)
    LinearLayout mLlCreateCommit;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * The adapter holds this same list instance, so it is refilled in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<CapitalListBean> mData = new ArrayList<>();

    /**
     * Only the second intentTo sets the "is_edit" extra; this flag chooses between save-and-return
     * and the create-focus flow.
     */
    private boolean mIsEdit = false;
    /**
     * The earlier selection handed over by the edit caller; it is null in create mode and is only
     * used to re-check items after loading.
     */
    private List<CapitalListBean> mEditSelectCapital;

    /**
     * Create-mode entry: no selection is passed and no result is expected; infoType decides which
     * earlier-step preference keys commit() reads.
     */
    public static void intentTo(Context context, int infoType) {
        Intent intent = new Intent(context, CreateFocusCommonThirdActivity.class);
        intent.putExtra("info_type", infoType);
        context.startActivity(intent);
    }

    /**
     * Edit-mode entry: starts the screen for a result with request code 1004; OnClickSave returns
     * the new selection under "company_ids".
     */
    public static void intentTo(Activity context, int infoType, List<CapitalListBean> selectCompanyBean) {
        Intent intent = new Intent(context, CreateFocusCommonThirdActivity.class);
        intent.putExtra("info_type", infoType);
        intent.putExtra("select_company", (Serializable) selectCompanyBean);
        intent.putExtra("is_edit", true);
        context.startActivityForResult(intent, 1004);
    }

    /**
     * Set from "info_type" with a default of 1. commit() reads the chanye and saidao keys when
     * this is 1 and the lingyu keys otherwise, but it only adds lingyu names to the title when
     * this is exactly 2.
     */
    private int mInfoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_check_hangye_third);
        // Must run after setContentView so that every bound id already exists in the view tree.
        ButterKnife.bind(this);
        mInfoType = getIntent().getIntExtra("info_type", 1);
        mEditSelectCapital = (List<CapitalListBean>) getIntent().getSerializableExtra("select_company");
        mIsEdit = getIntent().getBooleanExtra("is_edit", false);

        // Edit mode shows the title bar with 10dp of top padding; create mode hides it.
        if (mIsEdit) {
            mLlTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mContext.getString(R.string.选择机构));
            mTvTitle.setPadding(0, DeviceInfoUtil.dp2px(10.0F), 0, 0);
        } else {
            mLlTitle.setVisibility(View.GONE);
            mTvTitle.setText(mContext.getString(R.string.选择关注机构));
        }

        // Create mode shows the next and previous bar; edit mode shows only the save button.
        if (!mIsEdit) {
            mLlCreateCommit.setVisibility(View.VISIBLE);
            mBtnSave.setVisibility(View.GONE);
        } else {
            mLlCreateCommit.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.VISIBLE);
        }
        mRvIndustry.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new FocusCheckCapitalAdapter(this,this, mData);
        mRvIndustry.setAdapter(mAdapter);

        // Recounts by scanning every item on each toggle; for example, with 3 of 10 items checked,
        // the count text is formatted with 3.
        mAdapter.setOnSelectListener(new FocusCheckCapitalAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mData == null) {
                    return;
                }
                List<String> selListItems = new ArrayList<>();
                for (CapitalListBean data : mData) {
                    if (data.isChecked()) {
                        selListItems.add(data.getGuid());
                    }
                }
                mTvCount.setText(mContext.getString(R.string.已选择0个投资机构, selListItems.size()));
            }
        });

        // Shows a zero count before any data arrives.
        mTvCount.setText(mContext.getString(R.string.已选择0个投资机构, 0));

        // Runs last so the adapter and listener already exist when the response comes back.
        requestData();
    }

    private void requestData() {
        // Sends an empty parameter map together with the literal 1.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().capitalList(map, 1)).subscribe(new NormalSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(BangCapitalListDataBean resultBean) {
                super.onSuccess(resultBean);
                mData.clear();
                mData.addAll(resultBean.getData());
                // Pre-checks only in edit mode with a non-empty earlier selection, and does it
                // before notifying so the first bound rows already show their checks.
                if (mIsEdit && mEditSelectCapital != null && mEditSelectCapital.size() > 0) {
                    dealFocusVc();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Only the base subscriber handles the error, so the list keeps its previous
                // contents, which are empty on the first load.
                super.onError(e);
            }
        });
    }

    /**
     * Clears every check, then checks each loaded item whose guid equals the guid of any earlier
     * selection. Earlier guids that are absent from the new list are dropped, and duplicates do no
     * harm. Each loaded item's getGuid() result has equals called on it.
     */
    private void dealFocusVc() {
        // 先清除所有选择
        for (CapitalListBean id : mData) {
            id.setChecked(false);
        }
        // 重新设置选择
        for (CapitalListBean capitalListBean : mEditSelectCapital) {
            for (CapitalListBean capital : mData) {
                if (capital.getGuid().equals(capitalListBean.getGuid())) {
                    capital.setChecked(true);
                }
            }
        }
    }

    /**
     * Cleared and refilled on every next-step click so repeated clicks don't pile up; selectNames
     * keeps the same index order as selectIds.
     */
    private List<String> selectIds = new ArrayList<>();
    private List<String> selectNames = new ArrayList<>();

    public void getSelectList() {
        selectIds.clear();
        selectNames.clear();
        for (CapitalListBean data : mData) {
            if (data.isChecked()) {
                selectIds.add(data.getGuid());
                selectNames.add(data.getName());
            }
        }
    }

    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View view) {
        getSelectList();
        if (selectIds.size() > 0) {
            // Saved under the jigou keys before commit() because commit() reads the selection back
            // from these preferences, not from the lists.
            FocusUtils.setSelectIdsFromList(this, selectIds, "sp_hangye_jigou_checked");
            FocusUtils.setSelectIdsFromList(this, selectNames, "sp_hangye_jigou_checked_name");
            commit();
        } else {
            ToastUtil.showMessage(CreateFocusCommonThirdActivity.this, mContext.getString(R.string.你还没有选择机构_));
        }
    }

    private void commit() {
        // The null defaults mean that fields unused for the current infoType reach the request as
        // null.
        String chanyeNames = null, chanyeStr = null, saidaoNames = null, saidaoStr = null;
        String lingyuNames = null, lingyuStr = null;
        if (mInfoType == 1) {
            chanyeNames = FocusUtils.getSelectLingyuStr(this, "sp_chanye_tupu_checked_name");
            chanyeStr = FocusUtils.getSelectLingyuStr(this, "sp_chanye_tupu_checked");
            saidaoNames = FocusUtils.getSelectLingyuStr(this, "sp_chanye_saidao_checked_name");
            saidaoStr = FocusUtils.getSelectLingyuStr(this, "sp_chanye_saidao_checked");
        }else{
            lingyuNames = FocusUtils.getSelectLingyuStr(this, "sp_hangye_lingyu_checked_name");
            lingyuStr = FocusUtils.getSelectLingyuStr(this, "sp_hangye_lingyu_checked");
        }
        String lunciNames = FocusUtils.getSelectLingyuStr(this, "sp_hangye_lunci_checked_name");
        String lunciStr = FocusUtils.getSelectLingyuStr(this, "sp_hangye_lunci_checked");
        String areaNames = FocusUtils.getSelectLingyuStr(this, "sp_hangye_area_checked_name");
        String areaStr = FocusUtils.getSelectLingyuStr(this, "sp_hangye_area_checked");
        String jigouNames = FocusUtils.getSelectLingyuStr(this, "sp_hangye_jigou_checked_name");
        String jigouStr = FocusUtils.getSelectLingyuStr(this, "sp_hangye_jigou_checked");

        StringBuffer sb = new StringBuffer();
        // Joins the non-empty names in a fixed order: lingyu (type 2), or chanye then saidao (type
        // 1), then lunci, area and jigou, each followed by a comma; for example, lunci "A" and
        // jigou "B" with the rest empty give "A,B,".
        if (mInfoType == 2 && !TextUtils.isEmpty(lingyuNames)) {
            sb.append(lingyuNames);
            sb.append(",");
        }
        if (mInfoType == 1 && !TextUtils.isEmpty(chanyeNames)) {
            sb.append(chanyeNames);
            sb.append(",");
        }
        if (mInfoType == 1 && !TextUtils.isEmpty(saidaoNames)) {
            sb.append(saidaoNames);
            sb.append(",");
        }
        if (!TextUtils.isEmpty(lunciNames)) {
            sb.append(lunciNames);
            sb.append(",");
        }
        if (!TextUtils.isEmpty(areaNames)) {
            sb.append(areaNames);
            sb.append(",");
        }
        if (!TextUtils.isEmpty(jigouNames)) {
            sb.append(jigouNames);
            sb.append(",");
        }
        // Cuts the last comma, so "A,B," becomes "A,B"; jigouNames is reused to hold the focus
        // name sent below.
        jigouNames = sb.toString().substring(0, sb.toString().length() - 1);

        // Arguments are the joined name, mInfoType, the literal 1, lingyu, area and lunci ids,
        // saidao and chanye ids, an empty string, jigou ids, and another empty string.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flowCreate(
                jigouNames,// name 名称
                mInfoType,
                1,
                lingyuStr, areaStr, lunciStr,// round 轮次
                saidaoStr, chanyeStr, "", jigouStr, ""))
                .subscribe(new ProgressSubscriber<FocusListBean>(this) {
                    @Override
                    public void onSuccess(FocusListBean resultBean) {
                        super.onSuccess(resultBean);
                        ToastUtil.showMessage(CreateFocusCommonThirdActivity.this, mContext.getString(R.string.创建关注成功_));
                        // On success, opens MainActivity with the new id and operate type 1; this
                        // screen itself is not finished here.
                        Intent intent = new Intent(CreateFocusCommonThirdActivity.this, MainActivity.class);
                        intent.putExtra("isCreateAttentionSuccess", true);
                        intent.putExtra("extra_create_id", resultBean.getId());
                        intent.putExtra("extra_operate_type", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
        // These lines run right after the request is subscribed, whatever its outcome, and echo
        // each stored selection at error level under one fixed tag.
        Log.e("33333333333", mContext.getString(R.string.领域名称_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_lingyu_checked_name"));
        Log.e("33333333333", mContext.getString(R.string.领域_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_lingyu_checked"));
        Log.e("33333333333", mContext.getString(R.string.轮次名称_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_lunci_checked_name"));
        Log.e("33333333333", mContext.getString(R.string.轮次_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_lunci_checked"));
        Log.e("33333333333", mContext.getString(R.string.城市名称_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_area_checked_name"));
        Log.e("33333333333", mContext.getString(R.string.城市_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_area_checked"));
        Log.e("33333333333", mContext.getString(R.string.机构名称_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_jigou_checked_name"));
        Log.e("33333333333", mContext.getString(R.string.机构_) + FocusUtils.getSelectLingyuStr(this, "sp_hangye_jigou_checked"));
        Log.e("33333333333", mContext.getString(R.string.图谱名称_) + FocusUtils.getSelectLingyuStr(this, "sp_chanye_tupu_checked_name"));
        Log.e("33333333333", mContext.getString(R.string.图谱_) + FocusUtils.getSelectLingyuStr(this, "sp_chanye_tupu_checked"));
        Log.e("33333333333", mContext.getString(R.string.赛道名称_) + FocusUtils.getSelectLingyuStr(this, "sp_chanye_saidao_checked_name"));
        Log.e("33333333333", mContext.getString(R.string.赛道_) + FocusUtils.getSelectLingyuStr(this, "sp_chanye_saidao_checked"));
    }

    /**
     * Gathers the checked beans; when none are checked the click does nothing and the screen stays
     * open.
     */
    @OnClick(R.id.btn_save)
    public void OnClickSave() {
        List<CapitalListBean> selListItems = new ArrayList<>();
        for (CapitalListBean data : mData) {
            if (data.isChecked()) {
                selListItems.add(data);
            }
        }

        if (selListItems.size() > 0) {
            Intent intent = new Intent();
            // The caller reads the beans under "company_ids"; the ArrayList satisfies the
            // Serializable cast.
            intent.putExtra("company_ids", (Serializable) selListItems);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Both previous and back only close this screen; the selections already stored in preferences
     * stay as they are.
     */
    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        finish();
    }

    @OnClick(R.id.rl_back)
    void OnBackClick() {
        finish();
    }
}
