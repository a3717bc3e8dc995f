/*
 * Shows a full-screen popup for choosing a date range. The range comes either from preset ranges
 * shown as single-choice labels or from start and end dates picked in a TimePickerView. Both paths
 * write the same shared state: the texts of mTvStartTime and mTvEndTime, and the strings timeStart
 * and timeEnd. Commit passes that pair through DataUtils.getFunding_at_String to OnSelectListener.
 * The constructor stores the title and a prior "start~end" selection before initPopWindow, which
 * restores that selection, wires the handlers and calls requestData to load the presets.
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

public class TimeFilterPopupWindow extends BasePopupWindow implements View.OnClickListener{

    private String mTitle;
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime;
    TextView mTvEndTime;
    TimePickerView pvTime;
    View contentView;

    /**
     * Holds 0 when the picker should write the start bound and 1 when it should write the end
     * bound. onClick sets it before the picker is built, and onTimeSelect reads it.
     */
    private int timeState;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Stays empty until the preset callback runs. The label listener searches it by id.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    /**
     * Holds the previous selection as "start~end", parsed once in initPopWindow.
     */
    public String mCheckTime;

    /**
     * An empty string means the bound is not set. Commit builds a value only when both bounds are
     * non-empty.
     */
    String timeStart = "";
    String timeEnd = "";

    public TimeFilterPopupWindow(Context context,String title,String checkTime) {
        super(context);
        this.mTitle = title;
        this.mCheckTime = checkTime;
        initPopWindow();
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new picker through initTimeMethod before showing it, so the picker
        // always opens in its initial state.
        switch (view.getId()){
            case R.id.tv_end_time:
                timeState = 1;

                initTimeMethod();
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.tv_start_time:
                timeState = 0;

                initTimeMethod();
                if (pvTime != null)
                    pvTime.show();
                break;
        }
    }

    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_time_filter);
        // 设置View
        this.setContentView(contentView);
        // 窗口的高度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);

        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);

        // mCheckTime is read as "start~end". Any other shape is ignored. The shown text and
        // timeStart and timeEnd are restored here.
        if (!TextUtil.isEmpty(mCheckTime)) {
            String[] split = mCheckTime.split("~");
            if (split.length == 2) {
                String startTime = split[0].trim();
                String endTime = split[1].trim();
                // The shown text goes through DataUtils.getTime, while the raw trimmed parts are
                // kept as the bounds for commit.
                mTvStartTime.setText(DataUtils.getTime(startTime));
                mTvEndTime.setText(DataUtils.getTime(endTime));
                timeStart = startTime;
                timeEnd = endTime;
            }
        }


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
            public void onLabelSelectChange(String labelName, boolean isSelect) {

                // The label value is compared with each bean's id, and the first match sets both
                // texts and both bounds. The isSelect flag is not consulted.
                if (TextUtil.isEmpty(labelName)) {
                    return;
                }

                for (TimeStampBean mTimeStampDatum : mTimeStampData) {
                    if (labelName.equals(mTimeStampDatum.getId())) {
                        // Preset bounds are in seconds and are multiplied by 1000L to get
                        // milliseconds for formatting; for example, 1000 becomes 1000000 ms. The
                        // bounds themselves keep the seconds value.
                        mTvStartTime.setText(simpleDateFormat.format(mTimeStampDatum.getStart_at()*1000L));
                        mTvEndTime.setText(simpleDateFormat.format(mTimeStampDatum.getEnd_at()*1000L));
                        timeStart= String.valueOf(mTimeStampDatum.getStart_at());
                        timeEnd= String.valueOf(mTimeStampDatum.getEnd_at());
                        break;
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Only selecting the all label clears the range; deselecting it leaves the current
                // bounds as they are.
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });


        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutTime.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutTime.getmCheckedId();
                String mChooseId = "";
                // Both bounds are required, otherwise an empty string is sent, which differs from
                // the null that reset sends.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    mChooseId = DataUtils.getFunding_at_String(timeStart,timeEnd);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(mChooseId);
                }
            }
        });

        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {
            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> beans) {
                // A null list leaves the labels unconfigured. An empty list still configures the
                // layout, which then shows only the leading all label.
                if (beans == null) {
                    return;
                }
                mTimeStampData = beans;
                ArrayList<IdNameBean> mkeyValueData = new ArrayList<>();
                // Each preset becomes an IdNameBean of its id and name, in the same order. This
                // lets the label listener map a label back to its bean by id.
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    mkeyValueData.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }

                // Uses the same locale rule as the stock type popup: four columns by default, or
                // the _en layout with a span count of -1 in English.
                int isHaveGrid = 4;
                int layoutId = R.layout.item_focus_default_label;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutId = R.layout.item_focus_default_label_en;
                    isHaveGrid = -1;
                }
                // Single check with a leading all label keeps one preset, or none, active at a
                // time.
                mFilterLayoutTime.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutId)
                        .setTitle(mTitle)
                        .setSpanCount(isHaveGrid)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(mkeyValueData, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> beans) {
            }
        });
    }

    private void initTimeMethod() {
        //时间选择器
        pvTime = new TimePickerView(mContext,     TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // This assigns a static field of WheelView, so the value is held by the class, not by this
        // picker.
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the current date rather than at a previously chosen bound.
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String tiemString = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(tiemString);
                        // Milliseconds are divided by 1000 so that picked bounds use seconds, the
                        // same as preset bounds.
                        timeStart= date.getTime()/1000+"";
                    } else {
                        mTvEndTime.setText(tiemString);
                        // The end bound adds 60*60*24-1 = 86399 seconds to the picked time; for
                        // example, 1000 becomes 87399.
                        timeEnd= (date.getTime()/1000+ ( 60*60*24  -1))+"";
                    }
                }
            }
        });
    }

    public TimeFilterPopupWindow.OnSelectListener mOnSelectListener;
    public void setOnSelectListener(TimeFilterPopupWindow.OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    public interface OnSelectListener{
        void OnCommit(String chooseId);
    }
}
