package com.jalsalio.bestla.view;

import java.util.List;

/**
 * One treemap node as ECharts reads it: name, value and optional children.
 */
public class TreemapData {
    private String name;
    private int value;
    private List<TreemapData> children;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setChildren(List<TreemapData> children) {
        this.children = children;
    }
}
