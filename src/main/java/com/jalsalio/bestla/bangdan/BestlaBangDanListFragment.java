/*
 * Shows a paged ranking list in a two-column grid, filtered by a ranking type and an optional year
 * range. initUI builds the year radio group and the sort popup, and the four header buttons call
 * startNewPage. Each of these writes the shared type_id, selectYear or typeIndex fields and then
 * calls manualRefresh. getListData reads those fields at request time, so every page it fetches
 * uses the current filter. setButtonView redraws the header from typeIndex.
 */
package com.jalsalio.bestla.bangdan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;
import com.jalsalio.bestla.main_investment.bean.ManageRadioGroupBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.bean.BangDanRunkData;
import com.jalsalio.bestla.rank.BangDanYearPopView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupViewYear;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the hooks of BaseRefreshRecyclerViewFragment to supply the layout, grid, spacing,
 * adapter and data request. The views bound below exist only after setRefreshLayout has run
 * ButterKnife.bind.
 */
public class BestlaBangDanListFragment extends BaseRefreshRecyclerViewFragment<BangDanItemBean> {
    @BindView(R.id.title_sort_view)
    BangDanYearPopView mTitleSortView;
    @BindView(R.id.manage_radio_year)
    ManageFundsRadioGroupViewYear manage_radio_year;
    @BindView(R.id.tv_bangdan_btu_1)
    TextView tv_bangdan_btu_1;
    @BindView(R.id.tv_bangdan_jiantou_1)
    ImageView tv_bangdan_jiantou_1;
    @BindView(R.id.tv_bangdan_btu_2)
    TextView tv_bangdan_btu_2;
    @BindView(R.id.tv_bangdan_jiantou_2)
    ImageView tv_bangdan_jiantou_2;
    @BindView(R.id.tv_bangdan_btu_3)
    TextView tv_bangdan_btu_3;
    @BindView(R.id.tv_bangdan_jiantou_3)
    ImageView tv_bangdan_jiantou_3;
    @BindView(R.id.tv_bangdan_btu_4)
    TextView tv_bangdan_btu_4;
    @BindView(R.id.tv_bangdan_jiantou_4)
    ImageView tv_bangdan_jiantou_4;
    /**
     * Null means no year filter. Otherwise it holds a "start ~ end" string taken from the year
     * list in initUI, which is passed as is to the request.
     */
    String selectYear;
    /**
     * The ranking type sent with each request. It starts at "1" to match typeIndex 0, the first
     * button.
     */
    String type_id = "1";
    /**
     * Which header button is drawn as selected, 0 to 3 in button order. It is not always in step
     * with type_id, since the sort popup changes type_id alone.
     */
    int typeIndex = 0;

    public static Fragment newInstance() {
        BestlaBangDanListFragment CompanyDetailFragment = new BestlaBangDanListFragment();
        return CompanyDetailFragment;
    }

