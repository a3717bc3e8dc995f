package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class PeopleEduBeen implements Serializable {
    private String school_id;

    public String getSchool_id() {
        return school_id == null ? "" : school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
