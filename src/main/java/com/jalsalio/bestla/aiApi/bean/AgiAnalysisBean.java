/*
 * Holds one analysis record as a plain, mutable, Serializable bean. Each private field has a
 * matching getter and setter with no logic, so whatever fills an instance decides every value.
 * Most values are kept as strings and never parsed here, including numeric-looking ones such as
 * number, total and the before/after numbers; only hit_num is a primitive int. The nested
 * ExpansionBean carries title/body pairs, which the record lists under expansion.
 * AgiAnalysisCodeBean wraps one of these records under its data field.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming fields changes it, and instances serialized before such a change will not read back.
 * Field names are snake_case, and the accessor names keep that spelling.
 */
public class AgiAnalysisBean implements Serializable {
    private String match_type;
    /**
     * Being an int, hit_num reads 0 when never set, which cannot be told apart from a real zero;
     * every other field reads null.
     */
    private int hit_num;
    private String search_uuid;

    public String getMatch_type() {
        return match_type;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public int getHit_num() {
        return hit_num;
    }

    public String getSearch_uuid() {
        return search_uuid;
    }

    public void setSearch_uuid(String search_uuid) {
        this.search_uuid = search_uuid;
    }

    public void setHit_num(int hit_num) {
        this.hit_num = hit_num;
    }

    private String id;
    private String number;
    private String before_number;
    private String after_number;
    private String error;
    private String export_page;
    /**
     * total, export_page and number are text, so callers that compare or sum them must parse them
     * first. An empty or non-numeric value is stored exactly as given.
     */
    private String total;
    private String full_path;
    private String created_time;
    private String status_name;
    private String filed_array;
    private String created_at_for_display;
    private String updated_at_for_display;
    private String type;
    private String analyzed_tid;
    private String definition;
    private String feature_cell;
    private String request_data;
    /**
     * getExpansion and setExpansion pass the same list reference with no copy, so a caller that
     * changes the returned list alters this record. The same holds for scenario and scenario_str.
     */
    private List<ExpansionBean> expansion;
    /**
     * scenario and scenario_str are two separate lists with no link kept between them; setting one
     * leaves the other untouched.
     */
    private List<String> scenario;
    private List<String> scenario_str;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBefore_number() {
        return before_number;
    }

    public void setBefore_number(String before_number) {
        this.before_number = before_number;
    }

    public String getAfter_number() {
        return after_number;
    }

    public void setAfter_number(String after_number) {
        this.after_number = after_number;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getExport_page() {
        return export_page;
    }

    public void setExport_page(String export_page) {
        this.export_page = export_page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFull_path() {
        return full_path;
    }

    public void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getFiled_array() {
        return filed_array;
    }

    public void setFiled_array(String filed_array) {
        this.filed_array = filed_array;
    }

    public String getCreated_at_for_display() {
        return created_at_for_display;
    }

    public void setCreated_at_for_display(String created_at_for_display) {
        this.created_at_for_display = created_at_for_display;
    }

    public String getUpdated_at_for_display() {
        return updated_at_for_display;
    }

    public void setUpdated_at_for_display(String updated_at_for_display) {
        this.updated_at_for_display = updated_at_for_display;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnalyzed_tid() {
        return analyzed_tid;
    }

    public void setAnalyzed_tid(String analyzed_tid) {
        this.analyzed_tid = analyzed_tid;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getFeature_cell() {
        return feature_cell;
    }

    public void setFeature_cell(String feature_cell) {
        this.feature_cell = feature_cell;
    }

    public String getRequest_data() {
        return request_data;
    }

    public void setRequest_data(String request_data) {
        this.request_data = request_data;
    }

    public List<ExpansionBean> getExpansion() {
        return expansion;
    }

    public void setExpansion(List<ExpansionBean> expansion) {
        this.expansion = expansion;
    }

    public List<String> getScenario() {
        return scenario;
    }

    public void setScenario(List<String> scenario) {
        this.scenario = scenario;
    }

    public List<String> getScenario_str() {
        return scenario_str;
    }

    public void setScenario_str(List<String> scenario_str) {
        this.scenario_str = scenario_str;
    }

    /**
     * Static nested, so it needs no enclosing AgiAnalysisBean instance and can be built and
     * serialized on its own. Being Serializable itself lets a record with a non-empty expansion
     * list serialize as a whole.
     */
    public static class ExpansionBean implements Serializable{
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
