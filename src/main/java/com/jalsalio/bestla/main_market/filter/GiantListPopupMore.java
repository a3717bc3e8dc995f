/*
 * Shows a full-screen filter popup with up to three sections: industries loaded from the local
 * database, four fixed batches, and time-range presets from the database. The time section also
 * has start and end date fields that a date picker fills. mType decides which of the first two
 * sections are hidden. Picking a preset, picking a date, or choosing the time section's "all"
 * entry updates timeStart and timeEnd, and commit reads them. Commit sends "industry&&batch&&time"
 * with "-1" for any empty part, and reset clears all three layouts and sends null.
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
import com.jalsalio.bestla.main_investment_new.bean.CodeNameBean;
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

public class GiantListPopupMore extends BasePopupWindow implements View.OnClickListener {

    public OnSelectListener mOnSelectListener;
    private FilterLayout mFilterLayoutIndustry;
    private FilterLayout filter_layout_pici;
    /**
     * Industry options built from each CodeNameBean's code and name, and the commit handler maps
     * checked positions into this list.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    View contentView;
    FilterLayout mFilterLayoutTime;
    /**
     * Rebuilt by initTimeMethod on every click on a date field.
     */
    TimePickerView pvTime;

    /**
     * The fixed batch options, with keys "1" to "4", built synchronously in requestData.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans_pici;
    TextView mTvStartTime;
    TextView mTvEndTime;
    /**
     * Formats dates for display as year-month-day. The preset handler multiplies seconds by 1000
     * before formatting because format expects milliseconds.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Time presets from the database, looked up by id when a preset label is chosen. The list is
     * empty until the callback delivers it.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();

    /**
     * Epoch seconds as decimal strings. An empty string means that end of the range is unset.
     */
    String timeStart = "";
    String timeEnd = "";
    private int timeState;//0是开始时间 1是结束时间
    private String mTitle;
    private int mType = 0;

    /**
     * title becomes the heading of the time section, and type selects which sections are hidden.
     */
    public GiantListPopupMore(Context context, String title, int type) {
        super(context);
        mTitle = title;
        mType = type;
        initPopWindow();
    }

    @Override
    public void onClick(View v) {
        // Both date fields share this handler. timeState records which field the next picked date
        // goes to, and a fresh picker is then built and shown.
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            timeState = 0;
            initTimeMethod();
            if (pvTime != null) {
                pvTime.show();
            }
        } else if (id == R.id.tv_end_time) {
            timeState = 1;
            initTimeMethod();
            if (pvTime != null) {
                pvTime.show();
            }
        }
    }

    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_list_giant_more);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        filter_layout_pici = (FilterLayout) contentView.findViewById(R.id.filter_layout_pici);
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView mResetTv = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView mCommitTv = (TextView) contentView.findViewById(R.id.btn_commit);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);

        // 按类型隐藏行业或批次筛选
        if (mType == 1) {
            // Type 1 hides the batch section, types 0 and 2 hide industry, and type 4 hides both.
            // Any other value, such as 3, keeps both visible.
            filter_layout_pici.setVisibility(View.GONE);
        } else if (mType == 2 || mType == 0) {
            mFilterLayoutIndustry.setVisibility(View.GONE);
        } else if (mType == 4) {
            mFilterLayoutIndustry.setVisibility(View.GONE);
            filter_layout_pici.setVisibility(View.GONE);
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

        // Finds the first preset whose id equals the selected id and fills both fields and both
        // times from its start_at and end_at. For example, 86400 s is formatted from 86,400,000
        // ms. An empty id or an id with no match changes nothing.
        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String creatTimeRelId, boolean isChecked) {
                if (!TextUtil.isEmpty(creatTimeRelId)) {
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        if (creatTimeRelId.equals(timeStampBean.getId())) {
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
            public void onAllSelectChange(boolean isSelect) {
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });

        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all three layouts, including hidden ones, then reports null rather than a
                // "-1&&-1&&-1" string.
                mFilterLayoutIndustry.reset();
                filter_layout_pici.reset();
                mFilterLayoutTime.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        mCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //行业
                String mIndustryLabel = "";
                // Builds the comma-joined industry keys, and an empty result becomes "-1".
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer dbLabelBuffer = new StringBuffer();
                    for (int dbLabelCheck : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        dbLabelBuffer.append(mKeyValueBeans.get(dbLabelCheck).getKey() + ",");
                    }
                    mIndustryLabel = dbLabelBuffer.toString().substring(0, dbLabelBuffer.toString().length() - 1);
                }
                if (TextUtil.isEmpty(mIndustryLabel)) {
                    mIndustryLabel = "-1";
                }
                //入选批次
                String mZhongbaoquanzizhi = "";
                // Uses the same join over the batch keys, so batches 1 and 3 give "1,3", and no
                // selection gives "-1".
                if (filter_layout_pici.getmCheckedRealPosition() != null && filter_layout_pici.getmCheckedRealPosition().size() > 0) {
                    StringBuffer dbLabelBuffer = new StringBuffer();
                    for (int dbLabelCheck : filter_layout_pici.getmCheckedRealPosition()) {
                        dbLabelBuffer.append(mKeyValueBeans_pici.get(dbLabelCheck).getKey() + ",");
                    }
                    mZhongbaoquanzizhi = dbLabelBuffer.toString().substring(0, dbLabelBuffer.toString().length() - 1);
                }
                if (TextUtil.isEmpty(mZhongbaoquanzizhi)) {
                    mZhongbaoquanzizhi = "-1";
                }


                mFilterLayoutTime.getmCheckedId();
                String funding_at_String = "";
                // The time part is built only when both ends are set. A lone start or end, or an
                // empty helper result, becomes "-1".
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    funding_at_String = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (TextUtil.isEmpty(funding_at_String)) {
                    funding_at_String = "-1";
                }
                if (mOnSelectListener != null) {
                    // For example, with no industry, batches 1 and 3, and no time, the listener
                    // receives "-1&&1,3&&-1".
                    mOnSelectListener.OnCommit(mIndustryLabel + "&&" + mZhongbaoquanzizhi + "&&" + funding_at_String);
                }
            }
        });
        requestData();
    }

    /**
     * 获取筛选项数据
     */
    private void requestData() {

        // Arrives through a callback, and a null list leaves the industry section unfilled. The
        // section allows multiple checks and uses the _en item layout with span -1 in every
        // locale.
        LocalDbDataUtils.getInstance().getMerchantsIndustryData(mContext, new LocalDbDataUtils.OnGetMerchantsIndustryListener() {
            @Override
            public void onIndustryDataResult(ArrayList<CodeNameBean> reports) {
                if (reports != null) {
                    ArrayList<KeyValueBean> dbTypeData = new ArrayList<>();
                    for (int i = 0; i < reports.size(); i++) {
                        dbTypeData.add(new KeyValueBean(reports.get(i).getCode(), reports.get(i).getName()));
                    }
                    mKeyValueBeans = dbTypeData;

                    mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                            .setSingleCheck(false)
                            .setItemLayoutResId(R.layout.item_focus_default_label_en)
                            .setTitle(mContext.getString(R.string.国民经济行业))
                            .setSpanCount(-1)
                            .setLayoutDataFromKeyValueBean(dbTypeData, null);
                }
            }
        });

        // Built synchronously, unlike the two database-backed sections. It uses 3 columns, or the
        // _en layout with span -1 in English.
        mKeyValueBeans_pici = new ArrayList<>();
        mKeyValueBeans_pici.add(new KeyValueBean("1", mContext.getString(R.string.第一批)));
        mKeyValueBeans_pici.add(new KeyValueBean("2", mContext.getString(R.string.第二批)));
        mKeyValueBeans_pici.add(new KeyValueBean("3", mContext.getString(R.string.第三批)));
        mKeyValueBeans_pici.add(new KeyValueBean("4", mContext.getString(R.string.第四批)));
        int item_layout_id = R.layout.item_focus_default_label;
        int spanCount = 3;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            item_layout_id = R.layout.item_focus_default_label_en;
            spanCount = -1;
        }
        filter_layout_pici.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                .setSingleCheck(false)
                .setItemLayoutResId(item_layout_id)
                .setTitle(mContext.getString(R.string.认定批次))
                .setSpanCount(spanCount)
                .setLayoutDataFromKeyValueBean(mKeyValueBeans_pici, null);
        // Only the timestamp callback fills anything here, and the other two callbacks are left
        // empty.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reports) {
                if (reports != null) {
                    mTimeStampData = reports;
                    ArrayList<IdNameBean> dbTypeData = new ArrayList<>();
                    for (TimeStampBean timeStampBean : mTimeStampData) {
                        dbTypeData.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                    }
                    int item_layout_id = R.layout.item_focus_default_label;
                    // Uses 4 columns, or the _en layout with span -1 in English, and allows a
                    // single check under the title passed to the constructor.
                    int spanCount = 4;
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        item_layout_id = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }

                    mFilterLayoutTime.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                            .setItemLayoutResId(item_layout_id)
                            .setTitle(mTitle)
                            .setSpanCount(spanCount)
                            .setSingleCheck(true)
                            .setLayoutDataFromIdNameBean(dbTypeData, null);
                }
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }
        });
    }

    /**
     * Builds a new picker attached to contentView, starting at the current date and not cyclic.
     * lineSpacingMultiplier is assigned through the class, so it is a static field shared beyond
     * this picker.
     */
    private void initTimeMethod() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date == null) {
                    return;
                } else {
                    String textTime = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(textTime);
                        // The start time is stored as whole seconds of the picked date.
                        timeStart = date.getTime() / 1000 + "";
                    } else {
                        // For example, a picked time of 1,000,000 s stores an end of 1,086,399,
                        // which is 24·60·60 − 1 = 86,399 s added.
                        mTvEndTime.setText(textTime);
                        // 结束时间取当天最后一秒
                        timeEnd = (date.getTime() / 1000) + 24 * 60 * 60 - 1 + "";

                    }
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * OnCommit receives null on reset, and otherwise the three parts joined by "&&".
     */
    public interface OnSelectListener {
        void OnCommit(String roundLabel);
    }
}
