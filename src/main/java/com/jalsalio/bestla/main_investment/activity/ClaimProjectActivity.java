/*
 * Lets a founder or prospective founder claim a company project by filling in contact details,
 * uploading an avatar and a business card (and optionally a video), and submitting them to one of
 * three audit endpoints. onCreate reads the project passed by intentTo, starts the position-list
 * fetch and pre-fills the form from auditPeopleInfo. myClick routes every tap, from picking a
 * project or position to toggling flags and submitting. Picked images come back through
 * onActivityResult, which crops or compresses them and hands them to uploadImage, while videos go
 * through cutUpload and uploadVider in sequential chunks. The upload callbacks write server paths
 * into fields such as licensePic, demolive_thumh_path and demolive_audio_path, which the submit
 * branch then reads, so an upload must finish before its path can be submitted.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.SubmitProjectBean;
import com.jalsalio.bestla.bean.SubmitProjectCompanyDataBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.form.FormEditEmailActivity;
import com.jalsalio.bestla.form.FormEmailActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.ReviewFoundClaimBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.main_user.utils.CameraUtils;
import com.jalsalio.bestla.main_user.utils.FileAccessI;
import com.jalsalio.bestla.utils.FileSizeUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ProtocolTouZiRenUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.jalsalio.bestla.view.ProgressHUD;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen state lives in plain fields shared between click handling, activity results and network
 * callbacks; the EasyPermissions callbacks reopen the image or video chooser once the camera
 * permissions are granted.
 */
