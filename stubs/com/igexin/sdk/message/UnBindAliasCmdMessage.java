/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** The answer to unbinding an alias (action 10011). */
public class UnBindAliasCmdMessage extends GTCmdMessage {
    public UnBindAliasCmdMessage() {
        super(10011);
    }
}
