package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Industry menu with one choice: three columns (domestic industries have three levels, foreign
 * ones two). Tapping a row chooses it and, when it has children, shows them in the next column,
 * where a child can be chosen instead. The rows on the way to the choice are highlighted.
 */
public class IndustryMultiLevelMenuViewSingle extends LinearLayout {
    private static final int LEVELS = 3;
    private final List<List<IndustryBean>> mColumns = new ArrayList<>();
    private final List<IndustryMultiLevelMenuAdapter> mAdapters = new ArrayList<>();
    private List<IndustryBean> mData = new ArrayList<>();
    private IndustryBean mSelected;

    public IndustryMultiLevelMenuViewSingle(Context context) {
        super(context);
        initView();
    }

    public IndustryMultiLevelMenuViewSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndustryMultiLevelMenuViewSingle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        int[] colors = {R.color.color_f8f8f8, R.color.color_f2f2f2, R.color.color_f2f2f2};
        for (int i = 0; i < LEVELS; i++) {
            final int column = i;
            List<IndustryBean> list = new ArrayList<>();
            IndustryMultiLevelMenuAdapter adapter = new IndustryMultiLevelMenuAdapter(getContext(), list, i == LEVELS - 1);
            adapter.setBackgroundColor(colors[i]);
            adapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
                @Override
                public void onSelect(IndustryBean industryBean) {
                    onRowClick(column, industryBean);
                }
            });
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), colors[i]));
            recyclerView.setAdapter(adapter);
            addView(recyclerView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            mColumns.add(list);
            mAdapters.add(adapter);
        }
    }

    public void setData(List<IndustryBean> data) {
        mData = data == null ? new ArrayList<IndustryBean>() : data;
        reset();
        mColumns.get(0).clear();
        mColumns.get(0).addAll(mData);
        notifyAllColumns();
    }

    private void onRowClick(int column, IndustryBean bean) {
        // The row becomes the only checked one of its column; deeper columns are replaced.
        for (IndustryBean item : mColumns.get(column)) {
            item.setChecked(item == bean);
        }
        for (int i = column + 1; i < LEVELS; i++) {
            for (IndustryBean item : mColumns.get(i)) {
                item.setChecked(false);
            }
            mColumns.get(i).clear();
        }
        if (column + 1 < LEVELS && bean.getChildren() != null) {
            mColumns.get(column + 1).addAll(bean.getChildren());
        }
        mSelected = bean;
        notifyAllColumns();
    }

    private void notifyAllColumns() {
        for (IndustryMultiLevelMenuAdapter adapter : mAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the choice and the highlighted rows, leaving only the first column.
     */
    public void reset() {
        for (int i = 0; i < LEVELS; i++) {
            for (IndustryBean item : mColumns.get(i)) {
                item.setChecked(false);
            }
            if (i > 0) {
                mColumns.get(i).clear();
            }
        }
        mSelected = null;
        notifyAllColumns();
    }

    /**
     * Id of the chosen industry, or null when none is chosen.
     */
    public String getSelectIds() {
        return mSelected == null ? null : mSelected.getId();
    }
}
