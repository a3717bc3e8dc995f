package com.jalsalio.bestla.utils.banner;

/**
 * Older tap callback; position is the raw pager page, including the looping copy pages.
 */
@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
