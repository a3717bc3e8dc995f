/*
 * Shows a paged, two-column grid of industry plates inside a BaseRefreshActivity, fetching each
 * page through the industryPlate request for the current plateType. Five market tabs share one
 * click handler: each resets every tab to the grey style, highlights the tapped one, stores its
 * code ("1" to "5") in both the activity and the adapter, and starts the refresh indicator. Each
 * response or error goes back to the base class through onRequestSuccess or onRequestFail,
 * together with the empty-state or failure text and icon. createAdapter keeps its adapter in a
 * field so that tab clicks can update it later.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.bean.PlateBean;
import com.jalsalio.bestla.main_market.bean.PlateListBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.banner.HangyeBanKuaiAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlateListHangYeActivity extends BaseRefreshActivity<PlateListBean> {

    /**
     * These views are filled in by PlateListHangYeActivity_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_hangyebangkuai_shangzheng)
    TextView tv_hangyebangkuai_shangzheng;
    @BindView(R.id.tv_hangyebangkuai_shengzheng)
    TextView tv_hangyebangkuai_shengzheng;
    @BindView(R.id.tv_hangyebangkuai_beizheng)
    TextView tv_hangyebangkuai_beizheng;
    @BindView(R.id.tv_hangyebangkuai_ganggu)
    TextView tv_hangyebangkuai_ganggu;
    @BindView(R.id.tv_hangyebangkuai_meigu)
    TextView tv_hangyebangkuai_meigu;

    /**
     * Assigned only in createAdapter and null before that, which is why click checks it before
     * use.
     */
    HangyeBanKuaiAdapter hangyeBanKuaiAdapter;

    /**
     * Current tab code, read by createAdapter and by every getListData request; it starts at "1",
     * the code of the shangzheng tab in click.
     */
    private String plateType = "1";

    /**
     * Opens the screen with no extras, so it always starts on plateType "1".
     */
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, PlateListHangYeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_second_new_stock_bankuai;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.行业板块));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Two items per row.
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12f), 0, true, 1);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<PlateListBean> list) {
        // The adapter receives the tab code only here at creation; later tab changes reach it only
        // through setmPlateType in click.
        hangyeBanKuaiAdapter = new HangyeBanKuaiAdapter(this, list, plateType);
        return hangyeBanKuaiAdapter;
    }

    @Override
    protected void getListData(final int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("is_ipo", "1");

        // plateType is read when the request is built, so a tab change only affects requests made
        // after it; pageIndex comes from the base class and the "54" argument is fixed.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industryPlate(plateType, pageIndex, "54"))
                .subscribe(new NormalSubscriber<PlateBean>(context) {
                    @Override
                    public void onSuccess(PlateBean indexKLineBeans) {
                        // The response's data list goes to the base class together with the
                        // no-data text and the kb_wuxiaoxi icon for an empty result.
                        super.onSuccess(indexKLineBeans);
                        PlateListHangYeActivity.this.onRequestSuccess(indexKLineBeans.getData(),
                                PlateListHangYeActivity.this.mContext.getString(R.string.没有数据), R.drawable.kb_wuxiaoxi);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On any failure the base class gets the error plus the network-failure
                        // text and the kb_wuwangluo icon.
                        super.onFailure(e);
                        PlateListHangYeActivity.this.onRequestFail(e,
                                PlateListHangYeActivity.this.mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    /**
     * Maps shangzheng to "1", shengzheng to "2", beizheng to "3", ganggu to "4" and meigu to "5".
     * For example, tapping ganggu greys all five tabs, gives ganggu the shape_corner_6563f4_13
     * background and color_3b39ff text, sets plateType and the adapter to "4", then enables and
     * starts refreshing.
     */
    @OnClick({R.id.tv_hangyebangkuai_shangzheng, R.id.tv_hangyebangkuai_shengzheng, R.id.tv_hangyebangkuai_beizheng,
            R.id.tv_hangyebangkuai_ganggu, R.id.tv_hangyebangkuai_meigu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_hangyebangkuai_shangzheng:
                // The reset has to run before the highlight, otherwise it would overwrite the
                // highlight just applied to the tapped tab.
                initHangYeButton();
                tv_hangyebangkuai_shangzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_shangzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                // The tab code is stored before refreshing is switched on, so any getListData call
                // from then on builds its request with the new value.
                plateType = "1";
                // Guards against a tap that arrives before createAdapter has run.
                if (hangyeBanKuaiAdapter != null) {
                    hangyeBanKuaiAdapter.setmPlateType("1");
                }
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
                break;
            // The remaining cases repeat the same steps and differ only in the view, the code and
            // the adapter value.
            case R.id.tv_hangyebangkuai_shengzheng:
                initHangYeButton();
                tv_hangyebangkuai_shengzheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_shengzheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                plateType = "2";
                if (hangyeBanKuaiAdapter != null) {
                    hangyeBanKuaiAdapter.setmPlateType("2");
                }
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.tv_hangyebangkuai_beizheng:
                initHangYeButton();
                tv_hangyebangkuai_beizheng.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_beizheng.setTextColor(getResources().getColor(R.color.color_3b39ff));
                plateType = "3";
                if (hangyeBanKuaiAdapter != null) {
                    hangyeBanKuaiAdapter.setmPlateType("3");
                }
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.tv_hangyebangkuai_ganggu:
                initHangYeButton();
                tv_hangyebangkuai_ganggu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_ganggu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                plateType = "4";
                if (hangyeBanKuaiAdapter != null) {
                    hangyeBanKuaiAdapter.setmPlateType("4");
                }
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.tv_hangyebangkuai_meigu:
                initHangYeButton();
                tv_hangyebangkuai_meigu.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_hangyebangkuai_meigu.setTextColor(getResources().getColor(R.color.color_3b39ff));
                plateType = "5";
                if (hangyeBanKuaiAdapter != null) {
                    hangyeBanKuaiAdapter.setmPlateType("5");
                }
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns all five tabs to the unselected look (shape_corner_f7f8fa_13 background,
     * color_666666 text); it leaves plateType and the adapter untouched.
     */
    public void initHangYeButton() {
        tv_hangyebangkuai_shangzheng.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_shangzheng.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_shengzheng.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_shengzheng.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_beizheng.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_beizheng.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_ganggu.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_ganggu.setTextColor(getResources().getColor(R.color.color_666666));
        tv_hangyebangkuai_meigu.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_hangyebangkuai_meigu.setTextColor(getResources().getColor(R.color.color_666666));
    }
}
