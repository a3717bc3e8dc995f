/*
 * Carries one search_uuid string; the getter returns an empty string instead of null, so it never
 * yields null.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;

public class SearchUUIDBean implements Serializable {
    private String search_uuid;

    public String getSearch_uuid() {
        return search_uuid == null ? "" : search_uuid;
    }

    public void setSearch_uuid(String search_uuid) {
        this.search_uuid = search_uuid;
    }
}
