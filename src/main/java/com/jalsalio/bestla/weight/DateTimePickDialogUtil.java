/*
 * Builds and shows an AlertDialog with a date picker and a 24-hour time picker, keeps the dialog
 * title in step with the selection, and reports the choice through OnTimeListener.
 * dateTimePicKDialog inflates the layout, seeds both pickers through init from initDateTime or the
 * current time, and shows the dialog. Every date or time change then runs onDateChanged, which
 * rebuilds the formatted string and the millisecond value. The positive button passes those two
 * values on, the negative button passes an empty string and 0, and setOnTimeListener has to be
 * called before either button is pressed.
 */
package com.jalsalio.bestla.weight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 选择日期时间的dialog
 */
public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    private DatePicker datePicker;
    private MyTimePicker timePicker;
    private AlertDialog ad;
    private String initDateTime;
    private Activity activity;
    private String dateTime;
    /**
     * Milliseconds of the selected moment. Seconds and milliseconds come from the current clock,
     * because Calendar.set with five fields leaves them untouched.
     */
    private long longdatetime;
    OnTimeListener onTimeListener;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    /**
     * If initDateTime is non-empty, it must follow the layout parsed by getCalendarByInintData, or
     * Integer.valueOf throws. When it is empty, the current time is used, and initDateTime is
     * replaced by a text version that becomes the first dialog title.
     */
    public void init(DatePicker datePicker, MyTimePicker timePicker) {

        Calendar calendar = Calendar.getInstance();
        if (!(null == initDateTime || "".equals(initDateTime))) {
            calendar = this.getCalendarByInintData(initDateTime);
        } else {
            initDateTime = calendar.get(Calendar.YEAR) + MyApplication.getContext().getString(R.string.年) + calendar.get(Calendar.MONTH) + MyApplication.getContext().getString(R.string.月) + calendar.get(Calendar.DAY_OF_MONTH) + MyApplication.getContext().getString(R.string.日_) + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
        }

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

    }

    public AlertDialog dateTimePicKDialog() {
        LinearLayout dateTimeLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.common_datetime, null);
        datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
        timePicker = (MyTimePicker) dateTimeLayout.findViewById(R.id.timepicker);
        init(datePicker, timePicker);
        timePicker.setIs24HourView(true);
        // The time listener is attached only after init, so setting the hour and minute there does
        // not trigger onTimeChanged while ad is still null.
        timePicker.setOnTimeChangedListener(this);

        ad = new AlertDialog.Builder(activity).setTitle(initDateTime).setView(dateTimeLayout).setPositiveButton(MyApplication.getContext().getString(R.string.确定), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                onTimeListener.getTime(dateTime, longdatetime);
            }
        }).setNegativeButton(activity.getString(R.string.取消), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                onTimeListener.getTime("", 0);
            }
        }).show();

        // Called after show so that ad exists. It replaces the initial title with the formatted
        // selection and fills dateTime and longdatetime, so pressing the positive button without
        // touching the pickers still reports a value.
        onDateChanged(null, 0, 0, 0);
        return ad;
    }

public interface  OnTimeListener{
    void getTime(String dateTime,long longtime);
}

    public void setOnTimeListener(OnTimeListener onTimeListener){
        this.onTimeListener=onTimeListener;
    }
    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        onDateChanged(null, 0, 0, 0);
    }

    /**
     * The arguments are ignored, since onTimeChanged passes zeros; the value is always read back
     * from both pickers, so one method serves both date and time changes.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // 获得日历实例
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        dateTime = new SimpleDateFormat(MyApplication.getContext().getString(R.string.yyyy年MM月dd日_HH_mm)).format(calendar.getTime());
        longdatetime = calendar.getTimeInMillis();
        ad.setTitle(dateTime);

    }


    /**
     * Splits the text at the first R.string.日 text into date and time, splits the date at
     * R.string.年 and then R.string.月, and splits the time at the colon; each piece is trimmed and
     * parsed. The month is reduced by 1 because Calendar months start at 0. A missing marker
     * yields an empty piece, and parsing it throws NumberFormatException.
     */
    private Calendar getCalendarByInintData(String initDateTime) {
        Calendar calendar = Calendar.getInstance();

        // 将初始日期时间拆分成年 月 日 时 分
        String date = spliteString(initDateTime, MyApplication.getContext().getString(R.string.日), "index", "front"); // 日期
        String time = spliteString(initDateTime, MyApplication.getContext().getString(R.string.日), "index", "back"); // 时间

        String yearStr = spliteString(date, MyApplication.getContext().getString(R.string.年), "index", "front"); // 年份
        String monthAndDay = spliteString(date, MyApplication.getContext().getString(R.string.年), "index", "back"); // 月日
        String monthStr = spliteString(monthAndDay, MyApplication.getContext().getString(R.string.月), "index", "front"); // 月
        String dayStr = spliteString(monthAndDay, MyApplication.getContext().getString(R.string.月), "index", "back"); // 日
        String hourStr = spliteString(time, ":", "index", "front"); // 时
        String minuteStr = spliteString(time, ":", "index", "back"); // 分

        int currentYear = Integer.valueOf(yearStr.trim()).intValue();
        int currentMonth = Integer.valueOf(monthStr.trim()).intValue() - 1;
        int currentDay = Integer.valueOf(dayStr.trim()).intValue();
        int currentHour = Integer.valueOf(hourStr.trim()).intValue();
        int currentMinute = Integer.valueOf(minuteStr.trim()).intValue();

        calendar.set(currentYear, currentMonth, currentDay, currentHour, currentMinute);
        return calendar;
    }

    /**
     * @param srcStr       源字符串
     * @param pattern      匹配模式
     * @param indexOrLast  indexOrLast 决定是采用 srcStr.indexOf(pattern); 还是
     *                     srcStr.lastIndexOf(pattern); 来确定下标
     * @param frontOrBack  frontOrBack 决定是返回下标前的字串还是后面的字串, 不包括下标对应的字符
     * @return 如果字符串中不包含匹配串则返回空字符串
     */
    public static String spliteString(String srcStr, String pattern, String indexOrLast, String frontOrBack) {
        // For example, ("09:30", ":", "index", "front") gives "09", and with "back" it gives "30".
        // Any indexOrLast other than "index" uses the last match, any frontOrBack other than
        // "front" takes the tail, a missing pattern returns "", and the tail skips one character
        // after the match position.
        String result = "";
        int loc = -1;

        if (indexOrLast.equalsIgnoreCase("index")) {
            loc = srcStr.indexOf(pattern); // 取得字符串第一次出现的位置
        } else {
            loc = srcStr.lastIndexOf(pattern); // 最后一个匹配串的位置
        }

        if (frontOrBack.equalsIgnoreCase("front")) {
            if (loc != -1) {
                result = srcStr.substring(0, loc); // 截取子串
            }
        } else {
            if (loc != -1) {
                result = srcStr.substring(loc + 1, srcStr.length()); // 截取子串
            }
        }
        return result;
    }

}
