/*
 * Shows a full-screen popup for choosing a time range and reports it as one funding string through
 * OnSelectListener. initPopWindow inflates the layout and wires the handlers, then requestData
 * fetches preset ranges from LocalDbDataUtils and shows them as labels once its callback delivers
 * them. A range can come from a preset label or from two date pickers opened from the start and
 * end text views. Every path writes the shared timeStart and timeEnd fields. Commit turns them
 * into a string through DataUtils, and reset clears the labels and reports null.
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
import java.util.Iterator;

public class AnalysisComputerMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime;
    TextView mTvEndTime;
    View contentView;
    private int timeState;      // 0：选择开始时间，1：选择结束时间
    TimePickerView pvTime;
    /**
     * Formats only the date part; used for the text of both preset bounds and picked dates.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Range bounds in Unix seconds as decimal strings, with empty meaning not set. Preset labels
     * and the date picker both write them, and the latest write wins.
     */
    String timeStart = "";
    String timeEnd = "";
    /**
     * Stays empty until onGetTimeStampResult delivers a non-null list, so a label selection before
     * that finds no matching bean.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    public OnSelectListener mOnSelectListener;
    private String mTitle;

    public AnalysisComputerMoreFilterPopupWindow(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_event_analysis_computer);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView btn_reset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) contentView.findViewById(R.id.btn_commit);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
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
            public void onLabelSelectChange(String id, boolean bool) {
                // Finds the bean whose id matches the selected label; the first match wins and an
                // empty id changes nothing. start_at and end_at are in seconds, so they are
                // multiplied by 1000 before formatting, e.g. 1600000000 becomes 1600000000000 ms.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (id.equals(timeStampBean.getId())) {
                            mTvStartTime.setText(AnalysisComputerMoreFilterPopupWindow.this.simpleDateFormat.format(timeStampBean.getStart_at() * 1000L));
                            mTvEndTime.setText(AnalysisComputerMoreFilterPopupWindow.this.simpleDateFormat.format(timeStampBean.getEnd_at() * 1000L));
                            timeStart = timeStampBean.getStart_at() + "";
                            timeEnd = timeStampBean.getEnd_at() + "";
                            break;
                        }
                    }
                }

            }

            @Override
            public void onAllSelectChange(boolean bool) {
                // Choosing the "all" entry clears both bounds, so a following commit sends an
                // empty funding string.
                if (bool) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset reports null, while a commit without both bounds reports an empty string.
                mFilterLayoutTime.reset();
                if (mOnSelectListener != null) mOnSelectListener.OnCommit(null);
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutTime.getmCheckedId();
                String funding_at = "";
                // Only a complete range is passed to DataUtils; if either bound is missing, the
                // listener gets "".
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    funding_at = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (mOnSelectListener != null) mOnSelectListener.OnCommit(funding_at);
            }
        });
        requestData();
    }

    private void requestData() {
        // Labels are built only in onGetTimeStampResult; the other two callbacks do nothing here.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampBeans) {
                // A null list leaves the FilterLayout without labels and mTimeStampData empty.
                if (timeStampBeans == null) {
                    return;
                }
                AnalysisComputerMoreFilterPopupWindow.this.mTimeStampData = timeStampBeans;
                ArrayList<IdNameBean> labelBeans = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    labelBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int itemlayoutId = R.layout.item_focus_default_label;
                // Same locale rule as the city filter: span count 4, or the English item layout
                // with -1.
                int i = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    itemlayoutId = R.layout.item_focus_default_label_en;
                    i = -1;
                }
                // Adds a leading "all" entry named by the 不限 string resource, uses the title given
                // to the constructor, and passes null as the initial checked list.
                mFilterLayoutTime
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(itemlayoutId)
                        .setTitle(mTitle)
                        .setSpanCount(i)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(labelBeans, null);
            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // timeState must be set before the picker is built, because the picker's callback
                // reads it to decide which bound to fill.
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
        }
    }

    private void initTimeMethod() {
        // A new picker is built on every tap and attached to the root view, which must be a
        // ViewGroup for this cast to work. lineSpacingMultiplier is a static field, so setting it
        // changes every WheelView.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2;
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date and time.
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String time = simpleDateFormat.format(date);
                    //判断时间返回的类型
                    // 此处的时间戳到毫秒位，实际需要为秒
                    if (timeState == 0) {
                        mTvStartTime.setText(time);
                        // The picked instant is stored in whole seconds, with the millisecond
                        // remainder dropped by integer division.
                        timeStart = (date.getTime() / 1000) + "";
                    } else {
                        mTvEndTime.setText(time);
                        // 需要获取当天的最后一秒
                        timeEnd = ((date.getTime() / 1000) + (24 * 60 * 60 - 1)) + "";
                    }
                }
            }
        });

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        /**
         * funding is the DataUtils string for a complete range, "" when a bound is missing, and
         * null after reset.
         */
        void OnCommit(String funding);
    }


}
