/*
 * Describes one report item: string attributes such as ids, title, url, codes, status and publish
 * times, plus four nested objects. Two nested objects are KeyValueBean, and the others use the
 * nested StockDataBean and ProjectDataBean types. String getters return "" for null, but the four
 * object getters return the stored reference as is. They can therefore return null, and callers
 * must check before dereferencing. Serialization reaches the nested objects, so KeyValueBean must
 * also be Serializable for an instance with type_data or subtype_data set to be written.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.io.Serializable;

public class StockListReport implements Serializable {

    private String thumb;
    private String id;
    private String title;
    private String url;
    private String type_id;
    private String subtype_id;
    private String sector;
    /**
     * sid and code here are separate from stock_data's sid and stock_code. Nothing copies between
     * them, so the two may differ.
     */
    private String sid;
    private String code;
    private String cid;
    private String pid;
    /**
     * published_at and published_at_for_display are stored separately. Setting one neither derives
     * nor refreshes the other.
     */
    private String published_at;
    private String status;
    private KeyValueBean type_data;
    private KeyValueBean subtype_data;
    private StockDataBean stock_data;
    private ProjectDataBean project_data;
    private String published_at_for_display;


    public String getThumb() {
        // Null is turned into "" so callers can use the value without a null check. As a result, a
        // blank string and an unset one read the same.
        if (thumb == null) {
            return "";
        }
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        if (url == null) {
            return "";
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType_id() {
        if (type_id == null) {
            return "";
        }
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getSubtype_id() {
        if (subtype_id == null) {
            return "";
        }
        return subtype_id;
    }

    public void setSubtype_id(String subtype_id) {
        this.subtype_id = subtype_id;
    }

    public String getSector() {
        if (sector == null) {
            return "";
        }
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getSid() {
        if (sid == null) {
            return "";
        }
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCid() {
        if (cid == null) {
            return "";
        }
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPid() {
        if (pid == null) {
            return "";
        }
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPublished_at() {
        if (published_at == null) {
            return "";
        }
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Unlike the string getters, this returns null when type_data was never set. The same holds
     * for subtype_data, stock_data and project_data.
     */
    public KeyValueBean getType_data() {
        return type_data;
    }

    public void setType_data(KeyValueBean type_data) {
        this.type_data = type_data;
    }

    public KeyValueBean getSubtype_data() {
        return subtype_data;
    }

    public void setSubtype_data(KeyValueBean subtype_data) {
        this.subtype_data = subtype_data;
    }

    public StockDataBean getStock_data() {
        return stock_data;
    }

    public void setStock_data(StockDataBean stock_data) {
        this.stock_data = stock_data;
    }

    public ProjectDataBean getProject_data() {
        return project_data;
    }

    public void setProject_data(ProjectDataBean project_data) {
        this.project_data = project_data;
    }

    public String getPublished_at_for_display() {
        if (published_at_for_display == null) {
            return "";
        }
        return published_at_for_display;
    }

    public void setPublished_at_for_display(String published_at_for_display) {
        this.published_at_for_display = published_at_for_display;
    }

    /**
     * Static nested, so it can be built and serialized without a StockListReport instance. It must
     * stay Serializable because stock_data is written along with the outer object.
     */
    public static class StockDataBean implements Serializable {

        private String sid;
        private String stock_code;

        public String getSid() {
            if (sid == null) {
                return "";
            }
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getStock_code() {
            if (stock_code == null) {
                return "";
            }
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }
    }

    /**
     * Follows the same pattern as StockDataBean: guid and name read as "" when unset. The class is
     * Serializable so that project_data can be written with the outer object.
     */
    public static class ProjectDataBean implements Serializable {

        private String guid;
        private String name;

        public String getGuid() {
            if (guid == null) {
                return "";
            }
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
