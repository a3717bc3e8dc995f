/*
 * Serializable model for people returned by the people search, nested as
 * SearchFounderBean.DataBean.PeopleBean. The outer classes declare no fields; PeopleBean holds
 * ids, names, image paths, a bio and the current career. Every String getter turns null into "",
 * so callers can use the text without null checks, while getCareer_company_data returns the field
 * as it is and may be null.
 */
package com.jalsalio.bestla.search.bean;

import com.jalsalio.bestla.main_investment_new.bean.InsideCareerDataBean;

import java.io.Serializable;

public class SearchFounderBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Because it is Serializable, a non-null career_company_data must itself be serializable,
         * or writing the object throws NotSerializableException.
         */
        public static class PeopleBean implements Serializable {
            private String unique_id;
            private String guid;
            private InsideCareerDataBean career_company_data;
            private String avatar_image_full_path;
            private String bio;
            private String avatar_image;
            private String origin_name;

            public String getUnique_id() {
                return unique_id == null ? "" : unique_id;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }

            public String getGuid() {
                return guid == null ? "" : guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public InsideCareerDataBean getCareer_company_data() {
                // There is no null default here, unlike the String getters; callers must check the
                // result.
                return career_company_data;
            }

            public void setCareer_company_data(InsideCareerDataBean career_company_data) {
                this.career_company_data = career_company_data;
            }

            public String getAvatar_image_full_path() {
                return avatar_image_full_path == null ? "" : avatar_image_full_path;
            }

            public void setAvatar_image_full_path(String avatar_image_full_path) {
                this.avatar_image_full_path = avatar_image_full_path;
            }

            public String getBio() {
                return bio == null ? "" : bio;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public String getAvatar_image() {
                return avatar_image == null ? "" : avatar_image;
            }

            public void setAvatar_image(String avatar_image) {
                this.avatar_image = avatar_image;
            }

            public String getOrigin_name() {
                // Both the search row text and the picked name come from this field.
                return origin_name == null ? "" : origin_name;
            }

            public void setOrigin_name(String origin_name) {
                this.origin_name = origin_name;
            }
        }
    }
}
