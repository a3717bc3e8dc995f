/*
 * Shows a count with a name, an optional unit and a change line whose color depends on its sign.
 * init inflates the layout, and initViews finds the text views and gives both number fields a
 * semi-bold typeface. initAttrs then fills the name and unit from XML attributes. setFocusCount
 * sets the main number. One setChange overload splits the change into a sign or prefix view and a
 * value view, with a prefix that depends on the locale. The other writes a time label together
 * with the value into the prefix view alone.
 */
package com.jalsalio.bestla.weight.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.TextLoader;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

/**
 * 关注人数的view
 */
public class FocusCountView extends LinearLayout {

    private TextView mTvName, mTvUnit, mTvValue, mTvChange, mTvChangeValue;

    public FocusCountView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FocusCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FocusCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = null;
        if (attrs != null) {
            // Only instances inflated from XML read the FocusCount attributes; views created in
            // code keep the layout's texts.
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FocusCount, defStyleAttr, 0);
        }

        // 获取layout 资源文件
        int layoutRes = getLayoutRes();
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            initViews();
            if (typedArray != null) {
                try {
                    initAttrs(context, typedArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 关闭掉 TypedArray
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    /**
     * 得到 布局 资源文件
     *
     * @return 返回
     */
    protected int getLayoutRes() {
        return R.layout.view_focus_count;
    }

    /**
     * 初始化attributes 属性值
     *
     * @param context    context
     * @param attributes 属性配置文件
     */
    protected void initAttrs(Context context, TypedArray attributes) {
        if (attributes != null) {
            if (mTvName != null) {
                // Indices 0 and 1 are positions in the FocusCount styleable array, so they follow
                // the order in which its attributes are declared.
                String name = attributes.getString(0);
                if (!TextUtil.isEmpty(name))
                    mTvName.setText(name);
            }
            if (mTvUnit != null) {
                String unit = attributes.getString(1);
                if (!TextUtil.isEmpty(unit))
                    mTvUnit.setText("(" + unit + ")");
            }
        }
    }

    protected void initViews() {
        mTvName = findViewById(R.id.tv_name);
        mTvUnit = findViewById(R.id.tv_unit);
        mTvValue = findViewById(R.id.tv_value);
        mTvValue.setTypeface(TextLoader.getTypefaceSemiBold(getContext()));
        mTvChange = findViewById(R.id.tv_change);
        mTvChangeValue = findViewById(R.id.tv_change_value);
        mTvChangeValue.setTypeface(TextLoader.getTypefaceSemiBold(getContext()));
    }

    /**
     * Null or empty values are ignored, so the number shown before stays on screen.
     */
    public void setFocusCount(String value) {
        if (mTvValue != null) {
            if (!TextUtil.isEmpty(value))
                mTvValue.setText(value);
        }
    }

    public void setChange(String value) {
        // A missing value becomes "0", which has no "-" and is therefore shown as a rise.
        if (TextUtil.isEmpty(value)) {
            value = "0";
        }
        if (mTvChange == null || mTvChangeValue == null) {
            return;
        }
        // The sign is decided only by whether "-" appears anywhere in the string. Example: "12"
        // turns red with a "+" prefix, while "-12" turns green and its prefix has no sign, because
        // the value already carries one.
        if (!value.contains("-")) {
            mTvChange.setTextColor(getContext().getColor(R.color.color_f13839));
            mTvChangeValue.setTextColor(getContext().getColor(R.color.color_f13839));
            // In English the prefix is reduced to the sign alone; other locales put the localized
            // comparison phrase in front of it.
            if (LocaleHelper.getLocaleLanguage(getContext()).equals("en")) {
                mTvChange.setText("+");
            } else {
                mTvChange.setText(getContext().getString(R.string.较昨日) + "+");
            }
        } else {
            mTvChange.setTextColor(getContext().getColor(R.color.color_5cc068));
            mTvChangeValue.setTextColor(getContext().getColor(R.color.color_5cc068));
            if (LocaleHelper.getLocaleLanguage(getContext()).equals("en")) {
                mTvChange.setText("");
            } else {
                mTvChange.setText(getContext().getString(R.string.较昨日));
            }
        }
        mTvChangeValue.setText(value);
        // Replaces the semi-bold typeface set in initViews with a medium one for the change value.
        mTvChangeValue.setTypeface(TextLoader.getTypefaceMedium(getContext()));
    }

    /**
     * Writes only into mTvChange: "5" with time "T" gives "T+5" in red, and "-5" gives "T-5" in
     * green. An empty time clears the text and keeps the previous color. mTvChangeValue is not
     * touched.
     */
    public void setChange(String value, String time) {
        if (TextUtil.isEmpty(value)) {
            value = "0";
        }
        if (mTvChange == null) {
            return;
        }
        if (!TextUtil.isEmpty(time)) {
            if (!value.contains("-")) {
                mTvChange.setTextColor(getContext().getResources().getColor(R.color.color_f13839));
                mTvChange.setText(time + "+" + value);
            } else {
                mTvChange.setTextColor(getContext().getResources().getColor(R.color.color_5cc068));
                mTvChange.setText(time + value);
            }
        } else {
            mTvChange.setText("");
        }
    }

    /**
     * Uses no null checks, so it requires initViews to have run, which happens only when
     * getLayoutRes returns a positive id.
     */
    public void setChangeGone() {
        mTvChange.setVisibility(GONE);
        mTvChangeValue.setVisibility(GONE);
    }
}
