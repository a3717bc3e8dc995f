/*
 * Wraps an ArrayList of MessageBean. Each message holds a title, content, display time, status, an
 * id, a biz_id, an ext_param string and an optional ProjectDataItemBean. String and list getters
 * replace null with "" or a new empty list. getProject does not, so it can return null. Java
 * serialization of a message with a project set needs ProjectDataItemBean to be Serializable as
 * well.
 */
package com.jalsalio.bestla.main_user.bean;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageCenterBean implements Serializable {
    private ArrayList<MessageBean> data;

    public ArrayList<MessageBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<MessageBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a message can be built and serialized without the wrapper.
     */
    public static class MessageBean implements Serializable {
        private String title;
        private String created_at_for_display;
        private String content;
        private String status;
        private String biz_id;
        private String ext_param;
        private ProjectDataItemBean project;
        private String id;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated_at_for_display() {
            return created_at_for_display == null ? "" : created_at_for_display;
        }

        public void setCreated_at_for_display(String created_at_for_display) {
            this.created_at_for_display = created_at_for_display;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * An unset status reads as "", which differs from any non-empty value a caller compares
         * against.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBiz_id() {
            return biz_id == null ? "" : biz_id;
        }

        public void setBiz_id(String biz_id) {
            this.biz_id = biz_id;
        }

        public String getExt_param() {
            return ext_param == null ? "" : ext_param;
        }

        public void setExt_param(String ext_param) {
            this.ext_param = ext_param;
        }

        /**
         * Unlike the other getters this returns the stored reference, null when unset, so callers
         * check it before use.
         */
        public ProjectDataItemBean getProject() {
            return project;
        }

        public void setProject(ProjectDataItemBean project) {
            this.project = project;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
