/*
 * Builds a list of projects to compare and opens a web comparison page for it, optionally starting
 * with one project passed in the Intent. Projects are picked in SearchHomeActivity. When this
 * screen resumes, it reads the picked project from the shared InstanceBean singleton, adds it
 * unless its unique id is already listed, and then clears that slot. The adapter's callback
 * removes entries. The add button is hidden whenever more than three projects are listed. The
 * search source flag in InstanceBean is set to "1" before searching and reset to "0" in onDestroy.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.ProjectForDuibiAdapter;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目对比
 */

public class ProjectDuiBiListActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;

    @BindView(R.id.rv_duibi)
    RecyclerView rv_duibi;

    @BindView(R.id.tv_add_company)
    TextView tv_add_company;

    /**
     * Created in initData, which onCreate calls before onResume can use it for
     * notifyDataSetChanged.
     */
    ProjectForDuibiAdapter newsAdapter;
    /**
     * Shared with the adapter. Every add or remove here is followed by notifyDataSetChanged to
     * keep the RecyclerView in step.
     */
    List<ProjectDataItemBean> projectDataItemBeans = new ArrayList<>();
    /**
     * Project passed in by the second intentTo; it is null when the screen is started through the
     * first one.
     */
    ProjectDataItemBean projectData;

    /**
     * Starts with an empty comparison list.
     */
    public static void intentTo(Context context) {
        Intent starter = new Intent(context, ProjectDuiBiListActivity.class);
        context.startActivity(starter);
    }

    public static void intentTo(Context context, ProjectDataItemBean projectDataItemBean) {
        Intent starter = new Intent(context, ProjectDuiBiListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDataItemBean", projectDataItemBean);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duibi_list);
        // Binding has to come before the setText and initData calls that follow, because both use
        // the bound views.
        ButterKnife.bind(this);
        tv_title_commond.setText(mContext.getString(R.string.对比公司));
        if (getIntent() != null) {
            projectData = (ProjectDataItemBean) getIntent().getSerializableExtra("projectDataItemBean");
            if (projectData != null) {
                projectDataItemBeans.add(projectData);
            }
        }
        // Runs after the seed project has been added, so the adapter starts out showing it.
        initData();
    }

    public void initData() {
        rv_duibi.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_duibi.setLayoutManager(layoutManager);
        newsAdapter = new ProjectForDuibiAdapter(context, projectDataItemBeans);
        newsAdapter.setShareOnClickListener(new ProjectForDuibiAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(int positon, ProjectDataItemBean newItemBean) {
                // positon is the index reported by the adapter, and it must match the same entry
                // in projectDataItemBeans.
                projectDataItemBeans.remove(positon);
                newsAdapter.notifyDataSetChanged();
                // Same rule as in onResume: removing one of 4 projects leaves 3, so the add button
                // becomes visible again.
                if (projectDataItemBeans != null && projectDataItemBeans.size() > 3) {
                    tv_add_company.setVisibility(View.GONE);
                } else {
                    tv_add_company.setVisibility(View.VISIBLE);
                }
            }
        });
        rv_duibi.setAdapter(newsAdapter);
    }

    @Override
    public void onResume() {
        // Also runs on return from the search screen. A non-null search project in InstanceBean is
        // the pick made there.
        super.onResume();
        //返回时
        if (InstanceBean.getInstanceBean().getSearchProjectBean() != null) {
            ProjectDataItemBean searchProjectBean = InstanceBean.getInstanceBean().getSearchProjectBean();
            if (projectDataItemBeans != null && projectDataItemBeans.size() > 0) {
                String boolea_id = null;
                // Scans every entry by unique_id; boolea_id ends up non-empty only if a match is
                // found.
                for (int i = 0; i < projectDataItemBeans.size(); i++) {
                    //查找是否已在列表中
                    if (searchProjectBean.getUnique_id().equals(projectDataItemBeans.get(i).getUnique_id())) {
                        boolea_id = searchProjectBean.getUnique_id();
                    }
                }
                //有相同的不再添加
                if (!TextUtil.isEmpty(boolea_id)) {
                    // The pick is already listed: clear the slot without adding, so the project is
                    // not offered again on the next resume.
                    InstanceBean.getInstanceBean().setSearchProjectBean(null);
                    newsAdapter.notifyDataSetChanged();
                } else {
                    // Added first, then the slot is cleared, so a later onResume does not add the
                    // same project a second time.
                    projectDataItemBeans.add(InstanceBean.getInstanceBean().getSearchProjectBean());
                    InstanceBean.getInstanceBean().setSearchProjectBean(null);
                    newsAdapter.notifyDataSetChanged();
                }
            } else {
                // With an empty list there is nothing to compare against, so the pick is added
                // directly.
                projectDataItemBeans.add(InstanceBean.getInstanceBean().getSearchProjectBean());
                InstanceBean.getInstanceBean().setSearchProjectBean(null);
                newsAdapter.notifyDataSetChanged();
            }
        }

        // More than three entries hides the add button: with 4 projects it is GONE, with 3 or
        // fewer it is VISIBLE.
        if (projectDataItemBeans != null && projectDataItemBeans.size() > 3) {
            tv_add_company.setVisibility(View.GONE);
        } else {
            tv_add_company.setVisibility(View.VISIBLE);
        }

    }



    @OnClick({R.id.rl_back, R.id.tv_go_duibi, R.id.tv_add_company})
    public void startNewPage(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_company:
                // Sets the search source to "1" before opening the search screen; onDestroy sets
                // it back to "0".
                InstanceBean.getInstanceBean().setSearch_project_source("1");
                SearchHomeActivity.intentTo(mContext, 2);
                break;
            case R.id.tv_go_duibi:
                 // Continues only when checkLoginAndJump returns true.
                 if(!LoginUtils.checkLoginAndJump(mContext)){
                     return;
                 }
                if (projectDataItemBeans != null && projectDataItemBeans.size() > 0) {
                    // Joins the unique ids with commas and adds no comma after the last one: ids
                    // a, b, c give "a,b,c".
                    String comparison_id = "";
                    for (int i = 0; i < projectDataItemBeans.size(); i++) {
                        if (i == projectDataItemBeans.size() - 1) {
                            comparison_id = comparison_id + projectDataItemBeans.get(i).getUnique_id();
                        } else {
                            comparison_id = comparison_id + projectDataItemBeans.get(i).getUnique_id() + ",";
                        }
                    }
                    // The comparison page receives the member value from UserDb and the joined id
                    // list as query parameters.
                    AdsWebviewActivity.intentToDefault(mContext, RequestManager.get_BASE_bestlaApiWeb()+  "saas/webview/contrast?memberRemme=" +
                            UserDb.getMember_remme() + "&comparison_id=" + comparison_id);
                } else {
                    // With no projects listed, a toast is shown and no page opens.
                    MyToastUtils.show(mContext.getString(R.string.请添加对比公司));
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the search source flag that the add button set to "1".
        InstanceBean.getInstanceBean().setSearch_project_source("0");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
