/*
 * Serializable profile of a user. It holds location, avatar, nickname, contact details, ids and
 * several status fields, all as strings, plus a list of VipGroup entries. Each string getter
 * returns an empty string for null, and getGroup returns a new empty list when none is set. Status
 * fields such as investor_status and founder_status are kept as raw text with no parsing here, so
 * any test on them is a string comparison made by callers.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserBean implements Serializable {
    private String province;
    private String city;
    private String avatar;
    private String nickname;
    /**
     * May be null. getGroup then returns a fresh empty list on each call, and items added to that
     * list are not kept.
     */
    private ArrayList<VipGroup> group;
    private String investor_status;
    private String founder_status;
    private String avatar_upload;
    private String mobile;
    /**
     * Held as a string, not a boolean, so callers must compare its text. An unset value reads back
     * as an empty string.
     */
    private String have_passwd;
    private String user_id;
    private String email;
    private String can_edit_information;
    private String service_org_status;
    private String is_apply;
    /**
     * Not marked transient, so it is part of this bean's Java serialized form along with every
     * other field.
     */
    private String session_id;
    private String member_remme;
    private String can_screen;
    /**
     * Kept apart from mobile. No getter here joins the two into one number.
     */
    private String global_phone_code;

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public ArrayList<VipGroup> getGroup() {
        // When group is null, the empty list handed out is not stored in the bean.
        return group == null ? new ArrayList<>() : group;
    }

    public void setGroup(ArrayList<VipGroup> group) {
        this.group = group;
    }

    public String getInvestor_status() {
        return investor_status == null ? "" : investor_status;
    }

    public void setInvestor_status(String investor_status) {
        this.investor_status = investor_status;
    }

    public String getFounder_status() {
        return founder_status == null ? "" : founder_status;
    }

    public void setFounder_status(String founder_status) {
        this.founder_status = founder_status;
    }

    public String getAvatar_upload() {
        return avatar_upload == null ? "" : avatar_upload;
    }

    public void setAvatar_upload(String avatar_upload) {
        this.avatar_upload = avatar_upload;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHave_passwd() {
        return have_passwd == null ? "" : have_passwd;
    }

    public void setHave_passwd(String have_passwd) {
        this.have_passwd = have_passwd;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCan_edit_information() {
        return can_edit_information == null ? "" : can_edit_information;
    }

    public void setCan_edit_information(String can_edit_information) {
        this.can_edit_information = can_edit_information;
    }

    public String getService_org_status() {
        return service_org_status == null ? "" : service_org_status;
    }

    public void setService_org_status(String service_org_status) {
        this.service_org_status = service_org_status;
    }

    public String getIs_apply() {
        return is_apply == null ? "" : is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public String getSession_id() {
        return session_id == null ? "" : session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getMember_remme() {
        return member_remme == null ? "" : member_remme;
    }

    public void setMember_remme(String member_remme) {
        this.member_remme = member_remme;
    }

    public String getCan_screen() {
        return can_screen == null ? "" : can_screen;
    }

    public void setCan_screen(String can_screen) {
        this.can_screen = can_screen;
    }

    public String getGlobal_phone_code() {
        return global_phone_code == null ? "" : global_phone_code;
    }

    public void setGlobal_phone_code(String global_phone_code) {
        this.global_phone_code = global_phone_code;
    }

    /**
     * One group entry holding an end time, a name and an id, all as strings. end_at is not parsed
     * as a date here, so any ordering or expiry check is left to callers. Each getter returns an
     * empty string for null.
     */
    public static class VipGroup implements Serializable {
        private String end_at;
        private String name;
        private String group_id;

        public String getEnd_at() {
            return end_at == null ? "" : end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroup_id() {
            return group_id == null ? "" : group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }
    }
}
