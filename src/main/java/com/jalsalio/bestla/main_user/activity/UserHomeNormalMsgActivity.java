/*
 * Shows and edits a user's profile: avatar, name, contact phone, contact email and, for investors
 * only, a push_bp on/off switch. intentToUserHome passes an ApiUserResultMenberBean as a
 * Serializable extra and starts this screen for a result. onCreate binds the views, and
 * initNoamlMsg copies the bean into header, header_url, contact_mobile, user_email, user_name and
 * push_bp. Clicks open phone or email forms or the camera/gallery flow, and onActivityResult
 * writes what they return back into those fields. Picked images are cropped or compressed and
 * uploaded, and a successful avatar upload replaces the avatar fields. Submit returns the fields
 * to the caller with result code 1.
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

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.form.FormEditEmailActivity;
import com.jalsalio.bestla.form.FormEditPhoneActivity;
import com.jalsalio.bestla.form.FormEmailActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.main_user.utils.CameraUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.view.ProgressHUD;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 普通用户个人信息编辑页面
 */

public class UserHomeNormalMsgActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.switch_weituo)
    ImageView switch_weituo;
    @BindView(R.id.ll_yunxutoudi)
    LinearLayout ll_yunxutoudi;
    @BindView(R.id.linv_yunxutoudi)
    View linv_yunxutoudi;

    @BindView(R.id.iv_jiantou_phone)
    ImageView iv_jiantou_phone;
    @BindView(R.id.iv_jiantou)
    ImageView iv_jiantou;

    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    /**
     * Holds "1" when the switch is on; any other value, including null, is treated as off.
     */
    String push_bp;
    /**
     * Set only from the launching intent's extras and read throughout initNoamlMsg.
     */
    ApiUserResultMenberBean userInentityMsgBean;
    private String contact_mobile, user_email;
    private String user_name;
    /**
     * 1 marks the avatar as the image being picked; it is kept across the permission request so
     * the picker can reopen with it.
     */
    private int openCameraType;   // 上传图片的来源，1是头像
    ProgressHUD hud2;
    /**
     * header is the avatar's upload path and header_url its display URL. Both come from the bean
     * at start and are replaced after a successful type-1 upload.
     */
    private String header, header_url;
    /**
     * Destination for the crop step; assigned in the 5001 branch before a camera image is cropped
     * and reused by the 5002 branch.
     */
    private Uri cropUri;
    private boolean isCanEdit = false;

    /**
     * context is cast to Activity to start for a result, so it must be one. The caller receives
     * the edited values in its onActivityResult under requestCode.
     */
    public static void intentToUserHome(Context context, ApiUserResultMenberBean userInentityMsgBean, int requestCode) {
        Intent intent = new Intent(context, UserHomeNormalMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInentityMsgBean", userInentityMsgBean);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the annotated views up
        // in it.
        setContentView(R.layout.activity_user_normal_msg_auth);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.编辑个人信息));
        initNoamlMsg();
        iv_jiantou_phone.setVisibility(View.VISIBLE);
        iv_jiantou.setVisibility(View.GONE);
        tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999999));
    }

    /**
     * Reads the bean from the launching intent and fills both the views and the fields that submit
     * later returns.
     */
    public void initNoamlMsg() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                userInentityMsgBean = (ApiUserResultMenberBean) bundle.getSerializable("userInentityMsgBean");
            }
        }
        btn_submit.setText(mContext.getString(R.string.保存));
        // The avatar comes from the nested member object when there is one, otherwise from the
        // bean's own avatar fields. Either way, header keeps the upload path and header_url the
        // full display path.
        if (userInentityMsgBean != null && userInentityMsgBean.getMember() != null) {
            ImageLoad.loadCicleImage(this, iv_header, userInentityMsgBean.getMember().getAvatar(), R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            header = userInentityMsgBean.getMember().getAvatar_upload();
            header_url = userInentityMsgBean.getMember().getAvatar();
        } else {
            ImageLoad.loadCicleImage(this, iv_header, userInentityMsgBean.getAvatar_image_full_path(), R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            header = userInentityMsgBean.getAvatar_image();
            header_url = userInentityMsgBean.getAvatar_image_full_path();
        }
        // When the bean's phone or email is empty, the field stays null, so submit returns a null
        // extra for it unless a form result sets it later.
        if (!TextUtils.isEmpty(userInentityMsgBean.getContact_mobile())) {
            contact_mobile = userInentityMsgBean.getContact_mobile();
            tv_phone.setText(userInentityMsgBean.getContact_mobile());
        }

        if (!TextUtils.isEmpty(userInentityMsgBean.getContact_email())) {
            tv_email.setText(userInentityMsgBean.getContact_email());
            user_email = userInentityMsgBean.getContact_email();
        }

        user_name = userInentityMsgBean.getFull_name();
        tv_name.setText(user_name);

        tv_right_text.setVisibility(View.GONE);
        tv_right_text.setText(mContext.getString(R.string.编辑));
        tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_5856e3));// 颜色
        //判断是否允许加入投递bp
        if (userInentityMsgBean.getIs_investor() != null && userInentityMsgBean.getIs_investor().equals("1")) {
            ll_yunxutoudi.setVisibility(View.VISIBLE);
            linv_yunxutoudi.setVisibility(View.VISIBLE);
            // 属于更新开关状态
            push_bp = userInentityMsgBean.getPush_bp();
            if (!TextUtil.isEmpty(push_bp) && push_bp.equals("1")) {
                switch_weituo.setBackgroundResource(R.drawable.set_btn_kai);
            } else {
                switch_weituo.setBackgroundResource(R.drawable.set_btn_guan);
            }
        } else {
            ll_yunxutoudi.setVisibility(View.GONE);
            linv_yunxutoudi.setVisibility(View.GONE);
        }
    }


    /**
     * One handler for every bound click, dispatched on the clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.ll_investor_email, R.id.rl_finish, R.id.ll_phone, R.id.btn_submit, R.id.switch_weituo, R.id.rl_header, R.id.ll_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //表示是提交保存信息功能
                Intent data = new Intent();
                data.putExtra("avatar_image", header);
                data.putExtra("avatar_image_full_path", header_url);
                data.putExtra("contact_email", user_email);
                data.putExtra("push_bp", push_bp);
                data.putExtra("contact_mobile", contact_mobile);
                // The result code is 1, not RESULT_OK (-1), so the caller must check for 1 to pick
                // up these extras.
                setResult(1, data);
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish://编辑操作
                isCanEdit = true;
                break;
            case R.id.rl_header://编辑操作
                // Records the avatar as the image source before the picker or the permission
                // request begins.
                openCameraType = 1;
                selectPh();
                break;
            case R.id.switch_weituo:
                // Toggles between "1" and "0" and swaps the background to match. Because null
                // counts as off, the first tap on an unset switch turns it on: null becomes "1".
                if (!TextUtil.isEmpty(push_bp) && push_bp.equals("1")) {

                    switch_weituo.setBackgroundResource(R.drawable.set_btn_guan);
                    push_bp = "0";
                } else {

                    switch_weituo.setBackgroundResource(R.drawable.set_btn_kai);
                    push_bp = "1";
                }
                break;
            case R.id.ll_phone:
                // Request code 9003 is matched in onActivityResult, which reads the new phone from
                // the one_con_str extra.
                FormEditPhoneActivity.intentTo(this, tv_phone.getText().toString(), 9003);
                break;
            case R.id.ll_investor_email:
                //编辑或者更新邮箱
                String email = tv_email.getText().toString();
                // An existing email opens the edit form and an empty one the add form. Both use
                // 9005, so one result branch handles either.
                if (!TextUtils.isEmpty(email)) {
                    FormEditEmailActivity.intentTo(this, email, 9005);
                } else {
                    FormEmailActivity.intentTo(this, "", 9005);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9003:
                if (data != null) {
                    tv_phone.setText(data.getStringExtra("one_con_str"));
                    // contact_mobile is what submit returns, so the label and the field are
                    // updated together.
                    contact_mobile = data.getStringExtra("one_con_str");
                }
                break;
            case 1000:
                if (data != null) {
                    tv_name.setText(data.getStringExtra("one_con_str"));
                    user_name = tv_name.getText().toString();
                }
                break;

            case 9005:
                if (data != null) {
                    user_email = data.getStringExtra("one_con_str");
                    tv_email.setText(data.getStringExtra("one_con_str"));
                }
                break;


            case 5001: {
                if (resultCode == RESULT_OK) {  // 剪裁图片
                    // Camera capture: the shot at CameraUtils.imageUriFromCamera is cropped into a
                    // new temporary file whose URI is kept in cropUri.
                    cropUri = CameraUtils.getUploadTempFile(this);
                    CameraUtils.cropImage(this, CameraUtils.imageUriFromCamera, cropUri);
                }
                break;
            }
            case 5003: {
                if (resultCode == RESULT_OK) {
                    // Type 1 makes a successful upload replace header, header_url and the shown
                    // avatar.
                    uploadImage(CameraUtils.handleCropResult(this, data), 1);
                }
                break;
            }
            case 5002: {
                if (resultCode == RESULT_OK) {
                    CameraUtils.cropImage(this, data.getData(), cropUri);
                }
                break;
            }
            case 5005: {
                if (resultCode == RESULT_OK) {
                    // The picked image is uploaded uncropped as type 2, which changes no field
                    // here on success.
                    uploadImage(CameraUtils.getRealPathFromUriFile(this, data.getData()), 2);
                }
                break;
            }
            case 5004: {
                if (resultCode == RESULT_OK) {
                    // Compresses the camera image and uploads it only if the compressed file
                    // exists and is non-empty.
                    fileIsExistsAndUpload(CameraUtils.compressImage(this, CameraUtils.imageUriFromCamera), 2);
                }
                break;
            }
            case 6709:
                // No resultCode check here; the upload starts only when the cropped file exists on
                // disk.
                if (CameraUtils.getCroppedFile(mContext).exists()) {
                    uploadImage(CameraUtils.getCroppedFile(mContext), 1);
                }
                break;

        }
    }

    // 文件存在且不为空时才上传
    private void fileIsExistsAndUpload(String data, int type) {
        // A missing file shows a toast, while an existing but empty file is skipped without any
        // message.
        File file = CameraUtils.fileIsExists(data);
        if (file != null) {
            if (file.length() > 0) {
                uploadImage(file, type);
            }
        } else {
            MyToastUtils.show(this, mContext.getString(R.string.请选择正确的图片_));
        }
    }

    /**
     * A null file returns before the progress dialog appears. Type 1 updates the avatar fields and
     * image on success; any other type only shows and hides the dialog.
     */
    public void uploadImage(final File file, final int type) {
        if (file == null) {
            return;
        }
        // hud2 is dismissed in both onSuccess and onFailure, so the dialog does not stay up after
        // the request completes.
        hud2 = ProgressHUD.showLong2(this, mContext.getString(R.string.上传中_));
        RequestBody file1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sends the image as a single multipart part named file, carrying the file's own name.
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file.getName(), file1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImage(body1))
                .subscribe(new NormalSubscriber<UpLoadImageBeen>(this) {
                    @Override
                    public void onSuccess(UpLoadImageBeen bean) {
                        super.onSuccess(bean);
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }
                        if (type == 1) {
                            header = bean.getUpload_path();
                            header_url = bean.getDisplay_url();
                            ImageLoad.loadCicleImage(UserHomeNormalMsgActivity.this, iv_header, header_url, R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }
                    }
                });
    }

    /**
     * 选择相机或者相册
     */
    private void selectPh() {
        // With CameraUtils.perms already granted, the picker opens at once. Otherwise an
        // explanation dialog appears, and its button starts the request with code 102, whose
        // outcome arrives in onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, CameraUtils.perms)) {
            CameraUtils.imagePopup(this, llActivity, openCameraType);
        } else {
            final DialogTwoButtonCamera sureDialog = new DialogTwoButtonCamera(mContext);
            sureDialog.setOnMyClickListener(() -> {
                sureDialog.dismiss();
                EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, CameraUtils.perms);
            });
            sureDialog.show();
        }
    }

    //拿到权限后就打开图片选择
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Opens the picker with the openCameraType stored before the request, whatever the
        // requestCode.
        CameraUtils.imagePopup(this, llActivity, openCameraType);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Shows a dialog with the camer_root text and the list of denied permissions.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions so it can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
