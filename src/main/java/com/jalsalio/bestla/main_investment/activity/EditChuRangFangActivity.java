/*
 * Lists the parties of one kind and lets the user add, edit or remove them: 出让方 when type is "2",
 * 竞买方 otherwise. The whole list goes back to the caller as the activity result. The list arrives
 * through intentTo, is shown by EditChuRangFangAdapter and is changed in place. Adding and editing
 * go through EditChuRangFangItemActivity with request code 2046, and onActivityResult merges what
 * comes back. After every change, and once at startup, finishThisPage stores the current list as
 * the result, and the empty-state view is toggled by list size.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.EditChuRangFangAdapter;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.weight.DialogDeleteFunding;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EditChuRangFangActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv_team_list)
    RecyclerView rvTeamList;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    List<DetailDataBean> financeFounderTeamBeans;
    DialogDeleteFunding mDialog;
    EditChuRangFangAdapter financeHistoryEditAdapter;
    String type;

    // 0 均为竞买方 1 竞买方 2 出让方
    public static void intentTo(Context context, List<DetailDataBean> financeFounderTeamBeans, int source_page, String type) {
        // context must be an Activity, because the cast below calls startActivityForResult.
        // source_page becomes the request code the caller sees in its onActivityResult.
        Intent intent = new Intent(context, EditChuRangFangActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeFounderTeamBeans", (Serializable) financeFounderTeamBeans);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, source_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_churangfang);
        ButterKnife.bind(this);
        // A missing list becomes an empty ArrayList, so later adds and the adapter always have a
        // list to work on.
        financeFounderTeamBeans = (List<DetailDataBean>) getIntent().getExtras().getSerializable("financeFounderTeamBeans");
        if (financeFounderTeamBeans == null)
            financeFounderTeamBeans = new ArrayList<>();

        // type defaults to "" here, which picks the 竞买方 title; only "2" switches to 出让方. Both
        // branches put the same 添加 text on tvSave.
        type = getIntent().getExtras().getString("type", "");
        if (!TextUtil.isEmpty(type) && type.equals("2")) {
            tvSave.setText(mContext.getString(R.string.添加));
            tvTitleCommond.setText(mContext.getString(R.string.出让方));
        } else {
            tvSave.setText(mContext.getString(R.string.添加));
            tvTitleCommond.setText(mContext.getString(R.string.竞买方));
        }
        rvTeamList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvTeamList.setLayoutManager(manager);
        financeHistoryEditAdapter = new EditChuRangFangAdapter(context, financeFounderTeamBeans);
        financeHistoryEditAdapter.setBtuOnClickListener(new EditChuRangFangAdapter.OnBtuClickListener() {
            @Override
            public void setButOnEditClick(DetailDataBean projectDetailBean, int position) {
                editProject(projectDetailBean, position);

            }

            @Override
            public void setButOnDeleteClick(DetailDataBean projectDetailBean, int position) {
                showSelectDialog(projectDetailBean, position);
            }
        });
        if (financeFounderTeamBeans == null || financeFounderTeamBeans.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
        }
        rvTeamList.setAdapter(financeHistoryEditAdapter);
        // Called before any edit so that a RESULT_OK result carrying the unchanged list is already
        // set if the user backs out at once.
        finishThisPage();
    }

    public void editProject(DetailDataBean projectDetailBean, int position) {
        // Passes the row's position so the item screen returns it and onActivityResult replaces
        // that index instead of appending.
        EditChuRangFangItemActivity.intentTo(this, projectDetailBean, position, 2046, type);
    }

    public void showSelectDialog(DetailDataBean projectDetailBean, int position) {
        // Removes by adapter position at once, with no confirmation, then redraws the whole
        // adapter and stores the new result; projectDetailBean is not consulted.
        financeFounderTeamBeans.remove(position);
        financeHistoryEditAdapter.notifyDataSetChanged();
        MyToastUtils.show(mContext.getString(R.string.删除成功));
        finishThisPage();
        if (financeFounderTeamBeans == null || financeFounderTeamBeans.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_save})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // A null bean with position -1 opens the item screen in add mode; the -1 comes
                // back and makes onActivityResult append.
                EditChuRangFangItemActivity.intentTo(this, null, -1, 2046, type);
                break;
        }
    }

    public void finishThisPage() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller must read the list under this exact key "funddingDataBeanList". Each call
        // replaces the previous result, so the last change wins.
        bundle.putSerializable("funddingDataBeanList", (Serializable) financeFounderTeamBeans);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return carrying data counts. Backing out of the item
        // screen without saving returns no data and is ignored.
        if (requestCode == 2046 && data != null) {
            DetailDataBean projectDetailBean = (DetailDataBean) data.getSerializableExtra("peopleDataBean");
            // Example: adding returns -1, so the bean is appended; editing row 2 returns 2, so
            // set(2, ...) replaces it. A position outside the list would make set throw.
            int position = data.getIntExtra("position", -1);
            if (projectDetailBean != null) {
                if (position == -1) {
                    financeFounderTeamBeans.add(projectDetailBean);
                    financeHistoryEditAdapter.notifyDataSetChanged();
                    MyToastUtils.show(mContext.getString(R.string.创建成功));
                    finishThisPage();
                } else {
                    financeFounderTeamBeans.set(position, projectDetailBean);
                    financeHistoryEditAdapter.notifyDataSetChanged();
                    finishThisPage();
                }
                if (financeFounderTeamBeans == null || financeFounderTeamBeans.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Both permission callbacks are empty; neither grant nor denial changes anything here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
