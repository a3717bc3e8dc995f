/*
 * Holds a set of contact details: name, email, a card value and its full path, an avatar value and
 * its full path, a job type, a job title, a people_guid and a nested ContactJobDataBean. All
 * string getters return "" for null. getContact_job_data returns the nested object as set,
 * possibly null. The nested bean wraps a single value string that also reads as "" when null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class ReviewFoundClaimBean implements Serializable {
    private String contact_name;
    private String contact_email;
    /**
     * contact_card and contact_card_full_path are stored independently, and setting one does not
     * fill in the other; the same holds for avatar_image and avatar_image_full_path.
     */
    private String contact_card;
    private String contact_card_full_path;
    private String avatar_image;
    private String avatar_image_full_path;
    /**
     * The job is held both in this object and in the plain contact_job_type and contact_job_title
     * strings; nothing here keeps them consistent.
     */
    private ContactJobDataBean contact_job_data;
    private String contact_job_type;
    private String contact_job_title;
    private String people_guid;

    public String getContact_name() {
        return contact_name == null ? "" : contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_email() {
        return contact_email == null ? "" : contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getContact_card() {
        return contact_card == null ? "" : contact_card;
    }

    public void setContact_card(String contact_card) {
        this.contact_card = contact_card;
    }

    public String getContact_card_full_path() {
        return contact_card_full_path == null ? "" : contact_card_full_path;
    }

    public void setContact_card_full_path(String contact_card_full_path) {
        this.contact_card_full_path = contact_card_full_path;
    }

    public String getAvatar_image() {
        return avatar_image == null ? "" : avatar_image;
    }

    public void setAvatar_image(String avatar_image) {
        this.avatar_image = avatar_image;
    }

    public String getAvatar_image_full_path() {
        return avatar_image_full_path == null ? "" : avatar_image_full_path;
    }

    public void setAvatar_image_full_path(String avatar_image_full_path) {
        this.avatar_image_full_path = avatar_image_full_path;
    }

    /**
     * Returns null when unset; check before calling getValue.
     */
    public ContactJobDataBean getContact_job_data() {
        return contact_job_data;
    }

    public void setContact_job_data(ContactJobDataBean contact_job_data) {
        this.contact_job_data = contact_job_data;
    }

    public String getContact_job_type() {
        return contact_job_type == null ? "" : contact_job_type;
    }

    public void setContact_job_type(String contact_job_type) {
        this.contact_job_type = contact_job_type;
    }

    public String getContact_job_title() {
        return contact_job_title == null ? "" : contact_job_title;
    }

    public void setContact_job_title(String contact_job_title) {
        this.contact_job_title = contact_job_title;
    }

    public String getPeople_guid() {
        return people_guid == null ? "" : people_guid;
    }

    public void setPeople_guid(String people_guid) {
        this.people_guid = people_guid;
    }

    /**
     * Static nested holder with one value field; its getter returns "" when value is null.
     */
    public static class ContactJobDataBean implements Serializable {
        private String value;

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
