/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk.message;

/** The answer to binding an alias (action 10010). */
public class BindAliasCmdMessage extends GTCmdMessage {
    public BindAliasCmdMessage() {
        super(10010);
    }
}
