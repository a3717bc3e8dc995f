/*
 * Serializable record of a person's details held as strings, among them a real name, mobile,
 * email, card, avatar image, position type and position, plus one nested
 * SubmitProjectCompanyDataBean. Each string getter returns an empty string in place of null.
 * Setters store their values unchanged, with no format check on mobile or email.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class SubmitProjectBean implements Serializable {
    private String real_name;
    private String mobile;
    private String email;
    private String card;
    private String avatar_image;
    private String position_type;
    private String position;
    private SubmitProjectCompanyDataBean company_data;

    public String getReal_name() {
        return real_name == null ? "" : real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCard() {
        return card == null ? "" : card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getAvatar_image() {
        return avatar_image == null ? "" : avatar_image;
    }

    public void setAvatar_image(String avatar_image) {
        this.avatar_image = avatar_image;
    }

    public String getPosition_type() {
        return position_type == null ? "" : position_type;
    }

    public void setPosition_type(String position_type) {
        this.position_type = position_type;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public SubmitProjectCompanyDataBean getCompany_data() {
        // Unlike the string getters, this returns null when no company data is set. Callers must
        // check it before calling getCompany_id on it.
        return company_data;
    }

    public void setCompany_data(SubmitProjectCompanyDataBean company_data) {
        this.company_data = company_data;
    }
}
