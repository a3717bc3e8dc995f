package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

/**
 * One job opening of a company (招聘职位).
 */
public class CompanyLibraryJobBean implements Serializable {
    private String name;
    private String salary;
    private String city;
    private String education;
    private String experience;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSalary() {
        return salary == null ? "" : salary;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public String getExperience() {
        return experience == null ? "" : experience;
    }
}
