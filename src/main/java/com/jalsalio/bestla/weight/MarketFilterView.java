/*
 * Shows a row of up to six filter slots, each an rl_filter_N container paired with check_box_N,
 * driven by a FilterTypeBean list given to setFilterType. A tap on a slot runs permission checks
 * and closes any open popup. It then builds that slot's PopupWindow on first use from the bean's
 * type code, fires OnStartClick and shows the popup below ll_root_view. On commit, the slot's
 * selected state is updated, the result string goes into mResultMap under the slot index, and the
 * whole map is sent to OnSelectChangeListener. A checked CheckBox marks an open popup; a selected
 * one marks a slot holding a value.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.video2.utils.DisplayUtils;
import com.jalsalio.bestla.main_market.filter.AnalysisBestlaMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AnalysisCapitalMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AnalysisChampionsMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AnalysisComputerMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AnalysisFilterPopupGiantMore;
import com.jalsalio.bestla.main_market.filter.AnalysisGiantFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AnalysisGvcMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AnalysisStockMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AreaFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.AreaFilterPopupWindowAll;
import com.jalsalio.bestla.main_market.filter.ChampionPiciWindow;
import com.jalsalio.bestla.main_market.filter.CityLabelFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.CommonLabelFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.CompanyGuZhiFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.CopmpanyValueMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.CopmpanyValueMoreFilterPopupWindow1;
import com.jalsalio.bestla.main_market.filter.DujiaoshouMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.EventAnalysisMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;
import com.jalsalio.bestla.main_market.filter.FundFundTypeFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.FundMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.FundVcTypeFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.GiantListPopupMore;
import com.jalsalio.bestla.main_market.filter.GiantListPopupMore5;
import com.jalsalio.bestla.main_market.filter.IndustryFirstLevelFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.IndustryMultiLevelPopupWindow;
import com.jalsalio.bestla.main_market.filter.IndustryMultiLevelPopupWindowNew;
import com.jalsalio.bestla.main_market.filter.IndustryMultiLevelPopupWindowSingle;
import com.jalsalio.bestla.main_market.filter.IndustryMultiLevelPopupWindow_2;
import com.jalsalio.bestla.main_market.filter.IndustryMultiLevelPopupWindow_4;
import com.jalsalio.bestla.main_market.filter.IndustryMultiLevelPopupWindow_5;
import com.jalsalio.bestla.main_market.filter.IndustryTypeFatherPopupWindow;
import com.jalsalio.bestla.main_market.filter.InsuredNumFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.LpFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.MultiLevelPopupWindow;
import com.jalsalio.bestla.main_market.filter.MultiLevelSingleCheckPopupWindow;
import com.jalsalio.bestla.main_market.filter.MultiLevelSingleCheckPopupWindow2;
import com.jalsalio.bestla.main_market.filter.OneFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.OneFilterPopupWindowDujiaoshou;
import com.jalsalio.bestla.main_market.filter.RegisiterCapitalFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.ReportCompanyWindow;
import com.jalsalio.bestla.main_market.filter.ReportTypeFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.RoundFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.StockTypeFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.TimeFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.VcMoreFilterPopupWindow;
import com.jalsalio.bestla.main_market.filter.ZaoqiFilterPopupWindow;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 市场分析 筛选
 */

public class MarketFilterView extends LinearLayout {

    /**
     * Slot N pairs check_box_N with rl_filter_N, and getCheckBoxByIndex and getRootViewByIndex map
     * an index from 0 to 5 onto them. The checked state is toggled by the click handlers and
     * dismiss listeners to follow the popup. The selected state is set from results and preset
     * names. ButterKnife fills these fields in initViews, so they stay null until the layout is
     * inflated and bound.
     */
    @BindView(R.id.check_box_0)
    protected CheckBox check_box_0;
    @BindView(R.id.check_box_1)
    protected CheckBox check_box_1;
    @BindView(R.id.check_box_2)
    protected CheckBox check_box_2;
    @BindView(R.id.check_box_3)
    protected CheckBox check_box_3;
    @BindView(R.id.check_box_4)
    protected CheckBox check_box_4;
    @BindView(R.id.check_box_5)
    protected CheckBox check_box_5;
    /**
     * Common anchor for every slot's popup: each click handler calls showAsDropDown on this view,
     * so a popup opens below the whole filter row, not below the slot that was tapped.
     */
    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view;
    /**
     * Container for the label CheckBoxes inflated by setLabelData; it is made visible only when
     * that method receives a non-empty list.
     */
    @BindView(R.id.ll_label)
    LinearLayout mLlLabel;
    @BindView(R.id.rl_filter_0)
    protected RelativeLayout rl_filter_0;
    @BindView(R.id.rl_filter_1)
    protected RelativeLayout rl_filter_1;
    @BindView(R.id.rl_filter_2)
    protected RelativeLayout rl_filter_2;
    @BindView(R.id.rl_filter_3)
    protected RelativeLayout rl_filter_3;
    @BindView(R.id.rl_filter_4)
    protected RelativeLayout rl_filter_4;
    @BindView(R.id.rl_filter_5)
    protected RelativeLayout rl_filter_5;
    /**
     * Name and type passed to FocusDialog.getUserAuthClickAnalysis when the analysis check runs.
     * Both are set only through setNeedPermissionAnalysis, and mPermissionType keeps its default
     * of 0 unless the three-argument overload is used.
     */
    private String mPermissionName;
    private int mPermissionType;

    /**
     * The fields are public, so a popup can be injected per slot. The click handlers use it
     * instead of building one. setFilterType sets them all back to null.
     */
    public PopupWindow mPopupWindow0;
    public PopupWindow mPopupWindow1;
    public PopupWindow mPopupWindow2;
    public PopupWindow mPopupWindow3;
    public PopupWindow mPopupWindow4;
    public PopupWindow mPopupWindow5;

    /**
     * 点击筛选  回调方法，用于刷新数据之类
     */
    public OnStartClick mOnStartListener;
    /**
     * Fired by a slot click handler after the permission checks pass and just before the popup is
     * shown. It also fires when initPopupWindow gave null, so the host hears about the tap even if
     * nothing opens. It does not fire when a tap closes an open popup.
     */
    public interface OnStartClick {
        void startClick();
    }

    /**
     * Type codes read from FilterTypeBean.getType() and switched on in initPopupWindow, where each
     * code selects a popup class and the bean fields passed to it. The values are not contiguous
     * (38, 48, 321 and 331 sit outside the running order). Every constant here has a matching case
     * there. Values must stay distinct, because two equal case labels in that switch would not
     * compile.
     */
    public static class FilterType {
        /**
         * The only code whose popup is taken ready-made from the bean instead of being constructed
         * by a builder method below.
         */
        public static final int CUSTOMIZE_TYPE = -1;// 自定义样式
        public static final int INDUSTRY_FIRST_LEVEL = 1;// 行业检索   1级
        public static final int INDUSTRY_MULTI_LEVEL = 2;// 行业多级检索，国内3级， 国外2级
        public static final int ROUND = 3;// 轮次筛选
        public static final int AREA = 4;// 地域筛选
        public static final int STRING_LIST = 5;// 简单的List<String>
        public static final int TIME = 6;// 时间筛选 有输入框的
        public static final int AREA_CHINA = 7;// 地域筛选 中国
        public static final int MULTI_LEVEL_VIEW = 8;// 多级筛选
        public static final int LABEL = 9;// 标签筛选
        public static final int CHINA_CITY_LABEL = 10;// 中国城市筛选
        public static final int ROUND_EVENT = 11;// 轮次 事件下的
        public static final int ROUND_COMPANY = 12;// 轮次 公司分析下的
        public static final int REPORT_COMPANY = 13;// 发布企业 公司分析下的
        public static final int FILTER_LP = 14;// 机构 LP
        public static final int MULTI_LEVEL_SINGLE_CHECK_VIEW = 15;//多级单选
        /**
         * Listed beside 15 although its value is out of sequence; only the value matters to the
         * switch, not where it is declared.
         */
        public static final int MULTI_LEVEL_SINGLE_CHECK_VIEW2 = 38;//多级单选
        public static final int REPORT_TYPE = 16;// 分析报告
        public static final int EVENT_ANALYSIS_MORE = 17;// 事件分析 更多筛选
        public static final int EVENT_ANALYSIS_MORE_Computer = 18;// 事件分析更多筛选    电脑
        public static final int EVENT_ANALYSIS_MORE_Capital = 19;// 事件分析更多筛选 资本
        public static final int Giant_industry = 20;//领军级别分析 融资金额
        public static final int Giant_more = 21;//领军级别更多筛选项
        public static final int bestla_more = 22;//Bestla企业项目更多
        public static final int champions_more = 23;//冠军席位更多
        public static final int champions_pici = 24;//冠军批次
        public static final int stock_type = 25;//上市企业股票类型  移动端更多里
        public static final int stock_more = 26;//上市企业更多里   最新财年 ，融资信息，退出信息
        public static final int AREA_PROVINCE = 27;//XXXX省
        public static final int INDUSTRY_MULTI_LEVEL_single = 28; // 行业多级检索 但是单选框
        public static final int registered_capital = 29;// 注册资本
        public static final int insured_num = 30; //参保人数
        public static final int giant_list_more = 31; // 领军级别公司 移动端更多 下的
        /**
         * Like 331 below, this value breaks the numbering and is matched in initPopupWindow like
         * any other code.
         */
        public static final int giant_list_more_21 = 321; // 领军级别公司 移动端更多 下的   PC 端
        public static final int giant_list_more_2 = 32; // 领军级别 投资机构
        public static final int giant_list_more_3 = 33; //行业专家库
        public static final int giant_list_more_5 = 331; //投资机构库
        public static final int industry_type_father = 34; //公司投资机构 行业偏好
        public static final int fund_more = 35; //基金库 偏好 国内
        public static final int fund_vcType = 36; //基金库 基金类型 国内
        public static final int fundType = 37; //基金库 LP类型 国内
        public static final int AREA_PROVINCE_HAVE_ALL = 39; //带全部的省份
        public static final int ZaoQi = 40; //天使轮 早期
        public static final int vc_more = 41; // 机构，CVC
        public static final int company_value_more = 42; // 公司分析
        public static final int company_value_more_1 = 48; // 公司分析  融资金额

