/*
 * Shows a four-column industry picker backed by a tree of IndustryBean up to four levels deep.
 * Each column is a RecyclerView whose list is refilled from the children of the item tapped in the
 * column to its left. A "-1" entry placed at index 0 by addAllSelectIndustry stands for all items
 * of that column. Levels one to three act as single choice and level four as multiple choice; taps
 * update checked flags and per-bean selectCount totals, which are rolled up to the parents.
 * Callers fill the view with setData, may clear it with reset, and read the result through
 * getSelectList, getSelectIds or getFirstSelect.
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
import java.util.Iterator;
import java.util.List;

public class IndustryMultiLevelMenuView4 extends RelativeLayout {

    /**
     * One column per tree depth, bound from the inflated layout by ButterKnife in initView.
     */
    @BindView(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @BindView(R.id.recycler_two)
    RecyclerView mRecyclerTwo;
    @BindView(R.id.recycler_three)
    RecyclerView mRecyclerThree;
    @BindView(R.id.recycler_four)
    RecyclerView mRecyclerFour;

    /**
     * Adapters for columns one to four; the listeners set in initView carry all of the selection
     * logic.
     */
    private IndustryMultiLevelMenuAdapter mFirstAdapter;
    private IndustryMultiLevelMenuAdapter mSecondAdapter;
    private IndustryMultiLevelMenuAdapter mThirdAdapter;
    private IndustryMultiLevelMenuAdapter mForthAdapter;

    /**
     * Backing lists for columns one to four. They are only cleared and refilled in place, and each
     * change is followed by notifyDataSetChanged on the matching adapter; index 0 holds the "-1"
     * entry whenever addAllSelectIndustry was called for the list.
     */
    private List<IndustryBean> mData = new ArrayList<>();
    private List<IndustryBean> mDataSecond = new ArrayList<>();
    private List<IndustryBean> mDataThird = new ArrayList<>();
    private List<IndustryBean> mDataFour = new ArrayList<>();

    /**
     * Beans currently opened in columns one to three; their selectCount is rewritten whenever a
     * column to their right changes. reset sets all three back to null, and a "-1" tap at level
     * one sets the lower two back to null.
     */
    private IndustryBean mFistSelectedIndustry; // 一级选择
    private IndustryBean mSecondSelectedIndustry;
    private IndustryBean mThirdSelectedIndustry;

    /**
     * Only read by the level-one listener: when true, a tap on a new level-one item first clears
     * every selection in the whole tree, so only one branch holds selections.
     */
    private boolean isMutex = true;  //一级互斥

    /**
     * Every constructor builds the columns and the listeners through initView.
     */
    public IndustryMultiLevelMenuView4(Context context) {
        super(context);
        initView();
    }


    public IndustryMultiLevelMenuView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public IndustryMultiLevelMenuView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout without attaching it, binds the views from it, then adds it as a child;
     * the recycler fields are null until the bind call, so the adapter setup must follow it.
     */
    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_level_menu_4, this, false);
        ButterKnife.bind(this, mView);
        addView(mView);

        mRecyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        mFirstAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mData);
        mFirstAdapter.setBackgroundColor(R.color.color_f8f8f8);
        mRecyclerOne.setAdapter(mFirstAdapter);
        mFirstAdapter.notifyDataSetChanged();

        mRecyclerTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mSecondAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataSecond);
        mSecondAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerTwo.setAdapter(mSecondAdapter);

        mRecyclerThree.setLayoutManager(new LinearLayoutManager(getContext()));
        mThirdAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataThird);
        mThirdAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerThree.setAdapter(mThirdAdapter);

        mRecyclerFour.setLayoutManager(new LinearLayoutManager(getContext()));
        mForthAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataFour, true);
        mForthAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerFour.setAdapter(mForthAdapter);

        // A tap on a level-one item that is already checked is ignored.
        mFirstAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industry) {
                if (!industry.isChecked()) {
                    if (isMutex) {
                        reset();
                    }
                    onSelectFirstLevel(industry);
                }
            }
        });

        mSecondAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industry) {
                // Runs when nothing at level two is opened yet, when a different item is tapped,
                // or every time the "-1" entry is tapped; tapping the open real item again does
                // nothing.
                if (mSecondSelectedIndustry == null || !industry.getId().equals(mSecondSelectedIndustry.getId()) || industry.getId().equals("-1")) {


                    // A count of 1 on the "-1" head means all of level two had been chosen;
                    // picking a real item drops that state, so the parent's count is cleared
                    // first.
                    if (mDataSecond.get(0).getSelectCount() == 1 && !industry.getId().equals("-1"))
                        mFistSelectedIndustry.setSelectCount(0);

                    // Levels three and four are rebuilt from the tapped item, so the old lower
                    // columns are dropped.
                    mDataThird.clear();
                    mDataFour.clear();
                    mSecondSelectedIndustry = industry;
                    // 添加全选
                    if (!industry.getId().equals("-1"))
                        addAllSelectIndustry(mDataThird);

                    // A real item gets a "-1" head for level three; the "-1" entry gets none, so
                    // level three then holds only its children, if it has any.
                    if (industry.getChildren() != null && industry.getChildren().size() > 0) {
                        mDataThird.addAll(industry.getChildren());
                    }

                    // An item whose whole subtree was chosen earlier shows that by checking the
                    // head entry of level three.
                    if (industry.isSelectAllChild()) {
                        mDataThird.get(0).setChecked(true);
                        mDataThird.get(0).setCurrentChecked(true);
                    }

                    mThirdAdapter.notifyDataSetChanged();

                    // Radio behaviour: only the tapped id stays checked and current in level two.
                    for (IndustryBean mSearchIndustry1 : mDataSecond) {
                        if (!mSearchIndustry1.getId().equals(industry.getId())) {
                            mSearchIndustry1.setChecked(false);
                            mSearchIndustry1.setCurrentChecked(false);
                        } else {
                            mSearchIndustry1.setChecked(true);
                            mSearchIndustry1.setCurrentChecked(true);
                        }
                    }
                    // 二级选全选
                    if (industry.getId().equals("-1")) {
                        // Choosing all of level two clears the count and flags on each real
                        // level-two item and unchecks their direct children, so the parent counts
                        // all of level two instead.
                        for (IndustryBean industry1 : mDataSecond) {
                            if (!industry1.getId().equals("-1")) {
                                industry1.setSelectCount(0);
                                industry1.setChecked(false);
                                industry1.setSelectAllChild(false);
                            }
                            if (industry1.getChildren() != null) {
                                for (IndustryBean industry2 : industry1.getChildren()) {
                                    industry2.setChecked(false);
                                }
                            }
                        }
                        // The parent count becomes the number of real items: "-1" plus 4 items
                        // gives size 5 and count 4, and a list holding only "-1" gives 1. The
                        // head's count of 1 is what the check at the start of this branch tests
                        // later.
                        mFistSelectedIndustry.setSelectCount(mDataSecond.size() == 1 ? 1 : mDataSecond.size() - 1);
                        industry.setSelectCount(1);
                    } else {
                        // A real pick clears the "-1" head so that it no longer reads as all.
                        mDataSecond.get(0).setSelectCount(0);
                        mDataSecond.get(0).setChecked(false);
                    }

                    mSecondAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    mForthAdapter.notifyDataSetChanged();
                    mFirstAdapter.notifyDataSetChanged();
                }


            }
        });
        mThirdAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industry) {
                // Same entry rule as level two: the first pick, a different item, or any tap on
                // "-1".
                if (mThirdSelectedIndustry == null || !industry.getId().equals(mThirdSelectedIndustry.getId()) || industry.getId().equals("-1")) {
                    // If level three was in its all state, picking a real item clears the count of
                    // the opened level-two item.
                    if (mDataThird.get(0).getSelectCount() == 1 && !industry.getId().equals("-1"))
                        mSecondSelectedIndustry.setSelectCount(0);

                    mDataFour.clear();
                    mThirdSelectedIndustry = industry;
                    // 添加全选
                    if (!industry.getId().equals("-1"))
                        addAllSelectIndustry(mDataFour);
                    // Level four gets a "-1" head only for a real item, followed by all of that
                    // item's children.
                    if (industry.getChildren() != null) {
                        mDataFour.addAll(industry.getChildren());
                    }
                    // Restores the all state of an item that was chosen earlier through the
                    // level-four "-1" entry.
                    if (industry.isSelectAllChild()) {
                        mDataFour.get(0).setChecked(true);
                    }
                    mForthAdapter.notifyDataSetChanged();

                    // Single choice within level three.
                    for (IndustryBean mSearchIndustry1 : mDataThird) {
                        if (!mSearchIndustry1.getId().equals(industry.getId())) {
                            mSearchIndustry1.setChecked(false);
                            mSearchIndustry1.setCurrentChecked(false);
                        } else {
                            mSearchIndustry1.setChecked(true);
                            mSearchIndustry1.setCurrentChecked(true);
                        }
                    }
                    // 三级选全选
                    if (industry.getId().equals("-1")) {
                        // The level-two item still marked current is flagged as fully selected, so
                        // reopening it checks the head of level three.
                        for (IndustryBean industry2 : mDataSecond) {
                            if (industry2.isCurrentChecked()) {
                                industry2.setSelectAllChild(true);
                            }
                        }
                        // Clears the real level-three siblings and unchecks their level-four
                        // children, mirroring the level-two all case.
                        for (IndustryBean industry1 : mDataThird) {
                            if (!industry1.getId().equals("-1")) {
                                industry1.setSelectCount(0);
                                industry1.setChecked(false);
                                industry1.setSelectAllChild(false);
                            }
                            if (industry1.getChildren() != null) {
                                for (IndustryBean industry2 : industry1.getChildren()) {
                                    industry2.setChecked(false);
                                }
                            }
                        }

                        // The level-two count becomes the number of real level-three items (size 4
                        // gives 3, and a list holding only the head gives 1); the level-one count
                        // is then recomputed from level two.
                        mSecondSelectedIndustry.setSelectCount(mDataThird.size() == 1 ? 1 : mDataThird.size() - 1);
                        setFirstSecletCount(mDataSecond);
                        industry.setSelectCount(1);
                    } else {
                        // Picking a real item clears the level-three head.
                        mDataThird.get(0).setSelectCount(0);
                        mDataThird.get(0).setChecked(false);
                    }
                    mThirdAdapter.notifyDataSetChanged();
                    mSecondAdapter.notifyDataSetChanged();
                    mFirstAdapter.notifyDataSetChanged();
                }
            }
        });

        mForthAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industry) {
                // Tapping the unchecked "-1" entry selects all of level four: every real item is
                // unchecked and only the head stays checked.
                if (industry.getId().equals("-1") && !industry.isChecked()) {
                    industry.setChecked(true);
                    for (IndustryBean industry1 : mDataFour) {
                        if (!industry1.getId().equals("-1")) {
                            industry1.setChecked(false);
                        }
                    }

                    // The count is the number of real items: head plus 5 children gives size 6 and
                    // count 5, and a list holding only the head gives 1. The rollup then refreshes
                    // levels two and one.
                    mThirdSelectedIndustry.setSelectCount(mDataFour.size() == 1 ? 1 : mDataFour.size() - 1);
                    mThirdSelectedIndustry.setSelectAllChild(true);
                    setSecondSecletCount(mDataThird);

                    mForthAdapter.notifyDataSetChanged();
                    mFirstAdapter.notifyDataSetChanged();
                    mSecondAdapter.notifyDataSetChanged();
                    mThirdAdapter.notifyDataSetChanged();
                    return;
                }

                // Multi-select: an unchecked real item is added to the selection.
                if (!industry.isChecked()) {
                    // If the head was checked, its all state is dropped and the count restarts at
                    // 0, so after the increment it is 1. For example, with the head checked and a
                    // count of 5, tapping one item leaves a count of 1.
                    if (mDataFour.get(0).isChecked()) {
                        mDataFour.get(0).setChecked(false);
                        mThirdSelectedIndustry.setSelectCount(0);
                        mThirdSelectedIndustry.setSelectAllChild(false);
                    }
                    industry.setChecked(true);
                    mThirdSelectedIndustry.setSelectCount(mThirdSelectedIndustry.getSelectCount() + 1);
                    setSecondSecletCount(mDataThird);

                } else {
                    // Unchecking: the head clears the whole count, while a real item takes one
                    // off.
                    if (industry.getId().equals("-1")) {
                        mThirdSelectedIndustry.setSelectCount(0);
                        mThirdSelectedIndustry.setSelectAllChild(false);
                    } else {
                        mThirdSelectedIndustry.setSelectCount(mThirdSelectedIndustry.getSelectCount() - 1);

                    }

                    industry.setChecked(false);
                    // The counts are rolled up to levels two and one after every toggle.
                    setSecondSecletCount(mDataThird);


                }

                mForthAdapter.notifyDataSetChanged();
                mFirstAdapter.notifyDataSetChanged();
                mSecondAdapter.notifyDataSetChanged();
                mThirdAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Opens a level-one item: fills level two from its children, marks the item as the single
     * checked and current entry in level one, and empties levels three and four.
     */
    private void onSelectFirstLevel(IndustryBean industry) {
        // Current flags on the old level-two beans are cleared before the list is dropped, because
        // the same beans return to level two when that parent is opened again, and the level-three
        // all case acts on whichever bean is marked current.
        for (IndustryBean mSearchIndustry : mDataSecond) {
            mSearchIndustry.setCurrentChecked(false);
        }
        mDataSecond.clear();
        // Level two gets a "-1" head only when the item has children; otherwise level two stays
        // empty.
        if (industry.getChildren() != null && industry.getChildren().size() > 0) {
            // 添加全选
            addAllSelectIndustry(mDataSecond);
            mDataSecond.addAll(industry.getChildren());

            // A level-one item chosen as a whole, as setData does on a level-one id match, shows
            // that as a count of 1 on the head.
            if (industry.isSelectAllChild()) {
                mDataSecond.get(0).setSelectCount(1);
            }
        }

        mSecondAdapter.notifyDataSetChanged();

        mFistSelectedIndustry = industry;
        for (IndustryBean mSearchIndustry : mData) {
            if (!mSearchIndustry.getId().equals(industry.getId())) {
                mSearchIndustry.setChecked(false);
                mSearchIndustry.setCurrentChecked(false);
            } else {
                mSearchIndustry.setChecked(true);
                mSearchIndustry.setCurrentChecked(true);
            }
        }

        // Opening the level-one "-1" entry forgets the lower selections and clears counts and
        // checked flags through all four depths of every real item; the "-1" entry keeps its own.
        if (industry.getId().equals("-1")) {
            mSecondSelectedIndustry = null;
            mThirdSelectedIndustry = null;
            for (IndustryBean industry1 : mData) {
                if (!industry1.getId().equals("-1")) {
                    industry1.setSelectCount(0);
                    industry1.setChecked(false);
                }
                if (industry1.getChildren() != null) {
                    for (IndustryBean industry2 : industry1.getChildren()) {
                        industry2.setSelectCount(0);
                        industry2.setChecked(false);
                        if (industry2.getChildren() != null) {
                            for (IndustryBean industry3 : industry2.getChildren()) {
                                industry3.setSelectCount(0);
                                industry3.setChecked(false);
                                if (industry3.getChildren() != null) {
                                    for (IndustryBean industry4 : industry3.getChildren()) {
                                        industry4.setSelectCount(0);
                                        industry4.setChecked(false);

                                    }

                                }

                            }

                        }
                    }
                }
            }
        }
        // No level-two item is open at this point, so levels three and four are always empty after
        // this.
        mDataFour.clear();
        mDataThird.clear();
        mSecondAdapter.notifyDataSetChanged();
        mForthAdapter.notifyDataSetChanged();
        mThirdAdapter.notifyDataSetChanged();
        mFirstAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the beans with a count above 0, including the "-1" head when it holds 1, and stores
     * the total on the opened level-one bean, which must be set. For example, head 0 plus items
     * with counts 3, 1 and 0 gives 2; a null or empty list gives 0.
     */
    private void setFirstSecletCount(List<IndustryBean> data) {
        int totalCount = 0;
        if (data != null && data.size() > 0) {
            for (IndustryBean bean : data) {
                if (bean.getSelectCount() > 0) {
                    totalCount++;
                }
            }
        }
        mFistSelectedIndustry.setSelectCount(totalCount);
    }

    /**
     * Same count for level three, written to the opened level-two bean, then chained upward so
     * that level one stays in step.
     */
    private void setSecondSecletCount(List<IndustryBean> data) {
        int totalCount = 0;
        if (data != null && data.size() > 0) {
            for (IndustryBean bean : data) {
                if (bean.getSelectCount() > 0) {
                    totalCount++;
                }
            }
        }
        mSecondSelectedIndustry.setSelectCount(totalCount);
        setFirstSecletCount(mDataSecond);
    }


    /**
     * 设置数据
     */
    public void setData(ArrayList<IndustryBean> data) {
        // Level one gets a "-1" head here, and the given beans follow it; data must not be null.
        mData.clear();
        addAllSelectIndustry(mData);
        mData.addAll(data);
        mFirstAdapter.notifyDataSetChanged();
    }

    /**
     * Loads level one and pre-selects the given ids. Unlike the one-argument form, this adds no
     * "-1" head.
     */
    public void setData(ArrayList<IndustryBean> data, String selectedIds) {
        mData.clear();
        mData.addAll(data);
        mFirstAdapter.notifyDataSetChanged();
        boolean isInit = false;
        IndustryBean selectIndustry = null;
        if (mData != null && !TextUtil.isEmpty(selectedIds)) {
            // 取 "|" 分隔后第一个非空的 id 串(只看前两段)
            String ids = null;
            // Examples: "12,34|56" takes "12,34"; "|56" takes "56"; segments after the second are
            // never read.
            String[] split = selectedIds.split("\\|");
            if (split != null && split.length > 0) {
                if (!TextUtil.isEmpty(split[0])) {
                    ids = split[0];
                } else {
                    if (split.length > 1 && !TextUtil.isEmpty(split[1])) {
                        ids = split[1];
                    }
                }
            }

            if (ids != null) {
                // Each id is matched first against a level-one bean and then against that bean's
                // children, bean by bean; deeper levels are not searched, and the scan for that id
                // stops at the first match.
                String[] split1 = ids.split(",");
                if (split1 != null && split1.length > 0) {
                    for (String id : split1) {
                        for (IndustryBean industry : mData) {
                            if (id.equals(String.valueOf(industry.getId()))) {
                                // A level-one match marks the whole item as chosen.
                                industry.setSelectCount(1);
                                industry.setSelectAllChild(true);
                                isInit = true;
                                selectIndustry = industry;
                                break;
                            } else {
                                if (industry.getChildren() != null) {
                                    boolean matched = false;
                                    for (IndustryBean secondIndustry : industry.getChildren()) {
                                        if (id.equals(String.valueOf(secondIndustry.getId()))) {
                                            // A level-two match adds one to the parent's count and
                                            // marks the child as fully chosen. The child's count
                                            // is its number of children (3 children give 3), or 1
                                            // when it has none. Two ids under the same parent give
                                            // that parent a count of 2.
                                            industry.setSelectCount(industry.getSelectCount() + 1);
                                            industry.setChecked(true);
                                            secondIndustry.setSelectAllChild(true);
                                            secondIndustry.setChecked(true);
                                            industry.setCurrentChecked(true);
                                            if (secondIndustry.getChildren() != null && secondIndustry.getChildren().size() > 0) {
                                                secondIndustry.setSelectCount(secondIndustry.getChildren().size());
                                            } else {
                                                secondIndustry.setSelectCount(1);
                                            }
                                            isInit = true;
                                            selectIndustry = industry;
                                            matched = true;
                                            break;
                                        }
                                    }
                                    if (matched) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mFirstAdapter.notifyDataSetChanged();

            // selectIndustry is the parent of the last id that matched, and that item is opened in
            // level two.
            if (isInit && selectIndustry != null) {
                onSelectFirstLevel(selectIndustry);
            }
        }
    }

    public void addAllSelectIndustry(List<IndustryBean> list) {
        // Inserts the all entry with id "-1" at index 0; the listeners read index 0 of levels two
        // to four as that entry.
        list.add(0, new IndustryBean("-1", getContext().getString(R.string.不限)));
    }

    public void reset() {
        // Clears the checked, current and count values on every bean through four depths, then
        // forgets the opened beans and empties levels two to four; level one keeps its items.
        for (IndustryBean industry : mData) {
            industry.setChecked(false);
            industry.setCurrentChecked(false);
            industry.setSelectCount(0);
            if (industry.getChildren() != null) {
                for (IndustryBean industry2 : industry.getChildren()) {
                    industry2.setChecked(false);
                    industry2.setCurrentChecked(false);
                    industry2.setSelectCount(0);
                    if (industry2.getChildren() != null) {
                        for (IndustryBean industry3 : industry2.getChildren()) {
                            industry3.setChecked(false);
                            industry3.setCurrentChecked(false);
                            industry3.setSelectCount(0);
                            if (industry3.getChildren() != null) {
                                for (IndustryBean industry4 : industry3.getChildren()) {
                                    industry4.setChecked(false);
                                    industry4.setCurrentChecked(false);
                                    industry4.setSelectCount(0);

                                }

                            }

                        }

                    }
                }
            }
        }

        mSecondSelectedIndustry = null;
        mThirdSelectedIndustry = null;
        mFistSelectedIndustry = null;
        mDataSecond.clear();
        mDataFour.clear();
        mDataThird.clear();
        mFirstAdapter.notifyDataSetChanged();
        mSecondAdapter.notifyDataSetChanged();
        mForthAdapter.notifyDataSetChanged();
        mThirdAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a tree of copies that holds only chosen items: levels one to three keep beans with a
     * count above 0, level four keeps checked beans, and "-1" entries are dropped at every level.
     */
    public List<IndustryBean> getSelectList() {
        List<IndustryBean> selectList = new ArrayList<>();
        for (IndustryBean industry : mData) {
            IndustryBean copyIndustry = industry.copyIndustry();
            if (copyIndustry.getSelectCount() > 0 && !copyIndustry.getId().equals("-1")) {
                selectList.add(copyIndustry);
                List<IndustryBean> childl1 = new ArrayList<>();

                // Each kept copy gets a new children list holding only its kept children, but only
                // when it already had a children list; a null list stays null.
                if (copyIndustry.getChildren() != null) {
                    for (IndustryBean industry2 : copyIndustry.getChildren()) {
                        IndustryBean copyIndustry2 = industry2.copyIndustry();
                        if (copyIndustry2.getSelectCount() > 0 && !copyIndustry2.getId().equals("-1")) {
                            childl1.add(copyIndustry2);
                            List<IndustryBean> childl2 = new ArrayList<>();

                            if (copyIndustry2.getChildren() != null) {
                                for (IndustryBean industry3 : copyIndustry2.getChildren()) {
                                    IndustryBean copyIndustry3 = industry3.copyIndustry();

                                    if (copyIndustry3.getSelectCount() > 0 && !copyIndustry3.getId().equals("-1")) {
                                        childl2.add(copyIndustry3);
                                        List<IndustryBean> childl3 = new ArrayList<>();
                                        if (copyIndustry3.getChildren() != null) {
                                            for (IndustryBean industry4 : copyIndustry3.getChildren()) {
                                                IndustryBean copyIndustry4 = industry4.copyIndustry();
                                                // Level-four items carry no counts, only the checked
                                                // flag set by the level-four listener.
                                                if (copyIndustry4.isChecked() && !copyIndustry4.getId().equals("-1")) {
                                                    childl3.add(copyIndustry4);
                                                }
                                            }
                                            copyIndustry3.setChildren(childl3);

                                        }

                                    }
                                }
                                copyIndustry2.setChildren(childl2);

                            }

                        }
                    }
                    copyIndustry.setChildren(childl1);

                }

            }
        }

        return selectList;
    }

    /**
     * 获取选中项的value,多级行业用逗号分隔
     */
    public String getSelectIds() {
        // Emits the deepest chosen ids, because a kept item with no kept children stands for
        // itself. For example, a level-three item chosen through the level-four "-1" entry has a
        // count but no checked real children, so its own id is written.
        List<IndustryBean> selectRegionList = getSelectList();
        StringBuffer stringBuffer = new StringBuffer();
        for (IndustryBean industry : selectRegionList) {

            if (industry.getChildren() == null || industry.getChildren().size() == 0) {//无子集的一级行业
                stringBuffer.append(industry.getId()).append(",");

            } else {
                for (IndustryBean industry2 : industry.getChildren()) {
                    if (industry2.getChildren() == null || industry2.getChildren().size() == 0) {//无子集的二级行业
                        stringBuffer.append(industry2.getId()).append(",");
                    } else {
                        for (IndustryBean industry3 : industry2.getChildren()) {
                            if (industry3.getChildren() == null || industry3.getChildren().size() == 0) {//无子集的三级行业
                                stringBuffer.append(industry3.getId()).append(",");
                            } else {
                                for (IndustryBean industry4 : industry3.getChildren()) {
                                    stringBuffer.append(industry4.getId()).append(",");
                                }
                            }
                        }
                    }

                }
            }
        }
        // Drops the trailing comma, so "12,34," becomes "12,34"; returns null when nothing was
        // chosen.
        String s = stringBuffer.length() > 0 ? stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : null;
        return s;
    }


    /**
     * Comma-joined ids of the level-one beans flagged current, which can include the "-1" entry
     * after it was tapped; returns null when there are none.
     */
    public String getFirstSelect() {
        StringBuffer stringBuffer = new StringBuffer();
        for (IndustryBean industry : mData) {

            if (industry.isCurrentChecked()) {
                stringBuffer.append(industry.getId()).append(",");
            }
        }
        String s = stringBuffer.length() > 0 ? stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : null;
        return s;
    }
}
