/*
 * Holds five text fields of a job posting: name, salary, city, education and experience. Each
 * getter turns null into an empty string, so callers can put the values straight into text without
 * null checks.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

/**
 * One job opening of a company (招聘职位).
 */
public class CompanyLibraryJobBean implements Serializable {
    private String name;
    /**
     * Salary is a free-form string, not a number, and nothing here parses or validates it.
     */
    private String salary;
    private String city;
    private String education;
    private String experience;

    /**
     * Because null becomes "", an absent name and an empty one cannot be told apart through this
     * getter, and the same holds for every getter in this class.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalary() {
        return salary == null ? "" : salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience == null ? "" : experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }
}
