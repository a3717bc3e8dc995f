/*
 * Declares one static method, sendSmsVerify, which takes no arguments and returns nothing.
 */
package com.jalsalio.bestla.utils.jiyan;

public class SendMeeageUtils {

    public static void sendSmsVerify() {
    }
}
