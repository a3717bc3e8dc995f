/*
 * Builds a scrolling company profile from several independent network requests, all started when
 * the fragment's data phase begins. Each response fills or hides its own section: registration
 * details, financing history, outbound investments, team members, patents, and, for listed
 * companies, a card per stock entry. A stock card holds the price, a day, week or month price
 * chart, an industry panel and a yearly profit table with a chart. Each section that finds data
 * adds to the shared counter numGet, and after each response setEmpytVisibly shows the empty
 * placeholder only while that counter is still zero. Chart data is kept in fields so that a chart
 * page which finishes loading later can still draw it.
 */
package com.jalsalio.bestla.main_investment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.LazyFragment;
import com.jalsalio.bestla.bean.TableBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectCompanyDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectCompanyDuiWaiListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectPartnerListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectPatentListActivity;
import com.jalsalio.bestla.main_investment.adapter.FinanceHistoryAdapter;
import com.jalsalio.bestla.main_investment.bean.BangProjectEventBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_investment.bean.WebCaiWuBean;
import com.jalsalio.bestla.main_investment_new.adapter.ProjectCompanyPartnerAdapter;
import com.jalsalio.bestla.main_investment_new.adapter.ProjectCompanyPatentAdapter;
import com.jalsalio.bestla.main_investment_new.adapter.ProjectHangYeBanKuaiAdapter;
import com.jalsalio.bestla.main_investment_new.bean.CompanyBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPartnerBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPatentBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPatentDetailBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventCaptitalAdapter;
import com.jalsalio.bestla.main_market.bean.EChartBean;
import com.jalsalio.bestla.main_market.bean.EchartDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.GatherBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.NetProfitBean;
import com.jalsalio.bestla.main_market.bean.ProjectBulletinBean;
import com.jalsalio.bestla.main_market.bean.StockGrachBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BigDecimalUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.TimeSwitchRadioButtonView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments go from newInstance to onAttach, views are bound in setContentView, and initData
 * starts every request. The response callbacks run later and write straight into the bound views
 * and the fields below, so these fields are the state shared between the requests.
 */
