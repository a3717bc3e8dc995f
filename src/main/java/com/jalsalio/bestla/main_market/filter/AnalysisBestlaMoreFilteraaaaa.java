/*
 * Full-screen popup with two filter groups: a type group built from three fixed key/value options,
 * and a single-choice date group whose preset ranges arrive from LocalDbDataUtils, plus start and
 * end fields that open a date picker. Choosing a preset or picking dates stores epoch seconds in
 * timeStartCreate and timeEndCreate. The fields' text shows those values as yyyy-MM-dd. Commit
 * joins the checked type keys and the range into one string for the OnSelectListener. Reset clears
 * both groups and sends null.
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
 * 更多筛选  根据日期创建时间筛选
 */
public class AnalysisBestlaMoreFilteraaaaa extends BasePopupWindow implements View.OnClickListener {
    View contentView;
    /**
     * Used only for the text shown in the two fields; the values passed on are epoch-second
     * strings, not these formatted dates.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    FilterLayout filter_layout_create;
    TextView tv_start_time_create;
    TextView tv_end_time_create;
    private FilterLayout mFilterLayoutIndustry;

    /**
     * Epoch seconds as a string, or "" while unset; commit sends a range only when both this and
     * timeEndCreate are non-empty.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";
    public OnSelectListener mOnSelectListener;
    // 0 选择开始时间, 1 选择结束时间
    private int timeStateCreate;
    /**
     * Rebuilt on every tap of a date field, so each picker opens on today's date rather than the
     * last pick.
     */
    TimePickerView pvTimeCreate;
    /**
     * Stays empty until the local data callback replaces it, and preset label selections search
     * only this list.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    private String mTitle;
    /**
     * Indexed by the real checked positions of mFilterLayoutIndustry on commit, so its order must
     * match the list given to that layout.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;


    public AnalysisBestlaMoreFilteraaaaa(Context context, String title) {
        super(context);
        // mTitle is set before initPopWindow because requestData's callback reads it for the date
        // group's title.
        this.mTitle = title;
        initPopWindow();
    }


    @Override
    public void onClick(View v) {
        // Both branches set timeStateCreate before building the picker, because the picker's
        // select callback reads it to decide which field to fill.
        int i = v.getId();
        if (i == R.id.tv_end_time_create) {  // 结束时间
            timeStateCreate = 1;
            initTimeMethodCreate();
            if (pvTimeCreate != null) {
                pvTimeCreate.show();
            }
        } else if (i == R.id.tv_start_time_create) {  // 开始时间
            timeStateCreate = 0;
            initTimeMethodCreate();
            if (pvTimeCreate != null) {
                pvTimeCreate.show();
            }
        }
    }


    public void initPopWindow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        contentView = DeprecatedUtils.inflateWithNullRoot(inflater, R.layout.popup_analysis_bestla_more11111111);
        this.setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);
        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);
        // A touch that reaches contentView itself dismisses the popup; returning false leaves the
        // event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });


        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // isChecked is not consulted. A preset's start_at and end_at are seconds,
                // multiplied by 1000L into milliseconds for Date; for example, 86400 becomes
                // 86,400,000 ms, and it is formatted in the device time zone. Preset end values
                // are stored as given, without the end-of-day adjustment the picker applies.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean bean : mTimeStampDataCreate) {
                        if (id.equals(bean.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(new Date(bean.getStart_at() * 1000L)));
                            tv_end_time_create.setText(simpleDateFormat.format(new Date(bean.getEnd_at() * 1000L)));
                            timeStartCreate = String.valueOf(bean.getStart_at());
                            timeEndCreate = String.valueOf(bean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Choosing the all option clears the displayed dates and both stored values, so
                // commit then sends "-1" for the range.
                if (isSelect) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });


        // 重置
        btnReset.setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    mFilterLayoutIndustry.reset();
                filter_layout_create.reset();
                if (mOnSelectListener != null) {
                    // The listener gets null here, which callers can tell apart from the "" a
                    // commit with nothing chosen produces.
                    mOnSelectListener.OnCommit(null);
                }

            }
        });



        // 确定
        btnCommit.setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 独角兽类型
                String IndustyKey = "-1";
                // With nothing checked, IndustyKey stays "-1".
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer keyBuffer = new StringBuffer();

                    for (int integer : mFilterLayoutIndustry.getmCheckedRealPosition()){
                        KeyValueBean bean = mKeyValueBeans.get(integer);
                        keyBuffer.append(bean.getKey() + ",");
                    }
                    // Drops the trailing comma, so checked positions 0 and 2 give "exist,quit,"
                    // and then "exist,quit".
                    IndustyKey = keyBuffer.toString().substring(0, keyBuffer.toString().length() - 1);
                }

                filter_layout_create.getmCheckedId();

                String funding_at = "-1";
                // A range is sent only when both ends are set. With one or no end, "-1" marks the
                // unset part, as for an unchecked type.
                if (!TextUtil.isEmpty(timeStartCreate) && !TextUtil.isEmpty(timeEndCreate)) {
                    String timeStr = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                    funding_at = timeStr;
                }
                // For example, only "new" checked and no full range gives "new&&-1".
                String strAll = IndustyKey + "&&" + funding_at;
                // With both parts unset, the listener gets "" rather than "-1&&-1".
                if (strAll.equals("-1&&-1")) {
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
     * The type group is filled at once from fixed data. The date group is filled only in
     * onGetTimeStampResult; the other two callbacks ignore their data.
     */
    private void requestData() {
        ArrayList<KeyValueBean> list = new ArrayList<>();
        KeyValueBean bean1 = new KeyValueBean("exist", mContext.getString(R.string.历史存量独角兽));
        KeyValueBean bean2 = new KeyValueBean("new", mContext.getString(R.string.新晋独角兽));
        KeyValueBean bean3 = new KeyValueBean("quit", mContext. getString(R.string.退出独角兽));

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);

