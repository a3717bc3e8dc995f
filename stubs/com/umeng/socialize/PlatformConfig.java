/*
 * Stand-in for Umeng share (com.umeng.socialize), written for this project's callers.
 */
package com.umeng.socialize;

/** App keys of the share platforms; kept in memory, nothing is sent anywhere. */
public class PlatformConfig {
    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}
