/*
 * A full-screen popup collects three filters and hands them to a listener as one string. The first
 * is a single-choice category among four keyed options. The other two are date ranges, each set
 * either by tapping a preset label loaded from the local database or by picking start and end days
 * on a date wheel. Both routes write the same epoch-second strings, and the last one used wins. On
 * commit the three parts are joined as "type&&time&&createTime", with -1 for any part left open;
 * reset clears every layout and sends null instead.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class AnalysisBestlaMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private FilterLayout mFilterLayoutIndustry;
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime;
    TextView mTvEndTime;
    FilterLayout filter_layout_create;
    TextView tv_start_time_create;
    TextView tv_end_time_create;
    /**
     * Epoch seconds as decimal text for the second range; an empty string means that end is unset,
     * and the range counts only when both ends are non-empty.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";
    /**
     * Preset ranges for the second group, replaced by the database result; label taps find their
     * entry here by id.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    /**
     * Used only to display days in the text views, so it follows the device's default time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Epoch seconds as text for the first range, written by preset labels, by the date wheel and
     * by clearing to "all".
     */
    String timeStart = "";
    String timeEnd = "";
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    View contentView;
    /**
     * Both pickers are rebuilt on every tap rather than kept, so each starts again at the current
     * day.
     */
    TimePickerView pvTime;
    TimePickerView pvTimeCreate;
    private String mTitle;
    /**
     * 0 means the next picked date fills the start, any other value the end; it is set before the
     * picker is shown and read in its select callback.
     */
    private int timeState;
    private int timeStateCreate;

    private ArrayList<KeyValueBean> mKeyValueBeans;

    /**
     * Gets the joined filter string on commit, or null on reset; may stay null, which every caller
     * checks.
     */
    public OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void OnCommit(String filterValue);
    }

    /**
     * The title is stored before initPopWindow because the database callbacks later pass it to the
     * time layouts.
     */
    public AnalysisBestlaMoreFilterPopupWindow(Context hostActivity, String title) {
        super(hostActivity);

        mTitle = title;

        initPopWindow();
    }

    @Override
    public void onClick(View view) {
        // Each date field first records which end it fills, then builds and shows a fresh picker
        // for its group.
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

    /**
     * Inflates the layout, wires the date fields, label listeners and buttons, then loads the
     * label data last so the layouts exist before they are filled.
     */
    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_bestla_more);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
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
        // 形成时间
        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);

        // Any touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed so normal view handling still runs.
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
            public void onLabelSelectChange(String itemId, boolean isSelect) {
                // Looks up the tapped preset by id, shows its start and end as days and stores its
                // raw second values; the long literal keeps the milliseconds product in long
                // arithmetic, e.g. start_at 1,000,000,000 becomes 1,000,000,000,000 ms. An empty
                // id changes nothing.
                if (!TextUtil.isEmpty(itemId)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (itemId.equals(timeStampBean.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(timeStampBean.getStart_at() * 1000l));
                            mTvEndTime.setText(simpleDateFormat.format(timeStampBean.getEnd_at() * 1000l));
                            timeStart = timeStampBean.getStart_at() + "";
                            timeEnd = timeStampBean.getEnd_at() + "";
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                // Choosing the "all" label clears both fields and the stored seconds, so commit
                // reports this range as -1.
                if (isAllSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        // Same handling as the first range, but against the second preset list, text views and
        // stored seconds.
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String itemId, boolean isSelect) {
                if (!TextUtil.isEmpty(itemId)) {
                    for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                        if (itemId.equals(timeStampBean.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(timeStampBean.getStart_at() * 1000l));
                            tv_end_time_create.setText(simpleDateFormat.format(timeStampBean.getEnd_at() * 1000l));
                            timeStartCreate = timeStampBean.getStart_at() + "";
                            timeEndCreate = timeStampBean.getEnd_at() + "";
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

        // Clears all three layouts and reports null rather than an empty string, so the listener
        // can tell a reset from a commit with nothing chosen.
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
                String strType = "";
                // Builds a comma-joined list of keys from the checked positions, which index
                // mKeyValueBeans in the order requestData added them. For example, positions [0,
                // 2] give "current,new," and dropping the last character gives "current,new".
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer cityBuffer = new StringBuffer();
                    for (int position : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        cityBuffer.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    strType = cityBuffer.toString().substring(0, cityBuffer.toString().length() - 1);
                }
                // No category chosen becomes the placeholder -1.
                if (TextUtil.isEmpty(strType)) {
                    strType = "-1";
                }
                mFilterLayoutTime.getmCheckedId();
                String strTime = "";
                // The range is encoded only when both ends are set; one end alone is treated as no
                // range and becomes -1.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    strTime = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (TextUtil.isEmpty(strTime)) {
                    strTime = "-1";
                }
                //形成时间
                filter_layout_create.getmCheckedId();
                String strTimeCreate = "";
                // The second range follows the same rule, and its -1 placeholder is applied inline
                // in the join below.
                if (!TextUtil.isEmpty(timeStartCreate) && !TextUtil.isEmpty(timeEndCreate)) {
                    strTimeCreate = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                }
                // With nothing chosen the string is "-1&&-1&&-1", which is replaced by an empty
                // string so the listener gets "" rather than three placeholders.
                String strAll = strType + "&&" + strTime + "&&" + (!TextUtil.isEmpty(strTimeCreate) ? strTimeCreate : "-1");
                if (TextUtil.isEmpty(strAll) || strAll.equals("-1&&-1&&-1")) {
                    strAll = "";
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(strAll);
                }
            }
        });
        requestData();
    }

    /**
     * Fills the category layout from four fixed keys and their localized names, then asks the
     * local database twice for preset time ranges, once for each range group.
     */
    private void requestData() {
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        KeyValueBean keyValueBean = new KeyValueBean("current", mContext.getString(R.string.当前独角兽));
        KeyValueBean keyValueBean1 = new KeyValueBean("exist", mContext.getString(R.string.历史存量独角兽));
        KeyValueBean keyValueBean2 = new KeyValueBean("new", mContext.getString(R.string.新晋独角兽));
        KeyValueBean keyValueBean3 = new KeyValueBean("quit", mContext.getString(R.string.退出独角兽));
        keyValueBeans.add(keyValueBean);
        keyValueBeans.add(keyValueBean1);
        keyValueBeans.add(keyValueBean2);
        keyValueBeans.add(keyValueBean3);
        mKeyValueBeans = keyValueBeans;
        int resId = R.layout.item_focus_default_label;
        int mSpanCount = 2;
        // For English the wider label layout is used and the span count becomes -1 instead of 2.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            resId = R.layout.item_focus_default_label_en;
            mSpanCount = -1;
        }
        // The layout adds a leading "all" label named from the unrestricted string; setTitle(null)
        // leaves this group without the popup title.
        mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(resId).setTitle(null).setSpanCount(mSpanCount).setSingleCheck(true).
                setLayoutDataFromKeyValueBean(keyValueBeans, null);

        // Only the time-stamp callback is used here; a null result returns early, leaving the
        // previous list and labels in place.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reportFilterTimeStampBeans) {
                if (reportFilterTimeStampBeans == null) {
                    return;
                }
                // Stored so label taps can map an id back to its start and end seconds.
                mTimeStampData = reportFilterTimeStampBeans;
                ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                for (TimeStampBean mTimeStampDatum : mTimeStampData) {
                    idNameBeans.add(new IdNameBean(mTimeStampDatum.getId(), mTimeStampDatum.getName()));
                }
                int resId = R.layout.item_focus_default_label;
                // Four columns by default; English uses its own layout with span -1, as for
                // categories.
                int mSpanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    resId = R.layout.item_focus_default_label_en;
                    mSpanCount = -1;
                }
                mFilterLayoutTime.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(resId).setTitle(mTitle).setSpanCount(mSpanCount).setSingleCheck(true).setSingleCheck(true).setLayoutDataFromIdNameBean(idNameBeans, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> chainTimestampBeans) {

            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> idNameBeans) {

            }
        });
        // A second identical request fills the second group with its own list, so its labels
        // resolve against mTimeStampDataCreate and never touch the first range's values.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reportFilterTimeStampBeans) {
                if (reportFilterTimeStampBeans == null) {
                    return;
                }
                mTimeStampDataCreate = reportFilterTimeStampBeans;
                ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                for (TimeStampBean mTimeStampDatum : mTimeStampDataCreate) {
                    idNameBeans.add(new IdNameBean(mTimeStampDatum.getId(), mTimeStampDatum.getName()));
                }
                int resId = R.layout.item_focus_default_label;
                int mSpanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    resId = R.layout.item_focus_default_label_en;
                    mSpanCount = -1;
                }
                filter_layout_create.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(resId).setTitle(mTitle).setSpanCount(mSpanCount).setSingleCheck(true).setLayoutDataFromIdNameBean(idNameBeans, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> chainTimestampBeans) {

            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> idNameBeans) {

            }
        });
    }

    /**
     * Builds a day-only, non-cyclic picker attached to the content view and starting at the
     * current time; the line spacing is a static field, so it applies to every WheelView.
     */
    private void initTimeMethod() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date == null) {
                    return;
                }
                String time = simpleDateFormat.format(date);
                if (timeState == 0) {
                    mTvStartTime.setText(time);
                    // A start day is stored as the picked date's seconds, truncated from
                    // milliseconds.
                    timeStart = (date.getTime() / 1000) + "";
                } else {
                    mTvEndTime.setText(time);
                    // An end day gets 86,399 seconds added so the range covers the whole day, e.g.
                    // a date at second 0 is stored as 86399, that day's 23:59:59.
                    timeEnd = (date.getTime() / 1000 + 24l * 3600l - 1l) + "";
                }
            }
        });
    }

    /**
     * Same as initTimeMethod but for the second range, writing timeStartCreate and timeEndCreate
     * through timeStateCreate.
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
                if (date == null) {
                    return;
                }
                String time = simpleDateFormat.format(date);
                if (timeStateCreate == 0) {
                    tv_start_time_create.setText(time);
                    timeStartCreate = (date.getTime() / 1000) + "";
                } else {
                    tv_end_time_create.setText(time);
                    // The same end-of-day extension as the first range: 24 × 3600 − 1 seconds
                    // after the picked date.
                    timeEndCreate = (date.getTime() / 1000 + 24l * 3600l - 1l) + "";
                }
            }
        });
    }

    /**
     * 设置监听
     *
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // Replaces any earlier listener; passing null stops both commit and reset reports.
        mOnSelectListener = onSelectListener;
    }
}
