/*
 * Converts between epoch timestamps and display strings, and builds query ranges. The range
 * helpers return "start ~ end" with both ends in epoch seconds, computed with Calendar in the
 * default time zone, except getDataForYear, which uses UTC. Most formatting helpers take seconds
 * and multiply by 1000 before building a Date. string_data_to_style4, 5 and 6, getDate,
 * parseLongTime2 and getDayOfMounthYearHave1000 take milliseconds. Several helpers share static
 * SimpleDateFormat fields, and getCurrentTime replaces dateYearMH, so getTime2 uses whichever
 * pattern was set most recently.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DataUtils {

    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat simpleDateYearMH = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Built from MyApplication.getContext() when the class loads, so that context must be
     * available before DataUtils is first used; getCurrentTime later overwrites it.
     */
    public static SimpleDateFormat dateYearMH = new SimpleDateFormat(MyApplication.getContext().getString(R.string.yyyy年MM月dd日));
    public static SimpleDateFormat sd_style4 = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat sd_style5 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public static SimpleDateFormat sd_style6 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Holds the last year string produced by string_data_to_style2.
     */
    static String datestyle2 = "";
    public static SimpleDateFormat sd_style44 = new SimpleDateFormat("yyyy.MM.dd");


    /**
     * Returns today's date in the pattern read from the given context's string resource.
     */
    public static String getCurrentTime(Context context) {
        String createTime = "";
        // Rebuilds the shared dateYearMH with this context's pattern, which getTime2 also uses
        // afterwards.
        dateYearMH = new SimpleDateFormat(context.getString(R.string.yyyy年MM月dd日));
        Calendar cal = Calendar.getInstance();
        createTime = dateYearMH.format(cal.getTime());
        return createTime;
    }

    public static String getFunding_at_String(String start, String start2) {
        // Joins the two values as given, with no parsing or ordering check.
        String createTime = start + " ~ " + start2;

        return createTime;
    }

    /**
     * @param year 传 yyyy 格式
     */
    public static String getTimeYear(int year) {
        // Gives the first and last second of the given year in the default time zone; for 2024
        // under UTC+8 this is "1704038400 ~ 1735660799".
        String time = "";
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, 1);

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long dayFirst = c.getTimeInMillis() / 1000;
        time = dayFirst + " ~ ";


        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.YEAR, year);
        c1.set(Calendar.MONTH, Calendar.DECEMBER);
        c1.set(Calendar.DATE, 31);
        c1.set(Calendar.HOUR_OF_DAY, 23);
        c1.set(Calendar.MINUTE, 59);
        c1.set(Calendar.SECOND, 59);
        c1.set(Calendar.MILLISECOND, 999);

        // Dividing by 1000 drops the .999 milliseconds, so the end is the last whole second,
        // 23:59:59.
        long dayLastMin = c1.getTimeInMillis() / 1000;

        time += dayLastMin;
        return time;
    }

    public static String getFunding_at_day_30() {
        Calendar c2 = Calendar.getInstance();
        // Goes back 30 days from the current moment and keeps the time of day, so the range ends
        // now.
        c2.add(Calendar.DATE, -30);
        String createTime = c2.getTime().getTime() / 1000 + " ~ " + getCurrentMillis();
        return createTime;
    }

    public static String getFunding_at_day_90() {
        Calendar c3 = Calendar.getInstance();
        // Same as the 30-day range, but 90 days back.
        c3.add(Calendar.DATE, -90);
        String createTime = c3.getTime().getTime() / 1000 + " ~ " + getCurrentMillis();
        return createTime;
    }

    public static String getFunding_for_this_year() {
        Calendar start0 = Calendar.getInstance();
        Calendar start1 = Calendar.getInstance();
        // Month 0 is January. With the time fields zeroed this gives midnight on 1 January of the
        // current year, while start0 keeps the current moment as the end.
        start1.set(start1.MONTH, 0);
        start1.set(start1.DAY_OF_MONTH, 1);
        start1.set(Calendar.HOUR_OF_DAY, 0);
        start1.set(Calendar.MINUTE, 0);
        start1.set(Calendar.SECOND, 0);
        start1.set(Calendar.MILLISECOND, 0);
        long this_year = start1.getTimeInMillis() / 1000;
        String createTime = this_year + " ~ " + start0.getTimeInMillis() / 1000;
        return createTime;
    }

    public static String getDataForYear(String year) {
        String time = "";
        try {
            // A non-numeric year throws here, and the catch leaves time as the empty string.
            int yearInt = Integer.parseInt(year);

            //设置年份参数
            Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            // Both calendars use UTC, so "2024" gives "1704067200 ~ 1735689599" whatever the
            // device zone is.
            calendar1.set(Calendar.YEAR, yearInt);
            calendar1.set(Calendar.MONTH, Calendar.JANUARY);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);


            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            long dayFirst = calendar1.getTimeInMillis() / 1000;


            Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            calendar2.set(Calendar.YEAR, yearInt);
            calendar2.set(Calendar.MONTH, Calendar.DECEMBER);
            calendar2.set(Calendar.DATE, 31);
            calendar2.set(Calendar.HOUR_OF_DAY, 23);
            calendar2.set(Calendar.MINUTE, 59);
            calendar2.set(Calendar.SECOND, 59);
            calendar2.set(Calendar.MILLISECOND, 999);

            long dayLastMin = calendar2.getTimeInMillis() / 1000;

            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sd.setTimeZone(TimeZone.getTimeZone("UTC"));

            time = dayFirst + " ~ " + dayLastMin;
        } catch (Exception e) {

        }

        return time;
    }

    public static String getFunding_at_month_6() {
        // Covers six months including the current one; in July 2024 the start is 1 February 2024
        // at local midnight.
        long start4 = perMouthTime_6(6);
        String createTime = start4 + " ~ " + getCurrentMillis();
        return createTime;
    }

    public static String getFunding_at_month_my(int month) {
        // month counts the current month as one, as in perMouthTime_6.
        long start4 = perMouthTime_6(month);
        String createTime = start4 + " ~ " + getCurrentMillis();
        return createTime;
    }


    public static long getCurrentMillis() {

        Calendar start = Calendar.getInstance();
        // Whole seconds, not milliseconds. This is the end value of the 30-day, 90-day, month and
        // year-back ranges.
        long date = start.getTimeInMillis() / 1000;
        return date;
    }

    public static long getCurrentMillis1000() {

        Calendar start = Calendar.getInstance();
        // Milliseconds, unlike getCurrentMillis.
        long date = start.getTimeInMillis();
        return date;
    }

    /**
     * Returns local midnight on the 1st of a month as epoch seconds, or 0 if Calendar throws.
     */
    public static long perMouthTime_6(int month) {
        long time = 0;
        try {
            Calendar start = Calendar.getInstance();
            //设置为1号,当前日期既为本月第一天
            start.set(Calendar.DAY_OF_MONTH, 1);
            // Subtracts month - 1 months from the first of the current month. So 1 gives this
            // month's start, 6 gives the start of the month five back, and 0 gives next month's
            // start.
            start.add(Calendar.MONTH, -(month - 1));
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            time = start.getTimeInMillis() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


    public static String perYearTime(int year) {
        try {
            Calendar start = Calendar.getInstance();
            // Moves back the given number of years from today, keeping month and day, then zeroes
            // the time. The range starts at midnight on today's date that many years ago and ends
            // now; "" is returned if the calculation throws.
            start.add(Calendar.YEAR, -year);
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            return start.getTimeInMillis() / 1000 + " ~ " + getCurrentMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getTime(String dateStr) {
        // Input that TextUtil.isEmpty treats as empty, and "0", gives "". Any other non-numeric
        // text throws NumberFormatException, which is not caught here.
        if (!TextUtil.isEmpty(dateStr) && !dateStr.equals("0")) {
            Date date = new Date(Long.parseLong(dateStr) * 1000);
            return simpleDateYearMH.format(date);
        } else {
            return "";
        }
    }

    public static String getTime2(String dateStr) {
        if (!TextUtil.isEmpty(dateStr) && !dateStr.equals("0")) {
            Date date = new Date(Long.parseLong(dateStr) * 1000);
            // Uses the shared dateYearMH, so the output pattern follows the context last passed to
            // getCurrentTime, or the application context before that.
            return dateYearMH.format(date);
        } else {
            return "";
        }
    }


    public static String generateCouponValidity() {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String startDateStr = sdf.format(currentDate);

        // 增加一年
        calendar.add(Calendar.YEAR, 1);
        // Calendar.add keeps the day where it exists and clamps it otherwise, so a start of
        // 2024.02.29 ends at 2025.02.28.
        String endDateStr = sdf.format(calendar.getTime());

        return startDateStr + " - " + endDateStr;
    }

    /**
     * 增加N天的时间范围的时间
     * 时间的格式为 2021.07.01 - 2022.01.01
     *
     * @param days
     * @return
     */
    public static String generateFutureDateRange(int days) {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String startDateStr = sdf.format(currentDate);

        // 增加days天的时间
        calendar.add(Calendar.DAY_OF_YEAR, days);
        // add carries into the next year, so 30 days from 2024.12.15 ends at 2025.01.14.
        String endDateStr = sdf.format(calendar.getTime());

        return startDateStr + " - " + endDateStr;
    }


    /**
     * Calendar.MONTH is zero-based, so one is added when building the string. In July 2024 it is
     * "2024-2", which parses as February 2024, and the list runs from February to July 2024.
     */
    public static ArrayList<String> get_month_6() {
        try {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.MONTH, -5);
            String startTime = start.get(Calendar.YEAR) + "-" + (start.get(Calendar.MONTH) + 1);
            ArrayList<String> dates = new ArrayList<String>();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            c1.setTime(sdf.parse(startTime));
            c1.set(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), 1);
            c2.setTime(sdf.parse(sdf.format(new Date())));
            // Day 2 puts the end marker just after the first of the current month, so the loop
            // also adds the current month. With day 1 the current month would be left out and the
            // list would hold five entries.
            c2.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), 2);
            while (c1.before(c2)) {
                dates.add(sdf.format(c1.getTime()));
                c1.add(Calendar.MONTH, 1);
            }
            return dates;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when a parse fails.
        return null;
    }


    public static String string_data_to_style4(long timeData) {
        String data = "";
        try {
            // timeData is in milliseconds; on any exception the result is "0".
            data = sd_style4.format(new Date(timeData));
        } catch (Exception e) {
            e.printStackTrace();
            data = "0";
        }


        return data;
    }

    /**
     * 2022/10/10 00:00:00
     *
     * @param timeData
     * @return
     */
    public static String string_data_to_style5(long timeData) {
        String data = "";
        try {
            // Reads milliseconds like style4 and uses the same "0" fallback.
            data = sd_style5.format(new Date(timeData));
        } catch (Exception e) {
            e.printStackTrace();
            data = "0";
        }


        return data;
    }

    public static String string_data_to_style6(long timeData) {
        String data = "";
        try {
            // Reads milliseconds and gives a dotted date; a failure gives "0".
            data = sd_style6.format(new Date(timeData));
        } catch (Exception e) {
            e.printStackTrace();
            data = "0";
        }


        return data;
    }

    public static String string_data_to_style2(Context context, String timeData) {
        String data = "";

        if (TextUtils.isEmpty(timeData)) {
            timeData = "0";
        }
        // Empty text and text containing a colon are both replaced by "0", which formats as the
        // year of the epoch in the local zone.
        if (timeData.contains(":")) {
            timeData = "0";
        }
        SimpleDateFormat sd_style2 = new SimpleDateFormat(context.getString(R.string.yyyy年));
        try {
            // Seconds are scaled to milliseconds. Non-numeric text throws inside the try and gives
            // "0", which leaves datestyle2 unchanged.
            data = sd_style2.format(new Date(Long.valueOf(timeData) * 1000));
            datestyle2 = data;
        } catch (Exception e) {
            e.printStackTrace();
            data = "0";
        }


        return data;
    }

    public static String stringForTime(long timeMs) {
        if (timeMs == 0) {
            return "00:00";
        }
        // The cast applies to timeMs before the division, so the input must fit in an int of
        // milliseconds, about 24.8 days. 3725000 gives 3725 seconds and "1:02:05", while 65000
        // gives "01:05".
        int totalSeconds = (int) timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }


    public static int getTimeProcess(long current, long total) {
        String s = null;
        // Rounds the ratio to two decimals through DecimalFormat and back, then scales it to a
        // whole percent: 1 of 3 gives "0.33" and then 33. total should be non-zero, since dividing
        // by zero makes the ratio infinite or NaN.
        double d = (double) current / total;
        DecimalFormat format = new DecimalFormat("0.00");
        s = format.format(d);
        double p = Double.parseDouble(s);
        Double proInt = Double.valueOf(p * 100);


        return (int) Math.round(proInt.doubleValue());
    }

    public static String getDate(long date) {

        // Takes milliseconds and gives the month and day only.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        return simpleDateFormat.format(new Date(date));
    }


    /**
     * 秒级时间戳转化为 yyyy-MM-dd 格式的日期，空值按 0 处理
     *
     * @param dateStr
     * @return
     */
    public static String getDateSimple3(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "0";
        }

        // Non-numeric text is not caught and throws NumberFormatException.
        long l = Long.parseLong(dateStr);

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

        return sfd.format(new Date(l * 1000));
    }

    /**
     * 是否处于东八区
     *
     * @return
     */
    public static boolean isInEasternEightZones() {
        //时区判断    GMT+08:00
        TimeZone eightTimeZone = TimeZone.getTimeZone("GMT+08");
        // Compares raw offsets only, so daylight saving is ignored and any zone with a raw offset
        // of +8 hours matches.
        if (TimeZone.getDefault().getRawOffset() == eightTimeZone.getRawOffset()) {
            return true;
        }
        return false;
    }

    /**
     * 把时间从一个时区转换到另一个时区
     *
     * @param oldDate     原时区的时间
     * @param oldTimeZone 原时区
     * @param newTimeZone 新时区
     * @return
     */
    public static Date transformTime(Date oldDate, TimeZone oldTimeZone, TimeZone newTimeZone) {
        Date finalTime = null;
        if (oldDate != null) {
            // Offsets are taken at the given instant, so daylight saving in force at that moment
            // counts. From UTC+8 to UTC the offset is 28800000 ms and the result is eight hours
            // earlier; a null date returns null.
            int timeOffset = oldTimeZone.getOffset(oldDate.getTime()) - newTimeZone.getOffset(oldDate.getTime());
            finalTime = new Date(oldDate.getTime() - timeOffset);
        }
        return finalTime;
    }

    /**
     * 毫秒时间戳转 yyyy-MM-dd HH:mm:ss
     *
     * @return String 0 表示为空
     */
    public static CharSequence parseLongTime2(String time) {
        // Other non-numeric text throws NumberFormatException.
        if (time == null || time.equals("")) {
            return "0";
        }
        long t = Long.parseLong(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(t));
    }

    /**
     * 将时间戳转换在一个时间范围内
     * 时间戳转换为文字描述
     *
     * @param startTimestamp 时间戳
     * @param daysToAdd      经过的天数
     * @return
     */
    public static String getDateRange(long startTimestamp, int daysToAdd) {
        Calendar startCal = Calendar.getInstance();

        Calendar endCal = Calendar.getInstance();

        // Zero means start from the current moment; any other value is read as seconds.
        if (startTimestamp == 0) {
            startCal.setTime(new Date());
        } else {
            startCal.setTimeInMillis(startTimestamp * 1000l);
        }

        endCal.setTime(startCal.getTime());
        endCal.add(Calendar.DAY_OF_MONTH, daysToAdd);

        // M and d are not padded: 1704067200 with 30 days in a UTC+8 zone gives
        // "2024.1.1~2024.1.31".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.d", Locale.getDefault());

        String startDate = sdf.format(startCal.getTime());
        String endDate = sdf.format(endCal.getTime());

        return startDate + "~" + endDate;
    }

    /**
     * 获取星期几
     *
     * @param context
     * @param timestampString
     * @return
     */
    public static String getDayOfWeek(Context context, String timestampString) {
        try {
            // Null or non-numeric input also lands in the catch, because Long.parseLong throws
            // NumberFormatException for both.
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliseconds);

            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), the constants getDayOfWeekString
            // switches on.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            return getDayOfWeekString(context, dayOfWeek);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfMonthYear(String timestampString) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            // Gives the month and year only, such as "07/2024".
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
            String dayOfMonthYear = sdf.format(new Date(milliseconds));

            return dayOfMonthYear;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfMonthYear1(Context context, String timestampString) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            // The pattern is read from the string resource on each call.
            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.yyyy年MM月dd日));
            String dayOfMonthYear = sdf.format(new Date(milliseconds));

            return dayOfMonthYear;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfMounthYear(String timestampString) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            String dayOfMonthYear = sdf.format(new Date(milliseconds));

            return dayOfMonthYear;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfHourMin(String timestampString) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String dayOfMonthYear = sdf.format(new Date(milliseconds));

            return dayOfMonthYear;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfMounthYearHave1000(String timestampString) {
        try {
            // Unlike the methods around it, this one reads the value as milliseconds and does not
            // multiply by 1000.
            long timestamp = Long.parseLong(timestampString);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            String dayOfMonthYear = sdf.format(new Date(timestamp));

            return dayOfMonthYear;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfMonthDay(String timestampString) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            String dayOfMonthDay = sdf.format(new Date(milliseconds));

            return dayOfMonthDay;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    public static String getDayOfStyle(String timestampString, String style) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            // style is any SimpleDateFormat pattern. An invalid pattern throws
            // IllegalArgumentException, which this catch does not handle.
            SimpleDateFormat sdf = new SimpleDateFormat(style);
            String dayOfMonthDay = sdf.format(new Date(milliseconds));

            return dayOfMonthDay;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }    }

    public static String getDayOfDay(String timestampString) {
        try {
            long timestamp = Long.parseLong(timestampString);
            long milliseconds = timestamp * 1000L; // 将秒数转换为毫秒

            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            String dayOfMonthDay = sdf.format(new Date(milliseconds));

            return dayOfMonthDay;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "Invalid Timestamp";
        }
    }

    private static String getDayOfWeekString(Context context, int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return context.getString(R.string.星期日);
            case Calendar.MONDAY:
                return context.getString(R.string.星期一);
            case Calendar.TUESDAY:
                return context.getString(R.string.星期二);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.星期三);
            case Calendar.THURSDAY:
                return context.getString(R.string.星期四);
            case Calendar.FRIDAY:
                return context.getString(R.string.星期五);
            case Calendar.SATURDAY:
                return context.getString(R.string.星期六);
            default:
                // Reached only for a value outside the seven Calendar day constants.
                return "";
        }
    }

    public static String getDateSimple4(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "0";
        }
        // Empty text and text containing a colon are formatted as timestamp 0; other parse
        // failures return "".
        if (dateStr.contains(":")) {
            dateStr = "0";
        }
        long l = 0;

        try {
            l = Long.valueOf(dateStr);
            return sd_style44.format(new Date(l * 1000));

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
