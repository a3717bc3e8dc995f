/*
 * Describes one channel entry by its int codes type and nameType, an optional thumb string and an
 * int thumbRes. An entry can be built empty or through the four-argument constructor.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ChannelBean implements Serializable {
    private int type;
    private int nameType;
    private String thumb;
    private String name;
    /**
     * Because this is an int field, it reads 0 whenever it is never assigned, including after the
     * no-argument constructor.
     */
    private int thumbRes;

    public ChannelBean() {
    }

    /**
     * Takes name as the second argument even though name is declared after nameType. The
     * constructor leaves thumb null, so getThumb returns an empty string for entries built this
     * way.
     */
    public ChannelBean(int type, String name, int nameType, int thumbRes) {
        this.type = type;
        this.name = name;
        this.nameType = nameType;
        this.thumbRes = thumbRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public void setThumbRes(int thumbRes) {
        this.thumbRes = thumbRes;
    }
}
