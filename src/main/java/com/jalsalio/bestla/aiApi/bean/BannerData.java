package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String title;
    private int currentIndex;
    private String imageResouce;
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

    public String getImageResouce() {
        return imageResouce == null ? "" : imageResouce;
    }

    public void setImageResouce(String imageResouce) {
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
