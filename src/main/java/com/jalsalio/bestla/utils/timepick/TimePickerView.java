/*
 * Holds the selected date as wheel positions: the year index counts from startYear, the month
 * index is 0-based like Calendar.MONTH, and the day index is the day minus 1. Whenever the year or
 * month changes, through a settled scroll, setTime or setRange, updateDays rebuilds the day list
 * for that month and keeps the day index when it still fits. setTime and setRange rebuild the year
 * list from the current startYear and endYear. onConfirm turns the positions back into a Date.
 */
package com.jalsalio.bestla.utils.timepick;

import android.content.Context;
import android.view.ViewGroup;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.utils.timepick.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date picker with year, month and (for YEAR_MONTH_DAY) day wheels; the day wheel follows the
 * length of the chosen month. Confirm reports the chosen date at midnight (day 1 for YEAR_MONTH).
 * Years run from 1900 to 2100 unless setRange says otherwise. Shown over the activity, or over
 * the given view group (e.g. a popup's content).
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private int startYear = 1900;
    private int endYear = 2100;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        this(context, type, null);
    }

    public TimePickerView(Context context, Type type, ViewGroup decorView) {
        super(context, decorView);
        wvYear = addWheel();
        wvMonth = addWheel();
        // Without a day wheel (YEAR_MONTH), wvDay stays null, and every later use checks for that.
        wvDay = type == Type.YEAR_MONTH_DAY ? addWheel() : null;
        wvYear.setLabel(context.getString(R.string.年));
        wvMonth.setLabel(context.getString(R.string.月));
        // Shared by the year and month wheels; it passes the current day index so the chosen day
        // survives any change that keeps it valid.
        OnItemSelectedListener dayUpdater = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(wvDay == null ? 0 : wvDay.getCurrentItem());
            }
        };
        wvYear.setOnItemSelectedListener(dayUpdater);
        wvMonth.setOnItemSelectedListener(dayUpdater);
        if (wvDay != null) {
            wvDay.setLabel(context.getString(R.string.日));
        }
        // Months must exist before setTime selects one, because setCurrentItem clamps to the list
        // size.
        wvMonth.setItems(numbers(1, 12));
        setTime(new Date());
    }

    public void setRange(int startYear, int endYear) {
        // Read before startYear changes, since selectedYear adds the index to startYear; it falls
        // back to the new start only when the year list is empty.
        int year = wvYear.getItemsCount() > 0 ? selectedYear() : startYear;
        this.startYear = startYear;
        this.endYear = endYear;
        wvYear.setItems(numbers(startYear, endYear));
        // Out-of-range years are clamped by setCurrentItem; 2025 with setRange(2000, 2010) gives
        // index 25, clamped to 10, which is 2010.
        wvYear.setCurrentItem(year - startYear);
        updateDays(wvDay == null ? 0 : wvDay.getCurrentItem());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date keeps the current time from Calendar.getInstance.
        if (date != null) {
            calendar.setTime(date);
        }
        wvYear.setItems(numbers(startYear, endYear));
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        // Calendar.MONTH is 0-based, matching the index into the 1 to 12 list.
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic);
    }

    /** cyclicYear for the year wheel, cyclicMonthDay for the month and day wheels. */
    public void setCyclic(boolean cyclicYear, boolean cyclicMonthDay) {
        wvYear.setCyclic(cyclicYear);
        wvMonth.setCyclic(cyclicMonthDay);
        if (wvDay != null) {
            wvDay.setCyclic(cyclicMonthDay);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    private int selectedYear() {
        return startYear + wvYear.getCurrentItem();
    }

    private void updateDays(int dayIndex) {
        if (wvDay == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so only the year, month and day set next count.
        calendar.clear();
        calendar.set(selectedYear(), wvMonth.getCurrentItem(), 1);
        // getActualMaximum gives the month's length, leap years included; year 2024 with month
        // index 1 gives 29.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setItems(numbers(1, days));
        // Clamps a day that no longer exists; day index 30 (the 31st) in that February becomes 28,
        // the 29th.
        wvDay.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    @Override
    protected void onConfirm() {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            // clear leaves the time at midnight; the day is the day wheel's index plus one, or 1
            // when there is no day wheel.
            calendar.clear();
            int day = wvDay == null ? 1 : wvDay.getCurrentItem() + 1;
            calendar.set(selectedYear(), wvMonth.getCurrentItem(), day);
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }

    /**
     * Inclusive range; the list is empty when to is below from.
     */
    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
