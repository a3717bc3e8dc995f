/*
 * Holds one focus-list record as plain string fields plus two nested lists and a local selection
 * flag, and can be passed through Java serialization. Every String getter turns a null field into
 * the empty string, so callers never see null text. The two list getters hand back the stored
 * reference unchanged, and it stays null until set. Setters store whatever they receive, including
 * null; the conversion to "" happens only on read, so the field itself still holds null.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;
import java.util.List;

public class FocusListBean implements Serializable {

    private String id;
    private String name;
    private String user_id;
    private String info_type;
    private String data_type;
    /**
     * The *_ids fields are single strings; this class never splits or parses them, so any list
     * structure inside them is left to callers.
     */
    private String industry_ids;
    private String district_ids;
    private String round_ids;
    private String track_ids;
    private String industry_chain_ids;
    private String description;
    private String sort_num;
    private String created_at;
    private String updated_at;
    /**
     * vc_data and district_data have no null guard in their getters, so a caller iterating them
     * must check for null first.
     */
    private List<CapitalListBean> vc_data;
    private List<IdNameBean> district_data;

    /**
     * Defaults to false and is independent of the other fields; it is exposed through isSelect and
     * setSelect, so the bean property name is select rather than isSelect.
     */
    private boolean isSelect;
    private String created_at_for_display;

    /**
     * Kept apart from created_at: setting either field leaves the other as it was, so the two can
     * differ if only one is set.
     */
    public String getCreated_at_for_display() {
        return created_at_for_display == null ? "" : created_at_for_display;
    }

    public void setCreated_at_for_display(String created_at_for_display) {
        this.created_at_for_display = created_at_for_display;
    }

    /**
     * The five counts are stored as strings, not numbers; a missing count reads as "" rather than
     * "0", so code parsing them must handle the empty case, since Integer.parseInt("") throws
     * NumberFormatException.
     */
    private String company_count;
    private String vc_count;
    private String track_count;
    private String chain_count;
    private String industry_count;

    public String getIndustry_count() {
        return industry_count == null ? "" : industry_count;
    }

    public void setIndustry_count(String industry_count) {
        this.industry_count = industry_count;
    }

    public String getChain_count() {
        return chain_count == null ? "" : chain_count;
    }

    public void setChain_count(String chain_count) {
        this.chain_count = chain_count;
    }

    public String getTrack_count() {
        return track_count == null ? "" : track_count;
    }

    public void setTrack_count(String track_count) {
        this.track_count = track_count;
    }

    public String getVc_count() {
        return vc_count == null ? "" : vc_count;
    }

    public void setVc_count(String vc_count) {
        this.vc_count = vc_count;
    }

    public String getCompany_count() {
        return company_count == null ? "" : company_count;
    }

    public void setCompany_count(String company_count) {
        this.company_count = company_count;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInfo_type() {
        return info_type == null ? "" : info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public String getData_type() {
        return data_type == null ? "" : data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getIndustry_ids() {
        return industry_ids == null ? "" : industry_ids;
    }

    public void setIndustry_ids(String industry_ids) {
        this.industry_ids = industry_ids;
    }

    public String getDistrict_ids() {
        return district_ids == null ? "" : district_ids;
    }

    public void setDistrict_ids(String district_ids) {
        this.district_ids = district_ids;
    }

    public String getRound_ids() {
        return round_ids == null ? "" : round_ids;
    }

    public void setRound_ids(String round_ids) {
        this.round_ids = round_ids;
    }

    public String getTrack_ids() {
        return track_ids == null ? "" : track_ids;
    }

    public void setTrack_ids(String track_ids) {
        this.track_ids = track_ids;
    }

    public String getIndustry_chain_ids() {
        return industry_chain_ids == null ? "" : industry_chain_ids;
    }

    public void setIndustry_chain_ids(String industry_chain_ids) {
        this.industry_chain_ids = industry_chain_ids;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSort_num() {
        return sort_num == null ? "" : sort_num;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at == null ? "" : updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's data; a null
     * field stays null here.
     */
    public List<CapitalListBean> getVc_data() {
        return vc_data;
    }

    public void setVc_data(List<CapitalListBean> vc_data) {
        this.vc_data = vc_data;
    }

    public List<IdNameBean> getDistrict_data() {
        return district_data;
    }

    public void setDistrict_data(List<IdNameBean> district_data) {
        this.district_data = district_data;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter name differs from the field, so the plain assignment needs no this qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
