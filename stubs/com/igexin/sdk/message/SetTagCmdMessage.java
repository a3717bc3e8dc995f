/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** The answer to setting a tag (action 10009). */
public class SetTagCmdMessage extends GTCmdMessage {
    public SetTagCmdMessage() {
        super(10009);
    }
}