public class GatherCompanyFragment extends LazyFragment {
    /**
     * Price history of the series setStockGraph last drew, replaced on each call. After any call
     * that found a cached series it is non-null, because a missing history is replaced by an empty
     * list.
     */
    List<StockGrachBean.HistoryBean> history;
    @BindView(R.id.ll_company_info)
    LinearLayout ll_company_info;
    @BindView(R.id.ll_second_enterprise)
    LinearLayout ll_second_enterprise;

    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_legal_person)
    TextView tv_legal_person;
    @BindView(R.id.tv_date_of_registration)
    TextView tv_date_of_registration;
    @BindView(R.id.tv_registration_status)
    TextView tv_registration_status;
    @BindView(R.id.tv_registered_capital)
    TextView tv_registered_capital;
    @BindView(R.id.tv_paid_in_capital)
    TextView tv_paid_in_capital;
    @BindView(R.id.tv_staff_size)
    TextView tv_staff_size;
    @BindView(R.id.tv_insured_num)
    TextView tv_insured_num;
    @BindView(R.id.tv_company_industry)
    TextView tv_company_industry;
    @BindView(R.id.tv_company_unique_code)
    TextView tv_company_unique_code;
    @BindView(R.id.tv_address_of_registration)
    TextView tv_address_of_registration;
    @BindView(R.id.tv_company_more)
    TextView tv_company_more;

    /**
     * The success and failure paths of the company detail request both show this, so the page
     * content appears whether or not that request works.
     */
    @BindView(R.id.ns_layout)
    CalculateHeightScrollView ns_layout;

    /**
     * Hidden by every successful history response and shown by a failed one, where it takes the
     * place of the history list. Tapping it runs click.
     */
    @BindView(R.id.iv_auth_capital2)
    AutoResizeLinearLayout iv_auth_capital2;

    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_history_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.line_history_list)
    View line_history_list;

    //对外投资
    @BindView(R.id.tv_event_count)
    TextView mTvEventCount;
    @BindView(R.id.rv_event_list)
    RecyclerView mRvEventList;
    @BindView(R.id.tv_event_see_all)
    TextView mTvEventSeeAll;
    @BindView(R.id.ll_duiwai)
    LinearLayout ll_duiwai;

    /**
     * Last profit chart data built by the net profit callback. The finance chart's onPageFinished
     * reads this field, so a page that finishes loading after the data arrives still gets drawn.
     * It is a single field that every stock card shares.
     */
    private WebCaiWuBean webCaiWuBean;
    private Context context;
    private String content_id;
    GatherBean.DataBean gatherBean;

    private String status = "100";
    boolean isAuditFounder = false;

    FinanceEventCaptitalAdapter mEventAdapter;
    private ArrayList<FinanceEventItemBean> eventList = new ArrayList<>();

    /**
     * Counts sections that came back with data: domestic company info, history, outbound
     * investments, partners and patents. It is never reset or decremented, so once any of them
     * adds to it the placeholder stays hidden for the rest of the fragment's life.
     */
    int numGet = 0;
    @BindView(R.id.tv_company_patent_more)
    TextView tv_company_patent_more;
    @BindView(R.id.tv_company_partner_more)
    TextView tv_company_partner_more;
    @BindView(R.id.rv_company_partner)
    RecyclerView rv_company_partner;
    @BindView(R.id.ll_empyt_data)
    LinearLayout ll_empyt_data;
    @BindView(R.id.rv_company_patent)
    RecyclerView rv_company_patent;
    @BindView(R.id.partner_info)
    LinearLayout partner_info;
    @BindView(R.id.patent_info)
    LinearLayout patent_info;
    @BindView(R.id.ll_enterprise_info)
    LinearLayout llEnterpriseInfo;
    private String myProjectId;
    private boolean isSelfProject;
    private Context mContext;

    /**
     * Company full name from the detail response. It is passed to the industry panel adapter, and
     * it is set before getCompanyStockData runs in the same callback, so every industry request
     * started from a stock card already sees it.
     */
    private String titleName;
    List<GatherBean.DataBean> stock;
    /**
     * Preview length for the partner and patent lists. A longer list shows only its first three
     * entries and reveals a more link.
     */
    private int MAX_SIZE = 3;
    /**
     * Set true when the company detail response lists at least one stock entry, and false when
     * that list is null or empty.
     */
    private boolean isStockProject = false;
    /**
     * Cached day, week and month series, each filled by its own request in getCompanyStockData.
     * setStockGraph reads one of them according to stockGraphType, and a null entry means that
     * series has not arrived yet.
     */
    StockGrachBean stockGrachBeanDay;
    StockGrachBean stockGrachBeanweek;
    StockGrachBean stockGrachBeanmonth;
    public int stockGraphType = 0;  //默认显示日k图谱 0 天 1 周 2 月
    /**
     * Option last sent to the price chart. The chart's onPageFinished replays it, so data that
     * arrives before the chart page finishes loading is not lost.
     */
    private EChartBean echartDataQuShiJiGou;

    /**
     * The id and the stock list are stored as arguments so they survive recreation of the
     * fragment. The cast needs the runtime list to implement Serializable: an ArrayList does, but
     * a list type that does not would throw ClassCastException here.
     */
    public static GatherCompanyFragment newInstance(String company_unique_id, List<GatherBean.DataBean> stock) {
        GatherCompanyFragment fragment = new GatherCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("stock", (Serializable) stock);
        bundle.putString("company_unique_id", company_unique_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments back before any view work, and content_id becomes the key for every
     * request. With no arguments both fields stay null: getProjectPatentData then returns early,
     * while the other requests are still sent with a null id.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            stock = (List<GatherBean.DataBean>) arguments.getSerializable("stock");
            content_id = arguments.getString("company_unique_id");
        }
    }

    @Override
    protected View setContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gather_company, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Both context fields get the same value, and the callbacks use either one. This is the only
     * place in the class where requests are started.
     */
    @Override
    protected void initData() {
        context = getContext();
        mContext = getContext();
        requestData(content_id);
    }

    /**
     * The company, history, partner and patent requests go out first, and each sets up its own
     * list inside its callback. The outbound investment list is handled differently: its adapter
     * is created here over the shared eventList. getEventList is issued only after that, because
     * its callback refills eventList and calls notifyDataSetChanged on that adapter.
     */
    private void requestData(String content_id) {
        //企业基础信息
        getCompanyData(content_id);

        //相关事件
        getCompeteEventListData(content_id);

        getCompanyPartnerData(content_id);
        getProjectPatentData(content_id);

        // Nested scrolling is turned off so that this list, which sits inside the outer scroll
        // view, does not take scroll gestures as its own nested scroll.
        mRvEventList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvEventList.setLayoutManager(manager);

        // The adapter wraps the eventList field itself, so later changes to that list show up
        // after notifyDataSetChanged without building a new adapter.
        mEventAdapter = new FinanceEventCaptitalAdapter(context, eventList);
        mRvEventList.setAdapter(mEventAdapter);

        getEventList(content_id);
    }

    /**
     * Called at the end of the section callbacks, so the placeholder reflects all the responses
     * seen so far. Example: the history call returns an empty list first, numGet is 0 and the
     * placeholder shows. Partners then arrive with two entries, numGet becomes 1, and the next
     * call hides it.
     */
    public void setEmpytVisibly() {
        if (numGet > 0) {
            ll_empyt_data.setVisibility(View.GONE);
        } else {
            ll_empyt_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 对外投资事件列表
     */
    private void getEventList(String content_id) {
        // Fills the outbound investment section. On a non-empty result the preview gets a limit of
        // 3 through subArrayList, the count label shows the server's total rather than the list
        // size, and see-all hands the whole returned list to the list screen. Example: 5 items
        // with a total of 12 show three rows, a visible see-all link and the text 12.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectInvestListLists(content_id))
                .subscribe(new BackGroundSubscriber<EventDataBean>(context) {
                    @Override
                    public void onSuccess(final EventDataBean data) {
                        super.onSuccess(data);
                        // A null response, null data or an empty list all hide the section and
                        // leave numGet unchanged.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            numGet++;
                            ll_duiwai.setVisibility(View.VISIBLE);
                            // Cleared before refilling, so a repeated response replaces the
                            // adapter's rows instead of appending to them.
                            eventList.clear();
                            // The see-all link appears only when more items came back than the
                            // preview limit. Exactly three items show all three rows with no link.
                            if (data.getData().size() > 3) {
                                mTvEventSeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mTvEventSeeAll.setVisibility(View.GONE);
                            }
                            eventList.addAll(ArrayListUtils.subArrayList(data.getData(), 3));
                            mTvEventCount.setText(String.valueOf(data.getTotal()));
                            mEventAdapter.notifyDataSetChanged();

                            // The listener captures this response's full data, and a later
                            // response replaces it with a listener for its own data.
                            mTvEventSeeAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ProjectCompanyDuiWaiListActivity.intentTo(mContext, data.getData());
                                }
                            });
                        } else {
                            ll_duiwai.setVisibility(View.GONE);
                        }
                        setEmpytVisibly();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getCompanyData(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .merchantsCompanyDetail(content_id))
                .subscribe(new BackGroundSubscriber<CompanyBean>(context) {
                    @Override
                    public void onSuccess(final CompanyBean bean) {
                        super.onSuccess(bean);
                        // Shown before the domestic check, so the page appears even when the
                        // company block below stays hidden.
                        ns_layout.setVisibility(View.VISIBLE);
                        //是境内企业
                        if (!TextUtil.isEmpty(bean.getHead_office_country_id()) && bean.getHead_office_country_id().equals("7066")) {
                            // The company block appears only when the head office country id
                            // equals the exact string 7066. The text fields below are filled in
                            // either way, and only this branch adds to numGet.
                            ll_company_info.setVisibility(View.VISIBLE);
                            numGet++;
                        } else {
                            ll_company_info.setVisibility(View.GONE);
                        }
                        TextViewUtils.setTextWithLine(tv_full_name, bean.getFull_name());
                        TextViewUtils.setTextWithLine(tv_legal_person, bean.getLegal_person());
                        TextViewUtils.setTextWithLine(tv_date_of_registration, bean.getDate_of_registration());
                        TextViewUtils.setTextWithLine(tv_registration_status, bean.getRegistration_status());
                        TextViewUtils.setTextWithLine(tv_registered_capital, bean.getRegistered_capital());
                        TextViewUtils.setTextWithLine(tv_paid_in_capital, bean.getPaid_in_capital());
                        TextViewUtils.setTextWithLine(tv_staff_size, bean.getStaff_size());
                        TextViewUtils.setTextWithLine(tv_insured_num, bean.getInsured_num());
                        TextViewUtils.setTextWithLine(tv_company_industry, bean.getIndustry());
                        TextViewUtils.setTextWithLine(tv_company_unique_code, bean.getCompany_unique_code());
                        TextViewUtils.setTextWithLine(tv_address_of_registration, bean.getAddress());
                        // Saved before getCompanyStockData runs, so the industry panels built from
                        // these stock cards get the name.
                        titleName = bean.getFull_name();

                        setEmpytVisibly();
                        // Stock cards come from this response, so they are built only after a
                        // successful detail call and never on failure.
                        getCompanyStockData(bean.getStock_list());
                        tv_company_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the full detail screen with this same response object
                                // captured by the listener.
                                FinanceProjectCompanyDetailActivity.intentTo(mContext, bean);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Hides only the company block. Stock cards are never built on this path,
                        // the other sections are untouched, and numGet does not change.
                        super.onFailure(e);
                        ll_company_info.setVisibility(View.GONE);
                        ns_layout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * （信息披露）--历史
     */
    private void getCompeteEventListData(String content_id) {
        // Asks for page 1 only. On success the history list gets a new layout manager and adapter
        // on every response, and the upgrade banner is always hidden. On failure the history box
        // stays visible with its list hidden and the banner shown, so the banner takes the list's
        // place.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .getProjectEventListDetail(content_id, 1))
                .subscribe(new BackGroundSubscriber<BangProjectEventBean>(context) {
                    @Override
                    public void onSuccess(final BangProjectEventBean bean) {
                        super.onSuccess(bean);
                        List<InsideCompanyDataBean.FundingDataBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            numGet++;
                            llHistory.setVisibility(View.VISIBLE);
                            rvHistoryList.setNestedScrollingEnabled(false);
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvHistoryList.setLayoutManager(manager);

                            FinanceHistoryAdapter adapter = new FinanceHistoryAdapter(context, data);
                            rvHistoryList.setAdapter(adapter);

                            // The divider follows the history box: it is shown with a non-empty
                            // list and hidden with an empty one.
                            line_history_list.setVisibility(View.VISIBLE);
                        } else {
                            llHistory.setVisibility(View.GONE);
                            line_history_list.setVisibility(View.GONE);
                        }
                        iv_auth_capital2.setVisibility(View.GONE);
                        setEmpytVisibly();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        llHistory.setVisibility(View.VISIBLE);
                        rvHistoryList.setVisibility(View.GONE);
                        iv_auth_capital2.setVisibility(View.VISIBLE);
                        line_history_list.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds one card for each entry kept by subArrayList with a limit of 1, and appends it to
     * llEnterpriseInfo. Each card starts three price series requests, an optional industry request
     * and a profit request. Every view a card needs is looked up inside that card's own inflated
     * layout, so each card's callbacks update only their own card. A null or empty list hides the
     * container and sets isStockProject to false.
     */
    private void getCompanyStockData(List<StockListBean> stock) {
        if (stock != null && stock.size() > 0) {
            isStockProject = true;
            llEnterpriseInfo.setVisibility(View.VISIBLE);
            List<StockListBean> list = ArrayListUtils.subArrayList(stock, 1);
            for (int i = 0; i < list.size(); i++) {
                // Declared final so the web page click listener below can read sid and stock_type
                // after this loop iteration has finished.
                final String sid;
                final String em_stock_code;
                final String stock_type;
                final StockListBean bean = list.get(i);
                sid = bean.getSid();
                em_stock_code = bean.getEm_stock_code();
                stock_type = bean.getType();

                // Inflated without a parent and attached to the container only at the end of the
                // iteration. The requests started in between capture this card's views, so their
                // results land in this card.
                View view = LayoutInflater.from(mContext).inflate(R.layout.finance_project_detail_second_add, null);

                TextView tv_zhuban_name = view.findViewById(R.id.tv_zhuban_name);
                TextView tv_zhuban_name2 = view.findViewById(R.id.tv_zhuban_name_2);
                tv_zhuban_name.setText(bean.getStock_code());
                tv_zhuban_name2.setText(" - " + bean.getName());

                TextView tv_jiaoyishuo_name = view.findViewById(R.id.tv_jiaoyishuo_name);
                tv_jiaoyishuo_name.setText(bean.getIpo_market());

                TextView tv_zhuban = view.findViewById(R.id.tv_zhuban);
                if (!TextUtil.isEmpty(bean.getIpo_sector())) {
                    tv_zhuban.setText(bean.getIpo_sector());
                    tv_zhuban.setVisibility(View.VISIBLE);
                } else {
                    tv_zhuban.setVisibility(View.INVISIBLE);
                }

                TextView tv_top_differ = view.findViewById(R.id.tv_top_differ);
                ImageView iv_stock_shang = view.findViewById(R.id.iv_stock_shang);
                TextView tv_stock_price = view.findViewById(R.id.tv_stock_price);
                TextView tv_now = view.findViewById(R.id.tv_now);
                TextView tv_currency = view.findViewById(R.id.tv_currency);
                TextView tv_pre_close = view.findViewById(R.id.tv_pre_close);
                TextView tv_differ = view.findViewById(R.id.tv_differ);
                TextView tv_differ_range = view.findViewById(R.id.tv_differ_range);

                // Any minus sign in differ chooses the falling style: green text, the down icon,
                // and differ shown unchanged. Otherwise the rising style is used and a plus sign
                // is put in front, so 0.35 becomes +0.35 while -0.35 stays -0.35.
                if (!TextUtil.isEmpty(bean.getDiffer()) && bean.getDiffer().contains("-")) {
                    //绿色
                    tv_top_differ.setText(bean.getDiffer());

                    tv_top_differ.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                    tv_stock_price.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                    iv_stock_shang.setImageResource(R.drawable.icon_stock_xia);
                    tv_now.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                    tv_differ.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                    tv_differ_range.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                } else {
                    //红色
                    tv_top_differ.setText("+" + bean.getDiffer());

                    tv_top_differ.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                    tv_stock_price.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                    iv_stock_shang.setImageResource(R.drawable.icon_stock_shang);
                    tv_now.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                    tv_differ.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                    tv_differ_range.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                }

                //前面的数字（股价）
                if (!TextUtils.isEmpty(bean.getCurrency_key()) && bean.getCurrency_key().equals("64")) {
                    //RMB
                    tv_stock_price.setText("¥  " + bean.getNow().replaceAll(mContext.getString(R.string.人民币), ""));
                } else if (!TextUtils.isEmpty(bean.getCurrency_key()) && bean.getCurrency_key().equals("69")) {
                    //港元
                    tv_stock_price.setText("HK$  " + bean.getNow().replaceAll(mContext.getString(R.string.港元), ""));
                } else if (!TextUtils.isEmpty(bean.getCurrency_key()) && bean.getCurrency_key().equals("65")) {
                    //美元
                    tv_stock_price.setText("$  " + bean.getNow().replaceAll(mContext.getString(R.string.美元), ""));
                } else {
                    // Reached for any currency key other than the three handled above, including
                    // an empty one, and shows now unchanged. The branches above instead put a
                    // currency symbol in front and remove that currency's localized label from
                    // now.
                    tv_stock_price.setText(bean.getNow());
                }

                // The small price line formats now_for_app through PriceUtils, while the large
                // price above uses the raw now value.
                tv_now.setText(PriceUtils.getPrice(mContext, bean.getNow_for_app()));
                tv_currency.setText(mContext.getString(R.string.最新价_1) + bean.getCurrency());
                tv_pre_close.setText(bean.getPre_close());
                tv_differ.setText(bean.getDiffer());
                tv_differ_range.setText(bean.getDiffer_range());

                TextView tv_mv = view.findViewById(R.id.tv_mv);
                TextView tv_pe_lyr = view.findViewById(R.id.tv_pe_lyr);
                TextView tv_income = view.findViewById(R.id.tv_income);
                TextView tv_profit = view.findViewById(R.id.tv_profit);
                TextView tv_update_at = view.findViewById(R.id.tv_update_at);
                tv_mv.setText(bean.getMv());
                tv_pe_lyr.setText(bean.getPe_lyr());
                tv_income.setText(bean.getIncome());
                tv_profit.setText(bean.getProfit());
                // The update time is placed between two localized labels and is otherwise shown
                // exactly as the server sent it.
                tv_update_at.setText(mContext.getString(R.string.更新时间_) + bean.getUpdate_at() + " " + mContext.getString(R.string._北京时间));

                final CustomEchart echart_qushi_jigou_1 = view.findViewById(R.id.echart_qushi_jigou_1);
                // A one-element array lets the anonymous page client below set a flag, since
                // captured locals must be final.
                final boolean[] loadFinishedQuShiJigou1 = {false};
                echart_qushi_jigou_1.setEchartType(3004);
                // When the chart page finishes loading, this redraws from echartDataQuShiJiGou,
                // which covers setStockGraph having run before the page was ready. If no series
                // has been drawn yet, the field is null and nothing is sent.
                echart_qushi_jigou_1.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        loadFinishedQuShiJigou1[0] = true;
                        if (loadFinishedQuShiJigou1[0]) {
                            EChartBean echartData = echartDataQuShiJiGou;
                            if (echartData != null) {
                                echart_qushi_jigou_1.refreshEchartsWithOption(JSON.toJSONString(echartData));
                            }
                        }
                    }
                });
                TimeSwitchRadioButtonView time_switch_radio_button = view.findViewById(R.id.time_switch_radio_button);
                List<String> tabTitleFinance = new ArrayList<>();
                tabTitleFinance.add("1D");
                tabTitleFinance.add("1W");
                tabTitleFinance.add("1M");
                time_switch_radio_button.setData(tabTitleFinance);
                // Tab positions 0, 1 and 2 set stockGraphType to day, week or month and redraw
                // from the cache. If the chosen series has not arrived yet, setStockGraph returns
                // early and the chart keeps its previous drawing until the user picks a tab again.
                time_switch_radio_button.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        if (position == 0) {
                            stockGraphType = 0;
                            setStockGraph(echart_qushi_jigou_1);
                        } else if (position == 1) {
                            stockGraphType = 1;
                            setStockGraph(echart_qushi_jigou_1);
                        } else if (position == 2) {
                            stockGraphType = 2;
                            setStockGraph(echart_qushi_jigou_1);
                        }
                    }
                });

                //（信息披露）趋势图 /day /week /month
                Map<String, Object> mapGraph = new HashMap<>();
                mapGraph.clear();
                // Each series request sends the stock's em_stock_code, an empty interval and its
                // own type. removeNullMap is applied before the map goes out.
                mapGraph.put("code", em_stock_code);
                mapGraph.put("interval", "");
                mapGraph.put("type", "day");

                Map<String, Object> mapGraph2 = ArrayListUtils.removeNullMap(mapGraph);
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockGraph(mapGraph2))
                        .subscribe(new BackGroundSubscriber<StockGrachBean>(context) {
                            @Override
                            public void onSuccess(final StockGrachBean bean) {
                                super.onSuccess(bean);
                                stockGrachBeanDay = bean;
                                // Only the day series draws on arrival, for the tab currently
                                // selected. Week and month are only cached and drawn when their
                                // tab is picked. A late day response leaves the selected tab as it
                                // is.
                                setStockGraph(echart_qushi_jigou_1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                Map<String, Object> mapGraph3 = new HashMap<>();
                mapGraph3.clear();
                mapGraph3.put("code", em_stock_code);
                mapGraph3.put("interval", "");
                mapGraph3.put("type", "week");

                Map<String, Object> mapGraph4 = ArrayListUtils.removeNullMap(mapGraph3);
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockGraph(mapGraph4))
                        .subscribe(new BackGroundSubscriber<StockGrachBean>(context) {
                            @Override
                            public void onSuccess(final StockGrachBean bean) {
                                super.onSuccess(bean);
                                // Cached only. The week series appears when the 1W tab is picked
                                // after this response has arrived.
                                stockGrachBeanweek = bean;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                Map<String, Object> mapGraph5 = new HashMap<>();
                mapGraph5.clear();
                mapGraph5.put("code", em_stock_code);
                mapGraph5.put("interval", "");
                mapGraph5.put("type", "month");

                Map<String, Object> mapGraph6 = ArrayListUtils.removeNullMap(mapGraph5);
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockGraph(mapGraph6))
                        .subscribe(new BackGroundSubscriber<StockGrachBean>(context) {
                            @Override
                            public void onSuccess(final StockGrachBean bean) {
                                super.onSuccess(bean);
                                // Cached only, like the week series. It is drawn when the 1M tab
                                // is picked after this response has arrived.
                                stockGrachBeanmonth = bean;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                RecyclerView rv_hangyebankuai = view.findViewById(R.id.rv_hangyebankuai);
                LinearLayout ll_second_hangyebankuai=view.findViewById(R.id.ll_second_hangyebankuai);

                //行业板块
                if (bean != null && !TextUtil.isEmpty(bean.getCode()) && !bean.getCode().equals("0")) {
                    // The industry request is sent only for an entry with a non-empty code other
                    // than "0". Otherwise the industry block keeps the visibility set in its
                    // layout.
                    Map<String, Object> map = new HashMap<>();
                    map.clear();
                    map.put("code", bean.getCode());
                    Map<String, Object> map2 = ArrayListUtils.removeNullMap(map);
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                            .getIndustryPlateByCode(map2))
                            .subscribe(new BackGroundSubscriber<ProjectBulletinBean>(context) {
                                @Override
                                public void onSuccess(final ProjectBulletinBean bean) {
                                    super.onSuccess(bean);
                                    // A response with an empty name hides the panel. Otherwise a
                                    // one-element list holding the response feeds the adapter
                                    // together with titleName.
                                    if (bean!=null&&!TextUtil.isEmpty(bean.getName())){
                                        ll_second_hangyebankuai.setVisibility(View.VISIBLE);
                                        List<ProjectBulletinBean> mBeanList = new ArrayList<>();
                                        mBeanList.add(bean);
                                        ll_second_hangyebankuai.setVisibility(View.VISIBLE);
                                        rv_hangyebankuai.setNestedScrollingEnabled(false);
                                        LinearLayoutManager manager = new LinearLayoutManager(context);
                                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                                        rv_hangyebankuai.setLayoutManager(manager);
                                        ProjectHangYeBanKuaiAdapter adapter = new ProjectHangYeBanKuaiAdapter(context, mBeanList, titleName);
                                        rv_hangyebankuai.setAdapter(adapter);
                                    }else {
                                        ll_second_hangyebankuai.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }

                //（信息披露）财务数据--年报 业绩表现
                Map<String, Object> mapCaiWu = new HashMap<>();
                mapCaiWu.clear();
                // The profit request is keyed by this entry's sid, with fixed sub_category and
                // type values.
                mapCaiWu.put("sid", sid);
                mapCaiWu.put("sub_category", "485");
                mapCaiWu.put("type", "4");
                Map<String, Object> mapCaiWu2 = ArrayListUtils.removeNullMap(mapCaiWu);

                final SmartTable mSmartTable = (SmartTable) view.findViewById(R.id.smart_table);
                final LinearLayout ll_second_caiwu = view.findViewById(R.id.ll_second_caiwu);
                final TextView tv_nianbao_title = view.findViewById(R.id.tv_nianbao_title);
                final LinearLayout ll_yejibiaoxian = view.findViewById(R.id.ll_yejibiaoxian);     //点击查看网页
                final CustomEchart echart_caiwu = view.findViewById(R.id.echart_caiwu);

                // Opens the stock's web page only when both type and sid are present. With either
                // one missing, the tap does nothing.
                ll_yejibiaoxian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtil.isEmpty(stock_type) && !TextUtil.isEmpty(sid)) {
                            AdsWebviewActivity.intentToDefault(mContext, RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/stock/" + stock_type + "/" + sid);
                        }
                    }
                });

                echart_caiwu.setEchartType(1009);
                // Replays the latest profit chart data from the shared field when the page
                // finishes loading, in case the data arrived first.
                echart_caiwu.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (webCaiWuBean != null) {
                            echart_caiwu.refreshEchartsWithOption(JSON.toJSONString(webCaiWuBean));
                        }
                    }
                });
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().netProfit(mapCaiWu2))
                        .subscribe(new BackGroundSubscriber<ArrayList<NetProfitBean>>(context) {
                            @Override
                            public void onSuccess(ArrayList<NetProfitBean> beans) {
                                super.onSuccess(beans);
                                List<GraphDataBean> graphList = new ArrayList<>();
                                List<String> chartTwoList = new ArrayList<>();
                                List<String> chartOneList = new ArrayList<>();
                                final WebCaiWuBean webCaiWuBean = new WebCaiWuBean();
                                graphList.clear();
                                if (beans != null && beans.size() > 0) {
                                    ll_second_caiwu.setVisibility(View.VISIBLE);
                                    // The first entries allowed by a limit of 5 are kept and then
                                    // reversed, so the table columns and both chart series run in
                                    // the opposite order to the response. The title comes from the
                                    // last element after the reversal, which is the first kept
                                    // entry of the response.
                                    List<NetProfitBean> list = ArrayListUtils.subArrayList(beans, 5);
                                    //倒序
                                    Collections.reverse(list);
                                    tv_nianbao_title.setText(list.get(list.size() - 1).getReport_name());
                                    List<TableBean> tableBeans = new ArrayList<TableBean>();
                                    // Two table rows: the first holds the raw profit values, the
                                    // second the proportions as percentages.
                                    final TableBean tableBeanOne = new TableBean();
                                    final TableBean tableBeanTwo = new TableBean();
                                    tableBeans.add(tableBeanOne);
                                    tableBeans.add(tableBeanTwo);

                                    List<Column> columns = new ArrayList<Column>();

                                    //设置左侧标题
                                    tableBeanOne.setLeftTitle(0);
                                    tableBeanTwo.setLeftTitle(1);
                                    // 绘制样式(设置图片的的宽和高)
                                    int size = DensityUtils.dp2px(mContext, 6);
                                    // The header column draws a 6dp square icon chosen from
                                    // leftTitle. A value of 0 gives the first icon, for the profit
                                    // row, and any other value gives the second, for the
                                    // percentage row.
                                    ImageResDrawFormat<Integer> format = new ImageResDrawFormat<Integer>(size, size) {
                                        @Override
                                        protected Context getContext() {
                                            return mContext;
                                        }

                                        @Override
                                        protected int getResourceID(Integer t, String value, int position) {
                                            if (t == 0) {
                                                return R.drawable.biaoge1;
                                            } else {
                                                return R.drawable.biaoge2;
                                            }
                                        }
                                    };

                                    // The header column reads the leftTitle field and is excluded
                                    // from the count row, as are the report columns added in the
                                    // loop.
                                    Column periodNameColumn = new Column("", "leftTitle", format);
                                    periodNameColumn.setAutoCount(false); //不统计
                                    columns.add(periodNameColumn);
                                    for (int i = 0; i < list.size(); i++) {
                                        tableBeanOne.setRow(list.get(i).getNet_profit_value(), i);
                                        chartOneList.add(list.get(i).getNet_profit_value());

                                        // The proportion is parsed as a float, widened to double
                                        // and rounded half up to two places, and an empty
                                        // proportion counts as 0. Example: "0.125" gives 0.13 and
                                        // the cell 0.13%. "7.5" gives 7.5%, because doubleValue
                                        // drops the trailing zero.
                                        double net_profit = 0;
                                        if (!TextUtil.isEmpty(list.get(i).getNet_profit_proportion())) {
                                            net_profit = Float.valueOf(list.get(i).getNet_profit_proportion());
                                        }
                                        BigDecimal b = new BigDecimal(net_profit);
                                        net_profit = b.setScale(2, RoundingMode.HALF_UP).doubleValue();
                                        tableBeanTwo.setRow(net_profit + "%", i);
                                        // The second chart series gets the rounded percentage
                                        // divided by 100, passed through getBigDecimal_2, so it
                                        // holds fractions while the table shows percents.
                                        chartTwoList.add(BigDecimalUtils.getBigDecimal_2(net_profit / 100) + "");
                                        // The column for report i is bound to the field name
                                        // row(i+1), so the first report reads row1 while setRow
                                        // above received index 0.
                                        Column column = new Column(list.get(i).getReport_name(), "row" + (i + 1));
                                        column.setAutoCount(false); //不统计
                                        columns.add(column);

                                        //添加数据
                                        GraphDataBean graphDataBean = new GraphDataBean();
                                        // The bar data keeps only magnitudes: every minus sign is
                                        // removed before parsing, so -120.5 becomes 120.5. Empty
                                        // values become 0.
                                        if (!TextUtil.isEmpty(list.get(i).getNet_profit_value())) {
                                            graphDataBean.setAmount_value_app(Float.parseFloat(list.get(i).getNet_profit_value().replace("-", "")));
                                        } else {
                                            graphDataBean.setAmount_value_app(0f);
                                        }

                                        if (!TextUtil.isEmpty(list.get(i).getNet_profit_proportion())) {
                                            graphDataBean.setAmount_value(Float.parseFloat(list.get(i).getNet_profit_proportion().replace("-", "")));
                                        } else {
                                            graphDataBean.setAmount_value(0f);
                                        }
                                        graphList.add(graphDataBean);
                                    }
                                    // The table is built with no count row, title or sequence
                                    // numbers. Its content and column titles both use 11sp text,
                                    // with the titles in black.
                                    TableData<TableBean> tableData = new TableData<>("", tableBeans, columns);
                                    tableData.setShowCount(false);//是否显示统计列，不设置默认显示
                                    mSmartTable.getConfig().setShowTableTitle(false); //隐藏表格标题
                                    mSmartTable.getConfig().setShowXSequence(false); //隐藏序号
                                    mSmartTable.getConfig().setShowYSequence(false);
                                    FontStyle contentFontStyle = new FontStyle();
                                    contentFontStyle.setTextSpSize(mContext, 11);

                                    FontStyle columnTitleStyle = new FontStyle();
                                    columnTitleStyle.setTextSpSize(mContext, 11);
                                    columnTitleStyle.setTextColor(Color.parseColor("#000000"));

                                    mSmartTable.getConfig().setContentStyle(contentFontStyle);
                                    mSmartTable.getConfig().setColumnTitleStyle(columnTitleStyle);
                                    mSmartTable.getConfig().setHorizontalPadding(DeviceInfoUtil.dp2px(9));
                                    mSmartTable.getConfig().setVerticalPadding(DeviceInfoUtil.dp2px(6));
                                    mSmartTable.getConfig().setColumnTitleHorizontalPadding(DeviceInfoUtil.dp2px(9));
                                    mSmartTable.setTableData(tableData);
                                    if (columns.size() == 0) {
                                        mSmartTable.setVisibility(View.GONE);
                                    } else {
                                        mSmartTable.setVisibility(View.VISIBLE);
                                    }

                                    webCaiWuBean.setChartOne(chartOneList);
                                    webCaiWuBean.setChartTwo(chartTwoList);
                                    // Stored in the field so the page-finished listener can redraw
                                    // it, and also drawn right away in case the page has already
                                    // loaded.
                                    GatherCompanyFragment.this.webCaiWuBean = webCaiWuBean;
                                    if (GatherCompanyFragment.this.webCaiWuBean != null) {
                                        echart_caiwu.refreshEchartsWithOption(JSON.toJSONString(GatherCompanyFragment.this.webCaiWuBean));
                                    }

                                } else {
                                    //隐藏财务数据-年报业绩表现
                                    ll_second_caiwu.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                // Cards are appended in list order. Cards added earlier stay in place, so the
                // container grows by one card per kept entry.
                llEnterpriseInfo.addView(view);
            }
        } else {
            // No stock entries: the container is hidden and no chart, industry or profit requests
            // are made.
            isStockProject = false;
            llEnterpriseInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 投资团队
     */
    private void getCompanyPartnerData(String content_id) {
        // Asks for page "1". Example: 5 partners show the first 3 and the more link, which opens
        // the list screen with all 5. Three or fewer reuse the response list directly and hide the
        // link.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().partner(content_id, "1"))
                .subscribe(new BackGroundSubscriber<ArrayList<CompanyPartnerBean>>(context) {
                    @Override
                    public void onSuccess(final ArrayList<CompanyPartnerBean> bean) {
                        super.onSuccess(bean);
                        final List<CompanyPartnerBean> companyPartnerBeans = bean;
                        List<CompanyPartnerBean> list = new ArrayList<>();
                        if (bean != null && bean.size() > 0) {
                            numGet++;
                            if (bean.size() > MAX_SIZE) {
                                tv_company_partner_more.setVisibility(View.VISIBLE);
                                for (int i = 0; i < MAX_SIZE; i++) {
                                    list.add(bean.get(i));
                                }
                            } else {
                                tv_company_partner_more.setVisibility(View.GONE);
                                list = bean;
                            }

                            partner_info.setVisibility(View.VISIBLE);
                            rv_company_partner.setNestedScrollingEnabled(false);
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            rv_company_partner.setLayoutManager(manager);

                            ProjectCompanyPartnerAdapter adapter = new ProjectCompanyPartnerAdapter(context, list);
                            rv_company_partner.setAdapter(adapter);
                        } else {
                            partner_info.setVisibility(View.GONE);
                        }
                        setEmpytVisibly();
                        // Set on every success, even when the section is hidden. It passes the
                        // full response list, not the trimmed preview.
                        tv_company_partner_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProjectPartnerListActivity.intentTo(mContext, companyPartnerBeans);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * 知识产权
     */
    public void getProjectPatentData(final String content_id) {
        // An empty id skips the request entirely, which leaves the patent section as laid out and
        // numGet unchanged.
        if (TextUtil.isEmpty(content_id)) {
            return;
        }
        // Shown before the response, so the section is visible while loading. An empty result
        // hides it, while a failure leaves it shown.
        patent_info.setVisibility(View.VISIBLE);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectPatentData(content_id, 1))
                .subscribe(new BackGroundSubscriber<CompanyPatentDetailBean>(context) {
                    @Override
                    public void onSuccess(final CompanyPatentDetailBean companyPatentDetailBean) {
                        super.onSuccess(companyPatentDetailBean);
                        List<CompanyPatentBean> data = companyPatentDetailBean.getData();
                        List<CompanyPatentBean> list = new ArrayList<>();
                        if (data != null && data.size() > 0) {
                            numGet++;
                            // Same preview rule as the partners: more than three entries are cut
                            // to three and show the more link.
                            if (data.size() > MAX_SIZE) {
                                tv_company_patent_more.setVisibility(View.VISIBLE);
                                for (int i = 0; i < MAX_SIZE; i++) {
                                    list.add(data.get(i));
                                }
                            } else {
                                tv_company_patent_more.setVisibility(View.GONE);
                                list = data;
                            }

                            patent_info.setVisibility(View.VISIBLE);
                            rv_company_patent.setNestedScrollingEnabled(false);
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            rv_company_patent.setLayoutManager(manager);

                            ProjectCompanyPatentAdapter adapter = new ProjectCompanyPatentAdapter(context, list);
                            rv_company_patent.setAdapter(adapter);
                        } else {
                            patent_info.setVisibility(View.GONE);
                        }
                        setEmpytVisibly();
                        // The more link passes only content_id, not the loaded list.
                        tv_company_patent_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProjectPatentListActivity.intentTo(mContext, content_id);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }


    /**
     * 设置股票K线图的数据
     */
    public void setStockGraph(CustomEchart echart_qushi_jigou_1){
        //先判断当前选中的日周月K
        StockGrachBean bean = null;
        // The series is picked from the cache by stockGraphType. Any value other than 0, 1 or 2
        // leaves bean null, so the method returns without drawing.
        if (stockGraphType == 0) {
            bean = stockGrachBeanDay;
        } else if (stockGraphType == 1) {
            bean = stockGrachBeanweek;
        } else if (stockGraphType == 2) {
            bean = stockGrachBeanmonth;
        }
        if(bean == null){
            return;
        }
        // A missing history becomes an empty list, so the chart is redrawn empty rather than
        // skipped.
        history = bean.getHistory();
        if (history == null) {
            history = new ArrayList<>();
        }

        EChartBean eChartBean = new EChartBean();
        List<EchartDataBean> list = new ArrayList<>();
        // Each point takes the history date as its name and now, parsed as a float, as its value.
        if (history != null && history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
                EchartDataBean dataBean = new EchartDataBean();
                dataBean.setName(history.get(i).getDate());
                dataBean.setNumber(Float.parseFloat(history.get(i).getNow()));
                list.add(dataBean);
            }
        }
        eChartBean.setChart(list);
        eChartBean.setTitleName1(mContext.getString(R.string.价格));
        // Called only after the chart list is filled, so it works on the complete series.
        NumberUtils.setChartMaxNumber(eChartBean);
        // Stored before drawing so that the page-finished listener replays the same option.
        echartDataQuShiJiGou = eChartBean;

        // Runs before every refresh, including tab switches, so a tooltip from the earlier drawing
        // is cleared first.
        echart_qushi_jigou_1.clearTooltip();
        echart_qushi_jigou_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou));
    }


    /**
     * ButterKnife binds this to the upgrade banner in setContentView. When checkLoginAndJump
     * returns false, nothing more happens here; otherwise the VIP web page opens.
     */
    @OnClick({R.id.iv_auth_capital2})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_auth_capital2:
                //升级vip
                if (!LoginUtils.checkLoginAndJump(mContext)) {
                    return;
                }
                AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                break;
        }

    }
}
