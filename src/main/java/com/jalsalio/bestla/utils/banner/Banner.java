/*
 * Image carousel built on LoopBanner. The setters record images, titles, loader, indicator and
 * layout options and return the banner for chaining. start() applies the margin options before
 * handing over to the parent. The parent asks this class for the page count, for each page's view
 * and for the selected page, which updates the title line. onMeasure can tie the height to the
 * width.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: one page per entry of setImages, drawn by the ImageLoaderInterface, with an
 * optional title line and dot indicator. Gravity values: 5 left, 6 center, 7 right.
 */
public class Banner extends LoopBanner<Banner> {

    /**
     * Holds copies of the lists passed in, so later changes to the caller's lists reach the banner
     * only when the setter is called again.
     */
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final TextView titleView;
    private ImageLoaderInterface imageLoader;
    private boolean titleVisible = true;
    private boolean hasMargin;
    private int viewPagerMargin;
    private int ratioWidth;
    private int ratioHeight;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The title line is a child pinned to the bottom and stays hidden until a selected page
        // has a non-empty title.
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        int pad = DeviceInfoUtil.dp2px(context, 10);
        titleView.setPadding(pad, 0, pad, DeviceInfoUtil.dp2px(context, 16));
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** 1 shows the dot indicator; other styles show no dots. */
    public Banner setBannerStyle(int bannerStyle) {
        showIndicator = bannerStyle == 1;
        return this;
    }

    public Banner setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public Banner setTitleGravity(int gravity) {
        // Codes map through toGravity and are always vertically centred.
        titleView.setGravity(toGravity(gravity) | Gravity.CENTER_VERTICAL);
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        indicator.setGravity(toGravity(gravity) | Gravity.CENTER_VERTICAL);
        return this;
    }

    public Banner setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /** Pages keep their size and leave a side margin (setViewPagerMargin) so neighbours show. */
    public Banner setHasMarginNoScale() {
        this.hasMargin = true;
        return this;
    }

    /** Side margin of the pages in dp, used with setHasMarginNoScale. */
    public Banner setViewPagerMargin(int margin) {
        this.viewPagerMargin = margin;
        return this;
    }

    /** The banner keeps the proportion width : height, its height following its width. */
    public void setBannerParams(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    @Override
    public Banner start() {
        // The margin options are read only here, so setHasMarginNoScale and setViewPagerMargin
        // must come before start() to take effect.
        LayoutParams lp = (LayoutParams) viewPager.getLayoutParams();
        // For example, viewPagerMargin 20 gives side margins of dp2px(20) and passes 10 to
        // setPagemargin. Without setHasMarginNoScale both are 0.
        int margin = hasMargin ? DeviceInfoUtil.dp2px(context, viewPagerMargin) : 0;
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        viewPager.setLayoutParams(lp);
        // Clipping is turned off only with margins, so neighbouring pages can draw into the side
        // margins.
        setClipChildren(!hasMargin);
        viewPager.setClipChildren(!hasMargin);
        setPagemargin(hasMargin ? viewPagerMargin / 2 : 0);
        return super.start();
    }

    @Override
    protected int getRealCount() {
        return imageUrls.size();
    }

    @Override
    protected View createPage(int realIndex) {
        // Without a loader each page is an empty View, so the page count still matches the images.
        if (imageLoader == null) {
            return new View(context);
        }
        View view = imageLoader.createImageView(context);
        imageLoader.displayImage(context, imageUrls.get(realIndex), view);
        return view;
    }

    @Override
    protected void onRealPageSelected(int realIndex) {
        // Titles may be fewer than images. A page without a title hides the line, as
        // setTitleVisible(false) does.
        String title = realIndex < titles.size() ? titles.get(realIndex) : null;
        titleView.setText(title);
        titleView.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio applies only when both parts are positive and the width is constrained. For
        // example, 16:9 at width 1080 gives an exact height of 1080*9/16 = 607, by integer
        // division.
        if (ratioWidth > 0 && ratioHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * ratioHeight / ratioWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 5 maps to START and 7 to END. 6 and every other value give CENTER_HORIZONTAL.
     */
    private static int toGravity(int gravity) {
        switch (gravity) {
            case 5:
                return Gravity.START;
            case 7:
                return Gravity.END;
            default:
                return Gravity.CENTER_HORIZONTAL;
        }
    }
}
