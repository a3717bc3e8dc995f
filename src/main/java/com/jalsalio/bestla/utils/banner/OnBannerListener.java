package com.jalsalio.bestla.utils.banner;

/**
 * Tap on a banner page; position is the index of the item in the data the banner was given.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
