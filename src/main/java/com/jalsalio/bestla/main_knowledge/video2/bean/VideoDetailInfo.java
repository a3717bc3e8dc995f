package com.jalsalio.bestla.main_knowledge.video2.bean;

import java.io.Serializable;

/**
 * What BDVideoView plays: the video path, with a title and a thumbnail, and the goods it belongs
 * to (fatherId, goodId; 0 for a video of no goods).
 */
public class VideoDetailInfo implements Serializable {

    private String title;
    private String thumb;
    private int fatherId;
    private int goodId;
    private String videoPath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getFatherId() {
        return fatherId;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
