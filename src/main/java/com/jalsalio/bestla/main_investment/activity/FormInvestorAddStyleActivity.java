/*
 * Edits an investor's preferences (funding stages, sectors, and RMB/USD amount ranges) and returns
 * them to the caller. onCreate unpacks the incoming InsideInvestmentPreferencesBean into joined
 * strings and editor text. It loads stage options from the local database into the filter layout
 * and reads cached series data from SpUtil. Sector picking goes through a second screen started
 * with request code 1003, and onActivityResult writes that screen's answer back into the bean and
 * the sector label. Saving in onViewClicked copies the layout's checked stages and the four amount
 * editors into the same bean, then finishes with result code 1.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment.adapter.FormInvestorFilterAdapter;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment.bean.InsideInvestmentPreferencesBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every path that changes a selection writes into investmentPreferencesBean, and the save branch
 * puts that same instance into the result bundle.
 */
public class FormInvestorAddStyleActivity extends BaseActivity {
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.ll_field)
    LinearLayout llField;
    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.ll_series)
    LinearLayout llSeries;
    @BindView(R.id.tv_amount_units)
    TextView tvAmountUnits;
    @BindView(R.id.ll_amount_units)
    LinearLayout llAmountUnits;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Slash-joined stage names and comma-joined stage keys built in onCreate from the incoming
     * bean; setAppFilterData matches series ids against invest_stage_id, and save rebuilds
     * invest_stage from the layout's checks.
     */
    String invest_stage = "";
    String invest_stage_id = "";
    /**
     * Comma-joined sector ids. The sector picker's result replaces the whole string, and save
     * refuses to continue while it is empty.
     */
    String sector = "";
    @BindView(R.id.ll_renmingbi)
    LinearLayout ll_renmingbi;
    @BindView(R.id.tv_amount_start)
    EditText tvAmountStart;
    @BindView(R.id.tv_amount_end)
    EditText tvAmountEnd;
    @BindView(R.id.ll_meiyuan)
    LinearLayout ll_meiyuan;
    @BindView(R.id.tv_amount_start_meiyuan)
    EditText tv_amount_start_meiyuan;
    @BindView(R.id.tv_amount_end_meiyuan)
    EditText tv_amount_end_meiyuan;
    @BindView(R.id.filter_layout_lunci)
    FilterLayout mFilterLayoutLunci;

    /**
     * Amount text as shown in the editors; under English these hold the stored values after
     * toDisplayAmount. Save reads the editors again rather than trusting these fields.
     */
    private String amount_start_rmb = "";
    private String amount_end_rmb = "";
    private String amount_start_usd = "";
    private String amount_end_usd = "";
    private InsideInvestmentPreferencesBean investmentPreferencesBean;
    private FormInvestorFilterAdapter formInvestorFilterAdapter;

    /**
     * Filled by setAppFilterData with names and ids of cached series in the same order, so index j
     * means the same entry in both lists; mCheckedIndex holds the indices whose id appears in
     * invest_stage_id.
     */
    List<Integer> mCheckedIndex;
    ArrayList<String> arrayListAll;
    ArrayList<String> oneItemsIndex;
    private int maxSize;
    private String amount_units;
    private int source_page = 0;
    private ArrayList<BangFilterBean> bd_series;
    private String attention;
    private String industry_id;
    /**
     * Stage options shown in mFilterLayoutLunci. The layout's checked positions are used as
     * indices into this list, so it must stay the list given to setLayoutDataFromKeyValueBean.
     */
    ArrayList<KeyValueBean> mLunciData = new ArrayList<KeyValueBean>();
    ArrayList<IndustryBean> insideSectorDataBeans = new ArrayList<>();

    /**
     * Opens this screen for a result; the bundle carries the bean under
     * "investmentPreferencesBean", and the saved values come back to the caller's onActivityResult
     * with result code 1.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, FormInvestorAddStyleActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_investor_add_style);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.投资偏好));
        // A missing bean is replaced by an empty one, so the getters and setters used later always
        // have an instance to work on.
        investmentPreferencesBean = (InsideInvestmentPreferencesBean) getIntent().getExtras().getSerializable("investmentPreferencesBean");
        if (investmentPreferencesBean == null) {
            investmentPreferencesBean = new InsideInvestmentPreferencesBean();
        }
        // Filled inside the database callback with positions in mLunciData to pre-check; it is
        // final because the anonymous listener captures it.
        final List<Integer> selectList = new ArrayList<>();

        List<KeyValueBean> funding_stage_data = investmentPreferencesBean.getFunding_stage_data();
        // Joins stages in order. Keys "1","2" with values "A","B" give invest_stage "A/B" and
        // invest_stage_id "1,2", because the last item gets no separator.
        if (funding_stage_data != null && funding_stage_data.size() > 0) {
            for (int i = 0; i < funding_stage_data.size(); i++) {
                if (i == funding_stage_data.size() - 1) {
                    invest_stage = invest_stage + funding_stage_data.get(i).getValue();
                    invest_stage_id = invest_stage_id + funding_stage_data.get(i).getKey();
                } else {
                    invest_stage = invest_stage + funding_stage_data.get(i).getValue() + "/";
                    invest_stage_id = invest_stage_id + funding_stage_data.get(i).getKey() + ",";
                }
            }
        }

        // Pre-checks earlier stages by matching keys, not positions; a key found at several
        // positions in mLunciData adds each of them. With null or empty stage data, the layout is
        // left unconfigured and mLunciData stays empty.
        LocalDbDataUtils.getInstance().getEventStageData(this, new LocalDbDataUtils.OnGetEventStageDataListener() {
            @Override
            public void onEventStageResult(ArrayList<KeyValueBean> event_stageData) {
                if (event_stageData != null && event_stageData.size() > 0) {
                    mLunciData = event_stageData;
                    //设置上次关注
                    List<KeyValueBean> watch_industry = investmentPreferencesBean.getFunding_stage_data();
                    if (watch_industry != null && watch_industry.size() > 0) {
                        for (KeyValueBean keyValueBean : watch_industry) {
                            for (int i = 0; i < mLunciData.size(); i++) {
                                if (keyValueBean.getKey().equals(mLunciData.get(i).getKey())) {
                                    selectList.add(i);
                                }
                            }
                        }
                    }

                    int defaultLayoutRes = R.layout.item_focus_default_label;
                    int spanCount = 4;
                    // English labels use their own item layout and pass -1 as the span count
                    // instead of 4.
                    if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                        defaultLayoutRes = R.layout.item_focus_default_label_en;
                        spanCount = -1;
                    }
                    mFilterLayoutLunci
                            .setDefaultShowLines(-1) // 设置默认显示行数
                            .setIsAddFirstAll(false) // 设置是否需要添加全部按钮
                            .setItemLayoutResId(defaultLayoutRes)// 设置Item布局
                            .setTitle(null)
                            .setSpanCount(spanCount)// 设置列表展示
                            .setLayoutDataFromKeyValueBean(mLunciData, selectList);
                }
            }
        });

        List<IdValueBean> sector_data = investmentPreferencesBean.getSector_data();
        // Same join as the stages but with ids only: ids 3 and 7 give "3,7".
        if (sector_data != null && sector_data.size() > 0) {
            for (int i = 0; i < sector_data.size(); i++) {
                if (i == sector_data.size() - 1) {
                    sector = sector + sector_data.get(i).getId();
                } else {
                    sector = sector + sector_data.get(i).getId() + ",";
                }
            }
        }

        amount_start_rmb = investmentPreferencesBean.getAmount_start_rmb();
        amount_end_rmb = investmentPreferencesBean.getAmount_end_rmb();
        amount_start_usd = investmentPreferencesBean.getAmount_start_usd();
        amount_end_usd = investmentPreferencesBean.getAmount_end_usd();
        // Under English the stored amounts go through toDisplayAmount before display, and save
        // divides the editor text by the same 10000.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            amount_start_rmb = toDisplayAmount(amount_start_rmb);
            amount_end_rmb = toDisplayAmount(amount_end_rmb);
            amount_start_usd = toDisplayAmount(amount_start_usd);
            amount_end_usd = toDisplayAmount(amount_end_usd);
        }

        // The screen always opens on RMB with the USD editors hidden. Both editor pairs are
        // filled, so switching units shows values already in place.
        amount_units = mContext.getString(R.string.人民币);
        tvAmountUnits.setBackgroundResource(R.drawable.btn_bizhong_renminbi);
        ll_renmingbi.setVisibility(View.VISIBLE);
        ll_meiyuan.setVisibility(View.GONE);
        tvAmountStart.setText(amount_start_rmb);
        tvAmountEnd.setText(amount_end_rmb);
        tv_amount_start_meiyuan.setText(amount_start_usd);
        tv_amount_end_meiyuan.setText(amount_end_usd);

        // These lists are freshly created, so the clear calls leave them empty either way;
        // setAppFilterData only appends to them.
        mCheckedIndex = new ArrayList<>();
        arrayListAll = new ArrayList<>();
        oneItemsIndex = new ArrayList<>();
        arrayListAll.clear();
        oneItemsIndex.clear();
        mCheckedIndex.clear();
        // Series come from the "bd_series" cache. On a miss, initPositionData only fills the
        // cache, so the lists stay empty until the screen opens again.
        String bd_series_str = SpUtil.getStr(this, "bd_series", "");
        if (!TextUtils.isEmpty(bd_series_str)) {
            bd_series = (ArrayList<BangFilterBean>) JSON.parseArray(bd_series_str, BangFilterBean.class);
            setAppFilterData(bd_series);
        } else {
            initPositionData();
            if (!TextUtils.isEmpty(sector)) {
                // Shows the count of comma-separated sector ids; for example, "3,7" passes 2 to
                // the format string.
                tvField.setText(mContext.getString(R.string.已选择0个领域, sector.split(",").length));
            }
        }

        // Deleting the first character from the Editable fires afterTextChanged again, so repeated
        // passes strip every leading zero: "005" becomes "5" and a lone "0" becomes empty. Only
        // the two RMB editors get this watcher.
        tvAmountStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().startsWith("0")) {
                    s.delete(0, 1);
                }
            }
        });

        tvAmountEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().startsWith("0")) {
                    s.delete(0, 1);
                }
            }
        });
    }

    /**
     * Appends each series name and id in matching order, then adds to mCheckedIndex every index
     * whose id equals one of the keys in invest_stage_id. For a null or empty list it does
     * nothing, including leaving the sector label unset.
     */
    private void setAppFilterData(ArrayList<BangFilterBean> financing_stage) {
        if (financing_stage != null && financing_stage.size() > 0) {
            for (int i = 0; i < financing_stage.size(); i++) {
                arrayListAll.add(financing_stage.get(i).getName());
                oneItemsIndex.add(financing_stage.get(i).getId());

            }
            if (!TextUtils.isEmpty(invest_stage_id)) {
                String[] split = invest_stage_id.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String selectItem = split[i];
                        for (int j = 0; j < oneItemsIndex.size(); j++) {
                            //默认选择项
                            if (oneItemsIndex.get(j).equals(selectItem)) {
                                mCheckedIndex.add(j);
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(sector)) {
                String[] split = sector.split(",");
                if (split != null) {
                    tvField.setText(mContext.getString(R.string.已选择0个领域, split.length));
                }
            }
        }
    }

    /**
     * Null or empty text is returned unchanged; anything else goes to PriceUtils.multiply with
     * "10000" and 4.
     */
    private String toDisplayAmount(String amount) {
        return TextUtils.isEmpty(amount) ? amount : PriceUtils.multiply(amount, String.valueOf(10000), 4);
    }

    /**
     * Fetches series from the server and caches them for the next time this screen opens. The
     * success handler drops entries whose name equals either of two localized strings and stores
     * the rest as JSON under "bd_series". It returns without writing when the context is not a
     * live Activity or the list is null or empty.
     */
    private void initPositionData() {
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().getFilterSeries())
                .subscribe(new BackGroundSubscriber<ArrayList<BangFilterBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangFilterBean> criteriaBean) {
                        super.onSuccess(criteriaBean);
                        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()
                                || criteriaBean == null || criteriaBean.size() <= 0) {
                            return;
                        }
                        ArrayList<BangFilterBean> industryBeans = new ArrayList<>();
                        for (int i = 0; i < criteriaBean.size(); i++) {
                            if (!criteriaBean.get(i).getName().equals(mContext.getString(R.string.不明确)) && !criteriaBean.get(i).getName().equals(mContext.getString(R.string.尚未获投))) {
                                industryBeans.add(criteriaBean.get(i));
                            }
                        }
                        String bd_series_str = JSON.toJSONString(industryBeans);
                        SpUtil.putStr(context, "bd_series", bd_series_str);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * One handler for all bound clicks; intent and bundle are fresh for each click, and the save
     * branch creates them again.
     */
    @OnClick({R.id.ll_amount_units, R.id.ll_series, R.id.ll_field, R.id.tv_save, R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_amount_units:
                OpenKeyboardUtils.hideKeyboard(mContext, tvAmountStart);
                // Toggles by comparing against the localized USD label: from USD it goes to RMB,
                // and from anything else it goes to USD.
                if (amount_units.equals(mContext.getString(R.string.美元))) {
                    amount_units = mContext.getString(R.string.人民币);
                    tvAmountUnits.setBackgroundResource(R.drawable.btn_bizhong_renminbi);
                    ll_renmingbi.setVisibility(View.VISIBLE);
                    ll_meiyuan.setVisibility(View.GONE);
                } else {
                    ll_renmingbi.setVisibility(View.GONE);
                    ll_meiyuan.setVisibility(View.VISIBLE);
                    amount_units = mContext.getString(R.string.美元);
                    tvAmountUnits.setBackgroundResource(R.drawable.btn_bizhong_meiyuan);
                }
                break;
            case R.id.ll_field:
                OpenKeyboardUtils.hideKeyboard(mContext, tvAmountStart);
                bundle.putString("sector", sector);
                // Passes the current comma-joined ids so the picker can preselect them; its answer
                // arrives in onActivityResult under 1003.
                FormInvestorAddCatActivity.intentTo(FormInvestorAddStyleActivity.this, bundle, 1003);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // Stage data is rebuilt only from the layout's current checks; with none checked,
                // funding_stage stays empty and the bean gets an empty list.
                List<KeyValueBean> listMyWatch = new ArrayList<>();
                String funding_stage = "";
                invest_stage = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() == null || mFilterLayoutLunci.getmCheckedRealPosition().size() <= 0) {
                } else {
                    List<Integer> mCheckedRealPosition = mFilterLayoutLunci.getmCheckedRealPosition();
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer nameBuffer = new StringBuffer();
                    for (int position : mCheckedRealPosition) {
                        stringBuffer.append(mLunciData.get(position).getKey() + ",");
                        nameBuffer.append(mLunciData.get(position).getValue() + "/");
                        listMyWatch.add(mLunciData.get(position));
                    }
                    // Drops the trailing separator: keys "1","2" build "1,2," which becomes "1,2",
                    // and names build "A/B/" which becomes "A/B".
                    funding_stage = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    invest_stage = nameBuffer.toString().substring(0, nameBuffer.toString().length() - 1);
                }
                // The bean takes the new stages before the sector check, so a save rejected for an
                // empty sector still leaves them set on this instance.
                investmentPreferencesBean.setFunding_stage_data(listMyWatch);
                investmentPreferencesBean.setFunding_stage(funding_stage);

                if (TextUtil.isEmpty(sector)) {
                    MyToastUtils.show(mContext.getString(R.string.关注领域不能为空));
                    return;
                }
                intent = new Intent();
                bundle = new Bundle();
                // invest_stage and invest_stage_id hold the names and keys selected just now.
                bundle.putString("invest_stage", invest_stage);
                bundle.putString("invest_stage_id", funding_stage);
                bundle.putString("sector", sector);
                bundle.putSerializable("investmentPreferencesBean", investmentPreferencesBean);
                // All four editors are read no matter which unit is visible, so the hidden pair is
                // saved too.
                amount_start_rmb = tvAmountStart.getText().toString();
                amount_end_rmb = tvAmountEnd.getText().toString();
                amount_start_usd = tv_amount_start_meiyuan.getText().toString();
                amount_end_usd = tv_amount_end_meiyuan.getText().toString();
                // English input is divided by 10000, undoing the display scaling from onCreate;
                // other locales divide by 1, which still routes the text through PriceUtils.divide
                // with 4 as the last argument.
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    investmentPreferencesBean.setAmount_start_rmb(PriceUtils.divide(amount_start_rmb, String.valueOf(10000), 4));
                    investmentPreferencesBean.setAmount_end_rmb(PriceUtils.divide(amount_end_rmb, String.valueOf(10000), 4));
                    investmentPreferencesBean.setAmount_start_usd(PriceUtils.divide(amount_start_usd, String.valueOf(10000), 4));
                    investmentPreferencesBean.setAmount_end_usd(PriceUtils.divide(amount_end_usd, String.valueOf(10000), 4));
                } else {
                    investmentPreferencesBean.setAmount_start_rmb(PriceUtils.divide(amount_start_rmb, String.valueOf(1), 4));
                    investmentPreferencesBean.setAmount_end_rmb(PriceUtils.divide(amount_end_rmb, String.valueOf(1), 4));
                    investmentPreferencesBean.setAmount_start_usd(PriceUtils.divide(amount_start_usd, String.valueOf(1), 4));
                    investmentPreferencesBean.setAmount_end_usd(PriceUtils.divide(amount_end_usd, String.valueOf(1), 4));
                }
                intent.putExtras(bundle);
                // The caller receives result code 1 with the bundle built above.
                this.setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003:
                if (data != null) {
                    //获取选择页的返回值
                    sector = data.getStringExtra("sector");
                    ArrayList<IndustryBean> sectorBeanList = (ArrayList<IndustryBean>) data.getSerializableExtra("sector_data");
                    String sector_name = data.getStringExtra("invest_id_show");
                    tvField.setText(sector_name);
                    ArrayList<IdValueBean> idValueBeans = new ArrayList<>();
                    if (sectorBeanList != null) {
                        for (int i = 0; i < sectorBeanList.size(); i++) {
                            IdValueBean idValueBean = new IdValueBean();
                            idValueBean.setId(sectorBeanList.get(i).getId());
                            idValueBean.setValue(sectorBeanList.get(i).getValue());
                            idValueBeans.add(idValueBean);
                        }
                    }
                    investmentPreferencesBean.setSector(sector);
                    investmentPreferencesBean.setSector_data(idValueBeans);
                }
                break;
        }
    }
}
