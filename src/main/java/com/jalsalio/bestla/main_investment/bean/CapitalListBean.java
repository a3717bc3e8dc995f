/*
 * Describes one capital entry as string identifiers plus a checked flag, a nested
 * InsideCompanyDataBean and a list of InsidePreferenceSectorDataBean. The string and list getters
 * never return null: an unset string comes back empty, and an unset list comes back as a new empty
 * ArrayList. FundItemListBean reuses this type for its vc_data, lp_data and fund_manage_data
 * fields, so any change here changes all three.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CapitalListBean implements Serializable {
    private String logo_full_path;
    private String name;
    private String guid;
    private String unique_id;
    private String company_unique_id;
    /**
     * A plain boolean with no null state, so it is false until setChecked is called.
     */
    private boolean checked;
    private InsideCompanyDataBean company_data;
    private List<InsidePreferenceSectorDataBean> invest_prefer_sector_data;

    public String getLogo_full_path() {
        return logo_full_path == null ? "" : logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid == null ? "" : guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Unlike the string getters, this returns null when no company data was set, so callers must
     * check it before dereferencing.
     */
    public InsideCompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(InsideCompanyDataBean company_data) {
        this.company_data = company_data;
    }

    /**
     * The substituted list is a fresh object that is not stored in the field, so items added to it
     * are lost; pass a list to the setter to keep one.
     */
    public List<InsidePreferenceSectorDataBean> getInvest_prefer_sector_data() {
        return invest_prefer_sector_data == null ? new ArrayList<>() : invest_prefer_sector_data;
    }

    public void setInvest_prefer_sector_data(List<InsidePreferenceSectorDataBean> invest_prefer_sector_data) {
        this.invest_prefer_sector_data = invest_prefer_sector_data;
    }
}