        public static final int company_value = 43; // 公司分析
        public static final int merger_status = 44; //公司分析，并购分析 并购状态
        public static final int gvc_time_more = 45;//G&VC
        public static final int project_dujiaoshou_more = 46;//项目分析 bestla独角兽
        public static final int merger_status_dujiaoshou = 47;//项目分析 查询独角兽
        public static final int Three_select = 49;
        public static final int INDUSTRY_MULTI_LEVEL_4 = 50;
        public static final int INDUSTRY_MULTI_LEVEL_5 = 51;
        public static final int Three_two = 52;
    }

    //记录数据
    private Map<Integer, String> mResultMap = new HashMap<>();
    // 筛选类型
    private List<FilterTypeBean> mFilterTypeBeans;
    // 编码提交事件
    private OnSelectChangeListener mOnSelectChangeListener;

    /**
     * Whole-view permission switches, all false by default. When one is true, its check applies to
     * every slot and to the label row. When it is false, a single bean can still require the same
     * check through its own flag (isNeedPermission, ismIsNeedPermissionLP or
     * ismIsNeedPermissionAnalysis).
     */
    private Boolean mIsNeedPermission = false; //是否需要会员权限才能点
    private Boolean mIsNeedPermissionLP = false; //是否需要LP权益才能点
    private Boolean mIsNeedPermissionAnalysis = false; //是否需要  分析权益  才能点
    /**
     * Read only by initFilterTypeView, so it changes the layout at the next setFilterType call.
     * When true, a row of two to five beans uses wrap-content width with weight 1 instead of equal
     * fixed widths.
     */
    private Boolean mIsNeedHorizontal = false; //是否让框框只要可以横向滚动

