/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** The answer to a feedback receipt (action 10006). */
public class FeedbackCmdMessage extends GTCmdMessage {
    public FeedbackCmdMessage() {
        super(10006);
    }
}
