/*
 * Stand-in for Umeng share (com.umeng.socialize), written for this project's callers.
 */
package com.umeng.socialize.media;

/** A web page to share: link, title, description and thumbnail. */
public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
