/*
 * A top-anchored dialog for a pushed message that reads touches itself. A release at exactly the
 * press height opens the message's target, and any vertical movement dismisses the dialog.
 * onCreate fills in the title and content and sets the window to full width and wrap height. It
 * also makes the window non-touch-modal, gives it a transparent background and sets the window
 * animation. showDialog and windowDeploy offer another path: they replace the content, set pixel
 * offsets and show the dialog.
 */
package com.jalsalio.bestla.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.utils.KnowledgeManager;
import com.jalsalio.bestla.utils.StringUtils;

public class MessageSendDialog extends Dialog implements View.OnClickListener {


    private Window window = null;
    private String mContent;
    private String mTitle;
    private String push_id;
    private String mAction;
    private String mAction_url;
    private LinearLayout ll_message;
    private TextView tv_message_title;
    private TextView tv_message_content;

    public MessageSendDialog(Context context, String title, String content, String push_id, String action, String action_url) {
        super(context, R.style.message_popupwindow_style);
        // mContext is declared further down; field order does not affect this assignment.
        mContext = context;
        mContent = content;
        mTitle = title;
        this.push_id = push_id;
        mAction = action;
        mAction_url = action_url;
    }

    /**
     * The Y positions of the press and the release, in the dialog's own coordinates.
     */
    float startY;
    float curY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.message_send_dialog_layout);
        tv_message_title = (TextView) findViewById(R.id.tv_message_title);
        tv_message_title.setText(mTitle);

        tv_message_content = (TextView) findViewById(R.id.tv_message_content);
        tv_message_content.setText(mContent);

        ll_message = (LinearLayout) findViewById(R.id.ll_message);

        window = this.getWindow();
        window.setGravity(Gravity.TOP);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it instead
        // of being held by the dialog.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        //must make the background transparent
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //set animation
        window.setWindowAnimations(R.style.message_popupwindow_style);
    }

    /**
     * Display customized Dialog
     *
     * @param layoutResID
     */
    public void showDialog(int layoutResID, int x, int y) {
        // Replaces the content view with the given layout before windowDeploy applies the offsets
        // and show is called.
        setContentView(layoutResID);
        windowDeploy(x, y); //设置窗口
        setCanceledOnTouchOutside(true); //Set the touch outside Dialog can be canceled
        show();
    }

    public Context mContext;

    /**
     * customized settings
     */
    public void windowDeploy(int x, int y) {
        window = getWindow(); //get current Activity dialog window
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.message_popupwindow_style);
        //must make the background transparent
        window.setBackgroundDrawableResource(R.color.transparent);

        // x and y are pixel offsets measured from the gravity edge. With TOP gravity, a larger y
        // moves the dialog further down.
        WindowManager.LayoutParams lp = window.getAttributes(); //get the properties of the dialog window
        lp.x = x; //Change x offset
        lp.y = y; //Change y offset
        window.setAttributes(lp);
    }


    /**
     * A tap without vertical movement opens the pushed target, a swipe dismisses the dialog
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 点击
            case MotionEvent.ACTION_DOWN: {
                // Both values are reset on each press, so a later release compares against this
                // press only.
                startY = event.getY();
                curY = event.getY();
                break;
            }

            // 抬起
            case MotionEvent.ACTION_UP: {
                Log.e("eeeeeeeeeeee == ", "curY = " + curY + "-----" + (curY - startY));
                curY = event.getY();
                // The comparison uses exact float equality: a press at 100.0 released at 100.0
                // opens the target, while a release at 100.5 dismisses the dialog. Opening the
                // target does not dismiss the dialog.
                if (curY - startY == 0) {

                    // "shop_detail" goes through turnToBuyServer with the fixed arguments 4 and 0
                    // and push_id converted by StringUtils.strToInt. Every other action uses the
                    // push-specific route.
                    if (mAction.equals("shop_detail")) {
                        KnowledgeManager.turnToBuyServer(mContext, mAction, mAction_url, 4, 0, StringUtils.strToInt(push_id));
                    } else {
                        KnowledgeManager.turnToBuyServerForPush(mContext, mAction, mAction_url);
                    }
                } else {
                    this.dismiss();
                }
                break;
            }
        }

        // The event is passed to super after this handling, so Dialog's default touch behaviour
        // still applies.
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }


}
