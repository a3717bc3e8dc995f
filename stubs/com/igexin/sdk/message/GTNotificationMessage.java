/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** A notification shown by the push SDK: its title and text. */
public class GTNotificationMessage {
    private final String mTitle;
    private final String mContent;

    public GTNotificationMessage(String title, String content) {
        mTitle = title;
        mContent = content;
    }

    @Override
    public String toString() {
        return "GTNotificationMessage{title=" + mTitle + ", content=" + mContent + "}";
    }
}
