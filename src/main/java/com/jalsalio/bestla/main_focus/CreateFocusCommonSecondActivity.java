/*
 * Second step of a flow that collects round (Lunci), area, city and time filters and saves the
 * chosen round and area ids and names to preferences. It then opens CreateFocusCommonThirdActivity
 * with the same info type. onCreate sets up the area layout from two fixed entries and wires every
 * layout's listener. getTimePost and requestData fill the time, round and city layouts through
 * LocalDbDataUtils callbacks. The listeners update per-layout counters that calculateCount sums
 * into the selected-tags text. The start and end date views open a date picker whose choice is
 * shown as text and kept as epoch seconds.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateFocusCommonSecondActivity extends BaseActivity {

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.filter_layout_lunci)
    FilterLayout mFilterLayoutLunci;
    @BindView(R.id.filter_layout_area)
    FilterLayout mFilterLayoutArea;
    @BindView(R.id.filter_layout_city)
    FilterLayout mFilterLayoutCity;
    @BindView(R.id.filter_layout_time)
    FilterLayout mFilterLayoutTime;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;

    /**
     * These starting values feed the calculateCount call at the end of onCreate, which shows 1 + 1
     * + 0 + 0 = 2 before any listener has fired.
     */
    private int selectLunciCount = 1;
    private int selectCityCount;
    private int selectAreaCount = 1;
    private int selectTimeCount = 0;

    /**
     * Holds two fixed entries with keys "0" and "1", in that order. onNextStepClick treats area
     * position 1 as the key-"1" entry.
     */
    ArrayList<KeyValueBean> mAreaFatherData = new ArrayList<>();

    /**
     * Replaced by the getTimePost callback. The time listener searches it by id to fill the start
     * and end texts.
     */
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    /**
     * City list from getOnlyCity. onNextStepClick indexes it with the city layout's checked real
     * positions, so its order must match the list given to that layout.
     */
    ArrayList<IdNameBean> mAreaData = new ArrayList<>();
    /**
     * Stage list from getStageData. onNextStepClick indexes it with the round layout's checked
     * real positions.
     */
    ArrayList<KeyValueBean> mLunciData = new ArrayList<>();

    /**
     * Read from the "info_type" extra and passed unchanged to the third activity.
     */
    private int mInfoType;

    /**
     * Puts infoType under "info_type", the same key onCreate reads back.
     */
    public static void intentTo(Context context, int infoType) {
        Intent intent = new Intent(context, CreateFocusCommonSecondActivity.class);
        intent.putExtra("info_type", infoType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_check_hangye_second);
        // Must follow setContentView, or the bound views cannot be found and the @BindView fields
        // stay null.
        ButterKnife.bind(this);

        // Falls back to 1 when the starting intent carries no "info_type" extra.
        mInfoType = getIntent().getIntExtra("info_type", 1);

        mAreaFatherData.add(new KeyValueBean("0", mContext.getString(R.string.中国)));
        mAreaFatherData.add(new KeyValueBean("1", mContext.getString(R.string.海外)));
        int itemResId;
        int spanCount;
        // The English locale uses the _en item layout with span count -1; any other locale uses
        // the default item with a span count of 4. The same choice is repeated for the round, city
        // and time layouts.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            itemResId = R.layout.item_focus_default_label_en;
            spanCount = -1;
        } else {
            itemResId = R.layout.item_focus_default_label;
            spanCount = 4;
        }
        // A single-check layout with a leading "all" item, built from the two fixed area entries.
        mFilterLayoutArea.setDefaultShowLines(-1)
                .setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限))
                .setItemLayoutResId(itemResId)
                .setTitle(mContext.getString(R.string.公司地区))
                .setSpanCount(spanCount)
                .setSingleCheck(true)
                .setLayoutDataFromKeyValueBean(mAreaFatherData, null);
        mFilterLayoutArea.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // Checking key "0" shows the city layout. Unchecking it hides the layout, zeroes
                // the city counter and resets its selection, so hidden cities are neither counted
                // nor saved.
                if (id.equals("0")) { //中国
                    if (isChecked) {
                        mFilterLayoutCity.setVisibility(View.VISIBLE);
                    } else {
                        mFilterLayoutCity.setVisibility(View.GONE);
                        selectCityCount = 0;
                        mFilterLayoutCity.reset();
                    }
                }
                // Checking key "1" hides and clears the city layout. Unchecking it shows the city
                // layout again with an empty selection.
                if (id.equals("1")) { //海外
                    if (isChecked) {
                        mFilterLayoutCity.setVisibility(View.GONE);
                        selectCityCount = 0;
                        mFilterLayoutCity.reset();
                    } else {
                        mFilterLayoutCity.setVisibility(View.VISIBLE);
                        selectCityCount = 0;
                        mFilterLayoutCity.reset();
                    }
                }
                // The area count is read back from the layout rather than incremented, so it
                // matches what the layout holds after each toggle.
                selectAreaCount = mFilterLayoutArea.getmCheckedId().size();
                calculateCount();
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Selecting "all" counts as one area tag and zeroes and hides the city layout.
                // Deselecting it leaves zero area tags.
                if (!isSelect) {
                    selectAreaCount = 0;
                } else {
                    selectAreaCount = 1;
                    selectCityCount = 0;
                    mFilterLayoutCity.setVisibility(View.GONE);
                }
                calculateCount();
            }
        });

        mFilterLayoutTime.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // Looks up the bean whose id matches the checked label. Its start_at and end_at
                // are treated as seconds and multiplied by 1000L to get milliseconds, with the L
                // keeping the product in long arithmetic. The loop stops at the first match.
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean datum : mTimeStampData) {
                        if (id.equals(datum.getId())) {
                            mTvStartTime.setText(simpleDateFormat.format(datum.getStart_at() * 1000L));
                            mTvEndTime.setText(simpleDateFormat.format(datum.getEnd_at() * 1000L));
                            return;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Choosing "all" clears both date texts; deselecting it leaves them as they are.
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                }
            }
        });

        mFilterLayoutLunci.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // Counts the checked round ids; the round layout is not single-check, so this can
                // exceed 1.
                selectLunciCount = mFilterLayoutLunci.getmCheckedId().size();
                calculateCount();
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // The "all" item counts as one tag when selected and zero when not.
                if (!isSelect) {
                    selectLunciCount = 0;
                } else {
                    selectLunciCount = 1;
                }
                calculateCount();
            }
        });
        mFilterLayoutCity.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isChecked) {
                // City count follows the checked ids, so checking three cities gives 3.
                selectCityCount = mFilterLayoutCity.getmCheckedId().size();
                calculateCount();
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                if (!isSelect) {
                    selectCityCount = 0;
                } else {
                    selectCityCount = 1;
                }
                calculateCount();
            }
        });
        // These two calls fill the layouts when their callbacks return. The zero written next is
        // replaced at once by calculateCount's sum of the starting counters.
        getTimePost();
        requestData();
        mTvSelectCount.setText(mContext.getString(R.string.已选择0个标签, 0));
        calculateCount();
    }

    /**
     * Loads stages into the round layout and cities into the city layout, keeping each list for
     * the position lookups in onNextStepClick.
     */
    private void requestData() {
        LocalDbDataUtils.getInstance().getStageData(this, new LocalDbDataUtils.OnGetStageDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<KeyValueBean> keyValueBeans) {
                mLunciData = keyValueBeans;
                int itemResId;
                int spanCount;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    itemResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                } else {
                    itemResId = R.layout.item_focus_default_label;
                    spanCount = 4;
                }
                // This round layout is not set to single-check, unlike the area and time layouts,
                // so several rounds can be saved together.
                mFilterLayoutLunci.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(itemResId)
                        .setTitle(mContext.getString(R.string.选择轮次))
                        .setSpanCount(spanCount)
                        .setLayoutDataFromKeyValueBean(mLunciData, null);
            }
        });
        LocalDbDataUtils.getInstance().getOnlyCity(this, new LocalDbDataUtils.OnGetCityOnlyListener() {
            @Override
            public void onCityOnlyDataResult(ArrayList<IdNameBean> data) {
                mAreaData = data;
                int itemResId;
                int spanCount;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    itemResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                } else {
                    itemResId = R.layout.item_focus_default_label;
                    spanCount = 4;
                }
                // The city layout gets a null title and, like the round layout, allows several
                // checked items.
                mFilterLayoutCity.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(itemResId)
                        .setTitle(null)
                        .setSpanCount(spanCount)
                        .setLayoutDataFromIdNameBean(mAreaData, null);
            }
        });
    }

    /**
     * Sums the four counters into the formatted tag-count string; for example, 2 rounds, 1 area, 3
     * cities and 0 time give 6.
     */
    private void calculateCount() {
        int selectCount = selectLunciCount + selectAreaCount + selectCityCount + selectTimeCount;
        mTvSelectCount.setText(mContext.getString(R.string.已选择0个标签, selectCount));
    }

    /**
     * Both date views share this handler. timeState is set before the picker is built, because
     * onTimeSelect reads it later to decide which field receives the date.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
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
        }
    }

    //----------------------------------时间段选择通用方法--------------------------------------//
    int timeState;//0表示开始时间  1表示结束时间
    /**
     * Replaced by initTimeMethod on every date-view click, so each click shows a fresh picker.
     */
    TimePickerView pvTime;
    /**
     * Cleared after a manual date pick when non-null.
     */
    List<Integer> mTimeChecked;          //选中的获投时间的positipon
    String timeStart = ""; //获投发生开始时间
    String timeEnd = "";   //获投发生结束时间
    /**
     * Shared by the time listener and the picker callback; both render dates as year-month-day.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Only onGetTimeStampResult is used. It maps each TimeStampBean to an IdNameBean with the same
     * id, so the ids the time layout reports match the lookup in its listener. A null result
     * leaves the previous list and layout unchanged.
     */
    public void getTimePost() {
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(this, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStampBeans) {
                if (timeStampBeans == null) {
                    return;
                }
                mTimeStampData = timeStampBeans;

                ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                for (TimeStampBean datum : CreateFocusCommonSecondActivity.this.mTimeStampData) {
                    idNameBeans.add(new IdNameBean(datum.getId(), datum.getName()));
                }
                // Starts from the default item and 4 columns, then switches to the English
                // settings when the locale is "en".
                int itemResId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    itemResId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                // Single-check, so at most one preset period is chosen at a time.
                mFilterLayoutTime.setDefaultShowLines(-1)
                        .setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(itemResId)
                        .setTitle(context.getString(R.string.获投时间))
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(idNameBeans, null);
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }
        });
    }

    //绑定时间选择器
    private void initTimeMethod() {
        //时间选择器
        pvTime = new TimePickerView(CreateFocusCommonSecondActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        // lineSpacingMultiplier is a static field, so this affects every WheelView, not only this
        // picker.
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date each time it is built.
        pvTime.setTime(calendar.getTime());

        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A null date is ignored, leaving both texts and stored times unchanged.
                if (date != null) {
                    String format = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(format);
                        // Stores the picked Date as whole epoch seconds.
                        timeStart = "" + date.getTime() / 1000;
                    } else {
                        mTvEndTime.setText(format);
                        // Adds 24 * 3600 - 1 = 86399 seconds to reach the last second of the
                        // picked day when the Date is at midnight; for example, 86,400,000 ms
                        // becomes 86,400 + 86,399 = 172,799.
                        timeEnd = "" + (date.getTime() / 1000 + 24 * 3600 - 1);
                    }
                    // A manually picked date clears any time-label positions held in mTimeChecked.
                    if (mTimeChecked != null) {
                        mTimeChecked.clear();
                    }
                }
            }
        });
    }
    //----------------------------------时间段选择通用方法--------------------------------------//

    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View view) {
        // Saves the round and area choices as paired id and name lists under preference keys, then
        // opens the third step.
        List<String> selectNames;
        List<String> selectIds;
        //筛选轮次
        selectIds = new ArrayList<>();
        selectNames = new ArrayList<>();
        // Each checked real position indexes mLunciData, so ids and names are stored in the same
        // order under paired keys. If there is no data or no position is checked, both keys are
        // removed so an earlier saved choice does not remain.
        if (mLunciData != null && mLunciData.size() > 0 && mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
            for (Integer integer : mFilterLayoutLunci.getmCheckedRealPosition()) {
                selectNames.add(mLunciData.get(integer).getValue());
                selectIds.add(mLunciData.get(integer).getKey());
            }
            FocusUtils.setSelectIdsFromList(this, selectIds, "sp_hangye_lunci_checked");
            FocusUtils.setSelectIdsFromList(this, selectNames, "sp_hangye_lunci_checked_name");
        } else {
            SpUtil.removePreference(this, "sp_hangye_lunci_checked_name");
            SpUtil.removePreference(this, "sp_hangye_lunci_checked");
        }
        //筛选地区
        if (mFilterLayoutArea.getmCheckedRealPosition() != null && mFilterLayoutArea.getmCheckedRealPosition().size() > 0) {
            // Fresh lists so the round entries just saved are not mixed into the area lists.
            selectIds = new ArrayList<>();
            selectNames = new ArrayList<>();
            //选择的海外则直接保存海外的ID和名称
            if (mFilterLayoutArea.getmCheckedRealPosition().get(0) == 1) {
                selectIds.add("7078");
                selectNames.add(mContext.getString(R.string.海外));
            } else {
                // Otherwise the checked cities are saved, for example positions 0 and 2 give two
                // ids and two names. With no city checked, the fixed id "7066" and the key-"0"
                // label are saved instead.
                if (mAreaData != null && mAreaData.size() > 0 && mFilterLayoutCity.getmCheckedRealPosition() != null && mFilterLayoutCity.getmCheckedRealPosition().size() > 0) {
                    for (Integer integer : mFilterLayoutCity.getmCheckedRealPosition()) {
                        selectNames.add(mAreaData.get(integer).getName());
                        selectIds.add(mAreaData.get(integer).getId());
                    }
                } else {
                    selectIds.add("7066");
                    selectNames.add(mContext.getString(R.string.中国));
                }
            }

            // Same paired-key storage as the rounds, with ids and names kept in parallel order.
            FocusUtils.setSelectIdsFromList(this, selectIds, "sp_hangye_area_checked");
            FocusUtils.setSelectIdsFromList(this, selectNames, "sp_hangye_area_checked_name");
        } else {
            // With no area position checked, both area keys are removed.
            SpUtil.removePreference(this, "sp_hangye_area_checked_name");
            SpUtil.removePreference(this, "sp_hangye_area_checked");
        }
        CreateFocusCommonThirdActivity.intentTo(this, mInfoType);
    }

    @OnClick(R.id.tv_pre_step)
    void onPreStepClick() {
        // Finishing returns to the activity that started this one.
        finish();
    }
}
