/*
 * Carries the details of one uploaded image as strings: storage paths, names, size and URLs. Every
 * getter returns "" for an unset field, so callers never see null but also cannot tell unset from
 * empty.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class AvatorBeen implements Serializable {
    private String upload_path;
    private String display_url;
    private String avatar;
    private String savepath;
    /**
     * size is text, not a number; an unset size reads as "", which Long.parseLong rejects, so
     * parse only after checking for empty.
     */
    private String size;
    private String name;
    private String savename;
    private String url;

    public String getUpload_path() {
        return upload_path == null ? "" : upload_path;
    }

    public void setUpload_path(String upload_path) {
        this.upload_path = upload_path;
    }

    /**
     * display_url, url, upload_path and savepath are separate fields; no method builds one from
     * the others.
     */
    public String getDisplay_url() {
        return display_url == null ? "" : display_url;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSavepath() {
        return savepath == null ? "" : savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSavename() {
        return savename == null ? "" : savename;
    }

    public void setSavename(String savename) {
        this.savename = savename;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
