/*
 * Shows a full-screen filter popup with three choices: a single-choice list of four fixed category
 * keys, and two date ranges (a plain one and a "create" one). Each range can be set either by a
 * preset label loaded from the local database or by start and end date pickers. The constructor
 * stores the incoming range strings and calls initPopWindow, which inflates the layout, restores
 * both ranges from those strings, wires every listener and then calls requestData to fill the
 * three label lists. Preset labels and pickers both write the shared start and end fields, which
 * the commit button reads to build one condition string for OnSelectListener.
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
import java.util.List;

/**
 * The class itself listens for clicks only on the four date labels; reset, commit, touch and
 * label-selection events use their own anonymous listeners set up in initPopWindow.
 */
public class FundMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private FilterLayout mFilterLayoutIndustry;
    /**
     * Root of the inflated layout; it receives the dismiss-on-touch listener and is cast to
     * ViewGroup as the parent of every date picker.
     */
    View contentView;
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime;
    TextView mTvEndTime;
    /**
     * 0 means the start label opened pvTime, 1 means the end label did; the picker callback reads
     * it when a date is chosen, not when the picker is built.
     */
    private int timeState;
    TimePickerView pvTime;
    FilterLayout filter_layout_create;
    TextView tv_start_time_create;
    TextView tv_end_time_create;
    TimePickerView pvTimeCreate;
    /**
     * Same 0/1 start-or-end flag as timeState, but for pvTimeCreate and the create labels.
     */
    private int timeStateCreate;

    /**
     * Start and end of the create range, as strings; an empty string means that bound is unset and
     * makes commit send "-1" for the create range.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";

    /**
     * Preset ranges for filter_layout_create; it stays empty until the database callback supplies
     * a non-null list, so label lookups match nothing before then.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();

    /**
     * Formats dates for display as year-month-day in the default locale and time zone; the
     * presets' seconds are multiplied by 1000 before formatting.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Start and end of the first range, as strings: epoch seconds when set by a preset or a
     * picker, or the raw text from mCheckTime; an empty string means unset.
     */
    String timeStart = "";
    String timeEnd = "";
    /**
     * Preset ranges for mFilterLayoutTime, searched by id when a label is selected.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    /**
     * Passed to setTitle of both date FilterLayouts; the category layout gets a null title.
     */
    private String mTitle;

    public FundMoreFilterPopupWindow(Context context, String title, String checktime, String checktimeCreate) {
        super(context);
        this.mTitle = title;
        // mCheckTime and mCheckTimeCreate must be assigned before initPopWindow, which parses them.
        this.mCheckTime = checktime;
        this.mCheckTimeCreate = checktimeCreate;
        initPopWindow();
    }


    @Override
    public void onClick(View view) {
        // Each branch records which bound is being edited and builds a fresh picker before showing
        // it, so a picker never keeps the listener or date of an earlier click.
        switch (view.getId()) {
            case R.id.tv_start_time: {
                timeState = 0;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
            }
            break;
            case R.id.tv_end_time: {
                timeState = 1;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
            }
            break;
            case R.id.tv_start_time_create: {
                timeStateCreate = 0;
                initTimeMethodCreate();
                if (pvTimeCreate != null) {
                    pvTimeCreate.show();
                }
            }
            break;
            case R.id.tv_end_time_create: {
                timeStateCreate = 1;
                initTimeMethodCreate();
                if (pvTimeCreate != null) {
                    pvTimeCreate.show();
                }
            }
            break;
        }
    }

    /**
     * Incoming range strings in "start~end" form, parsed once by initPopWindow; an empty value or
     * a value that does not split into exactly two parts leaves both bounds unset.
     */
    public String mCheckTime;
    public String mCheckTimeCreate;

    public void initPopWindow() {
        // The popup fills the screen and is focusable; an empty bitmap background is set on it.
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_fund_more);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);

        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create = contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = contentView.findViewById(R.id.tv_end_time_create);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);


        // mCheckTime is expected as "start~end". Any other count of parts is ignored. The two
        // labels and timeStart and timeEnd are filled here.
        if (!TextUtil.isEmpty(mCheckTime)) {
            String[] split = mCheckTime.split("~");
            if (split.length == 2) {
                String stime = split[0].trim();
                String etime = split[1].trim();
                mTvStartTime.setText(DataUtils.getTime(stime));
                mTvEndTime.setText(DataUtils.getTime(etime));
                timeStart = stime;
                timeEnd = etime;
            }
        }
        // mCheckTimeCreate fills the created-time labels and fields the same way.
        if (!TextUtil.isEmpty(mCheckTimeCreate)) {
            // For example "1600000000~1700000000" splits into two parts, each trimmed, formatted
            // by DataUtils.getTime for the labels and kept as-is in timeStartCreate and
            // timeEndCreate.
            String[] split = mCheckTimeCreate.split("~");
            if (split.length == 2) {
                tv_start_time_create.setText(DataUtils.getTime(split[0].trim()));
                tv_end_time_create.setText(DataUtils.getTime(split[1].trim()));
                timeStartCreate = split[0].trim();
                timeEndCreate = split[1].trim();
            }
        }

        // A touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed, so the view's own touch handling still runs.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String timeid, boolean isChecked) {


                if (!TextUtil.isEmpty(timeid)) {
                    for (TimeStampBean item : mTimeStampData) {
                        if ((timeid).equals(item.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(item.getStart_at() * 1000L));
                            mTvEndTime.setText(simpleDateFormat.format(item.getEnd_at() * 1000L));
                            timeStart = String.valueOf(item.getStart_at());
                            timeEnd = String.valueOf(item.getEnd_at());

                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                if (isAllSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });

        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String timeid, boolean isChecked) {


                if (!TextUtil.isEmpty(timeid)) {
                    for (TimeStampBean item : mTimeStampDataCreate) {
                        if ((timeid).equals(item.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(item.getStart_at() * 1000L));
                            tv_end_time_create.setText(simpleDateFormat.format(item.getEnd_at() * 1000L));
                            timeStartCreate = String.valueOf(item.getStart_at());
                            timeEndCreate = String.valueOf(item.getEnd_at());
                            break;
                        }
                    }
                }

            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                if (isAllSelect) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });

        // Reset clears the selections of all three layouts and reports null to the listener.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                filter_layout_create.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the keys at the checked positions with commas and drops the trailing
                // comma, so position 2 gives "new"; no checked position gives "-1".
                String resultIndustryId = "";
                if (mFilterLayoutIndustry.getmCheckedRealPosition() == null || mFilterLayoutIndustry.getmCheckedRealPosition().size() <= 0) {
                    resultIndustryId = "";
                } else {
                    StringBuffer buffer = new StringBuffer();
                    for (int index : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        buffer.append(mKeyValueBeans.get(index).getKey() + ",");
                    }
                    String idString = buffer.toString().substring(0, buffer.toString().length() - 1);

                    resultIndustryId = idString;
                }
                if (TextUtil.isEmpty(resultIndustryId)) {
                    resultIndustryId = "-1";
                }
                String resultTimeId = "";
                mFilterLayoutTime.getmCheckedId();


                // A range counts only when both bounds are set; otherwise, or if
                // DataUtils.getFunding_at_String returns an empty string, it becomes "-1".
                if (TextUtil.isEmpty(timeStart) || TextUtil.isEmpty(timeEnd)) {
                    resultTimeId = "";
                } else {
                    resultTimeId = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }



                if (TextUtil.isEmpty(resultTimeId)) {
                    resultTimeId = "-1";
                }

                filter_layout_create.getmCheckedId();
                String set_time_create = "";
                if (TextUtil.isEmpty(timeStartCreate) || TextUtil.isEmpty(timeEndCreate)) {
                    set_time_create = "";
                } else {
                    set_time_create = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                }
                if (TextUtil.isEmpty(set_time_create)) {
                    set_time_create = "-1";
                }

                // The result has the form "categories&&range&&createRange". For example, only
                // category position 0 checked and no dates gives "current&&-1&&-1"; nothing chosen
                // gives "-1&&-1&&-1", which is sent as an empty string.
                resultIndustryId = resultIndustryId + "&&" + resultTimeId + "&&" + set_time_create;

                if (TextUtil.isEmpty(resultIndustryId) || resultIndustryId.equals("-1&&-1&&-1")) {
                    resultIndustryId = "";
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(resultIndustryId);
                }
            }
        });
        requestData();
    }

    /**
     * Fills the category layout at once from four fixed key/value pairs, then asks
     * LocalDbDataUtils twice for timestamp presets, one request per date layout; only
     * onGetTimeStampResult is used by either request.
     */
    private void requestData() {
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        KeyValueBean keyValueBean1 = new KeyValueBean("current", mContext.getString(R.string.当前独角兽));
        KeyValueBean keyValueBean2 = new KeyValueBean("exist", mContext.getString(R.string.历史存量独角兽));
        KeyValueBean keyValueBean3 = new KeyValueBean("new", mContext.getString(R.string.新晋独角兽));
        KeyValueBean keyValueBean4 = new KeyValueBean("quit", mContext.getString(R.string.退出独角兽));
        keyValueBeans.add(keyValueBean1);
        keyValueBeans.add(keyValueBean2);
        keyValueBeans.add(keyValueBean3);
        keyValueBeans.add(keyValueBean4);
        // Kept so that commit can map checked positions back to keys; the list order fixes the
        // positions, so index 0 is "current" and index 3 is "quit".
        this.mKeyValueBeans = keyValueBeans;
        int itemLyoutId = R.layout.item_focus_default_label;
        int spanCount = 2;
        // In English the category labels use the _en item layout and a span count of -1 in place
        // of 2.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            spanCount = -1;
            itemLyoutId = R.layout.item_focus_default_label_en;
        }
        mFilterLayoutIndustry.setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(itemLyoutId)
                .setTitle(null)
                .setSpanCount(spanCount).setSingleCheck(true).setLayoutDataFromKeyValueBean(keyValueBeans, null);

        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reportBeanList) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> timeStampData) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampData) {
                // A null list leaves the current presets and the time layout untouched.
                if (timeStampData == null)
                    return;

                mTimeStampData = timeStampData;
                ArrayList<IdNameBean> data = new ArrayList<>();
                for (TimeStampBean item : mTimeStampData) {
                    data.add(new IdNameBean(item.getId(), item.getName()));
                }

                // Four labels per row by default; English switches to the _en item layout and a
                // span count of -1.
                int spanCount = 4;
                int itemLayoutResId = R.layout.item_focus_default_label;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    spanCount = -1;
                    itemLayoutResId = R.layout.item_focus_default_label_en;
                }
                mFilterLayoutTime.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(itemLayoutResId)
                        .setTitle(mTitle).setSpanCount(spanCount).setSingleCheck(true).setSingleCheck(true).setLayoutDataFromIdNameBean(data, null);


            }
        });
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reportBeanList) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> timeStampData) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampData) {
                // A null list leaves mTimeStampDataCreate and the create layout untouched.
                if (timeStampData == null)
                    return;

                mTimeStampDataCreate = timeStampData;
                ArrayList<IdNameBean> data = new ArrayList<>();
                for (TimeStampBean item : mTimeStampDataCreate) {
                    data.add(new IdNameBean(item.getId(), item.getName()));
                }

                int spanCount = 4;
                int itemLayoutResId = R.layout.item_focus_default_label;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    spanCount = -1;
                    itemLayoutResId = R.layout.item_focus_default_label_en;
                }
                // Fills the create layout with the same settings and title as the first time
                // layout, so both show the loaded presets as labels of id and name.
                filter_layout_create.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(itemLayoutResId)
                        .setTitle(mTitle).setSpanCount(spanCount).setSingleCheck(true).setLayoutDataFromIdNameBean(data, null);


            }
        });
    }

    /**
     * Builds the picker for the first range, starting at the current date, non-cyclic and
     * cancelable.
     */
    private void initTimeMethod() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // lineSpacingMultiplier is a static field, so setting it here applies to every WheelView,
        // not only this picker.
        WheelView.lineSpacingMultiplier = 2;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Start bound is the chosen date in epoch seconds. The end bound adds 86399
                // seconds, so a date at 1700000000 gives an end of 1700086399.
                if (date != null) {
                    String time = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(time);
                        timeStart = (date.getTime() / 1000) + "";
                    } else {
                        // The label shows only the day, while timeEnd stores the adjusted seconds
                        // value.
                        mTvEndTime.setText(time);
                        // last second of the selected day
                        timeEnd = (date.getTime() / 1000 + 60 * 60 * 24 - 1) + "";
                    }

                }
            }
        });
    }

    /**
     * Same picker setup as initTimeMethod, but its callback writes the create labels and
     * timeStartCreate and timeEndCreate, chosen by timeStateCreate.
     */
    private void initTimeMethodCreate() {
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2;
        Calendar calendar = Calendar.getInstance();
        pvTimeCreate.setTime(calendar.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String time = simpleDateFormat.format(date);
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(time);
                        timeStartCreate = (date.getTime() / 1000) + "";
                    } else {
                        // Like the first range: a date at 1700000000 gives a timeEndCreate of
                        // 1700086399.
                        tv_end_time_create.setText(time);
                        // last second of the selected day
                        timeEndCreate = (date.getTime() / 1000 + 60 * 60 * 24 - 1) + "";
                    }

                }
            }
        });
    }


    private ArrayList<KeyValueBean> mKeyValueBeans;

    /**
     * Only one listener is held; a later call replaces the earlier one, and with none set, commit
     * and reset report nothing.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public OnSelectListener mOnSelectListener;


    public interface OnSelectListener {
        /**
         * Receives null after reset, an empty string when no filter is chosen, or otherwise the
         * "categories&&range&&createRange" string built on commit.
         */
        void OnCommit(String condition);
    }
}
