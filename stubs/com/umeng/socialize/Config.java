/*
 * Stand-in for Umeng share (com.umeng.socialize), written for this project's callers.
 */
package com.umeng.socialize;

public class Config {
    /** Whether a share to an app that is not installed should open the app store; kept only. */
    public static boolean isJumptoAppStore;
}
