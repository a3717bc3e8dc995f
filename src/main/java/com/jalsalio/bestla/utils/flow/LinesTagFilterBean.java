package com.jalsalio.bestla.utils.flow;

/**
 * One tag of a LineFlowTagLayout: its id, its text and whether it is selected.
 */
public class LinesTagFilterBean {
    public String id;
    public String name;
    public boolean isClicked;
}
