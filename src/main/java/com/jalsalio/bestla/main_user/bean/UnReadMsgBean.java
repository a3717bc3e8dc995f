/*
 * Carries an unread count kept as a String; getCount gives "" when none was set.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class UnReadMsgBean implements Serializable {
    private String count;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
