package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select menu over an IdNameBean tree, one column per level. Tapping a row with children
 * opens them in the next column; tapping a row without children ticks or unticks it. A row's
 * count shows how many rows below it are ticked. The flags are kept on the beans.
 */
public class MultiLevelMenuView extends LinearLayout {
    protected final List<List<IdNameBean>> mColumns = new ArrayList<>();
    protected final List<LevelAdapter> mAdapters = new ArrayList<>();
    protected List<IdNameBean> mData = new ArrayList<>();

    public MultiLevelMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MultiLevelMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MultiLevelMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setData(ArrayList<IdNameBean> data) {
        mData = data == null ? new ArrayList<IdNameBean>() : data;
        buildColumns(depthOf(mData), true);
        mColumns.get(0).addAll(mData);
        mAdapters.get(0).notifyDataSetChanged();
    }

    /**
     * Replaces the columns with count empty ones (at least one), each a RecyclerView of equal
     * width; columns further right get a darker background.
     */
    protected void buildColumns(int count, boolean showCount) {
        removeAllViews();
        mColumns.clear();
        mAdapters.clear();
        int[] colors = {R.color.color_ffffff, R.color.color_f8f8f8, R.color.color_f2f2f2, R.color.color_e4e4e4};
        for (int i = 0; i < Math.max(1, count); i++) {
            final int column = i;
            List<IdNameBean> list = new ArrayList<>();
            LevelAdapter adapter = new LevelAdapter(getContext(), list, showCount, new LevelAdapter.OnSelectListener() {
                @Override
                public void onSelect(IdNameBean bean) {
                    onRowClick(column, bean);
                }
            });
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), colors[Math.min(i, colors.length - 1)]));
            recyclerView.setAdapter(adapter);
            addView(recyclerView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            mColumns.add(list);
            mAdapters.add(adapter);
        }
    }

    protected static int depthOf(List<IdNameBean> data) {
        int depth = 0;
        if (data != null) {
            for (IdNameBean bean : data) {
                depth = Math.max(depth, 1 + depthOf(bean.getChildren()));
            }
        }
        return depth;
    }

    protected static boolean hasChildren(IdNameBean bean) {
        return bean.getChildren() != null && !bean.getChildren().isEmpty();
    }

    /**
     * Marks bean as the opened row of its column and shows its children in the next one; the
     * columns after that are emptied.
     */
    protected void openRow(int column, IdNameBean bean, List<IdNameBean> children) {
        for (IdNameBean item : mColumns.get(column)) {
            item.setCurrentChecked(item == bean);
        }
        for (int i = column + 1; i < mColumns.size(); i++) {
            for (IdNameBean item : mColumns.get(i)) {
                item.setCurrentChecked(false);
            }
            mColumns.get(i).clear();
        }
        if (column + 1 < mColumns.size()) {
            mColumns.get(column + 1).addAll(children);
        }
    }

    protected void onRowClick(int column, IdNameBean bean) {
        if (hasChildren(bean) && column + 1 < mColumns.size()) {
            openRow(column, bean, bean.getChildren());
        } else {
            bean.setChecked(!bean.isChecked());
            countSelected(mData);
        }
        notifyAllColumns();
    }

    /**
     * Stores in each bean the number of ticked rows below it and returns the number in the list.
     */
    private static int countSelected(List<IdNameBean> list) {
        int total = 0;
        if (list != null) {
            for (IdNameBean bean : list) {
                if (hasChildren(bean)) {
                    int count = countSelected(bean.getChildren());
                    bean.setSelectCount(count);
                    total += count;
                } else if (bean.isChecked()) {
                    total++;
                }
            }
        }
        return total;
    }

    protected void notifyAllColumns() {
        for (LevelAdapter adapter : mAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears every flag in the tree and closes the columns after the first.
     */
    public void reset() {
        clearFlags(mData);
        for (int i = 1; i < mColumns.size(); i++) {
            mColumns.get(i).clear();
        }
        notifyAllColumns();
    }

    protected static void clearFlags(List<IdNameBean> list) {
        if (list == null) {
            return;
        }
        for (IdNameBean bean : list) {
            bean.setChecked(false);
            bean.setCurrentChecked(false);
            bean.setSelectCount(0);
            clearFlags(bean.getChildren());
        }
    }

    /**
     * Comma-separated ids of the ticked rows in tree order, e.g. "3,7", or null when none is
     * ticked.
     */
    public String getSelectBeans() {
        List<String> ids = new ArrayList<>();
        collectChecked(mData, ids);
        if (ids.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(id);
        }
        return sb.toString();
    }

    private static void collectChecked(List<IdNameBean> list, List<String> ids) {
        if (list == null) {
            return;
        }
        for (IdNameBean bean : list) {
            if (hasChildren(bean)) {
                collectChecked(bean.getChildren(), ids);
            } else if (bean.isChecked()) {
                ids.add(bean.getId());
            }
        }
    }

    /**
     * One column of IdNameBean rows: the opened row (currentChecked) is drawn white, a ticked row
     * (checked) shows the tick, and with showCount a row shows its count of ticked rows below.
     */
    static class LevelAdapter extends RecyclerView.Adapter<IndustryMultiLevelMenuAdapter.RowHolder> {
        interface OnSelectListener {
            void onSelect(IdNameBean bean);
        }

        private final Context mContext;
        private final List<IdNameBean> mData;
        private final boolean showCount;
        private final OnSelectListener mOnSelectListener;

        LevelAdapter(Context context, List<IdNameBean> data, boolean showCount, OnSelectListener listener) {
            mContext = context;
            mData = data;
            this.showCount = showCount;
            mOnSelectListener = listener;
        }

        @Override
        public IndustryMultiLevelMenuAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new IndustryMultiLevelMenuAdapter.RowHolder(mContext, parent);
        }

        @Override
        public void onBindViewHolder(IndustryMultiLevelMenuAdapter.RowHolder holder, int position) {
            final IdNameBean bean = mData.get(position);
            int count = showCount ? bean.getSelectCount() : 0;
            holder.bind(bean.getName(), bean.isCurrentChecked(), bean.isCurrentChecked() || bean.isChecked() || count > 0,
                    count, bean.isChecked(), R.color.transparent);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnSelectListener.onSelect(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
