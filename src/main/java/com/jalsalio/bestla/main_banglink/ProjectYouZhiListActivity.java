/*
 * Paged list of projects with a search box and three filters. Filter selections and the search
 * text are kept in fields that getListData sends with every page request, so a change takes effect
 * only when the list reloads. Filter changes call manualRefresh, and a keyboard search sets the
 * refresh layout refreshing. Results go to ProjectAdapterYouZhi through onRequestSuccess, and
 * failures go to onRequestFail.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectYouZhiListActivity extends BaseRefreshActivity<ProjectDataItemBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.et_search)
    EditText etSearch;


    /**
     * Region filter parts. Like industry_id and stage_id, they are null until the first filter
     * selection and are sent as null until then.
     */
    String district_type;
    String province_id;
    private String city_id;
    String country_id;

    /**
     * Input method service taken from the search box context; the focus listener uses it.
     */
    private InputMethodManager inputManager;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ProjectYouZhiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        tvTitleCommond.setText(mContext.getString(R.string.项目连接优质项目));

        setInputListener();
        etSearch.setHint(mContext.getString(R.string.搜索项目));

        // The tabs are industry, stage and region, and the listener below reads selection keys 0,
        // 1 and 2 for them.
        List<FilterTypeBean> filterTypeList = new ArrayList<>();
        mMarketFilterView.setNeedPermission(false);
        filterTypeList.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        filterTypeList.add(new FilterTypeBean(11, 1, context.getString(R.string.轮次)));
        filterTypeList.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        mMarketFilterView.setFilterType(filterTypeList);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> map) {
                industry_id = map.get(0);
                stage_id = map.get(1);

                String addressKey = map.get(2);
                // AddressUtils.getCheckProvinceCity splits the region key into a list read at
                // indexes 0 to 3 as district type, province, city and country; it is recomputed
                // for each index.
                district_type = AddressUtils.getCheckProvinceCity(addressKey).get(0);
                province_id = AddressUtils.getCheckProvinceCity(addressKey).get(1);
                city_id = AddressUtils.getCheckProvinceCity(addressKey).get(2);
                country_id = AddressUtils.getCheckProvinceCity(addressKey).get(3);
                // Reloads the list so that getListData picks up the new filter values.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isCheck, int position) {
                // Shows position and flag joined as text; for example, position 2 checked displays
                // "2true".
                ToastUtil.showMessage(mContext, position + "" + isCheck);
            }
        });
    }


    public void setInputListener() {
        inputManager = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // A tap makes the field focusable and focused, so the focus listener below shows the
        // keyboard when focus arrives.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 点击虚拟搜索键盘上的搜索按钮后先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed query is stored for getListData, and then the refresh layout is
                    // set refreshing so the list reloads with it.
                    newText = etSearch.getText().toString().trim();
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });


        // 搜索框获得焦点时显示输入法，失去焦点时隐藏
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears the hint and opens the keyboard; losing focus hides the
                // keyboard using the decor view's window token.
                if (hasFocus) {
                    etSearch.setHint("");
                    inputManager.showSoftInput(etSearch, 0);
                } else {
                    inputManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mData) {
        return new ProjectAdapterYouZhi(this, mData);
    }

    private String industry_id;
    private String stage_id;
    private String newText;

    @Override
    protected void getListData(int page) {
        // Sends the search text, filters, page and mPageSize, with country_id passed last, after
        // the paging values.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().banglinkProjecList(newText, industry_id, stage_id, district_type, province_id, city_id, page, mPageSize, country_id))
                .subscribe(new BackGroundSubscriber<ProjectBean>(context) {
                               @Override
                               public void onSuccess(ProjectBean resultBean) {
                                   super.onSuccess(resultBean);
                                   // getData of the response becomes the page, with the same
                                   // empty-state and failure texts and images as the news list.
                                   onRequestSuccess(resultBean.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   super.onFailure(e);
                                   onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                               }
                           }
                );
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain tv_title_commond, market_filter_view and et_search for the
        // @BindView fields above.
        return R.layout.activity_base_refresh_list_jinxuan_project;
    }
}
