/*
 * Filter bar with up to three radio choices, a sort-dropdown row, a download button and an info
 * icon. init inflates the layout given by the overridable getLayoutRes, wires the views in
 * initViews, passes any XML attributes to initAttrs, and then recycles them. Radio changes become
 * an index from 0 to 2 and, like download taps, go to one OnClickSortListener set by the caller.
 * Callers label the radios through setSortList or the title setters, select one with
 * setCurrentSelector, and show or hide parts with the visibility setters.
 */
package com.jalsalio.bestla.weight.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;
import com.jalsalio.bestla.weight.TiShiDialog;

import java.util.ArrayList;

public class EventAnalysisFilterView extends LinearLayout {

    private LinearLayout mLlSort;
    private TextView mTvSort;
    private ImageView iv_sort_arrow;
    /**
     * Nothing in this class assigns it, so taps on the sort row do nothing until it is set.
     */
    FilterEventTimeWindow mSortPop;
    /**
     * Within this class only setCurrentSelector writes it; radio taps made by the user do not
     * update it.
     */
    public int selectPopIndex = 0;
    private RadioGroup radio_group_type;
    private RadioButton btn_year;
    private RadioButton btn_season;
    private RadioButton btn_season3;
    ArrayList<IdNameBean> mIdNameBeans;
    FilterTimeAdapter mSortAdapter;

    private ImageView iv_tishi;
    private TextView tv_download;

    /**
     * One receiver for filter and download events; while it is null, both kinds of event are
     * dropped.
     */
    private OnClickSortListener mOnClickSortListener;

