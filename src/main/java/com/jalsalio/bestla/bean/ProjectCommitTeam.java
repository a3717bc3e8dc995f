/*
 * Serializable record of one team member: name, position, birth year, education and work
 * experience, all held as strings. Setters store the value unchanged, including null, and each
 * getter returns an empty string in its place.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class ProjectCommitTeam implements Serializable {
    private String name;
    private String position;
    /**
     * Held as a string, so no range or format is checked here. An unset year reads back as an
     * empty string rather than 0.
     */
    private String birthday_year;
    private String educational_background;
    private String work_experience;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBirthday_year() {
        return birthday_year == null ? "" : birthday_year;
    }

    public void setBirthday_year(String birthday_year) {
        this.birthday_year = birthday_year;
    }

    public String getEducational_background() {
        return educational_background == null ? "" : educational_background;
    }

    public void setEducational_background(String educational_background) {
        this.educational_background = educational_background;
    }

    public String getWork_experience() {
        return work_experience == null ? "" : work_experience;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }
}