    @Override
    protected View setRefreshLayout() {
        // initUI and setButtonView use the @BindView fields, so they only work once this bind has
        // filled them from the inflated view.
        View uniregView = View.inflate(context, R.layout.activity_list_bangdan, null);
        ButterKnife.bind(this, uniregView);
        return uniregView;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, true, 1);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<BangDanItemBean> mItems) {
        return new BestlaBangDanListAdapter(context, mItems);
    }

    @Override
    protected int setRefreshBg() {
        return R.color.color_f8f8f8;
    }

    @Override
    protected void initUI() {
        // Year filters: id is a "start ~ end" range of epoch seconds
        List<IdNameBean> itemBeanList = new ArrayList<>();
        // The ranges join with no gap or overlap: this one starts one second after the 2024 range
        // ends at 1735660799.
        itemBeanList.add(new IdNameBean("1735660800 ~ 1767196799", "2025" + mContext.getString(R.string.年)));
        itemBeanList.add(new IdNameBean("1704038400 ~ 1735660799", "2024" + mContext.getString(R.string.年)));
        itemBeanList.add(new IdNameBean("1672502400 ~ 1704038399", "2023" + mContext.getString(R.string.年)));
        itemBeanList.add(new IdNameBean("1640966400 ~ 1672502399", "2022" + mContext.getString(R.string.年)));
        itemBeanList.add(new IdNameBean("1609430400 ~ 1640966399", "2021" + mContext.getString(R.string.年)));
        itemBeanList.add(new IdNameBean("1577808000 ~ 1609430399", "2020" + mContext.getString(R.string.年)));
        itemBeanList.add(new IdNameBean("631123200 ~ 1577807999", mContext.getString(R.string.x年以前)));
        ArrayList<ManageRadioGroupBean> mData = new ArrayList<>();
        // Each radio entry gets its list index as its id, which lets the listener map checkedId
        // straight back to itemBeanList.
        for (int i = 0; i < itemBeanList.size(); i++) {
            mData.add(new ManageRadioGroupBean(i, itemBeanList.get(i).getName()));
        }
        manage_radio_year.setManageFundsData(mData, -1);
        manage_radio_year.setRadioGroupListener((groupViewCheck, checkedId) -> {
            // -1 clears the year filter. For example, checkedId 1 picks "1704038400 ~ 1735660799",
            // the 2024 entry.
            if (checkedId == -1) {
                selectYear = null;
            } else {
                // An id past the end of the list leaves selectYear as it was, yet the refresh
                // below still runs.
                if (itemBeanList != null && itemBeanList.size() > checkedId) {
                    selectYear = itemBeanList.get(checkedId).getId();
                }
            }
            manualRefresh();
        });
        ArrayList<IdNameBean> mTimes1 = new ArrayList<>();
        mTimes1.add(new IdNameBean("1", "1"));
        mTitleSortView.setSortList(mTimes1);
        mTitleSortView.setOnClickSortListener(new BangDanYearPopView.OnClickSortListener() {
            @Override
            public void onClickSort(String index) {
                // Overwrites type_id but not typeIndex, so the header keeps the third button
                // selected while requests use the popup's id.
                type_id = index;
                manualRefresh();
            }
        });
        setButtonView();
    }

    @Override
    protected void getListData(final int pageNo) {
        // Reads type_id and selectYear at call time; selectYear is null when no year is chosen.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bangdanRank(type_id, selectYear, pageNo))
                .subscribe(new NormalSubscriber<BangDanRunkData>(context) {
                    @Override
                    public void onSuccess(BangDanRunkData bangDanIndexBeans) {
                        // The superclass handler runs first; the list data then goes to
                        // onRequestSuccess along with the empty-state text and image.
                        super.onSuccess(bangDanIndexBeans);
                        onRequestSuccess(bangDanIndexBeans.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    /**
     * Each case sets type_id and typeIndex before calling setButtonView and manualRefresh, so both
     * the redraw and the reload see the new type. selectYear is left as is, so a chosen year
     * carries over when the type changes.
     */
    @OnClick({R.id.tv_bangdan_btu_1, R.id.tv_bangdan_btu_2, R.id.tv_bangdan_btu_3, R.id.tv_bangdan_btu_4})
    public void startNewPage(View v) {
        switch (v.getId()) {
            case R.id.tv_bangdan_btu_1:
                type_id = "1";
                typeIndex = 0;
                setButtonView();
                manualRefresh();
                break;
            case R.id.tv_bangdan_btu_2:
                type_id = "2";
                typeIndex = 1;
                setButtonView();
                manualRefresh();
                break;
            case R.id.tv_bangdan_btu_3:
                type_id = "3";
                typeIndex = 2;
                setButtonView();
                manualRefresh();
                break;
            case R.id.tv_bangdan_btu_4:
                // The fourth button sends type "8", not "4", while its typeIndex stays 3 in button
                // order.
                type_id = "8";
                typeIndex = 3;
                setButtonView();
                manualRefresh();
                break;
            default:
                break;
        }
    }

    public void setButtonView() {
        // Every button is first reset to the plain background, a hidden arrow and its label. Only
        // the button matching typeIndex is then restyled, so at most one shows as selected. A
        // typeIndex outside 0 to 3 leaves all four plain.
        tv_bangdan_btu_1.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_bangdan_btu_2.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_bangdan_btu_3.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_bangdan_btu_4.setBackgroundResource(R.drawable.shape_corner_ffffff_4_rank);
        tv_bangdan_jiantou_1.setVisibility(View.INVISIBLE);
        tv_bangdan_jiantou_2.setVisibility(View.INVISIBLE);
        tv_bangdan_jiantou_3.setVisibility(View.INVISIBLE);
        tv_bangdan_jiantou_4.setVisibility(View.INVISIBLE);
        tv_bangdan_btu_1.setText(mContext.getString(R.string.人物榜));
        tv_bangdan_btu_2.setText(mContext.getString(R.string.企业榜));
        tv_bangdan_btu_3.setText(mContext.getString(R.string.行业榜));
        tv_bangdan_btu_4.setText(mContext.getString(R.string.机构榜));
        mTitleSortView.setVisibility(View.GONE);
        if (typeIndex == 0) {
            tv_bangdan_btu_1.setBackgroundResource(R.drawable.icon_rank_renwubang_check);
            tv_bangdan_jiantou_1.setVisibility(View.VISIBLE);
            tv_bangdan_btu_1.setText("");
        } else if (typeIndex == 1) {
            tv_bangdan_btu_2.setBackgroundResource(R.drawable.icon_rank_qiyebang_check);
            tv_bangdan_jiantou_2.setVisibility(View.VISIBLE);
            tv_bangdan_btu_2.setText("");
        } else if (typeIndex == 2) {
            tv_bangdan_btu_3.setBackgroundResource(R.drawable.icon_rank_hangyebang_check);
            tv_bangdan_jiantou_3.setVisibility(View.VISIBLE);
            // The sort popup is hidden above and is shown only while the third button is selected.
            mTitleSortView.setVisibility(View.VISIBLE);
            tv_bangdan_btu_3.setText("");
        } else if (typeIndex == 3) {
            tv_bangdan_btu_4.setBackgroundResource(R.drawable.icon_rank_jigoubang_check);
            tv_bangdan_jiantou_4.setVisibility(View.VISIBLE);
            tv_bangdan_btu_4.setText("");
        }

    }

}
