/*
 * Builds one reusable two-button dialog on the kn_dialog_add_wx layout. Each constructor fills a
 * different subset of fields, and initView, run from onCreate, uses those fields to decide what
 * the content and the buttons show. A WeChat number takes precedence over push text, an optional
 * title is shown or hidden, and the normal-dialog flag overrides both. Both buttons dismiss first
 * and then report to whichever listener interfaces were supplied; the dismiss listener set through
 * setDialogDis is reached only from the cancel button.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class AddWxDialog extends Dialog {
    Context context;
    IConfirmListener iConfirmListener;
    public IConfirmListenerDis mIConfirmListenerDis;
    String pushJsonStr;
    private TextView mContent;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    String mWxNumber;
    /**
     * Only the five-argument constructor sets these two flags; when both stay false, a non-empty
     * number gets the add-contact prompt.
     */
    boolean isVipUserDetials = false;
    boolean publicWx = false;
    /**
     * When true, initView ends by replacing the content and both button labels with content,
     * leftText and rightText, so these win over the number and push cases.
     */
    boolean isNormalDialog;
    String content;
    String leftText;
    String rightText;
    private TextView tv_title;
    String title;
    ILeftRightistener iLeftRightistener;

    /**
     * Number-only variant: the content becomes the add-contact prompt built from two string
     * resources around the number, because both flags stay false.
     */
    public AddWxDialog(Context context, String wxNumber, IConfirmListener iConfirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mWxNumber = wxNumber;
        this.iConfirmListener = iConfirmListener;
    }

    /**
     * 显示推送内容的对话框
     */
    public AddWxDialog(Context context, String pushJsonStr, IConfirmListener iConfirmListener, int type) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.pushJsonStr = pushJsonStr;
        this.iConfirmListener = iConfirmListener;
    }

    /**
     * 项目邦微信详情
     *
     * @param context
     * @param wxNumber
     * @param iConfirmListener
     * @param isVipUserDetials
     * @param publicWx
     */
    public AddWxDialog(Context context, String wxNumber, IConfirmListener iConfirmListener, boolean isVipUserDetials, boolean publicWx) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mWxNumber = wxNumber;
        this.iConfirmListener = iConfirmListener;
        this.isVipUserDetials = isVipUserDetials;
        this.publicWx = publicWx;
    }

    public interface IConfirmListener {
        void confirm();
    }

    public AddWxDialog(Context context, boolean isNormalDialog, String content, String leftText, String rightText, IConfirmListener iConfirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.iConfirmListener = iConfirmListener;
        this.isNormalDialog = isNormalDialog;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Unlike the IConfirmListener variant, this one also gives the cancel button a callback: left
     * maps to cancel and right maps to confirm.
     */
    public AddWxDialog(Context context, boolean isNormalDialog, String content, String leftText, String rightText, ILeftRightistener iLeftRightistener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.iLeftRightistener = iLeftRightistener;
        this.isNormalDialog = isNormalDialog;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public AddWxDialog(Context context, boolean isNormalDialog, String title, String content, String leftText, String rightText, IConfirmListener iConfirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.iConfirmListener = iConfirmListener;
        this.isNormalDialog = isNormalDialog;
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public interface ILeftRightistener {
        void leftClick();

        void rightClick();
    }

    /**
     * Called only from the cancel button, after dismiss; closing the dialog any other way does not
     * reach it.
     */
    public interface IConfirmListenerDis {
        void dis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.kn_dialog_add_wx);
        initView();
        initListener();
    }

    /**
     * The views are found here, during onCreate, so none of them exist before the dialog is first
     * shown.
     */
    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        mContent = (TextView) findViewById(R.id.tv_content_vipdialog);
        mCancelBtn = (TextView) findViewById(R.id.tv_cancelBtn_vipdialog);
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirmBtn_vipdialog);

        // Precedence: a non-empty number selects one of three texts (public number, hidden number,
        // or the add-contact prompt). Push text is used only when the number is empty, and in that
        // case the buttons are relabelled as well.
        if (!TextUtils.isEmpty(mWxNumber)) {
            if (isVipUserDetials) {
                if (publicWx) {
                    mContent.setText(getContext().getString(R.string.该用户公开的微信_) + mWxNumber);
                } else {
                    mContent.setText(getContext().getString(R.string.该用户未公开微信_请通过邦妹联系Ta_邦妹微信_) + mWxNumber);
                }
            } else {
                mContent.setText(getContext().getString(R.string.添加邦妹微信_) + mWxNumber + getContext().getString(R.string._与邦妹联系_));
            }
        } else if (!TextUtils.isEmpty(pushJsonStr)) {
            mContent.setText(pushJsonStr);
            mCancelBtn.setText(getContext().getString(R.string.算了));
            mConfirmBtn.setText(getContext().getString(R.string.查看));
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // Runs last so it overrides whatever the number or push branches set; the content is
        // centered only in this mode.
        if (isNormalDialog) {
            mContent.setText(content);
            mCancelBtn.setText(leftText);
            mConfirmBtn.setText(rightText);
            mContent.setGravity(Gravity.CENTER);
        }
    }

    private void initListener() {
        // Dismisses first, then notifies. Both callbacks fire if both were supplied, and an
        // IConfirmListener is never told about a cancel.
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWxDialog.this.dismiss();
                if (iLeftRightistener != null) {
                    iLeftRightistener.leftClick();
                }
                if (mIConfirmListenerDis != null) {
                    mIConfirmListenerDis.dis();
                }
            }
        });

        // If an IConfirmListener and an ILeftRightistener were both present, confirm would run
        // before rightClick; no constructor sets both, so normally only one of them fires.
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWxDialog.this.dismiss();
                if (iConfirmListener != null) {
                    iConfirmListener.confirm();
                }
                if (iLeftRightistener != null) {
                    iLeftRightistener.rightClick();
                }
            }
        });

    }

    /**
     * Read at click time, so it may be set either before or after the dialog is shown.
     */
    public void setDialogDis(IConfirmListenerDis iConfirmListenerDis) {
        this.mIConfirmListenerDis = iConfirmListenerDis;
    }
}
