/*
 * Edits or adds one funding-round record: a FundingDataBean arrives through the Intent, the form
 * is filled from it, and on save the updated bean and its position go back to the caller through
 * setResult. onCreate picks edit or add mode from the passed position, sorts the bean's
 * participant list into local buckets, and attaches text watchers that request exchange rates and
 * store converted amounts on the bean. Stage and currency pickers read lists cached in SpUtil
 * under "bd_series" and "bd_currency", and start a network refresh of that cache when it is empty.
 * Participants come back through onActivityResult, are shown as removable chips, and are merged
 * into one list on save.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.HuiLuBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.search.CapitalSearchListActivity;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.TimePickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FinanceProjectDetailEditFundingItemActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_stage_time)
    TextView tvStageTime;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.tv_money)
    EditText tvMoney;
    @BindView(R.id.tv_select_currency)
    TextView tvSelectCurrency;
    @BindView(R.id.tv_select_currency_value)
    TextView tvSelectCurrencyValue;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.share_diluted)
    EditText shareDiluted;
    @BindView(R.id.tf_flowlayout_lingtoufang)
    FlowLayout tf_flowlayout_lingtoufang;
    @BindView(R.id.tf_flowlayout_touzifang)
    FlowLayout tf_flowlayout_touzifang;
    @BindView(R.id.view_touzifang)
    View view_touzifang;
    @BindView(R.id.view_lingtoufang)
    View view_lingtoufang;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_jiaoyifang)
    LinearLayout ll_jiaoyifang;
    @BindView(R.id.tv_stage_churangfang)
    TextView tv_stage_churangfang;
    @BindView(R.id.tv_stage_jingmaifang)
    TextView tv_stage_jingmaifang;
    @BindView(R.id.ll_lingtou_touzifang)
    LinearLayout ll_lingtou_touzifang;
    @BindView(R.id.ll_diluted)
    LinearLayout ll_diluted;
    /**
     * Shared single-column picker; onCreate and each currency tap replace it with a new instance,
     * and its listener is attached by initOptionsData_field or initOptionsData, both of which
     * index into oneItems and oneItemsIndex.
     */
    OptionsPickerView oneOptions;
    TimePickerView pvTime;
    private ArrayList<BangFilterBean> bd_series;
    private ArrayList<BangFilterBean> bd_currency;
    String bd_currency_str;
    String data_of_reg;
    /**
     * Row index of the edited record in the caller's list, or -1 when adding; it is returned
     * unchanged in the result bundle so the caller knows which row to replace.
     */
    int position;
    /**
     * Selects which field the date callback writes; the switch in initTimeMethod handles only 0,
     * which the date tap sets.
     */
    int timeState;
    /**
     * The record being built. Pickers, the date callback and the exchange callbacks write into it
     * as the user works, and save finishes filling it before returning it.
     */
    InsideCompanyDataBean.FundingDataBean data;
    /**
     * Chosen child stage and its parent stage. The parent id decides the layout: "24" or "25"
     * shows the trade-party section, anything else shows the lead and investor section.
     */
    String stage_id;
    String stage_name;
    String stage_id_father;
    String stage_name_father;
    /**
     * Id and display name of the amount currency and of the valuation currency; the ids are what
     * initHuiLu converts with and what save writes to the bean.
     */
    String next_funding_currency_name;
    String next_funding_currency_id;
    String next_funding_currency_value_id;
    String next_funding_currency_value_name;
    /**
     * Last exchange-rate response, overwritten by every initHuiLu success.
     */
    HuiLuBean huiLuBean;
    String exchangeRate;
    private CapitalListBean capitalBean;
    /**
     * Extras from the most recent search result, reused by each onActivityResult branch to build a
     * new participant.
     */
    private String company;
    private String capital_id;
    private String unique_id;
    private String company_unique_id;

    /**
     * Participant buckets: touzifang holds rows whose is_leading is not "1", lingtoufang rows with
     * is_leading "1", chuRangFang rows of type "2", jingMaiFang rows of type "1"; investment is
     * the combined list read from and written back to the bean.
     */
    List<DetailDataBean> investment_touzifang = new ArrayList<>();
    List<DetailDataBean> investment_lingtoufang = new ArrayList<>();
    List<DetailDataBean> investment = new ArrayList<>();
    List<DetailDataBean> investment_chuRangFang = new ArrayList<>();
    List<DetailDataBean> investment_jingMaiFang = new ArrayList<>();
    /**
     * Parallel lists: entry i of oneItems is a display name and entry i of oneItemsIndex is its
     * id, so a picker index selects from both.
     */
    private ArrayList<String> oneItems = new ArrayList<>();
    private ArrayList<String> oneItemsIndex = new ArrayList<>();

    /**
     * Launches this screen for a result with the caller's request code; the same code is also
     * stored as "source_page", and position -1 opens the add form.
     */
    public static void intentTo(Activity activity, InsideCompanyDataBean.FundingDataBean data, int position, int requestCode) {
        Intent intent = new Intent(activity, FinanceProjectDetailEditFundingItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDetailBean", data);
        bundle.putInt("source_page", requestCode);
        bundle.putInt("position", position);//-1为添加 其余为编辑
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_project_detail_edit_funding_item);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // The bean is deserialized from the extras; a missing one is replaced by an empty bean so
        // later setters have a target.
        data = (InsideCompanyDataBean.FundingDataBean) bundle.getSerializable("projectDetailBean");
        if (data == null) {
            data = new InsideCompanyDataBean.FundingDataBean();
        }
        // A missing "position" extra defaults to 0, which takes the edit path below.
        position = getIntent().getIntExtra("position", 0);
        if (data != null && position != -1) {//编辑
            tvStageTime.setText(data.getDate_published_for_display());
            tvTitleCommond.setText(mContext.getString(R.string.编辑融资经历));
            tvStage.setText(data.getFunding_stage_name());
            stage_id = data.getFunding_stage();
            stage_name = data.getFunding_stage_name();
            unit = data.getUnit();//默认单位
            tvMoney.setText(PriceUtils.formatAmount(data.getAmount_input(), 0));
            next_funding_currency_id = data.getCurrency();
            // Names come from the cached currency list; when that cache is empty setCurrencyDanwei
            // returns "" and starts a fetch, so the label stays blank for this visit.
            next_funding_currency_name = setCurrencyDanwei(next_funding_currency_id);
            tvSelectCurrency.setText(next_funding_currency_name);
            // The stored converted amounts are taken from the bean because the text watchers are
            // attached only after these setText calls, so filling the form makes no exchange
            // request.
            amount_calculated = data.getAmount_calculated();
            tvPrice.setText(PriceUtils.formatAmount(data.getValue_input(), 0));
            next_funding_currency_value_id = data.getValue_currency();
            next_funding_currency_value_name = setCurrencyDanwei(next_funding_currency_value_id);
            tvSelectCurrencyValue.setText(next_funding_currency_value_name);
            value_calculated = data.getValue_calculated();
            shareDiluted.setText(data.getShare_diluted());

            investment = data.getVc_detail_data();
            if (investment == null) {
                investment = new ArrayList<>();
            }
            stage_name = data.getFunding_stage_name();
            stage_id = data.getFunding_stage();
            stage_name_father = data.getFunding_stage_father_name();
            stage_id_father = data.getFunding_stage_father();

            tvStage.setText(stage_name);
            // Parent stage "24" or "25" switches to the trade-party form and hides lead/investor
            // chips and dilution; the same test appears in the stage picker and in save, so the
            // three must stay in step.
            if ((stage_id_father != null && stage_id_father.equals("24")) || (stage_id_father != null && stage_id_father.equals("25"))) {
                ll_jiaoyifang.setVisibility(View.VISIBLE);
                ll_lingtou_touzifang.setVisibility(View.GONE);
                ll_diluted.setVisibility(View.GONE);
                // Sorts saved participants by type: "1" goes to jingMaiFang, "2" to chuRangFang,
                // other types are left out of both; null entries are skipped but each entry needs
                // a non-null type.
                for (int i = 0; i < investment.size(); i++) {
                    if (investment.get(i) != null) {
                        if (investment.get(i).getType().equals("1")) {
                            investment_jingMaiFang.add(investment.get(i));
                        } else if (investment.get(i).getType().equals("2")) {
                            investment_chuRangFang.add(investment.get(i));
                        }
                    }
                }
                if (null != investment_chuRangFang && investment_chuRangFang.size() > 0) {//出让方
                    // Label is the 已添加 text, the count and the suffix, e.g. three sellers give 已添加
                    // + "3" + 个出让方.
                    tv_stage_churangfang.setText(mContext.getString(R.string.已添加) + investment_chuRangFang.size() + mContext.getString(R.string.个出让方));
                } else {
                    tv_stage_churangfang.setText("");
                    investment_chuRangFang.clear();
                }
                if (null != investment_jingMaiFang && investment_jingMaiFang.size() > 0) {//竞买方
                    tv_stage_jingmaifang.setText(mContext.getString(R.string.已添加) + investment_jingMaiFang.size() + mContext.getString(R.string.个竞买方));
                } else {
                    tv_stage_jingmaifang.setText("");
                    investment_jingMaiFang.clear();
                }

            } else {
                ll_jiaoyifang.setVisibility(View.GONE);
                ll_lingtou_touzifang.setVisibility(View.VISIBLE);
                ll_diluted.setVisibility(View.VISIBLE);
                // Outside trade stages every non-null participant lands in exactly one bucket:
                // is_leading "1" goes to the lead list, any other value to the investor list;
                // is_leading must not be null.
                for (int i = 0; i < investment.size(); i++) {
                    if (investment.get(i) != null) {
                        if (investment.get(i).getIs_leading().equals("1")) {
                            investment_lingtoufang.add(investment.get(i));
                        } else {
                            investment_touzifang.add(investment.get(i));
                        }
                    }
                }
            }
            data.setFunding_stage(stage_id);
            data.setFunding_stage_name(stage_name);
            data.setFunding_stage_father(stage_id_father);
            data.setFunding_stage_father_name(stage_name_father);
        } else {//添加
            ll_jiaoyifang.setVisibility(View.GONE);
            ll_lingtou_touzifang.setVisibility(View.VISIBLE);
            ll_diluted.setVisibility(View.VISIBLE);
            tvTitleCommond.setText(mContext.getString(R.string.添加融资经历));
            data = new InsideCompanyDataBean.FundingDataBean();
            next_funding_currency_id = "64";
            next_funding_currency_name = mContext.getString(R.string.人民币);
            tvSelectCurrency.setText(next_funding_currency_name);
            next_funding_currency_value_id = "64";
            next_funding_currency_value_name = mContext.getString(R.string.人民币);
            tvSelectCurrencyValue.setText(next_funding_currency_value_name);
        }
        // Converting on every keystroke is wired up for editing and adding alike, after the
        // texts above are set.
        tvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initHuiLu(1, next_funding_currency_id, s.toString());
            }
        });
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initHuiLu(2, next_funding_currency_value_id, s.toString());
            }
        });
        // Chip areas are shown only when their list has entries; passing -1 renders the lists
        // without removing anything.
        if (investment_lingtoufang.size() > 0) {
            view_lingtoufang.setVisibility(View.VISIBLE);
        } else {
            view_lingtoufang.setVisibility(View.GONE);
        }
        setLingTouData(-1);
        if (investment_touzifang.size() > 0) {
            view_touzifang.setVisibility(View.VISIBLE);
        } else {
            view_touzifang.setVisibility(View.GONE);
        }
        setTouzifangData(-1);

        // Builds a flat stage list from the cached "bd_series", leaving out names equal to 未融资 or
        // 未披露, and binds the stage-only listener to it; getName() must be non-null for every
        // cached entry.
        String bd_series_str = SpUtil.getStr(this, "bd_series", "");
        if (!TextUtils.isEmpty(bd_series_str)) {
            bd_series = (ArrayList<BangFilterBean>) JSON.parseArray(bd_series_str, BangFilterBean.class);
            oneOptions = new OptionsPickerView<String>(this);
            oneItems.clear();
            oneItemsIndex.clear();
            for (int i = 0; i < bd_series.size(); i++) {
                if (!bd_series.get(i).getName().equals(mContext.getString(R.string.未融资)) && !bd_series.get(i).getName().equals(mContext.getString(R.string.未披露))) {
                    oneItems.add(bd_series.get(i).getName());
                    oneItemsIndex.add(bd_series.get(i).getId());
                }
            }
            oneOptions.setPicker(oneItems);
            initOptionsData_field(2);
        }
        // Refreshes the stage cache on every open; the new data is only read the next time a
        // picker is built.
        initPositionData();
    }

    /**
     * Removes the entry at index when index is 0 or more and within range, then rebuilds every
     * chip from the list so each delete button captures its current position. For [A, B, C],
     * tapping B calls setLingTouData(1), leaving [A, C] with fresh indices 0 and 1.
     */
    public void setLingTouData(int index) {
        ImageView channel_delete = null;
        tf_flowlayout_lingtoufang.removeAllViews();
        if (index >= 0) {
            if (investment_lingtoufang != null && investment_lingtoufang.size() > index) {
                investment_lingtoufang.remove(index);
            }
        }
        for (int i = 0; i < investment_lingtoufang.size(); i++) {
            // Inflating with a null parent means the item's root layout params are not applied
            // inside the FlowLayout.
            View view = LayoutInflater.from(this).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv_recommend_item = view.findViewById(R.id.tv_recommend_item);
            // The label suffix follows vc_type; a null or unrecognised type leaves the layout's
            // default text on the chip.
            if (investment_lingtoufang.get(i).getVc_type() != null && investment_lingtoufang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_people)) {
                tv_recommend_item.setText(investment_lingtoufang.get(i).getName() + mContext.getString(R.string._人物_));
            } else if (investment_lingtoufang.get(i).getVc_type() != null && investment_lingtoufang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_company)) {
                tv_recommend_item.setText(investment_lingtoufang.get(i).getName() + mContext.getString(R.string._公司_));
            } else if (investment_lingtoufang.get(i).getVc_type() != null && investment_lingtoufang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_vc)) {
                tv_recommend_item.setText(investment_lingtoufang.get(i).getName() + mContext.getString(R.string._机构_));
            } else if (investment_lingtoufang.get(i).getVc_type() != null && investment_lingtoufang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_lp)) {
                tv_recommend_item.setText(investment_lingtoufang.get(i).getName() + "(LP)");
            }
            channel_delete = view.findViewById(R.id.channel_delete);
            final int finalI = i;
            channel_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLingTouData(finalI);
                }
            });
            tf_flowlayout_lingtoufang.addView(view);
        }
    }

    /**
     * Same remove-then-rebuild routine as setLingTouData, applied to the investor list and its
     * FlowLayout.
     */
    public void setTouzifangData(int index) {
        ImageView channel_delete = null;
        tf_flowlayout_touzifang.removeAllViews();
        if (index >= 0) {
            if (investment_touzifang != null && investment_touzifang.size() > index) {
                investment_touzifang.remove(index);
            }
        }
        for (int i = 0; i < investment_touzifang.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv_recommend_item = view.findViewById(R.id.tv_recommend_item);
            if (investment_touzifang.get(i).getVc_type() != null && investment_touzifang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_people)) {
                tv_recommend_item.setText(investment_touzifang.get(i).getName() + mContext.getString(R.string._人物_));
            } else if (investment_touzifang.get(i).getVc_type() != null && investment_touzifang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_company)) {
                tv_recommend_item.setText(investment_touzifang.get(i).getName() + mContext.getString(R.string._公司_));
            } else if (investment_touzifang.get(i).getVc_type() != null && investment_touzifang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_vc)) {
                tv_recommend_item.setText(investment_touzifang.get(i).getName() + mContext.getString(R.string._机构_));
            } else if (investment_touzifang.get(i).getVc_type() != null && investment_touzifang.get(i).getVc_type().equals(GatherDetailActivity.gather_type_lp)) {
                tv_recommend_item.setText(investment_touzifang.get(i).getName() + "(LP)");
            }
            channel_delete = view.findViewById(R.id.channel_delete);
            final int finalI = i;
            channel_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTouzifangData(finalI);
                }
            });
            tf_flowlayout_touzifang.addView(view);
        }
    }

    /**
     * Routes every tappable view of the form; only the save branch puts the local bundle into an
     * Intent.
     */
    @OnClick({R.id.rl_back, R.id.tv_stage_time, R.id.tv_stage, R.id.tv_select_currency, R.id.tv_select_currency_value, R.id.tv_save, R.id.tv_stage_churangfang, R.id.tv_stage_jingmaifang, R.id.tv_stage_touzifang, R.id.tv_stage_lingtou})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            // A new date picker is built on each tap so its range ends at the current year.
            case R.id.tv_stage_time:
                timeState = 0;//融资 为0
                initTimeMethod();
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            // Two-level stage picker built from the unfiltered "bd_series" cache: the first column
            // holds parent names, the second the child stages of the selected parent.
            case R.id.tv_stage://融资阶段
                final OptionsPickerView oneOptions1 = new OptionsPickerView<String>(context);
                String bd_series_str = SpUtil.getStr(this, "bd_series", "");
                if (!TextUtils.isEmpty(bd_series_str)) {
                    // This local list shadows the bd_series field, so the field keeps whatever
                    // onCreate parsed.
                    ArrayList<BangFilterBean> bd_series = new ArrayList<>();
                    if (!TextUtils.isEmpty(bd_series_str)) {
                        bd_series = (ArrayList<BangFilterBean>) JSON.parseArray(bd_series_str, BangFilterBean.class);
                    }
                    ArrayList<String> options1Items = new ArrayList<>();
                    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
                    final ArrayList<String> options1Items_index = new ArrayList<>();
                    ArrayList<ArrayList<String>> options2Items_index = new ArrayList<>();
                    options1Items.clear();
                    options1Items_index.clear();
                    options2Items.clear();
                    options2Items_index.clear();
                    for (int i = 0; i < bd_series.size(); i++) {
                        options1Items.add(bd_series.get(i).getName());
                        options1Items_index.add(bd_series.get(i).getId() + "");
                        List<BangFilterBean.ChildStage> stages = bd_series.get(i).getStage();
                        ArrayList<String> options2Items_1 = new ArrayList<>();
                        ArrayList<String> options2Items_1_index = new ArrayList<>();
                        if (stages != null && stages.size() > 0) {
                            for (int j = 0; j < stages.size(); j++) {
                                options2Items_1.add(stages.get(j).getName());
                                options2Items_1_index.add(stages.get(j).getId() + "");
                            }
                        } else {
                            // A parent without children gets a single blank child so column two
                            // always has index 0; choosing it sets stage_name and stage_id to "".
                            options2Items_1.add("");
                            options2Items_1_index.add("");
                        }
                        options2Items.add(options2Items_1);
                        options2Items_index.add(options2Items_1_index);
                    }
                    oneOptions1.setPicker(options1Items, options2Items, true);
                    oneOptions1.setTitle("");
                    oneOptions1.setCyclic(false, false, false);
                    oneOptions1.setSelectOptions(0, 0);
                    // lineSpacingMultiplier is a static field, so this spacing applies to every
                    // WheelView created afterwards, not only this picker.
                    WheelView.lineSpacingMultiplier = 2F;//设置行间距
                    final ArrayList<String> finalOptions1Items = options1Items;
                    final ArrayList<ArrayList<String>> finalOptions2Items = options2Items;
                    final ArrayList<ArrayList<String>> finalOptions2Items_index = options2Items_index;
                    oneOptions1.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            // Column indexes map back through the parallel name and id lists, e.g.
                            // options1 = 2 and option2 = 1 select child 1 of parent 2 and that
                            // child's id.
                            stage_name = finalOptions2Items.get(options1).get(option2);
                            stage_id = finalOptions2Items_index.get(options1).get(option2);

                            stage_name_father = finalOptions1Items.get(options1);
                            stage_id_father = options1Items_index.get(options1);

                            tvStage.setText(stage_name);
                            // Switching layouts here does not clear the hidden group's lists; save
                            // only collects the group matching the stage chosen last.
                            if ((stage_id_father != null && stage_id_father.equals("24")) || (stage_id_father != null && stage_id_father.equals("25"))) {
                                ll_jiaoyifang.setVisibility(View.VISIBLE);
                                ll_lingtou_touzifang.setVisibility(View.GONE);
                                ll_diluted.setVisibility(View.GONE);
                            } else {
                                ll_jiaoyifang.setVisibility(View.GONE);
                                ll_lingtou_touzifang.setVisibility(View.VISIBLE);
                                ll_diluted.setVisibility(View.VISIBLE);
                            }
                            data.setFunding_stage(stage_id);
                            data.setFunding_stage_name(stage_name);
                            data.setFunding_stage_father(stage_id_father);
                            data.setFunding_stage_father_name(stage_name_father);
                        }
                    });
                    oneOptions1.show();
                } else {
                    // With no cached stages the tap only starts a fetch; the user has to tap again
                    // once it completes.
                    MyToastUtils.show(mContext.getString(R.string.数据获取中));
                    initPositionData();
                }
                break;
            // Rebuilds the currency choices from the cache, leaving out entries named 未公开 or
            // "Unannounced", then binds the listener in amount mode (1) before showing.
            case R.id.tv_select_currency://金额货币
                bd_currency_str = SpUtil.getStr(this, "bd_currency", "");
                if (!TextUtils.isEmpty(bd_currency_str)) {
                    bd_currency = (ArrayList<BangFilterBean>) JSON.parseArray(bd_currency_str, BangFilterBean.class);
                    oneOptions = new OptionsPickerView<String>(this);
                    oneItems.clear();
                    oneItemsIndex.clear();
                    for (int i = 0; i < bd_currency.size(); i++) {
                        if (!mContext.getString(R.string.未公开).equals(bd_currency.get(i).getName()) && !"Unannounced".equals(bd_currency.get(i).getName())) {
                            oneItems.add(bd_currency.get(i).getName());
                            oneItemsIndex.add(bd_currency.get(i).getId());
                        }
                    }
                    oneOptions.setPicker(oneItems);
                    initOptionsData(1);
                    oneOptions.show();
                } else {
                    MyToastUtils.show(mContext.getString(R.string.数据获取中));
                    initPositionCurrency();
                }
                break;
            // Same list as the amount currency, but initOptionsData(2) makes the choice update the
            // valuation currency.
            case R.id.tv_select_currency_value://估值货币
                bd_currency_str = SpUtil.getStr(this, "bd_currency", "");
                if (!TextUtils.isEmpty(bd_currency_str)) {
                    bd_currency = (ArrayList<BangFilterBean>) JSON.parseArray(bd_currency_str, BangFilterBean.class);
                    oneOptions = new OptionsPickerView<String>(this);
                    oneItems.clear();
                    oneItemsIndex.clear();
                    for (int i = 0; i < bd_currency.size(); i++) {
                        if (!mContext.getString(R.string.未公开).equals(bd_currency.get(i).getName()) && !"Unannounced".equals(bd_currency.get(i).getName())) {
                            oneItems.add(bd_currency.get(i).getName());
                            oneItemsIndex.add(bd_currency.get(i).getId());
                        }
                    }
                    oneOptions.setPicker(oneItems);
                    initOptionsData(2);
                    oneOptions.show();
                } else {
                    MyToastUtils.show(mContext.getString(R.string.数据获取中));
                    initPositionCurrency();
                }
                break;
            case R.id.tv_save:
                // Save copies the chosen currencies into the bean. Raw inputs are stored only when
                // non-empty, but the display strings are always rebuilt, so an empty amount shows
                // as just the currency name.
                InsideCompanyDataBean.FundingDataBean.CurrencyDataBean currencyDataBean = new InsideCompanyDataBean.FundingDataBean.CurrencyDataBean();
                currencyDataBean.setKey(next_funding_currency_id);
                currencyDataBean.setValue(next_funding_currency_name);
                data.setCurrency_data(currencyDataBean);
                data.setCurrency(next_funding_currency_id);
                data.setValue_currency(next_funding_currency_value_id);
                String amount = tvMoney.getText().toString();
                if (!TextUtil.isEmpty(amount)) {
                    data.setAmount_input_for_app(amount);
                    data.setAmount_input(amount);
                }
                // Display text is the typed digits followed by the currency name, e.g. "500" plus
                // the 人民币 name.
                data.setAmount_displayed(amount + next_funding_currency_name);

                String valuation = tvPrice.getText().toString();
                if (!TextUtil.isEmpty(valuation)) {
                    data.setValue_input_for_app(valuation);
                    data.setValue_input(valuation);
                }
                data.setValue_displayed(valuation + next_funding_currency_value_name);
                // A tempId that is non-empty and not "0" is replaced with the current time in
                // milliseconds; empty or "0" ids stay as they are.
                if (!TextUtil.isEmpty(data.getTempId()) && !data.getTempId().equals("0")) {
                    data.setTempId(System.currentTimeMillis() + "");
                }
                // Rebuilds the combined list for the current layout: sellers then buyers for
                // stages "24" or "25", investors then leads otherwise. Reopening the screen splits
                // it again by type or is_leading, so the order does not need to be kept.
                investment.clear();
                //加一个交易方的判断
                if ((stage_id_father != null && stage_id_father.equals("24")) || (stage_id_father != null && stage_id_father.equals("25"))) {
                    investment.addAll(investment_chuRangFang);
                    investment.addAll(investment_jingMaiFang);
                } else {
                    investment.addAll(investment_touzifang);
                    investment.addAll(investment_lingtoufang);
                }
                data.setVc_detail_data(investment);
                Intent intent = new Intent();
                bundle.putSerializable("peopleDataBean", data);
                bundle.putInt("position", position);
                // Bundle holds the object reference until it is parceled, so these dilution
                // setters, called after putSerializable, still appear in the result.
                String diluted = shareDiluted.getText().toString();
                data.setShare_diluted(diluted);
                data.setShare_diluted_for_display(diluted + "%");
                intent.putExtras(bundle);
                // Result code 1 with "peopleDataBean" and "position" is what the caller receives
                // on save; leaving by back returns no such extras.
                FinanceProjectDetailEditFundingItemActivity.this.setResult(1, intent);
                FinanceProjectDetailEditFundingItemActivity.this.finish();
                break;
            // Opens the search screen with request code 1006 for an investor or 1007 for a lead;
            // the pick comes back through onActivityResult under the same code.
            case R.id.tv_stage_touzifang:
                bundle = new Bundle();
                bundle.putInt("page", 1006);
                bundle.putString("name", mContext.getString(R.string.选择机构));
                bundle.putString("hintname", mContext.getString(R.string.请输入所属机构));
                CapitalSearchListActivity.intentTo(mContext, 1006);
                break;
            case R.id.tv_stage_lingtou:
                bundle = new Bundle();
                bundle.putInt("page", 1007);
                bundle.putString("name", mContext.getString(R.string.选择机构));
                bundle.putString("hintname", mContext.getString(R.string.请输入所属机构));
                CapitalSearchListActivity.intentTo(mContext, 1007);
                break;
            // Sends the current seller list with request code 100 and type "2", and the buyer list
            // with 101 and type "1", matching the type values onCreate uses to sort participants.
            case R.id.tv_stage_churangfang:
                EditChuRangFangActivity.intentTo(mContext, investment_chuRangFang, 100, "2");
                break;
            case R.id.tv_stage_jingmaifang:
                EditChuRangFangActivity.intentTo(mContext, investment_jingMaiFang, 101, "1");
                break;
        }
    }


    /**
     * Fetches stage series, removes entries named 不明确 or 尚未获投, and stores the rest as JSON under
     * "bd_series". A null or empty response leaves the cache untouched, and nothing is written
     * once the screen is finishing.
     */
    private void initPositionData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterSeries()).subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
            @Override
            public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                super.onSuccess(criteriaBean);
                if (!(context instanceof Activity) || ((Activity) context).isFinishing())
                    return;
                if (criteriaBean != null && criteriaBean.size() > 0) {
                    ArrayList<BangFilterBean> temp = new ArrayList<>();
                    for (int i = 0; i < criteriaBean.size(); i++) {
                        if (!criteriaBean.get(i).getName().equals(mContext.getString(R.string.不明确)) && !criteriaBean.get(i).getName().equals(mContext.getString(R.string.尚未获投))) {
                            temp.add(criteriaBean.get(i));
                        }
                    }
                    SpUtil.putStr(context, "bd_series", JSON.toJSONString(temp));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * 选择融资阶段时候的
     */
    public void initOptionsData_field(final int type) {
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        oneOptions.setSelectOptions(0);
        WheelView.lineSpacingMultiplier = 2F;//设置行间距
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                stage_id = oneItemsIndex.get(options1);
                stage_name = oneItems.get(options1);
                data.setFunding_stage(stage_id);
                data.setFunding_stage_name(stage_name);
                tvStage.setText(stage_name);
            }
        });
    }

    /**
     * 选择货币时的
     */
    public void initOptionsData(final int type) {
        oneOptions.setTitle("");
        oneOptions.setCyclic(false, false, false);
        oneOptions.setSelectOptions(0);
        WheelView.lineSpacingMultiplier = 2F;//设置行间距
        oneOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (type == 1) {
                    if (oneItems.get(options1).equals(mContext.getString(R.string.未公开))) {
                        tvSelectCurrency.setText(oneItems.get(options1));
                    } else {
                        tvSelectCurrency.setText(oneItems.get(options1));
                    }
                    next_funding_currency_id = oneItemsIndex.get(options1);
                    next_funding_currency_name = oneItems.get(options1);
                    data.setCurrency(next_funding_currency_id);
                    if (!TextUtil.isEmpty(tvMoney.getText().toString())) {
                        initHuiLu(1, next_funding_currency_id, tvMoney.getText().toString());
                    }
                } else {
                    if (oneItems.get(options1).equals(mContext.getString(R.string.未公开))) {
                        tvSelectCurrencyValue.setText(oneItems.get(options1));
                    } else {
                        tvSelectCurrencyValue.setText(oneItems.get(options1));
                    }
                    next_funding_currency_value_id = oneItemsIndex.get(options1);
                    next_funding_currency_value_name = oneItems.get(options1);
                    data.setValue_currency(next_funding_currency_value_id);
                    if (!TextUtil.isEmpty(tvPrice.getText().toString())) {
                        initHuiLu(2, next_funding_currency_value_id, tvPrice.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * 货币种类
     */
    public void initPositionCurrency() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFilterCurrency()).subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
            @Override
            public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                super.onSuccess(criteriaBean);
                if (!(context instanceof Activity) || ((Activity) context).isFinishing())
                    return;
                if (criteriaBean != null && criteriaBean.size() > 0) {
                    ArrayList<BangFilterBean> temp = new ArrayList<>();
                    for (int i = 0; i < criteriaBean.size(); i++) {
                        if (!mContext.getString(R.string.未公开).equals(criteriaBean.get(i).getName())) {
                            temp.add(criteriaBean.get(i));
                        }
                    }
                    SpUtil.putStr(context, "bd_currency", JSON.toJSONString(temp));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Every branch checks only that the result Intent is non-null; resultCode is not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (data != null) {
                    // A non-empty returned list replaces the seller list and updates its count
                    // label; an empty or missing list clears both.
                    List<DetailDataBean> funddingDataBeanList = (List<DetailDataBean>) data.getSerializableExtra("funddingDataBeanList");
                    if (funddingDataBeanList != null && funddingDataBeanList.size() > 0) {
                        tv_stage_churangfang.setText(mContext.getString(R.string.已添加) + funddingDataBeanList.size() + mContext.getString(R.string.个出让方));
                        investment_chuRangFang = funddingDataBeanList;
                    } else {
                        tv_stage_churangfang.setText("");
                        investment_chuRangFang.clear();
                    }
                }
                break;
            case 101:
                if (data != null) {
                    List<DetailDataBean> funddingDataBeanList = (List<DetailDataBean>) data.getSerializableExtra("funddingDataBeanList");
                    if (funddingDataBeanList != null && funddingDataBeanList.size() > 0) {
                        tv_stage_jingmaifang.setText(mContext.getString(R.string.已添加) + funddingDataBeanList.size() + mContext.getString(R.string.个竞买方));
                        investment_jingMaiFang = funddingDataBeanList;
                    } else {
                        tv_stage_jingmaifang.setText("");
                        investment_jingMaiFang.clear();
                    }
                }
                break;
            // Codes 1001, 1003, 1007 and 1009 add a lead with vc_type taken from the code. A
            // vc_guid already in the lead list is rejected with a code-specific toast; the check
            // covers only this list, so the same party can also be an investor.
            case 1001:
            case 1003://选择公司
            case 1007:
            case 1009:
                if (data != null) {
                    company = data.getStringExtra("company");
                    capital_id = data.getStringExtra("capital_id");
                    unique_id = data.getStringExtra("unique_id");
                    company_unique_id = data.getStringExtra("company_unique_id");

                    int index = -1;
                    for (int i = 0; i < investment_lingtoufang.size(); i++) {
                        // Each existing lead needs a non-null vc_guid; the loop keeps the last
                        // match, e.g. a capital_id found at index 2 gives index 2 and nothing is
                        // added.
                        if (investment_lingtoufang.get(i).getVc_guid().equals(capital_id)) {
                            index = i;
                        }
                    }
                    if (index == -1) {
                        DetailDataBean detailDataBean = new DetailDataBean();
                        detailDataBean.setUnique_id(unique_id);
                        detailDataBean.setCompany_unique_id(company_unique_id);
                        if (requestCode == 1009) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_lp);
                        } else if (requestCode == 1003) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_company);
                        } else if (requestCode == 1001) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_people);
                        } else if (requestCode == 1007) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_vc);
                        }
                        detailDataBean.setName(company);
                        detailDataBean.setVc_name(company);
                        detailDataBean.setVc_guid(capital_id);
                        detailDataBean.setIs_leading("1");
                        investment_lingtoufang.add(detailDataBean);
                        if (investment_lingtoufang.size() > 0) {
                            view_lingtoufang.setVisibility(View.VISIBLE);
                        } else {
                            view_lingtoufang.setVisibility(View.GONE);
                        }
                        setLingTouData(-1);
                        break;
                    } else {
                        if (requestCode == 1007) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个机构));
                        } else if (requestCode == 1003) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个公司));
                        } else if (requestCode == 1001) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个人物));
                        } else if (requestCode == 1009) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个LP));
                        }
                        break;
                    }
                }
                break;
            // Codes 1002 and 1004 add a non-leading investor (is_leading "0"), rejecting a vc_guid
            // already in the investor list.
            case 1002:
            case 1004://选择公司
                if (data != null) {
                    company = data.getStringExtra("company");
                    capital_id = data.getStringExtra("capital_id");
                    unique_id = data.getStringExtra("unique_id");
                    company_unique_id = data.getStringExtra("company_unique_id");

                    int index = -1;
                    for (int i = 0; i < investment_touzifang.size(); i++) {
                        if (investment_touzifang.get(i).getVc_guid().equals(capital_id)) {
                            index = i;
                        }
                    }
                    if (index == -1) {
                        DetailDataBean detailDataBean = new DetailDataBean();
                        detailDataBean.setUnique_id(unique_id);
                        detailDataBean.setCompany_unique_id(company_unique_id);
                        detailDataBean.setName(company);
                        detailDataBean.setVc_name(company);
                        if (requestCode == 1006) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_vc);
                        } else if (requestCode == 1004) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_company);
                        } else if (requestCode == 1002) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_people);
                        } else if (requestCode == 1008) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_lp);
                        }
                        detailDataBean.setName(company);
                        detailDataBean.setVc_guid(capital_id);
                        detailDataBean.setIs_leading("0");
                        investment_touzifang.add(detailDataBean);
                        if (investment_touzifang.size() > 0) {
                            view_touzifang.setVisibility(View.VISIBLE);
                        } else {
                            view_touzifang.setVisibility(View.GONE);
                        }
                        setTouzifangData(-1);
                        break;
                    } else {
                        if (requestCode == 1006) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个机构));
                        } else if (requestCode == 1004) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个公司));
                        } else if (requestCode == 1002) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个人物));
                        } else if (requestCode == 1008) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个Lp));
                        }
                        break;
                    }
                }
                break;
            // Codes 1006 and 1008, from the investor search button and LP search, follow the same
            // add-or-reject steps on the investor list.
            case 1006://选择机构
            case 1008://选择lp
                if (data != null) {
                    company = data.getStringExtra("company");
                    capital_id = data.getStringExtra("capital_id");
                    unique_id = data.getStringExtra("unique_id");
                    company_unique_id = data.getStringExtra("company_unique_id");

                    int index = -1;
                    for (int i = 0; i < investment_touzifang.size(); i++) {
                        if (investment_touzifang.get(i).getVc_guid().equals(capital_id)) {
                            index = i;
                        }
                    }
                    if (index == -1) {
                        DetailDataBean detailDataBean = new DetailDataBean();
                        detailDataBean.setUnique_id(unique_id);
                        detailDataBean.setCompany_unique_id(company_unique_id);
                        detailDataBean.setName(company);
                        detailDataBean.setVc_name(company);
                        if (requestCode == 1006) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_vc);
                        } else if (requestCode == 1004) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_company);
                        } else if (requestCode == 1002) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_people);
                        } else if (requestCode == 1008) {
                            detailDataBean.setVc_type(GatherDetailActivity.gather_type_lp);
                        }
                        detailDataBean.setName(company);
                        detailDataBean.setVc_guid(capital_id);
                        detailDataBean.setIs_leading("0");
                        investment_touzifang.add(detailDataBean);
                        if (investment_touzifang.size() > 0) {
                            view_touzifang.setVisibility(View.VISIBLE);
                        } else {
                            view_touzifang.setVisibility(View.GONE);
                        }
                        setTouzifangData(-1);
                        break;
                    } else {
                        if (requestCode == 1006) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个机构));
                        } else if (requestCode == 1004) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个公司));
                        } else if (requestCode == 1002) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个人物));
                        } else if (requestCode == 1008) {
                            MyToastUtils.show(mContext.getString(R.string.已经添加过这个Lp));
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns the ids of the amount, valuation and dilution inputs.
        return new int[]{R.id.tv_money, R.id.tv_price, R.id.share_diluted};
    }

    /**
     * Permission callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Builds a year-month-day picker limited to 1950 through the current year, starting at now,
     * with only the first wheel cyclic.
     */
    private void initTimeMethod() {
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        WheelView.lineSpacingMultiplier = 2F;//设置行间距
        Calendar calendar = Calendar.getInstance();
        //控制时间范围
        pvTime.setRange(1950, calendar.get(Calendar.YEAR));
        pvTime.setTime(calendar.getTime());
        pvTime.setCancelable(true);
        pvTime.setCyclic(true, false);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (date == null) {
                    return;
                }
                String format = sdf.format(date);
                // The bean stores whole seconds since the epoch as text, e.g. 1234567 ms becomes
                // "1234", while the label shows the local yyyy-MM-dd form.
                data_of_reg = (date.getTime() / 1000) + "";
                switch (timeState) {
                    case 0:
                        tvStageTime.setText(format);
                        data.setDate_published(data_of_reg);
                        data.setDate_published_for_display(format);
                        break;
                }
            }
        });
    }

    /**
     * Latest converted amount and valuation, kept alongside the bean; unit defaults to "1" and is
     * replaced from the bean when editing.
     */
    String amount_calculated;
    String amount_input;
    String value_calculated;
    String unit = "1";

    /**
     * @param key:  1表示具体融资，2表示估值
     * @param unit: 货币id
     * @param data: 输入数据
     */
    public void initHuiLu(final int key, final String unit, final String data) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().tobExchange()).subscribe(new BackGroundSubscriber<HuiLuBean>(context) {
            @Override
            public void onSuccess(HuiLuBean huiLuBean) {
                super.onSuccess(huiLuBean);
                FinanceProjectDetailEditFundingItemActivity.this.huiLuBean = huiLuBean;
                double exchangeRate = 1.0;
                if (FinanceProjectDetailEditFundingItemActivity.this.huiLuBean != null && FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData() != null) {
                    if (unit != null && unit.equals("64")) {
                        exchangeRate = 1.0;
                    } else if (unit != null && unit.equals("65")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getUSD();
                    } else if (unit != null && unit.equals("66")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getEUR();
                    } else if (unit != null && unit.equals("67")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getJPY();
                    } else if (unit != null && unit.equals("69")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getHKD();
                    } else if (unit != null && unit.equals("68")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getGBP();
                    } else if (unit != null && unit.equals("70")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getSGD();
                    } else if (unit != null && unit.equals("71")) {
                        exchangeRate = FinanceProjectDetailEditFundingItemActivity.this.huiLuBean.getData().getTWD();
                    } else {//未公开，默认值
                        exchangeRate = 1.0;
                    }
                }
                if (key == 1) {
                    // The double rate becomes text through string concatenation, which can produce
                    // exponent form such as "1.0E-4"; BigDecimal parses that form as well.
                    BigDecimal result = multiplyStrings(data, "" + exchangeRate, "1");
                    // stripTrailingZeros with toPlainString turns e.g. 650.00 into "650", and an
                    // empty or non-numeric input, which yields zero, into "0".
                    amount_calculated = result.stripTrailingZeros().toPlainString();
                    FinanceProjectDetailEditFundingItemActivity.this.data.setAmount_calculated(amount_calculated);
                } else if (key == 2) {
                    BigDecimal result = multiplyStrings(data, "" + exchangeRate, "1");
                    value_calculated = result.stripTrailingZeros().toPlainString();
                    FinanceProjectDetailEditFundingItemActivity.this.data.setValue_calculated(value_calculated);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * 换算
     */
    public static BigDecimal multiplyStrings(String num1, String num2, String conversionRate) {
        // 检查字符串是否为空
        if (isEmpty(num1) || isEmpty(num2) || isEmpty(conversionRate)) {
            return BigDecimal.ZERO; // 返回一个表示0的BigDecimal值
        }

        // 将字符串转换为BigDecimal对象
        BigDecimal bigDecimal1;
        try {
            bigDecimal1 = new BigDecimal(num1);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        BigDecimal conversionRateBigDecimal = new BigDecimal(conversionRate);

        // 使用BigDecimal的乘法操作计算乘积
        BigDecimal product = bigDecimal1.multiply(bigDecimal2);

        // 应用转化率
        product = product.multiply(conversionRateBigDecimal);

        // 返回计算出的乘积
        return product;
    }

    /**
     * Whitespace-only text counts as empty, so "  " yields zero in multiplyStrings.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Looks up a currency name by id with a linear scan of the cache, overwriting the bd_currency
     * fields along the way. It returns "" when the id is not found or the cache is empty, and in
     * the empty case it also shows a toast and starts a fetch. Cached ids must be non-null.
     */
    public String setCurrencyDanwei(String key) {
        bd_currency_str = SpUtil.getStr(this, "bd_currency", "");
        if (!TextUtils.isEmpty(bd_currency_str)) {
            bd_currency = (ArrayList<BangFilterBean>) JSON.parseArray(bd_currency_str, BangFilterBean.class);
            if (bd_currency != null && bd_currency.size() > 0) {
                for (int i = 0; i < bd_currency.size(); i++) {
                    if (bd_currency.get(i).getId().equals(key)) {
                        return bd_currency.get(i).getName();
                    }
                }
            }
        } else {
            MyToastUtils.show(mContext.getString(R.string.数据获取中));
            initPositionCurrency();
        }
        return "";
    }
}