    public EventAnalysisFilterView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EventAnalysisFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EventAnalysisFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = null;
        if (attrs != null) {
            // Attributes are read only for instances inflated from XML; views created in code get
            // no TypedArray and skip initAttrs.
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FocusSort, defStyleAttr, 0);
        }

        // 获取layout 资源文件
        int layoutRes = getLayoutRes();
        // A subclass that returns 0 skips inflation and view lookup, but the TypedArray is still
        // recycled below.
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            initViews();
            if (typedArray != null) {
                // Exceptions from a subclass's initAttrs are printed rather than thrown, so
                // construction finishes either way.
                try {
                    initAttrs(context, typedArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 关闭掉 TypedArray
        if (typedArray != null) {
            // Recycled after all reads are done; the TypedArray must not be used after this.
            typedArray.recycle();
        }
    }

    /**
     * 得到 布局 资源文件
     *
     * @return 返回
     */
    protected int getLayoutRes() {
        // An overriding layout must contain every id that initViews looks up, because the
        // listeners are attached without null checks.
        return R.layout.view_filter_event;
    }

    /**
     * 初始化attributes 属性值
     *
     * @param context    context
     * @param attributes 属性配置文件
     */
    protected void initAttrs(Context context, TypedArray attributes) {
    }

    protected void initViews() {
        radio_group_type = findViewById(R.id.radio_group_type);
        btn_year = findViewById(R.id.btn_year);
        btn_season = findViewById(R.id.btn_season);
        btn_season3 = findViewById(R.id.btn_season3);

        mLlSort = findViewById(R.id.ll_sort);
        tv_download = findViewById(R.id.tv_download);
        iv_tishi = findViewById(R.id.iv_tishi);
        iv_tishi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示增速计算公式说明
                String content = getContext().getString(R.string.增速计算公式_n) + getContext().getString(R.string.增长速度_A_n_A_n_1_A_n_1_100_n) + getContext().getString(R.string.其中A_n_为本期指标值_A_n_1_为上期指标值);
                TiShiDialog mTiShiDialog = new TiShiDialog(getContext(), content);// 初始化Dialog
                // The dialog closes with the back key but not with a tap outside it.
                mTiShiDialog.setCanceledOnTouchOutside(false);
                mTiShiDialog.setCancelable(true);
                mTiShiDialog.show();
            }
        });

        mTvSort = findViewById(R.id.tv_sort);
        iv_sort_arrow = findViewById(R.id.iv_sort_arrow);

        radio_group_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // btn_season gives 1, btn_season3 gives 2, and any other id gives 0, including
                // btn_year and the -1 that RadioGroup reports when the group is cleared.
                int state = 0;
                if (checkedId == R.id.btn_season) {
                    state = 1;
                } else if (checkedId == R.id.btn_season3) {
                    state = 2;
                }
                // This also fires for checks made in code, such as setCurrentSelector or
                // setDefaultRadio, because RadioGroup reports every check change.
                if (mOnClickSortListener != null)
                    mOnClickSortListener.onClickFilter(state);
            }
        });

        tv_download.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickSortListener != null)
                    mOnClickSortListener.downloadClick();
            }
        });

        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSortPop == null) {
                    return;
                }
                // When opening, the arrow flips up, the dropdown is anchored below the row, and
                // the row is disabled so further taps cannot reach it while the dropdown is open.
                if (!mSortPop.isShowing()) {
                    iv_sort_arrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    mLlSort.setEnabled(false);
                } else {
                    iv_sort_arrow.setImageResource(R.drawable.ic_filter_down);
                    mSortPop.showAsDropDown(mLlSort);
                }
            }
        });
    }

    /**
     * INVISIBLE keeps the group's space, so the rest of the bar does not shift when it is hidden.
     */
    public void setShowRadioGroup(boolean isShow) {
        if (isShow) {
            radio_group_type.setVisibility(View.VISIBLE);
        } else {
            radio_group_type.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows one button per entry, in list order, labelled with the entry names. A null or empty
     * list does nothing, and so does a list of more than three entries. Example: two entries show
     * btn_year and btn_season with those names and set btn_season3 to GONE. The checked state is
     * not changed.
     */
    public void setSortList(ArrayList<IdNameBean> idNameBeans) {
        if (idNameBeans == null || idNameBeans.size() <= 0) {
            return;
        }
        if (idNameBeans.size() == 1) {
            btn_year.setVisibility(VISIBLE);
            btn_season.setVisibility(GONE);
            btn_season3.setVisibility(GONE);
            btn_year.setText(idNameBeans.get(0).getName());
        } else if (idNameBeans.size() == 2) {
            btn_year.setVisibility(VISIBLE);
            btn_season.setVisibility(VISIBLE);
            btn_season3.setVisibility(GONE);
            btn_year.setText(idNameBeans.get(0).getName());
            btn_season.setText(idNameBeans.get(1).getName());
        } else if (idNameBeans.size() == 3) {
            btn_year.setVisibility(VISIBLE);
            btn_season.setVisibility(VISIBLE);
            btn_season3.setVisibility(VISIBLE);
            btn_year.setText(idNameBeans.get(0).getName());
            btn_season.setText(idNameBeans.get(1).getName());
            btn_season3.setText(idNameBeans.get(2).getName());
        }
    }

    public void setDownloadVisibility() {
    }

    public void setOnClickSortListener(OnClickSortListener onClickSortListener) {
        mOnClickSortListener = onClickSortListener;
    }

    /**
     * onClickFilter receives the radio index from 0 to 2, not a view id; downloadClick is sent on
     * taps on tv_download.
     */
    public interface OnClickSortListener {
        /**
         * 切换筛选项
         */
        void onClickFilter(int time);

        /**
         * 下载
         */
        void downloadClick();
    }

    public RadioGroup getRadio_group_type() {
        return radio_group_type;
    }

    /**
     * Checking the matching button makes the group listener report the same index. Values outside
     * 0 to 2 only update selectPopIndex and leave the radios as they are.
     */
    public void setCurrentSelector(int i) {
        selectPopIndex = i;
        if (i == 0) {
            btn_year.setChecked(true);
        } else if (i == 1) {
            btn_season.setChecked(true);
        } else if (i == 2) {
            btn_season3.setChecked(true);
        }
    }

    public void setSecondTitleZhanBi() {
        if (btn_season != null) {
            btn_season.setText(getContext().getString(R.string.占比分析));
        }
    }

    public void setSecondTitleZengSu() {
        if (btn_season != null) {
            btn_season.setText(getContext().getString(R.string.增速分析));
        }
    }

    public void setFirstTitle(String s) {
        if (btn_year != null) {
            btn_year.setText(s);
        }
    }

    public void setSecondTitle(String s) {
        if (btn_season != null) {
            btn_season.setText(s);
        }
    }

    public void setThreeTitle(String s) {
        if (btn_season3 != null) {
            btn_season3.setText(s);
        }
    }

    /**
     * GONE removes the button from layout, so the remaining radios close up; the checked state is
     * kept.
     */
    public void setHidden_1() {
        if (btn_year != null) {
            btn_year.setVisibility(View.GONE);
        }
    }

    public void setHidden_2() {
        if (btn_season != null) {
            btn_season.setVisibility(View.GONE);
        }
    }

    public void setHidden_3() {
        if (btn_season3 != null) {
            btn_season3.setVisibility(View.GONE);
        }
    }

    public void setFirstRadioCheck(boolean isCheck) {
        btn_year.setChecked(isCheck);
    }

    public void setSecondRadioCheck(boolean isCheck) {
        btn_season.setChecked(isCheck);
    }

    public void setThreeRadioCheck(boolean isCheck) {
        btn_season3.setChecked(isCheck);
    }

    /**
     * Hides all three radios without clearing the checked one.
     */
    public void setHidden_123() {
        if (btn_season != null) {
            btn_season.setVisibility(View.GONE);
        }
        if (btn_year != null) {
            btn_year.setVisibility(View.GONE);
        }
        if (btn_season3 != null) {
            btn_season3.setVisibility(View.GONE);
        }
    }

    /**
     * Shows all three radios, whatever number of labels setSortList last applied.
     */
    public void setShow_123() {
        if (btn_season != null) {
            btn_season.setVisibility(View.VISIBLE);
        }
        if (btn_year != null) {
            btn_year.setVisibility(View.VISIBLE);
        }
        if (btn_season3 != null) {
            btn_season3.setVisibility(View.VISIBLE);
        }
    }

    public void setShow_3() {
        if (btn_season3 != null) {
            btn_season3.setVisibility(View.VISIBLE);
        }
    }

    public void setShow_12() {
        if (btn_season != null) {
            btn_season.setVisibility(View.VISIBLE);
        }
        if (btn_year != null) {
            btn_year.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checking btn_year makes the listener report index 0.
     */
    public void setDefaultRadio() {
        btn_year.setChecked(true);
    }

    public void setDownloadGone() {
    }

    /**
     * GONE removes the sort row from layout entirely, unlike the INVISIBLE used for the radio
     * group.
     */
    public void setmLlSortGone() {
        if (mLlSort != null) {
            mLlSort.setVisibility(View.GONE);
        }
    }

    public void setmLlSortVisibility() {
        if (mLlSort != null) {
            mLlSort.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This class only ever makes the icon visible; no method here hides it again.
     */
    public void setTishiVisibility() {
        if (iv_tishi != null) {
            iv_tishi.setVisibility(View.VISIBLE);
        }
    }
}
