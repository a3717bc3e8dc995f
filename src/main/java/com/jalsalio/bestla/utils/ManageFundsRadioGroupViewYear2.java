/*
 * Shows a horizontally scrolling row of small radio buttons, one per ManageRadioGroupBean, each
 * drawn with a selector background and colored text. setManageFundsData stores the list and keeps
 * the given index only when it is in range, otherwise starting with nothing checked. It then
 * rebuilds the buttons with their list index as view id. Clicking a button selects it, and
 * clicking the selected one again clears the selection; the listener hears the new bean and index,
 * and the button is centered. All text ends at 12sp, with bold marking the selected item.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.ManageRadioGroupBean;

import java.util.ArrayList;

public class ManageFundsRadioGroupViewYear2 extends LinearLayout {
    private RadioGroup radioGroup;
    private HorizontalScrollView scrollView;
    /**
     * Null until a click selects an item, and null again after a deselect.
     */
    private ManageRadioGroupBean mManageFundsTopBean;
    /**
     * Checked index, or -1 for no selection; setManageFundsData and the click handler both use -1
     * that way.
     */
    private int mManageFundsTopBeanChecked = -1;

    public RadioGroupViewCheckListener mListener;
    private ArrayList<ManageRadioGroupBean> manageFundsTopBeanArrayList;

    public ManageFundsRadioGroupViewYear2(Context context) {
        super(context);
        init(context);
    }

    public ManageFundsRadioGroupViewYear2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ManageFundsRadioGroupViewYear2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_manage_radio_group, this, true);
        radioGroup = findViewById(R.id.radio_group_managed_funds);
        scrollView = findViewById(R.id.horizontal_scroll_view);

        // 添加 OnCheckedChangeListener 来更新选中状态
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets checked text to 16sp and the others to 14sp. On setup and on clicks,
                // updateRadioButtonStyles runs afterwards and resets every size to 12sp, so only
                // the bold weight remains from this scan.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (radioButton.getId() == checkedId) {
                        radioButton.setTypeface(null, Typeface.BOLD); // 选中时加粗
                        radioButton.setTextSize(16);
                    } else {
                        radioButton.setTypeface(null, Typeface.NORMAL); // 未选中时恢复正常
                        radioButton.setTextSize(14);
                    }
                }
            }
        });
    }

    public void setManageFundsData(ArrayList<ManageRadioGroupBean> manageFundsTopBeanArrayList, int mManageFundsTopBeanChecked) {
        this.manageFundsTopBeanArrayList = manageFundsTopBeanArrayList;

        if (mManageFundsTopBeanChecked >= 0 && mManageFundsTopBeanChecked < manageFundsTopBeanArrayList.size()) {
            this.mManageFundsTopBeanChecked = mManageFundsTopBeanChecked;
        } else {
            // Any index outside the list, including -1 or the list size, means nothing starts
            // checked.
            this.mManageFundsTopBeanChecked = -1;
        }

        setupRadioButtons();
    }

    private void setupRadioButtons() {
        // Removing old children lets a second call replace the row rather than extend it.
        radioGroup.removeAllViews();
        radioGroup.setGravity(Gravity.CENTER_VERTICAL); // 确保 RadioButtons 垂直居中

        for (int i = 0; i < manageFundsTopBeanArrayList.size(); i++) {
            ManageRadioGroupBean manageFundsTopBean = manageFundsTopBeanArrayList.get(i);
            RadioButton radioButton = new RadioButton(getContext());


            // Because the radio circle is removed below, this selector background and the color
            // list set next are what show the checked state.
            radioButton.setBackgroundResource(R.drawable.radio_bg_selector);

            // 设置文字颜色的状态列表
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.radio_text_color_selector));

            // 设置内边距
            radioButton.setPadding(
                    DeviceInfoUtil.dp2px(getContext(), 8), DeviceInfoUtil.dp2px(getContext(), 0),
                    DeviceInfoUtil.dp2px(getContext(), 8), DeviceInfoUtil.dp2px(getContext(), 0)
            );

            // Each button is 22dp tall with a 12dp gap to its left, on top of the 8dp side padding
            // set above.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    DeviceInfoUtil.dp2px(getContext(), 22) // 设置高度为 22dp
            );
            layoutParams.setMargins(
                    DeviceInfoUtil.dp2px(getContext(), 12),
                    0,
                    0,
                    0
            );

            radioButton.setButtonDrawable(null);
            radioButton.setTextSize(12);

            // The id equals the list index; the checked-change scan matches on it.
            radioButton.setId(i);
            radioButton.setChecked(i == mManageFundsTopBeanChecked); // 设置初始选中状态

            radioButton.setText(manageFundsTopBean.getName());

            final int index = i;
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the checked button again leaves it checked by RadioButton behavior,
                    // so clearCheck is what deselects it; the listener then receives null and -1.
                    if (mManageFundsTopBeanChecked == index) {
                        mManageFundsTopBean = null;
                        mManageFundsTopBeanChecked = -1;
                        radioGroup.clearCheck();
                    } else {
                        mManageFundsTopBeanChecked = index;
                        mManageFundsTopBean = manageFundsTopBeanArrayList.get(mManageFundsTopBeanChecked);
                    }
                    if (mListener != null) {
                        mListener.setRadioGroupViewCheck(mManageFundsTopBean, mManageFundsTopBeanChecked);
                    }

                    // 更新字体样式
                    updateRadioButtonStyles();

                    // Centering follows the clicked button even when the click deselected it.
                    scrollToSelectedButton(radioButton);
                }
            });

            radioGroup.addView(radioButton, layoutParams);
        }

        // 设置初始选中 RadioButton 的样式
        if (radioGroup.getChildCount() > 0) {
            // Styles come from the stored index; with -1 every button is normal weight.
            updateRadioButtonStyles();
        }

        // 滚动到选中的按钮
        if (mManageFundsTopBeanChecked >= 0 && mManageFundsTopBeanChecked < radioGroup.getChildCount()) {
            scrollToSelectedButton((RadioButton) radioGroup.getChildAt(mManageFundsTopBeanChecked));
        }
    }

    /**
     * Both branches set 12sp, so weight alone separates the checked button from the rest.
     */
    private void updateRadioButtonStyles() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (i == mManageFundsTopBeanChecked) {
                radioButton.setTypeface(null, Typeface.BOLD); // 选中时加粗
                radioButton.setTextSize(12);
            } else {
                radioButton.setTypeface(null, Typeface.NORMAL); // 未选中时恢复正常
                radioButton.setTextSize(12);
            }
        }
    }

    private void scrollToSelectedButton(final RadioButton radioButton) {
        // Runs after layout through post, so the positions are real. The offset centers the
        // button: left 250, viewport 300 and width 60 give 250 - 120 = 130.
        radioButton.post(new Runnable() {
            @Override
            public void run() {
                // 计算滚动位置，使得选中的按钮居中
                int buttonLeft = radioButton.getLeft();
                int scrollViewWidth = scrollView.getWidth();
                int buttonWidth = radioButton.getWidth();
                int scrollToPosition = buttonLeft - (scrollViewWidth - buttonWidth) / 2;

                scrollView.smoothScrollTo(scrollToPosition, 0);
            }
        });
    }

    public void setRadioGroupListener(RadioGroupViewCheckListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the selected bean and its index, or null and -1 after a deselect.
     */
    public interface RadioGroupViewCheckListener {
        void setRadioGroupViewCheck(ManageRadioGroupBean bean, int position);
    }
}
