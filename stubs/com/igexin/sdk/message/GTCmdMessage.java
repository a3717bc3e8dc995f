/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** The answer to a command; the action says which command (e.g. 10010 bind alias). */
public class GTCmdMessage {
    private final int mAction;

    public GTCmdMessage(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
