/*
 * Shows a two-column industry picker: the left RecyclerView lists top-level IndustryBean items,
 * and the right one lists the children of the tapped top-level item, led by a synthetic entry with
 * id "-1" that stands for the whole group. All selection state lives in flags on the beans
 * themselves (checked, currentChecked, selectCount, selectAllChild). The two adapter listeners
 * update those flags and then refresh both lists. setData fills the left list and can restore an
 * earlier selection from an id string; getSelectList, getSelectIds and getFirstSelect read the
 * flags back out, and reset clears them across up to four tree levels.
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

public class IndustryMultiLevelMenuView2 extends RelativeLayout {

    private IndustryMultiLevelMenuAdapter mSecondAdapter;
    private IndustryMultiLevelMenuAdapter mFirstAdapter;
    /**
     * Backing lists for the left and right columns; they are changed in place and then the
     * matching adapter is notified, so code that edits them must call notifyDataSetChanged
     * afterwards.
     */
    private List<IndustryBean> mFirstData = new ArrayList<>();
    private List<IndustryBean> mDataSecond = new ArrayList<>();

    @BindView(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @BindView(R.id.recycler_two)
    RecyclerView mRecyclerTwo;
    /**
     * The top-level bean whose children currently fill the right column; its selectCount is
     * rewritten whenever a right-column item is tapped.
     */
    private IndustryBean mFistSelectedIndustry;
    private IndustryBean mSecondSelectedIndustry;
    /**
     * When true, tapping a new top-level item first calls reset, so selections from only one
     * top-level branch are kept at a time.
     */
    private boolean isMutex = true;

    public IndustryMultiLevelMenuView2(Context context) {
        super(context);
        initView();
    }

    public IndustryMultiLevelMenuView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndustryMultiLevelMenuView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {


        // The layout is inflated without attaching it so that ButterKnife can bind the
        // RecyclerView fields from rootView before it is added; the fields are null until bind
        // runs.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_multi_level_menu_2, this, false);
        ButterKnife.bind(this, rootView);
        addView(rootView);

        mRecyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        mFirstAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mFirstData);
        mFirstAdapter.setBackgroundColor(R.color.color_f8f8f8);
        mRecyclerOne.setAdapter(mFirstAdapter);
        mFirstAdapter.notifyDataSetChanged();


        mRecyclerTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mSecondAdapter = new IndustryMultiLevelMenuAdapter(getContext(), mDataSecond, true);
        mSecondAdapter.setBackgroundColor(R.color.color_f2f2f2);
        mRecyclerTwo.setAdapter(mSecondAdapter);

        mFirstAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                // Taps on the top-level item that is already checked are ignored, so the right
                // column and its selections stay as they are.
                if (!industryBean.isChecked()) {
                    if (isMutex) {
                        reset();
                    }
                    onSelectFirstLevel(industryBean);
                }
            }

        });

        mSecondAdapter.setOnSelectListener(new IndustryMultiLevelMenuAdapter.OnSelectListener() {
            @Override
            public void onSelect(IndustryBean industryBean) {
                // The "-1" entry is the placeholder that addAllSelectIndustry puts at index 0 of
                // the right list.
                boolean isAllSelect = industryBean.getId().equals("-1");
                //若勾选的是全部则其他的全部取消
                if (isAllSelect) {
                    for (IndustryBean kind : mDataSecond) {
                        if (!kind.getId().equals("-1")) {
                            kind.setChecked(false);
                            kind.setSelectCount(0);
                            kind.setSelectAllChild(false);
                            if (kind.getChildren() != null) {
                                for (IndustryBean third : kind.getChildren()) {
                                    third.setChecked(false);
                                    third.setSelectCount(0);
                                }
                            }
                        }
                    }
                    industryBean.setChecked(true);
                    industryBean.setSelectCount(1);
                    //右边总数： 右边列表的总个数减去 第一个不限
                    int i = mDataSecond.size() - 1;
                    mFistSelectedIndustry.setSelectCount(i > 0 ? i : 1);
                } else {
                    //点击直接取反
                    industryBean.setChecked(!industryBean.isChecked());

                    // selectCount mirrors the new checked state: 1 when checked, 0 when unchecked.
                    industryBean.setSelectCount(industryBean.isChecked() ? 1 : 0);
                    // Index 0 always holds the placeholder here, because onSelectFirstLevel
                    // inserts it whenever it fills the list with children.
                    IndustryBean topUnLimit = mDataSecond.get(0);
                    if (topUnLimit.isChecked()) {
                        topUnLimit.setChecked(false);
                        topUnLimit.setSelectCount(0);
                        mFistSelectedIndustry.setSelectCount(mFistSelectedIndustry.getSelectCount() - 1);
                    }
                    // The parent count is rebuilt by counting real children with selectCount above
                    // 0, which overrides the decrement above. With none left it stays at 1; for
                    // example, unchecking the only checked child gives i = 0 and a count of 1.
                    int i = 0;
                    for (IndustryBean child : mDataSecond) {
                        if (!child.getId().equals("-1") && child.getSelectCount() > 0) {
                            i++;
                        }
                    }
                    mFistSelectedIndustry.setSelectCount(i > 0 ? i : 1);

                }
                // Keeps the tapped item as the current second-level selection only if it ended up
                // checked, or if it is the placeholder.
                mSecondSelectedIndustry = isAllSelect || industryBean.isChecked() ? industryBean : null;

                mSecondAdapter.notifyDataSetChanged();
                mFirstAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Rebuilds the right column for the given top-level item and marks that item as the only
     * checked and current one on the left. Choosing the top-level "-1" entry also clears counts
     * and checks through four levels, leaving the right list empty.
     */
    private void onSelectFirstLevel(IndustryBean industryBean) {
        // Clears the current marker on the outgoing right-column items before the list is
        // replaced, so beans shown earlier do not keep it.
        for (IndustryBean first : mDataSecond) {
            first.setCurrentChecked(false);
        }
        mDataSecond.clear();
        if (industryBean.getChildren() != null && industryBean.getChildren().size() > 0) {
            addAllSelectIndustry(mDataSecond);
            mDataSecond.addAll(industryBean.getChildren());
            // A parent restored as a whole group (selectAllChild) shows its placeholder with count
            // 1.
            if (industryBean.isSelectAllChild()) {
                mDataSecond.get(0).setSelectCount(1);
            }
        }
        mSecondAdapter.notifyDataSetChanged();
        mFistSelectedIndustry = industryBean;

        // Matches by id rather than by reference, so exactly the items sharing the chosen id end
        // up checked.
        for (IndustryBean first : mFirstData) {
            if (!first.getId().equals(industryBean.getId())) {
                first.setChecked(false);
                first.setCurrentChecked(false);
            } else {
                first.setChecked(true);
                first.setCurrentChecked(true);
            }
        }
        //如果勾选的是不限
        if (industryBean.getId().equals("-1")) {
            mSecondSelectedIndustry = null;
            for (IndustryBean first : mFirstData) {
                if (!first.getId().equals("-1")) {
                    first.setSelectCount(0);
                    first.setChecked(false);
                }
                if (first.getChildren() != null) {
                    for (IndustryBean second : first.getChildren()) {
                        second.setSelectCount(0);
                        second.setChecked(false);
                        if (second.getChildren() != null) {
                            for (IndustryBean third : second.getChildren()) {
                                third.setSelectCount(0);
                                third.setChecked(false);
                                if (third.getChildren() != null) {
                                    for (IndustryBean fourth : third.getChildren()) {
                                        fourth.setSelectCount(0);
                                        fourth.setChecked(false);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        mSecondAdapter.notifyDataSetChanged();
        mFirstAdapter.notifyDataSetChanged();
    }

    private void setFirstSecletCount(List<IndustryBean> dataSecond) {
        int i = 0;
        if (dataSecond != null && dataSecond.size() > 0) {
            for (IndustryBean child : dataSecond) {
                if (child.getSelectCount() > 0) {
                    i++;
                }
            }
        }
        mFistSelectedIndustry.setSelectCount(i);
    }

    private void setSecondSecletCount(List<IndustryBean> dataThird) {
        int i = 0;
        if (dataThird != null && dataThird.size() > 0) {
            for (IndustryBean child : dataThird) {
                if (child.getSelectCount() > 0) {
                    i++;
                }
            }
        }
        mSecondSelectedIndustry.setSelectCount(i);
        setFirstSecletCount(mDataSecond);
    }

    /**
     * Replaces the left list with the placeholder followed by data, without restoring any
     * selection.
     */
    public void setData(ArrayList<IndustryBean> data) {

        mFirstData.clear();
        addAllSelectIndustry(mFirstData);
        mFirstData.addAll(data);
        mFirstAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the left list with rootData, which gets no "-1" entry here, and then applies
     * selectStr. selectStr has up to two parts split on "|"; the first non-empty one of the first
     * two parts is taken as a comma-separated id list. For example, "|12,34" yields "12,34". Each
     * id is matched against top-level items and then against their direct children.
     */
    public void setData(ArrayList<IndustryBean> rootData, String selectStr) {
        mFirstData.clear();
        mFirstData.addAll(rootData);
        mFirstAdapter.notifyDataSetChanged();
        if (mFirstData == null || TextUtil.isEmpty(selectStr)) {
            return;
        }
        boolean hasFlowSecondLevel = false;
        IndustryBean selectFlowIndustry = null;
        String str = null;
        // The split takes a regular expression, so the bar has to be escaped.
        String[] split = selectStr.split("\\|");

        if (split != null && split.length > 0) {
            if (!TextUtil.isEmpty(split[0])) {
                str = split[0];
            } else {
                if (split.length > 1 && !TextUtil.isEmpty(split[1])) {
                    str = split[1];
                }
            }
        }

        if (str != null) {
            String[] selIds = str.split(",");
            for (String id : selIds) {
                IndustryBean current;
                // stop at the first top-level item that matches this id
                firstLevel:
                for (IndustryBean child : mFirstData) {
                    // A top-level match marks the whole group as selected; plain break and break
                    // firstLevel both leave this same loop, so each id marks at most one item.
                    if (id.equals(String.valueOf(child.getId()))) {
                        current = child;
                        current.setSelectCount(1);
                        current.setSelectAllChild(true);
                        selectFlowIndustry = current;
                        hasFlowSecondLevel = true;
                        break;
                    }
                    if (child.getChildren() == null) {
                        continue;
                    }
                    for (IndustryBean grand : child.getChildren()) {
                        if (id.equals(String.valueOf(grand.getId()))) {
                            current = child;
                            // Each matched child adds 1 to its parent's count. For example, ids 12
                            // and 34 under the same parent give it selectCount 2.
                            current.setSelectCount(current.getSelectCount() + 1);
                            current.setChecked(true);
                            grand.setSelectAllChild(true);
                            grand.setChecked(true);
                            current.setCurrentChecked(true);
                            // A matched child counts as fully selected: its count becomes its
                            // number of children, or 1 if it has none.
                            if (grand.getChildren() != null && grand.getChildren().size() > 0) {
                                grand.setSelectCount(grand.getChildren().size());
                            } else {
                                grand.setSelectCount(1);
                            }

                            selectFlowIndustry = current;
                            hasFlowSecondLevel = true;
                            break firstLevel;

                        }
                    }

                }

            }
        }

        mFirstAdapter.notifyDataSetChanged();
        // Opens the right column for the last top-level item that was matched, so the restored
        // selection is visible.
        if (hasFlowSecondLevel && selectFlowIndustry != null) {
            onSelectFirstLevel(selectFlowIndustry);
        }
    }


    /**
     * Inserts the placeholder at the front of list, with id "-1" and its label from the
     * R.string.不限 resource; other methods rely on that id and on its position at index 0.
     */
    public void addAllSelectIndustry(List<IndustryBean> list) {
        IndustryBean bean = new IndustryBean("-1", getContext().getString(R.string.不限));
        list.add(0, bean);
    }


    /**
     * Clears checked, current and count on every bean down to the fourth level, then drops both
     * remembered selections and empties the right column.
     */
    public void reset() {
        for (IndustryBean first : mFirstData) {
            first.setChecked(false);
            first.setCurrentChecked(false);
            first.setSelectCount(0);

            if (first.getChildren() != null) {
                for (IndustryBean second : first.getChildren()) {
                    second.setChecked(false);
                    second.setCurrentChecked(false);
                    second.setSelectCount(0);
                    if (second.getChildren() != null) {
                        for (IndustryBean third : second.getChildren()) {
                            third.setChecked(false);
                            third.setCurrentChecked(false);
                            third.setSelectCount(0);
                            if (third.getChildren() != null) {
                                for (IndustryBean fourth : third.getChildren()) {
                                    fourth.setChecked(false);
                                    fourth.setCurrentChecked(false);
                                    fourth.setSelectCount(0);
                                }
                            }

                        }
                    }
                }
            }

        }


        mSecondSelectedIndustry = null;
        mFistSelectedIndustry = null;
        mDataSecond.clear();
        mFirstAdapter.notifyDataSetChanged();
        mSecondAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a filtered tree from copyIndustry results: a node is kept when its selectCount is
     * above 0 and its id is not "-1", and its child list is replaced by the kept children.
     */
    public List<IndustryBean> getSelectList() {
        List<IndustryBean> list = new ArrayList<>();
        for (IndustryBean first : mFirstData) {
            IndustryBean firstCopy = first.copyIndustry();
            if (firstCopy.getSelectCount() > 0 && !firstCopy.getId().equals("-1")) {
                list.add(firstCopy);
                List<IndustryBean> groupChildren = new ArrayList<>();
                if (firstCopy.getChildren() != null) {
                    for (IndustryBean second : firstCopy.getChildren()) {
                        IndustryBean secondCopy = second.copyIndustry();
                        if (secondCopy.getSelectCount() > 0 && !secondCopy.getId().equals("-1")) {
                            groupChildren.add(secondCopy);

                            List<IndustryBean> threeChildren = new ArrayList<>();
                            if (secondCopy.getChildren() != null) {
                                for (IndustryBean three : secondCopy.getChildren()) {
                                    IndustryBean threeCopy = three.copyIndustry();
                                    if (threeCopy.getSelectCount() > 0 && !threeCopy.getId().equals("-1")) {
                                        threeChildren.add(threeCopy);

                                        List<IndustryBean> fourChildren = new ArrayList<>();
                                        if (threeCopy.getChildren() != null) {
                                            for (IndustryBean four : threeCopy.getChildren()) {
                                                IndustryBean fourCopy = four.copyIndustry();
                                                // At the fourth level the checked flag decides, not
                                                // selectCount.
                                                if (fourCopy.isChecked() && !fourCopy.getId().equals("-1")) {
                                                    fourChildren.add(fourCopy);
                                                }
                                            }
                                            threeCopy.setChildren(fourChildren);
                                        }
                                    }
                                }
                                secondCopy.setChildren(threeChildren);
                            }
                        }
                    }
                    firstCopy.setChildren(groupChildren);
                }
            }
        }
        return list;
    }

    /**
     * Flattens getSelectList to the deepest selected ids, joined by commas. A second-level node
     * without kept children gives its own id, and the same holds one level down. For example,
     * second A with no children plus second B holding thirds C and D gives "A,C,D". Returns null
     * when nothing qualifies.
     */
    public String getSelectIds() {
        List<IndustryBean> selectList = getSelectList();

        StringBuffer stringBuffer = new StringBuffer();

        for (IndustryBean first : selectList) {

            // A top-level entry with no kept children contributes no id.
            if (first.getChildren() == null || first.getChildren().size() == 0) {
                continue;
            }
            for (IndustryBean second : first.getChildren()) {
                if (second.getChildren() == null || second.getChildren().size() == 0) {
                    stringBuffer.append(second.getId() + ",");
                    continue;
                }
                for (IndustryBean three : second.getChildren()) {
                    if (three.getChildren() == null || three.getChildren().size() == 0) {
                        stringBuffer.append(three.getId() + ",");
                        continue;
                    }
                    for (IndustryBean four : three.getChildren()) {
                        stringBuffer.append(four.getId() + ",");
                    }

                }
            }
        }


        // Drops the trailing comma that every append leaves.
        if (stringBuffer.length() > 0) {
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }

        return null;
    }


    /**
     * Returns the ids of the left-column items marked current, joined by commas, or null when none
     * is marked.
     */
    public String getFirstSelect() {

        StringBuffer stringBuffer = new StringBuffer();

        for (IndustryBean first : mFirstData) {

            if (first.isCurrentChecked()) {
                stringBuffer.append(first.getId() + ",");
            }

        }


        if (stringBuffer.length() > 0) {
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }

        return null;
    }
}
