/*
 * Collects an investor's profile (avatar, name, phone, city, e-mail, position level, job title,
 * name card, attention domain and stage, institution) and submits it through the investorAuth
 * request. onCreate reads the capital_id, companyName and optional CapitalListBean extras and
 * prefills phone and e-mail from UserDb. It then loads auditInvestorDetail, whose result
 * initNoamlMsg copies into the views and the id fields. Taps open pickers built from JSON cached
 * in SpUtil, or sub-screens whose results come back through onActivityResult keyed by request
 * code. Chosen pictures go through CameraUtils and uploadImage, whose type 1 or 2 decides whether
 * header_url or card_url is filled. checkData validates those fields in a fixed order before
 * submit sends getRequestParams.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.NewAddressDataBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.form.FormEditEmailActivity;
import com.jalsalio.bestla.form.FormEmailActivity;
import com.jalsalio.bestla.form.ProjectSingleFormActivity;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.activity.EditDefaultResultActivity;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddCatOldActivity;
import com.jalsalio.bestla.main_investment.activity.FormInvestorAddLunCiActivity;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.ReviewInvestorClaimBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.main_user.utils.CameraUtils;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.search.CapitalSearchListActivity;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ProtocolTouZiRenUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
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
 * 认证投资人 信息填写
 */

