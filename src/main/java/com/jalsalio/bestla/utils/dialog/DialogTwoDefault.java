package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

/**
 * Two-button message dialog (e.g. after a purchase); same layout and callbacks as
 * DialogTwoButton.
 */
public class DialogTwoDefault extends DialogTwoButton {

    public DialogTwoDefault(Context context, String title, String content, String rightText, String leftText) {
        super(context, title, content, rightText, leftText);
    }
}
