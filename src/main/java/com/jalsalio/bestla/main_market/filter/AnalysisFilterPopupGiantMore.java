/*
 * Builds a full-screen filter popup with two label groups. The first is a multi-choice group of
 * four fixed keys, "1" to "4". The second is a single-choice time group whose entries come from
 * LocalDbDataUtils. Start and end date fields can also be set with a TimePickerView. The time
 * group and the picker both write the same timeStart/timeEnd fields, as epoch seconds in string
 * form, while the date texts show them as yyyy-MM-dd. On commit the checked keys and the time
 * range are packed into one "industry&&time" string for OnSelectListener, with "-1" for an empty
 * part; reset clears both groups and reports null instead.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AnalysisFilterPopupGiantMore extends BasePopupWindow implements View.OnClickListener {
    View contentView;
    private FilterLayout mFilterLayoutIndustry;
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime, mTvEndTime;
    TimePickerView pvTime;
    private ArrayList<KeyValueBean> mKeyValueBeans;
    public OnSelectListener mOnSelectListener;
    private String mTitle;
    /**
     * Formats with the device's default locale and time zone, so both label-chosen and picked
     * times show as local dates.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by onClick before the picker is built; the picker's callback reads it to decide which
     * field to fill.
     */
    private int timeState;//时间类型  0 开始时间  1 结束时间
    /**
     * Start and end of the chosen range in epoch seconds as strings; empty means not chosen, and
     * commit builds a time part only when both are non-empty.
     */
    String timeStart = "";
    String timeEnd = "";

    /**
     * Time entries last loaded from LocalDbDataUtils; the time group's label ids are matched
     * against this list, so no label can match until data arrives.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();

    /**
     * mTitle is stored before initPopWindow because requestData, called from there, passes it as
     * the time group's title.
     */
    public AnalysisFilterPopupGiantMore(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time://开始时间
                timeState = 0;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_end_time://结束时间
                timeState = 1;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
        }
    }

    /**
     * 初始化pop
     */
    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_event_analysis_giant_more);
        setContentView(contentView);
        // The popup covers the whole screen, so the root view's own area serves as the dismiss
        // zone handled by the touch listener below.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView btn_reset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) contentView.findViewById(R.id.btn_commit);

        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);

        // A touch that reaches the root view, one not taken by a child, closes the popup;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // Looks up the chosen label's id in mTimeStampData and copies its range: start_at
                // and end_at are seconds, so they are multiplied by 1000 only for formatting (e.g.
                // 1600000000 becomes 1600000000000 ms) and stored unchanged as strings.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (id.equals(timeStampBean.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(timeStampBean.getStart_at() * 1000l));
                            mTvEndTime.setText(simpleDateFormat.format(timeStampBean.getEnd_at() * 1000l));
                            timeStart = String.valueOf(timeStampBean.getStart_at());
                            timeEnd = String.valueOf(timeStampBean.getEnd_at());
                            // The first matching id wins and the loop stops.
                            return;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Choosing the all entry clears both the shown dates and the stored range, so a
                // later commit sends -1 for time.
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both groups and reports null to the listener rather than a filter string.
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                if (AnalysisFilterPopupGiantMore.this.mOnSelectListener != null) {
                    AnalysisFilterPopupGiantMore.this.mOnSelectListener.OnCommit(null);
                }
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String industry = "";

                // Each checked position indexes mKeyValueBeans and the keys are joined with
                // commas, e.g. positions 0 and 2 give "1,3,", whose trailing comma is cut to
                // "1,3".
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        sb.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    industry = sb.toString().substring(0, sb.toString().length() - 1);
                }

                // No checked key, or a null position list, sends -1 as the industry part.
                if (TextUtil.isEmpty(industry)) {
                    industry = "-1";
                }
                mFilterLayoutTime.getmCheckedId();
                String time = "";
                // A half-filled range counts as no range: both ends must be set before DataUtils
                // builds the time part, and an empty result also becomes -1.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    time = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (TextUtil.isEmpty(time)) {
                    time = "-1";
                }

                if (AnalysisFilterPopupGiantMore.this.mOnSelectListener != null) {
                    // Example: keys 1 and 3 checked with no time sends "1,3&&-1".
                    AnalysisFilterPopupGiantMore.this.mOnSelectListener.OnCommit(industry + "&&" + time);
                }
            }
        });
        requestData();
    }

    //获取数据
    private void requestData() {
        // The first group is built locally from four fixed keys with labels from string resources;
        // this list's order is what the commit handler's positions index into.
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        KeyValueBean first_level_bean = new KeyValueBean("1", mContext.getString(R.string.第一批));
        KeyValueBean second_level_bean = new KeyValueBean("2", mContext.getString(R.string.第二批));
        KeyValueBean three_level_bean = new KeyValueBean("3", mContext.getString(R.string.第三批));
        KeyValueBean four_level_bean = new KeyValueBean("4", mContext.getString(R.string.第四批));
        keyValueBeans.add(first_level_bean);
        keyValueBeans.add(second_level_bean);
        keyValueBeans.add(three_level_bean);
        keyValueBeans.add(four_level_bean);
        mKeyValueBeans = keyValueBeans;
        int template = R.layout.item_focus_default_label;
        int column = 3;
        // For the "en" locale an alternate item layout is used and the span count is -1 instead of
        // 3.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            template = R.layout.item_focus_default_label_en;
            column = -1;
        }
        // Multi-choice, with a leading all entry named by R.string.不限 and no title.
        mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                .setSingleCheck(false).
                setItemLayoutResId(template).setTitle(null).setSpanCount(column).setLayoutDataFromKeyValueBean(keyValueBeans, null);

        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> idNameBeen) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampBeen) {
                // A null result keeps the previous list and leaves the time group unfilled.
                if (timeStampBeen == null) {
                    return;
                }
                mTimeStampData = timeStampBeen;
                // Each entry becomes an id/name label; these ids are what onLabelSelectChange
                // later matches back to mTimeStampData.
                ArrayList<IdNameBean> idNameBeens = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    idNameBeens.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int template = R.layout.item_focus_default_label;
                int column = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    template = R.layout.item_focus_default_label_en;
                    column = -1;
                }
                // Single-choice, four columns or -1 for "en", titled with mTitle.
                mFilterLayoutTime.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限)).
                        setItemLayoutResId(template).setTitle(mTitle).setSpanCount(column).setSingleCheck(true).setLayoutDataFromIdNameBean(idNameBeens, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> list) {

            }
        });

    }

    /**
     * 初始化时间pick
     */
    private void initTimeMethod() {
        // A fresh picker attached to contentView is built on each tap, starting at the current
        // time, non-cyclic and cancelable.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // lineSpacingMultiplier is static, so this setting reaches every WheelView in the process,
        // not only this picker.
        WheelView.lineSpacingMultiplier = 2;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String s = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(s);
                        // Start is the picked moment in whole epoch seconds.
                        timeStart = "" + date.getTime() / 1000;
                    } else {
                        mTvEndTime.setText(s);
                        // End adds 86399 seconds (24 × 3600 − 1), so a date picked at the start of
                        // a day reaches that day's last second, e.g. 0 becomes 86399.
                        timeEnd = "" + (date.getTime() / 1000 + 86399);
                    }
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    /**
     * OnCommit receives null after reset, otherwise "industry&&time" with -1 standing for an empty
     * part.
     */
    public interface OnSelectListener {
        void OnCommit(String id);
    }
}
