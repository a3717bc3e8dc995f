/*
 * Groups an entity's related records, most of them in the nested DataBean type. It holds a share
 * URL, a full name, a registration status and lists of project and stock entries. It also holds a
 * list of type strings and single fund, lp, vc, fund_manage and fund_detail entries. String and
 * List getters map null to an empty string or a new empty ArrayList, but getters for the single
 * DataBean entries return the field as stored.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GatherBean implements Serializable {

    private String share_url;
    private String full_name;

    private List<DataBean> project;
    private List<DataBean> stock;
    /**
     * Holds a list of plain strings, unlike the single type String inside DataBean.
     */
    private List<String> type;
    /**
     * These single entries have no fallback, so getFund, getLp, getVc, getFund_manage and
     * getFund_detail may return null.
     */
    private DataBean fund;
    private DataBean lp;
    private DataBean vc;
    private String registration_status;

    private DataBean fund_manage;
    private DataBean fund_detail;

    public DataBean getFund_manage() {
        return fund_manage;
    }

    public void setFund_manage(DataBean fund_manage) {
        this.fund_manage = fund_manage;
    }

    public DataBean getFund_detail() {
        return fund_detail;
    }

    public void setFund_detail(DataBean fund_detail) {
        this.fund_detail = fund_detail;
    }

    public DataBean getFund() {
        return fund;
    }

    public void setFund(DataBean fund) {
        this.fund = fund;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getFull_name() {
        return full_name == null ? "" : full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public DataBean getLp() {
        return lp;
    }

    public void setLp(DataBean lp) {
        this.lp = lp;
    }

    public DataBean getVc() {
        return vc;
    }

    public void setVc(DataBean vc) {
        this.vc = vc;
    }

    public List<DataBean> getProject() {
        // The empty list is made per call and not stored in project, so items added to it while
        // the field is null are dropped; use setProject instead.
        return project == null ? new ArrayList<DataBean>() : project;
    }

    public void setProject(List<DataBean> project) {
        this.project = project;
    }

    public List<DataBean> getStock() {
        return stock == null ? new ArrayList<DataBean>() : stock;
    }

    public void setStock(List<DataBean> stock) {
        this.stock = stock;
    }

    public List<String> getType() {
        // Same rule for type: the fallback list is fresh each time and changes to it are not kept.
        return type == null ? new ArrayList<String>() : type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }


    public String getRegistration_status() {
        return registration_status == null ? "" : registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    /**
     * Serves as the element of both lists and of every single slot above. Being static, it holds
     * no hidden reference to a GatherBean, so it can be created and serialized on its own.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String type;
        private String unique_id;
        private String code;
        /**
         * total, code and stock_code are Strings like the rest. Their getters return an empty
         * string for null and convert nothing.
         */
        private String total;
        private String stock_code;


        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
