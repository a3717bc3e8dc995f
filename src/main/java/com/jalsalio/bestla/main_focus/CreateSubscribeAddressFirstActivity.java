/*
 * Lets the user pick regions to subscribe to before moving on to the order-type step. onCreate
 * binds the views and wires the filter layout's selection callbacks to the count label. It then
 * fetches the product list with requestData and registers a receiver that closes the screen on the
 * payment broadcast. requestData copies each GoodsBean into mData and turns it into an IdNameBean
 * in mAreaData, which feeds the FilterLayout. onNextStepClick reads the checked positions back
 * through mAreaData, matches them to products in mData, and hands ids, names and products to
 * ReportOrderTypeActivity.
 */
package com.jalsalio.bestla.main_focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_news.ReportOrderTypeActivity;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateSubscribeAddressFirstActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Holds the selected IdNameBeans and is rebuilt on each next-step click; it is cleared first
     * so that repeated clicks do not accumulate entries.
     */
    ArrayList<IdNameBean> mAreaData_new = new ArrayList<>();// 临时数据

    @BindView(R.id.filter_layout_city)
    FilterLayout mFilterLayoutCity;
    //点击进来的位置
    private int pageType;
    /**
     * Feeds only the count label; the next-step handler reads the layout's checked positions
     * instead of this value.
     */
    private int selectCityCount;//选中地区数量
    /**
     * Parallel to areaNames: index i in both lists comes from the same checked position.
     */
    private List<String> areaIds = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;

    /**
     * pageType is forwarded unchanged into the product-list request in requestData.
     */
    public static void intentTo(Context context, int pageType) {
        Intent intent = new Intent(context, CreateSubscribeAddressFirstActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_check_address_first);
        ButterKnife.bind(this);
        tv_page_title.setText(mContext.getString(R.string.选择订阅的地区));

        // Falls back to 0 when the starting intent carries no pageType extra.
        pageType = getIntent().getIntExtra("pageType", 0);
        mFilterLayoutCity.setOnLabelSelectListener(new FilterLayout.OnLabelSelectListener() {
            @Override
            public void onLabelSelectChange(String name, boolean isSelect) {
                // Recounts from the layout's checked ids rather than incrementing, so deselecting
                // a label lowers the number too.
                selectCityCount = mFilterLayoutCity.getmCheckedId().size();
                mTvCount.setText(mContext.getString(R.string.已选择0个地区, selectCityCount));
            }

            @Override
            public void onAllSelectChange(boolean isFirstCheck) {
                // When the all entry toggles, the label shows 1 if it became checked and 0
                // otherwise, not the number of regions it covers.
                if (!isFirstCheck)
                    selectCityCount = 0;
                else selectCityCount = 1;
                mTvCount.setText(mContext.getString(R.string.已选择0个地区, selectCityCount));
            }
        });
        mTvCount.setText(mContext.getString(R.string.已选择0个地区, 0));
        mFilterLayoutCity.resetDataNoFirst();//初始化重置
        requestData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        context.registerReceiver(broadcastReceiver, filter);

    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored, although the filter admits only this one.
            if (intent.getAction().equals("paysucess_report")) {
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    List<GoodsBean> mData = new ArrayList<>();
    ArrayList<IdNameBean> mAreaData = new ArrayList<>();

    private void requestData() {
        // Requests products with the product type and report buy type from OrderUtils plus this
        // screen's pageType; the other two arguments are null.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().noPagingList(OrderUtils.orderType_productType, pageType, null, OrderUtils.orderType_report_buyType, null))
                .subscribe(new BackGroundSubscriber<ArrayList<GoodsBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<GoodsBean> goodsBeans) {
                        super.onSuccess(goodsBeans);
                        // A null body leaves both lists and the layout unchanged, while a non-null
                        // list replaces mData and mAreaData wholesale.
                        if (goodsBeans != null) {
                            mData.clear();
                            mData.addAll(goodsBeans);
                            mAreaData.clear();
                            // mAreaData keeps the order of goodsBeans, so position i maps back to
                            // product i. For example, products [P1, P2] give [{P1.productId,
                            // P1.name}, {P2.productId, P2.name}].
                            for (int i = 0; i < goodsBeans.size(); i++) {
                                IdNameBean bean = new IdNameBean();
                                bean.setId(goodsBeans.get(i).getProductId());
                                bean.setName(goodsBeans.get(i).getName());
                                mAreaData.add(bean);
                            }
                            int resId = R.layout.item_focus_default_label;
                            int spacCount = 4;
                            String locale = LocaleHelper.getLocaleLanguage(context);
                            // English uses its own item layout and a span count of -1; every other
                            // language keeps the default layout with a span count of 4.
                            if (locale.equals("en")) {
                                resId = R.layout.item_focus_default_label_en;
                                spacCount = -1;
                            }
                            // The builder calls configure the layout before
                            // setLayoutDataFromIdNameBean supplies mAreaData, the list that
                            // checked positions are later looked up in.
                            mFilterLayoutCity.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(null).setIsCheckFirst(false).setItemLayoutResId(resId).setTitle(null).setSpanCount(spacCount)
                                    .setLayoutDataFromIdNameBean(mAreaData, null);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View view) {
        areaNames.clear();
        areaIds.clear();
        mAreaData_new.clear();
        // When nothing is checked (null or empty), the user gets a toast and stays on this screen.
        if (mFilterLayoutCity.getmCheckedRealPosition() != null && mFilterLayoutCity.getmCheckedRealPosition().size() > 0) {
            for (Integer integer : mFilterLayoutCity.getmCheckedRealPosition()) {
                // Each checked position indexes mAreaData directly, so the layout must still hold
                // the list built in requestData.
                areaNames.add(mAreaData.get(integer).getName());
                areaIds.add(mAreaData.get(integer).getId());
                mAreaData_new.add(mAreaData.get(integer));
            }
            List<GoodsBean> mDataChecked = new ArrayList<>();
            // Matches the selected ids back to full products; the output follows selection order,
            // and a productId present twice in mData adds both copies. For example, checked ids
            // [A, C] over mData [A, B, C] give [A, C].
            for (int i = 0; i < mAreaData_new.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    if (mAreaData_new.get(i).getId().equals(mData.get(j).getProductId())) {
                        mDataChecked.add(mData.get(j));
                    }
                }
            }
            ReportOrderTypeActivity.intentTo(mContext, areaIds, areaNames, mDataChecked);
        } else ToastUtil.showMessage(this, mContext.getString(R.string.你还没有选择地区_));

    }

    /**
     * The previous-step and back controls both simply close this screen.
     */
    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        finish();
    }

    @OnClick(R.id.rl_back)
    void OnBackClick() {
        finish();
    }
}
