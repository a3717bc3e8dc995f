/*
 * Shows region plates as a three-column grid, loaded page by page through the refresh base class,
 * with the title set in initView. Each page is requested from districtPlate with the page number
 * and a fixed page size. The result goes to onRequestSuccess, or to onRequestFail on failure.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

/**
 * 地区板块列表
 */
public class PlateListAddressActivity extends BaseRefreshActivity<PlateListBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    private String plateType = "1";

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, PlateListAddressActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.地区板块));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Lays out three plates per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        return linearLayoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // A 12 dp gap converted to pixels for the screen density; for example, at density 3 it
        // becomes 36 px.
        return new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, true, 1);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<PlateListBean> list) {
        return new HangyeBanKuaiAdapter(this, list, null);
    }

    @Override
    protected void getListData(int pageNo) {
        Map<String, Object> param = new HashMap<>();
        param.put("is_ipo", "1");
        // Requests 20 plates per page; only pageNo and this page size go into the call.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtPlate(pageNo, "20"))
                .subscribe(new NormalSubscriber<PlateBean>(context) {
                    @Override
                    public void onSuccess(PlateBean baseModBean) {
                        super.onSuccess(baseModBean);
                        // The response's data list is handed to the base class as it is, with the
                        // no-messages image for an empty result.
                        onRequestSuccess(baseModBean.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuxiaoxi);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        onRequestFail(t, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });

    }


}
