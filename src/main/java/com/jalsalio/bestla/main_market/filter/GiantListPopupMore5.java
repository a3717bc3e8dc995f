/*
 * Builds a full-screen filter popup with up to three filter groups (company type, batch and time
 * range) and reports the user's choice as one string. The constructor stores the title and type,
 * then calls initPopWindow. initPopWindow inflates the layout, hides one group depending on the
 * type, wires the listeners and calls requestData to fill the groups. The time range is held in
 * timeStart and timeEnd as epoch-second strings. These are written either by picking a preset time
 * label or by the date picker that initTimeMethod builds, and they are read only by the commit
 * button. Commit joins the three parts with "&&", using "-1" for any empty part, while reset
 * clears the layouts and reports null.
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

public class GiantListPopupMore5 extends BasePopupWindow implements View.OnClickListener {
    View contentView;
    TextView mTvStartTime;
    TextView mTvEndTime;
    /**
     * Shared by both ways of setting a range, so preset labels and picked dates show in the same
     * year-month-day text.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Start of the chosen range in epoch seconds as a string; empty means no start chosen, and
     * commit builds a range only when this and timeEnd are both non-empty.
     */
    String timeStart = "";
    String timeEnd = "";
    FilterLayout mFilterLayoutTime;
    /**
     * Preset time ranges from the local database; an id chosen in mFilterLayoutTime is looked up
     * here to fill the range. Empty until the screening-items callback replaces it.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();

    /**
     * Rebuilt on every start or end click rather than reused.
     */
    TimePickerView pvTime;
    /**
     * Set before the picker is built so its callback knows which text field and which seconds
     * value to write.
     */
    private int timeState;// 0 start   1 end
    private String mTitle;
    private FilterLayout mFilterLayoutIndustry;
    /**
     * Company types in the order handed to mFilterLayoutIndustry; commit uses the layout's checked
     * positions as indexes into this list. Null until the company-type callback runs.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    /**
     * Chooses the hidden group: 1 hides the batch group, 0 and 2 hide the company-type group, and
     * any other value hides neither.
     */
    private int mType = 0;
    private FilterLayout filter_layout_pici;
    /**
     * Fixed batch entries with keys "1" to "4", built in requestData and indexed by the batch
     * layout's checked positions at commit.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans_pici;


    /**
     * initPopWindow runs last because it reads mType, and through requestData also mTitle, so both
     * must be stored first.
     */
    public GiantListPopupMore5(Context context, String title, int type) {
        super(context);
        mTitle = title;
        mType = type;
        initPopWindow();
    }


    /**
     * Both time fields open the same kind of picker; timeState is set first so the picker's
     * callback writes the matching field.
     */
    @Override
    public void onClick(View v) {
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

    /**
     * Receives null on reset and the joined three-part filter string on commit.
     */
    public interface OnSelectListener {
        void OnCommit(String result);
    }

    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_list_giant_more);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        filter_layout_pici = (FilterLayout) contentView.findViewById(R.id.filter_layout_pici);
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView mBtnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView mBtnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        if (mType == 1) {
            filter_layout_pici.setVisibility(View.GONE);
        } else if (mType == 2) {
            mFilterLayoutIndustry.setVisibility(View.GONE);
        } else if (mType == 0) {
            mFilterLayoutIndustry.setVisibility(View.GONE);

        }
        // A touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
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
                // One preset label fills both text fields and both seconds values at once.
                // start_at and end_at are seconds, so they are multiplied by 1000L to get
                // milliseconds for formatting, e.g. 86400 becomes 86400000. The loop stops at the
                // first matching id, and an id with no match changes nothing.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean bean : mTimeStampData) {
                        if (id.equals(bean.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(bean.getStart_at() * 1000L));
                            mTvEndTime.setText(simpleDateFormat.format(bean.getEnd_at() * 1000L));
                            timeStart = String.valueOf(bean.getStart_at());
                            timeEnd = String.valueOf(bean.getEnd_at());
                            return;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Choosing the all entry clears the range, so commit falls back to -1 for the time
                // part; a false value leaves the range as it was.
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });

        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears all three layouts and reports null instead of a three-part string.
                mFilterLayoutIndustry.reset();
                filter_layout_pici.reset();
                mFilterLayoutTime.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mkey = "";
                // Checked positions index mKeyValueBeans; each key is appended with a trailing
                // comma and the last comma is cut, e.g. keys 5 and 7 give "5,7," and then "5,7".
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer checkHz = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        checkHz.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    mkey = checkHz.toString().substring(0, checkHz.toString().length() - 1);
                }
                // -1 stands for no filter on this part, so the joined result always has three
                // parts.
                if (TextUtil.isEmpty(mkey)) {
                    mkey = "-1";
                }

                //审核批次
                String picId = "";
                // Joined the same way as the company types but over the fixed batch keys, e.g.
                // batches 1 and 3 give "1,3".
                if (filter_layout_pici.getmCheckedRealPosition() != null && filter_layout_pici.getmCheckedRealPosition().size() > 0) {
                    StringBuffer checkRound = new StringBuffer();
                    for (int i : filter_layout_pici.getmCheckedRealPosition()) {
                        checkRound.append(mKeyValueBeans_pici.get(i).getKey() + ",");
                    }
                    picId = checkRound.toString().substring(0, checkRound.toString().length() - 1);
                }
                if (TextUtil.isEmpty(picId)) {
                    picId = "-1";
                }

                String mFundingAt = "";
                mFilterLayoutTime.getmCheckedId();
                // A range is built only when both ends are set; a start or end alone yields -1.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    mFundingAt = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (TextUtil.isEmpty(mFundingAt)) {
                    mFundingAt = "-1";
                }
                // Example: types 5 and 7, no batch and no range give "5,7&&-1&&-1".
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(mkey + "&&" + picId + "&&" + mFundingAt);
                }
            }
        });


        // Called after every listener is attached, so data delivered by the callbacks lands in
        // views that are already wired.
        requestData();
    }


    private void requestData() {
        //企业类型
        LocalDbDataUtils.getInstance().get_company_Type(mContext, new LocalDbDataUtils.OnCompanyTypeListener() {
            @Override
            public void onGetDataResult(ArrayList<IdNameBean> timeStampBeans) {
                // A null list leaves the company-type group unfilled and mKeyValueBeans null.
                if (null == timeStampBeans) {
                    return;
                }
                ArrayList<KeyValueBean> data = new ArrayList<>();
                for (int i = 0; i < timeStampBeans.size(); i++) {
                    data.add(new KeyValueBean(timeStampBeans.get(i).getId(), timeStampBeans.get(i).getName()));
                }
                mKeyValueBeans = data;
                // Commit reads this layout's checked positions as indexes into mKeyValueBeans, so
                // the list passed here must be that same list in the same order.
                mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                        .setSingleCheck(false).setItemLayoutResId(R.layout.item_focus_default_label_en).setTitle(mContext.getString(R.string.企业类型))
                        .setSpanCount(-1).setLayoutDataFromKeyValueBean(mKeyValueBeans, null);

            }
        });

        //审核批次
        ArrayList<KeyValueBean> data = new ArrayList<>();
        data.add(new KeyValueBean("1", mContext.getString(R.string.第一批)));
        data.add(new KeyValueBean("2", mContext.getString(R.string.第二批)));
        data.add(new KeyValueBean("3", mContext.getString(R.string.第三批)));
        data.add(new KeyValueBean("4", mContext.getString(R.string.第四批)));
        mKeyValueBeans_pici = data;
        int defaultSpan = 3;
        int layoutResId = R.layout.item_focus_default_label;
        // English uses the _en item layout and replaces the span count of 3 with -1.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            defaultSpan = -1;
            layoutResId = R.layout.item_focus_default_label_en;
        }
        filter_layout_pici.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                .setSingleCheck(false).setItemLayoutResId(layoutResId).setTitle(mContext.getString(R.string.认定批次))
                .setSpanCount(defaultSpan).setLayoutDataFromKeyValueBean(mKeyValueBeans_pici, null);

        //时间
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampBeans) {
                if (null == timeStampBeans) {
                    return;
                }
                // Stored before the labels are built so the label listener can find each id's
                // start and end.
                mTimeStampData = timeStampBeans;

                ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    idNameBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }

                int defaultSpan = 4;
                int layoutResId = R.layout.item_focus_default_label;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    defaultSpan = -1;
                    layoutResId = R.layout.item_focus_default_label_en;
                }
                // The only single-check group, because one label supplies the whole start and end
                // range; its title is the mTitle given to the constructor.
                mFilterLayoutTime.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutResId).setTitle(mTitle)
                        .setSpanCount(defaultSpan).setSingleCheck(true).setLayoutDataFromIdNameBean(idNameBeans, null);
            }

            // Only the time-stamp result is used here; this and the next callback do nothing.
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }
        });
    }


    private void initTimeMethod() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // lineSpacingMultiplier is static, so this setting applies to every WheelView, not just
        // this picker.
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar startDate = Calendar.getInstance();
        // The picker opens on the current date each time, not on the date already shown in the
        // field.
        pvTime.setTime(startDate.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String mChangeTime = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(mChangeTime);
                        // The start keeps the picked instant itself, turned from milliseconds into
                        // seconds by integer division.
                        timeStart = (date.getTime() / 1000) + "";
                    } else {
                        // For the end, 86399 seconds (one day minus one second) are added to the
                        // picked instant. Evaluation runs left to right, so the numbers are summed
                        // before the empty string turns the result into text, e.g. 1000 becomes
                        // "87399".
                        mTvEndTime.setText(mChangeTime);
                        // end of the selected day
                        timeEnd = (date.getTime() / 1000) + (60 * 60 * 24 - 1) + "";
                    }

                }
            }
        });
    }

    /**
     * Public, so callers may also assign it directly instead of using setOnSelectListener.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }
}
