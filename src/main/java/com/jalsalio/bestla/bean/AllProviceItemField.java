/*
 * Holds an id, a name, a count and three flags, plus an optional list of nested CityBean entries,
 * all set and read through accessors. String and list getters hide nulls: a null name reads as an
 * empty string and a null city list as a new empty list. copyBean makes a deep copy of the entry
 * and every CityBean under it, so a copy can be edited without changing the original.
 * RootAreaBean.copyBean calls this copyBean for each entry in its province list.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllProviceItemField implements Serializable {
    private String name;
    private int id;
    /**
     * May stay null. getCity then returns a new empty list on each call, and that list is not
     * stored here, so adding to it does not change this bean.
     */
    private List<CityBean> city;
    private int selectCount;
    private boolean selectAllChild;
    private boolean checked;
    private boolean currentChecked;

    public AllProviceItemField() {
    }

    public AllProviceItemField(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        // A null name reads back as an empty string, so callers never get null.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CityBean> getCity() {
        return city == null ? new ArrayList<>() : city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean isSelectAllChild() {
        return selectAllChild;
    }

    public void setSelectAllChild(boolean selectAllChild) {
        this.selectAllChild = selectAllChild;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getCurrentChecked() {
        return currentChecked;
    }

    public void setCurrentChecked(boolean currentChecked) {
        this.currentChecked = currentChecked;
    }

    /**
     * Returns a new instance with every field copied. The city list and each CityBean in it are
     * new objects, so changing flags on the copy leaves this instance as it was.
     */
    public AllProviceItemField copyBean() {
        AllProviceItemField copy = new AllProviceItemField();
        copy.name = name;
        copy.id = id;
        // A null list stays null in the copy rather than becoming empty, so getCity behaves the
        // same on both.
        if (city != null) {
            copy.city = new ArrayList<>();
            for (CityBean c : city) {
                // Null elements are kept as nulls, so a city at index 2 of this list is still at
                // index 2 of the copy.
                copy.city.add(c == null ? null : c.copyBean());
            }
        }
        copy.selectCount = selectCount;
        copy.selectAllChild = selectAllChild;
        copy.checked = checked;
        copy.currentChecked = currentChecked;
        return copy;
    }

    /**
     * Has the same id, name, count and flags as the outer class but no child list, so its copyBean
     * is a flat field-by-field copy.
     */
    public static class CityBean implements Serializable {
        private String name;
        private int id;
        private boolean checked;
        private boolean currentChecked;
        private int selectCount;
        private boolean selectAllChild;

        public CityBean() {
        }

        public CityBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean getCurrentChecked() {
            return currentChecked;
        }

        public void setCurrentChecked(boolean currentChecked) {
            this.currentChecked = currentChecked;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public boolean getSelectAllChild() {
            return selectAllChild;
        }

        public void setSelectAllChild(boolean selectAllChild) {
            this.selectAllChild = selectAllChild;
        }

        public CityBean copyBean() {
            CityBean copy = new CityBean();
            copy.name = name;
            copy.id = id;
            copy.checked = checked;
            copy.currentChecked = currentChecked;
            copy.selectCount = selectCount;
            copy.selectAllChild = selectAllChild;
            return copy;
        }
    }
}
