/*
 * Wraps the list of FeedBackTypeBean entries. getApp_feedback_type never returns null, but an
 * unset list comes back as a fresh empty list on each call, so edits to it are lost.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedBackConfigBean implements Serializable {
    private List<FeedBackTypeBean> app_feedback_type;

    public List<FeedBackTypeBean> getApp_feedback_type() {
        return app_feedback_type == null ? new ArrayList<>() : app_feedback_type;
    }

    public void setApp_feedback_type(List<FeedBackTypeBean> app_feedback_type) {
        this.app_feedback_type = app_feedback_type;
    }
}
