package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice menu over an IdNameBean tree, one column per level up to a given number of
 * levels. Tapping a row with children opens them in the next column, headed by a "不限" row that
 * chooses the opened row as a whole; tapping any other row chooses it. getSelectIds gives the ids
 * from the first level down to the chosen row, e.g. "1,12" (see the fund lists' filters).
 */
public class MultiLevelMenuSingleCheckView extends MultiLevelMenuView {
    private static final String ALL_ID = "-1";
    private boolean mAddAll = true;
    /**
     * Opened row per column, index = column.
     */
    private final List<IdNameBean> mOpened = new ArrayList<>();
    private final List<String> mSelectPath = new ArrayList<>();
    private IdNameBean mSelectedRow;

    public MultiLevelMenuSingleCheckView(Context context) {
        super(context);
    }

    public MultiLevelMenuSingleCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelMenuSingleCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Three levels, with "不限" rows; the row named defaultSelectName, if any, starts chosen.
     */
    public void setData(String defaultSelectName, ArrayList<IdNameBean> data) {
        setData(defaultSelectName, data, 3, true);
    }

    public void setData(List<IdNameBean> data, int level) {
        setData(null, data, level, true);
    }

    /**
     * level: the most columns shown; deeper rows are treated as having no children. addAll: whether
     * opened rows can be chosen through a leading "不限" row.
     */
    public void setData(String defaultSelectName, List<IdNameBean> data, int level, boolean addAll) {
        mData = data == null ? new ArrayList<IdNameBean>() : data;
        mAddAll = addAll;
        buildColumns(Math.min(level, depthOf(mData)), false);
        mOpened.clear();
        for (int i = 0; i < mColumns.size(); i++) {
            mOpened.add(null);
        }
        mSelectPath.clear();
        mSelectedRow = null;
        mColumns.get(0).addAll(mData);
        if (defaultSelectName != null && defaultSelectName.length() > 0) {
            List<IdNameBean> path = new ArrayList<>();
            if (findByName(mData, defaultSelectName, path, 0)) {
                for (int i = 0; i < path.size() - 1; i++) {
                    openColumn(i, path.get(i));
                }
                onRowClick(path.size() - 1, path.get(path.size() - 1));
            }
        }
        notifyAllColumns();
    }

    /**
     * Fills path with the rows from the first level down to the first row named name.
     */
    private boolean findByName(List<IdNameBean> list, String name, List<IdNameBean> path, int column) {
        if (list == null || column >= mColumns.size()) {
            return false;
        }
        for (IdNameBean bean : list) {
            path.add(bean);
            if (name.equals(bean.getName()) || findByName(bean.getChildren(), name, path, column + 1)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    private boolean canOpen(int column, IdNameBean bean) {
        return hasChildren(bean) && column + 1 < mColumns.size();
    }

    private void openColumn(int column, IdNameBean bean) {
        List<IdNameBean> children = new ArrayList<>();
        if (mAddAll) {
            children.add(new IdNameBean(ALL_ID, getContext().getString(R.string.不限)));
        }
        children.addAll(bean.getChildren());
        openRow(column, bean, children);
        for (int i = column; i < mOpened.size(); i++) {
            mOpened.set(i, i == column ? bean : null);
        }
    }

    @Override
    protected void onRowClick(int column, IdNameBean bean) {
        if (bean.getId().equals(ALL_ID) && column > 0 && mOpened.get(column - 1) != null) {
            // "不限" chooses the row opened in the column before.
            select(column - 1, bean);
        } else if (canOpen(column, bean)) {
            openColumn(column, bean);
            if (!mAddAll) {
                notifyAllColumns();
                return;
            }
            // With "不限" rows, opening a row also chooses it as a whole.
            select(column, mColumns.get(column + 1).get(0));
        } else {
            select(column, bean);
        }
        notifyAllColumns();
    }

    /**
     * Chooses the path of opened rows before lastColumn plus the row at lastColumn; tick is the
     * row that shows the tick.
     */
    private void select(int lastColumn, IdNameBean tick) {
        if (mSelectedRow != null) {
            mSelectedRow.setChecked(false);
        }
        mSelectPath.clear();
        for (int i = 0; i < lastColumn; i++) {
            mSelectPath.add(mOpened.get(i).getId());
        }
        mSelectPath.add(tick.getId().equals(ALL_ID) ? mOpened.get(lastColumn).getId() : tick.getId());
        mSelectedRow = tick;
        tick.setChecked(true);
    }

    @Override
    public void reset() {
        super.reset();
        for (int i = 0; i < mOpened.size(); i++) {
            mOpened.set(i, null);
        }
        mSelectPath.clear();
        mSelectedRow = null;
    }

    /**
     * Ids from the first level to the chosen row, comma-separated, or null when nothing is chosen.
     */
    public String getSelectIds() {
        if (mSelectPath.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : mSelectPath) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
