/*
 * Shows a full-screen filter popup with two date-range sections. Each section offers preset ranges
 * loaded through LocalDbDataUtils and custom start and end dates chosen in a wheel picker. Both
 * kinds of choice write the section's display TextViews and a pair of epoch-second strings. On
 * commit, each pair becomes a range string through DataUtils, or "-1" when unset, and the two are
 * joined with "&&" for the listener. Reset clears the layouts and reports null. A third, category
 * layout is filled with fixed options but kept hidden.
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

/**
 * Handles its own four date TextView clicks through onClick, and uses anonymous listeners for the
 * label layouts, buttons and root touch.
 */
public class AnalysisChampionsMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {
    View contentView;
    private FilterLayout mFilterLayoutIndustry;
    FilterLayout mFilterLayoutTime;
    FilterLayout filter_layout_create;
    /**
     * Receives the commit or reset result, and may stay null because every call site checks it
     * first.
     */
    public OnSelectListener mOnSelectListener;
    TextView mTvStartTime, mTvEndTime;

    /**
     * Preset ranges for the second section. They are replaced when loading succeeds and are
     * searched by id when a label is picked.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    TimePickerView pvTimeCreate;
    /**
     * Picker target for the second section: 0 writes the start date and 1 writes the end date.
     */
    private int timeStateCreate;
    TextView tv_start_time_create, tv_end_time_create;
    /**
     * Epoch seconds as decimal strings, where empty means the bound is unset. Commit needs both
     * bounds non-empty before it builds a range.
     */
    String timeStartCreate = "", timeEndCreate = "";

