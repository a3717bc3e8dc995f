/*
 * Carries one app-version record entirely as strings: a version string, a download path, the
 * forced and last-forced-version values, several WeChat-named fields, a total and two creation
 * times. Each of its fifteen fields has a setter that stores the value as given, null included,
 * and a getter that turns null into an empty string, so no getter here ever returns null.
 * Implementing Serializable lets an instance go through Java serialization, for example inside an
 * Android Bundle.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or renaming a field changes it, and copies serialized before the change no
 * longer deserialize into the new class.
 */
public class AndroidVersionBean implements Serializable {

    private String id;
    private String created_at;
    private String version;
    private String client_type;
    private String content;
    private String download_path_full_path;
    /**
     * Kept as text rather than a boolean, so callers must compare strings, and an absent value
     * reads back as "" rather than as false.
     */
    private String forced;//版本是否强制升级
    private String service_wechat;
    private String lp_wechat;
    private String service_wechat_thumb;
    /**
     * Numeric-looking values stay strings here; a missing total comes back as "", and
     * Integer.parseInt("") throws NumberFormatException, so guard before parsing.
     */
    private String total;
    private String created_at_for_display;
    private String report_subscription_switch;
    private String project_claim_email;
    private String last_forced_version;

    public String getLp_wechat() {
        return lp_wechat == null ? "" : lp_wechat;
    }

    public void setLp_wechat(String lp_wechat) {
        this.lp_wechat = lp_wechat;
    }

    public String getReport_subscription_switch() {
        return report_subscription_switch == null ? "" : report_subscription_switch;
    }

    public void setReport_subscription_switch(String report_subscription_switch) {
        this.report_subscription_switch = report_subscription_switch;
    }

    public String getProject_claim_email() {
        return project_claim_email == null ? "" : project_claim_email;
    }

    public void setProject_claim_email(String project_claim_email) {
        this.project_claim_email = project_claim_email;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getClient_type() {
        return client_type == null ? "" : client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForced() {
        return forced == null ? "" : forced;
    }

    public void setForced(String forced) {
        this.forced = forced;
    }

    public String getLast_forced_version() {
        return last_forced_version == null ? "" : last_forced_version;
    }

    public void setLast_forced_version(String last_forced_version) {
        this.last_forced_version = last_forced_version;
    }

    public String getService_wechat() {
        return service_wechat == null ? "" : service_wechat;
    }

    public void setService_wechat(String service_wechat) {
        this.service_wechat = service_wechat;
    }

    public String getService_wechat_thumb() {
        return service_wechat_thumb == null ? "" : service_wechat_thumb;
    }

    public void setService_wechat_thumb(String service_wechat_thumb) {
        this.service_wechat_thumb = service_wechat_thumb;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDownload_path_full_path() {
        return download_path_full_path == null ? "" : download_path_full_path;
    }

    public void setDownload_path_full_path(String download_path_full_path) {
        this.download_path_full_path = download_path_full_path;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Stored apart from created_at; nothing in this class derives one from the other, so each must
     * be set on its own.
     */
    public String getCreated_at_for_display() {
        return created_at_for_display == null ? "" : created_at_for_display;
    }

    public void setCreated_at_for_display(String created_at_for_display) {
        this.created_at_for_display = created_at_for_display;
    }
}
