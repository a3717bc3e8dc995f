/*
 * Describes one node of a tree of land records: String fields for year, names, ids, counts, areas,
 * changes, ratio and district, plus a list of child nodes of the same type. Every String getter
 * maps null to "", and getList maps a null child list to a fresh empty list, so code can walk the
 * tree recursively without null checks.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LandAreaItemBean implements Serializable {

    private String year;
    private String change;
    private String supplyModeName;
    private String supplyModeId;
    private String count;
    private String area;
    private String useName;
    private String sourceName;
    private String countChange;
    private String areaChange;
    /**
     * The child list makes the type recursive: in a tree of one parent with three leaves,
     * getList() has size 3 on the parent and size 0 on each leaf whose list was never set, which
     * ends a recursive walk there. Serializing a node writes its whole subtree.
     */
    private ArrayList<LandAreaItemBean> list;
    private String ratio;
    private String district;


    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRatio() {
        return ratio == null ? "" : ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getSupplyModeId() {
        return supplyModeId == null ? "" : supplyModeId;
    }

    public void setSupplyModeId(String supplyModeId) {
        this.supplyModeId = supplyModeId;
    }

    public String getSupplyModeName() {
        return supplyModeName == null ? "" : supplyModeName;
    }

    public void setSupplyModeName(String supplyModeName) {
        this.supplyModeName = supplyModeName;
    }


    public String getAreaChange() {
        return areaChange == null ? "" : areaChange;
    }

    public void setAreaChange(String areaChange) {
        this.areaChange = areaChange;
    }

    public String getCountChange() {
        return countChange == null ? "" : countChange;
    }

    public void setCountChange(String countChange) {
        this.countChange = countChange;
    }

    public String getSourceName() {
        return sourceName == null ? "" : sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getUseName() {
        return useName == null ? "" : useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    /**
     * The empty list for a leaf is created anew on each call and not stored, so children must be
     * attached through setList before adding to the result.
     */
    public ArrayList<LandAreaItemBean> getList() {
        return list == null ? new ArrayList<LandAreaItemBean>() :list;
    }

    public void setList(ArrayList<LandAreaItemBean> list) {
        this.list = list;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getChange() {
        return change == null ? "" : change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