    /**
     * mTitle must be assigned before initPopWindow, because the loading callbacks started there
     * pass mTitle to the time layouts as their title.
     */
    public AnalysisChampionsMoreFilterPopupWindow(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    /**
     * Used only to show dates, in the device's default time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Keeps the fixed option list given to the hidden category layout.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    private String mTitle;
    TextView tv_time_title1, tv_title_2;


    @Override
    public void onClick(View view) {
        // Each case sets the target flag before the picker is built, so that the picker callback
        // knows which TextView and field to fill. A fresh picker is created on every click.
        switch (view.getId()) {
            case R.id.tv_start_time:
                timeState = 0;
                initTimeMethod();
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.tv_end_time:
                timeState = 1;
                initTimeMethod();
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.tv_start_time_create:
                timeStateCreate = 0;
                initTimeMethodCreate();
                if (pvTimeCreate != null)
                    pvTimeCreate.show();
                break;
            case R.id.tv_end_time_create:
                timeStateCreate = 1;
                initTimeMethodCreate();
                if (pvTimeCreate != null)
                    pvTimeCreate.show();
                break;
        }
    }

    /**
     * 设置窗口内容
     */
    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_bestla_more);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        // Layouts are looked up in the inflated view, so the resource ids must exist in
        // popup_analysis_bestla_more.
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);


        tv_time_title1 = contentView.findViewById(R.id.tv_time_title1);
        tv_time_title1.setText(mContext.getString(R.string.最近融资));
        tv_title_2 = contentView.findViewById(R.id.tv_title_2);
        // The second title and the category layout are hidden. The category layout is still filled
        // and reset, but commit does not read it.
        tv_title_2.setVisibility(View.GONE);
        mFilterLayoutIndustry.setVisibility(View.GONE);

        final TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        final TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);

        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);


        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);


        // Touches that no child view consumes reach the root and close the popup. Returning false
        // leaves the event unconsumed.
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
            public void onLabelSelectChange(String id, boolean isChecked) {
                // An empty id is ignored. Otherwise the list is scanned for the first bean with
                // that id, and an id with no match changes nothing. The stored seconds are
                // multiplied by 1000 for formatting; for example, start_at 86400 gives 86400000
                // ms, shown as 1970-01-02 in UTC.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean bean : mTimeStampData) {
                        if (id.equals(bean.getId())) {
                            // The value is a long, so the seconds-to-milliseconds conversion
                            // cannot overflow int. For example,
                            // 1,700,000,000 * 1000 is far above Integer.MAX_VALUE.
                            mTvStartTime.setText(simpleDateFormat.format(bean.getStart_at() * 1000));
                            mTvEndTime.setText(simpleDateFormat.format(bean.getEnd_at() * 1000));
                            // Stored in seconds, the same unit the picker callback writes, so
                            // commit sees one format whichever way the value was set.
                            timeStart = String.valueOf(bean.getStart_at());
                            timeEnd = String.valueOf(bean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isChecked) {
                // Checking "all" clears both the shown dates and the stored bounds, so commit
                // treats this section as unset. Unchecking does nothing.
                if (isChecked) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // Same lookup as the first section, but against mTimeStampDataCreate, and it
                // writes the second section's fields.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean bean : mTimeStampDataCreate) {
                        if (id.equals(bean.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(bean.getStart_at() * 1000));
                            tv_end_time_create.setText(simpleDateFormat.format(bean.getEnd_at() * 1000));
                            timeStartCreate = String.valueOf(bean.getStart_at());
                            timeEndCreate = String.valueOf(bean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isChecked) {
                // Clears the second section's bounds so that it commits as "-1".
                if (isChecked) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });


        // Reset reports null, which differs from the empty string that commit sends when both
        // sections are unset.
        btnReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                filter_layout_create.reset();
                if (mOnSelectListener != null)
                    mOnSelectListener.OnCommit(null);
            }

        });
        btnCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                mFilterLayoutTime.getmCheckedId();
                // A section counts as set only when both bounds are present. For example,
                // timeStart "1700000000" with timeEnd "" yields "", which the next line turns into
                // "-1".
                String startTimeT = TextUtil.isEmpty(timeStart) || TextUtil.isEmpty(timeEnd) ? "" : DataUtils.getFunding_at_String(timeStart, timeEnd);
                startTimeT = TextUtil.isEmpty(startTimeT) ? "-1" : startTimeT;

                filter_layout_create.getmCheckedId();

                String startTimeT2 = TextUtil.isEmpty(timeStartCreate) || TextUtil.isEmpty(timeEndCreate) ? "" : DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                startTimeT2 = TextUtil.isEmpty(startTimeT2) ? "-1" : startTimeT2;
                // The first section comes first. For example, first unset and second set gives
                // "-1&&" followed by the second range string.
                startTimeT = startTimeT + "&&" + startTimeT2;
                // The combined string becomes empty only when both halves are "-1". If just one
                // half is unset, its "-1" stays in the key.
                startTimeT = (TextUtil.isEmpty(startTimeT) || startTimeT.equals("-1&&-1")) ? "" : startTimeT; // ''为全选，全选的回调

                if (mOnSelectListener != null)
                    mOnSelectListener.OnCommit(startTimeT);
            }

        });

        requestData();

    }

    /**
     * Builds three fixed key/name options for the hidden layout. It then starts two separate loads
     * that fill the two time sections.
     */
    private void requestData() {
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();

        KeyValueBean valueBean1 = new KeyValueBean("exist", mContext.getString(R.string.历史存量独角兽));
        KeyValueBean valueBean2 = new KeyValueBean("new", mContext.getString(R.string.新晋独角兽));
        KeyValueBean valueBean3 = new KeyValueBean("quit", mContext.getString(R.string.退出独角兽));

        keyValueBeans.add(valueBean1);
        keyValueBeans.add(valueBean2);
        keyValueBeans.add(valueBean3);


        mKeyValueBeans = keyValueBeans;
        int mLayoutResId;
        int mSpanCount;
        // English uses the _en item layout with span -1. Other languages use the default layout
        // with span 2 here and span 4 in the time sections.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            mLayoutResId = R.layout.item_focus_default_label_en;
            mSpanCount = -1;
        } else {
            mLayoutResId = R.layout.item_focus_default_label;
            mSpanCount = 2;
        }
        mFilterLayoutIndustry
                .setDefaultShowLines(-1)                                     //显示全部
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(mLayoutResId)                           //item布局
                .setTitle(null)                   //标题
                .setSpanCount(mSpanCount)
                .setSingleCheck(true)                                         //单选还是多选
                .setLayoutDataFromKeyValueBean(keyValueBeans, null);//set data

        // Only onGetTimeStampResult is used, and it fills the first section; the other two
        // callbacks are left empty. A null result returns early, keeping the previous list and
        // leaving the layout unfilled.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reports) {
                if (reports == null) return;
                mTimeStampData = reports;

                // Each label id is taken from the bean id, which is what lets onLabelSelectChange
                // find the bean again in mTimeStampData.
                ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                for (TimeStampBean bean : mTimeStampData) {
                    idNameBeans.add(new IdNameBean(bean.getId(), bean.getName()));
                }
                int mLayoutResId;
                int mSpanCount;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    mLayoutResId = R.layout.item_focus_default_label_en;
                    mSpanCount = -1;
                } else {
                    mLayoutResId = R.layout.item_focus_default_label;
                    mSpanCount = 4;
                }
                mFilterLayoutTime
                        .setDefaultShowLines(-1)                                     //显示全部
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(mLayoutResId)                           //item布局
                        .setTitle(mTitle)                   //标题
                        .setSpanCount(mSpanCount)
                        .setSingleCheck(true)                                         //单选还是多选
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(idNameBeans, null);//set data
            }
        });


        // A second, independent request for the same time-stamp data, this time feeding the second
        // section and its own list.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reports) {
                if (reports == null) return;
                // Replacing this list changes which beans the second section's label listener
                // searches.
                mTimeStampDataCreate = reports;

                ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                for (TimeStampBean bean : mTimeStampDataCreate) {
                    idNameBeans.add(new IdNameBean(bean.getId(), bean.getName()));
                }
                int mLayoutResId;
                int mSpanCount;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    mLayoutResId = R.layout.item_focus_default_label_en;
                    mSpanCount = -1;
                } else {
                    mLayoutResId = R.layout.item_focus_default_label;
                    mSpanCount = 4;
                }
                filter_layout_create
                        .setDefaultShowLines(-1)                                     //显示全部
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(mLayoutResId)                           //item布局
                        .setTitle(mTitle)                   //标题
                        .setSpanCount(mSpanCount)
                        .setSingleCheck(true)                                         //单选还是多选
                        .setLayoutDataFromIdNameBean(idNameBeans, null);//set data
            }
        });
    }


    /**
     * State for the first section, used the same way as the Create fields above: seconds as
     * strings, with empty meaning unset.
     */
    String timeStart = "";
    String timeEnd = "";
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    TimePickerView pvTime;
    /**
     * Picker target for the first section: 0 writes the start date and 1 writes the end date.
     */
    private int timeState;

    /**
     * Builds a new year-month-day picker inside contentView, starting at the current time with
     * non-cyclic wheels. The caller shows it afterwards.
     */
    private void initTimeMethod() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);

        // The value is assigned through the class, so it is a static setting that applies to every
        // WheelView, not just this picker.
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A null date leaves both the display and the stored bound unchanged.
                if (date != null) {
                    String time = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(time);
                        // The start bound is the picked instant in whole seconds, with
                        // milliseconds dropped by the integer division.
                        timeStart = "" + date.getTime() / 1000;
                    } else {
                        // The end bound adds 86399 seconds, which is 86400 minus 1. If the picked
                        // date is at midnight, for example 1700006400, the end becomes 1700092799,
                        // one second before the next midnight.
                        mTvEndTime.setText(time);
                        // end of the selected day in seconds
                        timeEnd = "" + (date.getTime() / 1000 + 86399);
                    }
                }
            }
        });
    }

    /**
     * Mirrors initTimeMethod for the second section, writing the Create TextViews and fields that
     * pvTimeCreate owns.
     */
    private void initTimeMethodCreate() {
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);

        WheelView.lineSpacingMultiplier = 2.0f;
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
                        timeStartCreate = "" + date.getTime() / 1000;
                    } else {
                        tv_end_time_create.setText(time);
                        // Uses the same 86399-second end-of-day offset as the first section's end
                        // bound.
                        timeEndCreate = "" + (date.getTime() / 1000 + 86399);
                    }
                }
            }
        });
    }


    /**
     * OnCommit gets null on reset and "" when both sections are unset. Otherwise it gets two parts
     * joined by "&&", each part either a DataUtils range string or "-1".
     */
    public interface OnSelectListener {
        void OnCommit(String key);
    }


    /**
     * 设置接口回调
     */
    public void setOnSelectListener(OnSelectListener listener) {
        // Replaces any earlier listener. Passing null stops the callbacks, because each callback
        // call is null-checked.
        this.mOnSelectListener = listener;
    }
}
