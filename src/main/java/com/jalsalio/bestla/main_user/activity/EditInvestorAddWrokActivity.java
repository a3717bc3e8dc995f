/*
 * Edits one entry of a person's work history and hands the result back to the calling screen
 * instead of saving it. The entry arrives as a serialized PeopleCareerBean in the launch extras,
 * and type 0 means add while type 1 means edit. The user picks a company or project, dates,
 * employment status, a position level, a title, an optional public email and an identity image.
 * Picker callbacks, the upload callback and onActivityResult all write into shared fields and into
 * careerBean. The save handler checks those fields and returns careerBean with result code 1,
 * tagged with the mode and beanIndex; delete returns type 2.
 */
package com.jalsalio.bestla.main_user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.form.FormEditEmailActivity;
import com.jalsalio.bestla.form.FormEmailActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.activity.SearchProjectForCreateWorkActivity;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_user.bean.PeopleCareerBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.main_user.utils.CameraUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DialogHelp;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.view.ProgressHUD;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides the views, the screen keeps its form state in fields. Flag fields hold the strings "0"
 * or "1", and dates are kept as epoch-second strings. careerBean is the record that is returned.
 * The EasyPermissions callbacks are implemented so that a camera or storage permission grant can
 * reopen the image chooser.
 */
public class EditInvestorAddWrokActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
    @BindView(R.id.ll_company_position)
    LinearLayout llCompanyPosition;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.et_company_position)
    EditText etCompanyPosition;
    @BindView(R.id.tv_is_job)
    TextView tvIsJob;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_position_levl)
    TextView tvPosition_levl;
    @BindView(R.id.ll_position_levl)
    LinearLayout llPosition_levl;
    @BindView(R.id.switch_project_contact)
    ImageView switch_project_contact;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.switch_is_master)
    ImageView switch_is_master;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * "1" shows the email row and makes an email required on save. It is set to "1" when an edited
     * record already has a job email.
     */
    String is_project_contact = "0";//是否公开联系邮箱 0不公开
    /**
     * Can only be switched to "1" while careerBean's is_current is "1", and choosing "left the
     * job" in the status picker forces it back to "0".
     */
    String is_master = "0";//是否主职工作
    TimePickerView pvTime;
    /**
     * Tells the shared time-picker callback which field to write: 0 writes the start date and 1
     * writes the end date.
     */
    int timeState;//开始时间和结束时间 0,开始时间
    /**
     * Epoch seconds as a decimal string, set by the time picker or copied from the edited record.
     * The save step parses it to compare the two dates.
     */
    String startTime;
    String endTime;
    private Uri cropUri;
    int type;
    int page;
    String name;
    String contentString;
    String hintname;
    /**
     * Record id, copied back into careerBean on save only when it is non-empty, so new entries
     * keep whatever id the bean already had.
     */
    String id = null;
    /**
     * Position of the entry in the caller's list, echoed back unchanged in both the save and the
     * delete results.
     */
    int beanIndex;
    String is_current = "0";//是否在职(0否,1是)
    ProgressHUD hud2;
    /**
     * Upload path returned by the server for the identity image, stored on the record as
     * identity_info.
     */
    private String licensePic;
    /**
     * Display URL of the identity image. Save refuses to continue while it is empty, so a new
     * entry needs an upload first.
     */
    private String identity_info_full_path;
    String job_title = "";
    PeopleCareerBean.CompanyDataBean companyBean;
    PeopleCareerBean careerBean;
    /**
     * 关联项目和机构
     */
    Map<String, Object> requestMap = new HashMap<>();

    /**
     * The context must be an Activity because of the cast below. The result is delivered to that
     * activity's onActivityResult under requestCode, with result code 1.
     */
    public static void intentTo(Context activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, EditInvestorAddWrokActivity.class);
        intent.putExtras(bundle);
        ((Activity) activity).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_investor_add_work);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // getExtras() is used without a null check, so the launch must always carry a bundle, as
        // intentTo provides.
        page = intent.getExtras().getInt("page");
        type = intent.getExtras().getInt("type");//0新增,1编辑

        // Type 0 shows the add title; any other value is treated as edit and reveals the delete
        // action in the title bar.
        if (type == 0) {
            tvTitleCommond.setText(mContext.getString(R.string.添加任职履历));
        } else {//编辑
            tvTitleCommond.setText(mContext.getString(R.string.编辑任职履历));
            tvFinish.setVisibility(View.VISIBLE);
            tvFinish.setTextColor(getResources().getColor(R.color.color_999999));
            tvFinish.setText(mContext.getString(R.string.删除));
        }

        name = intent.getExtras().getString("name");
        contentString = intent.getExtras().getString("contentString");
        hintname = intent.getExtras().getString("hintname");
        beanIndex = intent.getExtras().getInt("beanIndex");
        // Defaults are created for a missing record, company or project so that the later getter
        // and setter calls never hit null.
        careerBean = (PeopleCareerBean) intent.getSerializableExtra("workBean");
        if (careerBean == null) {
            careerBean = new PeopleCareerBean();
        }
        companyBean = careerBean.getCompany_data();
        if (companyBean == null) {
            companyBean = new PeopleCareerBean.CompanyDataBean();
        }
        project_data = careerBean.getProject_data();
        if (project_data == null) {
            project_data = new ProjectDataItemBean();
        }
        // Edit mode copies every stored value into both the views and the working fields, so
        // saving without touching a control keeps the original values.
        if (type == 1) {//编辑工作经历
            if (careerBean != null) {
                if (careerBean != null) {
                    // The views show formatted dates, but startTime and endTime keep the raw
                    // stored strings, because the save step parses those strings and not the
                    // displayed text.
                    String showStarttime = DataUtils.getTime(careerBean.getDate_started());
                    String showEndtime = DataUtils.getTime(careerBean.getDate_ended());
                    tvStartTime.setText(showStarttime);
                    tvEndTime.setText(showEndtime);
                    startTime = careerBean.getDate_started();
                    endTime = careerBean.getDate_ended();

                    job_title = careerBean.getJob_title();
                    etCompanyPosition.setText(careerBean.getJob_title());
                    id = careerBean.getId();
                    // The position level picker writes to these same two fields, so a later pick
                    // replaces what was loaded here.
                    KeyValueBean job_position_data = careerBean.getJob_position_data();
                    if (job_position_data != null) {
                        user_position_levl_id = job_position_data.getKey();
                        user_position_levl = job_position_data.getValue();
                        tvPosition_levl.setText(user_position_levl);
                    }

                    String job_email = careerBean.getJob_email();
                    if (!TextUtils.isEmpty(job_email)) {
                        is_project_contact = "1";
                        tvContactEmail.setText(job_email);
                    }
                    is_master = careerBean.getIs_master();
                }
                // A company with a guid wins, and selcetType becomes 0 (institution). Otherwise
                // the project data is used and selcetType becomes 1, so exactly one of capital_id
                // and project_guid is filled here.
                if (companyBean != null && !TextUtils.isEmpty(companyBean.getGuid())) {
                    company = companyBean.getName();
                    etCompanyName.setText(company);
                    capital_id = companyBean.getGuid();
                    selcetType = 0;
                } else if (project_data != null) {
                    project_name = project_data.getName();
                    etCompanyName.setText(project_name);
                    project_guid = project_data.getGuid();
                    selcetType = 1;
                }
                // Anything other than "1", including null, counts as having left the job.
                if (!TextUtils.isEmpty(careerBean.getIs_current()) && careerBean.getIs_current().equals("1")) {
                    is_current = "1";
                    tvIsJob.setText(mContext.getString(R.string.在职));
                } else {
                    tvIsJob.setText(mContext.getString(R.string.已离职));
                    is_current = "0";
                }
                licensePic = careerBean.getIdentity_info();
                identity_info_full_path = careerBean.getIdentity_info_full_path();
                ImageLoad.loadImage(mContext, ivCard, identity_info_full_path, R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);
            }
        }

        // Runs in both modes so that the two switch images and the email row match the flags. In
        // add mode both flags are still "0", so both switches start off.
        if (!TextUtil.isEmpty(is_project_contact) && is_project_contact.equals("1")) {
            switch_project_contact.setBackgroundResource(R.drawable.set_btn_kai);
            ll_email.setVisibility(View.VISIBLE);
        } else {
            switch_project_contact.setBackgroundResource(R.drawable.set_btn_guan);
            ll_email.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(is_master) && is_master.equals("1")) {
            switch_is_master.setBackgroundResource(R.drawable.set_btn_kai);
        } else {
            switch_is_master.setBackgroundResource(R.drawable.set_btn_guan);
        }

        // The network fetch refreshes the cached level list. initPositionDataLevl runs right away
        // from whatever is already cached, so the picker can work before the request returns.
        getPositionLevlData(false);
        initPositionDataLevl();
    }

    @OnClick({R.id.rl_finish, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_is_job, R.id.ll_position_levl, R.id.ll_license,
            R.id.rl_back, R.id.switch_is_master, R.id.switch_project_contact, R.id.tv_contact_email, R.id.tv_save, R.id.et_company_name})
    public void onViewClicked(View view) {
        // These locals are only used by the save branch, which reassigns them before use.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.et_company_name://选择公司
                buildPopuwindow(llCompanyPosition);
                break;
            // The status picker is rebuilt on each tap, which also resets its wheel to the first
            // option.
            case R.id.ll_is_job://选择是否在职
                OpenKeyboardUtils.hideKeyboard(mContext, etCompanyPosition);
                timeState = 0;
                initOptionsData_field();
                if (oneOptions != null) {
                    oneOptions.show();
                }
                break;
            // Both date rows share one picker. timeState, set just before it is built, decides
            // whether the pick lands in the start or the end field.
            case R.id.ll_start_time://开始时间
                OpenKeyboardUtils.hideKeyboard(mContext, etCompanyPosition);
                timeState = 0;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.ll_end_time://结束时间
                OpenKeyboardUtils.hideKeyboard(mContext, etCompanyPosition);
                timeState = 1;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.ll_position_levl://选择职务级别
                OpenKeyboardUtils.hideKeyboard(mContext, etCompanyPosition);
                // With no level list, the click only starts a fetch. The fetch rebuilds the picker
                // but does not show it, so the user must tap again.
                if (positionListLevl == null || positionListLevl == null || positionListLevl.size() == 0) {
                    getPositionLevlData(true);
                } else {
                    oneOptionsLevl.show();
                }
                break;
            case R.id.ll_license://身份信息
                // Type 2 routes the chosen image through request codes 5004 and 5005, which
                // compress it and upload it as identity info.
                openCameraType = 2;
                selectPh();
                break;
            case R.id.rl_back:
                finish();
                break;
            // Delete only reports back with type 2 and the unchanged record and beanIndex; any
            // removal is up to the caller.
            case R.id.rl_finish://删除
                DialogHelp.dialog(EditInvestorAddWrokActivity.this, mContext.getString(R.string.提示), mContext.getString(R.string.您确定要删除吗_),
                        mContext.getString(R.string.确定), mContext.getString(R.string.取消), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                bundle.putInt("beanIndex", beanIndex);
                                bundle.putSerializable("workBean", careerBean);
                                intent.putExtras(bundle);
                                setResult(1, intent);
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            // Switching on requires careerBean's is_current to be "1", not the is_current field,
            // so it relies on the status picker keeping the bean up to date. Switching off always
            // works.
            case R.id.switch_is_master://是否主职
                if (!TextUtil.isEmpty(is_master) && is_master.equals("1")) {
                    switch_is_master.setBackgroundResource(R.drawable.set_btn_guan);
                    is_master = "0";
                } else {
                    //只有在职的情况下才可以选择替换主要工作
                    if (!TextUtils.isEmpty(careerBean.getIs_current()) && careerBean.getIs_current().equals("1")) {
                        switch_is_master.setBackgroundResource(R.drawable.set_btn_kai);
                        is_master = "1";
                        MyToastUtils.show(mContext.getString(R.string.您的主职工作已替换));
                    } else {
                        MyToastUtils.show(mContext.getString(R.string.您已离职_不可再将此工作经历做为主职工作));
                    }
                }
                break;
            // The email text is cleared in both directions. Turning the switch on therefore always
            // starts from an empty email, which save will reject until one is entered.
            case R.id.switch_project_contact://是否开放邮箱
                if (!TextUtil.isEmpty(is_project_contact) && is_project_contact.equals("1")) {
                    switch_project_contact.setBackgroundResource(R.drawable.set_btn_guan);
                    is_project_contact = "0";
                    ll_email.setVisibility(View.GONE);
                    tvContactEmail.setText("");
                } else {
                    switch_project_contact.setBackgroundResource(R.drawable.set_btn_kai);
                    is_project_contact = "1";
                    ll_email.setVisibility(View.VISIBLE);
                    tvContactEmail.setText("");
                }
                break;
            // Existing text opens the edit form and empty text opens the new-email form. Both
            // answer on request code 9000, where the result extra "one_con_str" fills this view.
            case R.id.tv_contact_email://公开邮箱
                String emailString = tvContactEmail.getText().toString();
                if (!TextUtils.isEmpty(emailString)) {
                    FormEditEmailActivity.intentTo(EditInvestorAddWrokActivity.this, emailString, 9000);
                } else {
                    FormEmailActivity.intentTo(EditInvestorAddWrokActivity.this, "", 9000);
                }
                break;
            // Checks run in this order and stop at the first failure: start text, end text, end
            // after start, a company or project chosen, a job title, an uploaded identity image,
            // and an email when the email row is public.
            case R.id.tv_save://保存
                String showStartTime = tvStartTime.getText().toString();
                if (TextUtils.isEmpty(showStartTime)) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.开始时间不能为空));
                    return;
                }
                String showEndTime = tvEndTime.getText().toString();
                if (TextUtils.isEmpty(showEndTime)) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.结束时间不能为空));
                    return;
                }
                // If either string fails to parse, both values end up 0 and the check below
                // rejects the save. A null startTime from a record without dates gives the same
                // result.
                long startTimeLong = 0;
                long endTimeLong = 0;
                try {
                    startTimeLong = Long.parseLong(startTime);
                    endTimeLong = Long.parseLong(endTime);
                } catch (Exception e) {
                    startTimeLong = 0;
                }
                // The end must be strictly later. For example, start "1000" and end "1000" fail,
                // while end "1001" passes.
                if (endTimeLong <= startTimeLong) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.开始时间不能大于结束时间));
                    return;
                }
                // The dates are written into the record before the remaining checks, so a later
                // failed check leaves them already updated.
                careerBean.setDate_started(startTime);
                careerBean.setDate_ended(endTime);

                // Either guid is enough, whichever selection path set it.
                if (TextUtils.isEmpty(project_guid) && TextUtils.isEmpty(capital_id)) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.公司名称不能为空));
                    return;
                }
                job_title = etCompanyPosition.getText().toString();
                if (TextUtils.isEmpty(job_title)) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.职务不能为空));
                    return;
                }
                if (TextUtils.isEmpty(identity_info_full_path)) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.请上传名身份信息));
                    return;
                }
                // When the email is not public, the text is empty because the switch cleared it,
                // so the record gets an empty job email.
                String job_email = tvContactEmail.getText().toString();
                if (!TextUtil.isEmpty(is_project_contact) && is_project_contact.equals("1") && TextUtils.isEmpty(job_email)) {
                    MyToastUtils.show(EditInvestorAddWrokActivity.this, mContext.getString(R.string.企业邮箱不能为空));
                    return;
                }
                careerBean.setJob_email(job_email);
                careerBean.setIs_master(is_master);
                careerBean.setIdentity_info(licensePic);
                careerBean.setIdentity_info_full_path(identity_info_full_path);
                careerBean.setJob_title(job_title);
                if (!TextUtils.isEmpty(id)) {
                    careerBean.setId(id);
                }

                intent = new Intent();
                bundle = new Bundle();
                // The caller tells add from edit by this value, and delete by the value 2.
                bundle.putInt("type", type);//添加或者编辑(添加0,编辑1)
                bundle.putInt("beanIndex", beanIndex);
                bundle.putSerializable("workBean", careerBean);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * @return
     * @Description: 关联项目和机构
     */
    public Map getRequestParams() {
        // The same map instance is cleared and refilled on each call, so a caller that keeps an
        // earlier result sees it change.
        requestMap.clear();
        // selcetType chooses the owner. 0 sends the institution guid with company_type "VC" and an
        // empty project guid; 1 sends the project guid and an empty company guid, without
        // company_type.
        if (selcetType == 0) {//所属项目 0 机构 1 项目
            requestMap.put("company_type", "VC");
            requestMap.put("company_guid", capital_id);
            requestMap.put("project_guid", "");
        } else {
            requestMap.put("project_guid", project_guid);
            requestMap.put("company_guid", "");
        }
        requestMap.put("date_started", startTime);
        requestMap.put("date_ended", endTime);
        if (!TextUtils.isEmpty(id)) {
            requestMap.put("id", id);
        }
        // The title is read live from the input, not from job_title, which is only refreshed on
        // save.
        requestMap.put("job_title", etCompanyPosition.getText().toString());
        return requestMap;
    }


    private PopupWindow popuWindow;
    //搜索
    private ProjectDataItemBean project_data_search;
    /**
     * Project data of the record being edited. In edit mode it supplies the name and guid when the
     * record has no company guid.
     */
    ProjectDataItemBean project_data;
    /**
     * project_guid and capital_id are the two possible owners. Save accepts the entry when either
     * one is non-empty.
     */
    private String project_guid;
    private String project_name;
    private String capital_id;
    private String company;

    /**
     * 公司机构
     */
    private void buildPopuwindow(ViewGroup parent) {
        // Shows a full-screen sheet with two choices. Each choice sets selcetType before opening
        // the search screen, so the result handler and getRequestParams know which kind of owner
        // was picked.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout_project_user_select, null);

        TextView tv_dismis = view.findViewById(R.id.popu_dismis);
        TextView tv_select_project = view.findViewById(R.id.tv_select_project);
        // The project choice opens the search screen with request code 1007, whose result fills
        // the project fields and marks the record as "STARTUP".
        tv_select_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popuWindow != null && popuWindow.isShowing()) {
                    popuWindow.dismiss();
                    popuWindow = null;
                }
                // Setting selcetType before the result arrives means that cancelling the search
                // still leaves the new type in place.
                selcetType = 1;
                SearchProjectForCreateWorkActivity.intentTo(mContext, 1007);
            }
        });

        TextView tv_select_jigou = view.findViewById(R.id.tv_select_jigou);
        // The institution choice uses request code 1006, whose result fills the institution fields
        // and marks the record as "VC".
        tv_select_jigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popuWindow != null && popuWindow.isShowing()) {
                    popuWindow.dismiss();
                    popuWindow = null;
                }
                selcetType = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("page", 1006);
                bundle.putString("name", mContext.getString(R.string.选择机构));
                bundle.putString("hintname", mContext.getString(R.string.请输入所属机构));
                SearchProjectForCreateWorkActivity.intentTo(mContext, 1006);
            }
        });
        popuWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that the outside-touch setting below takes effect.
        popuWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹框可触
        popuWindow.setOutsideTouchable(true);
        popuWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Touches that reach the root view close the sheet. Returning false leaves the event
        // unconsumed. The field is nulled so that the next tap builds a new window.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popuWindow != null && popuWindow.isShowing()) {
                    popuWindow.dismiss();
                    popuWindow = null;
                }
                return false;
            }
        });
        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popuWindow != null && popuWindow.isShowing()) {
                    popuWindow.dismiss();
                    popuWindow = null;
                }
            }
        });
    }

    /**
     * 是否在职
     */
    OptionsPickerView oneOptions;// 条件选择器
    /**
     * Two parallel lists: labels for the wheel, and at the same index the code stored in
     * is_current. Index 0 is employed ("1") and index 1 is left ("0").
     */
    private ArrayList<String> oneItems = new ArrayList<String>();
    private ArrayList<String> oneItemsIndex = new ArrayList<String>();

    public void initOptionsData_field() {
        // A new picker is made on each call, and both lists are cleared first so repeated taps
        // never duplicate the options.
        oneOptions = new OptionsPickerView(EditInvestorAddWrokActivity.this);

        oneItems.clear();
        oneItems.add(mContext.getString(R.string.在职));
        oneItems.add(mContext.getString(R.string.已离职));

        oneItemsIndex.clear();
        oneItemsIndex.add("1");
        oneItemsIndex.add("0");
        oneOptions.setPicker(oneItems);
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        oneOptions.setSelectOptions(0);
        // lineSpacingMultiplier is a static field, so this value applies to every wheel created
        // afterwards, not only this one.
        WheelView.lineSpacingMultiplier = 2f;
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = oneItems.get(options1);
                // The code is written into careerBean as well, because the primary-job switch
                // checks the bean and not this field.
                is_current = oneItemsIndex.get(options1);
                tvIsJob.setText(tx);
                careerBean.setIs_current(is_current);
                // Choosing "left" turns the primary-job switch off, because only a current job may
                // be primary.
                if (TextUtils.isEmpty(is_current) || !is_current.equals("1")) {
                    switch_is_master.setBackgroundResource(R.drawable.set_btn_guan);
                    is_master = "0";
                }
            }
        });
    }

    /**
     * 0 means institution and 1 means project. It is set from the loaded record in edit mode and
     * by the selection sheet before each search.
     */
    private int selcetType;//所属项目 0 机构 1 项目

    /**
     * 请求回来的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code. The 500x codes belong to the camera helper flow,
        // 1006 and 1007 to the owner search, 6709 to an external crop, 9000 to the email form and
        // 1014 to the video picker.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A camera capture is not uploaded directly; it goes to cropping, whose result comes
            // back as 5003 and is read from cropUri.
            case 5001:// 拍照
                if (resultCode == RESULT_OK) {
                    cropUri = CameraUtils.getUploadTempFile(EditInvestorAddWrokActivity.this);
                    CameraUtils.cropImage(EditInvestorAddWrokActivity.this, CameraUtils.imageUriFromCamera, cropUri);// 裁剪图片
                }
                break;
            case 5002:// 从相册选择，直接裁剪
                if (resultCode == RESULT_OK) {
                    cropUri = CameraUtils.getUploadTempFile(EditInvestorAddWrokActivity.this);
                    CameraUtils.cropImage(EditInvestorAddWrokActivity.this, data.getData(), cropUri);// 裁剪图片
                }
                break;
            // openCameraTypeDemoLive is only read here and keeps its default 0, so crops are
            // uploaded as type 1. Type 1 uploads only close the progress dialog and change no
            // field.
            case 5003:// 裁剪完成
                if (resultCode == RESULT_OK) {
                    String path = CameraUtils.getPath(EditInvestorAddWrokActivity.this, cropUri);
                    if (openCameraTypeDemoLive == 3) {//DemoLive缩略图
                        fileIsExistsAndUpload(path, 3);
                    } else {
                        fileIsExistsAndUpload(path, 1);
                    }
                }
                break;
            // Codes 5004 and 5005 skip cropping and compress instead. Type 2 makes the upload fill
            // the identity image fields.
            case 5004:// 拍照
                if (resultCode == RESULT_OK) {
                    path = CameraUtils.compressImage(EditInvestorAddWrokActivity.this, CameraUtils.imageUriFromCamera);
                    fileIsExistsAndUpload(path, 2);
                }
                break;
            case 5005:// 从相册选择
                if (resultCode == RESULT_OK) {
                    path = CameraUtils.compressImage(EditInvestorAddWrokActivity.this, data.getData());
                    fileIsExistsAndUpload(path, 2);
                }
                break;
            // The guid and name fields are set from the extras before the check below, but the
            // record itself only changes when the search returned a "newItemBean".
            case 1006:// 机构
                if (data != null) {
                    capital_id = data.getStringExtra("project_id");
                    company = data.getStringExtra("project_name");
                    project_data_search = (ProjectDataItemBean) data.getSerializableExtra("newItemBean");
                    if (project_data_search != null) {
                        etCompanyName.setText(company);
                        // An institution owner clears project_guid and uses the institution guid
                        // as relation_id. The company data is rebuilt so that its logo comes from
                        // the search result.
                        careerBean.setCompany_type("VC");
                        careerBean.setCompany_name(company);
                        careerBean.setCompany_guid(capital_id);
                        careerBean.setProject_guid("");
                        careerBean.setRelation_id(capital_id);
                        PeopleCareerBean.CompanyDataBean companyBean = new PeopleCareerBean.CompanyDataBean();
                        if (project_data_search != null) {
                            companyBean.setName(company);
                            companyBean.setGuid(capital_id);
                            companyBean.setLogo(project_data_search.getLogo());
                            companyBean.setLogo_full_path(project_data_search.getLogo_full_path());
                            careerBean.setCompany_data(companyBean);
                        }
                    }
                }
                break;
            case 1007://所属项目
                if (data != null) {
                    project_guid = data.getStringExtra("project_id");
                    project_name = data.getStringExtra("project_name");
                    project_data_search = (ProjectDataItemBean) data.getSerializableExtra("newItemBean");
                    if (project_data_search != null) {
                        etCompanyName.setText(project_name);
                        // A project owner puts the project guid into company_guid, project_guid
                        // and relation_id alike.
                        careerBean.setCompany_type("STARTUP");
                        careerBean.setCompany_name(project_name);
                        careerBean.setCompany_guid(project_guid);
                        careerBean.setProject_guid(project_guid);
                        careerBean.setRelation_id(project_guid);
                        PeopleCareerBean.CompanyDataBean companyBean = new PeopleCareerBean.CompanyDataBean();
                        if (project_data_search != null) {
                            companyBean.setName(project_name);
                            companyBean.setGuid(project_guid);
                            companyBean.setLogo(project_data_search.getLogo());
                            companyBean.setLogo_full_path(project_data_search.getLogo_full_path());
                            careerBean.setCompany_data(companyBean);
                        }
                    }
                }
                break;
            // Runs only when the helper's cropped file exists and does not check resultCode.
            case 6709:
                if (CameraUtils.getCroppedFile(mContext).exists()) {
                    File file = CameraUtils.getCroppedFile(mContext);
                    uploadImage(file, 1);
                }
                break;
            case 9000://公开邮箱
                if (data != null) {
                    String one_con_str = data.getStringExtra("one_con_str");
                    tvContactEmail.setText(one_con_str);
                }
                break;
            // Type 4 is checked against the 100 MB limit in fileIsExistsAndUpload, and uploadImage
            // does not send it.
            case 1014:// 视频 从相册选择
                if (resultCode == RESULT_OK) {
                    String path = CameraUtils.getPath(this, data.getData());
                    fileIsExistsAndUpload(path, 4);
                }
                break;
            default:
                break;
        }
    }

    private void initTimeMethod() {
        // Rebuilt on each tap, starting at the current time. The type limits the wheels to year
        // and month.
        pvTime = new TimePickerView(EditInvestorAddWrokActivity.this, TimePickerView.Type.YEAR_MONTH);
        WheelView.lineSpacingMultiplier = 2;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);

        // The display format has a day part even though the wheels only pick a year and month, so
        // the day shown comes from the returned Date.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String timeTemp = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        tvStartTime.setText(timeTemp);
                        // Milliseconds are divided by 1000 to give seconds. For example,
                        // 1500000000123 ms is stored as "1500000000".
                        startTime = (date.getTime() / 1000) + "";
                    } else {
                        tvEndTime.setText(timeTemp);
                        endTime = (date.getTime() / 1000) + "";
                    }
                }
            }
        });
    }

    /**
     * 获取职务级别筛选项
     */
    private void getPositionLevlData(boolean isShowProgress) {
        // Fetches the position level options. A successful reply is cached as JSON under
        // "bestla_position" and becomes the picker's source.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterPosition())
                .subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                        super.onSuccess(criteriaBean);
                        // The result is ignored when the screen is finishing, so a late reply does
                        // not touch a closing activity.
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {

                            // A null body leaves both the cache and the current list unchanged.
                            if (criteriaBean != null) {
                                //缓存起来
                                SpUtil.putStr(context, "bestla_position", JSON.toJSONString(criteriaBean));
                                positionListLevl = criteriaBean;
                                // The picker is rebuilt from the cache just written, not from the
                                // list assigned on the line above.
                                initPositionDataLevl();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Holds the level options. It is replaced whenever the picker is rebuilt from the cache, so
     * its index matches the wheel's options.
     */
    List<BangFilterBean> positionListLevl;

    private OptionsPickerView oneOptionsLevl;// 条件选择器
    private ArrayList<String> oneItemsLevl = new ArrayList<String>();
    private ArrayList<String> oneItemsIndexLevl = new ArrayList<String>();

    /**
     * Display name of the chosen level. user_position_levl_id holds its id, which is sent as
     * job_position.
     */
    private String user_position_levl;//职务级别
    private String user_position_levl_id;


    private void initPositionDataLevl() {
        // A picker object always exists after this call, but options and a listener are only set
        // when the cache holds data.
        oneOptionsLevl = new OptionsPickerView(this);
        String positionStrLevl = SpUtil.getStr(context, "bestla_position", "");
        if (!TextUtils.isEmpty(positionStrLevl)) {
            // The list is parsed from the cache and not taken from the network reply, so a first
            // launch with an empty cache shows no options until a fetch succeeds.
            positionListLevl = JSON.parseArray(positionStrLevl, BangFilterBean.class);

            oneItemsLevl.clear();
            for (BangFilterBean bang : positionListLevl) {// 选择器中的选项值
                oneItemsLevl.add(bang.getName());
            }
            oneOptionsLevl.setPicker(oneItemsLevl);
            oneOptionsLevl.setTitle("");
            oneOptionsLevl.setCyclic(false, false, false);
            oneOptionsLevl.setSelectOptions(0);
            WheelView.lineSpacingMultiplier = 2f;
            oneOptionsLevl.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // The label comes from oneItemsLevl and the id from positionListLevl, both at
                    // the same index, because the two lists were filled in the same order.
                    String tx = oneItemsLevl.get(options1);
                    // 返回的分别是三个级别的选中位置

                    if (positionListLevl != null && positionListLevl.size() > 0 && positionListLevl.get(options1) != null) {
                        user_position_levl_id = positionListLevl.get(options1).getId();
                    }
                    // An empty name resets the row to its placeholder in grey; a name shows in the
                    // highlight colour.
                    user_position_levl = tx;
                    if (!TextUtil.isEmpty(user_position_levl)) {
                        tvPosition_levl.setText(user_position_levl);
                        tvPosition_levl.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    } else {
                        tvPosition_levl.setText(mContext.getString(R.string.请选择));
                        tvPosition_levl.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }
                    // The record gets both the bare id and a key/value pair, the same shape that
                    // edit mode reads back in onCreate.
                    KeyValueBean job_position_data = new KeyValueBean();
                    job_position_data.setKey(user_position_levl_id);
                    job_position_data.setValue(user_position_levl);

                    careerBean.setJob_position(user_position_levl_id);
                    careerBean.setJob_position_data(job_position_data);
                }
            });
        }
    }

    /**
     * Compressed file path from the 5004 and 5005 results. It is a field because those cases
     * assign it.
     */
    String path;
    /**
     * Chooses what selectPh opens: 3 opens the video sheet, and other values are passed to the
     * image chooser. This screen sets it to 2 for the identity image.
     */
    private int openCameraType;

    private int openCameraTypeDemoLive;

    /**
     * 选择照片和拍照
     */
    private void selectPh() {
        // All three permissions must already be granted. Otherwise a dialog explains the need, and
        // its confirm button requests CameraUtils.perms with request code 102.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The video sheet is only offered when permissions already exist; onPermissionsGranted
            // always opens the image chooser.
            if (openCameraType == 3) {
                videoPop(EditInvestorAddWrokActivity.this, tvTitleCommond);
            } else {
                CameraUtils.imagePopup(EditInvestorAddWrokActivity.this, tvTitleCommond, openCameraType);
            }
        } else {
            DialogTwoButtonCamera dialogTwoButton = new DialogTwoButtonCamera(mContext);
            dialogTwoButton.setOnMyClickListener(() -> {
                dialogTwoButton.dismiss();
                EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, CameraUtils.perms);
            });
            dialogTwoButton.show();
        }
    }

    /**
     * 发表视频
     *
     * @param activity
     */
    public void videoPop(final Activity activity, View RelayoutPhoto) {
        View view = LayoutInflater.from(activity).inflate(R.layout.user_project_upload_video, null);
        Button btn_photo = (Button) view.findViewById(R.id.btn_video);
        Button btn_camera = (Button) view.findViewById(R.id.btn_cancel);
        RelativeLayout rl_pop = (RelativeLayout) view.findViewById(R.id.rl_pop);
        // The popup is new, so the showing check below always takes the show branch.
        final PopupWindow myPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        myPopup.update();
        myPopup.setFocusable(true);
        myPopup.setTouchable(true);
        myPopup.setBackgroundDrawable(new BitmapDrawable());
        if (myPopup != null && myPopup.isShowing()) {
            myPopup.dismiss();
        } else {
            myPopup.showAtLocation(RelayoutPhoto, Gravity.CENTER, 0, 0);
        }
        // 从相册选择
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks any video through a content chooser; the result comes back as 1014.
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 1014);
                myPopup.dismiss();
            }
        });
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopup.dismiss();
            }
        });
        // A tap on the dimmed background closes the sheet, like the cancel button.
        rl_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopup.dismiss();
            }
        });
    }

    /**
     * Thumbnail path and URL filled by type 3 uploads.
     */
    private String demolive_thumh_url = "";
    private String demolive_thumh_path = "";

    private String demolive_audio_url = "";
    private String demolive_audio_path = "";

    private void fileIsExistsAndUpload(String path, int type) {
        // A null return means no file at the path, which shows the wrong-image message. An
        // existing but empty file is ignored silently.
        File file = CameraUtils.fileIsExists(path);
        if (file != null) {
            long fileSize = file.length();
            if (fileSize > 0) {
                // Integer megabytes are compared, and only videos (type 4) are limited. For
                // example, 110100480 bytes gives 105 and is rejected, while a size just under 101
                // MB gives 100 and passes.
                if (fileSize / (1024 * 1024) > 100 && type == 4) {
                    MyToastUtils.show(this, mContext.getString(R.string.视频请选择低于100M的上传_));
                    return;
                }
                uploadImage(file, type);
            }
        } else {
            MyToastUtils.show(this, mContext.getString(R.string.请选择正确的图片_));
        }
    }

    /**
     * @param file       上传图片
     * @param actionType
     */
    public void uploadImage(File file, final int actionType) {
        // A null file returns before any progress dialog is shown.
        if (file == null) {
            return;
        }
        //上传进度弹出框
        if (actionType != 3) {
            // Type 3 uploads run without a progress dialog, and the success path skips dismissing
            // it for that type.
            hud2 = ProgressHUD.showLong2(mContext, mContext.getString(R.string.正在上传_请稍等_));
        }
        // Type 4 gets no request at all.
        if (actionType != 4) {//视频不在此上传
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes as a single multipart part named "file" with its own file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImage(body))
                    .subscribe(new NormalSubscriber<UpLoadImageBeen>(EditInvestorAddWrokActivity.this) {
                        @Override
                        public void onSuccess(UpLoadImageBeen result) {
                            super.onSuccess(result);

                            if (hud2 != null && hud2.isShowing() && actionType != 3) {
                                hud2.dismiss();
                            }

                            // Type 2 stores both results. The upload path is saved as
                            // identity_info, and the display URL is shown in the card view and is
                            // also what save requires.
                            if (actionType == 2) {//身份信息
                                licensePic = result.getUpload_path();
                                identity_info_full_path = result.getDisplay_url();
                                ImageLoad.loadImage(mContext, ivCard, result.getDisplay_url(), R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);
                            } else if (actionType == 3) {//DemoLive 缩略图上传
                                // These values stay only in the thumbnail fields; nothing here
                                // puts them into careerBean.
                                demolive_thumh_path = result.getUpload_path();
                                demolive_thumh_url = result.getDisplay_url();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            // On failure the dialog is closed and every field keeps its earlier
                            // value, so a failed identity upload leaves save blocked if no image
                            // was present before.
                            if (hud2 != null && hud2.isShowing()) {
                                hud2.dismiss();
                            }
                        }
                    });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached after the request from selectPh is granted; the image chooser opens using the
        // type set before the request.
        CameraUtils.imagePopup(EditInvestorAddWrokActivity.this, tvTitleCommond, openCameraType);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On a denial a dialog offers the system settings, where the permissions can be granted by
        // hand.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The system result is forwarded to EasyPermissions, which then calls onPermissionsGranted
        // or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
