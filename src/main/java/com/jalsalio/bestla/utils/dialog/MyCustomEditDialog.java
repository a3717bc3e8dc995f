/*
 * A dialog with an email input and two buttons. Confirm passes the current text to
 * OnListener_feedback, and cancel calls OnListener_noback and then dismisses. onCreate always
 * inflates dialog_email_layout, sets the button labels and any prefilled email, and schedules the
 * soft keyboard to open 300 ms later. onClick and callListen call the listeners directly, so the
 * matching setters are expected to be called before the buttons can be tapped.
 */
package com.jalsalio.bestla.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalsalio.bestla.R;

import java.util.Timer;
import java.util.TimerTask;

public class MyCustomEditDialog extends Dialog implements View.OnClickListener {


    Context context;
    int layoutRes;
    private Button confirmBtn, cancelBtn;
    int flag;
    private String myemail;

    private String content;
    private OnListener_feedback callBack;
    private OnListener_noback noBack;

    /**
     * This stores the current text in the edit box in the content field and sends it.
     */
    public void callListen() {
        // editText is bound only in onCreate; before that, content keeps its previous value, which
        // is null the first time.
        if (editText != null) {
            content = editText.getText().toString();
        }
        callBack.feedBack(content);
    }

    public void setCallBackListener(OnListener_feedback callBack) {
        this.callBack = callBack;
    }

    public void setNOBackListener(OnListener_noback noBack) {
        this.noBack = noBack;
    }

    public MyCustomEditDialog(Context context, int resLayout) {
        super(context);
        this.context = context;
        layoutRes = resLayout;

    }


    /**
     * okStr and noStr become the button labels in onCreate. The other constructor leaves them
     * null.
     */
    public MyCustomEditDialog(String okStr, String noStr, Context context, String email) {
        super(context, R.style.DialogStyle);
        this.context = context;
        layoutRes = R.layout.dialog_mypop_layout;
        this.okStr = okStr;
        this.noStr = noStr;
        this.myemail = email;
    }

    private String okStr;
    private String noStr;

    private EditText editText;
    LinearLayout ll_two_click;

    public interface OnListener_feedback {
        public void feedBack(String content);
    }

    public interface OnListener_noback {
        public void noBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email_layout);
        confirmBtn = (Button) findViewById(R.id.positiveButton);
        cancelBtn = (Button) findViewById(R.id.negativeButton);
        editText = (EditText) findViewById(R.id.et_email);
        ll_two_click = (LinearLayout) findViewById(R.id.ll_two_click);

        confirmBtn.setText(okStr);
        cancelBtn.setText(noStr);

        if (!TextUtils.isEmpty(myemail)) {
            editText.setText(myemail);
            // Moves the cursor to the end of the prefilled address so the user can keep typing.
            editText.setSelection(myemail.length());
        }

        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        openKeyboard();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.positiveButton) {

            String str = editText.getText().toString();
            // Confirm passes the text without dismissing, leaving it to the listener to decide
            // when the dialog closes.
            callBack.feedBack(str);

        } else if (id == R.id.negativeButton) {
            // Cancel notifies the listener first and then dismisses.
            noBack.noBack();
            this.dismiss();
        }
    }

    // 输入框自动弹起键盘
    private void openKeyboard() {
        // The Timer runs its task on a background thread 300 ms later, giving the dialog window
        // time to attach first. Cancelling the timer inside the task ends its thread after this
        // single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (editText != null){
                    InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(editText, 0);
                }
                timer.cancel();
            }
        }, 300);
    }

    /**
     * 领券调用
     *
     * @param content
     */

    public void getRequestDataForCouponsInvoke(String content) {

        // Only writes a log entry; the content argument is not read.
        Log.e("888", "888");

    }
}
