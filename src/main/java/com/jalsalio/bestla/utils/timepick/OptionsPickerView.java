/*
 * Fills the base sheet with two wheels; the second stays hidden until setPicker receives a
 * non-empty second level. In linked mode, each settled pick on the first wheel swaps the second
 * wheel's list for the matching sub-list. setSelectOptions does the same swap itself, because
 * setting a wheel's item does not fire its listener. On confirm, the listener receives the
 * positions.
 */
package com.jalsalio.bestla.utils.timepick;

import android.content.Context;
import android.view.View;

import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.utils.timepick.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * Picker of one option, or of two linked options (the second wheel shows the list of the first
 * wheel's item). Confirm reports the selected positions; unused levels report 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private ArrayList<ArrayList<T>> options2Items;
    private boolean linkage;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context, null);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // An index past the end of options2Items leaves the second wheel's current list in
                // place; setItems also moves that wheel back to item 0.
                if (linkage && options2Items != null && index < options2Items.size()) {
                    wheel2.setItems(options2Items.get(index));
                }
            }
        });
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.options2Items = options2Items;
        this.linkage = linkage;
        wheel1.setItems(options1Items);
        // With no second level (null or empty), the second wheel is hidden, and onConfirm then
        // reports 0 for it.
        if (options2Items != null && options2Items.size() > 0) {
            wheel2.setVisibility(View.VISIBLE);
            wheel2.setItems(options2Items.get(0));
        } else {
            wheel2.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Whether each level wraps around; there is no third level, so cyclic3 has no wheel. */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        // setCurrentItem clamps the index, so the clamped position from getCurrentItem, not
        // option1, picks the sub-list; option1 9 with 5 first-level items selects sub-list 4.
        wheel1.setCurrentItem(option1);
        if (linkage && options2Items != null && wheel1.getCurrentItem() < options2Items.size()) {
            wheel2.setItems(options2Items.get(wheel1.getCurrentItem()));
        }
        // Set after the list swap, since setItems resets the wheel to item 0.
        wheel2.setCurrentItem(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void onConfirm() {
        if (optionsSelectListener != null) {
            int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getCurrentItem() : 0;
            // The third position is always 0, as there is no third wheel.
            optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), option2, 0);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
