/*
 * Lets the user pick chain items in a three-column grid and track items in a list, and shows how
 * many of both are checked. It runs in one of two modes, chosen by the "isFromEdit" extra. In the
 * normal mode, which intentTo starts, both lists are loaded through LocalDbDataUtils; the
 * next-step button stores the checked ids and names through FocusUtils and opens
 * CreateFocusCommonSecondActivity. In the edit mode, which intentToForResult starts, the caller
 * passes both lists in, and the save button returns the checked ids as the activity result. The
 * adapters' select listeners keep the counts current, and getSelectList rebuilds the selection
 * lists from each bean's checked flag before they are stored or returned. A "checkChain" broadcast
 * closes the screen; the receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.jalsalio.bestla.main_focus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.adapter.FocusCheckHangYeAdapter;
import com.jalsalio.bestla.main_focus.adapter.FocusSaidaoAdapter;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//产业第一步
public class CreateFocusChanYeFirstActivity extends BaseActivity {
    @BindView(R.id.rv_tupu)
    RecyclerView mRvTupu;
    @BindView(R.id.rv_saidao)
    RecyclerView mRvSaidao;
    @BindView(R.id.ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.ll_next)
    LinearLayout mLlNext;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    private FocusCheckHangYeAdapter mChanyetupuAdapter;
    private FocusSaidaoAdapter mFocusSaidaoAdapter;
    private List<IndustryBean> mChanyetupuList;
    private List<IdNameBean> mSaiDaoList;
    private boolean mIsEdit = false;

    /**
     * Filled only by getSelectList, which rebuilds them from the checked flags. Each id list and
     * its name list stay parallel, so index i in both refers to the same bean.
     */
    private List<String> selectTuPuIds;
    private List<String> selectTuPuINames;
    private List<String> selectSaiDaoIds;
    private List<String> selectSaiDaoINames;

    /**
     * Starts the normal mode: "isFromEdit" is absent, so onCreate reads false and loads both lists
     * from the local database.
     */
    public static void intentTo(Context context, int pageType) {
        Intent intent = new Intent(context, CreateFocusChanYeFirstActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    /**
     * Starts the edit mode with request code 1001. Both lists are cast to Serializable, so the
     * caller must pass list types that implement it, such as ArrayList, or the cast throws. The
     * caller reads "select_industry" and "select_sai_dao" from the result.
     */
    public static void intentToForResult(Activity context, List<IndustryBean> allTupuData, List<IdNameBean> allSaiDaoData, int pageType) {
        Intent intent = new Intent(context, CreateFocusChanYeFirstActivity.class);
        intent.putExtra("tu_pu_list", (Serializable) allTupuData);
        intent.putExtra("sai_dao_list", (Serializable) allSaiDaoData);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("pageType", pageType);
        context.startActivityForResult(intent, 1001);
    }

    private int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_checke_chanye);
        ButterKnife.bind(this);
        selectTuPuIds = new ArrayList<>();
        selectTuPuINames = new ArrayList<>();
        selectSaiDaoIds = new ArrayList<>();
        selectSaiDaoINames = new ArrayList<>();
        mChanyetupuList = new ArrayList<>();
        mSaiDaoList = new ArrayList<>();
        mIsEdit = getIntent().getBooleanExtra("isFromEdit", false);
        pageType = getIntent().getIntExtra("pageType", 0);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("checkChain");
        // Lets a "checkChain" broadcast finish this screen while it is alive. onDestroy undoes
        // this registration.
        context.registerReceiver(broadcastReceiver, intentFilter);
        // The normal mode shows the next button and the step label. The edit mode shows the save
        // button and the title instead, and uses INVISIBLE so the step label still keeps its
        // space.
        if (!mIsEdit) {
            mLlNext.setVisibility(View.VISIBLE);
            mLlSave.setVisibility(View.GONE);
            mLlTitle.setVisibility(View.GONE);
            mTvStep.setVisibility(View.VISIBLE);
        } else {//从编辑发起，不需要下一步，有保存按钮和标题
            mLlNext.setVisibility(View.GONE);
            mLlSave.setVisibility(View.VISIBLE);
            mLlTitle.setVisibility(View.VISIBLE);
            mTvStep.setVisibility(View.INVISIBLE);
        }

        mRvTupu.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRvTupu.setLayoutManager(manager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 7.0f), 0, false, 1);
        mRvTupu.addItemDecoration(decoration);
        mChanyetupuAdapter = new FocusCheckHangYeAdapter(context, mChanyetupuList, pageType);
        mChanyetupuAdapter.setOnSelectListener(new FocusCheckHangYeAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mChanyetupuList == null) {
                    return;
                }
                // This local list shadows the field of the same name, so the field is not touched
                // here. Only the count is kept.
                List<String> selectTuPuIds = new ArrayList<>();
                for (IndustryBean bean : mChanyetupuList) {
                    if (bean.isChecked()) {
                        selectTuPuIds.add(bean.getId());
                    }
                }
                // For example, with two chain items and one track item checked, the label shows 3.
                tuPuCount = selectTuPuIds.size();
                resetCount();
            }
        });
        mRvTupu.setAdapter(mChanyetupuAdapter);
        // The label starts at 0 before any selection is made.
        mTvCount.setText(mContext.getString(R.string.已选择0个标签, 0));

        mRvSaidao.setLayoutManager(new LinearLayoutManager(this));
        mFocusSaidaoAdapter = new FocusSaidaoAdapter(this, mSaiDaoList);
        mFocusSaidaoAdapter.setOnSelectListener(new FocusSaidaoAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mChanyetupuList == null) {
                    return;
                }
                List<String> selectSaiDaoIds = new ArrayList<>();
                for (IdNameBean bean : mSaiDaoList) {
                    if (bean.isChecked()) {
                        selectSaiDaoIds.add(bean.getId());
                    }
                }
                saiDaoCount = selectSaiDaoIds.size();
                resetCount();
            }
        });
        mRvSaidao.setAdapter(mFocusSaidaoAdapter);
        // In the edit mode, the passed-in lists fill the same list objects that were given to the
        // adapters, not new ones. The counts stay 0 until the user first changes a selection.
        if (mIsEdit) {
            List<IndustryBean> allTupuData = (List<IndustryBean>) getIntent().getSerializableExtra("tu_pu_list");
            if (allTupuData != null) {
                mChanyetupuList.clear();
                mChanyetupuList.addAll(allTupuData);
            }
            List<IdNameBean> allSaiDaoData = (List<IdNameBean>) getIntent().getSerializableExtra("sai_dao_list");
            if (allSaiDaoData != null) {
                mSaiDaoList.clear();
                mSaiDaoList.addAll(allSaiDaoData);
            }
            mChanyetupuAdapter.notifyDataSetChanged();
            mFocusSaidaoAdapter.notifyDataSetChanged();
        } else {
            requestData();//走正常流程，并不需要网络请求图谱数据，直接从本地获取即可
        }
    }

    @BindView(R.id.tv_step)
    TextView mTvStep;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * Set only by the adapters' select listeners. click reads them to decide whether anything is
     * selected.
     */
    int tuPuCount;//选择的图谱
    int saiDaoCount;//选择的赛道

    /**
     * Shows the combined total of both counts in the formatted label.
     */
    private void resetCount() {
        mTvCount.setText(mContext.getString(R.string.已选择0个标签, tuPuCount + saiDaoCount));
    }

    /**
     * Loads the chain and track data through callbacks. Each callback replaces the matching list's
     * contents and refreshes its adapter, and the two loads are independent of each other.
     */
    private void requestData() {
        LocalDbDataUtils.getInstance().getTupuData(this, new LocalDbDataUtils.OnGetTupuDataListener() {
            @Override
            public void onTupuDataResult(ArrayList<IndustryBean> tuPuData) {
                mChanyetupuList.clear();
                mChanyetupuList.addAll(tuPuData);

                mChanyetupuAdapter.notifyDataSetChanged();
            }
        });
        LocalDbDataUtils.getInstance().getSaiDaoData(this, new LocalDbDataUtils.OnGetSaiDaoDataListener() {
            @Override
            public void onSaiDaoDataResult(ArrayList<IdNameBean> saodaoList) {
                mSaiDaoList.clear();
                mSaiDaoList.addAll(saodaoList);

                mFocusSaidaoAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.ll_next_step)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_next_step:
                // If both counts are 0, the user sees a toast and stays on the screen. Nothing is
                // stored.
                if (saiDaoCount + tuPuCount <= 0) {
                    ToastUtil.showMessage(this, mContext.getString(R.string.您还没有选择行业_));
                    return;
                }
                // Rebuilds the selection lists just before they are stored, so they match the
                // checks the user can see.
                getSelectList();

                // Stores ids and names under four separate keys. The next step can then read the
                // chain and track selections apart from each other.
                FocusUtils.setSelectIdsFromList(this, selectTuPuIds, "sp_chanye_tupu_checked");
                FocusUtils.setSelectIdsFromList(this, selectTuPuINames, "sp_chanye_tupu_checked_name");
                FocusUtils.setSelectIdsFromList(this, selectSaiDaoIds, "sp_chanye_saidao_checked");
                FocusUtils.setSelectIdsFromList(this, selectSaiDaoINames, "sp_chanye_saidao_checked_name");
                // Opens the shared second step with argument 1. This screen stays open and is not
                // finished here.
                CreateFocusCommonSecondActivity.intentTo(this, 1);
                break;
        }
    }

    //    筛选，针对产业的id列表
    public void getSelectList() {
        // Clearing first means calling this more than once never duplicates entries.
        selectTuPuIds.clear();
        selectTuPuINames.clear();
        for (IndustryBean bean : mChanyetupuList) {
            if (bean.isChecked()) {
                selectTuPuIds.add(bean.getId());
                selectTuPuINames.add(bean.getName());
            }
        }
        selectSaiDaoIds.clear();
        selectSaiDaoINames.clear();
        for (IdNameBean bean : mSaiDaoList) {
            if (bean.isChecked()) {
                selectSaiDaoIds.add(bean.getId());
                selectSaiDaoINames.add(bean.getName());
            }
        }
    }

    @OnClick(R.id.ll_save)
    public void onSaveClick() {
        getSelectList();
        // Unlike click, this check uses the freshly rebuilt lists and not the listener counts. In
        // the edit mode, the counts may still be 0 even when items came in already checked.
        if (selectTuPuIds.size() == 0 && selectSaiDaoIds.size() == 0) {
            ToastUtil.showMessage(this, mContext.getString(R.string.至少选择一项_));
        } else {
            Intent intent = new Intent();
            // Only a non-empty list is added as an extra, so the caller must expect either extra
            // to be missing.
            if (selectTuPuIds != null && selectTuPuIds.size() > 0) {
                intent.putExtra("select_industry", FocusUtils.getIdsStrFromList(selectTuPuIds));
            }
            if (selectSaiDaoIds != null && selectSaiDaoIds.size() > 0) {
                intent.putExtra("select_sai_dao", FocusUtils.getIdsStrFromList(selectSaiDaoIds));
            }
            // Returns RESULT_OK to the activity that used intentToForResult, with the ids joined
            // by FocusUtils.getIdsStrFromList.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 广播接收者 收到消息马上finish()
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits deliveries to "checkChain"; this check repeats that rule
            // before finishing.
            if (intent.getAction().equals("checkChain")) {
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the destroyed activity would stay
        // registered.
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * The previous step simply closes this screen and returns to the one that started it.
     */
    @OnClick(R.id.tv_pre_step)
    public void onPreStepClick() {
        finish();
    }

    @OnClick(R.id.rl_back)
    public void onBackClick() {
        finish();
    }
}
