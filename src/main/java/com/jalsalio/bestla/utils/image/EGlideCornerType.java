package com.jalsalio.bestla.utils.image;

/**
 * 圆角的位置, for ImageLoad.loadCicleRadiusImage
 */
public enum EGlideCornerType {
    /**
     * 只有上面两个角是圆角
     */
    TOP
}
