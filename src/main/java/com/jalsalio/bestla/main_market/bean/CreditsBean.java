/*
 * Holds one int credits value, which reads as 0 when never set because that is the default for an
 * int field.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class CreditsBean implements Serializable {
    private int credits;

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }
}
