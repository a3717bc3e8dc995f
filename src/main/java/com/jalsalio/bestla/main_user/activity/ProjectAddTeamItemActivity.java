/*
 * Form for adding or editing one team member: name, position, birth year, education background and
 * work experience. The caller opens it with intentTo and reads the answer in onActivityResult.
 * onCreate reads the extras, fills the form when state is "2", keeps two counters in step with the
 * long text fields, and builds a year picker. The finish button checks that every field is filled,
 * then returns a new ProjectCommitTeam along with the caller's index and state.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.ProjectCommitTeam;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.util.ArrayList;

public class ProjectAddTeamItemActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zhiwei)
    EditText etZhiwei;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.et_beijing)
    EditText etBeijing;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.tv_size2)
    TextView tvSize2;
    /**
     * The entry being edited; it is read only when state is "2".
     */
    ProjectCommitTeam touZiDemoBean;
    OptionsPickerView oneOptions;
    ArrayList<String> oneItems = new ArrayList<>();
    /**
     * state and index are returned unchanged in the result intent.
     */
    String state;
    String index;
    int touzidemosize;
    int page;
    String name;

    /**
     * The bundle must contain "state", because onCreate calls equals on it, and for state "2" it
     * must also hold a ProjectCommitTeam under "one_highlight".
     */
    public static void intentTo(Activity mContext, Bundle bundle, int request_code) {
        Intent intent = new Intent(mContext, ProjectAddTeamItemActivity.class);
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_add_team_item);
        ButterKnife.bind(ProjectAddTeamItemActivity.this);
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.完成));
        tvTitleCommond.setText(mContext.getString(R.string.添加));
        touZiDemoBean = (ProjectCommitTeam) getIntent().getSerializableExtra("one_highlight");
        // A missing int reads as 0 and a missing string as null.
        page = getIntent().getExtras().getInt("page");
        name = getIntent().getExtras().getString("name");
        state = getIntent().getExtras().getString("state");
        index = getIntent().getExtras().getString("index");
        touzidemosize = getIntent().getExtras().getInt("touzidemosize");

        // Throws if the "state" extra was left out; any value other than "2" keeps the add title
        // and an empty form.
        if (state.equals("2")) {
            tvTitleCommond.setText(mContext.getString(R.string.编辑));
            etName.setText(touZiDemoBean.getName());
            etZhiwei.setText(touZiDemoBean.getPosition());
            tvYear.setText(touZiDemoBean.getBirthday_year());
            etBeijing.setText(touZiDemoBean.getEducational_background());
            etWork.setText(touZiDemoBean.getWork_experience());

            // The counters are filled only when there is text; otherwise they keep their current
            // text until the first edit.
            if (!TextUtils.isEmpty(touZiDemoBean.getEducational_background())) {
                tvSize.setText(touZiDemoBean.getEducational_background().length() + "/200");
            }
            if (!TextUtils.isEmpty(touZiDemoBean.getWork_experience())) {
                tvSize2.setText(touZiDemoBean.getWork_experience().length() + "/200");
            }
        }

        etBeijing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the length out of 200, e.g. 37 characters gives "37/200"; the watcher
                // does not cut longer text.
                int feedbackEdittextInput = s.toString().length();
                tvSize.setText(feedbackEdittextInput + "/200");
            }
        });

        etWork.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int feedbackEdittextInput = s.toString().length();
                tvSize2.setText(feedbackEdittextInput + "/200");
            }
        });

        initOptionsData_field();
    }

    /**
     * Fills 100 entries, 1950 through 2049, each followed by the R.string.年 suffix, so index i is
     * year 1950 + i and the starting index 30 is 1980.
     */
    public void initOptionsData_field() {
        oneOptions = new OptionsPickerView(ProjectAddTeamItemActivity.this);
        oneItems.clear();
        for (int i = 0; i < 100; i++) {
            oneItems.add(1950 + i + mContext.getString(R.string.年));
        }
        oneOptions.setPicker(oneItems);
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        oneOptions.setSelectOptions(30);
        // A static field, so the spacing applies to every WheelView that reads it, not just this
        // picker.
        WheelView.lineSpacingMultiplier = 2;
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = oneItems.get(options1);
                // The full label, suffix included, is what ends up in birthday_year.
                tvYear.setText(tx);
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.ll_project_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                String name = etName.getText().toString();
                String zhiwei = etZhiwei.getText().toString();
                String year = tvYear.getText().toString();
                String beijing = etBeijing.getText().toString();
                String work = etWork.getText().toString();

                // Checks run in field order and stop at the first empty field with its own toast;
                // text is not trimmed, so a field of spaces counts as filled.
                if (name.isEmpty()) {
                    MyToastUtils.show(ProjectAddTeamItemActivity.this, mContext.getString(R.string.请添加姓名));
                    return;
                }
                if (zhiwei.isEmpty()) {
                    MyToastUtils.show(ProjectAddTeamItemActivity.this, mContext.getString(R.string.请添加职位));
                    return;
                }
                if (year.isEmpty()) {
                    MyToastUtils.show(ProjectAddTeamItemActivity.this, mContext.getString(R.string.请添加出生年份));
                    return;
                }
                if (beijing.isEmpty()) {
                    MyToastUtils.show(ProjectAddTeamItemActivity.this, mContext.getString(R.string.请添加教育背景));
                    return;
                }
                if (work.isEmpty()) {
                    MyToastUtils.show(ProjectAddTeamItemActivity.this, mContext.getString(R.string.请添加工作经历));
                    return;
                }

                // A new object is built even when editing, and only these five fields are set on
                // it.
                ProjectCommitTeam addtoudi = new ProjectCommitTeam();
                addtoudi.setName(name);
                addtoudi.setPosition(zhiwei);
                addtoudi.setBirthday_year(year);
                addtoudi.setEducational_background(beijing);
                addtoudi.setWork_experience(work);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("addteam", addtoudi);
                // index and state go in as plain extras and the bean goes under "addteam";
                // putExtras merges the bundle, so the result carries all three.
                intent.putExtra("index", index);
                intent.putExtra("state", state);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_project_company:
                //隐藏虚拟键盘
                InputMethodUtils.hideInputMethod(ProjectAddTeamItemActivity.this, null);
                oneOptions.show();
                break;
        }
    }
}
