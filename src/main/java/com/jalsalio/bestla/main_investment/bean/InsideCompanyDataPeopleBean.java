/*
 * Links a person to a company entry through people_guid, job_title and an avatar path at the top
 * level, plus a nested ProfileDataBean with full name, bio and two avatar fields. The String
 * getters return an empty string for null, but getProfile_data returns null when unset, so callers
 * must check it before reading the nested fields.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InsideCompanyDataPeopleBean implements Serializable {
    private ProfileDataBean profile_data;
    private String people_guid;
    /**
     * This top-level avatar path is separate from ProfileDataBean's avatar_image_full_path; the
     * two are not kept in sync here.
     */
    private String avatar_image_full_path;
    private String job_title;

    public ProfileDataBean getProfile_data() {
        return profile_data;
    }

    public void setProfile_data(ProfileDataBean profile_data) {
        this.profile_data = profile_data;
    }

    public String getPeople_guid() {
        return people_guid == null ? "" : people_guid;
    }

    public void setPeople_guid(String people_guid) {
        this.people_guid = people_guid;
    }

    public String getAvatar_image_full_path() {
        return avatar_image_full_path == null ? "" : avatar_image_full_path;
    }

    public void setAvatar_image_full_path(String avatar_image_full_path) {
        this.avatar_image_full_path = avatar_image_full_path;
    }

    public String getJob_title() {
        return job_title == null ? "" : job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public static class ProfileDataBean implements Serializable {
        private String full_name;
        private String bio;
        /**
         * Both avatar_image_full_path and avatar_image are stored exactly as given; neither is
         * built from the other.
         */
        private String avatar_image_full_path;
        private String avatar_image;

        public String getFull_name() {
            return full_name == null ? "" : full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getBio() {
            return bio == null ? "" : bio;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public String getAvatar_image_full_path() {
            return avatar_image_full_path == null ? "" : avatar_image_full_path;
        }

        public void setAvatar_image_full_path(String avatar_image_full_path) {
            this.avatar_image_full_path = avatar_image_full_path;
        }

        public String getAvatar_image() {
            return avatar_image == null ? "" : avatar_image;
        }

        public void setAvatar_image(String avatar_image) {
            this.avatar_image = avatar_image;
        }
    }
}
