/*
 * Shows a full-screen filter popup with three sections: a single-choice currency list and two
 * date-range sections, where each range comes from a preset period or from start and end day
 * pickers. Construction inflates the layout, wires the listeners and then fills the lists. The
 * currencies are a fixed list, while both period lists come from two identical LocalDbDataUtils
 * requests. Picking a preset or a day writes epoch-second strings into timeStart/timeEnd or
 * timeStartCreate/timeEndCreate. Commit reads those fields together with the checked currency and
 * builds one "&&"-joined string for OnSelectListener, while reset clears the three layouts and
 * reports null instead.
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

public class VcMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Receives OnCommit. Every call site checks it for null, so the popup works without a listener
     * but then reports nothing.
     */
    public OnSelectListener mOnSelectListener;
    private FilterLayout mFilterLayoutIndustry;
    private String mTitle;
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime;
    TextView mTvEndTime;
    View contentView;
    TimePickerView pvTime;
    TimePickerView pvTimeCreate;
    private int timeState;//0代表选择的是开始时间，1代表选择的是结束时间
    /**
     * Bounds of the first date section, held as epoch seconds in decimal text. An empty string
     * means unset, and commit uses the pair only when both halves are non-empty.
     */
    String timeStart = "";
    String timeEnd = "";
    /**
     * Same role as timeStart/timeEnd, but for the second date section, which is fed by
     * filter_layout_create.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";
    FilterLayout filter_layout_create;
    TextView tv_start_time_create;
    TextView tv_end_time_create;
    private int timeStateCreate;//0代表选择的是开始时间，1代表选择的是结束时间

    /**
     * Preset periods for the first section. The list is replaced by the data callback and searched
     * by id when a label is picked, so before the callback arrives a pick changes nothing.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();

    /**
     * Currency options, indexed by the positions that the industry layout reports on commit.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    /**
     * Uses the device's default time zone and locale. It formats both the preset bounds and the
     * picked days, so the day fields always read yyyy-MM-dd.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public VcMoreFilterPopupWindow(Context context, String mTitle) {
        super(context);
        this.mTitle = mTitle;
        // mTitle is assigned before initPopWindow because requestData hands it to the two period
        // layouts.
        initPopWindow();
    }

    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext),R.layout.popup_analysis_vc_more);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());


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

        // Dismisses on touches that reach the root view itself, meaning those no child consumes.
        // Returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        // A preset fills both day fields and the range. For example, start_at 1600000000 is
        // multiplied by 1000 to get milliseconds for the date text, and timeStart becomes
        // "1600000000". Empty or unmatched ids leave everything unchanged.
        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean checked) {

                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (id.equals(timeStampBean.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(timeStampBean.getStart_at() * 1000L));
                            mTvEndTime.setText(simpleDateFormat.format(timeStampBean.getEnd_at() * 1000L));
                            timeStart = String.valueOf(timeStampBean.getStart_at());
                            timeEnd = String.valueOf(timeStampBean.getEnd_at());
                            return;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                // Choosing the all item clears this range, so commit then sends -1 for the
                // section.
                if (isAllSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        // Mirrors the first period listener for the second section, writing the create fields and
        // timeStartCreate/timeEndCreate.
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean checked) {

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
            public void onAllSelectChange(boolean isAllSelect) {
                if (isAllSelect) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });

        // Clears the selection in all three layouts and reports null. This differs from the string
        // that commit sends when nothing is chosen.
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
                // Each checked real position indexes mKeyValueBeans. The keys are joined with
                // commas and the trailing comma is cut off, so picking the second item gives
                // "CNY".
                List<Integer> mCheckedPosition = mFilterLayoutIndustry.getmCheckedRealPosition();
                String INDUSTRY_TAG = "";
                if (mCheckedPosition != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Integer position : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        sb.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    INDUSTRY_TAG = sb.toString().substring(0, sb.toString().length() - 1);
                }
                // -1 marks an unset part so that the joined string always keeps its three-part
                // shape.
                if (TextUtil.isEmpty(INDUSTRY_TAG)) {
                    INDUSTRY_TAG = "-1";
                }

                mFilterLayoutTime.getmCheckedId();
                String TIME_STAMP = "";
                // Only a complete pair is used. A start without an end, or the reverse, counts as
                // unset.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    TIME_STAMP = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (TextUtil.isEmpty(TIME_STAMP)) {
                    TIME_STAMP = "-1";
                }

                filter_layout_create.getmCheckedId();
                String CREATE = "";
                if (!TextUtil.isEmpty(timeStartCreate) && !TextUtil.isEmpty(timeEndCreate)) {
                    CREATE = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                }
                if (TextUtil.isEmpty(CREATE)) {
                    CREATE = "-1";
                }

                // Example: USD with no dates gives "USD&&-1&&-1". With nothing chosen,
                // "-1&&-1&&-1" collapses to the empty string.
                String selectIds = INDUSTRY_TAG + "&&" + TIME_STAMP + "&&" + CREATE;
                if (TextUtil.isEmpty(selectIds) || selectIds.equals("-1&&-1&&-1")) {
                    selectIds = "";
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectIds);
                }
            }
        });
        // Runs last, after every view and listener exists, because its callbacks fill the layouts
        // and store the lists that the select listeners search.
        requestData();
    }


    /**
     * Fills the currency list directly from fixed keys USD, CNY and OTHER, which are the values
     * commit sends. The two period lists are filled later from LocalDbDataUtils callbacks.
     */
    private void requestData() {
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        KeyValueBean keyValueBean1 = new KeyValueBean("USD", mContext.getString(R.string.美元));
        KeyValueBean keyValueBean2 = new KeyValueBean("CNY", mContext.getString(R.string.人民币));
        KeyValueBean keyValueBean4 = new KeyValueBean("OTHER", mContext.getString(R.string.混资));
        keyValueBeans.add(keyValueBean1);
        keyValueBeans.add(keyValueBean2);
        keyValueBeans.add(keyValueBean4);
        mKeyValueBeans = keyValueBeans;

        // In the English locale, the span count changes from 2 to -1 and the English item layout
        // is used. Both period callbacks make the same switch from 4 columns.
        int cols_count = 2;
        int lay = R.layout.item_focus_default_label;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            cols_count = -1;
            lay = R.layout.item_focus_default_label_en;
        }
        mFilterLayoutIndustry
                .setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(lay)
                .setTitle(null)
                .setSpanCount(cols_count)
                .setSingleCheck(true)
                .setLayoutDataFromKeyValueBean(keyValueBeans, null);


        // A null result returns early, leaving the period list and its layout unchanged.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampData) {
                if (timeStampData == null) {
                    return;
                }
                // Stored before the labels are built, so the select listener can map a picked id
                // back to its start_at and end_at.
                mTimeStampData = timeStampData;
                ArrayList<IdNameBean> idNameBeanArrayList = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    IdNameBean idNameBean = new IdNameBean(timeStampBean.getId(), timeStampBean.getName());
                    idNameBeanArrayList.add(idNameBean);
                }

                int cols_count = 4;
                int lay = R.layout.item_focus_default_label;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    cols_count = -1;
                    lay = R.layout.item_focus_default_label_en;
                }
                mFilterLayoutTime
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(lay)
                        .setTitle(mTitle)
                        .setSpanCount(cols_count)
                        .setSingleCheck(true)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(idNameBeanArrayList, null);
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> idNameBeans) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> arrayList) {

            }
        });

        // A second request for the same data, feeding the create section's own copy in
        // mTimeStampDataCreate.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampData) {
                if (timeStampData == null) {
                    return;
                }
                mTimeStampDataCreate = timeStampData;
                ArrayList<IdNameBean> idNameBeanArrayList = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    IdNameBean idNameBean = new IdNameBean(timeStampBean.getId(), timeStampBean.getName());
                    idNameBeanArrayList.add(idNameBean);
                }

                int cols_count = 4;
                int lay = R.layout.item_focus_default_label;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    cols_count = -1;
                    lay = R.layout.item_focus_default_label_en;
                }
                filter_layout_create
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(lay)
                        .setTitle(mTitle)
                        .setSpanCount(cols_count)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(idNameBeanArrayList, null);
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> idNameBeans) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> arrayList) {

            }
        });

    }

    /**
     * Records in timeState or timeStateCreate which bound is being edited, then builds and shows a
     * fresh picker. The picker's callback reads that state to pick the field it writes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                timeState = 0;
                initTimeMethod();
                if (null != pvTime)
                    pvTime.show();
                break;
            case R.id.tv_end_time:
                timeState = 1;
                initTimeMethod();
                if (null != pvTime)
                    pvTime.show();
                break;


            case R.id.tv_start_time_create:
                timeStateCreate = 0;
                initTimeMethodCreate();
                if (null != pvTimeCreate)
                    pvTimeCreate.show();
                break;
            case R.id.tv_end_time_create:
                timeStateCreate = 1;
                initTimeMethodCreate();
                if (null != pvTimeCreate)
                    pvTimeCreate.show();
                break;
        }
    }


    /**
     * 日期控件
     */
    private void initTimeMethod() {
        // A new picker is built against contentView on every tap, and it starts at the current
        // date and time.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // This is a static field on WheelView, so it changes the spacing for every wheel, not only
        // this picker's.
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        pvTime.setTime(date);
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        // 时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String time = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(time);
                        // Milliseconds are divided by 1000 to match the epoch-second strings that
                        // the presets produce.
                        timeStart = date.getTime() / 1000 + "";
                    } else {
                        mTvEndTime.setText(time);
                        // Adds 86399 seconds, which is one day minus one second, so a picked day's
                        // start reaches that day's last second. For example, 1700000000 becomes
                        // "1700086399".
                        timeEnd = (date.getTime() / 1000 + 86399) + "";
                    }
                }
            }
        });
    }


    /**
     * 日期控件
     */
    private void initTimeMethodCreate() {
        // Same as initTimeMethod, but bound to timeStateCreate, the create fields and
        // pvTimeCreate.
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        pvTimeCreate.setTime(date);
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        // 时间选择后回调
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String time = simpleDateFormat.format(date);
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(time);
                        timeStartCreate = date.getTime() / 1000 + "";
                    } else {
                        tv_end_time_create.setText(time);
                        // Applies the same end-of-day extension of 86399 seconds as the first
                        // section.
                        timeEndCreate = (date.getTime() / 1000 + 86399) + "";
                    }
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * selectIds is null after reset and empty when commit finds nothing chosen. Otherwise it holds
     * the currency, first range and second range joined by "&&", with -1 for each unset part.
     */
    public interface OnSelectListener {
        void OnCommit(String selectIds);
    }
}
