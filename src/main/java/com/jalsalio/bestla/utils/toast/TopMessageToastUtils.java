/*
 * Shows a text-only toast built from a custom layout, placed near the vertical center and pushed
 * upward by a fixed offset. Both show methods share one static instance: the first call builds it,
 * and later calls only replace the text in its TextView and show it again.
 */
package com.jalsalio.bestla.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;

/**
 * 积分获得提示的toast
 */
public class TopMessageToastUtils extends Toast {

    /**
     * Shared by both show overloads, so a toast created with one context keeps that context for
     * later calls made through either method.
     */
    private static TopMessageToastUtils toast;

    public TopMessageToastUtils(Context context, String content) {

        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.toast_top_message, null);

        TextView tv_credits_get_source = (TextView) view.findViewById(R.id.tv_credits_get_source);

        tv_credits_get_source.setText(content);

        setGravity(Gravity.CENTER_VERTICAL, 0, -560);
        //上面的0是用来微调X轴的偏移量，-560是用来微调Y轴的偏移量
        setView(view);

    }

    public static void show(Context context, String content, String credits) {

        // Reusing the existing toast means rapid calls update one view rather than stacking new
        // toasts.
        if (toast == null) {

            toast = new TopMessageToastUtils(context, content);

        } else {

            View view = toast.getView();

            TextView tv_credits_get_source = (TextView) view.findViewById(R.id.tv_credits_get_source);

            tv_credits_get_source.setText(content);

        }
        toast.show();
    }

    public static void show(String content) {

        if (toast == null) {

            toast = new TopMessageToastUtils(MyApplication.getContext(), content);

        } else {

            View view = toast.getView();

            TextView tv_credits_get_source = (TextView) view.findViewById(R.id.tv_credits_get_source);

            tv_credits_get_source.setText(content);

        }
        toast.show();
    }
}
