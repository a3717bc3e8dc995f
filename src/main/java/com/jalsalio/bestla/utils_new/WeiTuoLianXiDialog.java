/*
 * Shows a dialog that walks the user through asking for a project's company contact details. The
 * step display depends on the project bean's entrust status. onCreate inflates the layout, binds
 * the views, wires the clicks and then runs setStatus. setStatus picks one of five screens from
 * the status string, and most of them also load the remaining-count text from the server. When the
 * status is "-1", the confirm button sends the contact request. On success it sets the bean's
 * status to "0", redraws through setStatus and tells the caller's listener. Failures are routed by
 * ApiException code to other dialogs or a toast.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.ContactBean;
import com.jalsalio.bestla.main_investment.bean.ExportBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.weight.DialogDoPurposeButton;

/**
 * Also acts as the click listener for the close button, the confirm button and the title
 * registered in initListener. All screen changes go through setStatus, which reads the shared
 * projectDetailBean.
 */
public class WeiTuoLianXiDialog extends Dialog implements View.OnClickListener {
    Context context;
    private TextView mConfirmBtn;
    private ImageView iv_prime_code,iv_close;
    private TextView tv_huoqugengduo;
    private TextView tv_count,tv_querentishi;
    private LinearLayout ll_fail, ll_sucess;
    private LinearLayout ll_weituo_process;
    /**
     * Shared with the caller. The confirm success path changes its entrust status in place, so a
     * caller holding the same bean sees the new value.
     */
    BangProjectDetailBean projectDetailBean;
    private TextView tv_shenghe_1, tv_shenghe_2, tv_shenghe_3;
    private ImageView iv_step1, iv_step2, iv_step3;
    private ImageView iv_process_yuan_1, iv_process_yuan_2, iv_process_yuan_3;
    private View iv_process_line_1, iv_process_line_2;
    private TextView tv_title;
    private TextView tv_contact_name, tv_contact_job_title, tv_contact_mobile, tv_contact_wechat, tv_contact_email, tv_contact_project_name;
    private TextView tv_error_content;


