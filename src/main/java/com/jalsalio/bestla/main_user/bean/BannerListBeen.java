/*
 * Describes one banner entry by id, title, logo, url, total and full logo path, all as strings
 * whose getters turn null into "".
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class BannerListBeen implements Serializable {
    private String id;
    private String title;
    private String logo;
    private String url;
    private String total;
    /**
     * logo_full_path is set independently of logo; nothing derives it, so a caller that only sets
     * logo gets "" from getLogo_full_path().
     */
    private String logo_full_path;


    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * total is text; parse it only when it is not empty.
     */
    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }
}
