/*
 * Full-screen popup that lets the user pick an agency type and two date ranges, then hands the
 * caller one combined filter key. The constructor wires every view in initPopWindow, whose last
 * step, requestData, fills the three FilterLayouts from LocalDbDataUtils callbacks. Each date
 * range is held twice: as yyyy-MM-dd text in two TextViews, and as epoch-second strings
 * (timeStart/timeEnd and timeStartCreate/timeEndCreate). Either a preset label or a TimePickerView
 * writes those strings. The commit button turns them and the checked type positions into the key
 * passed to OnSelectListener.OnCommit, and the reset button sends null instead.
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
import java.util.List;

public class CopmpanyValueMoreFilterPopupWindow1 extends BasePopupWindow implements View.OnClickListener{

    private FilterLayout mFilterLayoutIndustry;
    public OnSelectListener mOnSelectListener;
    /**
     * Agency types from the last non-empty load. Commit reads ids from this list by the checked
     * positions of mFilterLayoutIndustry, so it must line up with the list that layout was built
     * from.
     */
    private ArrayList<IdNameBean> mKeyValueBeans;

    private String mTitle;
    /**
     * 0 when the create-range picker was opened from the start field and 1 from the end field;
     * onTimeSelect reads it to pick which TextView and string to write.
     */
    private int timeStateCreate;
    TextView tv_start_time_create;
    TextView tv_end_time_create;
    TimePickerView pvTimeCreate;
    /**
     * Epoch seconds as decimal strings for the create range. An empty string means unset, and
     * commit uses the range only when both ends are non-empty.
     */
    String timeStartCreate = "";
    String timeEndCreate = "";
    /**
     * Presets for the create range, replaced whole by the load callback; selected label ids are
     * matched against these.
     */
    ArrayList<TimeStampBean> mTimeStampDataCreate = new ArrayList<>();
    FilterLayout filter_layout_create;
    TextView tv_title_2;
    TextView tv_time_title1;
    TextView tv_time3;
    /**
     * Kept so each TimePickerView can be attached to the popup's own root view.
     */
    View contentView;
    FilterLayout mFilterLayoutTime;
    TextView mTvStartTime;
    TextView mTvEndTime;
    /**
     * Same 0/1 start-or-end switch as timeStateCreate, for the valuation range and pvTime.
     */
    private int timeState;
    TimePickerView pvTime;
    /**
     * Shared by both ranges for display only; it formats in the device's default time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String timeStart = "";
    String timeEnd = "";
    ArrayList<TimeStampBean> mTimeStampData = new ArrayList<>();
    /**
     * initPopWindow runs inside the constructor, so no listener exists until setOnSelectListener
     * is called, and until then OnCommit is skipped.
     */
    public CopmpanyValueMoreFilterPopupWindow1(Context context, String title) {
        super(context);
        mTitle = title;
        initPopWindow();
    }

    @Override
    public void onClick(View v) {
        // Each date field first records which end it edits and then builds a fresh picker. The
        // order matters because the picker's callback checks timeState or timeStateCreate only
        // when the user confirms.
        switch (v.getId()){
            case R.id.tv_end_time:
                timeState = 1;
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_end_time_create:
                timeStateCreate = 1;
                initTimeMethodCreate();
                if (pvTimeCreate != null) {
                    pvTimeCreate.show();
                }
                break;
            case R.id.tv_start_time:
                timeState = 0;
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
            default:
                break;
        }
    }

    public void initPopWindow() {
        // Inflated into a local and also stored in the field on the next line, which the pickers
        // later use as their parent.
        View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_analysis_vc_more_1);
        setContentView(this.contentView=contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mFilterLayoutTime = (FilterLayout) contentView.findViewById(R.id.filter_layout_time);
        mFilterLayoutIndustry = (FilterLayout) contentView.findViewById(R.id.filter_layout_industry);
        mTvStartTime = (TextView) contentView.findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) contentView.findViewById(R.id.tv_end_time);
        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);

        filter_layout_create= (FilterLayout) contentView.findViewById(R.id.filter_layout_create);
        tv_start_time_create= (TextView) contentView.findViewById(R.id.tv_start_time_create);
        tv_end_time_create= (TextView) contentView.findViewById(R.id.tv_end_time_create);
        tv_start_time_create.setOnClickListener(this);
        tv_end_time_create.setOnClickListener(this);

        tv_title_2= (TextView) contentView.findViewById(R.id.tv_title_2);
        tv_title_2.setText(mContext.getString(R.string.投资机构类型));

        tv_time_title1= (TextView) contentView.findViewById(R.id.tv_time_title1);
        tv_time_title1.setText(mContext.getString(R.string.估值时间));

        tv_time3= (TextView) contentView.findViewById(R.id.tv_time3);
        tv_time3.setText(mContext.getString(R.string.成立时间));
        // Both alternate titles get text and are then hidden; the time groups get their titles
        // through setTitle in requestData.
        tv_time_title1.setVisibility(View.GONE);
        tv_time3.setVisibility(View.GONE);

        // Touches that no child view consumes reach the root and close the popup. Returning false
        // leaves the event unconsumed.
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
            public void onLabelSelectChange(String id, boolean isSelect) {
                // An empty id returns early. Otherwise the first preset with a matching id fills
                // both text views, with seconds times 1000 for Date, and copies the raw values.
                // For example, start_at 1000 is shown as new Date(1000000) and stored as "1000".
                // If no preset matches, the state is left unchanged.
                if (TextUtil.isEmpty(id)) {
                    return;
                }
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    if (!id.equals(timeStampBean.getId())) {
                        continue;
                    }
                    mTvStartTime.setText(simpleDateFormat.format(new Date(timeStampBean.getStart_at() * 1000L)));
                    mTvEndTime.setText(simpleDateFormat.format(new Date(timeStampBean.getEnd_at() * 1000L)));
                    timeStart = String.valueOf(timeStampBean.getStart_at());
                    timeEnd = String.valueOf(timeStampBean.getEnd_at());
                    break;
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                // Only selecting the all label clears the range; deselecting it leaves the current
                // dates in place.
                if (isSelect) {
                    mTvStartTime.setText("");
                    mTvEndTime.setText("");
                    timeStart = "";
                    timeEnd = "";
                }
            }
        });
        filter_layout_create.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String id, boolean isSelect) {
                // Same lookup as the valuation group, but against mTimeStampDataCreate, writing
                // the create fields.
                if (TextUtil.isEmpty(id)) {
                    return;
                }
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    if (!id.equals(timeStampBean.getId())) {
                        continue;
                    }
                    tv_start_time_create.setText(simpleDateFormat.format(new Date(timeStampBean.getStart_at() * 1000L)));
                    tv_end_time_create.setText(simpleDateFormat.format(new Date(timeStampBean.getEnd_at() * 1000L)));
                    timeStartCreate = String.valueOf(timeStampBean.getStart_at());
                    timeEndCreate = String.valueOf(timeStampBean.getEnd_at());
                    break;
                }
            }

            @Override
            public void onAllSelectChange(boolean isSelect) {
                if (isSelect) {
                    tv_start_time_create.setText("");
                    tv_end_time_create.setText("");
                    timeStartCreate = "";
                    timeEndCreate = "";
                }
            }
        });
        // Resets the three label groups and then reports null. Null is distinct from the empty
        // string that commit sends when nothing is chosen.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterLayoutIndustry.reset();
                mFilterLayoutTime.reset();
                filter_layout_create.reset();

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取机构类型
                String stageCheckId = "";
                // Checked positions index mKeyValueBeans. The ids are comma-joined and the
                // trailing comma is cut: positions [0,2] with ids 5 and 9 give "5,9," and then
                // "5,9".
                List<Integer> mCheckedRealPositionType = mFilterLayoutIndustry.getmCheckedRealPosition();
                if (mCheckedRealPositionType != null && mFilterLayoutIndustry.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int positionType : mFilterLayoutIndustry.getmCheckedRealPosition()) {
                        sb.append(mKeyValueBeans.get(positionType).getId() + ",");
                    }
                    stageCheckId = sb.toString().substring(0, sb.toString().length() - 1);
                }
                // -1 marks an unset part, so the key always has three parts separated by &&.
                if (TextUtil.isEmpty(stageCheckId)) {
                    stageCheckId = "-1";
                }

                //获取估值时间
                String timeCheckId = "";
                mFilterLayoutTime.getmCheckedId();
                // Only the epoch strings decide this part; the label selection counts only through
                // what its listener wrote into them. A range with one end set counts as unset, and
                // DataUtils.getFunding_at_String encodes a complete one.
                if (!TextUtil.isEmpty(timeStart) && !TextUtil.isEmpty(timeEnd)) {
                    timeCheckId = DataUtils.getFunding_at_String(timeStart, timeEnd);
                }
                if (TextUtil.isEmpty(timeCheckId)) {
                    timeCheckId = "-1";
                }

                //获取成立时间
                String type_id = "";
                filter_layout_create.getmCheckedId();
                if (!TextUtil.isEmpty(timeStartCreate) && !TextUtil.isEmpty(timeEndCreate)) {
                    type_id = DataUtils.getFunding_at_String(timeStartCreate, timeEndCreate);
                }
                if (TextUtil.isEmpty(type_id)) {
                    type_id = "-1";
                }

                // Parts are type ids, valuation range and create range, in that order, e.g.
                // "5&&-1&&-1". When all three are -1, the key becomes "" so the caller gets no
                // filter.
                String setKey = stageCheckId + "&&" + timeCheckId + "&&" + type_id;
                if (TextUtil.isEmpty(setKey) || setKey.equals("-1&&-1&&-1")) {
                    setKey = "";
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(setKey);
                }


            }
        });
        // Loading comes last, after every view and listener above exists, because its callbacks
        // fill those FilterLayouts.
        requestData();
    }

    /**
     * Three loads, each with its own callback, fill the three label groups. The second and third
     * make the same call and differ only in which list and layout they fill.
     */
    private void requestData() {
        LocalDbDataUtils.getInstance().getVcAgencyTypeData(mContext, new LocalDbDataUtils.OnGetVcAgencyTypeListener() {
            @Override
            public void onGetTypeResult(ArrayList<IdNameBean> reports) {
                // A null or empty type list leaves mKeyValueBeans and the industry layout
                // untouched.
                if (reports != null && reports.size() > 0) {
                    mKeyValueBeans = reports;

                    int resId = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    // The English locale swaps to the _en item layout and passes a span count of
                    // -1 instead of 4; the same switch repeats for every group.
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        resId = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    // Single check, with a leading all label named by R.string.不限; setTitle(null)
                    // leaves this group without a layout title.
                    mFilterLayoutIndustry.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                            .setItemLayoutResId(resId)
                            .setTitle(null).setSpanCount(spanCount).setSingleCheck(true)
                            .setLayoutDataFromIdNameBean(reports, null);
                }
            }
        });

        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reports) {
                // A null list returns early, while an empty one still reaches
                // setLayoutDataFromIdNameBean.
                if (reports == null) {
                    return;
                }
                mTimeStampData = reports;
                // This local list shadows the field of the same name, so the agency types used at
                // commit are not replaced here. It only maps each preset to an id/name pair for
                // the labels.
                ArrayList<IdNameBean> mKeyValueBeans = new ArrayList<IdNameBean>();
                for (TimeStampBean timeStampBean : mTimeStampData) {
                    mKeyValueBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }

                int resId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    resId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                mFilterLayoutTime.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(resId)
                        .setTitle(mContext.getString(R.string.估值时间)).setSpanCount(spanCount).setSingleCheck(true).setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(mKeyValueBeans, null);

            }

            // The other two callbacks of this listener are not used by this popup and are left
            // empty.
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }
        });

        // Same request as above, applied to the create group with its own preset list, so label
        // lookups for the two ranges stay separate.
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> reports) {
                if (reports == null) {
                    return;
                }
                mTimeStampDataCreate = reports;
                ArrayList<IdNameBean> mKeyValueBeans = new ArrayList<IdNameBean>();
                for (TimeStampBean timeStampBean : mTimeStampDataCreate) {
                    mKeyValueBeans.add(new IdNameBean(timeStampBean.getId(), timeStampBean.getName()));
                }

                int resId = R.layout.item_focus_default_label;
                int spanCount = 4;
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    resId = R.layout.item_focus_default_label_en;
                    spanCount = -1;
                }
                filter_layout_create.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.不限))
                        .setItemLayoutResId(resId)
                        .setTitle(mContext.getString(R.string.成立时间)).setSpanCount(spanCount).setSingleCheck(true)
                        .setLayoutDataFromIdNameBean(mKeyValueBeans, null);

            }

            @Override
            public void onGetReportResult(ArrayList<IdNameBean> reports) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> reports) {

            }
        });
    }

    /**
     * Builds a new picker on every open, starting at the current time, non-cyclic, and attached to
     * contentView.
     */
    private void initTimeMethod() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        // A static assignment, so it sets the line spacing for every WheelView, not only this
        // picker's.
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(false);
        // 时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String timeStr = simpleDateFormat.format(date);
                    if (timeState == 0) {
                        mTvStartTime.setText(timeStr);
                        // The start keeps the picked instant in whole seconds.
                        timeStart = (date.getTime() / 1000) + "";
                    } else {
                        mTvEndTime.setText(timeStr);
                        // The end adds 86399 seconds so the range runs to the last second of that
                        // day's span: a pick at 1000 s gives 87399.
                        timeEnd = ((date.getTime() / 1000) + 24 * 60 * 60 - 1) + "";
                    }
                }
            }
        });
    }
    /**
     * Mirror of initTimeMethod for the create range, driven by timeStateCreate and writing its own
     * fields.
     */
    private void initTimeMethodCreate() {
        pvTimeCreate = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY, (ViewGroup) contentView);
        WheelView.lineSpacingMultiplier = 2f;
        Calendar calendar = Calendar.getInstance();
        pvTimeCreate.setTime(calendar.getTime());
        pvTimeCreate.setCancelable(true);
        pvTimeCreate.setCyclic(false);
        // 时间选择后回调
        pvTimeCreate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (date != null) {
                    String timeStr = simpleDateFormat.format(date);
                    if (timeStateCreate == 0) {
                        tv_start_time_create.setText(timeStr);
                        timeStartCreate = (date.getTime() / 1000) + "";
                    } else {
                        tv_end_time_create.setText(timeStr);
                        timeEndCreate = ((date.getTime() / 1000) + 24 * 60 * 60 - 1) + "";
                    }
                }
            }
        });
    }

    /**
     * Call after construction; until then commit and reset notify no one.
     */
    public void setOnSelectListener(OnSelectListener listener){
        this.mOnSelectListener = listener;
    }
    /**
     * OnCommit gets the combined key, "" when every part is -1, or null after a reset.
     */
    public interface OnSelectListener{
        public void OnCommit(String keyValue);
    }

}
