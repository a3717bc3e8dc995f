/*
 * Lets the user choose which report periods (month, quarter, half-year, year) to order for the
 * goods passed in, and how many of each, then forwards those goods with a total price. onCreate
 * reads three lists from the launching Intent, shows the selected names as tags and calls
 * initData. initData sums each period's unit price from the goods' SKUs and wires the listeners,
 * and every count or checkbox change recomputes totalPrice and selectCount through setTotalPrice.
 * On the next-step click, the chosen state and counts are written back into each SKU before the
 * goods move on. A paysucess_report broadcast closes the screen, so the receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.jalsalio.bestla.main_news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_focus.utils.AddShopLayout;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each of the four periods keeps a unit price, a total equal to price times count, a count that
 * starts at 1 and a checked flag; setTotalPrice reads only the flags and the totals.
 */
public class ReportOrderTypeActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.choose_month)
    CheckBox choose_month;
    /**
     * Sum of the totals of the checked periods, rebuilt from zero by setTotalPrice and passed to
     * the next screen as the order price.
     */
    public int totalPrice = 0;
    /**
     * Unit price built in initData: each matching SKU adds its activity credits, or its plain
     * credits when activity credits are 0. With two goods priced 10 and 15 this becomes 25.
     */
    public int monthPrice = 0;
    /**
     * Starts equal to monthPrice, so a checked month priced at count 1 adds the right amount
     * before the count selector is ever touched.
     */
    public int monthPriceTotal = 0;
    /**
     * Count written into every month SKU on next step; stays 1 until the selector reports a
     * change.
     */
    private int monthNum = 1;
    /**
     * Mirrors choose_month and is updated only by its change listener.
     */
    public boolean monthPriceCheck = false;
    /**
     * The quarter, half-year and year fields below follow the same rules as the month fields
     * above.
     */
    public int quarterPrice = 0;
    public int quarterPriceTotal = 0;
    private int quarterNum = 1;
    public boolean quarterPriceCheck = false;
    public int halfYearPrice = 0;
    public int halfYearPriceTotal = 0;
    private int halfYearNum = 1;
    public boolean halfYearPriceCheck = false;
    public int yearPrice = 0;
    public int yearPriceTotal = 0;
    private int yearNum = 1;
    public boolean yearPriceCheck = false;
    /**
     * Kept in step with choose_month by that checkbox's listener; this class never reads its state
     * back.
     */
    @BindView(R.id.cb_month)
    CheckBox cb_month;
    /**
     * Count selector whose OnLabelSelectListener reports the newly chosen count.
     */
    @BindView(R.id.add_shop_layout_month)
    AddShopLayout add_shop_layout_month;
    @BindView(R.id.tv_select_total_month)
    TextView tv_select_total_month;
    @BindView(R.id.tv_month_name)
    TextView tv_month_name;

    @BindView(R.id.choose_quarter)
    CheckBox choose_quarter;
    @BindView(R.id.cb_quarter)
    CheckBox cb_quarter;
    @BindView(R.id.add_shop_layout_quarter)
    AddShopLayout add_shop_layout_quarter;
    @BindView(R.id.tv_select_total_quarter)
    TextView tv_select_total_quarter;
    @BindView(R.id.tv_quarter_name)
    TextView tv_quarter_name;

    @BindView(R.id.choose_half_year)
    CheckBox choose_half_year;
    @BindView(R.id.cb_half_year)
    CheckBox cb_half_year;
    @BindView(R.id.add_shop_layout_half_year)
    AddShopLayout add_shop_layout_half_year;
    @BindView(R.id.tv_select_total_half_year)
    TextView tv_select_total_half_year;
    @BindView(R.id.tv_half_year_name)
    TextView tv_half_year_name;

    @BindView(R.id.choose_year)
    CheckBox choose_year;
    @BindView(R.id.cb_year)
    CheckBox cb_year;
    @BindView(R.id.add_shop_layout_year)
    AddShopLayout add_shop_layout_year;
    @BindView(R.id.tv_select_total_year)
    TextView tv_select_total_year;
    @BindView(R.id.tv_year_name)
    TextView tv_year_name;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tf_flowlayout;
    @BindView(R.id.ll_flowlayout)
    LinearLayout ll_flowlayout;

    /**
     * Each holds the last SKU of its report type seen by initData, and starts as an empty bean so
     * it is not null before then.
     */
    SkuListBean myCheckTime_month = new SkuListBean();
    SkuListBean myCheckTime_quarter = new SkuListBean();
    SkuListBean myCheckTime_half_year = new SkuListBean();
    SkuListBean myCheckTime_year = new SkuListBean();
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_month_des)
    TextView tv_month_des;
    @BindView(R.id.tv_quarter_des)
    TextView tv_quarter_des;
    @BindView(R.id.tv_half_year_des)
    TextView tv_half_year_des;
    @BindView(R.id.tv_year_des)
    TextView tv_year_des;

    /**
     * These defaults are replaced in onCreate by the Intent extras, and each becomes null when its
     * extra is absent; initData checks selectGoods for that case.
     */
    private List<String> selectIds = new ArrayList<>();
    private List<String> selectNames = new ArrayList<>();
    private List<GoodsBean> selectGoods = new ArrayList<>();

    /**
     * Puts the three lists under the keys that onCreate reads back. The casts require Serializable
     * list implementations such as ArrayList, otherwise the cast throws ClassCastException.
     */
    public static void intentTo(Context context, List<String> selectIds, List<String> selectNames, List<GoodsBean> selectGoods) {
        Intent intent = new Intent(context, ReportOrderTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectIds", (Serializable) selectIds);
        bundle.putSerializable("selectNames", (Serializable) selectNames);
        bundle.putSerializable("selectGoods", (Serializable) selectGoods);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_type);
        // Views must be bound before the flow layout is filled or initData touches any label.
        ButterKnife.bind(this);
        tvTitleCommond.setText("");
        selectIds = (List<String>) getIntent().getSerializableExtra("selectIds");
        selectNames = (List<String>) getIntent().getSerializableExtra("selectNames");
        selectGoods = (List<GoodsBean>) getIntent().getSerializableExtra("selectGoods");
        // Tags show only for a non-empty name list; with null or empty names both the tag layout
        // and its container are hidden.
        if (selectNames != null && selectNames.size() > 0) {
            TagsUtils.setTagsF7F8FA(mContext, selectNames, null, tf_flowlayout);
            tf_flowlayout.setVisibility(View.VISIBLE);
            ll_flowlayout.setVisibility(View.VISIBLE);
        } else {
            tf_flowlayout.setVisibility(View.GONE);
            ll_flowlayout.setVisibility(View.GONE);
        }
        // Listeners are attached here, so no price logic runs until the views are bound and the
        // lists have been read.
        initData();
        // Registration here must stay paired with the unregister in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Finishes this screen when the paysucess_report action arrives; the action is compared again
     * even though the filter admits only that one.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("paysucess_report")) {
                finish();
            }
        }
    };
    /**
     * Number of checked periods, rebuilt by setTotalPrice; the next step proceeds only when it is
     * above 0.
     */
    int selectCount = 0;

    /**
     * Prices add up across goods, while the name label and the stored SKU keep the last match. For
     * example, month prices 10 and 15 give monthPrice 25 and show the second SKU's name.
     */
    public void initData() {
        if (selectGoods != null) {
            for (int i = 0; i < selectGoods.size(); i++) {
                // Only goods whose SKU list has exactly 4 entries contribute to prices and labels;
                // others are skipped here.
                if (selectGoods.get(i).getSkuList() != null && selectGoods.get(i).getSkuList().size() == 4) {
                    List<SkuListBean> skuList = selectGoods.get(i).getSkuList();
                    for (int j = 0; j < skuList.size(); j++) {
                        SkuListBean skuListBean = skuList.get(j);
                        //1为月报 2为季报，4为半年报 3为年报
                        if (skuListBean.getReportType() == 1) {
                            tv_month_name.setText(skuListBean.getSkuName());
                            // A nonzero activity price replaces the plain one, so credits 30 with
                            // activity 20 adds 20.
                            if (skuListBean.getActivityCredits() == 0) {
                                //没有活动直接显示原价
                                monthPrice += skuListBean.getCredits();
                            } else {
                                //有活动显示参与活动的价格
                                monthPrice += skuListBean.getActivityCredits();
                            }
                            myCheckTime_month = skuListBean;
                            // Resets the total to the unit price, so the shown total matches a
                            // count of 1.
                            monthPriceTotal = monthPrice;
                            tv_select_total_month.setText(monthPrice + "");
                        } else if (skuListBean.getReportType() == 2) {
                            tv_quarter_name.setText(skuListBean.getSkuName());
                            if (skuListBean.getActivityCredits() == 0) {
                                //没有活动直接显示原价
                                quarterPrice += skuListBean.getCredits();
                            } else {
                                //有活动显示参与活动的价格
                                quarterPrice += skuListBean.getActivityCredits();
                            }
                            myCheckTime_quarter = skuListBean;
                            quarterPriceTotal = quarterPrice;
                            tv_select_total_quarter.setText(quarterPrice + "");
                        } else if (skuListBean.getReportType() == 4) {
                            tv_half_year_name.setText(skuListBean.getSkuName());
                            if (skuListBean.getActivityCredits() == 0) {
                                //没有活动直接显示原价
                                halfYearPrice += skuListBean.getCredits();
                            } else {
                                //有活动显示参与活动的价格
                                halfYearPrice += skuListBean.getActivityCredits();
                            }
                            myCheckTime_half_year = skuListBean;
                            halfYearPriceTotal = halfYearPrice;
                            tv_select_total_half_year.setText(halfYearPrice + "");
                        } else if (skuListBean.getReportType() == 3) {
                            tv_year_name.setText(skuListBean.getSkuName());
                            if (skuListBean.getActivityCredits() == 0) {
                                //没有活动直接显示原价
                                yearPrice += skuListBean.getCredits();
                            } else {
                                //有活动显示参与活动的价格
                                yearPrice += skuListBean.getActivityCredits();
                            }
                            myCheckTime_year = skuListBean;
                            yearPriceTotal = yearPrice;
                            tv_select_total_year.setText(yearPrice + "");
                        }
                    }
                }
            }
        }
        // Checking the box first may fire choose_month's listener, which recomputes with the old
        // total. The call to setTotalPrice after the new total is stored keeps the sum correct;
        // monthPrice 25 with num 3 gives 75.
        add_shop_layout_month.setOnLabelSelectListener(new AddShopLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(int num) {
                choose_month.setChecked(true);
                tv_month_des.setText(mContext.getString(R.string.订阅x个月的月报, num));
                monthPriceTotal = monthPrice * num;
                monthNum = num;
                tv_select_total_month.setText(monthPriceTotal + "");
                setTotalPrice();
            }
        });
        // Copies the state to cb_month and recomputes, so unchecking removes this period's total
        // from the sum.
        choose_month.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                monthPriceCheck = isChecked;
                cb_month.setChecked(isChecked);
                setTotalPrice();
            }
        });
        // Same flow as the month count listener, using the quarter fields.
        add_shop_layout_quarter.setOnLabelSelectListener(new AddShopLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(int num) {
                choose_quarter.setChecked(true);
                tv_quarter_des.setText(mContext.getString(R.string.订阅x个季度的季报, num));
                quarterPriceTotal = quarterPrice * num;
                quarterNum = num;
                tv_select_total_quarter.setText(quarterPriceTotal + "");
                setTotalPrice();
            }
        });
        choose_quarter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                quarterPriceCheck = isChecked;
                cb_quarter.setChecked(isChecked);
                setTotalPrice();
            }
        });
        // Same flow as the month count listener, using the half-year fields.
        add_shop_layout_half_year.setOnLabelSelectListener(new AddShopLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(int num) {
                choose_half_year.setChecked(true);
                tv_half_year_des.setText(mContext.getString(R.string.订阅x个半年的半年报, num));
                halfYearPriceTotal = halfYearPrice * num;
                halfYearNum = num;
                tv_select_total_half_year.setText(halfYearPriceTotal + "");
                setTotalPrice();
            }
        });
        choose_half_year.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                halfYearPriceCheck = isChecked;
                cb_half_year.setChecked(isChecked);
                setTotalPrice();
            }
        });
        // Same flow as the month count listener, using the year fields.
        add_shop_layout_year.setOnLabelSelectListener(new AddShopLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(int num) {
                choose_year.setChecked(true);
                tv_year_des.setText(mContext.getString(R.string.订阅x个年度的年报, num));
                yearPriceTotal = yearPrice * num;
                yearNum = num;
                tv_select_total_year.setText(yearPriceTotal + "");
                setTotalPrice();
            }
        });

        choose_year.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                yearPriceCheck = isChecked;
                cb_year.setChecked(isChecked);
                setTotalPrice();
            }
        });
        // Shows a count of 0 until the first checkbox or count change calls setTotalPrice.
        mTvCount.setText(mContext.getString(R.string.已选择0种报告类型, 0));
    }

    /**
     * Rebuilds both values from zero on each call, so repeated toggles never add a total twice.
     * With month 75 and year 200 checked, totalPrice is 275 and selectCount is 2.
     */
    private void setTotalPrice() {
        totalPrice = 0;
        selectCount = 0;
        if (monthPriceCheck) {
            totalPrice = totalPrice + monthPriceTotal;
            selectCount++;
        }
        if (quarterPriceCheck) {
            totalPrice = totalPrice + quarterPriceTotal;
            selectCount++;
        }
        if (halfYearPriceCheck) {
            totalPrice = totalPrice + halfYearPriceTotal;
            selectCount++;
        }
        if (yearPriceCheck) {
            totalPrice = totalPrice + yearPriceTotal;
            selectCount++;
        }
        mTvCount.setText(mContext.getString(R.string.已选择0种报告类型, selectCount));
    }

    /**
     * Both ids share this method and are told apart by view id; rl_back only closes the screen.
     */
    @OnClick({R.id.rl_back, R.id.ll_next_step})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_next_step:
                // Writes the choices into the same SKU objects that are forwarded. Unlike
                // initData, this visits every goods item with a non-null SKU list, whatever its
                // size, and unchecked SKUs still get the current count.
                for (int i = 0; i < selectGoods.size(); i++) {
                    List<SkuListBean> skuList = selectGoods.get(i).getSkuList();
                    if (skuList == null) continue;
                    for (int j = 0; j < skuList.size(); j++) {
                        if (skuList.get(j).getReportType() == 1) {//月报
                            if (monthPriceCheck) {
                                skuList.get(j).setSkuChecked(true);
                                skuList.get(j).setNum(monthNum);
                            } else {
                                skuList.get(j).setSkuChecked(false);
                                skuList.get(j).setNum(monthNum);
                            }
                        } else if (skuList.get(j).getReportType() == 2) {//季报
                            if (quarterPriceCheck) {
                                skuList.get(j).setSkuChecked(true);
                                skuList.get(j).setNum(quarterNum);
                            } else {
                                skuList.get(j).setSkuChecked(false);
                                skuList.get(j).setNum(quarterNum);
                            }
                        } else if (skuList.get(j).getReportType() == 4) {//半年报
                            if (halfYearPriceCheck) {
                                skuList.get(j).setSkuChecked(true);
                                skuList.get(j).setNum(halfYearNum);
                            } else {
                                skuList.get(j).setSkuChecked(false);
                                skuList.get(j).setNum(halfYearNum);
                            }
                        } else if (skuList.get(j).getReportType() == 3) {//年报
                            if (yearPriceCheck) {
                                skuList.get(j).setSkuChecked(true);
                                skuList.get(j).setNum(yearNum);
                            } else {
                                skuList.get(j).setSkuChecked(false);
                                skuList.get(j).setNum(yearNum);
                            }
                        }
                    }
                }

                // Moves on only when at least one period is checked; otherwise it shows a message
                // and stays on this screen.
                if (selectCount > 0)
                    ReportCheckResultActivity.intentTo(mContext, selectGoods, totalPrice);
                else
                    ToastUtil.showMessage(this, mContext.getString(R.string.你还没有选择报告类型_));
                break;
        }
    }

    /**
     * Closes this screen and returns to the one that launched it.
     */
    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        finish();
    }
}
