/*
 * Holds one patent record and, nested inside, the company it belongs to, which in turn can carry
 * its main project, giving a three-level chain from patent to company to main project. At each
 * level String getters return "" for null, but getCompany_data and getMain_project_data return
 * their field unchanged, so either may be null and must be checked before going down a level. Both
 * dates are kept twice, in a raw field and a _for_display field, which are set independently.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;

public class FocusPatentBean implements Serializable {

    private String id;
    private String name;
    private String type;
    private String legal_status;
    private String application_number;
    /**
     * applied_at and published_at have _for_display partners; neither setter updates the other, so
     * the raw and display values can disagree if only one is set.
     */
    private String applied_at;
    private String publication_number;
    private String published_at;
    /**
     * company_id is a plain string held apart from company_data; nothing here checks that it
     * matches the nested company's identifiers.
     */
    private String company_id;
    private String applied_at_for_display;
    private String published_at_for_display;
    private CompanyDataBean company_data;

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

    /**
     * type and legal_status are free strings; no set of allowed values is enforced, so any text
     * the setter receives is returned.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLegal_status() {
        return legal_status == null ? "" : legal_status;
    }

    public void setLegal_status(String legal_status) {
        this.legal_status = legal_status;
    }

    public String getApplication_number() {
        return application_number == null ? "" : application_number;
    }

    public void setApplication_number(String application_number) {
        this.application_number = application_number;
    }

    public String getApplied_at() {
        return applied_at == null ? "" : applied_at;
    }

    public void setApplied_at(String applied_at) {
        this.applied_at = applied_at;
    }

    public String getPublication_number() {
        return publication_number == null ? "" : publication_number;
    }

    public void setPublication_number(String publication_number) {
        this.publication_number = publication_number;
    }

    public String getPublished_at() {
        return published_at == null ? "" : published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getCompany_id() {
        return company_id == null ? "" : company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getApplied_at_for_display() {
        return applied_at_for_display == null ? "" : applied_at_for_display;
    }

    public void setApplied_at_for_display(String applied_at_for_display) {
        this.applied_at_for_display = applied_at_for_display;
    }

    public String getPublished_at_for_display() {
        return published_at_for_display == null ? "" : published_at_for_display;
    }

    public void setPublished_at_for_display(String published_at_for_display) {
        this.published_at_for_display = published_at_for_display;
    }

    /**
     * May return null when no company was set; calling getCompany_data().getName() then throws
     * NullPointerException.
     */
    public CompanyDataBean getCompany_data() {
        return company_data;
    }

    public void setCompany_data(CompanyDataBean company_data) {
        this.company_data = company_data;
    }

    /**
     * Static nested, so it can be built without a FocusPatentBean instance; it implements
     * Serializable itself, which Java serialization needs for a patent holding one to be
     * serialized.
     */
    public static class CompanyDataBean implements Serializable {

        /**
         * The company carries several identifiers (unique_id, guid, main_project_guid) side by
         * side; this class does not relate them, and each is returned on its own with null read as
         * "".
         */
        private String unique_id;
        private String guid;
        private String full_name;
        private String name;
        /**
         * Both logo and logo_full_path are stored; neither is derived from the other here.
         */
        private String logo;
        private String main_project_guid;
        private MainProjectDataBean main_project_data;
        private String logo_full_path;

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

        public String getFull_name() {
            return full_name == null ? "" : full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMain_project_guid() {
            return main_project_guid == null ? "" : main_project_guid;
        }

        public void setMain_project_guid(String main_project_guid) {
            this.main_project_guid = main_project_guid;
        }

        /**
         * Unguarded like getCompany_data: returns null when no main project was set.
         */
        public MainProjectDataBean getMain_project_data() {
            return main_project_data;
        }

        public void setMain_project_data(MainProjectDataBean main_project_data) {
            this.main_project_data = main_project_data;
        }

        public String getLogo_full_path() {
            return logo_full_path == null ? "" : logo_full_path;
        }

        public void setLogo_full_path(String logo_full_path) {
            this.logo_full_path = logo_full_path;
        }

        /**
         * Third level of the chain, also static nested and Serializable; company_guid is a plain
         * string, not checked against the enclosing company's guid, since a static nested instance
         * holds no reference to an outer object.
         */
        public static class MainProjectDataBean implements Serializable {

            private String guid;
            private String name;
            private String slogan;
            private String company_guid;
            private String logo;
            /**
             * unique_id and guid are separate fields, each with its own null-to-empty getter.
             */
            private String unique_id;
            private String logo_full_path;

            public String getGuid() {
                return guid == null ? "" : guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSlogan() {
                return slogan == null ? "" : slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getCompany_guid() {
                return company_guid == null ? "" : company_guid;
            }

            public void setCompany_guid(String company_guid) {
                this.company_guid = company_guid;
            }

            public String getLogo() {
                return logo == null ? "" : logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getUnique_id() {
                return unique_id == null ? "" : unique_id;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }

            /**
             * Like the company's logo pair, logo and logo_full_path are independent; an empty
             * result from one says nothing about the other.
             */
            public String getLogo_full_path() {
                return logo_full_path == null ? "" : logo_full_path;
            }

            public void setLogo_full_path(String logo_full_path) {
                this.logo_full_path = logo_full_path;
            }
        }
    }
}
