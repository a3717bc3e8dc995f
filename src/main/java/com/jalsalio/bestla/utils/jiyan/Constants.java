/*
 * Shared string constants for the verification flow: a base address, a timeout value and a
 * display-mode flag.
 */
package com.jalsalio.bestla.utils.jiyan;

/**
 * 常量定义类
 */
public class Constants {

    public static final String ADDRESS_DEFAULT_BASE = "https://www.geetest.com/demo/gt/"; // 极验初始化的 base url

    public static final String TIMEOUT_DEFAULT = "100000"; // 超时时限
    public static final String FULL_SCREEN = "fullscreen";

}