    /**
     * Only stores the arguments. Views exist only after onCreate has run, so setStatus and
     * showExportNumberRs must not be called before the dialog is shown.
     */
    public WeiTuoLianXiDialog(Context context, BangProjectDetailBean projectDetailBean, ICbCheckedListener iCbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener=iCbCheckedListener;
        this.projectDetailBean = projectDetailBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer_weituolianxi);
        // initView must run before initListener, because initListener calls setStatus, which
        // touches nearly every bound view.
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        tv_huoqugengduo = findViewById(R.id.tv_huoqugengduo);
        iv_prime_code = findViewById(R.id.iv_prime_code);
        iv_close = findViewById(R.id.iv_close);
        tv_count = findViewById(R.id.tv_count);
        tv_querentishi=findViewById(R.id.tv_querentishi);
        tv_title = findViewById(R.id.tv_title);
        ll_fail = findViewById(R.id.ll_fail);
        ll_sucess = findViewById(R.id.ll_sucess);
        ll_weituo_process = findViewById(R.id.ll_weituo_process);
        tv_shenghe_1 = findViewById(R.id.tv_shenghe_1);
        tv_shenghe_2 = findViewById(R.id.tv_shenghe_2);
        tv_shenghe_3 = findViewById(R.id.tv_shenghe_3);
        iv_step1 = findViewById(R.id.iv_step1);
        iv_step2 = findViewById(R.id.iv_step2);
        iv_step3 = findViewById(R.id.iv_step3);
        iv_process_yuan_1 = findViewById(R.id.iv_process_yuan_1);
        iv_process_yuan_2 = findViewById(R.id.iv_process_yuan_2);
        iv_process_yuan_3 = findViewById(R.id.iv_process_yuan_3);
        iv_process_line_1 = findViewById(R.id.iv_process_line_1);
        iv_process_line_2 = findViewById(R.id.iv_process_line_2);
        tv_contact_name = findViewById(R.id.tv_contact_name);
        tv_contact_job_title = findViewById(R.id.tv_contact_job_title);
        tv_contact_mobile = findViewById(R.id.tv_contact_mobile);
        tv_contact_wechat = findViewById(R.id.tv_contact_wechat);
        tv_contact_email = findViewById(R.id.tv_contact_email);
        tv_contact_project_name = findViewById(R.id.tv_contact_project_name);
        tv_error_content = findViewById(R.id.tv_error_content);

    }


    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        // setStatus also fills entrust_status, which onClick compares later. So the confirm
        // button's behaviour depends on this call having happened during onCreate.
        setStatus();
        tv_huoqugengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the web page at UrlUtils.web_vip and closes this dialog in the same tap.
                AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);

                dismiss();
            }
        });
    }

    /**
     * Cached copy of the bean's status, refreshed only by setStatus. It can be null when the bean
     * carries no status.
     */
    String entrust_status;

    /**
     * Chooses the screen by comparing the status with "1", "2", "0" and "-2". Null or any other
     * value, "-1" included, reaches the last else. Each branch sets the three step labels, the
     * step images, the dots and the lines, plus which panel is visible. Running it again fully
     * redraws the state.
     */
    public void setStatus() {
        entrust_status = projectDetailBean.getEntrust_status();
        if (entrust_status != null && entrust_status.equals("1")) {
            // Starts an async request that fills tv_count later. Every branch calls it except
            // "-2", which writes fixed text into tv_count instead.
            showExportNumberRs();
            tv_shenghe_1.setTextColor(context.getColor(R.color.color_333333));
            tv_shenghe_2.setTextColor(context.getColor(R.color.color_333333));
            // In "1" and "2" all three steps are shown as reached, with the third label in the
            // accent colour.
            tv_shenghe_3.setTextColor(context.getColor(R.color.color_3b39ff));

            iv_step1.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step1_check);
            iv_step2.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step2_check);
            iv_step3.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step3_check);

            iv_process_yuan_2.setBackgroundResource(R.drawable.icon_yuan_jindu_1);
            iv_process_yuan_3.setBackgroundResource(R.drawable.icon_yuan_jindu_1);
            iv_process_line_1.setBackgroundResource(R.drawable.color_line_check);
            iv_process_line_2.setBackgroundResource(R.drawable.color_line_check);

            ll_weituo_process.setVisibility(View.GONE);
            ll_fail.setVisibility(View.GONE);
            ll_sucess.setVisibility(View.VISIBLE);
            tv_contact_project_name.setText(context.getString(R.string.已为您找到x的联系方式, projectDetailBean.getName()));
            // A second async request loads the contact fields by the project's unique id. They are
            // filled only when the response arrives, and a null bean leaves the layout's own text
            // in place.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectCompanyGetContactNew(projectDetailBean.getUnique_id())).subscribe(new ProgressSubscriberBackGround<ContactBean>(context) {
                @Override
                public void onSuccess(ContactBean contactBean) {
                    super.onSuccess(contactBean);
                    if (contactBean != null) {
                        tv_contact_name.setText(contactBean.getContact_name());
                        tv_contact_job_title.setText(contactBean.getContact_job_title());
                        tv_contact_mobile.setText(contactBean.getContact_mobile());
                        tv_contact_wechat.setText(contactBean.getContact_wechat());
                        tv_contact_email.setText(contactBean.getContact_email());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        } else if (entrust_status != null && entrust_status.equals("2")) {
            showExportNumberRs();
            tv_shenghe_1.setTextColor(context.getColor(R.color.color_333333));
            tv_shenghe_2.setTextColor(context.getColor(R.color.color_333333));
            tv_shenghe_3.setTextColor(context.getColor(R.color.color_3b39ff));

            // The failure text is formatted with the project name, the same way as the success
            // title in the "1" branch.
            tv_error_content.setText(context.getString(R.string.委托失败内容, projectDetailBean.getName()));

            ll_weituo_process.setVisibility(View.GONE);
            ll_weituo_process.setVisibility(View.GONE);
            ll_fail.setVisibility(View.VISIBLE);

            iv_step1.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step1_check);
            iv_step2.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step2_check);
            iv_step3.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step3_check);

            iv_process_yuan_2.setBackgroundResource(R.drawable.icon_yuan_jindu_1);
            iv_process_yuan_3.setBackgroundResource(R.drawable.icon_yuan_jindu_1);
            iv_process_line_1.setBackgroundResource(R.drawable.color_line_check);
            iv_process_line_2.setBackgroundResource(R.drawable.color_line_check);

        } else {
            // Process panel for every status other than "1" and "2". The three sub-branches below
            // decide how many steps look reached.
            ll_weituo_process.setVisibility(View.VISIBLE);
            ll_sucess.setVisibility(View.GONE);
            ll_fail.setVisibility(View.GONE);

            // Status "0" is the state reached after a successful confirm. Steps one and two look
            // reached, step two is highlighted, and the button text changes to R.string.我知道了.
            if (entrust_status != null && entrust_status.equals("0")) {
                tv_querentishi.setText(R.string.企业联系方式请您于);
                mConfirmBtn.setText(R.string.我知道了);
                showExportNumberRs();

                tv_shenghe_1.setTextColor(context.getColor(R.color.color_333333));
                tv_shenghe_2.setTextColor(context.getColor(R.color.color_3b39ff));
                tv_shenghe_3.setTextColor(context.getColor(R.color.color_93a8bb));

                iv_step1.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step1_check);
                iv_step2.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step2_check);
                iv_step3.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step3);

                iv_process_yuan_2.setBackgroundResource(R.drawable.icon_yuan_jindu_1);
                iv_process_yuan_3.setBackgroundResource(R.drawable.icon_yuan_jindu_2);
                iv_process_line_1.setBackgroundResource(R.drawable.color_line_check);
                iv_process_line_2.setBackgroundResource(R.drawable.color_line_check_no);

            } else if (entrust_status != null && entrust_status.equals("-2")) {//内部账号
                // For "-2" the link to more uses is hidden and tv_count gets a fixed message. No
                // count request is made, and only step one looks reached.
                tv_querentishi.setText(R.string.内部员工无法使用委托联系_请移步内部CRM进行操作);
                tv_huoqugengduo.setVisibility(View.GONE);
                tv_count.setText(context.getString(R.string.提示_内部账务无权限));
                mConfirmBtn.setText(context.getString(R.string.我知道了));

                tv_shenghe_1.setTextColor(context.getColor(R.color.color_3b39ff));
                tv_shenghe_2.setTextColor(context.getColor(R.color.color_93a8bb));
                tv_shenghe_3.setTextColor(context.getColor(R.color.color_93a8bb));

                iv_step1.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step1_check);
                iv_step2.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step2);
                iv_step3.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step3);

                iv_process_yuan_2.setBackgroundResource(R.drawable.icon_yuan_jindu_2);
                iv_process_yuan_3.setBackgroundResource(R.drawable.icon_yuan_jindu_2);
                iv_process_line_1.setBackgroundResource(R.drawable.color_line_check_no);
                iv_process_line_2.setBackgroundResource(R.drawable.color_line_check_no);

            } else {
                showExportNumberRs();
                // Made visible explicitly because the "-2" branch hides this view, and setStatus
                // can run again on the same dialog.
                tv_huoqugengduo.setVisibility(View.VISIBLE);

                iv_step1.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step1_check);
                iv_step2.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step2);
                iv_step3.setBackgroundResource(R.drawable.img_bg_dialog_weituo_step3);

                iv_process_yuan_2.setBackgroundResource(R.drawable.icon_yuan_jindu_2);
                iv_process_yuan_3.setBackgroundResource(R.drawable.icon_yuan_jindu_2);
                iv_process_line_1.setBackgroundResource(R.drawable.color_line_check_no);
                iv_process_line_2.setBackgroundResource(R.drawable.color_line_check_no);

                tv_shenghe_1.setTextColor(context.getColor(R.color.color_3b39ff));
                tv_shenghe_2.setTextColor(context.getColor(R.color.color_93a8bb));
                tv_shenghe_3.setTextColor(context.getColor(R.color.color_93a8bb));


                String querentishi=context.getString(R.string.点击确认委托联系发送请求);
                String querenwt=context.getString(R.string.确认委托联系);
                // Precondition: the R.string.确认委托联系 text must appear inside the
                // R.string.点击确认委托联系发送请求 text. If indexOf returns -1, the setSpan calls below
                // throw. Example: index 4 and length 6 give spans over characters 4 to 9, with an
                // exclusive end of 10.
                int index=querentishi.indexOf(querenwt);
                int querenwtLength=querenwt.length();

                SpannableStringBuilder builder=new SpannableStringBuilder(querentishi);
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(context.getColor(R.color.color_3b39ff));
                // EXCLUSIVE_EXCLUSIVE keeps the styling from spreading onto text inserted at
                // either edge of the range.
                builder.setSpan(colorSpan,index,index+querenwtLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan(),index,index+querenwtLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ClickableSpan clickableSpan=new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Sets the span's drawing colour to the same accent colour after the
                        // default link styling, so the phrase keeps that colour.
                        ds.setColor(context.getColor(R.color.color_3b39ff));
                    }
                };
                builder.setSpan(clickableSpan, index,index+querenwtLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_querentishi.setText(builder);
                // A ClickableSpan receives touches only when the TextView has LinkMovementMethod.
                // The transparent highlight on the next line removes the press background.
                tv_querentishi.setMovementMethod(LinkMovementMethod.getInstance());
                tv_querentishi.setHighlightColor(Color.TRANSPARENT);
            }
        }

    }

    /**
     * Called with true only after the contact request triggered by the confirm button succeeds.
     */
    public interface ICbCheckedListener {
        void cbCheckStatus(boolean isCheck);
    }

    ICbCheckedListener cbCheckedListener;

    /**
     * Each call sends a new showExportNumber request for the project. tv_count is formatted with
     * the entrust number and the surplus number from the response. Errors are left to the
     * subscriber's default handling.
     */
    public void showExportNumberRs() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().showExportNumber(projectDetailBean.getUnique_id())).subscribe(new ProgressSubscriberBackGround<ExportBean>(context) {
            @Override
            public void onSuccess(ExportBean exportBean) {
                super.onSuccess(exportBean);
                tv_count.setText(context.getString(R.string.提示_可用委托联系今天剩余x次, exportBean.getEntrust_number(), exportBean.getSurplus_number()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // A request is sent only when the cached status is exactly "-1". For any other
                // status, null included, confirm just closes the dialog.
                if (entrust_status != null && entrust_status.equals("-1")) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectCompanyGetContact(projectDetailBean.getUnique_id())).subscribe(new ProgressSubscriberBackGround<ContactBean>(context) {
                        @Override
                        public void onSuccess(ContactBean contactBean) {
                            super.onSuccess(contactBean);
                            // Moves the dialog to the "0" screen without closing it. setStatus
                            // then starts a new count request and tells the listener.
                            projectDetailBean.setEntrust_status("0");
                            setStatus();

                            if (cbCheckedListener != null) {
                                cbCheckedListener.cbCheckStatus(true);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only ApiException codes are routed here. Other errors, and
                            // ApiException codes not listed, get only the subscriber's default
                            // handling.
                            if (e instanceof ApiException) {
                                ApiException mApiException = (ApiException) e;
                                // 100100 goes through showAuthenticationDialog. 20210609 shows the
                                // server message in a DialogDoPurposeButton whose confirm opens a
                                // web page. 130108 opens FocusDialog with 4, and 100101 shows the
                                // message as a toast.
                                if (mApiException.getCode() == 100100) {
                                    showAuthenticationDialog(1);
                                }else if(mApiException.getCode() == 20210609){
                                    DialogDoPurposeButton dialog = new DialogDoPurposeButton(context, mApiException.getMessage(), new DialogDoPurposeButton.IConfirmListener() {
                                        @Override
                                        public void myConfirm() {
                                            AdsWebviewActivity.intentToDefault(context,"https://special.example/special/index/init?special_id=2080");
                                        }

                                        @Override
                                        public void myDis() {
                                        }
                                    });
                                    // An outside tap does not close this dialog, but the back key
                                    // still does.
                                    dialog.setCanceledOnTouchOutside(false);dialog.setCancelable(true);dialog.show();
                                } else if (mApiException.getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(context,4);
                                } else if (mApiException.getCode() == 100101) {
                                    MyToastUtils.show(mApiException.getMessage());
                                }
                            }
                        }
                    });
                } else {
                    dismiss();
                }
                break;
        }
    }

    private Bitmap getWindowBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // 视图宽和高
        Bitmap bm = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        return bm;
    }

    public void showAuthenticationDialog(int type) {
        // FocusDialog with 7 is shown only when LoginUtils.checkLoginAndJump returns true.
        if (LoginUtils.checkLoginAndJump(context)) {
            FocusDialog.hasAuthDialog(context,7);
        }
    }
}
