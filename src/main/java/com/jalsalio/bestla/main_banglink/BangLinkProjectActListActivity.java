/*
 * Lists all project sets above a row of filter buttons. initListener builds four radio buttons
 * from name/value pairs. A click stores the button's value in type and calls manualRefresh on
 * swipeToLoadLayout. getListData sends the current type, page number and a fixed page size of 20
 * to getAllAct. The results are rendered by BangLinkProjectActAdapter_1.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.NameValueBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class BangLinkProjectActListActivity extends BaseRefreshActivity<BangLinkProjectListBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.radio_group_type)
    RadioGroup mRadioGroupType;
    /**
     * Starts as "", the value of the first button, so the first request matches the button that
     * starts checked.
     */
    String type = "";

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, BangLinkProjectActListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.全部项目集));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The values "", "1", "2" and "3" are sent unchanged as the type parameter of getAllAct.
        List<NameValueBean> tagTypes = new ArrayList<>();
        tagTypes.add(new NameValueBean(mContext.getString(R.string.全部), ""));
        tagTypes.add(new NameValueBean(mContext.getString(R.string.品牌活动), "1"));
        tagTypes.add(new NameValueBean(mContext.getString(R.string.热门赛道), "2"));
        tagTypes.add(new NameValueBean(mContext.getString(R.string.大型赛事), "3"));

        for (int i = 0; i < tagTypes.size(); i++) {
            RadioButton mRadioButton = new RadioButton(mContext);
            int height = DeviceInfoUtil.dp2px(26);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, height);
            // Every button gets a 12 dp left margin, including the first.
            layoutParams.setMargins(DeviceInfoUtil.dp2px(12), 0, 0, 0);
            mRadioButton.setBackgroundResource(R.drawable.select_market_filter_label_checkbox_bg);
            // Each colour pairs with the state set at the same index: checked gives color_3b39ff
            // and anything else gives color_666666.
            int[] colors = new int[]{ContextCompat.getColor(mContext, R.color.color_3b39ff), ContextCompat.getColor(mContext, R.color.color_666666)};
            int[][] states = new int[2][];
            states[0] = new int[]{android.R.attr.state_checked};
            // An empty state set matches every state, so it must come last or the checked colour
            // would never be used.
            states[1] = new int[]{};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            mRadioButton.setTextColor(colorStateList);
            // Removes the radio circle; the background drawable shows the selection instead.
            mRadioButton.setButtonDrawable(null);
            mRadioButton.setPadding(DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0), DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0));
            mRadioButton.setTextSize(12);
            // Ids 0 to 3 let the RadioGroup keep exactly one button checked.
            mRadioButton.setId(i);
            mRadioButton.setChecked(i == 0);
            mRadioButton.setText(tagTypes.get(i).getName());
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            // A click listener, rather than a checked-change listener, so tapping the already
            // selected filter still triggers a refresh.
            mRadioButton.setOnClickListener(view -> {
                type = tagTypes.get(finalI).getValue();
                // Guards against calling manualRefresh when swipeToLoadLayout is not set.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.manualRefresh();
                }
            });
            mRadioGroupType.addView(mRadioButton, layoutParams);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<BangLinkProjectListBean> list) {
        return new BangLinkProjectActAdapter_1(this, list);
    }

    @Override
    protected void getListData(final int pageNo) {
        // The page size is fixed at 20, and type is read at request time, so the latest filter is
        // always used.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getAllAct(type, pageNo, 20))
                .subscribe(new BackGroundSubscriber<ActivityBean>(context) {
                    @Override
                    public void onSuccess(ActivityBean recommendBestLaListBean) {
                        super.onSuccess(recommendBestLaListBean);

                        // Hands the returned list to the base class, along with the empty-state
                        // text and image.
                        onRequestSuccess(recommendBestLaListBean.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tv_title_commond and radio_group_type, because the binding
        // requires both.
        return R.layout.activity_base_refresh_list_ark;
    }
}
