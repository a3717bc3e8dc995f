/*
 * Serializable holder with an empty nested DataBean and no fields.
 */
package com.jalsalio.bestla.search.bean;

import java.io.Serializable;

public class SearchTutorBean implements Serializable {
    public static class DataBean implements Serializable {
    }
}
