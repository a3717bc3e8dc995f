/*
 * Serializable holder with no fields; its nested VideoBean is likewise empty.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class HomeVideoListBean implements Serializable {
    public static class VideoBean implements Serializable {
    }
}
