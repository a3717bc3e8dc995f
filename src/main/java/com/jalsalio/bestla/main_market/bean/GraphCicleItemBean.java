/*
 * One slice of a circle chart: a name and a value, both held as strings.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class GraphCicleItemBean implements Serializable {

    /**
     * value : 1135
     * name : 信息技术（IT）
     */

    private String value;   //投资事件数
    private String name;

    /**
     * The parameter order is name first, then value, the reverse of the field order above; value
     * stays a string and must be parsed for any arithmetic.
     */
    public GraphCicleItemBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public GraphCicleItemBean() {
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
