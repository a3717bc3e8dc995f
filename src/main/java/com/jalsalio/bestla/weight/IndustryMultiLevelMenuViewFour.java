/*
 * Shows an IndustryBean tree as list columns, one 100dp RecyclerView per level, and tracks what
 * the user picks. setData builds column 0. Each pick runs handleSelection, which empties deeper
 * columns, fills or creates the next column from the picked bean's children, and pushes counts
 * upward through updateParentSelectCount. mAllLevelData and adapters are parallel lists indexed by
 * column. getSelectList and getSelectIds read the flags back from the beans afterwards.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryMultiLevelMenuViewFour extends RelativeLayout {
    /**
     * Column 0 is the caller's own list. Deeper columns hold copies of a bean's children with a
     * "-1" entry prepended.
     */
    private List<List<IndustryBean>> mAllLevelData = new ArrayList<>();
    private List<IndustryMultiLevelMenuFourAdapter> adapters = new ArrayList<>();

    @BindView(R.id.recycler_container)
    LinearLayout recyclerContainer;

    public IndustryMultiLevelMenuViewFour(Context context) {
        super(context);
        initView();
    }

    public IndustryMultiLevelMenuViewFour(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndustryMultiLevelMenuViewFour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates without attaching so that recyclerContainer can be bound from the inflated view
     * before it is added to this layout.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_level_menu_four, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * Clears both parallel lists and the old columns, then prepends "-1" to data itself, so the
     * caller's list gains one item.
     */
    public void setData(List<IndustryBean> data) {
        mAllLevelData.clear();
        adapters.clear();
        recyclerContainer.removeAllViews();

        addInitData(data);
        mAllLevelData.add(data);
        createRecyclerView(0, null);
        adapters.get(0).notifyDataSetChanged();
    }

    /**
     * Needs mAllLevelData to already hold this column's list and adapters to hold exactly column
     * entries. The new adapter is appended here and then fetched by index in setClickListener.
     */
    private void createRecyclerView(int column, IndustryBean parentBean) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setBackgroundColor(getBackgroundColor(column));
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(dpToPx(100), ViewGroup.LayoutParams.MATCH_PARENT));

        List<IndustryBean> levelDate = mAllLevelData.get(column);
        IndustryMultiLevelMenuFourAdapter adapter = new IndustryMultiLevelMenuFourAdapter(getContext(), levelDate);
        adapters.add(adapter);
        recyclerView.setAdapter(adapter);

        setClickListener(column, parentBean);
        recyclerContainer.addView(recyclerView);
    }

    /**
     * The listener captures column and parentBean. A column refilled with another bean's children
     * must be rebound, or its picks would be credited to the old parent.
     */
    private void setClickListener(int column, IndustryBean parentBean) {
        adapters.get(column).setOnSelectListener(new IndustryMultiLevelMenuFourAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                handleSelection(column, industryBean, parentBean);
            }
        });
    }

    /**
     * Empties every deeper column without removing its view and marks the picked id as current. It
     * then applies the "-1" rule or opens the picked bean's children in the next column.
     */
    private void handleSelection(int currentLevel, IndustryBean selectedBean, IndustryBean parentBean) {

        // 清空所有下级的数据
        for (int i = currentLevel + 1; i < mAllLevelData.size(); i++) {
            // This clears the column's copy, not the bean's own children list.
            mAllLevelData.get(i).clear();

            adapters.get(i).notifyDataSetChanged();
        }

        // 更新当前级别的选中状态
        List<IndustryBean> currentLevelData = mAllLevelData.get(currentLevel);
        for (IndustryBean bean : currentLevelData) {
            bean.setCurrentChecked(bean.getId().equals(selectedBean.getId()));
        }

        adapters.get(currentLevel).notifyDataSetChanged();

        if (selectedBean.getId().equals("-1")) {
            // 处理"不限"选项
            if (parentBean == null) {
                // 第一级的"不限"点击，重置所有
                for (IndustryBean bean : mAllLevelData.get(0)) {
                    // Column 0 has no parent, so picking its "-1" clears the counts of every
                    // top-level bean.
                    bean.setSelectCount(0);
                    bean.setSelectAllChild(false);

                    adapters.get(0).notifyDataSetChanged();
                }

            } else {
                for (IndustryBean bean : parentBean.getChildren()) {
                    if (!bean.getId().equals("-1")) {
                        bean.setChecked(false);
                    }
                }

                // Subtracting one skips the "-1" entry, so a column of 4 entries gives 3. A column
                // holding only "-1" gives 0, which is stored as 1 because getSelectList keeps a
                // parent only when selectCount is above 0.
                int count = mAllLevelData.get(currentLevel).size() - 1;
                parentBean.setSelectCount(count <= 0 ? 1 : count);
                parentBean.setSelectAllChild(true);

                adapters.get(currentLevel - 1).notifyDataSetChanged();
                updateParentSelectCount(currentLevel - 1, parentBean);
            }
        } else {
            // 处理普通选项
            if (selectedBean.getChildren() != null && !selectedBean.getChildren().isEmpty()) {
                // Copying lets the prepended "-1" and later clear() calls leave the bean's own
                // children untouched.
                List<IndustryBean> children = new ArrayList<>(selectedBean.getChildren());

                addInitData(children);

                // A column past the last one is created. An existing column is refilled in place
                // and its listener rebound to the new parent.
                if (currentLevel + 1 >= mAllLevelData.size()) {
                    mAllLevelData.add(children);
                    createRecyclerView(currentLevel + 1, selectedBean);
                } else {
                    mAllLevelData.set(currentLevel + 1, children);
                    adapters.get(currentLevel + 1).updateData(children);
                    setClickListener(currentLevel + 1, selectedBean);

                    adapters.get(currentLevel + 1).notifyDataSetChanged();
                }
            }

            // 更新父级"不限"状态
            if (currentLevel > 0 && parentBean != null) {
                // A real pick clears any "-1" marks in the parent column and the parent's
                // all-children flag.
                for (IndustryBean bean : mAllLevelData.get(currentLevel - 1)) {
                    if (bean.getId().equals("-1")) {
                        bean.setChecked(false);

                        bean.setSelectCount(0);
                        bean.setSelectAllChild(false);
                    }
                }

                parentBean.setSelectAllChild(false);

                adapters.get(currentLevel - 1).notifyDataSetChanged();

                updateParentSelectCount(currentLevel - 1, parentBean);
            }
        }
    }

    // 更新父级选中的数量
    private void updateParentSelectCount(int currentLevel, IndustryBean currentBean) {
        // Finds in column currentLevel-1 the bean whose children list contains currentBean,
        // matched by equals, and recounts it. The walk repeats upward and stops at column 0 or
        // when no owner is found.
        boolean selectAllChild;

        if (currentLevel > 0) {
            IndustryBean parentBean = null;
            for (IndustryBean bean : mAllLevelData.get(currentLevel - 1)) {
                if (bean.getChildren() != null && bean.getChildren().contains(currentBean)) {
                    parentBean = bean;
                    break;
                }
            }

            if (parentBean != null) {
                // "-1" entries are left out of both counts. 5 real children with 3 checked give
                // selectCount 3 and selectAllChild false, while zero real children give 0 of 0,
                // which counts as all.
                int selectCount = 0;
                int childCount = 0;
                for (IndustryBean industryBean : parentBean.getChildren()) {
                    if (!industryBean.getId().equals("-1")) {
                        childCount++;
                        if (industryBean.isChecked()) {
                            selectCount++;
                        }
                    }
                }

                parentBean.setSelectCount(selectCount);
                // All selected means checked count equals the number of non "-1" children, e.g. 5
                // children with 5 checked.
                selectAllChild = selectCount == childCount;
                parentBean.setSelectAllChild(selectAllChild);

                adapters.get(currentLevel - 1).notifyDataSetChanged();

                updateParentSelectCount(currentLevel - 1, parentBean);
            }
        }
    }

    private int getBackgroundColor(int position) {
        // Columns 0 to 2 get their own shade, and column 3 and any deeper column share the last
        // one.
        switch (position) {
            case 0:
                return ContextCompat.getColor(getContext(), R.color.color_ffffff);

            case 1:
                return ContextCompat.getColor(getContext(), R.color.color_f8f8f8);

            case 2:
                return ContextCompat.getColor(getContext(), R.color.color_f2f2f2);

            case 3:
            default:
                return ContextCompat.getColor(getContext(), R.color.color_e4e4e4);
        }
    }

    private int dpToPx(int dp) {
        // Truncates toward zero: 100dp gives 275px at density 2.75 and 150px at density 1.5.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    public void reset() {
        // Clears flags on each column's beans and two levels of their children, leaving deeper
        // descendants as they are. The columns stay in place.
        for (List<IndustryBean> levelData : mAllLevelData) {
            for (IndustryBean bean : levelData) {
                bean.setChecked(false);
                bean.setCurrentChecked(false);
                bean.setSelectCount(0);
                bean.setSelectAllChild(false);

                if (bean.getChildren() != null) {
                    for (IndustryBean child : bean.getChildren()) {
                        child.setChecked(false);
                        child.setCurrentChecked(false);
                        child.setSelectCount(0);
                        child.setSelectAllChild(false);

                        if (child.getChildren() != null) {
                            for (IndustryBean grandChild : child.getChildren()) {
                                grandChild.setChecked(false);
                                grandChild.setCurrentChecked(false);
                                grandChild.setSelectCount(0);
                                grandChild.setSelectAllChild(false);
                            }
                        }
                    }
                }
            }
        }

        for (IndustryMultiLevelMenuFourAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    public List<IndustryBean> getSelectList() {
        List<IndustryBean> result = new ArrayList<>();

        // Throws IndexOutOfBoundsException if setData has not run yet. Top-level beans are kept
        // when selectCount is above 0.
        for (IndustryBean bean : mAllLevelData.get(0)) {
            IndustryBean copy = bean.copyIndustry();
            // 如果第一级选中了
            if (copy.getSelectCount() > 0 && !copy.getId().equals("-1")) {
                result.add(copy);

                // 过滤子级
                processChildren(copy);
            }
        }

        return result;
    }

    private void processChildren(IndustryBean bean) {
        if (bean.getChildren() != null) {
            // Second-level beans are kept by selectCount but third-level ones by isChecked. The
            // kept lists are set as the children of the copies.
            List<IndustryBean> newChildren = new ArrayList<>();

            for (IndustryBean child : bean.getChildren()) {
                IndustryBean copy = child.copyIndustry();
                // 如果二级选中了
                if (copy.getSelectCount() > 0 && !copy.getId().equals("-1")) {
                    newChildren.add(copy);

                    if (copy.getChildren() != null) {
                        List<IndustryBean> filteredGrandChildren = new ArrayList<>();

                        for (IndustryBean grandChild : copy.getChildren()) {
                            IndustryBean grandChildCopy = grandChild.copyIndustry();

                            if (grandChildCopy.isChecked() && !grandChildCopy.getId().equals("-1")) {
                                filteredGrandChildren.add(grandChildCopy);
                            }
                        }

                        copy.setChildren(filteredGrandChildren);
                    }
                }
            }

            bean.setChildren(newChildren);
        }
    }

    public String getSelectIds() {
        // Emits the deepest kept ids. For example, A keeping child B with grandchildren C and D,
        // plus child E with none, yields "C,D,E".
        List<IndustryBean> selectList = getSelectList();

        StringBuilder sb = new StringBuilder();

        for (IndustryBean bean : selectList) {
            if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                sb.append(bean.getId());
                sb.append(",");
            } else {
                for (IndustryBean child : bean.getChildren()) {
                    if (child.getChildren() == null || child.getChildren().size() == 0) {
                        sb.append(child.getId());
                        sb.append(",");
                    } else {
                        for (IndustryBean grandChild : child.getChildren()) {
                            sb.append(grandChild.getId());
                            sb.append(",");
                        }
                    }
                }
            }
        }

        // Drops the trailing comma, and returns null rather than an empty string when nothing is
        // selected.
        return sb.length() > 0 ? sb.toString().substring(0, sb.toString().length() - 1) : null;
    }

    public void addInitData(List<IndustryBean> data) {
        // Changes the list in place and skips null or empty lists. A list already starting with
        // "-1" is left alone, so repeated calls add at most one entry.
        if (data != null && data.size() > 0) {
            if (data.get(0).getId() == null || !data.get(0).getId().equals("-1")) {
                data.add(0, new IndustryBean("-1", getContext().getString(R.string.不限)));
            }
        }
    }

    private int getMaxLevel(List<IndustryBean> data) {
        // A list of leaves gives depth 1, and a bean whose children have children gives 3.
        int maxLevel = 1;
        for (IndustryBean bean : data) {
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                int childLevel = getMaxLevel(bean.getChildren());
                maxLevel = Math.max(maxLevel, childLevel + 1);
            }
        }
        return maxLevel;
    }
}