        mKeyValueBeans = list;
        int layoutId;
        int spanCount;
        // In an English locale items use the single-line layout with spanCount -1; any other
        // language uses the two-column layout.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            layoutId = R.layout.item_focus_default_label_en;// 单行样式
            spanCount = -1;

        } else {
            layoutId = R.layout.item_focus_default_label;// 双行样式
            spanCount = 2;

        }
        // The type group gets no title and a leading all option named from R.string.不限.
        mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext. getString(R.string.不限)).setItemLayoutResId(layoutId).setTitle(null).setSpanCount(spanCount).setLayoutDataFromKeyValueBean(list, null);


        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reportDataOrigin) {
            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampData) {

                // Null data leaves the date group empty and keeps the previous preset list.
                if (timeStampData == null) return;

                mTimeStampDataCreate = timeStampData;
                ArrayList<IdNameBean> beanArrayList = new ArrayList<IdNameBean>();
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    // Each preset's id is what onLabelSelectChange later matches against getId().
                    IdNameBean idNameBean = new IdNameBean(timeStampBean.getId(), timeStampBean.getName());
                    beanArrayList.add(idNameBean);
                }
                int layoutId = R.layout.item_focus_default_label;// 双行样式
                int spanCount = 2;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutId = R.layout.item_focus_default_label_en;// 单行样式
                    spanCount = -1;

                }
                // Unlike the type group, this group is single-choice and carries the title passed
                // to the constructor.
                filter_layout_create.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext. getString(R.string.不限)).setItemLayoutResId(layoutId).setTitle(mTitle).setSpanCount(spanCount).setSingleCheck(true).setSingleCheck(true).setLayoutDataFromIdNameBean(beanArrayList, null);
            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> timeStampData) {
            }
        });
    }


    private void initTimeMethodCreate() {
        // The cast requires contentView's root to be a ViewGroup.
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // Assigns through the class name, so it is a static value that applies to every WheelView,
        // not just this picker.
        WheelView.lineSpacingMultiplier = (float) 2.0;
        Calendar calendar_ = Calendar.getInstance();
        pvTimeCreate.setTime(calendar_.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String str = simpleDateFormat.format(date);
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(str);
                        // Start is the picked instant in whole seconds; integer division drops
                        // milliseconds.
                        timeStartCreate = date.getTime() / 1000 + "";
                    } else {
                        // 结束时间取当天最后一秒
                        tv_end_time_create.setText(str);
                        // Adds 24*60*60 - 1 = 86399 seconds to the picked instant, so a pick at
                        // 00:00:00 stores 23:59:59 of that day.
                        timeEndCreate = date.getTime() / 1000 + 60 * 60 * 24 - 1 + "";
                    }
                }
            }
        });

    }


    /**
     * 选择器的点击监听
     */
    public interface OnSelectListener {
        /**
         * time is null after reset, "" when neither a type nor a full date range was chosen,
         * otherwise "type&&range" with "-1" for an unset part; the range is the string built by
         * DataUtils.getFunding_at_String.
         */
        void OnCommit(String time);
    }

    /**
     * Without a listener, commit does nothing visible and reset only clears the two groups.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

}
