/*
 * Shows a full-screen popup of filter choices (investor type, investment rounds and three date
 * ranges) and reports the picks to an OnSelectListener as one string. The constructor inflates the
 * layout and wires every view. It then pre-fills the first date range from a "start~end" string
 * and fills the label groups from LocalDbDataUtils callbacks and a fixed two-entry list. Each date
 * range keeps its bounds in a pair of string fields of epoch seconds, written either by a preset
 * label or by a day picker. Commit joins five fields with "&&", using "-1" for each one left open;
 * reset resets the groups and sends null.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Taps on the six date text views come here through onClick; the reset, commit and hint-icon
 * buttons each use their own anonymous listener.
 */
public class DujiaoshouMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Preset labels for the first date range; picking one copies that preset's bounds into
     * timeStart and timeEnd, found through mTimeStampData by id.
     */
    FilterLayout mFilterLayoutTime;
    private FilterLayout mFilterLayoutIndustry;
    private FilterLayout filter_layout_lunci;
    TextView tv_time_title1;
    TextView mTvStartTime;
    TextView mTvEndTime;
    /**
     * Start and end views for the create and chengli ranges; each shows a yyyy-MM-dd date while
     * the matching string fields hold epoch seconds.
     */
    TextView tv_start_time_chengli,tv_end_time_chengli,tv_start_time_create,tv_end_time_create;
    FilterLayout filter_layout_create,filter_layout_chengli;
    /**
     * Public, and also set through setOnSelectListener; while it is null, reset and commit do
     * nothing beyond the view changes.
     */
    public OnSelectListener mOnSelectListener;
    /**
     * Round entries in display order; a checked position from filter_layout_lunci indexes this
     * list to get the key sent on commit. It stays null until the stage callback delivers a
     * non-empty list.
     */
    private ArrayList<KeyValueBean> lunCiValueBeans;
    /**
     * The two fixed investor-type entries; checked positions of mFilterLayoutIndustry index this
     * list.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;
    /**
     * Which bound the next pick from pvTime writes: 0 for start, any other value for end. onClick
     * sets it just before the picker is shown.
     */
    private int timeState;
    /**
     * Same role as timeState, for the create range and pvTimeCreate.
     */
    private int timeStateCreate;
    View contentView;
    /**
     * A new picker is built on every tap of a first-range date view, so this holds only the latest
     * one.
     */
    TimePickerView pvTime;
    TimePickerView pvTimeCreate;
    /**
     * Bounds of the create and chengli ranges as epoch-second strings; an empty string means that
     * bound is open, and commit sends a range only when both of its bounds are set.
     */
    String timeStartCreate = "", timeEndCreate = "", timeStartChengLi= "", timeEndChengLi= "";
    /**
     * Preset list whose ids match the labels of filter_layout_create; create() replaces it when
     * data arrives.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    /**
     * Shared by all label and picker callbacks to show dates; being a plain SimpleDateFormat it
     * formats in the device's default time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Bounds of the first range; usually epoch seconds, but when pre-filled from mCheckTime they
     * hold the trimmed text of each half as given.
     */
    String timeStart = "";
    String timeEnd = "";
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    ArrayList<TimeStampBean> mTimeChengLi = new ArrayList<>();
    /**
     * Compared with R.string.分析 to decide whether the rounds group is hidden.
     */
    private String mTitle;
    ImageView iv_tishi;
    /**
     * Pre-selected first range in the form "start~end"; empty or null means nothing is pre-filled.
     */
    public String mCheckTime;

    /**
     * All view setup and data loading run here, so mTitle and mCheckTime must be assigned before
     * initPopWindow, which reads both.
     */
    public DujiaoshouMoreFilterPopupWindow(Context context,String mTitle,String checkTime) {
        super(context);
        this.mTitle = mTitle;
        this.mCheckTime = checkTime;
        initPopWindow();
    }

    /**
     * 初始化popwindow
     */
    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_dujiaoshou_more);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        filter_layout_lunci=(FilterLayout) contentView.findViewById(R.id.filter_layout_lunci);
        mTvStartTime = (TextView)contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView)contentView.findViewById(R.id.tv_end_time);
        TextView mTvReset = (TextView)contentView.findViewById(R.id.btn_reset);
        TextView mTvCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
         iv_tishi = (ImageView) contentView.findViewById(R.id.iv_tishi);

        iv_tishi.setOnClickListener(this);
         tv_time_title1 = (TextView) contentView.findViewById(R.id.tv_time_title1);
        // The shared status picks the range title and whether the hint icon shows: current and
        // exist share one title, new and quit each have their own, and null or any other value
        // gets a fourth title with the icon hidden.
        String dujiaoshou_statu = InstanceBean.getInstanceBean().getDujiaoshou_statu();
        if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("current")){
            tv_time_title1.setText(mContext.getString(R.string.时间范围));
            iv_tishi.setVisibility(View.VISIBLE);
        }else if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("exist")){
            tv_time_title1.setText(mContext.getString(R.string.时间范围));
            iv_tishi.setVisibility(View.VISIBLE);
        }else if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("new")){
            tv_time_title1.setText(mContext.getString(R.string.新晋独角兽时间));
            iv_tishi.setVisibility(View.VISIBLE);
        }else if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("quit")){
            tv_time_title1.setText(mContext.getString(R.string.退出独角兽时间));
            iv_tishi.setVisibility(View.VISIBLE);
        }else {
            tv_time_title1.setText(mContext.getString(R.string.成独角兽时间));
            iv_tishi.setVisibility(View.GONE);
        }
        //预选时间格式为 "开始~结束"
        if (!TextUtil.isEmpty(mCheckTime)) {
            // Only an exact "start~end" pair is applied; any other shape leaves both fields blank.
            // The text views and timeStart/timeEnd are filled.
            String[] times = mCheckTime.split("~");
            if (times.length == 2) {
                mTvStartTime.setText(DataUtils.getTime(times[0].trim()));
                mTvEndTime.setText(DataUtils.getTime(times[1].trim()));
                // The fields keep the raw trimmed halves rather than the DataUtils.getTime display
                // form, so commit passes them on unchanged.
                timeStart = times[0].trim();
                timeEnd = times[1].trim();
            }
        }
        // The create and chengli date views are wired like the first range: a tap opens a picker
        // through onClick.
        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);
        filter_layout_chengli = (FilterLayout) contentView.findViewById(R.id.filter_layout_chengli);
        tv_start_time_chengli = (TextView) contentView.findViewById(R.id.tv_start_time_chengli);
        tv_end_time_chengli = (TextView) contentView.findViewById(R.id.tv_end_time_chengli);
        tv_start_time_chengli.setOnClickListener(this);
        tv_end_time_chengli.setOnClickListener(this);



        //根据分析类别确认节点下面是否有投资轮次
        if (mTitle!=null&&mTitle.equals(mContext.getString(R.string.分析))){
            // The group is only hidden; commit still reads its checked positions like any other
            // group.
            filter_layout_lunci.setVisibility(View.GONE);
        }


        // A touch that reaches the content view itself, rather than one a child consumes, closes
        // the window; returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        // Picking a preset looks up the bean with the same id and copies its bounds. start_at and
        // end_at are seconds, so they are multiplied by 1000 for the formatter and stored as
        // seconds, the unit the picker also writes. isSelected is not checked, so every call with
        // an id applies that preset.
        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {

            @Override
            public void onLabelSelectChange(String id, boolean isSelected) {
                if (!TextUtil.isEmpty(id)) {
                    // An id with no matching bean leaves the current bounds as they are.
                    for (TimeStampBean bean : mTimeStampData) {
                        if (id.equals(bean.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(bean.getStart_at() * 1000L));
                            mTvEndTime.setText(simpleDateFormat.format(bean.getEnd_at() * 1000L));
                            timeStart = String.valueOf(bean.getStart_at());
                            timeEnd = String.valueOf(bean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelected) {
                // The all-label clears both shown dates and both bounds, which makes commit send
                // -1 for this range.
                if (isSelected) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        // Same lookup as the first range, against mTimeStampDataCreate and the create fields.
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {

            @Override
            public void onLabelSelectChange(String id, boolean isSelected) {
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean bean : mTimeStampDataCreate) {
                        if (id.equals(bean.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(bean.getStart_at() * 1000L));
                            tv_end_time_create.setText(simpleDateFormat.format(bean.getEnd_at() * 1000L));
                            timeStartCreate = String.valueOf(bean.getStart_at());
                            timeEndCreate = String.valueOf(bean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelected) {
                if (isSelected) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });
        // Same lookup again, against mTimeChengLi and the chengli fields.
        filter_layout_chengli.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {

            @Override
            public void onLabelSelectChange(String id, boolean isSelected) {
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean bean : mTimeChengLi) {
                        if (id.equals(bean.getId())) {
                            tv_start_time_chengli.setText(simpleDateFormat.format(bean.getStart_at() * 1000L));
                            tv_end_time_chengli.setText(simpleDateFormat.format(bean.getEnd_at() * 1000L));
                            timeStartChengLi = String.valueOf(bean.getStart_at());
                            timeEndChengLi = String.valueOf(bean.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelected) {
                if (isSelected) {
                    tv_start_time_chengli.setText("");
                    tv_end_time_chengli.setText("");
                    timeStartChengLi = "";
                    timeEndChengLi = "";
                }
            }
        });
        // Resets the five label groups and then reports null; commit never passes null, so a
        // listener can tell reset apart from a commit with nothing chosen.
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter_layout_lunci.reset();
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                filter_layout_chengli.reset();
                filter_layout_create.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }

            }
        });

        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked positions index lunCiValueBeans and their keys are joined with commas;
                // e.g. positions 0 and 2 over keys "a", "b", "c" give "a,c", and the substring
                // drops the trailing comma.
                String lunCiIds="";
                if (filter_layout_lunci.getmCheckedRealPosition()!=null
                        &&filter_layout_lunci.getmCheckedRealPosition().size()>0){
                    StringBuffer sb = new StringBuffer();
                    for (int i:filter_layout_lunci.getmCheckedRealPosition()){
                        sb.append(lunCiValueBeans.get(i).getKey() + ",");
                    }
                    lunCiIds=sb.toString().substring(0, sb.toString().length() - 1);

                } if (TextUtil.isEmpty(lunCiIds)){
                    lunCiIds="-1";
                }

                // Investor types are built the same way; with both fixed entries checked this
                // gives "1,2".
                String typeIds="";
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null
                        && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        sb.append(mKeyValueBeans.get(i).getKey() + ",");
                    }
                    typeIds = sb.toString().substring(0, sb.toString().length() - 1);

                }
                if (TextUtil.isEmpty(typeIds)){
                    typeIds="-1";
                }

                String willCreatTime = "";
                mFilterLayoutTime.getmCheckedId();
                // A range is sent only when both bounds are set; with one or none set it counts as
                // open and becomes "-1". DataUtils.getFunding_at_String builds the range text from
                // the two bounds.
                if (!TextUtil.isEmpty(timeStart)&& !TextUtil.isEmpty(timeEnd)){
                    willCreatTime = DataUtils.getFunding_at_String(timeStart,timeEnd);
                }
                if (TextUtil.isEmpty(willCreatTime)){
                    willCreatTime="-1";
                }

                //创建时间
                filter_layout_create.getmCheckedId();
                // The create range, built from its own bounds under the same rules.
                String willCreatTime1 = "";
                if (!TextUtil.isEmpty(timeStartCreate)&& !TextUtil.isEmpty(timeEndCreate)){
                    willCreatTime1 = DataUtils.getFunding_at_String(timeStartCreate,timeEndCreate);
                }
                if (TextUtil.isEmpty(willCreatTime1)){
                    willCreatTime1="-1";
                }
                filter_layout_chengli.getmCheckedId();
                // The chengli range, under the same rules.
                String willCreatTime2 = "";
                if (!TextUtil.isEmpty(timeStartChengLi)&& !TextUtil.isEmpty(timeEndChengLi)){
                    willCreatTime2 = DataUtils.getFunding_at_String(timeStartChengLi,timeEndChengLi);
                }
                if (TextUtil.isEmpty(willCreatTime2)){
                    willCreatTime2="-1";
                }



                // The field order is fixed: investor types, first range, create range, rounds,
                // chengli range. E.g. with only types 1 and 2 checked the result is
                // "1,2&&-1&&-1&&-1&&-1".
                String selectString = typeIds+"&&"+willCreatTime+"&&"+willCreatTime1+"&&"+lunCiIds+"&&"+willCreatTime2;
                // When every field is open, the listener gets an empty string instead of five -1
                // values.
                if (TextUtil.isEmpty(selectString)||selectString.equals("-1&&-1&&-1&&-1&&-1")){
                    selectString="";
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectString);
                }
            }
        });

        // Loads the label groups after all their select listeners are attached.
        requestData();

        // Replaces the earlier listener that pointed to this, so taps show a toast chosen by the
        // same status values as the title; any other status shows nothing, matching the icon being
        // hidden in that case.
        iv_tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dujiaoshou_statu = InstanceBean.getInstanceBean().getDujiaoshou_statu();
                if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("current")){
                    MyToastUtils.show(mContext.getString(R.string.选择时间范围的截止时间状态为独角兽));
                }else if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("exist")){
                    MyToastUtils.show(mContext.getString(R.string.在选择时间范围的_初始点_之前成为独角兽_且选择时间范围的_结束点_依然为独角兽));
                }else if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("new")){
                    MyToastUtils.show(mContext.getString(R.string.在时间范围内_通过单次融资事件成为独角兽));
                }else if (dujiaoshou_statu!=null&&dujiaoshou_statu.equals("quit")){
                    MyToastUtils.show(mContext.getString(R.string.时间范围内_存量和新晋独角兽因为某种类型原因不再是独角兽));
                }
            }
        });
    }

    /**
     * Fills the create group from the timestamp list of the screening items; the report and chain
     * callbacks are ignored. A null list leaves both the group and mTimeStampDataCreate as they
     * were.
     */
    private void create() {
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> datas) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> datas) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> datas) {
                if (datas == null) {
                    return;
                }
                // The list is kept so the select listener can map a label id back to its bounds;
                // each label takes its id and name from one bean.
                mTimeStampDataCreate = datas;
                ArrayList<IdNameBean> beens = new ArrayList<>();
                for (TimeStampBean bean : mTimeStampDataCreate) {
                    beens.add(new IdNameBean(bean.getId(), bean.getName()));
                }
                // English uses its own item layout with a span count of -1; every other language
                // uses the default layout with a span count of 4.
                int layoutResId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                // Single choice, with an all-label named by R.string.不限 added ahead of the
                // entries.
                filter_layout_create
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutResId)
                        .setTitle(null)
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(beens, null);
            }
        });
    }
    /**
     * Same as create(), but it fills filter_layout_chengli and mTimeChengLi from the same
     * LocalDbDataUtils call.
     */
    private void chengli() {
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> datas) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> datas) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> datas) {
                if (datas == null) {
                    return;
                }
                mTimeChengLi = datas;
                ArrayList<IdNameBean> beens = new ArrayList<>();
                for (TimeStampBean bean : mTimeChengLi) {
                    beens.add(new IdNameBean(bean.getId(), bean.getName()));
                }
                int layoutResId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                filter_layout_chengli
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutResId)
                        .setTitle(null)
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(beens, null);
            }
        });
    }

    /**
     * 加载数据
     */
    private void requestData() {

        //投资轮次
        LocalDbDataUtils.getInstance().getCompanyStageData(mContext, 1, new LocalDbDataUtils.OnGetEventStageDataListener() {

            // Rounds come from getCompanyStageData with argument 1; null or empty data leaves the
            // group unfilled and lunCiValueBeans null.
            @Override
            public void onEventStageResult(ArrayList<KeyValueBean> datas) {
                if (datas == null || datas.size() <= 0) {
                    return;
                }
                lunCiValueBeans = datas;
                int layoutResId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                // Unlike the date groups, this one gets a title and no setSingleCheck call, so it
                // keeps FilterLayout's own default.
                filter_layout_lunci.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutResId)
                        .setTitle(mContext.getString(R.string.轮次))
                        .setSpanCount(spanCount)
                        .setLayoutDataFromKeyValueBean(lunCiValueBeans, null);
            }
        });



        // The investor types are fixed: keys "1" and "2", which are what commit joins.
        ArrayList<KeyValueBean> beens = new ArrayList<>();
        KeyValueBean bean1 = new KeyValueBean("1", mContext.getString(R.string.大企业创投));
        KeyValueBean bean2 = new KeyValueBean("2", "VC/PE");
        beens.add(bean1);
        beens.add(bean2);
        mKeyValueBeans = beens;
        int layoutResId = R.layout.item_focus_default_label;
        int spanCount = 4;
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            layoutResId = R.layout.item_focus_default_label_en;
            spanCount = -1;
        }
        // Multiple choice, so commit may send "1", "2" or "1,2".
        mFilterLayoutIndustry
                .setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(layoutResId)
                .setTitle(mContext.getString(R.string.投资方类型))
                .setSpanCount(spanCount)
                .setSingleCheck(false)
                .setLayoutDataFromKeyValueBean(beens, null);


        // Presets for the first date range, in the same shape as create() and chengli().
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> datas) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> datas) {

            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> datas) {
                if (datas == null) {
                    return;
                }
                // Kept so that mFilterLayoutTime's select listener can find the bounds for a label
                // id.
                mTimeStampData = datas;
                ArrayList<IdNameBean> beens = new ArrayList<>();
                for (TimeStampBean bean : mTimeStampData) {
                    beens.add(new IdNameBean(bean.getId(), bean.getName()));
                }
                int layoutResId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                mFilterLayoutTime
                        .setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(layoutResId)
                        .setTitle(null)
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(beens, null);
            }
        });

        // The create and chengli groups are filled last, each through its own call for the same
        // screening items.
        create();
        chengli();
    }

    /**
     * 时间选择器
     */
    private void initTimeMethod() {
        // Attached to the content view and starting at the current date; a new picker is made for
        // every tap.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY,((ViewGroup)contentView));
        // lineSpacingMultiplier is a static field, so this affects every WheelView, not only this
        // picker.
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    // 0是开始时间 1是结束时间
                    String timeString = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(timeString);
                        // The start bound is the picked date in whole seconds.
                        timeStart = date.getTime() / 1000 + "";
                    } else {
                        mTvEndTime.setText(timeString);
                        // The end bound adds 86,399 seconds (one day minus one second), so a
                        // picked date at midnight covers that whole day; e.g. 1,700,000,000
                        // becomes 1,700,086,399.
                        timeEnd = (date.getTime() / 1000 + 60 * 60 * 24 - 1) + "";
                    }
                }
            }

        });
    }

    /**
     * Same picker setup for the create range, writing the create text views and bound fields.
     */
    private void initTimeMethodCreate() {
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY,((ViewGroup)contentView));
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTimeCreate.setTime(calendar.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        //时间选择后回调
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    // 0是开始时间 1是结束时间
                    String timeString = simpleDateFormat.format(date);
                    // timeStateCreate is read when the user confirms, not when the picker is
                    // built, so it holds whatever onClick last set.
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(timeString);
                        timeStartCreate = date.getTime() / 1000 + "";
                    } else {
                        tv_end_time_create.setText(timeString);
                        timeEndCreate = (date.getTime() / 1000 + 60 * 60 * 24 - 1) + "";
                    }
                }
            }

        });
    }

    /**
     * Same as initTimeMethod, but it writes the founding-date fields and shows the picker at once.
     */
    private void showTimePickerChengLi(final boolean isStart) {
        // isStart is captured by this picker's listener, so this range needs no shared state
        // field.
        TimePickerView picker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY,((ViewGroup)contentView));
        WheelView.lineSpacingMultiplier = 2f;
        picker.setTime(Calendar.getInstance().getTime());
        picker.setCancelable(true);
        picker.setCyclic(false);
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String timeString = simpleDateFormat.format(date);
                    if (isStart) {
                        tv_start_time_chengli.setText(timeString);
                        timeStartChengLi = date.getTime() / 1000 + "";
                    } else {
                        tv_end_time_chengli.setText(timeString);
                        timeEndChengLi = (date.getTime() / 1000 + 60 * 60 * 24 - 1) + "";
                    }
                }
            }

        });
        // Shown here, while for the other two ranges onClick shows the picker.
        picker.show();
    }

    @Override
    public void onClick(View v) {
        // Each date view sets which bound to write and opens a new picker; iv_tishi was also
        // registered here at first, but no case matches it.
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
            case R.id.tv_start_time_chengli:
                showTimePickerChengLi(true);
                break;
            case R.id.tv_end_time_chengli:
                showTimePickerChengLi(false);
                break;
        }
    }

    /**
     * Replaces any earlier listener; only one receives commits and resets.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * OnCommit receives the joined filter string, an empty string when nothing is chosen, or null
     * after reset.
     */
    public interface OnSelectListener {
        void OnCommit(String selectString);
    }
}
