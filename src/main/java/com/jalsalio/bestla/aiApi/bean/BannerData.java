/*
 * Describes one banner page: a title, a name, a description, an image given as an int, and the
 * page index. The string getters return an empty string in place of null, so callers can set text
 * without null checks. The int fields default to 0 when unset.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String title;
    private int currentIndex;
    private int imageResouce;
    private String name;
    private String des;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getImageResouce() {
        return imageResouce;
    }

    public void setImageResouce(int imageResouce) {
        this.imageResouce = imageResouce;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
