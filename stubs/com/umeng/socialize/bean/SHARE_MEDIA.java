/*
 * Stand-in for Umeng share (com.umeng.socialize), written for this project's callers.
 */
package com.umeng.socialize.bean;

/** Share targets used by the app. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
