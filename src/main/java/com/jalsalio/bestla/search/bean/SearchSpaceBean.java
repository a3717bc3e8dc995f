/*
 * Serializable holder with an empty nested DataBean; it declares no fields.
 */
package com.jalsalio.bestla.search.bean;

import java.io.Serializable;

public class SearchSpaceBean implements Serializable {
    public static class DataBean implements Serializable {
    }
}
