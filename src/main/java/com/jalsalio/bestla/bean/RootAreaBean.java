/*
 * Top of a three-level tree: it holds an id, a name, a count and three flags, plus a list of
 * AllProviceItemField entries, each of which holds CityBean entries. getProvinceList returns a new
 * empty list when none is set. copyBean deep-copies the whole tree through
 * AllProviceItemField.copyBean, so a copy can be edited and then dropped without touching the
 * original.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RootAreaBean implements Serializable {
    private int selectCount;
    private boolean checked;
    private int id;
    private List<AllProviceItemField> provinceList;
    private boolean selectAllChild;
    private boolean currentChecked;
    private String name;

    public RootAreaBean() {
    }

    public RootAreaBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<AllProviceItemField> getProvinceList() {
        // When the field is null, the returned empty list is not stored, so adding to it does not
        // change this bean. Use setProvinceList to attach a list.
        return provinceList == null ? new ArrayList<>() : provinceList;
    }

    public void setProvinceList(List<AllProviceItemField> provinceList) {
        this.provinceList = provinceList;
    }

    public boolean isSelectAllChild() {
        return selectAllChild;
    }

    public void setSelectAllChild(boolean selectAllChild) {
        this.selectAllChild = selectAllChild;
    }

    public boolean getCurrentChecked() {
        return currentChecked;
    }

    public void setCurrentChecked(boolean currentChecked) {
        this.currentChecked = currentChecked;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies the primitive and string fields directly and rebuilds the province list with a copy
     * of each entry, which in turn copies its cities.
     */
    public RootAreaBean copyBean() {
        RootAreaBean copy = new RootAreaBean();
        copy.selectCount = selectCount;
        copy.checked = checked;
        copy.id = id;
        // A null list stays null rather than becoming an empty list, so getProvinceList gives the
        // same result on the copy.
        if (provinceList != null) {
            copy.provinceList = new ArrayList<>();
            for (AllProviceItemField p : provinceList) {
                // Null entries are kept in place, so a province at index 3 of the original is
                // still at index 3 of the copy.
                copy.provinceList.add(p == null ? null : p.copyBean());
            }
        }
        copy.selectAllChild = selectAllChild;
        copy.currentChecked = currentChecked;
        copy.name = name;
        return copy;
    }
}
