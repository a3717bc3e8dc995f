/*
 * Shows a full-screen filter popup with three single-choice label groups and a start/end date
 * pair, and turns the choices into one string for a listener. initPopWindow inflates the layout,
 * wires the views and fills the groups through requestData. The date views open a freshly built
 * picker whose callback writes both the shown date and a seconds timestamp into shared fields.
 * Commit joins the group keys and the time value with "&&", using "-1" for anything left unset,
 * while reset clears the groups and reports null.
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
import com.jalsalio.bestla.main_focus.FilterLayout;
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

public class AnalysisCapitalMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private String mTitle;

    /**
     * Builds the whole popup at construction; initPopWindow reads mContext, so it can only run
     * after the superclass constructor has set it up.
     */
    public AnalysisCapitalMoreFilterPopupWindow(Context activity, String title) {
        super(activity);
        initPopWindow();
    }

    /**
     * Each FilterLayout is paired with one list below: investor_type with mInvestorType,
     * investor_scale with mInvestorScale, and investor_type3 with mInvestorScale3.
     */
    FilterLayout investor_type;
    FilterLayout investor_scale;
    FilterLayout investor_type3;


    TextView mTvEndTime;
    TextView mTvStartTime;


    /**
     * Checked positions from a FilterLayout are used as indexes into its paired list, so each
     * list's order must match the order it was handed to setLayoutDataFromKeyValueBean.
     */
    ArrayList<KeyValueBean> mInvestorType = new ArrayList<>();
    ArrayList<KeyValueBean> mInvestorScale = new ArrayList<>();
    ArrayList<KeyValueBean> mInvestorScale3 = new ArrayList<>();

    View contentView;


    /**
     * Callers can dismiss and show the popup without calling this again: requestData appends to
     * the lists, so a second call would double their entries.
     */
    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_event_analysis_capital);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        investor_type = (FilterLayout) contentView.findViewById(R.id.investor_type);
        investor_type3 = (FilterLayout) contentView.findViewById(R.id.investor_type3);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        investor_scale = (FilterLayout) contentView.findViewById(R.id.investor_scale);
        TextView btn_reset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) contentView.findViewById(R.id.btn_commit);
        // A touch that reaches the root view dismisses the popup; touches that child views consume
        // never get here. Returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        investor_scale.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Choosing the all option in the type group also drops any chosen date range, in
                // both the labels and the stored timestamps.
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }

            @Override
            public void onLabelSelectChange(String label, boolean isSelect) {
                TextUtil.isEmpty(label);
            }
        });


        investor_type.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {

            @Override
            public void onAllSelectChange(boolean isSelect) {

            }

            @Override
            public void onLabelSelectChange(String label, boolean isSelect) {
                TextUtil.isEmpty(label);
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                investor_type.reset();
                investor_scale.reset();
                investor_type3.reset();

                // Reset sends null instead of a "-1" string, so the listener can tell a reset from
                // a commit where nothing was chosen.
                if (mOnSelectListener != null) {


                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each group becomes a comma-joined list of keys, and the substring call drops the
                // trailing comma. For example, if VC/PE is checked at position 1 and nothing else
                // is set, the result is "2&&-1&&-1&&-1".
                List<Integer> mResultList = investor_scale.getmCheckedRealPosition();
                String areaIds = "";
                if (mResultList != null && investor_scale.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();

                    for (int item : investor_scale.getmCheckedRealPosition()) {
                        sb.append(mInvestorScale.get(item).getKey() + ",");
                    }
                    areaIds = sb.toString().substring(0, sb.toString().length() - 1);
                }

                if (TextUtil.isEmpty(areaIds)) {
                    areaIds = "-1";
                }

                String roles = "";
                if (investor_type.getmCheckedRealPosition() != null && investor_type.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();

                    for (int item : investor_type.getmCheckedRealPosition()) {
                        sb.append(mInvestorType.get(item).getKey() + ",");
                    }
                    roles = sb.toString().substring(0, sb.toString().length() - 1);
                }

                if (TextUtil.isEmpty(roles)) {
                    roles = "-1";
                }


                String roles3 = "";
                if (investor_type3.getmCheckedRealPosition() != null && investor_type3.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();

                    for (int item : investor_type3.getmCheckedRealPosition()) {
                        sb.append(mInvestorScale3.get(item).getKey() + ",");
                    }
                    roles3 = sb.toString().substring(0, sb.toString().length() - 1);
                }

                if (TextUtil.isEmpty(roles3)) {
                    roles3 = "-1";
                }

                String times = "";

                // A time value is built only when both ends are chosen. With just a start or just
                // an end, times stays empty and becomes "-1".
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    times = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }


                if (TextUtil.isEmpty(times)) {
                    times = "-1";
                }

                if (mOnSelectListener != null) {

                    // The field order is fixed: type keys, currency keys, stage keys, then time.
                    // The listener has to split on "&&" in that same order.
                    String result = areaIds + "&&" + roles + "&&" + roles3 + "&&" + times;
                    mOnSelectListener.OnCommit(result);
                }
            }
        });

        requestData();
    }

    private void requestData() {
        // Keys are the values that go into the committed string; labels come from string
        // resources, except the literal "VC/PE".
        mInvestorScale.add(new KeyValueBean("1", mContext.getString(R.string.大企业创投)));
        mInvestorScale.add(new KeyValueBean("2", "VC/PE"));
        int layoutResId;
        int itemSpace;
        // English uses its own item layout and a span count of -1, while every other locale uses
        // the default layout with a span count of 4. All three groups share this choice.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            layoutResId = R.layout.item_focus_default_label_en;
            itemSpace = -1;
        } else {
            layoutResId = R.layout.item_focus_default_label;
            itemSpace = 4;
        }
        investor_scale.setDefaultShowLines(-1).setIsAddFirstAll(true).
                setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(layoutResId).setTitle(mContext.getString(R.string.投资方类型))
                .setSpanCount(itemSpace).setSingleCheck(true).
                setLayoutDataFromKeyValueBean(mInvestorScale, null);


        mInvestorType.add(new KeyValueBean("USD", mContext.getString(R.string.美元)));
        mInvestorType.add(new KeyValueBean("CNY", mContext.getString(R.string.人民币)));
        mInvestorType.add(new KeyValueBean("OTHER", mContext.getString(R.string.混资)));
        investor_type.setDefaultShowLines(-1).setIsAddFirstAll(true).
                setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(layoutResId).setTitle(mContext.getString(R.string.基金类型))
                .setSpanCount(itemSpace).setSingleCheck(true).
                setLayoutDataFromKeyValueBean(mInvestorType, null);

        mInvestorScale3.add(new KeyValueBean("1", mContext.getString(R.string.早期)));
        mInvestorScale3.add(new KeyValueBean("2", mContext.getString(R.string.成长期)));
        mInvestorScale3.add(new KeyValueBean("3", mContext.getString(R.string.后期)));
        investor_type3.setDefaultShowLines(-1).setIsAddFirstAll(true).
                setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(layoutResId).setTitle(mContext.getString(R.string.投资阶段))
                .setSpanCount(itemSpace).setSingleCheck(true).
                setLayoutDataFromKeyValueBean(mInvestorScale3, null);
    }


    /**
     * This is public and also has a setter. The click handlers read it at click time, so it can be
     * set after construction.
     */
    public OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void OnCommit(String data);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {

        mOnSelectListener = onSelectListener;
    }

    TimePickerView pvTime;
    private int timeState;

    @Override
    public void onClick(View v) {

        // timeState is set before the picker is built and shown. The picker's callback reads it
        // when a date is picked, to decide whether it fills the start or the end.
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
            default:
                break;
        }

    }

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * A new picker is built on every tap, attached to contentView and starting at the current
     * date. WheelView.lineSpacingMultiplier is a static field, so setting it here affects every
     * WheelView.
     */
    private void initTimeMethod() {

        // 时间选择器
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    // The label shows yyyy-MM-dd, but the stored values are Unix seconds as
                    // strings, because getTime returns milliseconds and the code divides by 1000.
                    String time = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(time);
                        timeStart = date.getTime() / 1000 + "";
                    } else {
                        mTvEndTime.setText(time);
                        // The end value adds 86,399 seconds, one short of a full day. For example,
                        // a pick of 1,000,000,000 s is stored as "1000086399".
                        timeEnd = date.getTime() / 1000 + 60 * 60 * 24 - 1 + "";
                    }
                }
            }
        });
    }

    /**
     * Both stay empty until a date is picked; empty means "no bound" to the commit handler and to
     * the clearing done by the all option.
     */
    String timeStart = "";
    String timeEnd = "";
}
