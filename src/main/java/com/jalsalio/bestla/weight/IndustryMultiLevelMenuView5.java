/*
 * Shows a five-column cascading picker over a tree of IndustryBean items, where choosing an item
 * in one column refills the next column with that item's children, usually led by a "-1" row from
 * addAllSelectIndustry. Columns one to four are single-choice and remember their choice in the
 * m...SelectedIndustry fields, while column five toggles checked flags on any number of items.
 * Each chosen bean's selectCount records how many of its children are taken, and the counts above
 * are refreshed by chaining setThirdSelectCount into setSecondSecletCount into
 * setFirstSecletCount. setData loads the roots, getSelectList and getSelectIds read the tree back
 * through selectCount and checked flags, and reset clears all of it.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All three constructors run initView, so the inflated layout, the five columns and their
 * listeners exist right after construction.
 */
public class IndustryMultiLevelMenuView5 extends RelativeLayout {
    /**
     * One RecyclerView per level, filled by ButterKnife in initView; they are null until that bind
     * has run.
     */
    @BindView(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @BindView(R.id.recycler_two)
    RecyclerView mRecyclerTwo;
    @BindView(R.id.recycler_three)
    RecyclerView mRecyclerThree;
    @BindView(R.id.recycler_four)
    RecyclerView mRecyclerFour;
    @BindView(R.id.recycler_five)
    RecyclerView mRecyclerFive;
    /**
     * One adapter per column, each built over the matching list field below and given its own
     * selection listener in initView.
     */
    private IndustryMultiLevelMenuAdapter mFirstAdapter;
    private IndustryMultiLevelMenuAdapter mSecondAdapter;
    private IndustryMultiLevelMenuAdapter mThirdAdapter;
    private IndustryMultiLevelMenuAdapter mForthAdapter;
    private IndustryMultiLevelMenuAdapter mFifthAdapter;

    /**
     * Backing lists for the five columns. They are only cleared and refilled in place, never
     * reassigned, so each stays the same object that was handed to its adapter and a
     * notifyDataSetChanged call is enough to redraw.
     */
    private List<IndustryBean> mData = new ArrayList<>();
    private List<IndustryBean> mDataSecond = new ArrayList<>();
    private List<IndustryBean> mDataThree = new ArrayList<>();
    private List<IndustryBean> mDataFour = new ArrayList<>();
    private List<IndustryBean> mDataFive = new ArrayList<>();
    /**
     * The single current choice at levels one to four, used as the parent whose selectCount gets
     * rewritten; level five has no such field because its choices live in the beans' checked
     * flags. The listeners and count helpers dereference these without null checks, so a level
     * must have been chosen before a tap in the column below it is handled.
     */
    private IndustryBean mFistSelectedIndustry;
    private IndustryBean mSecondSelectedIndustry;
    private IndustryBean mThirdSelectedIndustry;
    private IndustryBean mForthSelectedIndustry;

    public IndustryMultiLevelMenuView5(Context context) {
        super(context);
        initView();
    }

    public IndustryMultiLevelMenuView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndustryMultiLevelMenuView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot false and then calling addView attaches the layout exactly
        // once; ButterKnife has to bind before any recycler field below is touched.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_level_menu_5, this, false);
        ButterKnife.bind(this, view);
        addView(view);

        mRecyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        mFirstAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mData);
        // setBackgroundColor receives a color resource id; the first column gets its own resource
        // while columns two to five share another.
        mFirstAdapter.setBackgroundColor(R.color.color_f8f8f8);
        mRecyclerOne.setAdapter(mFirstAdapter);
        mFirstAdapter.notifyDataSetChanged();

        mRecyclerTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mSecondAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataSecond);
        mSecondAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerTwo.setAdapter(mSecondAdapter);

        mRecyclerThree.setLayoutManager(new LinearLayoutManager(getContext()));
        mThirdAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataThree);
        mThirdAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerThree.setAdapter(mThirdAdapter);

        mRecyclerFour.setLayoutManager(new LinearLayoutManager(getContext()));
        mForthAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataFour);
        mForthAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerFour.setAdapter(mForthAdapter);

        mRecyclerFive.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the fifth adapter gets the extra true argument, and its listener further down
        // treats taps as toggles rather than as a replacement choice.
        mFifthAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataFive, true);
        mFifthAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerFive.setAdapter(mFifthAdapter);

        // Tapping an already checked root does nothing. Otherwise everything below is rebuilt from
        // the new root: lower lists are emptied, the second column gets a "-1" row plus the root's
        // children, and the tapped root becomes the only checked entry in mData.
        mFirstAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                if (!industryBean.isChecked()) {//判断如果此一级分类未被选中
                    //清除二级分类中原有的被选则项，折叠其他所有项
                    for (IndustryBean item : mDataSecond) {
                        item.setCurrentChecked(false);
                        if (item.getChildren() != null) {
                            for (IndustryBean second : item.getChildren()) {
                                second.setCurrentChecked(false);
                                if (second.getChildren() != null) {
                                    for (IndustryBean three : second.getChildren()) {
                                        three.setCurrentChecked(false);
                                        if (three.getChildren() != null) {
                                            for (IndustryBean four : three.getChildren()) {
                                                four.setCurrentChecked(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only currentChecked was cleared above; checked and selectCount on those
                    // beans are left alone, so picks made under a different root keep counting for
                    // that root.
                    mDataSecond.clear();
                    mDataThree.clear();
                    if (industryBean.getChildren() != null) {
                        addAllSelectIndustry(mDataSecond);
                        mDataSecond.addAll(industryBean.getChildren());
                        if (industryBean.isSelectAllChild()) {//如果一级分类是带子级的获取其全部标识在第一条数据设置
                            // A count of 1 on the "-1" row marks the whole root as taken; the
                            // second-level listener reads this back from index 0.
                            mDataSecond.get(0).setSelectCount(1);
                        }
                    }
                    mSecondAdapter.notifyDataSetChanged();
                    // Remembered so that deeper levels can rewrite this root's selectCount.
                    mFistSelectedIndustry = industryBean;

                    // Matching is by id, so the tapped root ends up as the only one with both
                    // flags set.
                    for (IndustryBean firstIndustry : mData) {
                        if (!firstIndustry.getId().equals(industryBean.getId())) {
                            firstIndustry.setChecked(false);
                            firstIndustry.setCurrentChecked(false);
                        } else {
                            firstIndustry.setChecked(true);
                            firstIndustry.setCurrentChecked(true);
                        }
                    }
                    // Choosing the root "-1" row drops all deeper choices: the three lower
                    // selections are forgotten, and counts and checked flags are wiped on every
                    // other root and its second-level children, with only checked cleared on
                    // third-level beans.
                    if (industryBean.getId().equals("-1")) {
                        mSecondSelectedIndustry = null;
                        mThirdSelectedIndustry = null;
                        mForthSelectedIndustry = null;
                        for (IndustryBean firstIndustry : mData) {
                            if (!firstIndustry.getId().equals("-1")) {
                                firstIndustry.setSelectCount(0);
                                firstIndustry.setChecked(false);
                            }
                            if (firstIndustry.getChildren() != null) {
                                for (IndustryBean second : firstIndustry.getChildren()) {
                                    second.setSelectCount(0);
                                    second.setChecked(false);
                                    if (second.getChildren() != null) {
                                        for (IndustryBean three : second.getChildren()) {
                                            three.setChecked(false);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (mData.get(0).getId().equals("-1")) {
                        // Choosing a real root unmarks the root "-1" row when mData starts with
                        // one, as it does after setData(ArrayList) but not after the two-argument
                        // setData.
                        mData.get(0).setChecked(false);
                        mData.get(0).setSelectCount(0);
                    }
                    // mDataThree was emptied together with mDataSecond above; four and five are
                    // emptied here, so every column below the second is blank until the next
                    // choice.
                    mDataFive.clear();
                    mDataFour.clear();
                    mFifthAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();
                    mFirstAdapter.notifyDataSetChanged();
                }
            }
        });
        // A second-level tap is ignored when it repeats the current choice by id, except that the
        // "-1" row can always be tapped again to reapply it.
        mSecondAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                if (mSecondSelectedIndustry == null || !industryBean.getId().equals(mSecondSelectedIndustry.getId()) || industryBean.getId().equals("-1")) {
                    // Index 0 is the "-1" row added by the first listener; a count of 1 there
                    // means the whole root was taken, so picking a single child zeroes the root's
                    // count. Example: a root taken whole with children A and B, then A is tapped,
                    // leaves the root at 0 here.
                    if (mDataSecond.get(0).getSelectCount() == 1 && !industryBean.getId().equals("-1")) {
                        mFistSelectedIndustry.setSelectCount(0);
                    }

                    mDataThree.clear();
                    mDataFour.clear();
                    mDataFive.clear();

                    mSecondSelectedIndustry = industryBean;
                    // The third column gets its own "-1" row only under a real second-level item,
                    // never under the "-1" row itself.
                    if (!industryBean.getId().equals("-1")) {
                        addAllSelectIndustry(mDataThree);
                    }
                    if (industryBean.getChildren() != null) {
                        mDataThree.addAll(industryBean.getChildren());
                    }
                    if (industryBean.isSelectAllChild()) {//如果二级分类是带子级的获取其全部标识在第一条数据设置
                        // This relies on index 0 holding the "-1" row, which holds when it was
                        // prepended just above.
                        mDataThree.get(0).setChecked(true);
                    }
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();

                    // Single choice: every other second-level entry loses both flags.
                    for (IndustryBean secondIndustry : mDataSecond) {
                        if (!secondIndustry.getId().equals(industryBean.getId())) {
                            secondIndustry.setChecked(false);
                            secondIndustry.setCurrentChecked(false);
                        } else {
                            secondIndustry.setChecked(true);
                            secondIndustry.setCurrentChecked(true);
                        }
                    }
                    // Choosing "-1" takes the whole root, so every other entry loses its count,
                    // checked and select-all flags, and their children lose checked.
                    if (industryBean.getId().equals("-1")) {
                        for (IndustryBean secondIndustry : mDataSecond) {
                            if (!secondIndustry.getId().equals("-1")) {
                                secondIndustry.setSelectCount(0);
                                secondIndustry.setChecked(false);
                                secondIndustry.setSelectAllChild(false);
                            }
                            if (secondIndustry.getChildren() != null) {
                                for (IndustryBean three : secondIndustry.getChildren()) {
                                    three.setChecked(false);
                                }
                            }
                        }
                        // The root's count becomes the number of real children because mDataSecond
                        // also holds the "-1" row: "-1" plus four children gives size 5 and count
                        // 4, while a list holding only the "-1" row gives 1.
                        mFistSelectedIndustry.setSelectCount(mDataSecond.size() == 1 ? 1 : mDataSecond.size() - 1);
                        // This count of 1 is what the next real tap detects at index 0.
                        industryBean.setSelectCount(1);
                    } else {
                        // A real choice clears the "-1" row's marks, so the root no longer counts
                        // as taken whole.
                        mDataSecond.get(0).setSelectCount(0);
                        mDataSecond.get(0).setChecked(false);
                    }
                    // Every column is refreshed because flags and counts both above and below the
                    // tapped column may have changed.
                    mFirstAdapter.notifyDataSetChanged();
                    mSecondAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();
                    mFifthAdapter.notifyDataSetChanged();
                }
            }
        });
        // Works like the second-level listener one level down, with mSecondSelectedIndustry as the
        // parent whose count is rewritten and mDataFour as the list rebuilt.
        mThirdAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                if (mThirdSelectedIndustry == null || !industryBean.getId().equals(mThirdSelectedIndustry.getId()) || industryBean.getId().equals("-1")) {
                    // A count of 1 on the "-1" row means the second-level parent was taken whole;
                    // picking a single child zeroes that parent's count.
                    if (mDataThree.get(0).getSelectCount() == 1 && !industryBean.getId().equals("-1")) {
                        mSecondSelectedIndustry.setSelectCount(0);
                    }

                    mDataFour.clear();
                    mDataFive.clear();

                    mThirdSelectedIndustry = industryBean;
                    if (!industryBean.getId().equals("-1")) {
                        addAllSelectIndustry(mDataFour);
                    }
                    if (industryBean.getChildren() != null) {
                        mDataFour.addAll(industryBean.getChildren());
                    }
                    if (industryBean.isSelectAllChild()) {//如果三级分类是带子级的获取其全部标识在第一条数据设置
                        mDataFour.get(0).setChecked(true);
                    }
                    mForthAdapter.notifyDataSetChanged();

                    for (IndustryBean thirdData : mDataThree) {
                        if (!thirdData.getId().equals(industryBean.getId())) {
                            thirdData.setChecked(false);
                            thirdData.setCurrentChecked(false);
                        } else {
                            thirdData.setChecked(true);
                            thirdData.setCurrentChecked(true);
                        }
                    }

                    if (industryBean.getId().equals("-1")) {
                        for (IndustryBean thirdData : mDataThree) {
                            if (!thirdData.getId().equals("-1")) {
                                thirdData.setSelectCount(0);
                                thirdData.setChecked(false);
                                thirdData.setSelectAllChild(false);
                            }
                            if (thirdData.getChildren() != null) {
                                for (IndustryBean four : thirdData.getChildren()) {
                                    four.setChecked(false);
                                }
                            }
                        }
                        // After the parent gets the number of its real children, the root is
                        // recounted from mDataSecond. Example: the second column holds "-1" (count
                        // 0), A with count 2, and B, now taken whole through a "-1" row with three
                        // children, so B gets 3 and the root gets 2.
                        mSecondSelectedIndustry.setSelectCount(mDataThree.size() == 1 ? 1 : mDataThree.size() - 1);
                        setFirstSecletCount(mDataSecond);
                        industryBean.setSelectCount(1);
                    } else {
                        mDataThree.get(0).setSelectCount(0);
                        mDataThree.get(0).setChecked(false);
                    }
                    mFirstAdapter.notifyDataSetChanged();
                    mSecondAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();
                    mFifthAdapter.notifyDataSetChanged();
                }
            }
        });
        // Mirrors the third-level listener with mThirdSelectedIndustry as the parent and mDataFive
        // as the list it rebuilds.
        mForthAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                if (mForthSelectedIndustry == null || !industryBean.getId().equals(mForthSelectedIndustry.getId()) || industryBean.getId().equals("-1")) {
                    if (mDataFour.get(0).getSelectCount() == 1 && !industryBean.getId().equals("-1")) {
                        mThirdSelectedIndustry.setSelectCount(0);
                    }

                    // Only the fifth column depends on this choice, so it alone is emptied.
                    mDataFive.clear();

                    mForthSelectedIndustry = industryBean;
                    if (!industryBean.getId().equals("-1")) {
                        addAllSelectIndustry(mDataFive);
                    }
                    if (industryBean.getChildren() != null) {
                        mDataFive.addAll(industryBean.getChildren());
                    }
                    if (industryBean.isSelectAllChild()) {//如果四级分类是带子级的获取其全部标识在第一条数据设置
                        mDataFive.get(0).setChecked(true);
                    }
                    mFifthAdapter.notifyDataSetChanged();

                    for (IndustryBean fourData : mDataFour) {
                        if (!fourData.getId().equals(industryBean.getId())) {
                            fourData.setChecked(false);
                            fourData.setCurrentChecked(false);
                        } else {
                            fourData.setChecked(true);
                            fourData.setCurrentChecked(true);
                        }
                    }

                    if (industryBean.getId().equals("-1")) {
                        for (IndustryBean fourData : mDataFour) {
                            if (!fourData.getId().equals("-1")) {
                                fourData.setSelectCount(0);
                                fourData.setChecked(false);
                                fourData.setSelectAllChild(false);
                            }
                            if (fourData.getChildren() != null) {
                                for (IndustryBean five : fourData.getChildren()) {
                                    five.setChecked(false);
                                }
                            }
                        }
                        // With "-1" and two items in the fourth column, the third-level choice
                        // gets 2.
                        mThirdSelectedIndustry.setSelectCount(mDataFour.size() == 1 ? 1 : mDataFour.size() - 1);
                        // Recomputes counts upward through the second and first selected items,
                        // keeping the third-level count set on the line above.
                        setSecondSecletCount(mDataThree);
                        industryBean.setSelectCount(1);
                    } else {
                        mDataFour.get(0).setSelectCount(0);
                        mDataFour.get(0).setChecked(false);
                    }

                    mFirstAdapter.notifyDataSetChanged();
                    mSecondAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();
                    mFifthAdapter.notifyDataSetChanged();

                }
            }
        });
        // The fifth column is multi-select: a tap toggles one bean's checked flag and moves the
        // fourth-level choice's count by one, while the "-1" row stands for all entries at once.
        // After every change setThirdSelectCount recounts the third, second and first levels from
        // columns four, three and two.
        mFifthAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                // Tapping an unchecked "-1" row replaces single picks: the other entries are
                // unchecked and the parent's count becomes the number of real entries, for example
                // 3 when the column holds "-1" and three items, or 1 when it holds a single row.
                if (industryBean.getId().equals("-1") && !industryBean.isChecked()) {
                    industryBean.setChecked(true);
                    for (IndustryBean industry : mDataFive) {
                        if (!industry.getId().equals("-1")) {
                            industry.setChecked(false);
                        }
                    }
                    mForthSelectedIndustry.setSelectCount(mDataFive.size() == 1 ? 1 : mDataFive.size() - 1);
                    mForthSelectedIndustry.setSelectAllChild(true);
                    setThirdSelectCount(mDataFour);
                    mFifthAdapter.notifyDataSetChanged();
                    mFirstAdapter.notifyDataSetChanged();
                    mSecondAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();
                    return;
                }
                if (!industryBean.isChecked()) {
                    // A single pick cancels a whole-group pick: when index 0 (the "-1" row
                    // whenever one was prepended) is checked, the parent count restarts at 0
                    // before the increment. Example: "-1" held the count at 3; tapping A gives 0
                    // and then 1, and tapping B raises it to 2.
                    if (mDataFive.get(0).isChecked()) {
                        mDataFive.get(0).setChecked(false);
                        mForthSelectedIndustry.setSelectCount(0);
                        mForthSelectedIndustry.setSelectAllChild(false);
                    }
                    industryBean.setChecked(true);
                    mForthSelectedIndustry.setSelectCount(mForthSelectedIndustry.getSelectCount() + 1);
                    setThirdSelectCount(mDataFour);
                } else {
                    // Unchecking the "-1" row clears the whole count; unchecking a single item
                    // subtracts one, so 2 drops to 1, and at 0 the fourth-level choice stops
                    // counting toward its parent in setThirdSelectCount.
                    if (industryBean.getId().equals("-1"))
                        mForthSelectedIndustry.setSelectCount(0);
                    else
                        mForthSelectedIndustry.setSelectCount(mForthSelectedIndustry.getSelectCount() - 1);
                    industryBean.setChecked(false);
                    mForthSelectedIndustry.setSelectAllChild(false);
                    setThirdSelectCount(mDataFour);
                }
                mFifthAdapter.notifyDataSetChanged();
                mFirstAdapter.notifyDataSetChanged();
                mSecondAdapter.notifyDataSetChanged();
                mThirdAdapter.notifyDataSetChanged();
                mForthAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the root's count to how many entries of data have a nonzero count, so it counts chosen
     * second-level branches rather than leaves, and a "-1" row with count 1 counts as one. A null
     * or empty list gives 0.
     */
    private void setFirstSecletCount(List<IndustryBean> data) {
        int count = 0;
        if (data != null && data.size() > 0) {
            for (IndustryBean six : data) {
                if (six.getSelectCount() > 0) {
                    count++;
                }
            }
        }
        mFistSelectedIndustry.setSelectCount(count);
    }

    /**
     * Start of the upward recount: the third-level choice gets the number of entries in data
     * (mDataFour) with a nonzero count, then setSecondSecletCount and setFirstSecletCount repeat
     * this for the second level from mDataThree and the root from mDataSecond. Example: two
     * fourth-level entries with counts give the third-level choice 2, which then counts once in
     * mDataThree.
     */
    private void setThirdSelectCount(List<IndustryBean> data) {
        int count = 0;
        if (data != null && data.size() > 0) {
            for (IndustryBean five : data) {
                if (five.getSelectCount() > 0) {
                    count++;
                }
            }
        }

        mThirdSelectedIndustry.setSelectCount(count);
        setSecondSecletCount(mDataThree);
    }

    /**
     * Middle link of the chain: counts data (mDataThree) into the second-level choice, then
     * refreshes the root from mDataSecond; both choices must already be set.
     */
    private void setSecondSecletCount(List<IndustryBean> data) {
        int count = 0;
        if (data != null && data.size() > 0) {
            for (IndustryBean four : data) {
                if (four.getSelectCount() > 0) {
                    count++;
                }
            }
        }

        mSecondSelectedIndustry.setSelectCount(count);
        setFirstSecletCount(mDataSecond);
    }

    /**
     * Replaces the roots with a "-1" row followed by data and redraws only the first column; the
     * lower columns and the selection fields keep whatever they held.
     */
    public void setData(ArrayList<IndustryBean> data) {
        mData.clear();
        addAllSelectIndustry(mData);
        mData.addAll(data);
        mFirstAdapter.notifyDataSetChanged();
    }

    /**
     * Loads roots without a "-1" row and marks a comma-separated list of ids as chosen, comparing
     * each against String.valueOf(getId()) at the first three levels only; an id found deeper or
     * nowhere changes nothing, and each id stops at its first match.
     */
    public void setData(ArrayList<IndustryBean> rootData, String selectedData) {
        mData.clear();
        mData.addAll(rootData);
        if (mData != null && !TextUtil.isEmpty(selectedData)) {
            String[] arr = selectedData.split(",");
            for (String selectItem : arr) {
                // Example: "31,32" where both are third-level items under second-level S of root
                // R: for 31, S has count 0, so R goes to 1 and S to 1; for 32, S already counts,
                // so R stays at 1 and S becomes 2.
                outer:
                for (IndustryBean itemOne : mData) {
                    //判断如果是一级分类中的选中项
                    if (selectItem.equals(String.valueOf(itemOne.getId()))) {
                        // A root match marks the whole root with count 1 and select-all, so
                        // getSelectList later returns it with no chosen children.
                        itemOne.setSelectCount(1);
                        itemOne.setSelectAllChild(true);
                        // This plain break already leaves the loop over mData, the same loop that
                        // break outer ends.
                        break;
                    }
                    if (itemOne.getChildren() != null) {
                        for (IndustryBean itemTwo : itemOne.getChildren()) {
                            //判断为二级分类中的选中项
                            if (selectItem.equals(String.valueOf(itemTwo.getId()))) {
                                // A second-level match adds one to its root and marks the
                                // second-level item whole.
                                itemOne.setSelectCount(itemOne.getSelectCount() + 1);
                                itemTwo.setSelectAllChild(true);
                                itemTwo.setSelectCount(1);
                                break outer;
                            }

                            if (itemTwo.getChildren() != null) {
                                //二级分类中的子项
                                for (IndustryBean item : itemTwo.getChildren()) {
                                    //判断某一项为第三级分类中的选中项
                                    if (selectItem.equals(String.valueOf(item.getId()))) {
                                        // A third-level match raises its second-level parent's
                                        // count, and the first-level count when that parent had
                                        // none yet.
                                        if (itemTwo.getSelectCount() == 0) {
                                            itemOne.setSelectCount(itemOne.getSelectCount() + 1);
                                        }
                                        itemTwo.setSelectCount(itemTwo.getSelectCount() + 1);
                                        // Only third-level matches get checked set as well as a
                                        // count of 1.
                                        item.setChecked(true);
                                        item.setSelectCount(1);
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first column is refreshed whether or not there was a selection list to apply.
        mFirstAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a new bean with id "-1" and a label from string resources at index 0; callers run it on
     * an emptied list before appending children, so the row leads its column.
     */
    public void addAllSelectIndustry(List<IndustryBean> list) {
        list.add(0, new IndustryBean("-1", getContext().getString(R.string.不限)));
    }


    /**
     * Walks the root tree five levels deep clearing checked, currentChecked and selectCount, then
     * forgets all four choices and empties columns two to five. mData is kept, so its "-1" row, if
     * present, is reset in place rather than removed.
     */
    public void reset() {
        //一级分类
        for (IndustryBean item : mData) {
            item.setChecked(false);
            item.setCurrentChecked(false);
            item.setSelectCount(0);

            if (item.getChildren() != null) {
                //二级分类
                for (IndustryBean child : item.getChildren()) {
                    child.setChecked(false);
                    child.setCurrentChecked(false);
                    child.setSelectCount(0);

                    if (child.getChildren() != null) {
                        //三级分类
                        for (IndustryBean child1 : child.getChildren()) {
                            child1.setChecked(false);
                            child1.setCurrentChecked(false);
                            child1.setSelectCount(0);

                            if (child1.getChildren() != null) {
                                //四级分类
                                for (IndustryBean child2 : child1.getChildren()) {
                                    child2.setChecked(false);
                                    child2.setCurrentChecked(false);
                                    child2.setSelectCount(0);

                                    if (child2.getChildren() != null) {
                                        //五级分类
                                        for (IndustryBean child3 : child2.getChildren()) {
                                            child3.setChecked(false);
                                            child3.setCurrentChecked(false);
                                            child3.setSelectCount(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        mSecondSelectedIndustry = null;
        mFistSelectedIndustry = null;
        mThirdSelectedIndustry = null;
        mForthSelectedIndustry = null;
        mDataSecond.clear();
        mDataFive.clear();
        mDataFour.clear();
        mDataThree.clear();

        mFirstAdapter.notifyDataSetChanged();
        mSecondAdapter.notifyDataSetChanged();
        mFifthAdapter.notifyDataSetChanged();
        mForthAdapter.notifyDataSetChanged();
        mThirdAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a filtered copy of the chosen tree: at levels one to four an item is kept when its
     * selectCount is above zero and its id is not "-1", and at level five when it is checked. Each
     * kept item comes from copyIndustry, and its children are replaced by the kept ones only when
     * it had a children list. Example: a root taken whole through the second-level "-1" row has a
     * count while its children have 0, so it comes back with an empty children list.
     */
    public List<IndustryBean> getSelectList() {
        List<IndustryBean> industryBeanList = new ArrayList<>();
        for (IndustryBean industryBean : mData) {
            IndustryBean newIndustryBean = industryBean.copyIndustry();
            //一级分类数据
            if (newIndustryBean.getSelectCount() > 0 && !newIndustryBean.getId().equals("-1")) {
                industryBeanList.add(newIndustryBean);

                List<IndustryBean> industryChildrenList = new ArrayList<>();
                if (newIndustryBean.getChildren() != null) {
                    //二级分类数据
                    for (IndustryBean industryChildrenBean : newIndustryBean.getChildren()) {
                        IndustryBean newIndustryChildrenBean = industryChildrenBean.copyIndustry();
                        if (newIndustryChildrenBean.getSelectCount() > 0 && !newIndustryChildrenBean.getId().equals("-1")) {
                            industryChildrenList.add(newIndustryChildrenBean);

                            List<IndustryBean> industryCheildChildrenList = new ArrayList<>();
                            if (newIndustryChildrenBean.getChildren() != null) {
                                for (IndustryBean IndustryCheildBean : newIndustryChildrenBean.getChildren()) {
                                    IndustryBean newIndustryCheildBean = IndustryCheildBean.copyIndustry();
                                    if (newIndustryCheildBean.getSelectCount() > 0 && !newIndustryCheildBean.getId().equals("-1")) {
                                        industryCheildChildrenList.add(newIndustryCheildBean);

                                        List<IndustryBean> industryCheildCheildChildrenList = new ArrayList<>();
                                        if (newIndustryCheildBean.getChildren() != null) {
                                            for (IndustryBean IndustryCheildCheildBean : newIndustryCheildBean.getChildren()) {
                                                IndustryBean newIndustryCheildCheildBean = IndustryCheildCheildBean.copyIndustry();
                                                if (newIndustryCheildCheildBean.getSelectCount() > 0 && !newIndustryCheildCheildBean.getId().equals("-1")) {
                                                    industryCheildCheildChildrenList.add(newIndustryCheildCheildBean);

                                                    List<IndustryBean> industryCheildCheildCheildChildrenList = new ArrayList<>();
                                                    if (newIndustryCheildCheildBean.getChildren() != null) {
                                                        for (IndustryBean IndustryCheildCheildCheildBean : newIndustryCheildCheildBean.getChildren()) {
                                                            IndustryBean newIndustryCheildCheildCheildBean = IndustryCheildCheildCheildBean.copyIndustry();
                                                            // The fifth level is filtered by checked rather than
                                                            // by count, matching the toggles done by the fifth
                                                            // column's listener.
                                                            if (newIndustryCheildCheildCheildBean.isChecked() && !newIndustryCheildCheildCheildBean.getId().equals("-1")) {
                                                                industryCheildCheildCheildChildrenList.add(newIndustryCheildCheildCheildBean);
                                                            }
                                                        }
                                                        newIndustryCheildCheildBean.setChildren(industryCheildCheildCheildChildrenList);
                                                    }

                                                }
                                            }
                                            newIndustryCheildBean.setChildren(industryCheildCheildChildrenList);
                                        }

                                    }
                                }
                                newIndustryChildrenBean.setChildren(industryCheildChildrenList);
                            }

                        }
                    }
                    newIndustryBean.setChildren(industryChildrenList);
                }
            }
        }

        return industryBeanList;
    }

    /**
     * Turns getSelectList into comma-separated ids of the deepest kept items: an item with no kept
     * children stands for itself, otherwise its kept children are walked instead, down to the
     * fifth level whose ids are always added. A root taken whole therefore yields just the root's
     * id. Returns null rather than an empty string when nothing is chosen.
     */
    public String getSelectIds() {
        String selectIds = null;
        List<IndustryBean> selectList = getSelectList();
        StringBuffer strIds = new StringBuffer();
        for (IndustryBean industryBeanone : selectList) {
            if (industryBeanone.getChildren() == null || industryBeanone.getChildren().size() == 0) {
                strIds.append(industryBeanone.getId() + ",");
            } else {
                for (IndustryBean industryBeanChildren : industryBeanone.getChildren()) {
                    if (industryBeanChildren.getChildren() == null || industryBeanChildren.getChildren().size() == 0) {
                        strIds.append(industryBeanChildren.getId() + ",");
                    } else {
                        for (IndustryBean industryBeanCheild : industryBeanChildren.getChildren()) {
                            if (industryBeanCheild.getChildren() == null || industryBeanCheild.getChildren().size() == 0) {
                                strIds.append(industryBeanCheild.getId() + ",");
                            } else {
                                for (IndustryBean industryBeanCheild2 : industryBeanCheild.getChildren()) {
                                    if (industryBeanCheild2.getChildren() == null || industryBeanCheild2.getChildren().size() == 0) {
                                        strIds.append(industryBeanCheild2.getId() + ",");
                                    } else {
                                        for (IndustryBean industryBean : industryBeanCheild2.getChildren()) {
                                            strIds.append(industryBean.getId() + ",");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (strIds.length() > 0) {
            // Drops the comma written after the last id, so "12,34," becomes "12,34".
            selectIds = strIds.toString().substring(0, strIds.toString().length() - 1);
        }
        return selectIds;
    }
}
