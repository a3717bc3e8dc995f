/*
 * Shows a toast with a custom layout, centered with no offset. The static show method keeps one
 * shared instance: it is built on the first call and only gets its text replaced after that, so
 * repeated calls do not stack new toasts.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.R;

public class CustomToastUtils extends Toast {
    private static CustomToastUtils toast;

    /**
     * Inflates toast_custom and writes the content into tv_content; show relies on that same view
     * id to update the text later.
     */
    public CustomToastUtils(Context context, String content) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.toast_custom, null);
        ((TextView) v.findViewById(R.id.tv_content)).setText(content);
        setView(v);
        setGravity(Gravity.CENTER, 0, 0);
    }

    public static void show(Context context, String content) {
        // Only the first call's application context builds the view and stays referenced. Later calls just
        // replace the text.
        if (toast == null) {
            toast = new CustomToastUtils(context.getApplicationContext(), content);
        } else {
            ((TextView) toast.getView().findViewById(R.id.tv_content)).setText(content);
        }
        // Shows the shared instance for both new and reused toasts.
        toast.show();
    }

}