public class ClaimProjectActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title_commond)
    TextView tv_titleCommond;

    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    /**
     * Taken from InstanceBean at creation; submit stops with a toast while it is null.
     */
    private UserBean userBean;

    Context mContext;
    /**
     * Server-side id of the person record from the pre-fill; an empty value is turned into null,
     * so every submit endpoint receives null rather than an empty string when no record exists.
     */
    private String people_guid = null;
    private boolean haveEditEmail = false;
    @BindView(R.id.ll_project_contact)
    LinearLayout ll_project_contact;
    @BindView(R.id.switch_project_contact)
    ImageView switch_project_contact;

    @BindView(R.id.view_line)
    View view_line;
    /**
     * Flags sent with every submit as "1" or "0"; both start at "1" and are flipped by their
     * switch views in myClick. For non-founders onCreate forces is_project_contact to "0" and
     * hides its switch.
     */
    String show_entrust = "1";
    String is_project_contact = "1";

    @BindView(R.id.ll_no_project)
    LinearLayout ll_no_project;
    @BindView(R.id.ll_have_data)
    LinearLayout ll_have_data;

    @BindView(R.id.iv_capital_logo)
    ImageView iv_capital_logo;
    @BindView(R.id.iv_capital_logo_first)
    TextView iv_capital_logo_first;
    @BindView(R.id.tv_capital_name)
    TextView tv_capital_name;
    @BindView(R.id.tv_slogan)
    TextView tv_slogan;

    /**
     * Company id sent with the claim; filled from the passed project's guid or from a project
     * picked in the search screen, and submit stops with a toast while it is empty.
     */
    String content_id;

    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_position)
    TextView tvContactPosition;
    @BindView(R.id.tv_contact_position_name)
    TextView tvContactPositionName;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    /**
     * Read from the intent, but the submit branch overwrites it with UserDb.isFounder() before
     * choosing an endpoint, so the extra does not decide which endpoint is called.
     */
    boolean isAuditFounder = false;
    @BindView(R.id.tv_title_renling)
    TextView tv_title_renling;
    @BindView(R.id.switch_weituo)
    ImageView switch_weituo;

    @BindView(R.id.iv_card)
    ImageView ivCard;

    @BindView(R.id.iv_header)
    ImageView iv_header;
    /**
     * Upload path of the business card, set by the pre-fill or by a type 2 upload; submit requires
     * it.
     */
    private String licensePic;

    /**
     * Passed as the crop output target for gallery picks handled under request code 5002.
     */
    private Uri cropUri;
    @BindView(R.id.bt_login)
    Button btLogin;
    /**
     * When non-empty, a founder's submit goes to projectAuthFounderModify with this id instead of
     * projectAuthFounder.
     */
    private String myProjectId;
    /**
     * One progress dialog shared by the uploads; a new upload replaces the reference, and each
     * callback dismisses whichever dialog the field holds at that moment.
     */
    ProgressHUD hud2;

    /**
     * Set to 1 for the avatar and 2 for the business card before selectPh, and read again in
     * onPermissionsGranted so the same chooser opens after permission is granted.
     */
    private int openCameraType;
    private int openCameraTypeDemoLive;


    /**
     * Starts the screen for result with request code 100, passing the project as a Serializable
     * extra under "projectDetailBean"; context must be an Activity because of the cast.
     */
    public static void intentTo(Context context, BangProjectDetailBean financeProjectCompanyDetailBean, boolean isAuditFounder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDetailBean", financeProjectCompanyDetailBean);
        Intent intent = new Intent(context, ClaimProjectActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("isAuditFounder", isAuditFounder);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * Same as the three-argument overload but also passes myProjectId, which switches a founder's
     * submit to the modify endpoint.
     */
    public static void intentTo(Context context, BangProjectDetailBean financeProjectCompanyDetailBean, String myProjectId, boolean isAuditFounder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDetailBean", financeProjectCompanyDetailBean);
        Intent intent = new Intent(context, ClaimProjectActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("myProjectId", myProjectId);
        intent.putExtra("isAuditFounder", isAuditFounder);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * Never null after onCreate: when no project is passed an empty bean is created instead.
     */
    BangProjectDetailBean financeProjectCompanyDetailBean;


    /**
     * Builds the form in a fixed order: local phone and email first, then the picker, then the
     * position fetch, then the passed project, then founder-specific layout, and last the server
     * pre-fill, which can overwrite the locally read email and fills name, card, avatar and
     * position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_entre_detail);
        ButterKnife.bind(this);
        mContext = this;
        userBean = InstanceBean.getInstanceBean().getUserBean();

        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText(mContext.getString(R.string.无法认证));
        tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
        ProtocolTouZiRenUtils.loginProtocol(this, tv_xieyi);

        // Phone and email are first read from local UserDb; the server pre-fill below may replace
        // the email but never sets the phone.
        String phone = UserDb.getPhone(mContext);
        if (!TextUtils.isEmpty(phone)) {
            tvContactPhone.setText(phone);
        }


        String userEmail = UserDb.getUserEmail(mContext);
        if (!TextUtils.isEmpty(userEmail))
            tvContactEmail.setText(userEmail);
        // The picker must exist before initOptionsData_field configures it.
        oneOptions = new OptionsPickerView(this);
        initOptionsData_field();

        // Starts loading positionList in the background so it is ready by the time the position
        // row is tapped; until the callback succeeds the list stays null.
        initPositionData(false);
        if (getIntent() != null) {
            financeProjectCompanyDetailBean = (BangProjectDetailBean) getIntent().getSerializableExtra("projectDetailBean");
            myProjectId = getIntent().getStringExtra("myProjectId");
            isAuditFounder = getIntent().getBooleanExtra("isAuditFounder", false);
            // A passed project fills the header and makes ll_have_data inert, since isCheckProject
            // becomes false and taps on it no longer reopen the search screen.
            if (financeProjectCompanyDetailBean != null) {
                // The logo is shown when a URL exists; otherwise the first character of the name
                // stands in, e.g. a name "Abc" shows "A", and with neither the letter view is
                // hidden.
                if (!TextUtils.isEmpty(financeProjectCompanyDetailBean.getLogo_full_path())) {
                    iv_capital_logo_first.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, iv_capital_logo, financeProjectCompanyDetailBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    if (!TextUtils.isEmpty(financeProjectCompanyDetailBean.getName())) {
                        iv_capital_logo_first.setText(financeProjectCompanyDetailBean.getName().substring(0, 1));
                        iv_capital_logo_first.setVisibility(View.VISIBLE);
                    } else {
                        iv_capital_logo_first.setVisibility(View.GONE);
                    }
                }
                // String concatenation turns the guid into the id used by submit and by the video
                // JSON.
                content_id = financeProjectCompanyDetailBean.getGuid() + "";
                tv_slogan.setText(financeProjectCompanyDetailBean.getSlogan());
                tv_capital_name.setText(financeProjectCompanyDetailBean.getName());
                ll_no_project.setVisibility(View.GONE);
                ll_have_data.setVisibility(View.VISIBLE);
                isCheckProject = false;
                tv_title_renling.setText(mContext.getString(R.string.认领项目));
            } else {
                isCheckProject = true;
                ll_no_project.setVisibility(View.VISIBLE);
                ll_have_data.setVisibility(View.GONE);
                financeProjectCompanyDetailBean = new BangProjectDetailBean();
            }
        } else {
            ll_no_project.setVisibility(View.VISIBLE);
            ll_have_data.setVisibility(View.GONE);
            financeProjectCompanyDetailBean = new BangProjectDetailBean();
        }


        // Founders see the project-contact switch; others get a different title, the switch
        // hidden, and is_project_contact forced to "0" so the hidden flag is still sent as off.
        if (UserDb.isFounder()) {
            tv_titleCommond.setText(mContext.getString(R.string.认领项目));
            ll_project_contact.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        } else {
            tv_titleCommond.setText(mContext.getString(R.string.认证创业者));
            ll_project_contact.setVisibility(View.GONE);
            is_project_contact = "0";
            view_line.setVisibility(View.VISIBLE);
        }

        // Pre-fills the form from previously saved audit data; email only replaces the local value
        // when non-empty, while name, position title and position are set directly from the
        // response.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().auditPeopleInfo()).subscribe(new ProgressSubscriberBackGround<ReviewFoundClaimBean>(context) {

            @Override
            public void onSuccess(ReviewFoundClaimBean foundBean) {
                super.onSuccess(foundBean);
                if (context == null) return;
                // The request may complete after the user has left the screen; returning here
                // avoids touching the views of a finishing activity.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
                if (foundBean != null) {
                    tvContactName.setText(foundBean.getContact_name());
                    if (!TextUtils.isEmpty(foundBean.getContact_email())) {
                        tvContactEmail.setText(foundBean.getContact_email());
                        haveEditEmail = true;
                    }
                    // The stored path goes into the submit request, while the full-path URL only
                    // feeds the image view; the avatar below is split the same way.
                    licensePic = foundBean.getContact_card();
                    ImageLoad.loadImage(mContext, ivCard, foundBean.getContact_card_full_path(), R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);

                    demolive_thumh_path = foundBean.getAvatar_image();
                    demolive_thumh_url = foundBean.getAvatar_image_full_path();
                    ImageLoad.loadCicleImage(context, iv_header, demolive_thumh_url, R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);

                    ReviewFoundClaimBean.ContactJobDataBean contactJobDataBean = foundBean.getContact_job_data();
                    // Position id and name are only taken when the job data object exists, so
                    // position_type stays null otherwise and the picker has to be used.
                    if (contactJobDataBean != null) {
                        position_type = foundBean.getContact_job_type();
                        position_type_name = contactJobDataBean.getValue();
                        tvContactPosition.setText(position_type_name);
                    }
                    tvContactPositionName.setText(foundBean.getContact_job_title());
                    people_guid = foundBean.getPeople_guid();
                    // Collapses "" to null, so an absent record is sent as null on submit.
                    if (TextUtils.isEmpty(people_guid)) {
                        people_guid = null;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * True while the project can still be chosen: a tap on ll_have_data opens the search screen
     * only when this is set.
     */
    boolean isCheckProject = true;

    /**
     * Single handler for every bound click; each case either navigates, flips a flag, opens a
     * chooser, or validates and submits the claim.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.bt_login, R.id.iv_header, R.id.tv_contact_email, R.id.ll_no_project, R.id.ll_have_data, R.id.ll_license, R.id.switch_weituo, R.id.ll_contact_position, R.id.switch_project_contact, R.id.tv_xieyi})
    public void myClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back://返回
                finish();
                break;

            case R.id.rl_finish://客服
                // Version info is fetched first because CustomerServiceDialog is built from it; on
                // error no dialog appears.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean androidVersionBean) {
                        super.onSuccess(androidVersionBean);
                        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(3, mContext, androidVersionBean, new CustomerServiceDialog.ICbCheckedListener() {
                            @Override
                            public void cbCheckStatus(boolean status) {
                            }
                        });
                        customerServiceDialog.setCanceledOnTouchOutside(true);
                        customerServiceDialog.setCancelable(true);
                        customerServiceDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;

            case R.id.bt_login:
                String name = tvContactName.getText().toString();
                String level = tvContactPosition.getText().toString();
                String position = tvContactPositionName.getText().toString();
                String email = tvContactEmail.getText().toString();
                String phone = tvContactPhone.getText().toString();
                String license = licensePic;
                String demoliveThumhPath = this.demolive_thumh_path;

                // The first empty required value shows a toast and returns before any request is
                // sent; the company id check comes last, so a user without a linked project sees
                // the other messages first.
                if (TextUtils.isEmpty(demoliveThumhPath)) {
                    MyToastUtils.show(mContext.getString(R.string.头像) + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    MyToastUtils.show(mContext.getString(R.string.姓名) + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(level)) {
                    MyToastUtils.show(mContext.getString(R.string.职级) + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(position)) {
                    MyToastUtils.show(mContext.getString(R.string.职位) + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(position)) {
                    MyToastUtils.show(mContext.getString(R.string.企业邮箱) + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(license)) {
                    MyToastUtils.show(mContext.getString(R.string.名片) + "不能为空");
                    return;
                }

                if (userBean == null) {
                    MyToastUtils.show(mContext.getString(R.string.用户不能为空) + "不能为空");
                    return;
                }

                if (TextUtils.isEmpty(content_id)) {
                    MyToastUtils.show(mContext.getString(R.string.请先关联项目再提交审核));
                    return;
                }
                SubmitProjectBean submitProjectBean = new SubmitProjectBean();

                submitProjectBean.setReal_name(name);
                setProject_JsonObject("real_name", name);
                submitProjectBean.setMobile(phone);
                setProject_JsonObject("mobile", phone);
                // An empty email is still sent, as an explicit empty string under "email".
                if (!TextUtils.isEmpty(email)) {
                    submitProjectBean.setEmail(email);
                    setProject_JsonObject("email", email);
                } else {
                    submitProjectBean.setEmail("");
                    setProject_JsonObject("email", "");
                }
                submitProjectBean.setCard(license);
                submitProjectBean.setAvatar_image(demoliveThumhPath);
                submitProjectBean.setPosition_type(position_type);
                submitProjectBean.setPosition(position);

                setProject_JsonObject("card", license);
                setProject_JsonObject("avatar_image", demoliveThumhPath);
                setProject_JsonObject("position_type", position_type);
                setProject_JsonObject("position", position);

                SubmitProjectCompanyDataBean submitProjectCompanyDataBean = new SubmitProjectCompanyDataBean();
                submitProjectCompanyDataBean.setCompany_id(content_id);
                submitProjectBean.setCompany_data(submitProjectCompanyDataBean);
                setProjectCompany_JsonObject("company_id", content_id);
                // company_data nests the company object built just above inside the main JSON
                // object; because both objects are fields, a repeated tap overwrites the same keys
                // rather than adding new ones.
                setProject_JsonObject("company_data", jsonSubmitCompanyObject);

                // The video JSON carries the avatar path as thumb_image, the uploaded video path
                // as cloud_location and the project id.
                setProjectDemoLive_JsonObject("thumb_image", demolive_thumh_path);
                setProjectDemoLive_JsonObject("cloud_location", demolive_audio_path);
                setProjectDemoLive_JsonObject("project_guid", content_id);


                String json = jsonSubmitObject.toString();

                // demo_live_json stays null unless a video upload has set demolive_audio_path, so
                // a claim without video sends null for that argument.
                String demo_live_json = null;
                if (!TextUtils.isEmpty(demolive_audio_path)) {
                    demo_live_json = jsonSubmitDemoLiveObject.toString();
                }

                // Non-founders go to auditFounder; founders go to projectAuthFounderModify when
                // myProjectId is set, else projectAuthFounder, which takes no avatar path
                // argument. Each success shows the same toast, opens EditDefaultResultActivity
                // with 3 and finishes this screen; errors are left to the subscriber's base
                // handling.
                isAuditFounder = UserDb.isFounder();
                if (!isAuditFounder) {
                    //视频认领 添加 demo_live_json 字段
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().auditFounder(content_id, "2", demo_live_json, position_type, position, name, phone, null, email, license, people_guid, demoliveThumhPath, show_entrust, is_project_contact)).subscribe(new ProgressSubscriber<Object>(context) {

                        @Override
                        public void onSuccess(final Object bodyBean) {
                            super.onSuccess(bodyBean);
                            MyToastUtils.show(mContext.getString(R.string.认领信息已经提交));
                            EditDefaultResultActivity.intentTo(mContext, 3);
                            ClaimProjectActivity.this.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } else {
                    if (!TextUtil.isEmpty(myProjectId)) {
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAuthFounderModify(content_id, "2", demo_live_json, position_type, position, name, phone, null, email, license, myProjectId, people_guid, demoliveThumhPath, show_entrust, is_project_contact)).subscribe(new ProgressSubscriber<Object>(context) {

                            @Override
                            public void onSuccess(final Object bodyBean) {
                                super.onSuccess(bodyBean);
                                MyToastUtils.show(mContext.getString(R.string.认领信息已经提交));
                                EditDefaultResultActivity.intentTo(mContext, 3);
                                ClaimProjectActivity.this.finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    } else {
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAuthFounder(content_id, "2", demo_live_json, position_type, position, name, phone, null, email, license, people_guid, show_entrust, is_project_contact)).subscribe(new ProgressSubscriber<Object>(context) {

                            @Override
                            public void onSuccess(final Object bodyBean) {
                                super.onSuccess(bodyBean);
                                MyToastUtils.show(mContext.getString(R.string.认领信息已经提交));
                                EditDefaultResultActivity.intentTo(mContext, 3);
                                ClaimProjectActivity.this.finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }


                }

                break;
            case R.id.ll_no_project:
                // Request code 300 routes the chosen project back to onActivityResult.
                SearchProjectListActivity.intentTo(mContext, 300);
                break;
            case R.id.ll_have_data:
                if (isCheckProject) {
                    SearchProjectListActivity.intentTo(mContext, 300);
                }

                break;
            case R.id.ll_license:
                // selectPh hands openCameraType to CameraUtils.imagePopup, here 2 for the card and
                // 1 for the avatar in the next case.
                openCameraType = 2;
                selectPh();
                break;
            case R.id.iv_header:
                openCameraType = 1;
                selectPh();
                break;
            // Toggle rule: "1" becomes "0" with set_btn_guan; "0", any other value or an empty
            // string becomes "1" with set_btn_kai. show_entrust below follows the same rule.
            case R.id.switch_project_contact:
                if (!TextUtil.isEmpty(is_project_contact)) {
                    if (is_project_contact.equals("1")) {
                        switch_project_contact.setBackgroundResource(R.drawable.set_btn_guan);
                        is_project_contact = "0";

                    } else {
                        switch_project_contact.setBackgroundResource(R.drawable.set_btn_kai);
                        is_project_contact = "1";
                    }
                } else {
                    switch_project_contact.setBackgroundResource(R.drawable.set_btn_kai);
                    is_project_contact = "1";
                }
                break;
            case R.id.switch_weituo:
                if (!TextUtil.isEmpty(show_entrust)) {
                    if (show_entrust.equals("1")) {
                        switch_weituo.setBackgroundResource(R.drawable.set_btn_guan);
                        show_entrust = "0";
                    } else {
                        switch_weituo.setBackgroundResource(R.drawable.set_btn_kai);
                        show_entrust = "1";
                    }
                } else {
                    switch_weituo.setBackgroundResource(R.drawable.set_btn_kai);
                    show_entrust = "1";
                }
                break;
            case R.id.ll_contact_position:
                // Setting 4 tells the picker listener that a selection is a position.
                index = 4;
                oneItems.clear();
                oneItemsIndex.clear();
                // With no list yet the picker is not opened; a toast is shown and the list is
                // fetched again, so the user must tap again after it arrives.
                if (positionList == null) {
                    MyToastUtils.show(ClaimProjectActivity.this, mContext.getString(R.string.数据获取中));
                    initPositionData(true);
                } else {
                    // Names and ids go into parallel lists so one picker index maps to both, e.g.
                    // choice 2 gives oneItems[2] as the text and oneItemsIndex[2] as
                    // position_type.
                    for (int i = 0; i < positionList.size(); i++) {
                        oneItems.add(positionList.get(i).getName());
                        oneItemsIndex.add(positionList.get(i).getId());
                    }
                    oneOptions.setPicker(oneItems);
                    oneOptions.show();
                }
                break;

            case R.id.tv_contact_email:
                // An existing email opens the edit form, an empty one the new-email form; both
                // return under 9000 with the value in "one_con_str".
                String email_contact = tvContactEmail.getText().toString();
                if (!TextUtils.isEmpty(email_contact)) {
                    FormEditEmailActivity.intentTo(this, email_contact, 9000);
                } else {
                    FormEmailActivity.intentTo(this, "", 9000);
                }
                break;

        }
    }

    /**
     * Main claim JSON, created once and reused across taps; a key put again overwrites its old
     * value.
     */
    JSONObject jsonSubmitObject = new JSONObject();

    /**
     * Recreates the object if it is null, then puts the pair; a JSONException is printed and
     * swallowed, so that key simply stays absent.
     */
    public void setProject_JsonObject(String key, String value) {
        if (jsonSubmitObject == null) {
            jsonSubmitObject = new JSONObject();
        }

        try {
            jsonSubmitObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload for nested objects, used for company_data.
     */
    public void setProject_JsonObject(String key, JSONObject value) {
        if (jsonSubmitObject == null) {
            jsonSubmitObject = new JSONObject();
        }

        try {
            jsonSubmitObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the chooser at once when all of CameraUtils.perms are granted; otherwise a custom
     * dialog comes first and its button asks for them with request code 102, and the answer
     * returns through onRequestPermissionsResult to the callbacks at the bottom.
     */
    private void selectPh() {
        if (EasyPermissions.hasPermissions(this, CameraUtils.perms)) {
            // Already have permission, do the thing
            if (openCameraType == 3) {
                videoPop(ClaimProjectActivity.this, tv_titleCommond);
            } else {
                CameraUtils.imagePopup(ClaimProjectActivity.this, tv_titleCommond, openCameraType);
            }
        } else {
            DialogTwoButtonCamera dialogTwoButtonOneLine = new DialogTwoButtonCamera(mContext);
            dialogTwoButtonOneLine.setOnMyClickListener(() -> {
                dialogTwoButtonOneLine.dismiss();

                EasyPermissions.requestPermissions(this, getString(R.string.update_head),
                        102, CameraUtils.perms);
            });
            dialogTwoButtonOneLine.show();
        }
    }

    /**
     * One picker reused for every list; what a selection means depends on index.
     */
    OptionsPickerView oneOptions;
    private ArrayList<String> oneItems = new ArrayList<>();
    private ArrayList<String> oneItemsIndex = new ArrayList<>();

    /**
     * Sets up the picker once with an empty list, no cyclic scrolling and default selection 1; the
     * real items are loaded by setPicker when the position row is tapped.
     */
    public void initOptionsData_field() {
        oneItems.clear();
        oneItemsIndex.clear();
        oneOptions.setPicker(oneItems);
        oneOptions.setTitle("");
        // 不循环滚动
        oneOptions.setCyclic(false, false, false);
        // 设置默认选中项
        oneOptions.setSelectOptions(1);
        // This is a static on WheelView, so the spacing applies to every wheel drawn afterwards,
        // not only this picker.
        WheelView.lineSpacingMultiplier = 2.0f;
        // 监听确定选择按钮
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Selections are ignored unless index is 4; options1 indexes both parallel lists,
                // so they must have been filled together.
                if (index == 4) {
                    position_type_name = oneItems.get(options1);
                    position_type = oneItemsIndex.get(options1);
                    tvContactPosition.setText(position_type_name);
                }
            }
        });
    }

    /**
     * Which list the picker currently shows; 0 until the position row sets 4.
     */
    int index = 0;
    //职位
    String position_type;// 职位id
    /**
     * Display name matching position_type; both come from the picker or from the pre-fill.
     */
    String position_type_name;// 职位名称
    /**
     * Request 300 carries the chosen project; the other codes handle the image, video and email
     * flows started from this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // "<i>" and "</i>" tags are stripped from the project name, e.g. "<i>Ab</i>c" becomes
        // "Abc", before it is shown and its first character used as the logo letter;
        // isCheckProject is left unchanged.
        if (requestCode == 300) {
            if (data != null) {
                String content_logo = data.getStringExtra("logo_full_path");
                String content_name = data.getStringExtra("project_name");

                if (content_name != null) {
                    content_name = content_name.replaceAll("<i>", "").replaceAll("</i>", "");
                }

                // The picked project's "unique_id" replaces content_id, so a later submit claims
                // this project.
                content_id = data.getStringExtra("unique_id");
                String content_slogan = data.getStringExtra("slogan");
                if (!TextUtils.isEmpty(content_logo)) {
                    iv_capital_logo_first.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, iv_capital_logo, content_logo, R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    if (!TextUtils.isEmpty(content_name)) {
                        iv_capital_logo_first.setText(content_name.substring(0, 1));
                        iv_capital_logo_first.setVisibility(View.VISIBLE);
                    } else {
                        iv_capital_logo_first.setVisibility(View.GONE);
                    }
                }
                tv_slogan.setText(content_slogan);
                tv_capital_name.setText(content_name);
                ll_no_project.setVisibility(View.GONE);
                ll_have_data.setVisibility(View.VISIBLE);
            }
        } else {
            switch (requestCode) {
                case 5001:
                    // A cancelled camera or gallery screen leaves the current image unchanged.
                    if (resultCode == RESULT_OK) {
                        // The camera image at CameraUtils.imageUriFromCamera is cropped with null
                        // as the third argument, unlike the gallery case below, which passes
                        // cropUri.
                        CameraUtils.cropImage(ClaimProjectActivity.this, CameraUtils.imageUriFromCamera, null);
                    }
                    break;
                case 5002:
                    if (resultCode == RESULT_OK) {
                        CameraUtils.cropImage(ClaimProjectActivity.this, data.getData(), cropUri);
                    }
                    break;
                case 5003:
                    // The crop result is read before resultCode is checked; the file is uploaded
                    // only on RESULT_OK, as type 3 when openCameraTypeDemoLive is 3 and as the
                    // avatar (type 1) otherwise.
                    File file = CameraUtils.handleCropResult(ClaimProjectActivity.this, data);
                    if (resultCode == RESULT_OK) {
                        if (openCameraTypeDemoLive == 3) {
                            uploadImage(file, 3);
                        } else {
                            uploadImage(file, 1);
                        }
                    }
                    break;
                case 5004:  //拍照的名片
                    if (resultCode == RESULT_OK) {
                        // The compressed path is kept in the path field, then checked and uploaded
                        // as a card (type 2); the gallery case below does the same with the picked
                        // URI.
                        path = CameraUtils.compressImage(ClaimProjectActivity.this, CameraUtils.imageUriFromCamera);
                        fileIsExistsAndUpload(path, 2);
                    }
                    break;
                case 5005:  //相册选择的名片
                    if (resultCode == RESULT_OK) {
                        path = CameraUtils.compressImage(ClaimProjectActivity.this, data.getData());
                        fileIsExistsAndUpload(path, 2);
                    }
                    break;
                case 6709:  //裁剪结果
                    // Uploads the cropped file as the avatar whenever it exists, whatever the
                    // resultCode.
                    if (CameraUtils.getCroppedFile(mContext).exists()) {
                        uploadImage(CameraUtils.getCroppedFile(mContext), 1);
                    }
                    break;
                case 1014:  //视频获取结果
                    if (resultCode == RESULT_OK) {
                        // The picked video's file path goes to fileIsExistsAndUpload as type 4,
                        // which leads to the chunked upload.
                        fileIsExistsAndUpload(CameraUtils.getPath(this, data.getData()), 4);
                    }
                    break;
                case 9000:  //更改邮箱
                    // Without result data the email stays as it was.
                    if (data != null) {
                        String one_con_str = data.getStringExtra("one_con_str");
                        tvContactEmail.setText(one_con_str);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Path of the last compressed card image.
     */
    String path;

    /**
     * A missing file shows a toast; a zero-length file is silently ignored; a type 4 file over the
     * size limit shows a toast; anything else is uploaded.
     */
    private void fileIsExistsAndUpload(String path, int type) {
        File file1 = CameraUtils.fileIsExists(path);
        if (file1 != null) {
            long size = file1.length();
            if (size > 0) {
                // Integer division of the byte length: 105 MiB gives 105 > 100 and is refused,
                // while 100.9 MiB gives 100 and is accepted. Images of any size pass, since the
                // limit applies only to type 4.
                if (size / (1024 * 1024) > 100 && type == 4) {
                    MyToastUtils.show(this, mContext.getString(R.string.视频请选择低于100M的上传_));
                    return;
                } else {
                    uploadImage(file1, type);
                }
            }
        } else {
            MyToastUtils.show(this, mContext.getString(R.string.请选择正确的图片_));
        }
    }

    /**
     * Types: 1 avatar, 2 card, 3 avatar paths without refreshing the view, 4 video. Every type
     * except 3 shows the shared progress dialog; type 4 leaves here for cutUpload, the rest go up
     * as one multipart "file" part.
     */
    public void uploadImage(File file, final int type) {
        if (file == null) return;
        if (type != 3) {
            hud2 = ProgressHUD.showLong2(mContext, mContext.getString(R.string.正在上传_请稍等_));
        }
        if (type == 4) {
            cutUpload(file);
            return;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImage(body)).subscribe(new NormalSubscriber<UpLoadImageBeen>(this) {
            @Override
            public void onSuccess(UpLoadImageBeen upLoadImageBeen) {
                super.onSuccess(upLoadImageBeen);
                // Type 3 never showed a dialog, so it leaves any running one open.
                if (hud2 != null && hud2.isShowing()) {
                    if (type != 3) {
                        hud2.dismiss();
                    }
                }

                // The upload path is what submit sends; the display URL only refreshes the image
                // view.
                if (type == 1) {//头像
                    demolive_thumh_path = upLoadImageBeen.getUpload_path();
                    demolive_thumh_url = upLoadImageBeen.getDisplay_url();
                    ImageLoad.loadCicleImage(context, iv_header, demolive_thumh_url, R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);

                } else if (type == 2) {
                    licensePic = upLoadImageBeen.getUpload_path();
                    ImageLoad.loadImage(mContext, ivCard, upLoadImageBeen.getDisplay_url(), R.drawable.img_minpian, ImageView.ScaleType.CENTER_CROP);
                } else if (type == 3) {
                    // Type 3 updates the avatar path and URL but leaves iv_header as it is.
                    demolive_thumh_path = upLoadImageBeen.getUpload_path();
                    demolive_thumh_url = upLoadImageBeen.getDisplay_url();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure the dialog closes for every type; no toast is shown here.
                if (hud2 != null && hud2.isShowing()) {
                    hud2.dismiss();
                }
            }
        });
    }

    /**
     * Fetches positions, caches the full response as JSON in SpUtil under "bestla_position", then
     * keeps only entries whose data is "STARTUP" in positionList; a failure leaves positionList as
     * it was.
     */
    private void initPositionData(final boolean isNeedInit) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterPosition()).subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
            @Override
            public void onSuccess(ArrayList<BangFilterBean> projectListFilterBean) {
                super.onSuccess(projectListFilterBean);
                if (context == null)
                    return;
                if (!(context instanceof Activity) || ((Activity) context).isFinishing())
                    return;
                if (projectListFilterBean != null) {
                    SpUtil.putStr(context, "bestla_position", JSON.toJSONString(projectListFilterBean));
                    // A new list replaces the old one, so a refetch from the position row does not
                    // duplicate entries.
                    positionList = new ArrayList<>();
                    for (int i = 0; i < projectListFilterBean.size(); i++) {
                        if (projectListFilterBean.get(i).getData().equals("STARTUP")) {
                            positionList.add(projectListFilterBean.get(i));
                        }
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
     * Avatar upload path sent on submit and as thumb_image in the video JSON; it starts empty, so
     * submit refuses until the pre-fill or an upload sets it.
     */
    private String demolive_thumh_path = "";//头像上传路径
    private String demolive_thumh_url = ""; //头像展示地址
    /**
     * Video upload path, set only after the last chunk succeeds; while empty no video JSON is
     * sent.
     */
    private String demolive_audio_path = ""; //视频上传路径
    private String demolive_audio_url = ""; //视频展示地址
    /**
     * Video JSON, rebuilt from the current fields on each submit tap.
     */
    JSONObject jsonSubmitDemoLiveObject = new JSONObject();

    /**
     * Same lazy creation and swallowed JSONException as setProject_JsonObject.
     */
    public void setProjectDemoLive_JsonObject(String key, String value) {
        if (jsonSubmitDemoLiveObject == null) {
            jsonSubmitDemoLiveObject = new JSONObject();
        }

        try {
            jsonSubmitDemoLiveObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until the first successful fetch; the position row checks for that before opening the
     * picker.
     */
    List<BangFilterBean> positionList;

    /***
     * 视频分段上传
     */
    long nRead;
    /**
     * Byte offset of the next chunk in the file, advanced by nRead after each read; cutUpload
     * resets both so a new video starts at offset 0.
     */
    long nStart;

    /**
     * Company JSON nested under company_data in the main object.
     */
    JSONObject jsonSubmitCompanyObject = new JSONObject();

    /**
     * Same lazy creation and swallowed JSONException as the other JSON setters.
     */
    public void setProjectCompany_JsonObject(String key, String value) {
        if (jsonSubmitCompanyObject == null) {
            jsonSubmitCompanyObject = new JSONObject();
        }

        try {
            jsonSubmitCompanyObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start time of the current video upload; "1" followed by this value forms the guid shared by
     * all of its chunks.
     */
    private long inTime;

    /**
     * Any failure while measuring or opening the file ends here, closing the dialog with a toast.
     */
    private void cutUpload(File file) {
        try {
            // Chunk count is the size, as returned for unit argument 3, divided by 10 and rounded
            // up: 25 gives 25 % 10 = 5, so 2 + 1 = 3 chunks, while 30 gives exactly 3.
            double size = FileSizeUtil.getFileOrFilesSize(file.getAbsolutePath(), 3);
            int chunksNum = 0;
            if (size % 10 == 0) {
                //总块数
                chunksNum = (int) (size / 10);
            } else {
                chunksNum = (int) (size / 10) + 1;
            }
            // The reader opens at offset 0 and stays open across the recursive calls; uploadVider
            // closes it after the last chunk or on the first failure.
            final FileAccessI fileAccessI = new FileAccessI(file.getAbsolutePath(), 0);
            //开始
            nRead = 0;
            nStart = 0;
            inTime = System.currentTimeMillis();
            uploadVider(fileAccessI, 0, chunksNum, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtils.show(mContext.getString(R.string.上传失败));
            if (hud2 != null && hud2.isShowing()) {
                hud2.dismiss();
            }
        }
    }

    /**
     * Sends one chunk and, only when it succeeds, recurses with the next index, so chunks go
     * strictly one at a time and in order; with 3 chunks it sends 0, 1 and 2 and stops when chunks
     * equals chunksNum - 1.
     */
    private void uploadVider(final FileAccessI fileAccessI, final int chunks, final int chunksNum, final String pathName) {
        // Reads from nStart; detail.length is the number of bytes actually read and moves nStart
        // forward, so each call continues where the last one stopped.
        FileAccessI.Detail detail = fileAccessI.getContent(nStart);
        nRead = detail.length;
        byte[] b = detail.b;
        nStart += nRead;
        HashMap<String, RequestBody> map = new HashMap<>();
        // Form fields are the shared guid, this chunk's index, the total count and the rule
        // "video"; the file part carries the raw bytes as application/octet-stream with pathName
        // as its file name.
        map.put("guid", RequestBody.create(null, "1" + inTime));
        map.put("chunk", RequestBody.create(null, "" + chunks));
        map.put("chunks", RequestBody.create(null, "" + chunksNum));
        map.put("rule", RequestBody.create(null, "video"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", pathName, RequestBody.create(MediaType.parse("application/octet-stream"), b));
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadVideo(body, map)).subscribe(new NormalSubscriber<UpLoadImageBeen>(this) {
            @Override
            public void onSuccess(UpLoadImageBeen upLoadImageBeen) {
                super.onSuccess(upLoadImageBeen);
                //循环调取接口，直到上传到最后一块
                if (chunks == chunksNum - 1) {
                    // Last chunk: the file and dialog are closed and the returned URL and upload
                    // path are kept; the path is what submit sends.
                    fileAccessI.close();
                    if (hud2 != null && hud2.isShowing()) {
                        hud2.dismiss();
                    }
                    demolive_audio_url = upLoadImageBeen.getDisplay_url();
                    demolive_audio_path = upLoadImageBeen.getUpload_path();
                } else {
                    uploadVider(fileAccessI, chunks + 1, chunksNum, pathName);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failed chunk ends the whole upload: file closed, toast, dialog dismissed, and
                // demolive_audio_path keeps its previous value.
                fileAccessI.close();
                MyToastUtils.show(mContext.getString(R.string.上传失败));
                if (hud2 != null && hud2.isShowing()) {
                    hud2.dismiss();
                }
            }
        });
    }

    public void videoPop(final Activity activity, View view) {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view1 = layoutInflater.inflate(R.layout.user_project_upload_video, null);
        final Button video = (Button) view1.findViewById(R.id.btn_video);
        Button cancel = (Button) view1.findViewById(R.id.btn_cancel);

        RelativeLayout relativeLayout = (RelativeLayout) view1.findViewById(R.id.rl_pop);
        // 创建PopupWindow对象，指定宽度和高度
        final PopupWindow myPopup = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        myPopup.update();

        // Focusable and touchable with a background drawable, the popup takes input and can be
        // closed with the back key.
        myPopup.setFocusable(true);
        myPopup.setTouchable(true);
        myPopup.setBackgroundDrawable(new BitmapDrawable());

        if (myPopup.isShowing()) {
            myPopup.dismiss();
        } else {
            myPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                // The popup is dismissed right after the picker is launched, so it is gone when
                // the result comes back.
                startActivityForResult(intent, 1014);
                myPopup.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopup.dismiss();
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopup.dismiss();
            }
        });
    }

    /**
     * Re-runs the choice selectPh would have made, relying on openCameraType still holding the
     * value set before the permission request.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (openCameraType == 3) {
            videoPop(ClaimProjectActivity.this, tv_titleCommond);
        } else {
            CameraUtils.imagePopup(ClaimProjectActivity.this, tv_titleCommond, openCameraType);
        }
    }

    /**
     * Denied permissions are handed to showSettingDialog together with the camera message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    /**
     * Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
