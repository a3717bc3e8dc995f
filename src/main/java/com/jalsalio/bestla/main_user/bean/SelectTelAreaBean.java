/*
 * Pairs a name with a global_phone_code, both strings read as "" when unset. The code stays text,
 * so any leading plus sign or zero is kept as given.
 */
package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class SelectTelAreaBean implements Serializable {
    private String name;
    private String global_phone_code;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGlobal_phone_code() {
        return global_phone_code == null ? "" : global_phone_code;
    }

    public void setGlobal_phone_code(String global_phone_code) {
        this.global_phone_code = global_phone_code;
    }
}