public class EditInvestorMsgActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_lingyu)
    LinearLayout llLingyu;
    @BindView(R.id.ll_lunci)
    LinearLayout llLunci;
    /**
     * Province names for the first picker column; options2Items holds, at the same index, that
     * province's city names, and the two _index lists hold the matching ids in the same positions.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<String> options1Items_index = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items_index = new ArrayList<>();
    /**
     * Written only by the city picker listener; initNoamlMsg declares locals with these names, so
     * server data never reaches these two fields.
     */
    private String province = "", city = "";
    /**
     * Sent as location_province_id and location_city_id; filled from the server detail in
     * initNoamlMsg or from the city picker, and city_id stays null for a province without cities.
     */
    private String province_id, city_id;
    /**
     * Progress HUD shown while an image uploads; both upload callbacks dismiss it when it is still
     * showing.
     */
    ProgressHUD hud2;
    /**
     * 职位列表
     */
    List<NewAddressDataBean.CapitalPeoplePosition> positionList;
    private ArrayList<String> oneItems = new ArrayList<>();
    private ArrayList<String> oneItemsIndex = new ArrayList<>();
    //职务
    private ArrayList<String> oneItemsLevl = new ArrayList<>();
    /**
     * Only entries whose data equals "VC", kept in the same order as oneItemsLevl so a picker
     * index maps straight to an id.
     */
    List<BangFilterBean> positionListLevl;//职位， 总裁等
    private ArrayList<String> oneItemsIndexLevl = new ArrayList<>();
    private ArrayList<String> oneItemsdentity = new ArrayList<>();
    private ArrayList<String> oneItemsdentityIndex = new ArrayList<>();
    /**
     * pvOptions is rebuilt by initCityData and oneOptionsLevl by initPositionDataLevl; each
     * rebuild replaces the previous instance.
     */
    private OptionsPickerView pvOptions, oneOptions, oneIdentityOptions, oneOptionsLevl;
    private List<AllProviceItemField> proviceBeans;
    /**
     * Set to true when the server detail already carries a contact e-mail.
     */
    private boolean haveEditEmail = false;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_position_levl)
    LinearLayout llPosition_levl;
    @BindView(R.id.tv_position_levl)
    TextView tvPosition_levl;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_bp_email)
    TextView tv_bp_email;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.iv_card_photo)
    ImageView ivCardPhoto;
    @BindView(R.id.tv_lingyu)
    TextView tvField;
    @BindView(R.id.tv_lunci)
    TextView tvLunci;
    /**
     * The id, not the name, is what checkData requires and what is sent as job_position.
     */
    private String user_position_levl, user_position_levl_id;//职级 名称 id

    /**
     * Reused for every submit; getRequestParams clears it first so no key from an earlier attempt
     * survives.
     */
    Map<String, Object> requestMap = new HashMap<>();
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    TimePickerView pvTime;
    /**
     * 0 means the start date is being picked and 1 the end date; set before initTimeMethod so the
     * listener knows which view and field to fill.
     */
    int timeState;
    /**
     * Both hold seconds since the epoch as decimal strings, produced by the time picker listener.
     */
    private String date_started;
    private String date_ended;
    @BindView(R.id.switch_weituo)
    ImageView switch_weituo;


    private String user_name, user_phone, user_bp_email, user_position;

    /**
     * Upload path of the avatar, not its display URL; checkData refuses to submit while it is
     * empty and it is sent as avatar_image.
     */
    private String header_url;

    /**
     * card_url is the upload path that checkData requires and sends; card_url_path is the full URL
     * used only for display.
     */
    private String card_url, card_url_path, user_company, user_sex;
    private String id_card_url_path;
    ArrayList<String> arrayListAll;
    /**
     * company and capital_id start from the intent extras and are replaced by the institution
     * search result (request 1006); capital_id must be non-empty to submit.
     */
    private String attention, company, capital_id, tzjd_id, industry_id;

    /**
     * user_identity is never changed here and is always sent as investor_type; investor_id is set
     * only from a non-empty people_guid other than "0".
     */
    private String user_identity = "institutional", investor_id = null;
    @BindView(R.id.iv_capital_logo)
    ImageView iv_capital_logo;
    @BindView(R.id.iv_capital_logo_first)
    TextView iv_capital_logo_first;
    @BindView(R.id.tv_capital_name)
    TextView tv_capital_name;
    @BindView(R.id.ll_no_project)
    LinearLayout ll_no_project;
    @BindView(R.id.ll_have_data)
    LinearLayout ll_have_data;
    @BindView(R.id.tv_institution)
    TextView tvInstitution;
    @BindView(R.id.ll_institution)
    LinearLayout ll_institution;
    private ArrayList<BangFilterBean> bd_series;
    /**
     * Comma-style id and name strings for the attention domain and stage; the ids are validated
     * and sent, and both are handed to the sub-screens so they can show the current choice.
     */
    String attention_domain_name = "", attention_domain = "", attention_stage_name = "", attention_stage = "";
    /**
     * 是否推送 bp邮箱
     */
    String push_bp = "1";
    private int maxSize;
    List<Integer> mCheckedIndex;
    /**
     * 是否选择项目
     */
    boolean isCheckProject = false;

    /**
     * @param context
     * @param capital_id
     * @param companyName
     * @param capitalListBean 机构信息，可为空
     */
    public static void intentTo(Context context, String capital_id,String companyName,CapitalListBean capitalListBean) {
        // The bean goes in as a Serializable extra and may be null, which makes onCreate show the
        // empty institution row instead of the logo and name.
        Intent intent = new Intent(context, EditInvestorMsgActivity.class);
        intent.putExtra("capital_id", capital_id);
        intent.putExtra("companyName", companyName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("capitalListBean",capitalListBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor_auth_new);
        // Views must be bound before any of the bound fields below are touched.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.认证投资人));
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText(mContext.getString(R.string.无法认证));
        tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
        // 设置协议
        ProtocolTouZiRenUtils.loginProtocol(this, tv_xieyi);
        company = getIntent().getStringExtra("companyName");
        capital_id = getIntent().getStringExtra("capital_id");
        // The bean only drives which institution row is visible and which logo is shown;
        // capital_id and company still come from their own extras.
        CapitalListBean capitalListBean= (CapitalListBean) getIntent().getSerializableExtra("capitalListBean");
        if(capitalListBean!=null){
            isCheckProject=false;
            // Logo is picked in priority order: a logo URL, else the first character of the name
            // in a text badge, else nothing. A name such as "Acme" shows the badge "A".
            if (!TextUtils.isEmpty(capitalListBean.getLogo_full_path())) {
                iv_capital_logo_first.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, iv_capital_logo, capitalListBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if(!TextUtils.isEmpty(capitalListBean.getName())){//使用名称第一个字代替
                iv_capital_logo_first.setText(capitalListBean.getName().substring(0,1));
                iv_capital_logo_first.setVisibility(View.VISIBLE);
            }else{
                iv_capital_logo_first.setVisibility(View.GONE);
            }
            // Shows the companyName extra, not the bean's own name.
            tv_capital_name.setText(company);//机构名称
            ll_no_project.setVisibility(View.GONE);
            ll_have_data.setVisibility(View.VISIBLE);
        }else{
            isCheckProject=true;
            ll_no_project.setVisibility(View.VISIBLE);
            ll_have_data.setVisibility(View.GONE);
        }
        // Local values are shown first so the form is filled even if the detail request fails;
        // initNoamlMsg may overwrite them with server values.
        String phone = UserDb.getPhone(mContext);
        if (!TextUtils.isEmpty(phone)) {
            tv_phone.setText(phone);
        }
        //邮箱
        String userEmail = UserDb.getUserEmail(mContext);
        if (!TextUtils.isEmpty(userEmail)) {
            tv_bp_email.setText(userEmail);
            user_bp_email = userEmail;
        }

        // The detail request runs in the background subscriber; its result fills the form through
        // initNoamlMsg.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().auditInvestorDetail())
                .subscribe(new ProgressSubscriberBackGround<ReviewInvestorClaimBean>(context) {
                    @Override
                    public void onSuccess(ReviewInvestorClaimBean investorClaimBean) {
                        super.onSuccess(investorClaimBean);

                        // The response can arrive after the screen closed, so view updates are
                        // skipped when the context is not a live Activity.
                        if (context == null || !(context instanceof Activity)
                                || ((Activity) context).isFinishing()) {
                            return;
                        }
                        initNoamlMsg(investorClaimBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        oneIdentityOptions = new OptionsPickerView(this);
        // Network refresh of position levels; initPositionDataLevl right after builds the picker
        // from the cache at once, so a cached list is usable before the response arrives, and the
        // response rebuilds it.
        getPositionLevlData(false);
        initPositionDataLevl();
        // Builds the city picker only if city JSON is already cached; otherwise ll_city taps fall
        // back to fetching it.
        initCityData();
        BackRequestUtils.getFilters(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies a server-side draft into the form; text is set only for non-empty values, so
     * prefilled phone and e-mail survive when the server has none. A null bean only repeats the
     * UserDb prefill.
     */
    public void initNoamlMsg(ReviewInvestorClaimBean investorClaimBean) {
        if (investorClaimBean != null) {
            UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
            // The server avatar wins over the logged-in user's avatar; either way header_url gets
            // the upload path while the view loads the display URL, so an existing avatar passes
            // checkData without a new upload.
            if (!TextUtils.isEmpty(investorClaimBean.getAvatar_image_full_path())) {
                ImageLoad.loadCicleImage(this, iv_header, investorClaimBean.getAvatar_image_full_path(), R.drawable.zhanwei_img_cicle_upload, ImageView.ScaleType.CENTER_CROP);
                header_url = investorClaimBean.getAvatar_image();
            } else {
                if (userBean != null) {
                    ImageLoad.loadCicleImage(this, iv_header, userBean.getAvatar(), R.drawable.zhanwei_img_cicle_upload, ImageView.ScaleType.CENTER_CROP);
                    header_url = userBean.getAvatar_upload();
                }
            }

            if (!TextUtils.isEmpty(investorClaimBean.getFull_name())) {
                tv_name.setText(investorClaimBean.getFull_name());
            }
            IdNameBean location_province_data = investorClaimBean.getLocation_province_data();
            IdNameBean location_city_data = investorClaimBean.getLocation_city_data();
            IdNameBean location_country_data = investorClaimBean.getLocation_country_data();
            // Locals shadow the fields of the same names, so only the ids are kept; the view shows
            // the names joined, e.g. "A" and "B" give "AB", and missing data gives an empty text.
            String province = "", city = "";
            if (location_province_data != null) {
                province_id = location_province_data.getId();
                province = location_province_data.getName();
            }
            if (location_city_data != null) {
                city_id = location_city_data.getId();
                city = location_city_data.getName();
            }
            tv_city.setText(province + city);
            // Server phone wins; otherwise the locally stored phone is shown again.
            if (!TextUtils.isEmpty(investorClaimBean.getContact_telephone())) {
                tv_phone.setText(investorClaimBean.getContact_telephone());
            } else {
                String phone = UserDb.getPhone(mContext);
                if (!TextUtils.isEmpty(phone)) {
                    tv_phone.setText(phone);
                }
            }
            // A server e-mail overrides the UserDb one in both the view and user_bp_email.
            if (!TextUtils.isEmpty(investorClaimBean.getContact_email())) {
                tv_bp_email.setText(investorClaimBean.getContact_email());
                user_bp_email = investorClaimBean.getContact_email();
                haveEditEmail = true;
            }
            card_url = investorClaimBean.getName_card_upload_path();
            card_url_path = investorClaimBean.getName_card_full_path();

            // The choice depends on the upload path, while the image itself is loaded from the
            // full path; without a path the placeholder card is shown.
            if (!TextUtils.isEmpty(card_url)) {
                ImageLoad.loadImage(this, ivCardPhoto, card_url_path, R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);
            } else {
                ImageLoad.loadLocalImage(this, ivCardPhoto, R.drawable.img_minpian, R.drawable.img_minpian);
            }
            user_position_levl_id = investorClaimBean.getJob_position();
            user_position_levl = investorClaimBean.getJob_position_name();
            // Blue text marks a chosen value and grey placeholder text an empty one; the same
            // pattern is used for the stage and domain rows.
            if (!TextUtil.isEmpty(user_position_levl)) {
                tvPosition_levl.setText(user_position_levl);
                tvPosition_levl.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));//设置字体颜色
            } else {
                tvPosition_levl.setText(mContext.getString(R.string.点击选择));
                tvPosition_levl.setTextColor(mContext.getResources().getColor(R.color.color_999999));//设置字体颜色
            }
            ll_position.setVisibility(View.VISIBLE);//显示职位选项
            tvPosition.setText(investorClaimBean.getJob_title());//职位

            // "0" is treated the same as an empty guid.
            if (!TextUtils.isEmpty(investorClaimBean.getPeople_guid()) && !investorClaimBean.getPeople_guid().equals("0")) {
                investor_id = investorClaimBean.getPeople_guid();
            }
            // The row only shows a generic selected label; the ids and names are kept for submit
            // and for preselection in the sub-screen.
            if (!TextUtils.isEmpty(investorClaimBean.getAttention_stage())) {
                attention_stage = investorClaimBean.getAttention_stage();
                attention_stage_name = investorClaimBean.getAttention_stage_name();
                tvLunci.setText(mContext.getString(R.string.已选择));
                tvLunci.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));//设置字体颜色
            } else {
                tvLunci.setText(mContext.getString(R.string.点击选择));
                tvLunci.setTextColor(mContext.getResources().getColor(R.color.color_999999));//设置字体颜色
            }
            if (!TextUtils.isEmpty(investorClaimBean.getAttention_domain())) {
                attention_domain_name = investorClaimBean.getAttention_domain_name();
                attention_domain = investorClaimBean.getAttention_domain();
                tvField.setText(mContext.getString(R.string.已选择));
                tvField.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));//设置字体颜色
            } else {
                tvField.setText(mContext.getString(R.string.点击选择));
                tvField.setTextColor(mContext.getResources().getColor(R.color.color_999999));//设置字体颜色
            }
        } else {
            String phone = UserDb.getPhone(mContext);
            if (!TextUtils.isEmpty(phone)) {
                tv_phone.setText(phone);
            }
            //邮箱
            String userEmail = UserDb.getUserEmail(mContext);
            if (!TextUtils.isEmpty(userEmail)) {
                tv_bp_email.setText(userEmail);
                user_bp_email = userEmail;
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_header, R.id.ll_user_name, R.id.ll_position_levl, R.id.ll_finish, R.id.rl_finish, R.id.ll_company, R.id.ll_city, R.id.ll_bp_email, R.id.ll_position, R.id.btn_submit,
            R.id.rl_card_photo, R.id.switch_weituo, R.id.ll_end_time,
            R.id.ll_start_time, R.id.ll_lingyu, R.id.ll_lunci, R.id.ll_no_project, R.id.ll_institution, R.id.ll_have_data})
    public void onViewClicked(View view) {
        // A fresh bundle per tap; each branch that launches a form screen builds its own.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            /**
             * 无法认证
             */
            case R.id.rl_finish:
                // Fetches the version bean first and only then shows the customer service dialog
                // (type 3) built from it; the dialog can be dismissed by tapping outside.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean versionBean) {
                                super.onSuccess(versionBean);
                                CustomerServiceDialog loginoutDialog = new CustomerServiceDialog(3, mContext, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean isCheck) {

                                    }
                                });
                                loginoutDialog.setCanceledOnTouchOutside(true);
                                loginoutDialog.setCancelable(true);
                                loginoutDialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                break;
            case R.id.rl_header:
                // openCameraType records which image the picture is for; selectPh and
                // onPermissionsGranted pass it on to CameraUtils.imagePopup.
                openCameraType = 1;
                selectPh();
                break;
            case R.id.rl_card_photo:
                openCameraType = 2;
                selectPh();
                break;
            case R.id.ll_user_name:
                bundle = new Bundle();
                bundle.putString("one_con_str", tv_name.getText().toString());
                bundle.putInt("page", 1000);
                bundle.putString("name", mContext.getString(R.string.姓名));
                bundle.putString("hintname", mContext.getString(R.string.请填写姓名));
                // Request code 1000 is handled in onActivityResult, which writes the returned
                // one_con_str back into tv_name.
                ProjectSingleFormActivity.intentTo(this, bundle, 1000);
                break;
            case R.id.ll_company:
                bundle = new Bundle();
                bundle.putString("one_con_str", tv_company.getText().toString());
                bundle.putInt("page", 1005);
                bundle.putString("name", mContext.getString(R.string.公司名称));
                bundle.putString("hintname", mContext.getString(R.string.请填写公司名称));
                bundle.putInt("type", 0);
                ProjectSingleFormActivity.intentTo(this, bundle, 1005);
                break;
            // All three institution rows open the same search screen; its result arrives as
            // request 1006 and replaces company, capital_id and the logo.
            case R.id.ll_no_project:
            case R.id.ll_institution:
            case R.id.ll_have_data:
                bundle = new Bundle();
                bundle.putString("one_con_str", tvInstitution.getText().toString());
                bundle.putInt("page", 1006);
                bundle.putString("name", mContext.getString(R.string.所属机构));
                bundle.putString("hintname", mContext.getString(R.string.请输入所属机构));
                CapitalSearchListActivity.intentTo(mContext,1006);
                break;
            // Current names and ids go along so the sub-screen can preselect them; the result
            // comes back as 1003. The stage row below does the same with 1104.
            case R.id.ll_lingyu:
                bundle = new Bundle();
                bundle.putString("invest_ids", attention_domain_name);
                bundle.putString("invest_id", attention_domain);
                FormInvestorAddCatOldActivity.intentTo(this, bundle, 1003);
                break;
            case R.id.ll_lunci:
                bundle = new Bundle();
                bundle.putString("invest_ids", attention_stage_name);
                bundle.putString("invest_id", attention_stage);
                FormInvestorAddLunCiActivity.intentTo(this, bundle, 1104);
                break;
            case R.id.ll_position:
                bundle = new Bundle();
                bundle.putString("one_con_str", tvPosition.getText().toString());
                bundle.putInt("page", 1106);
                bundle.putString("name", mContext.getString(R.string.职位));
                bundle.putString("hintname", mContext.getString(R.string.请填写职位));
                bundle.putInt("type", 0);
                ProjectSingleFormActivity.intentTo(this, bundle, 1106);
                break;
            // An existing address opens the edit screen, an empty one the new-address screen; both
            // reply under 9000.
            case R.id.ll_bp_email:
                //邮箱
                if (!TextUtils.isEmpty(user_bp_email)) {
                    FormEditEmailActivity.intentTo(this, user_bp_email, 9000);
                } else {
                    FormEmailActivity.intentTo(this, "", 9000);
                }
                break;
            // Without cached cities the tap only shows a toast, asks for the city list and
            // rebuilds from whatever the cache holds, so the picker may open only on a later tap.
            case R.id.ll_city:
                if (proviceBeans != null) {
                    pvOptions.show();
                } else {
                    MyToastUtils.show(this, mContext.getString(R.string.数据获取中));
                    BackRequestUtils.allcity(this);
                    initCityData();
                }
                break;

            // An empty list triggers a fetch instead of opening the picker; the fetch rebuilds the
            // picker, and the next tap shows it.
            case R.id.ll_position_levl:
                if (positionListLevl == null || positionListLevl == null || positionListLevl.size() == 0) {
                    getPositionLevlData(true);
                } else {
                    oneOptionsLevl.show();
                }
                break;

            case R.id.ll_start_time:
                // timeState must be set before initTimeMethod builds the picker, because its
                // listener reads it at selection time.
                timeState = 0;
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
            /**
             * 提交
             */
            case R.id.btn_submit:
                checkData();
                break;
            /**
             * 推送bp邮箱开关
             */
            case R.id.switch_weituo:
                // "1" switches to off and "0"; any other value, including empty, switches to on
                // and "1".
                if (!TextUtil.isEmpty(push_bp) && push_bp.equals("1")) {
                    switch_weituo.setBackgroundResource(R.drawable.set_btn_guan);
                    push_bp = "0";
                } else {
                    switch_weituo.setBackgroundResource(R.drawable.set_btn_kai);
                    push_bp = "1";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops, so the user
     * sees one message at a time; submit runs only when every check passes. Phone and city are
     * read or sent without a check here.
     */
    public void checkData() {
        //头像
        if (TextUtils.isEmpty(header_url)) {
            MyToastUtils.show(context, mContext.getString(R.string.请设置头像_));
            return;
        }
        // Values are read from the views, so text written by the result screens counts.
        user_name = tv_name.getText().toString();
        if (TextUtils.isEmpty(user_name)) {
            MyToastUtils.show(context, mContext.getString(R.string.请填写姓名_));
            return;
        }
        user_phone = tv_phone.getText().toString();
        if (TextUtils.isEmpty(user_position_levl_id)) {
            MyToastUtils.show(this, mContext.getString(R.string.请选择职级_));
            return;
        }
        //职位
        user_position = tvPosition.getText().toString();
        if (TextUtils.isEmpty(user_position)) {
            MyToastUtils.show(this, mContext.getString(R.string.请填写职位_));
            return;
        }
        //邮箱
        user_bp_email = tv_bp_email.getText().toString();
        if (TextUtils.isEmpty(user_bp_email)) {
            MyToastUtils.show(mContext.getString(R.string.企业邮箱) + mContext.getString(R.string.不能为空));
            return;
        }

        if (TextUtils.isEmpty(card_url)) {
            MyToastUtils.show(this, mContext.getString(R.string.请设置名片_工牌));
            return;
        }
        //关注领域
        if (TextUtils.isEmpty(attention_domain)) {
            MyToastUtils.show(this, mContext.getString(R.string.请选择关注领域_));
            return;
        }
        //关注轮次
        if (TextUtils.isEmpty(attention_stage)) {
            MyToastUtils.show(this, mContext.getString(R.string.请选择关注轮次_));
            return;
        }
        if (TextUtils.isEmpty(capital_id)) {
            MyToastUtils.show(this, mContext.getString(R.string.请选择机构_));
            return;
        }
        submit();
    }


    /**
     * Maps each form field to its server key, for example company to vc_agency and capital_id to
     * vc_agency_guid; the map returned is ArrayListUtils.removeNullMap applied to requestMap.
     */
    public Map getRequestParams() {
        requestMap.clear();
        requestMap.put("avatar_image", header_url);
        requestMap.put("full_name", user_name);
        requestMap.put("location_province_id", province_id);
        requestMap.put("location_city_id", city_id);
        requestMap.put("contact_telephone", user_phone);
        requestMap.put("contact_email", user_bp_email);
        requestMap.put("investor_type", user_identity);
        requestMap.put("job_title", user_position);
        requestMap.put("vc_agency", company);
        requestMap.put("vc_agency_guid", capital_id);
        requestMap.put("name_card_upload_path", card_url);
        requestMap.put("job_position", user_position_levl_id);
        requestMap.put("attention_domain", attention_domain);
        requestMap.put("attention_stage", attention_stage);
        requestMap.put("push_bp", push_bp);
        return ArrayListUtils.removeNullMap(requestMap);
    }


    public void submit() {
        // On success it opens the result screen with 2, sends the status broadcast and closes this
        // screen; failures are left to the ProgressSubscriber base handling.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investorAuth(getRequestParams())).subscribe(new ProgressSubscriber<Object>(this) {
            @Override
            public void onSuccess(Object resultBean) {
                super.onSuccess(resultBean);
                EditDefaultResultActivity.intentTo(mContext, 2);
                BroadcastManager.refeshIndtifyStatus(mContext);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A camera shot goes to cropping with no explicit output Uri; the crop reply comes
            // back as 5003 and is uploaded as the avatar (type 1).
            case 5001://拍照后裁剪
                if (resultCode == Activity.RESULT_OK) {
                    CameraUtils.cropImage(this, CameraUtils.imageUriFromCamera, null);
                }
                break;
            case 5002://本地图库后裁剪
                // A gallery pick is cropped into cropUri before the 5003 reply.
                if (resultCode == Activity.RESULT_OK) {
                    CameraUtils.cropImage(this, data.getData(), cropUri);
                }
                break;
            case 5003://裁剪结果
                if (resultCode == Activity.RESULT_OK) {
                    uploadImage(CameraUtils.handleCropResult(this, data), 1);
                }
                break;
            // Uncropped camera shots are compressed and uploaded as the name card (type 2); an
            // exception in compression or upload is swallowed, so nothing is shown to the user.
            case 5004://拍照
                if (resultCode == Activity.RESULT_OK) {
                    Uri fileUri = CameraUtils.imageUriFromCamera;
                    try {
                        //压缩处理图片
                        String realfileName = CameraUtils.compressImage(this, fileUri);
                        fileIsExistsAndUpload(realfileName, 2);
                    } catch (Exception e) {
                    }
                }
                break;
            case 5005://本地图库
                // Gallery picks under 5005 go straight to upload as the name card, without
                // cropping or compression.
                if (resultCode == Activity.RESULT_OK) {
                    File realPathFromUriFile = CameraUtils.getRealPathFromUriFile(this, data.getData());
                    uploadImage(realPathFromUriFile, 2);
                }
                break;

            case 1000://姓名
                // Form results are applied whenever an intent comes back, without checking
                // resultCode.
                if (data != null) {
                    tv_name.setText(data.getStringExtra("one_con_str"));
                }
                break;
            case 1003://关注领域
                if (data != null) {
                    // An empty returned id resets the row to the grey placeholder, so clearing the
                    // choice in the sub-screen also clears it here.
                    attention_domain_name = data.getStringExtra("invest_ids");
                    attention_domain = data.getStringExtra("invest_id");
                    String invest_id_show = data.getStringExtra("invest_id_show");
                    if (!TextUtil.isEmpty(attention_domain)) {
                        tvField.setText(mContext.getString(R.string.已选择));
                        tvField.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));//设置字体颜色
                    } else {
                        tvField.setText(mContext.getString(R.string.点击选择));
                        tvField.setTextColor(mContext.getResources().getColor(R.color.color_999999));//设置字体颜色
                    }
                    // The raw id and name lists from the same reply are kept alongside the joined
                    // strings.
                    idList = data.getStringArrayListExtra("idList");
                    idNameList = data.getStringArrayListExtra("idNameList");
                }
                break;
            case 1005://公司
                if (data != null) {
                    String one_con_str = data.getStringExtra("one_con_str");
                    tv_company.setText(one_con_str);
                }
                break;
            case 6709://裁剪后的图片
                // Only a confirmed crop whose file actually exists is uploaded, and always as the avatar.
                if (resultCode == Activity.RESULT_OK && CameraUtils.getCroppedFile(mContext).exists()) {
                    uploadImage(CameraUtils.getCroppedFile(mContext), 1);
                }
                break;
            case 1006://所属机构
                if (data != null) {
                    // Replaces both the name and capital_id used for submit, switches to the
                    // filled institution row and picks the logo with the same three-way rule as
                    // onCreate.
                    company = data.getStringExtra("company");
                    capital_id = data.getStringExtra("capital_id");//机构
                    String tech_code_logo_full_path = data.getStringExtra("logo_full_path");
                    tvInstitution.setText(company);
                    ll_no_project.setVisibility(View.GONE);
                    ll_have_data.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(tech_code_logo_full_path)) {
                        iv_capital_logo_first.setVisibility(View.GONE);
                        ImageLoad.loadCicleRadiusImage(mContext, iv_capital_logo, tech_code_logo_full_path, R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                    } else if(!TextUtils.isEmpty(company)){//使用名称第一个字代替
                        iv_capital_logo_first.setText(company.substring(0,1));
                        iv_capital_logo_first.setVisibility(View.VISIBLE);
                    }else{
                        iv_capital_logo_first.setVisibility(View.GONE);
                    }
                    tv_capital_name.setText(company);
                }
                break;
            case 1104://关注轮次
                if (data != null) {
                    attention_stage_name = data.getStringExtra("invest_ids");
                    attention_stage = data.getStringExtra("invest_id");
                    String invest_id_show = data.getStringExtra("invest_id_show");
                    if (!TextUtil.isEmpty(attention_stage)) {
                        tvLunci.setText(mContext.getString(R.string.已选择));
                        tvLunci.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));//设置字体颜色
                    } else {
                        tvLunci.setText(mContext.getString(R.string.点击选择));
                        tvLunci.setTextColor(mContext.getResources().getColor(R.color.color_999999));//设置字体颜色
                    }
                }
                break;
            case 1106://职位
                if (data != null) {
                    String one_con_str = data.getStringExtra("one_con_str");
                    tvPosition.setText(one_con_str);
                }
                break;
            // The returned address updates both the view and user_bp_email.
            case 9000:
                if (data != null) {
                    tv_bp_email.setText(data.getStringExtra("one_con_str"));
                    user_bp_email = data.getStringExtra("one_con_str");
                }
                break;

            default:
        }
    }


    /*
      获取职务列表
     */
    private void getPositionLevlData(boolean isClick) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterPosition())
                .subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                        super.onSuccess(criteriaBean);
                        // Same guard as the detail request: a response for a finishing screen is
                        // dropped before touching state.
                        if (context == null || !(context instanceof Activity)
                                || ((Activity) context).isFinishing()) {
                            return;
                        }
                        if (criteriaBean != null) {
                            SpUtil.putStr(context, "bestla_position", JSON.toJSONString(criteriaBean));
                            positionListLevl = new ArrayList<>();
                            for (int i = 0; i < criteriaBean.size(); i++) {
                                if (criteriaBean.get(i).getData().equals("VC")) {
                                    positionListLevl.add(criteriaBean.get(i));
                                }
                            }
                            initPositionDataLevl();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * 设置 职务数据
     */
    private void initPositionDataLevl() {
        // A new picker is created on every call; with an empty cache it stays without items or
        // listener, and positionListLevl is left as it was.
        oneOptionsLevl = new OptionsPickerView(EditInvestorMsgActivity.this);
        String str = SpUtil.getStr(context, "bestla_position", "");
        if (!TextUtils.isEmpty(str)) {
            ArrayList<BangFilterBean> list = (ArrayList<BangFilterBean>) JSON.parseArray(str, BangFilterBean.class);
            positionListLevl = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getData().equals("VC")) {
                    positionListLevl.add(list.get(i));
                }
            }
            // Clearing keeps the names from piling up when the picker is rebuilt after a fetch.
            oneItemsLevl.clear();
            for (BangFilterBean bangFilterBean : positionListLevl) {
                oneItemsLevl.add(bangFilterBean.getName());
            }
            oneOptionsLevl.setPicker(oneItemsLevl);
            oneOptionsLevl.setTitle("");
            oneOptionsLevl.setCyclic(false, false, false);
            // The wheel opens on the first level; WheelView.lineSpacingMultiplier is a static
            // field, so the spacing applies to every wheel created afterwards.
            oneOptionsLevl.setSelectOptions(0);
            WheelView.lineSpacingMultiplier = 2;//调整 行距

            oneOptionsLevl.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    String tx = oneItemsLevl.get(options1);
                    if (positionListLevl != null && positionListLevl.size() > 0) {
                        if (positionListLevl.get(options1) != null) {
                            user_position_levl_id = positionListLevl.get(options1).getId();
                        }
                    }
                    user_position_levl = tx;
                    if (!TextUtil.isEmpty(user_position_levl)) {
                        tvPosition_levl.setText(user_position_levl);
                        tvPosition_levl.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));//设置字体颜色
                    } else {
                        tvPosition_levl.setText(mContext.getString(R.string.点击选择));
                        tvPosition_levl.setTextColor(mContext.getResources().getColor(R.color.color_999999));//设置字体颜色
                    }
                }
            });
        }

    }

    /**
     * 城市区域数据
     */
    public void initCityData() {
        // Builds a two-column province and city picker from cached city JSON; with nothing cached
        // the new picker is left empty and proviceBeans stays as it was.
        pvOptions = new OptionsPickerView(EditInvestorMsgActivity.this);
        String str = SpUtil.getStr(context, "bestla_city", "");
        if (!TextUtils.isEmpty(str)) {
            proviceBeans = JSON.parseArray(str, AllProviceItemField.class);
            options1Items.clear();
            options1Items_index.clear();
            for (int i = 0; i < proviceBeans.size(); i++) {//遍历省份
                options1Items.add(proviceBeans.get(i).getName());// 省份名称
                // Ids are stored as strings so they can be sent without conversion.
                options1Items_index.add(proviceBeans.get(i).getId() + "");
                List<AllProviceItemField.CityBean> city = proviceBeans.get(i).getCity();// 该省的城市列表
                ArrayList<String> city_str = new ArrayList<>();
                ArrayList<String> city_id = new ArrayList<>();
                if (city != null && city.size() > 0) {
                    for (int j = 0; j < city.size(); j++) {
                        city_str.add(city.get(j).getName());
                        city_id.add(city.get(j).getId() + "");
                    }
                } else {
                    city_str.add("");
                }
                options2Items.add(city_str);
                options2Items_index.add(city_id);
            }
            // true links the columns, so the second column shows the cities of the province
            // selected in the first.
            pvOptions.setPicker(options1Items, options2Items, true);
            pvOptions.setTitle("");
            pvOptions.setCyclic(false, false, false);
            pvOptions.setSelectOptions(0, 0);
            WheelView.lineSpacingMultiplier = 2;//调整 行距
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    city = options2Items.get(options1).get(option2);
                    city_id = options2Items_index.get(options1).isEmpty() ? null : options2Items_index.get(options1).get(option2);
                    province = options1Items.get(options1);
                    province_id = options1Items_index.get(options1);
                    tv_city.setText(province + city);
                }
            });
        }
    }


    /**
     * 选择日期
     */
    private void initTimeMethod() {
        // A new year-month picker is built on each tap, starting at the current time.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        WheelView.lineSpacingMultiplier = 2;//调整 行距
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);

        // The view shows the date as yyyy-MM-dd, while the field gets whole seconds, e.g. a Date
        // of 1,500,000 ms is stored as "1500".
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String date_str = format.format(date);
                    if (timeState == 0) {
                        tv_start_time.setText(date_str);
                        date_started = date.getTime() / 1000 + "";
                    } else {
                        tv_end_time.setText(date_str);
                        date_ended = date.getTime() / 1000 + "";
                    }
                }
            }
        });

    }


    private int openCameraType;


    /**
     * 判断文件是否存在并上传
     *
     * @param camerPath
     * @param type
     */
    private void fileIsExistsAndUpload(String camerPath, int type) {
        // A missing file shows an error toast; an existing but empty file is skipped without any
        // message.
        File file = CameraUtils.fileIsExists(camerPath);
        if (file != null) {
            if (file.length() > 0) {
                uploadImage(file, type);
            }
        } else {
            MyToastUtils.show(this, mContext.getString(R.string.请选择正确的图片_));
        }

    }

    /**
     * 上传图片
     */
    public void uploadImage(File imageFile, int type) {
        // A null file returns before any HUD is shown, so nothing needs dismissing.
        if (imageFile == null) {
            return;
        }
        hud2 = ProgressHUD.showLong2(this, mContext.getString(R.string.上传中_));
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        // The file goes up as a single multipart part named "file", with the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imageFile.getName(), body);
        final int finalType = type;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImage(filePart)).
                subscribe(new NormalSubscriber<UpLoadImageBeen>(this) {
                    @Override
                    public void onSuccess(UpLoadImageBeen resultBean) {
                        super.onSuccess(resultBean);
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }
                        // Type 1 updates the avatar fields and view, type 2 the name card; any
                        // other type only dismisses the HUD. The upload path is what submit later
                        // sends, the display URL only feeds the image view.
                        if (finalType == 1) {
                            header_url = resultBean.getUpload_path();
                            id_card_url_path = resultBean.getDisplay_url();
                            ImageLoad.loadCicleImage(EditInvestorMsgActivity.this, iv_header, id_card_url_path, R.drawable.zhanwei_img_cicle_upload, ImageView.ScaleType.CENTER_CROP);
                        } else if (finalType == 2) {
                            card_url = resultBean.getUpload_path();
                            card_url_path = resultBean.getDisplay_url();
                            ImageLoad.loadImage(EditInvestorMsgActivity.this, ivCardPhoto, card_url_path, R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (hud2 != null && hud2.isShowing()) hud2.dismiss();
                    }
                });
    }

    private Uri cropUri;

    /**
     * Filled from the attention domain reply (request 1003).
     */
    ArrayList<String> idList = new ArrayList<>();
    ArrayList<String> idNameList = new ArrayList<>();

    /**
     * With the permissions in CameraUtils.perms already granted the picture popup opens at once;
     * otherwise an explanation dialog asks first and then requests them under code 102, and the
     * result comes back through the EasyPermissions callbacks below.
     */
    private void selectPh() {
        String[] perms = CameraUtils.perms;
        if (EasyPermissions.hasPermissions(this, perms)) {
            CameraUtils.imagePopup(this, llActivity, openCameraType);
        } else {
            DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext);
            dialogTwoButtonCamera.setOnMyClickListener(() -> {
                dialogTwoButtonCamera.dismiss();
                // 申请相机相关权限
                EasyPermissions.requestPermissions(
                        EditInvestorMsgActivity.this,
                        getString(R.string.update_head),
                        102,
                        perms);
            });
            dialogTwoButtonCamera.show();
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.tv_investor_name, R.id.tv_investor_phone, R.id.tv_investor_email, R.id.tv_position};
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Opens the same popup as the already-granted path, still using the openCameraType set by
        // the tap.
        CameraUtils.imagePopup(this, llActivity, openCameraType);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Denied permissions lead to the settings dialog, with the denied list passed along.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
