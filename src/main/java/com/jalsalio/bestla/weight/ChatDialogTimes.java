/*
 * A dialog that tells the user how many contacts remain for today, using the count given to the
 * constructor, and reports the choice to an IConfirmListener. The confirm view calls myConfirm and
 * the tv_dis view calls myDis, each followed by dismiss. The close icon only dismisses. A null
 * listener is allowed, and then every button just closes the dialog.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.TextViewUtils;

public class ChatDialogTimes extends Dialog implements View.OnClickListener {

    private TextView mConfirmBtn,tv_dis;
    private int mTimes = 0;
    private ImageView iv_close;
    private TextView tv_times;
    IConfirmListener cbCheckedListener;

    Context context;
    public ChatDialogTimes(Context context, int times, IConfirmListener confirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = confirmListener;
        mTimes=times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_times);
        initView();
        // Listeners are attached after initView because the view fields stay null until they are
        // looked up there.
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        iv_close=(ImageView)findViewById(R.id.iv_close);
        tv_dis=(TextView)findViewById(R.id.tv_dis);
        tv_times=(TextView)findViewById(R.id.tv_times);
        // For times 3 the text reads 今日还可与3人联系, and the count's digits are passed on their own to
        // TextViewUtils together with the full text.
        String times1="今日还可与"+mTimes+"人联系";
        tv_times.setText(times1);
        TextViewUtils.setTextviewColor(tv_times,times1,""+mTimes);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_dis.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (cbCheckedListener != null) {
                    // The listener runs before dismiss, so it acts while the dialog is still
                    // showing.
                    cbCheckedListener.myConfirm();
                }
                dismiss();

                break;
            case R.id.tv_dis:
                if (cbCheckedListener != null) {
                    cbCheckedListener.myDis();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    public interface IConfirmListener {
        void myConfirm();
        void myDis();
    }
}
