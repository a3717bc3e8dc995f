/*
 * Collects one education entry (start and end month, degree, school, and whether the person is
 * still enrolled) and returns it to the launching screen as an activity result. A caller starts it
 * with intentTo, passing a bundle whose type marks add or edit; for editing, the bundle also
 * carries the existing InsideEducationDataBean and its beanIndex, which onCreate uses to prefill
 * the views. Clicks arrive in onViewClicked, which opens picker dialogs or the school search
 * screen. The pickers' callbacks and onActivityResult write into the shared fields date_started,
 * date_ended, is_current, school_id and school_name. Save validates those fields, copies them into
 * the bean and returns it with result code 1, while delete returns the same bean with type 2.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment_new.bean.InsideEducationDataBean;
import com.jalsalio.bestla.main_user.activity.SearchSchoolListActivity;
import com.jalsalio.bestla.utils.DialogHelp;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FormInvestorAddEducationActivity extends BaseActivity {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.et_company_edu)
    TextView etCompanyEdu;
    @BindView(R.id.ll_company_edu)
    LinearLayout llCompanyEdu;
    @BindView(R.id.et_company_school)
    TextView etCompanySchool;
    @BindView(R.id.ll_company_school)
    LinearLayout llCompanySchool;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ll_is_home_school)
    LinearLayout llIsHomeSchool;
    @BindView(R.id.tv_is_home_school)
    TextView tvIsHomeSchool;

    /**
     * Each date is kept twice: date_started and date_ended hold epoch seconds as decimal strings,
     * used for comparison and storage, while the _for_display pair hold the text shown in the
     * views.
     */
    private String date_started;
    private String date_ended;
    private String date_started_for_display;
    private String date_ended_for_display;
    private String school_name;
    private String school_id;
    private String degree;
    /**
     * Read from the launch bundle; onCreate treats 0 as add and any other value as edit, and save
     * echoes it back so the caller knows which case applied.
     */
    int type;
    TimePickerView pvTime;
    OptionsPickerView oneOptions;
    /**
     * The two lists are parallel: the picker shows oneItems, and the selected position indexes
     * oneItemsIndex to get the stored value. Both are cleared and refilled each time a picker
     * opens, so they only describe the picker most recently shown.
     */
    private ArrayList<String> oneItems = new ArrayList<>();
    private ArrayList<String> oneItemsIndex = new ArrayList<>();//value值
    /**
     * Holds the value taken from oneItemsIndex, "1" or "0"; in add mode it stays "0" unless the
     * user picks an option.
     */
    String is_current = "0"; //是否是在校生
    InsideEducationDataBean educationBean;
    /**
     * Position of the entry in the caller's list, passed back unchanged in both the save and
     * delete results so the caller can find the entry to replace or remove.
     */
    int beanIndex;
    String name;
    String contentString;
    int page;
    String hintname;
    /**
     * Tells the shared time-picker callback which field to fill: 0 for start, 1 for end. It is set
     * before the picker is shown and read when a date is chosen.
     */
    int timeState;

    /**
     * The bundle must carry at least "page" and "type", since onCreate reads them through
     * getExtras(); the request code is what the caller later matches when this screen's result
     * arrives.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requsetCode) {
        Intent intent = new Intent(activity, FormInvestorAddEducationActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requsetCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_investor_add_education);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        page = intent.getExtras().getInt("page");
        type = intent.getExtras().getInt("type");
        //0代表添加 1代表修改
        if (type == 0) {
            tvTitleCommond.setText(mContext.getString(R.string.添加教育经历));
        } else {
            tvTitleCommond.setText(mContext.getString(R.string.编辑教育经历));
            //让删除变为可见
            tvFinish.setVisibility(View.VISIBLE);
            tvFinish.setTextColor(getResources().getColor(R.color.color_999999));
            tvFinish.setText(mContext.getString(R.string.删除));
        }

        name = intent.getExtras().getString("name");
        contentString = intent.getExtras().getString("contentString");
        hintname = intent.getExtras().getString("hintname");
        beanIndex = intent.getExtras().getInt("beanIndex");
        educationBean = (InsideEducationDataBean) intent.getSerializableExtra("educationBean");
        // Prefill happens only in edit mode with a bean present; in add mode every date, degree
        // and school field starts null and is_current stays "0".
        if (type == 1 && educationBean != null) {//编辑状态，并且教育经历不为空
            date_started = educationBean.getDate_started();
            date_started_for_display = educationBean.getDate_started_for_display();
            date_ended = educationBean.getDate_ended();
            date_ended_for_display = educationBean.getDate_ended_for_display();
            tvStartTime.setText(date_started_for_display);
            tvEndTime.setText(date_ended_for_display);
            // When school data is absent, school_name and school_id stay null, the school view
            // shows nothing, and save refuses until a school is chosen through search.
            if (educationBean != null && educationBean.getSchool_data() != null) {
                school_name = educationBean.getSchool_data().getName();
                school_id = educationBean.getSchool_data().getId()+"";
            }
            etCompanySchool.setText(school_name);
            degree = educationBean.getDegree();
            etCompanyEdu.setText(degree);
            // Only an exact "1" counts as enrolled; null, empty or any other value falls to the
            // left-school label and "0".
            if (!TextUtils.isEmpty(educationBean.getIs_current()) && educationBean.getIs_current().equals("1")) {
                is_current = "1";
                tvIsHomeSchool.setText(mContext.getString(R.string.在学));
            } else {
                is_current = "0";
                tvIsHomeSchool.setText(mContext.getString(R.string.离校));
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_save, R.id.ll_start_time,
            R.id.ll_end_time, R.id.et_company_edu, R.id.et_company_school,
            R.id.rl_finish, R.id.ll_is_home_school})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_is_home_school:
                // Options are listed as enrolled then left, matching the values "1" then "0" at
                // the same positions, so picking position 1 stores "0".
                oneOptions = new OptionsPickerView(FormInvestorAddEducationActivity.this);
                oneItems.clear();
                oneItems.add(mContext.getString(R.string.在学));
                oneItems.add(mContext.getString(R.string.离校));
                oneItemsIndex.clear();
                oneItemsIndex.add("1");
                oneItemsIndex.add("0");
                oneOptions.setPicker(oneItems);//一级选择器
                initOptionsData_field(2);
                if (oneOptions != null) {
                    oneOptions.show();
                }
                break;
            case R.id.ll_start_time:
                timeState = 0;
                // Each opening builds a fresh TimePickerView starting at the current month;
                // initTimeMethod has just assigned pvTime before the null check.
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.ll_end_time:
                timeState = 1;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.et_company_edu:
                oneOptions = new OptionsPickerView(FormInvestorAddEducationActivity.this);
                oneItems.clear();
                // The codes "004" to "007" sit at the same positions as the labels, but the degree
                // callback in initOptionsData_field stores only the label text.
                oneItems.add(mContext.getString(R.string.本科));
                oneItems.add(mContext.getString(R.string.硕士));
                oneItems.add(mContext.getString(R.string.博士));
                oneItems.add(mContext.getString(R.string.其他));
                oneItemsIndex.clear();
                oneItemsIndex.add("004");
                oneItemsIndex.add("005");
                oneItemsIndex.add("006");
                oneItemsIndex.add("007");
                oneOptions.setPicker(oneItems);//一级选择器
                initOptionsData_field(1);
                if (oneOptions != null) {
                    oneOptions.show();
                }
                break;
            case R.id.et_company_school:
                bundle = new Bundle();
                bundle.putInt("page", 1006);
                bundle.putString("name", mContext.getString(R.string.选择机构));
                bundle.putString("hintname", mContext.getString(R.string.请输入所属机构));
                // Opens school search with request code 1006, which onActivityResult matches to
                // read back the chosen school's name and id.
                SearchSchoolListActivity.intentTo(mContext, 1006);
                break;
            case R.id.tv_save:
                // Checks run in this order: start, end, date order, degree, school, enrolled
                // label. The first failure shows a toast and returns without finishing, so the
                // screen stays open.
                date_started_for_display = tvStartTime.getText().toString();
                // The emptiness test uses the seconds value, not the shown text, so a display
                // string without a matching date_started still fails.
                if (TextUtils.isEmpty(date_started)) {
                    MyToastUtils.show(this, mContext.getString(R.string.开始时间不能都为空));
                    return;
                }
                date_ended_for_display = tvEndTime.getText().toString();
                if (TextUtils.isEmpty(date_ended)) {
                    MyToastUtils.show(this, mContext.getString(R.string.结束时间不能都为空));
                    return;
                }
                // If either value is not a number, end is never assigned and start is reset, so
                // both compare as 0 and end <= start rejects the save. With valid values, start
                // 1000 and end 1000 are also rejected: the end must be strictly later.
                long start = 0;
                long end = 0;
                try {
                    start = Long.parseLong(date_started);
                    end = Long.parseLong(date_ended);
                } catch (Exception e) {
                    start = 0;
                }
                if (end <= start) {
                    MyToastUtils.show(this, mContext.getString(R.string.开始时间不能大于结束时间));
                    return;
                }
                degree = etCompanyEdu.getText().toString();
                if (TextUtils.isEmpty(degree)) {
                    MyToastUtils.show(this, mContext.getString(R.string.学位不能都为空));
                    return;
                }
                school_name = etCompanySchool.getText().toString();
                // The school requirement is checked on school_id rather than the shown name; only
                // the edited bean or the search result supply that id.
                if (TextUtils.isEmpty(school_id)) {
                    MyToastUtils.show(this, mContext.getString(R.string.学校名称不能都为空));
                    return;
                }
                educationBean.setDate_started(date_started);
                educationBean.setDate_started_for_display(date_started_for_display);
                educationBean.setDate_ended(date_ended);
                educationBean.setDate_ended_for_display(date_ended_for_display);
                // A new SchoolDataBean replaces whatever school object the bean held, built from
                // the current id and name.
                InsideEducationDataBean.SchoolDataBean schoolDataBean = new InsideEducationDataBean.SchoolDataBean();
                schoolDataBean.setId(school_id);
                schoolDataBean.setName(school_name);
                educationBean.setSchool_data(schoolDataBean);
                educationBean.setDegree(degree);
                if (TextUtils.isEmpty(tvIsHomeSchool.getText().toString())) {
                    MyToastUtils.show(this, mContext.getString(R.string.是否在职不能都为空));
                    return;
                }
                educationBean.setIs_current(is_current);
                // Result code 1 is used for both save and delete; the type extra (0 or 1 here, 2
                // for delete) tells the caller which one happened.
                intent = new Intent();
                bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("beanIndex", beanIndex);
                bundle.putSerializable("educationBean", educationBean);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
                break;
            case R.id.rl_finish:
                DialogHelp.dialog(FormInvestorAddEducationActivity.this,
                        mContext.getString(R.string.提示),
                        mContext.getString(R.string.您确定要删除吗_),
                        mContext.getString(R.string.确定),
                        mContext.getString(R.string.取消), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // Type 2 marks deletion, a value onCreate never receives as input.
                                bundle.putInt("type", 2);
                                bundle.putInt("beanIndex", beanIndex); //列表的角标，作为唯一标识
                                bundle.putSerializable("educationBean", educationBean);//要删除的教育经历
                                intent.putExtras(bundle);
                                setResult(1, intent);
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog and leaves the screen and its
                                // fields as they were.
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * Configures the picker most recently created in onViewClicked, so oneOptions must already be
     * set. The selection starts at position 0. lineSpacingMultiplier is static on WheelView, so
     * setting it affects every wheel built afterwards. The type parameter shadows the activity's
     * type field, and the callback uses the parameter. The callback reads oneItems at selection
     * time; only one picker is open at once, so the lists still hold that picker's options.
     */
    public void initOptionsData_field(final int type) {//设置选择器属性及选中回调，1为学位，2为是否在校
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        oneOptions.setSelectOptions(0);
        WheelView.lineSpacingMultiplier = 2f;
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (type == 1) {
                    String tx = oneItems.get(options1);
                    etCompanyEdu.setText(tx);
                } else if (type == 2) {
                    tvIsHomeSchool.setText(oneItems.get(options1));
                    is_current = oneItemsIndex.get(options1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1006 && data != null) {
            school_name = data.getStringExtra("school_name");
            school_id = data.getStringExtra("school_id");
            etCompanySchool.setText(school_name);
        }
    }

    /**
     * Builds the year-and-month picker shared by both date fields; its callback writes either the
     * start or the end pair, depending on timeState at the moment of selection.
     */
    private void initTimeMethod() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());//初始化TimePicker默认当前时间
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    // The shown text uses yyyy-MM-dd, while the stored value is whole seconds
                    // since the epoch. getTime() gives milliseconds and integer division drops the
                    // remainder, so 1500000000123 ms becomes "1500000000".
                    String nowDate = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        tvStartTime.setText(nowDate);
                        date_started = date.getTime() / 1000 + "";
                    } else {
                        tvEndTime.setText(nowDate);
                        date_ended = date.getTime() / 1000 + "";
                    }
                }
            }
        });
    }
}
