/*
 * Shows a custom toast announcing earned credits, with a source label and a count prefixed by "+".
 * One static instance is built on the first call and reused afterwards. Later calls only rewrite
 * its two text views and show it again, so a new message replaces the shown text instead of
 * queuing another toast. Both show overloads share that instance; the one without a Context takes
 * MyApplication.getContext().
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;

public class CreditsToastUtils extends Toast {

    /**
     * Null until the first show call; after that, the context and inflated view from that first
     * call stay in use for every later message.
     */
    private static CreditsToastUtils toast;

    public CreditsToastUtils(Context context, String source, String credits) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_credits, null);

        TextView tv_credits_get_source = view.findViewById(R.id.tv_credits_get_source);
        TextView tv_credits_count = view.findViewById(R.id.tv_credits_count);

        tv_credits_get_source.setText(source);
        // The count is shown with a plus sign, so credits "10" appears as "+10".
        tv_credits_count.setText("+" + credits);

        // The reuse branches in show depend on this custom view, because they look the text views
        // up through getView().
        setView(view);
    }

    public static void show(Context context, String source, String credits) {
        if (toast == null) {
            // The application context is stored rather than the caller's, since this instance
            // outlives the calling screen.
            toast = new CreditsToastUtils(context.getApplicationContext(), source, credits);
        } else {
            // No fields hold the text views, so each reuse finds them again by id.
            TextView tv_credits_get_source = toast.getView().findViewById(R.id.tv_credits_get_source);
            TextView tv_credits_count = toast.getView().findViewById(R.id.tv_credits_count);

            tv_credits_get_source.setText(source);
            tv_credits_count.setText("+" + credits);
        }
        toast.show();
    }

    public static void show(String source, String credits) {
        if (toast == null) {
            toast = new CreditsToastUtils(MyApplication.getContext(), source, credits);
        } else {
            TextView tv_credits_get_source = toast.getView().findViewById(R.id.tv_credits_get_source);
            TextView tv_credits_count = toast.getView().findViewById(R.id.tv_credits_count);

            tv_credits_get_source.setText(source);
            tv_credits_count.setText("+" + credits);
        }
        toast.show();
    }

}
