/*
 * Builds a full-screen filter popup with three groups: agency type, most recent financing time,
 * and founding time. Each time group can be filled two ways, by tapping a preset label loaded from
 * the local database or by picking start and end dates on a wheel picker. Both ways write the same
 * string fields (timeStart/timeEnd, or the Create pair), which hold epoch seconds. Commit joins
 * the three selections into "type&&time&&timeCreate" for OnSelectListener, and reset clears the
 * label groups and reports null. The constructor inflates and wires the views first, then starts
 * the asynchronous data loads that fill the label groups.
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

public class CopmpanyValueMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {
    TimePickerView pvTime;
    TimePickerView pvTimeCreate;
    View contentView;
    /**
     * Founding-time bounds in epoch seconds as strings; an empty value means that bound is unset,
     * and commit sends this range only when both bounds are non-empty.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";
    /**
     * Formats dates for display only, using the device's default time zone; the values actually
     * sent on commit are the second-based strings, not this text.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set to 0 or 1 by onClick just before the founding-time picker opens, so the picker's
     * callback knows whether the chosen date is the start or the end bound.
     */
    private int timeStateCreate;
    /**
     * 起始时间
     */
    String timeStart = "";
    /**
     * 截止时间
     */
    String timeEnd = "";
    /**
     * Same 0 = start / 1 = end switch as timeStateCreate, but for the shared financing-time
     * picker.
     */
    private int timeState;

    /**
     * Preset ranges behind the financing and founding label groups. They are replaced when data
     * loads and are searched by id when a label is tapped.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
 TextView tv_title_2;
TextView tv_time3;
    TextView tv_time_title1;
    /**************
     * 成立时间
     ***********/

    TextView tv_start_time_create;
    TextView tv_end_time_create;

    FilterLayout filter_layout_create;

    private FilterLayout mFilterLayoutIndustry;
    /**
     * Stays null until the agency-type load returns a non-empty list. Commit indexes into it by
     * checked position.
     */
    private ArrayList<IdNameBean> mKeyValueBeans;
    private String mTitle;
    FilterLayout mFilterLayoutTime;

    TextView mTvStartTime;
    TextView mTvEndTime;

    /**
     * initPopWindow runs after mTitle is set, because requestData later passes mTitle to the label
     * groups as their title.
     */
    public CopmpanyValueMoreFilterPopupWindow(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    @Override
    public void onClick(View view) {
        // A start or end click records which bound is being edited, then builds a new picker each
        // time and shows it, so the callback always reads the timeState or timeStateCreate set
        // here.
        switch (view.getId()) {
            case R.id.tv_start_time:
                timeState = 0;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_end_time:
                timeState = 1;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;

            case R.id.tv_start_time_create:
                timeStateCreate = 0;
                initTimeMethodCreate();
                if (pvTimeCreate != null) {
                    pvTimeCreate.show();
                }
                break;
            case R.id.tv_end_time_create:
                timeStateCreate = 1;
                initTimeMethodCreate();
                if (pvTimeCreate != null) {
                    pvTimeCreate.show();
                }
                break;
            default:
                break;
        }
    }

    public void initPopWindow() {
        // Both width and height are MATCH_PARENT, so the popup covers the whole window, and the
        // touch listener below turns taps that are not handled elsewhere into a dismiss.
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_vc_more);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView btn_reset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) contentView.findViewById(R.id.btn_commit);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);

        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);

        tv_title_2 = (TextView) contentView.findViewById(R.id.tv_title_2);
        tv_title_2.setText(mContext.getString(R.string.投资机构类型));

        tv_time_title1 = (TextView) contentView.findViewById(R.id.tv_time_title1);
        tv_time_title1.setText(mContext.getString(R.string.最近融资时间));
        tv_time3 = (TextView) contentView.findViewById(R.id.tv_time3);
        tv_time3.setText(mContext.getString(R.string.成立时间));
        // Touches that reach contentView, meaning ones no child view consumed, close the popup.
        // Returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CopmpanyValueMoreFilterPopupWindow.this.isShowing()) {
                    CopmpanyValueMoreFilterPopupWindow.this.dismiss();
                }
                return false;
            }
        });

        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String checkedIndexs, boolean isAllSelect) {
                // A label's id is matched against mTimeStampData. A match fills both text views
                // and both bound fields, and if no id matches, nothing changes. Bean times are in
                // seconds, so they are multiplied by 1000 to get the milliseconds Date expects;
                // for example, 1500 becomes 1,500,000 ms.
                if (!TextUtil.isEmpty(checkedIndexs)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (checkedIndexs.equals(timeStampBean.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(new Date(timeStampBean.getStart_at() * 1000L)));
                            mTvEndTime.setText(simpleDateFormat.format(new Date(timeStampBean.getEnd_at() * 1000L)));
                            timeStart = String.valueOf(timeStampBean.getStart_at());
                            timeEnd = String.valueOf(timeStampBean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                // Choosing the "all" label clears the financing range. A false value is ignored
                // and leaves the current bounds in place.
                if (isAllSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        //成立时间
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String checkedIndexs, boolean isAllSelect) {
                // Mirrors the financing listener, but matches against mTimeStampDataCreate and
                // writes the founding-time fields.
                if (!TextUtil.isEmpty(checkedIndexs)) {
                    for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                        if (checkedIndexs.equals(timeStampBean.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(new Date(timeStampBean.getStart_at() * 1000L)));
                            tv_end_time_create.setText(simpleDateFormat.format(new Date(timeStampBean.getEnd_at() * 1000L)));
                            timeStartCreate = String.valueOf(timeStampBean.getStart_at());
                            timeEndCreate = String.valueOf(timeStampBean.getEnd_at());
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

        // Reset clears the three label groups and reports null, which listeners can tell apart
        // from the empty string commit sends when nothing is chosen.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                filter_layout_create.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String industryType = ""; //机构类型
                // Each checked real position is used as an index into mKeyValueBeans, so it
                // depends on that list matching the order given to setLayoutDataFromIdNameBean.
                // Ids are joined with a trailing comma, and the last character is then cut off;
                // for example, ids 3 and 7 give "3,7," and then "3,7".
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int checkPosition : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        stringBuffer.append(mKeyValueBeans.get(checkPosition).getId() + ",");
                    }
                    industryType = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }
                // Every part that is left empty becomes "-1", so the joined string always has
                // three fields in a fixed order.
                if (TextUtil.isEmpty(industryType)) {
                    industryType = "-1";
                }

                String time = "";
                mFilterLayoutTime.getmCheckedId();
                // A range is converted only when both bounds are set. If the user picks just a
                // start date, the financing part is sent as "-1".
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    time = DataUtils.getFunding_at_String(timeStart, timeEnd); //最近融资时间
                } else {
                    time = "";
                }
                if (TextUtil.isEmpty(time)) {
                    time = "-1";
                }


                //成立时间
                String timeCreate = "";
                filter_layout_create.getmCheckedId();
                if (!TextUtil.isEmpty(timeStartCreate) && !TextUtil.isEmpty(timeEndCreate)) {
                    timeCreate = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                } else {
                    timeCreate = "";
                }
                if (TextUtil.isEmpty(timeCreate)) {
                    timeCreate = "-1";
                }

                // For example, agency type "3" with no financing range and a founding range R
                // gives "3&&-1&&R". If nothing is chosen, the result is "-1&&-1&&-1", which is
                // replaced with "".
                String resultIds = industryType + "&&" + time + "&&" + timeCreate;
                if (TextUtil.isEmpty(resultIds) || resultIds.equals("-1&&-1&&-1")) {
                    resultIds = "";
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(resultIds);
                }
            }
        });

        requestData();
    }

    /**
     * Starts three loads, each with its own callback, and each callback fills one label group when
     * it returns. Commit only uses the data each callback has delivered by then.
     */
    private void requestData() {
        //投资机构类型
        LocalDbDataUtils.getInstance().getVcAgencyTypeData(mContext, new LocalDbDataUtils.OnGetVcAgencyTypeListener() {
            @Override
            public void onGetTypeResult(ArrayList<IdNameBean> keyValueBeans) {
                // With a null or empty result, the agency group is never configured and
                // mKeyValueBeans stays null.
                if (keyValueBeans != null && keyValueBeans.size() > 0) {
                    mKeyValueBeans = keyValueBeans;
                    int defaultLabelItemId = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    // In English, a different item layout is used and the span count changes from
                    // 4 to -1. The same switch is repeated in both time callbacks.
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        defaultLabelItemId = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    mFilterLayoutIndustry
                            .setDefaultShowLines(-1)
                            .setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.不限))
                            .setItemLayoutResId(defaultLabelItemId)
                            .setTitle(null)
                            .setSpanCount(spanCount)
                            .setSingleCheck(true)
                            .setLayoutDataFromIdNameBean(keyValueBeans, null);
                }
            }
        });


        //最近融资时间
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampBeans) {
                // A null result leaves the financing group unconfigured and its preset list empty.
                // Every bean is turned into an id/name pair so the generic label layout can show
                // it.
                if (timeStampBeans == null) {
                    return;
                }
                // Storing the list here is what lets the label listener map a tapped id back to
                // its start and end seconds.
                mTimeStampData = timeStampBeans;
                ArrayList<IdNameBean> keyValueBeans = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    keyValueBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int defaultLabelItemId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    defaultLabelItemId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                mFilterLayoutTime
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(defaultLabelItemId)
                        .setTitle(mTitle)
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(keyValueBeans, null);
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reportBeans) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> timeStampBeans) {

            }
        });


        //成立时间
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            // Founding time uses the same getReportScreeningItemsData source as financing time,
            // but keeps its own list so the two groups can hold different selections.
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampBeans) {
                if (timeStampBeans == null) {
                    return;
                }
                mTimeStampDataCreate = timeStampBeans;
                ArrayList<IdNameBean> keyValueBeans = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    keyValueBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int defaultLabelItemId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    defaultLabelItemId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                filter_layout_create
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(defaultLabelItemId)
                        .setTitle(mTitle)
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(keyValueBeans, null);
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reportBeans) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> timeStampBeans) {

            }
        });
    }


    /***********************
     * 选择时间 *
     ****************/
    private void initTimeMethod() {
        // The picker is built fresh each time, starts at the current date, and is attached to
        // contentView.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // lineSpacingMultiplier is set through the class, so the value applies to every WheelView,
        // not only this picker.
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // A start date is stored as date.getTime()/1000, which drops the milliseconds. An
                // end date stores the day's last second: if the picked date falls at the day's
                // first second S, timeEnd becomes S + 86399, so the range includes the whole day.
                if (date != null) {
                    String text = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(text);
                        timeStart = "" + date.getTime() / 1000L;
                    } else {
                        mTvEndTime.setText(text);
                        // end of the selected day, in seconds
                        timeEnd = ((date.getTime() / 1000) + 24 * 60 * 60 - 1) + "";
                    }
                }
            }
        });

    }


    /**
     * Same as initTimeMethod, but it writes the founding-time views and fields and is driven by
     * timeStateCreate.
     */
    private void initTimeMethodCreate() {
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTimeCreate.setTime(calendar.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String text = simpleDateFormat.format(date);
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(text);
                        timeStartCreate = "" + date.getTime() / 1000L;
                    } else {
                        tv_end_time_create.setText(text);
                        // Uses the same end-of-day arithmetic as timeEnd, adding 86399 seconds to
                        // the picked date in seconds.
                        timeEndCreate = ((date.getTime() / 1000) + 24 * 60 * 60 - 1) + "";
                    }
                }
            }
        });
    }

    /**
     * Stays null until setOnSelectListener is called, and both buttons skip the callback while it
     * is null.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * OnCommit gets null from reset, "" when commit finds nothing chosen, and otherwise the
     * three-part "&&" string built on commit.
     */
    public interface OnSelectListener {
        void OnCommit(String selectedIds);
    }
}
