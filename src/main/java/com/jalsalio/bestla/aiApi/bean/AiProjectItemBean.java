/*
 * Carries one AI project entry as a plain Serializable bean of nine string fields, each with a
 * getter and setter and no logic or validation.
 */
package com.jalsalio.bestla.aiApi.bean;

import java.io.Serializable;

/**
 * Every field defaults to null and getters return it unchanged, so callers must handle null for
 * any value that was never set.
 */
public class AiProjectItemBean implements Serializable {
    private String full_name;
    private String current_funding_stage;
    /**
     * score is kept as a string, so sorting or comparing projects by it needs parsing by the
     * caller. In text order, "10" sorts before "9".
     */
    private String score;
    private String logo_full_path;
    /**
     * scenario and industries are single strings here, not lists, so any splitting into parts is
     * up to the caller.
     */
    private String scenario;
    private String name;
    private String slogan;
    private String info;
    private String industries;

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getCurrent_funding_stage() {
        return current_funding_stage;
    }

    public void setCurrent_funding_stage(String current_funding_stage) {
        this.current_funding_stage = current_funding_stage;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLogo_full_path() {
        return logo_full_path;
    }

    public void setLogo_full_path(String logo_full_path) {
        this.logo_full_path = logo_full_path;
    }

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIndustries() {
        return industries;
    }

    public void setIndustries(String industries) {
        this.industries = industries;
    }
}
