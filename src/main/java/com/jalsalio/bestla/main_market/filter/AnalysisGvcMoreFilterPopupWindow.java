/*
 * A full-screen popup that collects three filters and reports them as one string. The filters are
 * a multi-select stage list, a single-select time range and a single-select creation-time range,
 * and each range pairs preset labels with start and end date fields. Picking a preset label, or a
 * date from a picker, stores the range bounds as epoch-second strings. Commit joins stage keys and
 * the two ranges with "&&", uses -1 for any part left unset, and sends an empty string when all
 * three are unset. The constructor builds the views, wires the listeners and loads the options
 * straight away, so the listener only needs to be set before the user commits.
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

/**
 * Popup window whose own onClick handles the four date fields; the reset and commit buttons use
 * their own listeners and report through OnSelectListener.
 */
public class AnalysisGvcMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Stage options in display order; commit indexes this list with the real positions checked in
     * mFilterLayoutIndustry.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    View contentView;
    FilterLayout mFilterLayoutTime, filter_layout_create;
    TextView tv_start_time_create,tv_end_time_create;
    private FilterLayout mFilterLayoutIndustry;
    TextView mTvStartTime, mTvEndTime;
    /**
     * Rebuilt on every date-field click, so each picker exists only after its first use.
     */
    TimePickerView pvTime,pvTimeCreate;
    /**
     * Creation range bounds as epoch-second strings; an empty string means that bound is unset.
     */
    String timeStartCreate = "",timeEndCreate="";
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    /**
     * 0 means the next picked date is the start bound, any other value the end bound; the picker
     * callback reads it when a date is chosen, not when the picker is created.
     */
    private int timeState,timeStateCreate;

    public OnSelectListener mOnSelectListener;
    /**
     * Shared formatter for both picked Date objects and preset bounds converted from seconds to
     * milliseconds.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Funding-time bounds in epoch seconds; commit builds a range only when both are non-empty.
     */
    String timeStart = "";
    String timeEnd = "";
    /**
     * Replaced by the loaded preset list so that label ids can be matched back to their bounds.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    private String mTitle;

    public AnalysisGvcMoreFilterPopupWindow(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    @Override
    public void onClick(View v) {
        // Each date field records which bound it edits before a fresh picker is built and shown.
        switch (v.getId()) {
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

        }
    }


    public void initPopWindow() {
        // Inflated with no parent and sized MATCH_PARENT both ways, so the popup covers the whole
        // screen.
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_gvc_more);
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
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);

        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);
        // Touches that no child view handles reach the content view and close the popup; returning
        // false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        // A preset label fills both date fields and both bounds from the TimeStampBean with the
        // same id, stopping at the first match; an empty or unknown id changes nothing.
        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (id.equals(timeStampBean.getId())) {
                            // Bounds are in seconds; the long literal makes the product a long, so
                            // a seconds value of 1,600,000,000 becomes 1,600,000,000,000 ms
                            // without int overflow.
                            mTvStartTime.setText(simpleDateFormat.format(timeStampBean.getStart_at() * 1000L));
                            mTvEndTime.setText(simpleDateFormat.format(timeStampBean.getEnd_at() * 1000L));
                            timeStart = String.valueOf(timeStampBean.getStart_at());
                            timeEnd = String.valueOf(timeStampBean.getEnd_at());
                            return;
                        }
                    }
                }
            }

            // Selecting the "All" label clears the fields and bounds; deselecting it leaves them
            // as they are.
            @Override
            public void onAllSelectChange(boolean isSelect) {
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        // Same label-to-bounds mapping for the creation range, matched against its own preset
        // list.
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                        if (id.equals(timeStampBean.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(timeStampBean.getStart_at() * 1000L));
                            tv_end_time_create.setText(simpleDateFormat.format(timeStampBean.getEnd_at() * 1000L));
                            timeStartCreate = String.valueOf(timeStampBean.getStart_at());
                            timeEndCreate = String.valueOf(timeStampBean.getEnd_at());
                            return;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                if (isSelect) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重置阶段、时间、创建时间筛选标签的选中状态
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                filter_layout_create.reset();
                if (mOnSelectListener != null) {
                    // Reset reports null, which a listener can tell apart from the empty string
                    // that commit sends for no filters.
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 筛选条件，格式：阶段&&时间&&创建时间，未选为 -1
                String industry_id = "";
                String funding_at = "";
                String funding_at_create = "";
                // Positions index mKeyValueBeans; the keys are joined with commas and the trailing
                // comma is cut, so positions 0 and 2 give "1,3".
                List<Integer> list = mFilterLayoutIndustry.getmCheckedRealPosition();
                if (list != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        stringBuffer.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    industry_id = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                }

                if (TextUtil.isEmpty(industry_id)) {
                    industry_id = "-1";
                }

                // The return value is unused; the range comes from timeStart and timeEnd, which
                // either a label or the picker has set.
                mFilterLayoutTime.getmCheckedId();
                // Both bounds are required: a start date with no end date leaves funding_at empty,
                // so it becomes -1.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    funding_at = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }

                if (TextUtil.isEmpty(funding_at)) {
                    funding_at = "-1";
                }
                filter_layout_create.getmCheckedId();
                if(!TextUtil.isEmpty(timeStartCreate)&& !TextUtil.isEmpty(timeEndCreate)){
                    funding_at_create = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                }

                if (TextUtil.isEmpty(funding_at_create)) {
                    funding_at_create = "-1";
                }


                // For example, stages "1,3" with no ranges give "1,3&&-1&&-1"; only the all-unset
                // case "-1&&-1&&-1" is turned into "".
                String filterStr = industry_id + "&&" + funding_at + "&&" + funding_at_create;
                if (!TextUtil.isEmpty(filterStr) && filterStr.equals("-1&&-1&&-1")) {
                    filterStr = "";
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(filterStr);
                }
            }
        });

        requestData();

    }


    /**
     * Builds the fixed stage list, then asks the local data source twice for time-range presets,
     * once for each single-select section.
     */
    private void requestData() {
        //阶段选项
        mKeyValueBeans = new ArrayList<>();
        // Keys "1" to "3" are the values sent on commit; only the labels are localized.
        KeyValueBean keyValueBean1 = new KeyValueBean("1", mContext.getString(R.string.早期));
        KeyValueBean keyValueBean2 = new KeyValueBean("2", mContext.getString(R.string.成长期));//成长期
        KeyValueBean keyValueBean3 = new KeyValueBean("3", mContext.getString(R.string.后期));
        mKeyValueBeans.add(keyValueBean1);
        mKeyValueBeans.add(keyValueBean2);
        mKeyValueBeans.add(keyValueBean3);

        int itemLayoutResId;
        int spanCount;
        // English text uses a different item layout with span count -1, and other locales use four
        // items per row.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            itemLayoutResId = R.layout.item_focus_default_label_en;
            spanCount = -1;
        } else {
            itemLayoutResId = R.layout.item_focus_default_label;
            spanCount = 4;
        }
        // Multi-select list with an "All" entry first; its item positions map back to
        // mKeyValueBeans at commit.
        mFilterLayoutIndustry.setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                //设置显示样式
                .setItemLayoutResId(itemLayoutResId)
                .setTitle(null)
                // 设置每行显示个数
                .setSpanCount(spanCount)
                .setSingleCheck(false)
                .setLayoutDataFromKeyValueBean(mKeyValueBeans, null);

        // Only onGetTimeStampResult is used; a null result returns early and leaves the time
        // section with no labels.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> result) {
                if (result == null) {
                    return;
                }
                mTimeStampData = result;
                ArrayList<IdNameBean> list = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    list.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int itemLayoutResId;
                int spanCount;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    itemLayoutResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                } else {
                    itemLayoutResId = R.layout.item_focus_default_label;
                    spanCount = 4;
                }
                // Single select, so at most one preset range applies at a time, shown under the
                // title passed to the constructor.
                mFilterLayoutTime.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        //设置显示样式
                        .setItemLayoutResId(itemLayoutResId)
                        .setTitle(mTitle)
                        // 设置每行显示个数
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(list, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> result) {
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> result) {
            }
        });

        // A separate request fills mTimeStampDataCreate, so label ids in the creation section are
        // looked up in their own list.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> result) {
                if (result == null) {
                    return;
                }
                mTimeStampDataCreate = result;
                ArrayList<IdNameBean> list = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    list.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int itemLayoutResId;
                int spanCount;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    itemLayoutResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                } else {
                    itemLayoutResId = R.layout.item_focus_default_label;
                    spanCount = 4;
                }
                // Same setup as the time section, but it fills filter_layout_create.
                filter_layout_create.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        //设置显示样式
                        .setItemLayoutResId(itemLayoutResId)
                        .setTitle(mTitle)
                        // 设置每行显示个数
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(list, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> result) {
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> result) {
            }
        });

    }
    /**
     * Creates a year-month-day picker attached to the content view, starting at the current time;
     * lineSpacingMultiplier is static, so setting it affects every WheelView.
     */
    private void initTimeMethod() {
        //时间选择器
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        //设置选择器中、上下两个item的间距倍数
        WheelView.lineSpacingMultiplier = 2F;
        //默认当前时间
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);

        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date == null) {
                    return;
                }
                String time = simpleDateFormat.format(date);
                // The start bound stores the picked instant in seconds. The end bound adds 24 *
                // 3600 - 1 = 86,399 seconds, so an end picked as day D at midnight reaches the
                // last second of D.
                if (timeState == 0) {
                    mTvStartTime.setText(time);
                    timeStart = date.getTime() / 1000 + "";
                } else {
                    mTvEndTime.setText(time);
                    timeEnd = (date.getTime() / 1000 + 24 * 3600 - 1) + "";
                }

            }
        });
    }
    /**
     * Same picker setup as initTimeMethod, writing to the creation fields selected by
     * timeStateCreate.
     */
    private void initTimeMethodCreate() {
        //时间选择器
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        //设置选择器中、上下两个item的间距倍数
        WheelView.lineSpacingMultiplier = 2F;
        //默认当前时间
        Calendar calendar = Calendar.getInstance();
        pvTimeCreate.setTime(calendar.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);

        //时间选择后回调
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date == null) {
                    return;
                }
                String time = simpleDateFormat.format(date);
                // Same conversion as the funding range: seconds for the start, and the picked
                // seconds plus 86,399 for the end.
                if (timeStateCreate == 0) {
                    tv_start_time_create.setText(time);
                    timeStartCreate = date.getTime() / 1000 + "";
                } else {
                    tv_end_time_create.setText(time);
                    timeEndCreate = (date.getTime() / 1000 + 24 * 3600 - 1) + "";
                }

            }
        });
    }

    /**
     * With no listener set, both reset and commit update only the popup's own views.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * OnCommit receives null after reset, "" when nothing is selected, and otherwise
     * "stages&&range&&creationRange" with -1 for each unset part.
     */
    public interface OnSelectListener {
        /**
         * 回调
         *
         * @param value
         */
        void OnCommit(String value);
    }

}
