/*
 * Edits one of the user's projects. onCreate reads the intent extras, wires the views and starts
 * the detail request, whose result fills the logo, name, slogan, introduction and funding summary.
 * Three sub-screens hand their values back through onActivityResult: funding-requirement strings
 * are stored in fields, funding events are merged into fundingList, and team members are appended
 * to teamList. save() reads these fields and lists together with the two text boxes, so nothing is
 * sent until the user saves. A field not set by a sub-screen stays null.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.ProjectCommitTeam;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FinanceHistoryAdapter;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_user.activity.ProjectAddTeamItemActivity;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑我的项目: loads the project (project_detail/detail) and edits its slogan and introduction,
 * its funding requirement (FinanceProjectDetailEditFundingRequireActivity, which also uploads the
 * BP), funding events (FinanceProjectDetailEditFundingItemActivity) and team members
 * (ProjectAddTeamItemActivity). Save sends the form to role/modifyProject; fields left untouched go
 * as null, which leaves them out of the request. Afterwards "projectListRefresh" reloads the list
 * of my projects.
 */
public class FinanceProjectDetailEditActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which sub-screen returned; each must stay
     * distinct.
     */
    private static final int REQUEST_FUNDING_REQUIRE = 2001;
    private static final int REQUEST_FUNDING_ITEM = 2002;
    private static final int REQUEST_TEAM = 2003;

    private TextView tvTitleCommond;
    private ImageView iv_logo;
    private TextView tv_name;
    private EditText et_slogan;
    private EditText et_info;
    private TextView tv_funding_require;
    private TextView tv_team_list;

    /**
     * Passed to the detail request. save uses id and type instead, so the caller must supply both
     * identifiers.
     */
    private String unique_id;
    private String project_guid;
    private String status;
    private String type;
    private String id;
    private boolean isEdit;
    private String is_submit_this_week;

    /**
     * Null until the detail request succeeds with data. While it is null, the funding-requirement
     * row ignores taps and save sends a null title.
     */
    private BangProjectDetailBean projectDetailBean;

    // 融资需求, set from FinanceProjectDetailEditFundingRequireActivity
    private String is_next_funding_required;
    private String business_pdf;
    private String next_funding_stage;
    private String next_funding_stage_father;
    private String next_funding_amount;
    private String next_funding_currency;
    private String next_funding_diluted_share;
    /**
     * Filled from the extra named iv_show_bp, not show_bp.
     */
    private String show_bp;

    /**
     * Shared by reference with fundingAdapter, so edits made here appear after
     * notifyDataSetChanged.
     */
    private final List<InsideCompanyDataBean.FundingDataBean> fundingList = new ArrayList<>();
    private FinanceHistoryAdapter fundingAdapter;
    /**
     * Holds only members added on this screen. It starts empty and is never filled from the loaded
     * detail.
     */
    private final List<ProjectCommitTeam> teamList = new ArrayList<>();

    /**
     * Starts the screen with every value as an extra. onCreate reads them back under the same
     * keys, and isEdit defaults to false if it is absent.
     */
    public static void intentToProject(Context context, String unique_id, String project_guid, String status, String type, String id, boolean isEdit, String is_submit_this_week) {
        Intent intent = new Intent(context, FinanceProjectDetailEditActivity.class);
        intent.putExtra("unique_id", unique_id);
        intent.putExtra("project_guid", project_guid);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("is_submit_this_week", is_submit_this_week);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_project_detail_edit);
        unique_id = getIntent().getStringExtra("unique_id");
        project_guid = getIntent().getStringExtra("project_guid");
        status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        is_submit_this_week = getIntent().getStringExtra("is_submit_this_week");

        tvTitleCommond = findViewById(R.id.tv_title_commond);
        iv_logo = findViewById(R.id.iv_logo);
        tv_name = findViewById(R.id.tv_name);
        et_slogan = findViewById(R.id.et_slogan);
        et_info = findViewById(R.id.et_info);
        tv_funding_require = findViewById(R.id.tv_funding_require);
        tv_team_list = findViewById(R.id.tv_team_list);
        RecyclerView rv_funding_list = findViewById(R.id.rv_funding_list);
        tvTitleCommond.setText(mContext.getString(R.string.编辑项目));

        rv_funding_list.setNestedScrollingEnabled(false);
        rv_funding_list.setLayoutManager(new LinearLayoutManager(mContext));
        fundingAdapter = new FinanceHistoryAdapter(mContext, fundingList);
        rv_funding_list.setAdapter(fundingAdapter);

        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_funding_require).setOnClickListener(v -> {
            // Taps are ignored until the detail has loaded, because the sub-screen is given the
            // loaded bean.
            if (projectDetailBean != null) {
                FinanceProjectDetailEditFundingRequireActivity.intentTo(this, projectDetailBean, REQUEST_FUNDING_REQUIRE);
            }
        });
        // Passing null and -1 opens the item screen for a new event. A returned position outside
        // the list then makes onActivityResult append the event.
        findViewById(R.id.tv_add_funding).setOnClickListener(v ->
                FinanceProjectDetailEditFundingItemActivity.intentTo(this, null, -1, REQUEST_FUNDING_ITEM));
        findViewById(R.id.tv_add_team).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("state", "add");
            // The index passed is the current team size, for example 2 when two members exist,
            // which is the slot the new member would take.
            bundle.putString("index", String.valueOf(teamList.size()));
            ProjectAddTeamItemActivity.intentTo(this, bundle, REQUEST_TEAM);
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());

        requestDetail();
    }

    private void requestDetail() {
        // If the request succeeds with null data, the screen keeps its empty views and
        // projectDetailBean stays null.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectDetail(unique_id))
                .subscribe(new BackGroundSubscriber<BangProjectDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BangProjectDetailBean data) {
                        super.onSuccess(data);
                        if (data == null) {
                            return;
                        }
                        projectDetailBean = data;
                        ImageLoad.loadCicleRadiusImage(mContext, iv_logo, data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                        tv_name.setText(data.getName());
                        // Prefills the edit boxes, so an untouched box is sent back unchanged on
                        // save instead of empty.
                        et_slogan.setText(data.getSlogan());
                        et_info.setText(data.getInfo());
                        TextViewUtils.setTextWithLine(tv_funding_require, data.getNext_funding_amount_display());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored for all three request codes.
        if (data == null) {
            return;
        }
        // The funding-requirement and funding-item screens report success with result code 1,
        // while the team screen uses RESULT_OK (-1). A sub-screen returning the other value is not
        // picked up.
        if (requestCode == REQUEST_FUNDING_REQUIRE && resultCode == 1) {
            is_next_funding_required = data.getStringExtra("is_next_funding_required");
            business_pdf = data.getStringExtra("business_pdf");
            next_funding_stage = data.getStringExtra("next_funding_stage");
            next_funding_stage_father = data.getStringExtra("next_funding_stage_father");
            next_funding_amount = data.getStringExtra("next_funding_amount");
            next_funding_currency = data.getStringExtra("next_funding_currency");
            next_funding_diluted_share = data.getStringExtra("next_funding_diluted_share");
            show_bp = data.getStringExtra("iv_show_bp");
            // The summary shown comes from the returned display string, not from the raw amount
            // and currency stored above.
            TextViewUtils.setTextWithLine(tv_funding_require, data.getStringExtra("next_funding_amount_display"));
        } else if (requestCode == REQUEST_FUNDING_ITEM && resultCode == 1) {
            InsideCompanyDataBean.FundingDataBean item = (InsideCompanyDataBean.FundingDataBean) data.getSerializableExtra("peopleDataBean");
            int position = data.getIntExtra("position", -1);
            if (item != null) {
                // Example: with 3 events, position 1 replaces the second event, while -1 or 3
                // appends a fourth.
                if (position >= 0 && position < fundingList.size()) {
                    fundingList.set(position, item);
                } else {
                    fundingList.add(item);
                }
                fundingAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_TEAM && resultCode == RESULT_OK) {
            ProjectCommitTeam member = (ProjectCommitTeam) data.getSerializableExtra("addteam");
            if (member != null) {
                // Every returned member is appended with no duplicate check, so returning the same
                // member twice lists it twice.
                teamList.add(member);
                StringBuilder text = new StringBuilder();
                // The whole list is rebuilt each time, one line per member as position, " | ",
                // name. For example, two members give two lines.
                for (ProjectCommitTeam one : teamList) {
                    if (text.length() > 0) {
                        text.append("\n");
                    }
                    text.append(one.getPosition()).append(" | ").append(one.getName());
                }
                tv_team_list.setText(text);
            }
        }
    }

    /**
     * Sends the edited fields; the funding events and the team go as JSON lists, only when some
     * were added here.
     */
    private void save() {
        // Both texts are trimmed, so input of only spaces counts as empty.
        String slogan = et_slogan.getText().toString().trim();
        String info = et_info.getText().toString().trim();
        // Rejected only when both are empty; one filled box is enough. For example, slogan "abc"
        // with an empty introduction is saved.
        if (TextUtils.isEmpty(slogan) && TextUtils.isEmpty(info)) {
            MyToastUtils.show(mContext.getString(R.string.简介不能都为空_));
            return;
        }
        // fastjson serializes the whole list. An empty list yields null instead of an empty JSON
        // array.
        String event_data = fundingList.isEmpty() ? null : JSON.toJSONString(fundingList);
        String team_data = teamList.isEmpty() ? null : JSON.toJSONString(teamList);
        // Sends the name loaded by the detail request, so the title is null if that request never
        // returned data.
        String title = projectDetailBean == null ? null : projectDetailBean.getName();
        // Arguments are positional. The nulls fill parameters this screen does not edit, and
        // moving any value shifts it into another parameter.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().modifyMyProject(id, type,
                title, null, slogan, info, null, null,
                null, null, null,
                business_pdf, null, is_next_funding_required, next_funding_stage,
                next_funding_amount, next_funding_currency, next_funding_diluted_share,
                null, null, null,
                null, null, show_bp, event_data,
                null, null,
                null, null, team_data,
                next_funding_stage_father, null,
                null))
                .subscribe(new ProgressSubscriber<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        MyToastUtils.show(mContext.getString(R.string.保存成功));
                        // Screens listening for this exact action string can reload their project
                        // list.
                        sendBroadcast(new Intent("projectListRefresh"));
                        // The screen closes only after success, because finish is called only
                        // here.
                        finish();
                    }
                });
    }
}
