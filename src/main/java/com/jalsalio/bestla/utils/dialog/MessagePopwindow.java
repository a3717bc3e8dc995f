/*
 * A full-width popup that shows a pushed message's title and content. Tapping the message area
 * routes the stored action and URL through KnowledgeManager.turnToBuyServerForPush. The
 * constructor builds all views at once through initPopWindow. showAsDropDown, on API 24 and above,
 * first sets the height to the screen space below the anchor.
 */
package com.jalsalio.bestla.utils.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.utils.KnowledgeManager;

public class MessagePopwindow extends PopupWindow {

    public Context mContext;
    private TextView tv_message_title;
    private TextView tv_message_content;
    private LinearLayout ll_message;


    private String mTitle;
    private String mContent;
    private String mAction_url;
    private String mAction;

    public MessagePopwindow(Context context, String title, String content, String action, String action_url) {
        mContext = context;
        mTitle = title;
        mContent = content;
        mAction = action;
        mAction_url = action_url;
        // Called last because initPopWindow reads the title, content, action and URL assigned
        // above.
        initPopWindow();

    }

    public void initPopWindow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view is inflated with a null parent, so the width and height are set explicitly on
        // the popup just below.
        View mRoot = inflater.inflate(R.layout.message_send_dialog_layout, null, false);
        setContentView(mRoot);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mRoot.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // A back-key press dismisses the popup. Both paths return false, so the key event
                // keeps propagating.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (i == KeyEvent.KEYCODE_BACK)) {
                    dismiss();
                    return false;
                }
                return false;
            }
        });


        tv_message_title = (TextView) mRoot.findViewById(R.id.tv_message_title);
        tv_message_title.setText(mTitle);

        tv_message_content = (TextView) mRoot.findViewById(R.id.tv_message_content);
        tv_message_content.setText(mContent);

        ll_message = (LinearLayout) mRoot.findViewById(R.id.ll_message);

        // The tap routes the stored action and URL to KnowledgeManager but does not dismiss the
        // popup.
        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KnowledgeManager.turnToBuyServerForPush(mContext, mAction, mAction_url);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: with a 2340 px screen height and an anchor whose visible bottom is at 300,
            // the height becomes 2040. Below API 24, the WRAP_CONTENT height stays.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


}
