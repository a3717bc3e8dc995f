/*
 * Stand-in for the GrowingIO analytics agent (com.growingio.android.sdk.autoburry), written for
 * this project's callers. The hooks left in the code record nothing here.
 */
package com.growingio.android.sdk.autoburry;

import android.view.View;

public class VdsAgent {
    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }
}
