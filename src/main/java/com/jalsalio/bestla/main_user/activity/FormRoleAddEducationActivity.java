/*
 * Edits one education entry and hands it back to the calling screen. onCreate() reads type,
 * beanIndex and the entry from the extras; in edit mode it fills the form and shows a delete
 * button. The school comes from SearchSchoolListActivity through onActivityResult(), and the
 * degree from a four-item dialog. Save checks school_id and degree, copies the form into
 * educationBean and calls answer(), which also serves as the delete path.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_user.bean.PeopleEduBeen;
import com.jalsalio.bestla.utils.MyToastUtils;

/**
 * 添加/编辑教育经历 of my home page. Extras: "name" (title), "type" 0 add / 1 edit, "beanIndex"
 * and "educationBean". Save answers result code 1 with the same type, beanIndex and the filled
 * educationBean; delete answers type 2.
 */
public class FormRoleAddEducationActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_school;
    private TextView tv_degree;
    private EditText et_start_time;
    private EditText et_end_time;
    private PeopleEduBeen educationBean;
    /**
     * 0 adds and any other value edits; save echoes the value back, while delete replaces it with
     * 2.
     */
    private int type;
    /**
     * Position of the entry in the caller's list, returned unchanged so the caller knows which
     * item to update or remove.
     */
    private int beanIndex;
    /**
     * Set only from the loaded entry or from the school search result, never from tv_school's
     * text; save needs it non-empty.
     */
    private String school_id;

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the bundle carries
     * name, type, beanIndex and educationBean.
     */
    public static void intentTo(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, FormRoleAddEducationActivity.class);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_role_add_education);
        tv_school = findViewById(R.id.tv_school);
        tv_degree = findViewById(R.id.tv_degree);
        et_start_time = findViewById(R.id.et_start_time);
        et_end_time = findViewById(R.id.et_end_time);
        TextView tvFinish = findViewById(R.id.tv_finish);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        tv_school.setOnClickListener(this);
        tv_degree.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_save)).setText(mContext.getString(R.string.保存));
        tv_school.setHint(mContext.getString(R.string.选择学校));
        tv_degree.setHint(mContext.getString(R.string.学位));
        et_start_time.setHint(mContext.getString(R.string.开始时间));
        et_end_time.setHint(mContext.getString(R.string.结束时间));

        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, so this line relies on
        // intentTo's bundle; a missing int key reads as 0, which means add mode at index 0.
        type = extras.getInt("type");
        beanIndex = extras.getInt("beanIndex");
        educationBean = (PeopleEduBeen) extras.getSerializable("educationBean");
        // In add mode this new entry is the object that save fills in.
        if (educationBean == null) {
            educationBean = new PeopleEduBeen();
        }
        ((TextView) findViewById(R.id.tv_title_commond)).setText(extras.getString("name"));
        // Only in edit mode does rl_finish get a listener, so in add mode the delete case in
        // onClick() can't be reached.
        if (type != 0) {
            tvFinish.setVisibility(View.VISIBLE);
            tvFinish.setText(mContext.getString(R.string.删除));
            findViewById(R.id.rl_finish).setOnClickListener(this);
            school_id = educationBean.getSchool_id();
            tv_school.setText(educationBean.getSchool_name());
            tv_degree.setText(educationBean.getDegree());
            et_start_time.setText(educationBean.getDate_started());
            et_end_time.setText(educationBean.getDate_ended());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_school:
                // Request code 1006 ties the search result to onActivityResult() below.
                SearchSchoolListActivity.intentTo(mContext, 1006);
                break;
            case R.id.tv_degree:
                final String[] degrees = {mContext.getString(R.string.本科), mContext.getString(R.string.硕士),
                        mContext.getString(R.string.博士), mContext.getString(R.string.其他)};
                new AlertDialog.Builder(mContext).setItems(degrees, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, 0 to 3, in the order of degrees; tapping the
                        // second row puts the text of R.string.硕士 into tv_degree.
                        tv_degree.setText(degrees[which]);
                    }
                }).show();
                break;
            case R.id.tv_save:
                // Checks school_id rather than the visible name, so a school only counts once it
                // has come from the loaded entry or the search screen.
                if (TextUtils.isEmpty(school_id)) {
                    MyToastUtils.show(this, mContext.getString(R.string.学校名称不能都为空));
                    return;
                }
                if (TextUtils.isEmpty(tv_degree.getText().toString())) {
                    MyToastUtils.show(this, mContext.getString(R.string.学位不能都为空));
                    return;
                }
                educationBean.setSchool_id(school_id);
                educationBean.setSchool_name(tv_school.getText().toString());
                educationBean.setDegree(tv_degree.getText().toString());
                // Dates are trimmed; an empty field is stored as an empty string, not null.
                educationBean.setDate_started(et_start_time.getText().toString().trim());
                educationBean.setDate_ended(et_end_time.getText().toString().trim());
                // Example: editing with type 1 and beanIndex 3 answers type 1, beanIndex 3 and the
                // updated bean.
                answer(type);
                break;
            case R.id.rl_finish:
                // Sends the entry as it was loaded, since form edits are copied into it only on
                // save; the caller sees type 2 with the same beanIndex.
                answer(2);
                break;
        }
    }

    private void answer(int resultType) {
        Intent intent = new Intent();
        intent.putExtra("type", resultType);
        intent.putExtra("beanIndex", beanIndex);
        intent.putExtra("educationBean", educationBean);
        // Result code is 1, not RESULT_OK, so the caller must test for 1.
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any reply carrying data for request 1006 sets school_id and the shown name from the same
        // intent, keeping the two in step.
        if (requestCode == 1006 && data != null) {
            school_id = data.getStringExtra("school_id");
            tv_school.setText(data.getStringExtra("school_name"));
        }
    }
}
