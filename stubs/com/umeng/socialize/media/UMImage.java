/*
 * Stand-in for Umeng share (com.umeng.socialize), written for this project's callers.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a bitmap, a drawable resource or an image URL. */
public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Bitmap mBitmap;
    private final int mResId;
    private final String mUrl;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(null, 0, url);
    }

    private UMImage(Bitmap bitmap, int resId, String url) {
        mBitmap = bitmap;
        mResId = resId;
        mUrl = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
