/*
 * Holds one row of detail data as plain Serializable fields that are filled and read through
 * getters and setters, with two nested holder types for LP data and followed-institution data.
 * Every String getter, including those in the nested types, turns a null field into an empty
 * string, so callers can compare or display values without null checks. The getters for lp_data
 * and vc_detail_data return their field as is, so each is null until set, and the boolean flag is
 * false until set. No method reads or changes any other field, so the setters can be called in any
 * order.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class DetailDataBean implements Serializable {

    private String type;    //退出类型
    private String before_stock;
    private String after_stock;

    /**
     * These institution-level fields are all Strings, so values such as the dilution share or the
     * leading flag keep whatever text form they arrive in and are never parsed here.
     */
    private String funding_event_id;    //事件ID
    private String vc_name; //机构简称
    private String vc_type; //机构类型
    private String vc_guid; //机构GUID
    private String share_diluted_for_display; //机构稀释比例
    private String is_leading;  //是否为领投
    private LPDataBean lp_data; //lp 专用
    private String sorts;   //排序
    private String unique_id;   //lp id
    /**
     * Defaults to false. The field keeps its is prefix while the accessors are named isDeleteData
     * and setDeleteData, so tools that map by field name and tools that map by accessor name see
     * different names.
     */
    private boolean isDeleteData;   //是否是删除的历史数据

    private FocusVcDetailData vc_detail_data;   //关注机构历史表格专用
    private String company_unique_id;   //公司ID
    private String name;    //公司名称
    private String is_quit; //创投公司使用
    private String is_quit_name;
    private String quit_type;
    private String quit_type_name;
    private String id;



    /**
     * The quit code and name fields are independent. No setter updates another field, so each code
     * and its name stay consistent only if callers set both.
     */
    public String getIs_quit() {
        return is_quit == null ? "" : is_quit;
    }

    public void setIs_quit(String is_quit) {
        this.is_quit = is_quit;
    }

    public String getIs_quit_name() {
        return is_quit_name == null ? "" : is_quit_name;
    }

    public void setIs_quit_name(String is_quit_name) {
        this.is_quit_name = is_quit_name;
    }

    public String getQuit_type() {
        return quit_type == null ? "" : quit_type;
    }

    public void setQuit_type(String quit_type) {
        this.quit_type = quit_type;
    }

    public String getQuit_type_name() {
        return quit_type_name == null ? "" : quit_type_name;
    }

    public void setQuit_type_name(String quit_type_name) {
        this.quit_type_name = quit_type_name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBefore_stock() {
        return before_stock == null ? "" : before_stock;
    }

    public void setBefore_stock(String before_stock) {
        this.before_stock = before_stock;
    }

    public String getAfter_stock() {
        return after_stock == null ? "" : after_stock;
    }

    public void setAfter_stock(String after_stock) {
        this.after_stock = after_stock;
    }

    public boolean isDeleteData() {
        return isDeleteData;
    }

    public void setDeleteData(boolean deleteData) {
        isDeleteData = deleteData;
    }

    /**
     * Returns null when nothing was set; unlike the String fields, there is no empty default.
     */
    public FocusVcDetailData getVc_detail_data() {
        return vc_detail_data;
    }

    public void setVc_detail_data(FocusVcDetailData vc_detail_data) {
        this.vc_detail_data = vc_detail_data;
    }

    public String getCompany_unique_id() {
        return company_unique_id == null ? "" : company_unique_id;
    }

    public void setCompany_unique_id(String company_unique_id) {
        this.company_unique_id = company_unique_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the String getters, this returns null when no LP data was set, so callers must check
     * it before reading its unique_id.
     */
    public LPDataBean getLp_data() {
        return lp_data;
    }

    public void setLp_data(LPDataBean lp_data) {
        this.lp_data = lp_data;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFunding_event_id() {
        return funding_event_id == null ? "" : funding_event_id;
    }

    public void setFunding_event_id(String funding_event_id) {
        this.funding_event_id = funding_event_id;
    }

    public String getVc_name() {
        return vc_name == null ? "" : vc_name;
    }

    public void setVc_name(String vc_name) {
        this.vc_name = vc_name;
    }

    public String getVc_type() {
        return vc_type == null ? "" : vc_type;
    }

    public void setVc_type(String vc_type) {
        this.vc_type = vc_type;
    }

    public String getVc_guid() {
        return vc_guid == null ? "" : vc_guid;
    }

    public void setVc_guid(String vc_guid) {
        this.vc_guid = vc_guid;
    }

    public String getShare_diluted_for_display() {
        return share_diluted_for_display == null ? "" : share_diluted_for_display;
    }

    public void setShare_diluted_for_display(String share_diluted_for_display) {
        this.share_diluted_for_display = share_diluted_for_display;
    }

    public String getIs_leading() {
        return is_leading == null ? "" : is_leading;
    }

    public void setIs_leading(String is_leading) {
        this.is_leading = is_leading;
    }

    public String getSorts() {
        return sorts == null ? "" : sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public String getUnique_id() {
        return unique_id == null ? "" : unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    /**
     * Static nested holder, so it can be created without a DetailDataBean; its getter turns a null
     * id into an empty string.
     */
    public static class LPDataBean implements Serializable {
        private String unique_id;

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the DetailDataBean that
     * created it. Constructing one needs an enclosing instance, and Java serialization of it also
     * writes that enclosing bean.
     */
    public class FocusVcDetailData implements Serializable {
        private String company_unique_id;   //公司ID
        private String unique_id;
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnique_id() {
            return unique_id == null ? "" : unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getCompany_unique_id() {
            return company_unique_id == null ? "" : company_unique_id;
        }

        public void setCompany_unique_id(String company_unique_id) {
            this.company_unique_id = company_unique_id;
        }
    }
}