    /**
     * All three constructors run init, so inflation and binding happen whether the view is created
     * in code or from XML. Here attrs is null, so no styled attributes are read and initAttrs is
     * not called.
     */
    public MarketFilterView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MarketFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MarketFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Reads the FocusSort styled attributes when XML supplies any, inflates the layout into this
     * view, binds the views and then lets initAttrs read the attributes. It runs inside the
     * constructor, so subclass overrides of getLayoutRes, initViews and initAttrs run before that
     * subclass's own field initializers. Those overrides must not rely on subclass fields.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = null;
        if (attrs != null) {
            a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.FocusSort, defStyleAttr, 0);
        }
        int layoutRes = getLayoutRes();
        // A value of 0 or less skips inflation, binding and initAttrs together. The @BindView
        // fields then stay null, and any later method that touches a checkbox or slot throws.
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            // Binding must come after inflate: ButterKnife looks the ids up among the children
            // just added and would find none before they exist.
            initViews();

            if (a != null) {
                // Any exception thrown by a subclass's initAttrs is printed and swallowed, so a
                // bad attribute does not abort construction; the array is still recycled
                // afterwards.
                try {
                    initAttrs(context, a);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Recycled on every path, including when nothing was inflated, because a TypedArray from
        // obtainStyledAttributes must be handed back once it is no longer read.
        if (a != null) {
            a.recycle();
        }
    }

    protected int getLayoutRes() {
        return R.layout.view_market_filter;
    }

    /**
     * Empty by default. It is called only when XML attributes exist and a layout was inflated, and
     * only after binding, so an override can apply attribute values to the bound views.
     */
    protected void initAttrs(Context context, TypedArray a) {

    }

    /**
     * An override that replaces this must still call ButterKnife.bind(this); otherwise the slot
     * fields stay null and no click handler is wired.
     */
    protected void initViews() {
        // xml绑定
        ButterKnife.bind(this);
    }

    /**
     * 设置数据
     *
     * @param filterType
     */
    public void setFilterType(List<FilterTypeBean> filterType) {
        // A null or empty list is ignored: the current beans, popups and stored results stay
        // exactly as they were.
        if (filterType == null || filterType.size() <= 0) {
            return;
        }

        // The list is kept by reference, so changes the caller makes to it later are seen by the
        // click handlers and by initPopupWindow on the next tap.
        mFilterTypeBeans = filterType;
        // Popups and results of the previous beans are closed and dropped, so each slot builds its
        // popup again from its new bean on the next tap.
        closeAll();
        mPopupWindow0 = mPopupWindow1 = mPopupWindow2 = mPopupWindow3 = mPopupWindow4 = mPopupWindow5 = null;
        // Cleared in place rather than replaced, so a listener still holding the map from an
        // earlier onSelectChang call also sees it empty.
        mResultMap.clear();
        // 3.数据集扔给筛选
        initFilterTypeView();
    }

    /**
     * 初始化view筛选数据
     */
    private void initFilterTypeView() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.size() == 0) {
            return;
        }
        // Screen width from DeviceInfoUtil. Only the equal-width case in the two-to-five branch
        // below uses it.
        int mScreenWidth = DeviceInfoUtil.getScreenWidth(getContext());

        // Six or more beans: every slot gets wrap-content width with weight 1, so slots share the
        // row by content and leftover space instead of by a fixed split of the screen.
        if (mFilterTypeBeans.size() > 5) {//大于5个，全部采用weight分配
            // getRootViewByIndex and getCheckBoxByIndex return null past index 5, so entries
            // beyond the sixth bean lay out nothing and have no slot to tap.
            for (int i = 0; i < mFilterTypeBeans.size(); i++) {
                RelativeLayout relativeLayout = getRootViewByIndex(i);
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(VISIBLE);
                    // The params are changed in place and then set back, because setLayoutParams
                    // is what makes the view request a new layout with the new width and weight.
                    LinearLayout.LayoutParams linearLayoutParams = (LayoutParams) relativeLayout.getLayoutParams();
                    linearLayoutParams.width = LayoutParams.WRAP_CONTENT;//宽度自动
                    linearLayoutParams.weight = 1;//权重1
                    // 12 dp left and 6 dp right, converted to pixels by DeviceInfoUtil.dp2px.
                    linearLayoutParams.leftMargin = DeviceInfoUtil.dp2px(12);//左边距
                    linearLayoutParams.rightMargin = DeviceInfoUtil.dp2px(6);//右边距
                    relativeLayout.setLayoutParams(linearLayoutParams);
                }

                CheckBox checkBox = getCheckBoxByIndex(i);
                if (checkBox != null) {
                    // A null entry hides its slot but keeps its space, so the following slots keep
                    // the positions their indexes imply. Its CheckBox text is not changed, and its
                    // click handler returns at once because the bean is null.
                    if (mFilterTypeBeans.get(i) == null) {
                        relativeLayout.setVisibility(INVISIBLE);// 为了保持占位
                    } else {
                        checkBox.setText(mFilterTypeBeans.get(i).getName());
                        // A bean that arrives with a non-empty selectName shows its slot as
                        // selected before the user opens anything; the label itself stays the
                        // bean's name.
                        checkBox.setSelected(!TextUtil.isEmpty(mFilterTypeBeans.get(i).getSelectName()));
                    }
                }
            }

        } else {//小于等于5个
            // Equal split of the screen width, for example 1000 px and 3 beans give 333 px per
            // slot. Integer division drops the remaining 1 px. The divisor is at least 2 whenever
            // this value is used, because one bean takes its own branch below.
            int everyWidth = mScreenWidth / Math.min(mFilterTypeBeans.size(), 5);//均分
            for (int i = 0; i < Math.min(mFilterTypeBeans.size(), 5); i++) {
                RelativeLayout relativeLayout = getRootViewByIndex(i);
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(VISIBLE);
                    LayoutParams layoutParams = (LayoutParams) relativeLayout.getLayoutParams();
                    // A single bean stretches across the row with weight 1 and a 12 dp left
                    // margin; its right margin keeps the value from the layout.
                    if (mFilterTypeBeans.size() == 1) {//一个
                        layoutParams.width = LayoutParams.WRAP_CONTENT;
                        layoutParams.weight = 1;
                        layoutParams.leftMargin = DeviceInfoUtil.dp2px(12);////左边距
                    } else {
                        // An English locale or setNeedHorizontal(true) switches to wrap-content
                        // with weight 1 plus margins, so longer labels can take more room than an
                        // equal split would give them.
                        if(LocaleHelper.getLocaleLanguage().equals("en") || mIsNeedHorizontal) {
                            layoutParams.width = LayoutParams.WRAP_CONTENT;
                            layoutParams.weight = 1;
                            layoutParams.leftMargin = DeviceInfoUtil.dp2px(12);////左边距
                            layoutParams.rightMargin = DeviceInfoUtil.dp2px(6);//右边距
                        } else {
                            // Each slot gets exactly everyWidth with no weight and no left margin.
                            // The right margin keeps whatever the layout, or an earlier call
                            // through the other branch, left there.
                            layoutParams.width = everyWidth;
                            layoutParams.weight = 0;
                            layoutParams.leftMargin = 0;
                        }
                    }
                    relativeLayout.setLayoutParams(layoutParams);
                }

                CheckBox checkBox = getCheckBoxByIndex(i);
                if (checkBox != null) {
                    if (mFilterTypeBeans.get(i) == null) {
                        relativeLayout.setVisibility(INVISIBLE);// 为了保持占位
                    } else {
                        checkBox.setText(mFilterTypeBeans.get(i).getName());
                        checkBox.setSelected(!TextUtil.isEmpty(mFilterTypeBeans.get(i).getSelectName()));
                    }
                }
            }

        }
    }

    /**
     * Maps a slot index to its container. Indexes outside 0 to 5 give null, and both layout loops
     * test for that before use.
     */
    private RelativeLayout getRootViewByIndex(int i) {
        switch (i) {
            case 0:
                return rl_filter_0;
            case 1:
                return rl_filter_1;
            case 2:
                return rl_filter_2;
            case 3:
                return rl_filter_3;
            case 4:
                return rl_filter_4;
            case 5:
                return rl_filter_5;
            default:
                return null;
        }
    }

    /**
     * Counterpart of getRootViewByIndex for the slot's CheckBox, with the same 0 to 5 range and
     * null outside it.
     */
    private CheckBox getCheckBoxByIndex(int i) {
        switch (i) {
            case 0:
                return check_box_0;
            case 1:
                return check_box_1;
            case 2:
                return check_box_2;
            case 3:
                return check_box_3;
            case 4:
                return check_box_4;
            case 5:
                return check_box_5;
            default:
                return null;
        }
    }


    /**
     * 选中哪个
     */
    public void setCheckBoxByIndex(int i) {
        // Marks a slot as chosen from outside this view: it applies the
        // select_checkbox_text_shuaixuan color list and the ic_filter_down_blue arrow, then sets
        // the selected state. It writes nothing to mResultMap, so no result is stored or reported
        // for that slot.
        switch (i) {
            case 0:
                check_box_0.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                Drawable drawable = getResources().getDrawable(R.drawable.ic_filter_down_blue);
                // setCompoundDrawables draws a drawable at its own bounds, so they are set to the
                // minimum size first; without this the arrow has empty bounds and does not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                check_box_0.setCompoundDrawables(null, null, drawable, null);
                check_box_0.setSelected(true);
                break;
            case 1:
                check_box_1.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                Drawable drawable1 = getResources().getDrawable(R.drawable.ic_filter_down_blue);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                check_box_1.setCompoundDrawables(null, null, drawable1, null);
                check_box_1.setSelected(true);
                break;
            case 2:
                check_box_2.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                Drawable drawable2 = getResources().getDrawable(R.drawable.ic_filter_down_blue);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                check_box_2.setCompoundDrawables(null, null, drawable2, null);
                check_box_2.setSelected(true);
                break;

            case 3:
                check_box_3.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                Drawable drawable3 = getResources().getDrawable(R.drawable.ic_filter_down_blue);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                check_box_3.setCompoundDrawables(null, null, drawable3, null);
                check_box_3.setSelected(true);
                break;

            case 4:
                check_box_4.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                Drawable drawable4 = getResources().getDrawable(R.drawable.ic_filter_down_blue);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                check_box_4.setCompoundDrawables(null, null, drawable4, null);
                check_box_4.setSelected(true);
                break;
        }
    }

    private PopupWindow getPopupWindowByIndex(int i) {
        switch (i) {
            case 0:
                return mPopupWindow0;
            case 1:
                return mPopupWindow1;
            case 2:
                return mPopupWindow2;
            case 3:
                return mPopupWindow3;
            case 4:
                return mPopupWindow4;
            case 5:
                return mPopupWindow5;
            default:
                return null;
        }
    }


    /**
     * Slot 0 handler, and the pattern for slots 1 to 5. It returns with no effect unless beans are
     * set, the slot's bean is non-null and all three permission checks pass. Because of ||, the LP
     * check runs only after the general check passes, and the analysis check only after both.
     * Passing taps either close this slot's open popup or open it after closing every other one.
     */
    @OnClick(R.id.rl_filter_0)
    protected void OnFilterClick0() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.get(0) == null || !isPermissionAllow(mFilterTypeBeans.get(0)) || !isPermissionLpAllow(mFilterTypeBeans.get(0)) || !isPermissionAnalysisAllow(mFilterTypeBeans.get(0))) {
            return;
        }
        // Second tap closes: dismiss happens only when the box is checked and the popup is
        // actually showing. A checked box with no showing popup falls through and the popup is
        // opened again.
        if (check_box_0.isChecked()) {
            // 关闭
            if (mPopupWindow0 != null && mPopupWindow0.isShowing()) {
                mPopupWindow0.dismiss();
                check_box_0.setChecked(false);
                return;
            }
        }
        // Dismissing everything first keeps at most one popup open. Each dismissed popup's
        // listener unchecks its own slot, so only the slot about to open ends up checked.
        closeAll();
        if (mFilterTypeBeans != null && mFilterTypeBeans.size() > 0) {
            // Each slot builds its popup once and keeps it until the next setFilterType call,
            // which drops mPopupWindow0..5. A popup assigned to the public field from outside is
            // used as is until then.
            if (mPopupWindow0 == null) {
                mPopupWindow0 = initPopupWindow(0);
            }
            // Fires after the popup has been obtained but before it is shown, so a host that
            // reloads data here does so while the previous popup is already gone.
            if (mOnStartListener != null) {
                mOnStartListener.startClick();
            }
            if (mPopupWindow0 != null) {
                // Checked is set just before showing; the toggle test above reads it on the next
                // tap to decide whether to close.
                check_box_0.setChecked(true);
                mPopupWindow0.showAsDropDown(ll_root_view);
                // Set after showing and replaced on each open. It unchecks the box however the
                // popup closes, including the dismiss() in each commit callback and the dismissals
                // in closeAll.
                mPopupWindow0.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        check_box_0.setChecked(false);
                    }
                });
            }
        }
    }

    /**
     * Same flow as slot 0 for index 1; the bean and permission checks read element 1 of the list.
     */
    @OnClick(R.id.rl_filter_1)
    protected void OnFilterClick1() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.get(1) == null || !isPermissionAllow(mFilterTypeBeans.get(1)) || !isPermissionLpAllow(mFilterTypeBeans.get(1)) || !isPermissionAnalysisAllow(mFilterTypeBeans.get(1))) {
            return;
        }
        // Toggle close for slot 1, using mPopupWindow1 and check_box_1.
        if (check_box_1.isChecked()) {
            // 关闭
            if (mPopupWindow1 != null && mPopupWindow1.isShowing()) {
                mPopupWindow1.dismiss();
                check_box_1.setChecked(false);
                return;
            }
        }
        closeAll();
        // Slot 1 is built only when the list has at least two entries.
        if (mFilterTypeBeans != null && mFilterTypeBeans.size() > 1) {
            if (mPopupWindow1 == null) {
                mPopupWindow1 = initPopupWindow(1);
            }
            if (mOnStartListener != null) {
                mOnStartListener.startClick();
            }
            if (mPopupWindow1 != null) {
                check_box_1.setChecked(true);
                mPopupWindow1.showAsDropDown(ll_root_view);
                mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        check_box_1.setChecked(false);
                    }
                });
            }
        }
    }

    /**
     * Same flow as slot 0 for index 2, with its own popup field and checkbox.
     */
    @OnClick(R.id.rl_filter_2)
    protected void OnFilterClick2() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.get(2) == null || !isPermissionAllow(mFilterTypeBeans.get(2)) || !isPermissionLpAllow(mFilterTypeBeans.get(2)) || !isPermissionAnalysisAllow(mFilterTypeBeans.get(2))) {
            return;
        }
        if (check_box_2.isChecked()) {
            // 关闭
            if (mPopupWindow2 != null && mPopupWindow2.isShowing()) {
                mPopupWindow2.dismiss();
                check_box_2.setChecked(false);
                return;
            }
        }
        closeAll();
        // Requires at least three beans before building or showing mPopupWindow2.
        if (mFilterTypeBeans != null && mFilterTypeBeans.size() > 2) {
            if (mPopupWindow2 == null) {
                mPopupWindow2 = initPopupWindow(2);
            }
            if (mOnStartListener != null) {
                mOnStartListener.startClick();
            }
            if (mPopupWindow2 != null) {
                check_box_2.setChecked(true);
                mPopupWindow2.showAsDropDown(ll_root_view);
                mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        check_box_2.setChecked(false);
                    }
                });
            }
        }


    }

    /**
     * Same flow as slot 0 for index 3.
     */
    @OnClick(R.id.rl_filter_3)
    protected void OnFilterClick3() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.get(3) == null || !isPermissionAllow(mFilterTypeBeans.get(3)) || !isPermissionLpAllow(mFilterTypeBeans.get(3)) || !isPermissionAnalysisAllow(mFilterTypeBeans.get(3))) {
            return;
        }
        if (check_box_3.isChecked()) {
            // 关闭
            if (mPopupWindow3 != null && mPopupWindow3.isShowing()) {
                mPopupWindow3.dismiss();
                check_box_3.setChecked(false);
                return;
            }
        }
        closeAll();
        // Requires at least four beans before mPopupWindow3 is built.
        if (mFilterTypeBeans != null && mFilterTypeBeans.size() > 3) {
            if (mPopupWindow3 == null) {
                mPopupWindow3 = initPopupWindow(3);
            }
            if (mOnStartListener != null) {
                mOnStartListener.startClick();
            }

            if (mPopupWindow3 != null) {
                check_box_3.setChecked(true);
                mPopupWindow3.showAsDropDown(ll_root_view);
                mPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        check_box_3.setChecked(false);
                    }
                });
            }
        }
    }

    /**
     * Same flow as slot 0 for index 4.
     */
    @OnClick(R.id.rl_filter_4)
    protected void OnFilterClick4() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.get(4) == null || !isPermissionAllow(mFilterTypeBeans.get(4)) || !isPermissionLpAllow(mFilterTypeBeans.get(4)) || !isPermissionAnalysisAllow(mFilterTypeBeans.get(4))) {
            return;
        }
        if (check_box_4.isChecked()) {
            // 关闭
            if (mPopupWindow4 != null && mPopupWindow4.isShowing()) {
                mPopupWindow4.dismiss();
                check_box_4.setChecked(false);
                return;
            }
        }
        closeAll();
        // Requires at least five beans before mPopupWindow4 is built.
        if (mFilterTypeBeans != null && mFilterTypeBeans.size() > 4) {
            if (mPopupWindow4 == null) {
                mPopupWindow4 = initPopupWindow(4);
            }
            if (mOnStartListener != null) {
                mOnStartListener.startClick();
            }
            if (mPopupWindow4 != null) {
                check_box_4.setChecked(true);
                mPopupWindow4.showAsDropDown(ll_root_view);
                mPopupWindow4.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        check_box_4.setChecked(false);
                    }
                });
            }
        }
    }

    /**
     * Same flow as slot 0 for index 5, the last slot that has a container and checkbox.
     */
    @OnClick(R.id.rl_filter_5)
    protected void OnFilterClick5() {
        if (mFilterTypeBeans == null || mFilterTypeBeans.get(5) == null || !isPermissionAllow(mFilterTypeBeans.get(5)) || !isPermissionLpAllow(mFilterTypeBeans.get(5)) || !isPermissionAnalysisAllow(mFilterTypeBeans.get(5))) {
            return;
        }
        if (check_box_5.isChecked()) {
            // 关闭
            if (mPopupWindow5 != null && mPopupWindow5.isShowing()) {
                mPopupWindow5.dismiss();
                check_box_5.setChecked(false);
                return;
            }
        }
        closeAll();
        // Six or more beans are needed here, which is also the case where initFilterTypeView makes
        // rl_filter_5 visible.
        if (mFilterTypeBeans != null && mFilterTypeBeans.size() > 5) {
            if (mPopupWindow5 == null) {
                mPopupWindow5 = initPopupWindow(5);
            }
            if (mOnStartListener != null) {
                mOnStartListener.startClick();
            }
            if (mPopupWindow5 != null) {
                check_box_5.setChecked(true);
                mPopupWindow5.showAsDropDown(ll_root_view);
                mPopupWindow5.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        check_box_5.setChecked(false);
                    }
                });
            }
        }
    }


    /**
     * 初始化弹出的popwindow
     *
     * @param index 筛选项位置
     */
    private PopupWindow initPopupWindow(int index) {
        // Selects the popup class from the bean's type code and passes it the bean fields that
        // type needs; each builder below attaches a commit callback bound to this index. Every
        // call constructs a new popup, and the click handlers call it only while the slot's field
        // is null.
        switch (mFilterTypeBeans.get(index).getType()) {
            // The bean's popup is returned as is. No commit callback is attached here, so this
            // view stores no result for that slot; a null popup means the slot opens nothing.
            case FilterType.CUSTOMIZE_TYPE: // -1自定义PopupWindow
                if (mFilterTypeBeans.get(index).getPopupWindow() != null) {
                    return mFilterTypeBeans.get(index).getPopupWindow();
                } else {
                    return null;
                }
            // Type 1 passes the bean's getTimeTitle() as the popup's checkId argument.
            case FilterType.INDUSTRY_FIRST_LEVEL:// 1 行业检索
                return initIndusrtyFistLevelPop(index, mFilterTypeBeans.get(index).getTimeTitle());
            case FilterType.INDUSTRY_MULTI_LEVEL_single: //28 行业检索 多级检索 国内点3级  国外2级 单选
                return initIndustryMultiLevelSinglePop(index);
            case FilterType.INDUSTRY_MULTI_LEVEL: // 2 行业检索 多级检索 国内点3级  国外2级
                return initIndustryMultiLevelPop(index);
            // ROUND, ROUND_EVENT and ROUND_COMPANY share initAroundPop and differ only in the
            // third argument: 0, 1 and 2. The preselected id comes from
            // getmDefaultSelectIndexRound().
            case FilterType.ROUND: // 3 轮次筛选
                return initAroundPop(index, mFilterTypeBeans.get(index).getRoundType(), 0, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            // AREA_CHINA and AREA differ only in isOnlyChina. Both pass getSelectName() and, as
            // the last argument, the bean's getTimeTitle().
            case FilterType.AREA_CHINA: // 7 地域筛选  只有 中国的
                return initAreaPop(index, true, false, mFilterTypeBeans.get(index).getSelectName(), mFilterTypeBeans.get(index).getTimeTitle());
            case FilterType.AREA: // 4 地域筛选
                return initAreaPop(index, false, false, mFilterTypeBeans.get(index).getSelectName(), mFilterTypeBeans.get(index).getTimeTitle());
            // Unlike the callback-based types, a STRING_LIST slot stores the id of the tapped
            // item, even an empty id, and styles the slot from the item's name.
            case FilterType.STRING_LIST: // 5 简单的List<String>
                return initStringListPop(mFilterTypeBeans.get(index).getStringList(), mFilterTypeBeans.get(index).getDefaultSelectIndex(), index);
            case FilterType.TIME: // 6 时间筛选 有输入框的
                return initTimePop(mFilterTypeBeans.get(index).getTimeTitle(), index, mFilterTypeBeans.get(index).getCheckTime());
            case FilterType.MULTI_LEVEL_VIEW: // 8 多级筛选
                return initMultiLevelPop(index);
            case FilterType.LABEL: // 9 标签筛选
                return initLabelPop(index);
            case FilterType.CHINA_CITY_LABEL: // 10 中国城市筛选
                return initCityLabelPop(index);
            case FilterType.ROUND_EVENT: // 11 轮次 事件
                return initAroundPop(index, mFilterTypeBeans.get(index).getRoundType(), 1, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.ROUND_COMPANY: // 12 轮次 公司
                return initAroundPop(index, mFilterTypeBeans.get(index).getRoundType(), 2, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.REPORT_COMPANY: // 13 发布企业 公司下的
                return initReportListListPop(mFilterTypeBeans.get(index).getDefaultSelectIndex(), index);
            // FILTER_LP, fund_vcType and fundType each pass getDefaultSelectIndex() as the
            // roundType argument, 1 as the second argument and getmDefaultSelectIndexRound() as
            // the preselection. They differ only in popup class.
            case FilterType.FILTER_LP: // 14 机构 LP下的
                return initLPListListPop(index, mFilterTypeBeans.get(index).getDefaultSelectIndex(), 1, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.MULTI_LEVEL_SINGLE_CHECK_VIEW: // 15 多级筛选
                return initMultiLevelSingeCheckPop(index, mFilterTypeBeans.get(index).getSelectName());
            // REPORT_TYPE, merger_status, merger_status_dujiaoshou, registered_capital and
            // insured_num pass getRoundType() with 0 as the second argument; stock_type passes 1
            // instead.
            case FilterType.REPORT_TYPE: // 16 分析报告 报告类型下的
                return initReoprtTypePop(index, mFilterTypeBeans.get(index).getRoundType(), 0);
            case FilterType.EVENT_ANALYSIS_MORE: // 17 事件分析 versonpc
                return initEventAnalysisMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.EVENT_ANALYSIS_MORE_Computer: // 18 事件分析 versonpc
                return initEventAnalysisMorePopComputer(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.EVENT_ANALYSIS_MORE_Capital: // 19 事件分析 versonpc
                return initEventAnalysisMorePopCapital(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.Giant_industry: // 20 领军级别分析 融资金额 行业
                return initPopGiantIndustry(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.Giant_more: // 21 领军级别分析 融资 更多
                return initPopGiantMore(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.stock_type: // 25 上市企业股票类型
                return initStockTypePop(index, mFilterTypeBeans.get(index).getRoundType(), 1);
            case FilterType.stock_more: // 26 上市企业更多
                return initStockMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.bestla_more: // 22 bestla
                return initBestlaMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            // Three_select and INDUSTRY_MULTI_LEVEL_4 both build IndustryMultiLevelPopupWindow_4
            // from getRoundType(). The preselection string differs: getmDefaultSelectIndexRound()
            // for 49 and getSelectName() for 50.
            case FilterType.Three_select: // 49 行业检索
                return initIndustryMultiLevelPop4(index, mFilterTypeBeans.get(index).getRoundType(), mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.INDUSTRY_MULTI_LEVEL_4: // 50 行业检索
                return initIndustryMultiLevelPop4(index, mFilterTypeBeans.get(index).getRoundType(), mFilterTypeBeans.get(index).getSelectName());
            case FilterType.INDUSTRY_MULTI_LEVEL_5: // 51 行业检索 多级检索 国内点3级  国外2级
                return initIndustryMultiLevelPop5(index);
            // Three_two builds the _2 variant with the same two arguments as Three_select.
            case FilterType.Three_two: // 52 行业多级检索   2级
                return initIndustryMultiLevelPop2(index, mFilterTypeBeans.get(index).getRoundType(), mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.champions_more: // 23 冠军席位更多
                return initChampionsMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.champions_pici: // 24 冠军批次
                return initChampionsPiciPop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            // AREA_PROVINCE sets both isOnlyChina and isRemoveChina and passes null where AREA
            // passes the time title. AREA_PROVINCE_HAVE_ALL uses the same flags with
            // AreaFilterPopupWindowAll.
            case FilterType.AREA_PROVINCE://XXXX省
                return initAreaPop(index, true, true, mFilterTypeBeans.get(index).getSelectName(), null);
            case FilterType.AREA_PROVINCE_HAVE_ALL://带全部的地址
                return initAreaPopHaveAll(index, true, true, mFilterTypeBeans.get(index).getSelectName());
            case FilterType.registered_capital: // 29 注册资本
                return initRegisteredCapital(index, mFilterTypeBeans.get(index).getRoundType(), 0);
            case FilterType.insured_num: // 30 参保人数
                return initInsuredNum(index, mFilterTypeBeans.get(index).getRoundType(), 0);

            // The giant_list codes 31, 321, 32 and 33 share GiantListPopupMore and change only its
            // type argument, to 0, 4, 1 and 2 respectively. Code 331 uses GiantListPopupMore5 with
            // 0.
            case FilterType.giant_list_more: // 31 领军级别公司 移动端更多 下的
                return initPopGiantListMore(mFilterTypeBeans.get(index).getTimeTitle(), index, 0);
            case FilterType.giant_list_more_21: // 321 领军级别公司 pc端更多下的
                return initPopGiantListMore(mFilterTypeBeans.get(index).getTimeTitle(), index, 4);
            case FilterType.giant_list_more_2: // 32 领军级别 投资机构
                return initPopGiantListMore(mFilterTypeBeans.get(index).getTimeTitle(), index, 1);
            case FilterType.giant_list_more_3: // 33 行业专家库
                return initPopGiantListMore(mFilterTypeBeans.get(index).getTimeTitle(), index, 2);
            case FilterType.giant_list_more_5: // 331 投资机构库
                return initPopGiantListMore5(mFilterTypeBeans.get(index).getTimeTitle(), index, 0);
            case FilterType.industry_type_father: // 34 公司投资机构
                return initIndustryTypeFatherPop(index);
            // fund_more is the only type that passes two time strings: getCheckTime() and
            // getCheckTimeCreate().
            case FilterType.fund_more: // 35 基金库
                return initFundMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index, mFilterTypeBeans.get(index).getCheckTime(), mFilterTypeBeans.get(index).getCheckTimeCreate());
            case FilterType.fund_vcType: // 36 基金库 基金类型
                return initVcTypeListPop(index, mFilterTypeBeans.get(index).getDefaultSelectIndex(), 1, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.fundType: // 37 基金库 LP
                return initFundTypeListPop(index, mFilterTypeBeans.get(index).getDefaultSelectIndex(), 1, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.MULTI_LEVEL_SINGLE_CHECK_VIEW2: // 38 多级筛选
                return initMultiLevelSingeCheckPop2(index, mFilterTypeBeans.get(index).getSelectName());
            case FilterType.ZaoQi: // 40 早期
                return initAroundPopZaoqi(index, mFilterTypeBeans.get(index).getRoundType(), 1, mFilterTypeBeans.get(index).getmDefaultSelectIndexRound());
            case FilterType.vc_more://机构，CVC
                return initVCMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.company_value_more://公司分析，估值分析
                return initCompany_value_more(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.company_value_more_1://公司分析，估值分析
                return initCompany_value_more_1(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.company_value://公司分析，估值分析
                return initCompanyValuePop(index, mFilterTypeBeans.get(index).getDefaultSelectIndex(), 1);
            case FilterType.merger_status://公司分析，并购  并购状态
                return initMergerTypePop(index, mFilterTypeBeans.get(index).getRoundType(), 0);
            case FilterType.gvc_time_more://gvc 筛选
                return initGVCMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index);
            case FilterType.project_dujiaoshou_more://独角兽--bestla独角兽
                return initProjectDujiaoshouMorePop(mFilterTypeBeans.get(index).getTimeTitle(), index, mFilterTypeBeans.get(index).getCheckTime());
            case FilterType.merger_status_dujiaoshou://独角兽  并购状态
                return initMergerTypePopdujiaoshou(index, mFilterTypeBeans.get(index).getRoundType(), 0);
        }
        // Each FilterType constant has a case above, so only a code outside that class gets here.
        // It yields null, and the slot then fires startClick without opening anything.
        return null;
    }

    /**
     * Builder for type 10. Its commit callback sets the pattern most builders share. The popup is
     * dismissed, which also unchecks the slot through the dismiss listener. The slot is then
     * deselected or selected by whether the ids are empty, the ids (or an empty string) are stored
     * under the slot index, and the whole map is reported.
     */
    private PopupWindow initCityLabelPop(final int index) {
        final CityLabelFilterPopupWindow commonLabelFilterPopupWindow = new CityLabelFilterPopupWindow(getContext());
        commonLabelFilterPopupWindow.setOnSelectListener(new CityLabelFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                commonLabelFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                // Results are keyed by slot index and kept across commits until setFilterType
                // clears them. Nothing here removes an entry, so one call reports every slot
                // committed since then.
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return commonLabelFilterPopupWindow;
    }


    /**
     * Builder for type 9, fed the bean's getMultiLevelList(). The window is held in a final local
     * so the callback can dismiss the same instance it belongs to.
     */
    private PopupWindow initLabelPop(final int index) {
        final CommonLabelFilterPopupWindow commonLabelFilterPopupWindow = new CommonLabelFilterPopupWindow(getContext(), mFilterTypeBeans.get(index).getMultiLevelList());
        commonLabelFilterPopupWindow.setOnSelectListener(new CommonLabelFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                commonLabelFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return commonLabelFilterPopupWindow;
    }

    /**
     * Builder for type 8, also built from getMultiLevelList(). An empty commit deselects the slot
     * and stores an empty string, which the listener receives as that slot's value.
     */
    private PopupWindow initMultiLevelPop(final int index) {
        final MultiLevelPopupWindow multiLevelPopupWindow = new MultiLevelPopupWindow(getContext(), mFilterTypeBeans.get(index).getMultiLevelList());
        multiLevelPopupWindow.setOnSelectListener(new MultiLevelPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                multiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return multiLevelPopupWindow;
    }

    private PopupWindow initMultiLevelSingeCheckPop(final int index) {
        return initMultiLevelSingeCheckPop(index, null);
    }

    /**
     * Builder for type 15. defaultSelectName is the bean's getSelectName() and is handed to the
     * popup along with the multi-level list.
     */
    private PopupWindow initMultiLevelSingeCheckPop(final int index, final String defaultSelectName) {
        final MultiLevelSingleCheckPopupWindow multiLevelPopupWindow = new MultiLevelSingleCheckPopupWindow(getContext(), mFilterTypeBeans.get(index).getMultiLevelList(), defaultSelectName);
        multiLevelPopupWindow.setOnSelectListener(new MultiLevelSingleCheckPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                multiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return multiLevelPopupWindow;
    }

    /**
     * Builder for type 38, the counterpart of the type 15 builder using
     * MultiLevelSingleCheckPopupWindow2 with the same list and name.
     */
    private PopupWindow initMultiLevelSingeCheckPop2(final int index, final String defaultSelectName) {
        final MultiLevelSingleCheckPopupWindow2 multiLevelPopupWindow = new MultiLevelSingleCheckPopupWindow2(getContext(), mFilterTypeBeans.get(index).getMultiLevelList(), defaultSelectName);
        multiLevelPopupWindow.setOnSelectListener(new MultiLevelSingleCheckPopupWindow2.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                multiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return multiLevelPopupWindow;
    }


    /**
     * Builder for type 6. timeTitle and the bean's getCheckTime() go to the constructor, and the
     * committed string is stored unchanged.
     */
    private PopupWindow initTimePop(String timeTitle, final int index, final String checkTime) {
        final TimeFilterPopupWindow timeFilterPopupWindow = new TimeFilterPopupWindow(getContext(), timeTitle, checkTime);
        timeFilterPopupWindow.setOnSelectListener(new TimeFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 17, constructed from the time title alone; it reports through setResult
     * after storing its string.
     */
    private PopupWindow initEventAnalysisMorePop(String timeTitle, final int index) {
        final EventAnalysisMoreFilterPopupWindow timeFilterPopupWindow = new EventAnalysisMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new EventAnalysisMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 18 using AnalysisComputerMoreFilterPopupWindow, with the same commit
     * handling as type 17.
     */
    private PopupWindow initEventAnalysisMorePopComputer(String timeTitle, final int index) {
        final AnalysisComputerMoreFilterPopupWindow timeFilterPopupWindow = new AnalysisComputerMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisComputerMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 22. Its result replaces any earlier value for this slot, because mResultMap
     * holds one entry per index.
     */
    private PopupWindow initBestlaMorePop(String timeTitle, final int index) {
        final AnalysisBestlaMoreFilterPopupWindow timeFilterPopupWindow = new AnalysisBestlaMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisBestlaMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 45, constructed from the time title.
     */
    private PopupWindow initGVCMorePop(String timeTitle, final int index) {
        final AnalysisGvcMoreFilterPopupWindow timeFilterPopupWindow = new AnalysisGvcMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisGvcMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 46; date is the bean's getCheckTime(), passed as a third constructor
     * argument.
     */
    private PopupWindow initProjectDujiaoshouMorePop(String timeTitle, final int index, String date) {
        final DujiaoshouMoreFilterPopupWindow timeFilterPopupWindow = new DujiaoshouMoreFilterPopupWindow(getContext(), timeTitle,date);
        timeFilterPopupWindow.setOnSelectListener(new DujiaoshouMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }
    /**
     * Builder for type 35; time is getCheckTime() and timeCreate is getCheckTimeCreate().
     */
    private PopupWindow initFundMorePop(String timeTitle, final int index, String time, String timeCreate) {
        final FundMoreFilterPopupWindow timeFilterPopupWindow = new FundMoreFilterPopupWindow(getContext(), timeTitle, time, timeCreate);
        timeFilterPopupWindow.setOnSelectListener(new FundMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }


    /**
     * Builder for type 42, constructed from the time title.
     */
    private PopupWindow initCompany_value_more(String timeTitle, final int index) {
        final CopmpanyValueMoreFilterPopupWindow timeFilterPopupWindow = new CopmpanyValueMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new CopmpanyValueMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 48, the same flow with CopmpanyValueMoreFilterPopupWindow1.
     */
    private PopupWindow initCompany_value_more_1(String timeTitle, final int index) {
        final CopmpanyValueMoreFilterPopupWindow1 timeFilterPopupWindow = new CopmpanyValueMoreFilterPopupWindow1(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new CopmpanyValueMoreFilterPopupWindow1.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }


    /**
     * Builder for type 41, constructed from the time title.
     */
    private PopupWindow initVCMorePop(String timeTitle, final int index) {
        final VcMoreFilterPopupWindow timeFilterPopupWindow = new VcMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new VcMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 26.
     */
    private PopupWindow initStockMorePop(String timeTitle, final int index) {
        final AnalysisStockMoreFilterPopupWindow timeFilterPopupWindow = new AnalysisStockMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisStockMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 23.
     */
    private PopupWindow initChampionsMorePop(String timeTitle, final int index) {
        final AnalysisChampionsMoreFilterPopupWindow timeFilterPopupWindow = new AnalysisChampionsMoreFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisChampionsMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 24, using ChampionPiciWindow.
     */
    private PopupWindow initChampionsPiciPop(String timeTitle, final int index) {
        final ChampionPiciWindow timeFilterPopupWindow = new ChampionPiciWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new ChampionPiciWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }


    /**
     * Builder for type 21.
     */
    private PopupWindow initPopGiantMore(String timeTitle, final int index) {
        final AnalysisFilterPopupGiantMore timeFilterPopupWindow = new AnalysisFilterPopupGiantMore(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisFilterPopupGiantMore.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }


    /**
     * Shared by types 31, 321, 32 and 33, whose codes map to the type values forwarded here. The
     * local lacks final but is effectively final, which is what lets the anonymous listener
     * capture it.
     */
    private PopupWindow initPopGiantListMore(String timeTitle, final int index, final int type) {
        GiantListPopupMore timeFilterPopupWindow = new GiantListPopupMore(getContext(), timeTitle, type);
        timeFilterPopupWindow.setOnSelectListener(new GiantListPopupMore.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 331; initPopupWindow always passes 0 as type.
     */
    private PopupWindow initPopGiantListMore5(String timeTitle, final int index, final int type) {
        GiantListPopupMore5 timeFilterPopupWindow = new GiantListPopupMore5(getContext(), timeTitle, type);
        timeFilterPopupWindow.setOnSelectListener(new GiantListPopupMore5.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 20.
     */
    private PopupWindow initPopGiantIndustry(String timeTitle, final int index) {
        final AnalysisGiantFilterPopupWindow timeFilterPopupWindow = new AnalysisGiantFilterPopupWindow(getContext(), timeTitle);
        timeFilterPopupWindow.setOnSelectListener(new AnalysisGiantFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                timeFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return timeFilterPopupWindow;
    }

    /**
     * Builder for type 19.
     */
    private PopupWindow initEventAnalysisMorePopCapital(String timeTitle, final int index) {
        final AnalysisCapitalMoreFilterPopupWindow analysisCapitalMoreFilterPopupWindow = new AnalysisCapitalMoreFilterPopupWindow(getContext(), timeTitle);
        analysisCapitalMoreFilterPopupWindow.setOnSelectListener(new AnalysisCapitalMoreFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                analysisCapitalMoreFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return analysisCapitalMoreFilterPopupWindow;
    }

    /**
     * Builder for type 5. The items from getStringList() are shown through a FilterTimeAdapter
     * inside a FilterEventTimeWindow sized MATCH_PARENT in both directions. defaultSelectIndex is
     * given to the adapter, and selection is reported through the adapter's StartSortListener, not
     * a popup callback.
     */
    private PopupWindow initStringListPop(List<IdNameBean> idNameBeans, final int defaultSelectIndex, final int index) {
        FilterTimeAdapter mListAdapter = new FilterTimeAdapter(getContext(), idNameBeans, defaultSelectIndex);
        final FilterEventTimeWindow mSortPop = new FilterEventTimeWindow(getContext(), R.layout.filter_pop_layout,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, mListAdapter);
        mListAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                // The id is stored before the name styling and setResult, so the listener already
                // sees the new id; the window is dismissed last, after reporting.
                mResultMap.put(index, content.getId());
                setSortSelectName(index, content.getName());
                // 刷新
                setResult();
                if (mSortPop != null) {
                    mSortPop.dismiss();
                }
            }
        });
        return mSortPop;
    }

    /**
     * Builder for type 13. ReportCompanyWindow supplies its own adapter, which is cast to
     * FilterTimeAdapter to attach the tap listener; any other adapter class there would make this
     * cast throw ClassCastException.
     */
    private PopupWindow initReportListListPop(final int defaultSelectIndex, final int index) {
        final ReportCompanyWindow reportCompanyWindow = new ReportCompanyWindow(getContext(), R.layout.filter_pop_layout,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, defaultSelectIndex);
        ((FilterTimeAdapter) reportCompanyWindow.getAdapter()).setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                // An item with an empty id deselects the slot and leaves its color and arrow as
                // they were. Any other item selects it and restyles it from the item's name. In
                // both cases the id is stored.
                if (TextUtil.isEmpty(content.getId())) {
                    setSortSelect(index, false);
                } else {
                    setSortSelect(index, true);
                    setSortSelectName(index, content.getName());
                }
                mResultMap.put(index, content.getId());
                // 刷新
                setResult();
                if (reportCompanyWindow != null) {
                    reportCompanyWindow.dismiss();
                }
            }
        });
        return reportCompanyWindow;
    }


    /**
     * Builder for type 43; roundType receives the bean's getDefaultSelectIndex() and fathRoundType
     * is 1.
     */
    private PopupWindow initCompanyValuePop(final int index, int roundType, int fathRoundType) {
        final CompanyGuZhiFilterPopupWindow roundFilterPopupWindow = new CompanyGuZhiFilterPopupWindow(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new CompanyGuZhiFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }


    /**
     * Builder for type 14; the parameter named setlecIndex carries getmDefaultSelectIndexRound()
     * through to LpFilterPopupWindow.
     */
    private PopupWindow initLPListListPop(final int index, int roundType, int fathRoundType, String setlecIndex) {
        final LpFilterPopupWindow roundFilterPopupWindow = new LpFilterPopupWindow(getContext(),
                roundType, fathRoundType, setlecIndex);
        roundFilterPopupWindow.setOnSelectListener(new LpFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 36, same arguments as the type 14 builder but using
     * FundVcTypeFilterPopupWindow.
     */
    private PopupWindow initVcTypeListPop(final int index, int roundType, int fathRoundType, String setlecIndex) {
        final FundVcTypeFilterPopupWindow roundFilterPopupWindow = new FundVcTypeFilterPopupWindow(getContext(),
                roundType, fathRoundType, setlecIndex);
        roundFilterPopupWindow.setOnSelectListener(new FundVcTypeFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 37, same arguments again, using FundFundTypeFilterPopupWindow.
     */
    private PopupWindow initFundTypeListPop(final int index, int roundType, int fathRoundType, String setlecIndex) {
        final FundFundTypeFilterPopupWindow roundFilterPopupWindow = new FundFundTypeFilterPopupWindow(getContext(),
                roundType, fathRoundType, setlecIndex);
        roundFilterPopupWindow.setOnSelectListener(new FundFundTypeFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }


    /**
     * Builder for type 1; checkId is the bean's time title.
     */
    private PopupWindow initIndusrtyFistLevelPop(final int index, String checkId) {
        final IndustryFirstLevelFilterPopupWindow industryFirstLevelFilterPopupWindow = new IndustryFirstLevelFilterPopupWindow(getContext(), checkId);
        industryFirstLevelFilterPopupWindow.setOnSelectListener(new IndustryFirstLevelFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryFirstLevelFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryFirstLevelFilterPopupWindow;
    }


    /**
     * Builder for type 16, with fathRoundType 0.
     */
    private PopupWindow initReoprtTypePop(final int index, int roundType, int fathRoundType) {
        final ReportTypeFilterPopupWindow roundFilterPopupWindow = new ReportTypeFilterPopupWindow(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new ReportTypeFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 44, using OneFilterPopupWindow with fathRoundType 0.
     */
    private PopupWindow initMergerTypePop(final int index, int roundType, int fathRoundType) {
        final OneFilterPopupWindow roundFilterPopupWindow = new OneFilterPopupWindow(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new OneFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 47, using OneFilterPopupWindowDujiaoshou with fathRoundType 0.
     */
    private PopupWindow initMergerTypePopdujiaoshou(final int index, int roundType, int fathRoundType) {
        final OneFilterPopupWindowDujiaoshou roundFilterPopupWindow = new OneFilterPopupWindowDujiaoshou(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new OneFilterPopupWindowDujiaoshou.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Shared by types 3, 11 and 12; mCheckedId is the preselected id handed to
     * RoundFilterPopupWindow.
     */
    private PopupWindow initAroundPop(final int index, int roundType, int fathRoundType, String mCheckedId) {
        final RoundFilterPopupWindow roundFilterPopupWindow = new RoundFilterPopupWindow(getContext(),
                roundType, fathRoundType, mCheckedId);
        roundFilterPopupWindow.setOnSelectListener(new RoundFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 40 with fathRoundType 1 and the same preselection source as the round
     * types.
     */
    private PopupWindow initAroundPopZaoqi(final int index, int roundType, int fathRoundType, String mCheckedId) {
        final ZaoqiFilterPopupWindow roundFilterPopupWindow = new ZaoqiFilterPopupWindow(getContext(),
                roundType, fathRoundType, mCheckedId);
        roundFilterPopupWindow.setOnSelectListener(new ZaoqiFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }


    /**
     * Builder for type 29, with fathRoundType 0.
     */
    private PopupWindow initRegisteredCapital(final int index, int roundType, int fathRoundType) {
        final RegisiterCapitalFilterPopupWindow roundFilterPopupWindow = new RegisiterCapitalFilterPopupWindow(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new RegisiterCapitalFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 30, with fathRoundType 0.
     */
    private PopupWindow initInsuredNum(final int index, int roundType, int fathRoundType) {
        final InsuredNumFilterPopupWindow roundFilterPopupWindow = new InsuredNumFilterPopupWindow(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new InsuredNumFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    /**
     * Builder for type 25, with fathRoundType 1.
     */
    private PopupWindow initStockTypePop(final int index, int roundType, int fathRoundType) {
        final StockTypeFilterPopupWindow roundFilterPopupWindow = new StockTypeFilterPopupWindow(getContext(),
                roundType, fathRoundType);
        roundFilterPopupWindow.setOnSelectListener(new StockTypeFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                roundFilterPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return roundFilterPopupWindow;
    }

    private PopupWindow initAreaPop(final int index, boolean isOnlyChina) {
        return initAreaPop(index, isOnlyChina, false, null, null);
    }
    private PopupWindow initAreaPop(final int index, boolean isOnlyChina, String selectName) {
        return initAreaPop(index, isOnlyChina, false, null, null);
    }

    /**
     * Shared by types 4, 7 and 27. All five arguments go straight to AreaFilterPopupWindow.
     */
    private PopupWindow initAreaPop(final int index, boolean isOnlyChina, boolean isRemoveChina, String selectName, String selectIds) {
        final AreaFilterPopupWindow areaFilterPopupWindow = new AreaFilterPopupWindow(getContext(), isOnlyChina, isRemoveChina, selectName, selectIds);
        areaFilterPopupWindow.setOnSelectListener(new AreaFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                areaFilterPopupWindow.dismiss();
                // A result beginning with "-1" is handled like an empty one: the slot is
                // deselected and "" is stored, so both "-1" and "-1,5" are reported as an empty
                // string.
                if (TextUtil.isEmpty(selectIds) || selectIds.startsWith("-1")) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return areaFilterPopupWindow;
    }

    private PopupWindow initThreePop(final int index, int roundType, String selectName) {
        final IndustryMultiLevelPopupWindowNew industryMultiLevelPopupWindow = new IndustryMultiLevelPopupWindowNew(getContext(), roundType);
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryMultiLevelPopupWindowNew.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }
    /**
     * Builder for type 39; both flags and selectName are forwarded to AreaFilterPopupWindowAll.
     */
    private PopupWindow initAreaPopHaveAll(final int index, boolean isOnlyChina, boolean isRemoveChina, String selectName) {
        final AreaFilterPopupWindowAll areaFilterPopupWindow = new AreaFilterPopupWindowAll(getContext(), isOnlyChina, isRemoveChina, selectName);
        areaFilterPopupWindow.setOnSelectListener(new AreaFilterPopupWindowAll.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                areaFilterPopupWindow.dismiss();
                // Here the prefix that counts as no selection is "1,-1". A result such as "1,-1,7"
                // is stored as "", while "1,7" is stored unchanged.
                if (TextUtil.isEmpty(selectIds) || selectIds.startsWith("1,-1")) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return areaFilterPopupWindow;
    }

    // 行业多级筛选
    private PopupWindow initIndustryMultiLevelPop(final int index) {
        // Builder for type 2; the popup takes only the context.
        final IndustryMultiLevelPopupWindow industryMultiLevelPopupWindow = new IndustryMultiLevelPopupWindow(getContext());
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryMultiLevelPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }

    // 行业多级筛选
    private PopupWindow initIndustryMultiLevelPop2(final int index, int roundType, String selectName) {
        // Builder for type 52; roundType and selectName are forwarded.
        final IndustryMultiLevelPopupWindow_2 industryMultiLevelPopupWindow = new IndustryMultiLevelPopupWindow_2(getContext(), roundType,selectName);
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryMultiLevelPopupWindow_2.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }

    // 行业多级筛选
    private PopupWindow initIndustryMultiLevelPop4(final int index, int roundType, String selectName) {
        // Builder for types 49 and 50; selectName comes from getmDefaultSelectIndexRound() or
        // getSelectName(), depending on which case called it.
        final IndustryMultiLevelPopupWindow_4 industryMultiLevelPopupWindow = new IndustryMultiLevelPopupWindow_4(getContext(), roundType,selectName);
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryMultiLevelPopupWindow_4.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }
    // 行业多级筛选
    private PopupWindow initIndustryMultiLevelPop5(final int index) {
        // Builder for type 51; the popup receives the literal 5 and no bean data.
        final IndustryMultiLevelPopupWindow_5 industryMultiLevelPopupWindow = new IndustryMultiLevelPopupWindow_5(getContext(), 5);
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryMultiLevelPopupWindow_5.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }

    // 行业多级筛选  但是单选
    private PopupWindow initIndustryMultiLevelSinglePop(final int index) {
        // Builder for type 28; the popup takes only the context.
        final IndustryMultiLevelPopupWindowSingle industryMultiLevelPopupWindow = new IndustryMultiLevelPopupWindowSingle(getContext());
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryMultiLevelPopupWindowSingle.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }


    // 行业偏好筛选
    private PopupWindow initIndustryTypeFatherPop(final int index) {
        // Builder for type 34; the popup takes only the context.
        final IndustryTypeFatherPopupWindow industryMultiLevelPopupWindow = new IndustryTypeFatherPopupWindow(getContext());
        industryMultiLevelPopupWindow.setOnSelectListener(new IndustryTypeFatherPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String selectIds) {
                industryMultiLevelPopupWindow.dismiss();
                if (TextUtil.isEmpty(selectIds)) {
                    setSortSelect(index, false);
                    selectIds = "";
                } else {
                    setSortSelect(index, true);
                }
                mResultMap.put(index, selectIds);
                setResult();
            }
        });
        return industryMultiLevelPopupWindow;
    }


    /**
     * 根据选中的名称设置筛选项的文字颜色和箭头
     *
     * @param index
     * @param name
     */
    private void setSortSelectName(int index, String name) {
        // With five or more beans, a name longer than two characters is cut to its first two, so
        // "ABCD" becomes "AB". The cut changes only this local copy and happens before the
        // comparison with R.string.全部 below.
        if (mFilterTypeBeans.size() >= 5) { // 取前2个字
            if (!TextUtil.isEmpty(name)) {
                if (name.length() > 2) {
                    name = name.substring(0, 2);
                }
            }
        }
        // Only text color, arrow drawable and selected state change here; the CheckBox text is
        // never set from name.
        switch (index) {
            case 0:
                if (!TextUtil.isEmpty(name)) {
                    // A name equal to R.string.全部 gets color_666666 and
                    // select_checkbox_icon_arrow_normal. Any other non-empty name, and an empty
                    // one, get the select_checkbox_text_shuaixuan list and
                    // select_checkbox_icon_arrow.
                    if (getContext().getString(R.string.全部).equals(name)) {
                        check_box_0.setTextColor(getResources().getColor(R.color.color_666666));
                        Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow_normal);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        check_box_0.setCompoundDrawables(null, null, drawable1, null);
                    } else {
                        check_box_0.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                        Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        check_box_0.setCompoundDrawables(null, null, drawable1, null);
                    }
                } else {
                    check_box_0.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                    Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    check_box_0.setCompoundDrawables(null, null, drawable1, null);
                }
                // Selected is set in each branch, so the slot shows as selected even when the name
                // matched R.string.全部.
                check_box_0.setSelected(true);
                break;
            case 1:
                if (!TextUtil.isEmpty(name)) {
                    if (getContext().getString(R.string.全部).equals(name)) {
                        check_box_1.setTextColor(getResources().getColor(R.color.color_666666));
                        Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow_normal);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        check_box_1.setCompoundDrawables(null, null, drawable1, null);
                    } else {
                        check_box_1.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                        Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        check_box_1.setCompoundDrawables(null, null, drawable, null);
                    }
                } else {
                    check_box_1.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                    Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    check_box_1.setCompoundDrawables(null, null, drawable, null);
                }
                check_box_1.setSelected(true);
                break;
            case 2:
                if (!TextUtil.isEmpty(name)) {
                    if (getContext().getString(R.string.全部).equals(name)) {
                        check_box_2.setTextColor(getResources().getColor(R.color.color_666666));
                        Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow_normal);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        check_box_2.setCompoundDrawables(null, null, drawable1, null);
                    } else {
                        check_box_2.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                        Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        check_box_2.setCompoundDrawables(null, null, drawable, null);
                    }
                } else {
                    check_box_2.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                    Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    check_box_2.setCompoundDrawables(null, null, drawable, null);
                }
                check_box_2.setSelected(true);
                break;

            case 3:
                if (!TextUtil.isEmpty(name)) {
                    if (getContext().getString(R.string.全部).equals(name)) {
                        check_box_3.setTextColor(getResources().getColor(R.color.color_666666));
                        Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow_normal);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        check_box_3.setCompoundDrawables(null, null, drawable1, null);
                    } else {
                        check_box_3.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                        Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        check_box_3.setCompoundDrawables(null, null, drawable, null);
                    }
                } else {
                    check_box_3.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                    Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    check_box_3.setCompoundDrawables(null, null, drawable, null);
                }
                check_box_3.setSelected(true);
                break;

            case 4:
                if (!TextUtil.isEmpty(name)) {
                    if (getContext().getString(R.string.全部).equals(name)) {
                        check_box_4.setTextColor(getResources().getColor(R.color.color_666666));
                        Drawable drawable1 = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow_normal);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        check_box_4.setCompoundDrawables(null, null, drawable1, null);
                    } else {
                        check_box_4.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                        Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        check_box_4.setCompoundDrawables(null, null, drawable, null);
                    }
                } else {
                    check_box_4.setTextColor(getResources().getColorStateList(R.color.select_checkbox_text_shuaixuan));
                    Drawable drawable = getResources().getDrawable(R.drawable.select_checkbox_icon_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    check_box_4.setCompoundDrawables(null, null, drawable, null);
                }
                check_box_4.setSelected(true);
                break;
        }
    }


    /**
     * 选中具体的条件
     *
     * @param index
     */
    public void setSortSelect(int index, boolean isSelect) {
        // Slots 0 to 5 respond; any other index is ignored.
        switch (index) {
            case 0:
                check_box_0.setSelected(isSelect);
                break;
            case 1:
                check_box_1.setSelected(isSelect);
                break;
            case 2:
                check_box_2.setSelected(isSelect);
                break;

            case 3:
                check_box_3.setSelected(isSelect);
                break;
            case 4:
                check_box_4.setSelected(isSelect);
                break;
            case 5:
                check_box_5.setSelected(isSelect);
                break;
        }
    }


    /**
     * Clears open state before a slot opens and when beans are replaced: the checkboxes below are
     * unchecked, then popups are dismissed. The popup objects are kept, not released, so they can
     * be shown again.
     */
    private void closeAll() {
        check_box_0.setChecked(false);
        check_box_1.setChecked(false);
        check_box_2.setChecked(false);
        check_box_3.setChecked(false);
        check_box_4.setChecked(false);

        // Each popup is checked for null and isShowing first, so empty fields and hidden popups
        // are skipped. A dismissed popup's listener from the click handler unchecks its own slot.
        if (mPopupWindow0 != null && mPopupWindow0.isShowing()) {
            mPopupWindow0.dismiss();
        }
        if (mPopupWindow1 != null && mPopupWindow1.isShowing()) {
            mPopupWindow1.dismiss();
        }
        if (mPopupWindow2 != null && mPopupWindow2.isShowing()) {
            mPopupWindow2.dismiss();
        }
        if (mPopupWindow3 != null && mPopupWindow3.isShowing()) {
            mPopupWindow3.dismiss();
        }
        if (mPopupWindow4 != null && mPopupWindow4.isShowing()) {
            mPopupWindow4.dismiss();
        }
        if (mPopupWindow5 != null && mPopupWindow5.isShowing()) {
            mPopupWindow5.dismiss();
        }
    }


    /**
     * Host callback. onSelectChang receives mResultMap itself after each commit, with one entry
     * per slot committed since the last setFilterType.
     */
    public interface OnSelectChangeListener {
        void onSelectChang(Map<Integer, String> result); // key 索引 value 返回值

        /**
         * Reports a label toggle from setLabelData, with tag set to the label's position in that
         * list.
         */
        void onLabelSelectChange(boolean isChecked, int tag);
    }


    /**
     * 设置监听
     *
     * @param onSelectChangeListener
     */
    public void setOnClickSortListener(
            OnSelectChangeListener onSelectChangeListener) {
        // Replaces any previous listener. A null listener stops all reporting, because setResult
        // and the label callback both test for it.
        mOnSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Public, so a host can ask for a report without a commit. It sends the live map, not a copy,
     * so a receiver that keeps it also sees later puts and the clear in setFilterType.
     */
    public void setResult() {
        if (mOnSelectChangeListener != null) {
            mOnSelectChangeListener.onSelectChang(mResultMap);
        }
    }


    /**
     * Adds one label CheckBox per string to mLlLabel, after any labels already there. A null or
     * empty list changes nothing, including mLlLabel's visibility.
     */
    public void setLabelData(List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        // Shown here because the layout may start with the label row hidden, and it stays visible
        // for the rest of the view's life once labels exist.
        mLlLabel.setVisibility(VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            // attachToRoot is false so inflate returns the CheckBox itself; with true it would
            // return mLlLabel and the cast would throw. The view is added explicitly below once
            // its params are set.
            final CheckBox view = (CheckBox) mInflater.from(getContext()).inflate(R.layout.view_item_market_filter_label, mLlLabel, false);
            view.setText(list.get(i));
            // The tag is the label's index in list; the listener reads it back and passes it to
            // onLabelSelectChange.
            view.setTag(i);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A new check is undone only when the general, LP and analysis checks all
                    // return false; with a null bean, only the whole-view flags can require them.
                    // Evaluation short-circuits, so a true result from an earlier check skips the
                    // later ones. After undoing, the method returns before the host is told.
                    if (isChecked && !isPermissionAllow(null) && !isPermissionLpAllow(null) && !isPermissionAnalysisAllow(null)) {
                        view.setChecked(false);
                        return;
                    }

                    if (mOnSelectChangeListener != null) {
                        // Unchecking is always reported, and checking is reported once the
                        // permission test above lets it stand.
                        mOnSelectChangeListener.onLabelSelectChange(isChecked, (Integer) buttonView.getTag());
                    }
                }
            });
            // Each label wraps its text, fills the row height and gets 6 dp on both sides,
            // converted by DisplayUtils.dp2px.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(DisplayUtils.dp2px(getContext(), 6), 0, DisplayUtils.dp2px(getContext(), 6), 0);
            view.setLayoutParams(layoutParams);
            mLlLabel.addView(view);
        }

    }

    /**
     * 当前Bean 是否需要会员权限
     * @param filterTypeBean
     * @return true :  已经会员 或者 不是需要会员 ；  false： 需要会员但没有权限
     */
    private boolean isPermissionAllow(FilterTypeBean filterTypeBean) {
        // Returns true without consulting FocusDialog unless the whole view or this bean requires
        // membership; then FocusDialog.getUserAuthClick decides. With a null bean only
        // mIsNeedPermission counts.
        if(mIsNeedPermission || (filterTypeBean != null && filterTypeBean.isNeedPermission())) { // 整个 或者单属性 需要权限
            return FocusDialog.getUserAuthClick(getContext());
        }
        return true;
    }

    /**
     * 当前Bean 是否需要LP查看权限
     * @param filterTypeBean
     * @return true :  已经有权限 或者 不是需要权限；  false： 需要权限但没有
     */
    private boolean isPermissionLpAllow(FilterTypeBean filterTypeBean) {
        // Same shape for the LP check. When the check is required, FocusDialog.getUserAuthClickLP
        // is called with the literal code 11.
        if(mIsNeedPermissionLP || (filterTypeBean != null && filterTypeBean.ismIsNeedPermissionLP())) { // 整个 或者单属性 需要权限
            return FocusDialog.getUserAuthClickLP(getContext(), 11);
        }
        return true;
    }

    /**
     * 当前Bean 是否需要分析权限
     * @param filterTypeBean
     * @return true :  已经有权限 或者 不是需要权限；  false： 需要权限但没有
     */
    private boolean isPermissionAnalysisAllow(FilterTypeBean filterTypeBean) {
        // When the analysis check is required, mPermissionName and mPermissionType from
        // setNeedPermissionAnalysis are passed on. If they were never set, null and 0 are passed.
        if(mIsNeedPermissionAnalysis || (filterTypeBean != null && filterTypeBean.ismIsNeedPermissionAnalysis())) {
            return FocusDialog.getUserAuthClickAnalysis(getContext(), mPermissionName, mPermissionType);
        }
        return true;
    }

    /**
     * Takes effect only at the next setFilterType call, because only initFilterTypeView reads the
     * flag.
     */
    public void setNeedHorizontal(boolean mIsNeedHorizontal) { // 横向滚动
        this.mIsNeedHorizontal = mIsNeedHorizontal;
    }

    /**
     * Applies from the next tap without any re-layout, because the click handlers and label
     * listeners read the flag each time.
     */
    public void setNeedPermission(boolean isNeedPermission) { // 整个都是 权限
        this.mIsNeedPermission = isNeedPermission;
    }

    /**
     * Whole-view switch for the LP check; it is read at each tap, like the general flag.
     */
    public void setNeedPermissionLP(boolean isNeedPermission) { // 整个都是 权限  LP查看权益
        this.mIsNeedPermissionLP = isNeedPermission;
    }

    /**
     * Leaves mPermissionType unchanged, which is 0 if the three-argument overload was never
     * called.
     */
    public void setNeedPermissionAnalysis(boolean isNeedPermission, String permissionName) { // 整个都是 权限  分析权益
        this.mIsNeedPermissionAnalysis = isNeedPermission;
        this.mPermissionName = permissionName;
    }

    /**
     * Sets the flag, name and type used by isPermissionAnalysisAllow in one call.
     */
    public void setNeedPermissionAnalysis(boolean isNeedPermission, String permissionName, int permissionType) { // 整个都是 权限  分析权益,带有类型
        this.mIsNeedPermissionAnalysis = isNeedPermission;
        this.mPermissionName = permissionName;
        this.mPermissionType = permissionType;
    }

    /**
     * Same effect as assigning the public mOnStartListener field directly; null stops the start
     * callback.
     */
    public void setOnClickStartListener(OnStartClick onStartClick) {
        mOnStartListener = onStartClick;
    }
}
