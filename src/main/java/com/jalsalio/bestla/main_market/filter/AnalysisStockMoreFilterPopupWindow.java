/*
 * A full-screen popup lets the user filter by listing status, company stage and a creation-time
 * range, then sends all three as one encoded string. initPopWindow inflates the layout and wires
 * the reset, commit and label listeners, then calls requestData to fill the three FilterLayouts.
 * The status labels are built locally, while the stage and time-range labels arrive through
 * LocalDbDataUtils callbacks. The time range is shared state: choosing a preset label or picking a
 * date both write timeStartCreate and timeEndCreate, and the commit handler reads them. On commit
 * the three parts are joined with "&&", with "-1" standing for any empty part, and the result goes
 * to OnSelectListener.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class AnalysisStockMoreFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {
    View contentView;
    FilterLayout filter_layout_create;
    /**
     * Range bounds as epoch seconds in decimal strings; empty means no bound. Commit builds the
     * time part only when both are non-empty.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";
    TextView tv_start_time_create, tv_end_time_create;
    TimePickerView pvTime;
    TimePickerView pvTimeCreate;
    /**
     * Preset time ranges from the local database, searched by label id when a label in
     * filter_layout_create is selected. It starts empty, so a selection made before the callback
     * fills it matches nothing.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    private FilterLayout mFilterLayoutIndustry;
    private ArrayList<KeyValueBean> mKeyValueBeans;
    private FilterLayout filter_layout_stage;
    private ArrayList<KeyValueBean> mKeyValueBeansStage;
    private LinearLayout ll_layout1;
    private LinearLayout ll_layout2;
    /**
     * Formats both preset bounds and picked dates for the two time text views, using the default
     * locale and time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String timeStart = "";
    String timeEnd = "";
    /**
     * Receives the committed filter string: null after reset, an empty string when no filter is
     * set, otherwise "status&&stage&&time".
     */
    public OnSelectListener mOnSelectListener;
    private String mTitle;

    public AnalysisStockMoreFilterPopupWindow(Context context, String title) {
        super(context);
        // mTitle is assigned before initPopWindow so it is already set whenever the time-range
        // callback passes it to setTitle.
        mTitle = title;
        initPopWindow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time_create:
                // timeStateCreate tells the picker callback which bound to write, 0 for start and
                // 1 for end. A new picker is built on each click, so its listener reads the value
                // set here.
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
        // The popup is full-screen and focusable. contentView is kept in a field because
        // initTimeMethodCreate passes it to the time picker as its parent.
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_stock_more);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        filter_layout_stage = (FilterLayout) contentView.findViewById(R.id.filter_layout_stage);
        ll_layout1 = (LinearLayout) contentView.findViewById(R.id.ll_layout1);
        ll_layout2 = (LinearLayout) contentView.findViewById(R.id.ll_layout2);

        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);

        filter_layout_create = (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create = (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create = (TextView) contentView.findViewById(R.id.tv_end_time_create);

        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);

        // A touch that reaches the root view, and is not taken by a child, dismisses the popup.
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

        // Selecting a preset copies its bounds into both text views and both time fields. start_at
        // and end_at are seconds, hence the * 1000L before formatting. Only the first bean with a
        // matching id is used.
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isSelect) {
                if (!TextUtil.isEmpty(id)) {
                    for (TimeStampBean entity : mTimeStampDataCreate) {
                        if (id.equals(entity.getId())) {
                            tv_start_time_create.setText(simpleDateFormat.format(entity.getStart_at() * 1000L));
                            tv_end_time_create.setText(simpleDateFormat.format(entity.getEnd_at() * 1000L));
                            timeStartCreate = String.valueOf(entity.getStart_at());
                            timeEndCreate = String.valueOf(entity.getEnd_at());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                // Choosing the "all" label clears the range, so the next commit encodes the time
                // part as "-1".
                if (isAllSelect) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                mFilterLayoutIndustry.reset();
                filter_layout_stage.reset();
                filter_layout_create.reset();
                ll_layout2.setVisibility(View.GONE);
                ll_layout1.setVisibility(View.GONE);
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 确定
                //是否在市  公司阶段 创建时间 分别用 && 做拼接
                String status = "";
                // Checked positions index mKeyValueBeans, and their keys are joined with commas;
                // substring drops the trailing comma. Status is single-check, so key "0" gives "0"
                // and shows ll_layout1, and any other value shows ll_layout2.
                if (mFilterLayoutIndustry.getmCheckedRealPosition() != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer labelStringBuffer = new StringBuffer();
                    for (int position : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        labelStringBuffer.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    status = (labelStringBuffer.toString()).substring(0, labelStringBuffer.toString().length() - 1);
                    if (status != null && status.equals("0")) {
                        ll_layout1.setVisibility(View.VISIBLE);
                        ll_layout2.setVisibility(View.GONE);
                    } else {
                        ll_layout2.setVisibility(View.VISIBLE);
                        ll_layout1.setVisibility(View.GONE);
                    }
                }
                // No status selected is encoded as "-1".
                if (TextUtil.isEmpty(status)) {
                    ll_layout1.setVisibility(View.GONE);
                    ll_layout1.setVisibility(View.GONE);
                    status = "-1";
                }

                String is_list = "";
                // Same joining for stage, but multi-select. For example, checked positions 0 and 2
                // with keys k0 and k2 give "k0,k2". Positions index mKeyValueBeansStage, which is
                // set only when the stage callback returned data.
                if (filter_layout_stage.getmCheckedRealPosition() != null && filter_layout_stage.getmCheckedRealPosition().size() > 0) {
                    StringBuffer labelStringBuffer = new StringBuffer();
                    for (int position : filter_layout_stage.getmCheckedRealPosition()) {
                        labelStringBuffer.append(mKeyValueBeansStage.get(position).getKey() + ",");
                    }
                    is_list = (labelStringBuffer.toString()).substring(0, labelStringBuffer.toString().length() - 1);
                }
                if (TextUtil.isEmpty(is_list)) {
                    is_list = "-1";
                }

                //创建时间
                String createTime = "";
                filter_layout_create.getmCheckedId();
                // Both bounds are needed. A start chosen without an end leaves the time part as
                // "-1".
                if (!TextUtil.isEmpty(timeStartCreate) && !TextUtil.isEmpty(timeEndCreate)) {
                    createTime = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                }
                if (TextUtil.isEmpty(createTime)) {
                    createTime = "-1";
                }

                // Example: status "0" with no stage and no time gives "0&&-1&&-1". Leaving all
                // three unset gives "-1&&-1&&-1", which becomes "".
                String releaseDateParameter = status + "&&" + is_list + "&&" + createTime;

                if (TextUtil.isEmpty(releaseDateParameter) || releaseDateParameter.equals("-1&&-1&&-1")) {
                    releaseDateParameter = "";
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(releaseDateParameter);
                }
            }
        });
        requestData();
    }


    private void requestData() {
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        // Status keys "0" and "1" are the values the commit handler and the status label listener
        // compare against.
        KeyValueBean keyValueBean = new KeyValueBean("0", mContext.getString(R.string.在市));
        KeyValueBean keyValueBean1 = new KeyValueBean("1", mContext.getString(R.string.已退市));
        keyValueBeans.add(keyValueBean);
        keyValueBeans.add(keyValueBean1);
        mKeyValueBeans = keyValueBeans;
        int layoutId = R.layout.item_focus_default_label;
        int spanCount = 4;
        // The English locale uses another item layout and span count -1. The same choice is
        // repeated for the stage and time layouts.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            layoutId = R.layout.item_focus_default_label_en;
            spanCount = -1;
        }
        mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true)
                .setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(layoutId)
                .setTitle(null)
                .setSpanCount(spanCount)
                .setSingleCheck(true)
                .setLayoutDataFromKeyValueBean(keyValueBeans, null);

        // Stage labels are set only for a non-empty result. Otherwise mKeyValueBeansStage stays
        // null and the stage layout keeps no labels.
        LocalDbDataUtils.getInstance().getEventStageData(mContext, new LocalDbDataUtils.OnGetEventStageDataListener() {
            @Override
            public void onEventStageResult(ArrayList<KeyValueBean> keyValueBeans) {
                if (keyValueBeans != null && keyValueBeans.size() > 0) {
                    mKeyValueBeansStage = keyValueBeans;

                    int layoutId = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        layoutId = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    filter_layout_stage.setDefaultShowLines(-1).setIsAddFirstAll(true)
                            .setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(layoutId)
                            .setTitle(null)
                            .setSpanCount(spanCount)
                            .setLayoutDataFromKeyValueBean(keyValueBeans, null);
                }
            }
        });

        // Selecting key "0" shows ll_layout1 and key "1" shows ll_layout2. Deselecting or choosing
        // "all" hides both. The commit handler redoes this choice from the final selection.
        mFilterLayoutIndustry.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isSelect) {
                if (id != null && id.equals("0")) {
                    if (isSelect) {
                        ll_layout2.setVisibility(View.GONE);
                        ll_layout1.setVisibility(View.VISIBLE);
                    } else {
                        ll_layout2.setVisibility(View.GONE);
                        ll_layout1.setVisibility(View.GONE);
                    }

                }
                if (id != null && id.equals("1")) {
                    if (isSelect) {
                        ll_layout2.setVisibility(View.VISIBLE);
                        ll_layout1.setVisibility(View.GONE);
                    } else {
                        ll_layout2.setVisibility(View.GONE);
                        ll_layout1.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onAllSelectChange(boolean isAllSelect) {
                if (isAllSelect) {
                    ll_layout2.setVisibility(View.GONE);
                    ll_layout1.setVisibility(View.GONE);
                }
            }
        });

        // Only the time-stamp result is used. Each preset becomes an id/name label, and the ids
        // are later matched back in the label listener above.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> timeStamp) {
                if (timeStamp == null) {
                    return;
                }
                mTimeStampDataCreate = timeStamp;
                ArrayList<IdNameBean> timeIdNameBeans = new ArrayList<>();
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    timeIdNameBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }
                int layoutId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layoutId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                filter_layout_create.setDefaultShowLines(-1).setIsAddFirstAll(true)
                        .setAllSelectorName(mContext.getString(R.string.不限)).setItemLayoutResId(layoutId)
                        .setTitle(mTitle)
                        .setSpanCount(spanCount)
                        .setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(timeIdNameBeans, null);
            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> screenItemsData) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> timeStampBeans) {

            }
        });
    }

    private int timeState;
    private int timeStateCreate;

    //创建时间
    private void initTimeMethodCreate() {
        // The picker is rebuilt on each click, attached to contentView, shows year-month-day and
        // starts at the current date. lineSpacingMultiplier is a static field, so it also applies
        // to other WheelViews.
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2.0f;
        Calendar calendar = Calendar.getInstance();
        pvTimeCreate.setTime(calendar.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String stime = simpleDateFormat.format(date);
                    // Picked dates are stored as epoch seconds (getTime() / 1000) so they match
                    // the preset bounds' unit.
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(stime);
                        timeStartCreate = date.getTime() / 1000 + "";
                    } else {
                        tv_end_time_create.setText(stime);
                        //加一天86400减一秒，变成23：59：59
                        timeEndCreate = date.getTime() / 1000 + 86400 - 1 + "";
                    }
                }
            }
        });

    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * ids is null on reset, an empty string for no filter, otherwise the "&&"-joined string built
     * on commit.
     */
    public interface OnSelectListener {
        void OnCommit(String ids);
    }
}
