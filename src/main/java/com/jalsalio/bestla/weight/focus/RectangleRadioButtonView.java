/*
 * Fills a RadioGroup with one radio button per string and gives each button its list position as
 * its id, so the checked id sent to OnSelectListener is the item's index. The first item starts
 * checked. setCurrentSelect checks a button by index while isProgrammaticChange is raised; the
 * group listener then does not forward that change, so only user taps reach onSelect.
 */
package com.jalsalio.bestla.weight.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.List;

public class RectangleRadioButtonView extends LinearLayout {
    private RadioGroup rg_root;
    private OnSelectListener mOnSelectListener;


    public RectangleRadioButtonView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RectangleRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RectangleRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Inflates, finds the group, applies attributes, then recycles the styled array, even if
     * initAttrs throws.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        if (attrs != null) {
            ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FocusSort, defStyleAttr, 0);
        }
        int layoutRes = getLayoutRes();
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            initViews();
            if (ta != null) {
                try {
                    initAttrs(context, ta);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (ta != null) {
            ta.recycle();
        }
    }

    protected int getLayoutRes() {
        return R.layout.view_ractangle_radio_button;
    }

    protected void initViews() {
        rg_root = findViewById(R.id.rg_root);
        rg_root.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The forwarded id is the position assigned in initRadioButton, or -1 if the group
                // is cleared.
                if (!isProgrammaticChange && mOnSelectListener != null) {
                    mOnSelectListener.onSelect(checkedId);
                }
            }
        });
    }

    protected void initAttrs(Context context, TypedArray ta) {

    }

    /**
     * Null or empty lists are ignored. A non-empty list adds buttons after any already in the
     * group; it does not clear it.
     */
    public void setData(List<String> data) {
        if (data != null && data.size() > 0) {
            initRadioButton(data);
        }
    }

    private void initRadioButton(List<String> data) {
        RadioButton radioButton;
        for (int i = 0; i < data.size(); i++) {
            radioButton =
                    (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.item_ractangle_radio_button, null);
            // The id doubles as the index: item 2 gets id 2, which onSelect and setCurrentSelect
            // rely on.
            radioButton.setId(i);
            radioButton.setText(data.get(i));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DeviceInfoUtil.dp2px(getContext(), 4), 0,
                    DeviceInfoUtil.dp2px(getContext(), 4));
            radioButton.setLayoutParams(params);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            rg_root.addView(radioButton);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * 是否是程序触发的设置
     */
    private boolean isProgrammaticChange = false;

    public void setCurrentSelect(int index) {
        // Valid indexes run from 0 to child count minus one; with three buttons, index 3 throws
        // IllegalArgumentException.
        if (index < 0 || index >= rg_root.getChildCount()) {
            throw new IllegalArgumentException("Index out of bounds");
        }
        // setChecked runs the group listener synchronously, so the flag is still true when
        // onCheckedChanged reads it and onSelect is skipped. Resetting the flag afterwards lets
        // later user taps through.
        isProgrammaticChange = true; // 标记为程序触发的更改
        View child = rg_root.getChildAt(index);
        if (child instanceof RadioButton) {
            ((RadioButton) child).setChecked(true);
        }
        isProgrammaticChange = false; // 重置标记
    }

    public interface OnSelectListener {
        void onSelect(int checkedId);
    }
}
