/*
 * Shows a dialog with a close icon and a confirm button. Confirming copies a fixed address to the
 * clipboard through CopyUtils, and both buttons dismiss the dialog. The views are looked up and
 * the listeners attached in onCreate, which runs when the dialog is first shown, so mConfirmBtn
 * and ivCancel stay null until then.
 */
package com.jalsalio.bestla.aiApi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.utils.CopyUtils;

public class AiDownLoadExcelDialog extends Dialog implements View.OnClickListener {

    /**
     * 弹框上下文
     */
    Context context;
    /**
     * 确定按钮
     */
    private TextView mConfirmBtn;
    AgiAnalysisBean exportListBeen;
    private ImageView ivCancel;

    public AiDownLoadExcelDialog(Context context, AgiAnalysisBean noticeBoardListBeen) {
        // Applies the dialogStyle theme. The context is kept for the clipboard call, and the bean
        // is stored in exportListBeen.
        super(context, R.style.dialogStyle);
        this.context = context;
        this.exportListBeen = noticeBoardListBeen;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_download_excel);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                CopyUtils.copyText("https://app.example/saas/", context);
                dismiss();
                break;
            default:
                break;
        }
    }


}
