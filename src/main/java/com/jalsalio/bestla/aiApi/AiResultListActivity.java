/*
 * Shows the project results of an AI search. onCreate reads the search ids and the two tag lists
 * from the Intent, sets up three RecyclerViews and starts a dot animation while loading.
 * getListData first asks agiMatchScenario for a total count. Whenever that call returns a
 * response, it also fetches industry names through agiLogIndustry to build the filter bar, then
 * calls getRealData to load the project list from agiProject. Each filter change writes is_oversea
 * and industry and calls getListData again. Once haveToTalNum is set, that goes straight to
 * getRealData, and realDataRequestId lets only the newest response touch the list.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.adapter.AiProjectAdapter;
import com.jalsalio.bestla.aiApi.adapter.AiResultTagListMianAdapter;
import com.jalsalio.bestla.aiApi.adapter.AiResultTagListMianAdapterString;
import com.jalsalio.bestla.aiApi.adapter.ShareAiImageDialog;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.aiApi.bean.AiProjectDataBean;
import com.jalsalio.bestla.aiApi.bean.AiProjectItemBean;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * 描述: ai结果解析
 */
public class AiResultListActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.rv_tag_list)
    RecyclerView rv_tag_list;
    @BindView(R.id.tv_tag_name)
    TextView tv_tag_name;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.tv_des1)
    TextView tv_des1;
    @BindView(R.id.tv_des2)
    TextView tv_des2;
    @BindView(R.id.rv_tag_list_scenario)
    RecyclerView rv_tag_list_scenario;
    /**
     * aiSearchTagAdapter lists the KeyValueBean tags from tagList; aiSearchTagAdapter_guanjianci
     * lists the plain strings from scenario.
     */
    AiResultTagListMianAdapter aiSearchTagAdapter;
    AiResultTagListMianAdapterString aiSearchTagAdapter_guanjianci;
    public boolean isfresh = true;
    /**
     * Sent as the "is_oversea" parameter of agiProject; it falls back to "0" whenever the filter
     * selection for key 0 is empty.
     */
    String is_oversea = "0";
    /**
     * search_uuid is the "id" for both agiLogIndustry and agiProject, while content_id is sent as
     * "analyzed_tid" to agiMatchScenario.
     */
    String search_uuid;
    String content_id;
    /**
     * Null means no industry filter; onSelectChang sets it to null when the selection equals
     * R.string.全部 or R.string.不限.
     */
    String industry;
    /**
     * Holds the int passed as type to intentTo, not a page index; it is sent as the "type"
     * parameter of agiMatchScenario.
     */
    private int currentPage;
    /**
     * Industry names from agiLogIndustry, each wrapped as a KeyValueBean whose key and value are
     * the same string.
     */
    ArrayList<KeyValueBean> keyValueBeanArrayList;
    AgiAnalysisBean analysisBean;

    /**
     * The lists are cast to Serializable here and cast back to ArrayList in onCreate, so callers
     * must pass ArrayList instances or a ClassCastException follows. The type argument travels
     * under the "currentPage" key.
     */
    public static void intentTo(Context context, String content_id, String search_uuid, List<KeyValueBean> tagList, List<String> scenario, int type, AgiAnalysisBean analysisBean) {
        Intent intent = new Intent(context, AiResultListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtra("search_uuid", search_uuid);
        intent.putExtra("currentPage", type);
        bundle.putSerializable("analysisBean", analysisBean);
        bundle.putSerializable("tagList", (Serializable) tagList);
        bundle.putSerializable("scenario", (Serializable) scenario);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * This one list instance is shared with aiProjectAdapter; getRealData clears and refills it in
     * place, so the adapter sees new rows after notifyDataSetChanged.
     */
    List<AiProjectItemBean> aiProjectItemBeans = new ArrayList<>();
    AiProjectAdapter aiProjectAdapter;
    /**
     * These empty defaults are replaced in onCreate by the Intent extras, which are null if the
     * caller did not supply them.
     */
    List<KeyValueBean> tagList = new ArrayList<>();
    List<String> scenario = new ArrayList<>();

    /**
     * Becomes true once agiMatchScenario returns a body; after that, getListData skips the count
     * request and the filter-bar setup.
     */
    public boolean haveToTalNum = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_refresh_list_ai);
        // The binding must come after setContentView, because the generated binding looks the
        // views up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        content_id = getIntent().getStringExtra("content_id");
        currentPage = getIntent().getIntExtra("currentPage", 0);
        search_uuid = getIntent().getStringExtra("search_uuid");
        tagList =  ((ArrayList<KeyValueBean>) getIntent().getSerializableExtra("tagList"));
        analysisBean = (AgiAnalysisBean) (getIntent().getSerializableExtra("analysisBean"));
        scenario = ((ArrayList<String>) getIntent().getSerializableExtra("scenario"));

        tvTitleCommond.setText(mContext.getString(R.string.企业匹配检索结果));
        // For the English locale tv_des2 is shown instead of tv_des1; every other language shows
        // tv_des1.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
            tv_des1.setVisibility(View.GONE);
            tv_des2.setVisibility(View.VISIBLE);
        } else {
            tv_des1.setVisibility(View.VISIBLE);
            tv_des2.setVisibility(View.GONE);
        }
        rv_tag_list.setNestedScrollingEnabled(true);
        rv_tag_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        aiSearchTagAdapter = new AiResultTagListMianAdapter(context, tagList);
        rv_tag_list.setAdapter(aiSearchTagAdapter);

        rv_tag_list_scenario.setNestedScrollingEnabled(true);
        rv_tag_list_scenario.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        aiSearchTagAdapter_guanjianci = new AiResultTagListMianAdapterString(context, scenario);
        rv_tag_list_scenario.setAdapter(aiSearchTagAdapter_guanjianci);


        // When tags exist, the title bar with its left and right tabs is shown and the tag list
        // starts visible. Otherwise the tabs are hidden and only the scenario list shows.
        if (tagList != null && tagList.size() > 0) {
            ll_title.setVisibility(View.VISIBLE);
            tv_tag_name.setText(mContext.getString(R.string.您选择的特征词为_));
            rv_tag_list.setVisibility(View.VISIBLE);
            rv_tag_list_scenario.setVisibility(View.GONE);
        } else {
            ll_title.setVisibility(View.GONE);
            tv_tag_name.setText(mContext.getString(R.string.您选择的解析关键词为_));
            rv_tag_list.setVisibility(View.GONE);
            rv_tag_list_scenario.setVisibility(View.VISIBLE);
        }

        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        aiProjectAdapter = new AiProjectAdapter(mContext, aiProjectItemBeans);
        recycler_view.setAdapter(aiProjectAdapter);

        // The animation starts before any request; only getRealData's success or failure handler
        // stops it and hides ll_loading.
        startCircleAnimation();
        getListData();
    }


    protected void getListData() {
        // Once the count has loaded, a filter change reloads only the project list. Until then,
        // every call repeats the count request and the filter setup.
        if (haveToTalNum) {
            getRealData();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("analyzed_tid", content_id);
            map.put("type", currentPage);
            Map<String, Object> map_ = ArrayListUtils.removeNullMap(map);
            RequestManager.getInstanceRx().getServiceRx().agiMatchScenario(map_).enqueue(new Callback<AiProjectDataBean>() {
                @Override
                public void onResponse(Call<AiProjectDataBean> call, Response<AiProjectDataBean> response) {
                    // On a non-success status, only the message is logged and tv_count keeps its
                    // text; either way the industry and project requests below still run.
                    if (response.isSuccessful() && response != null) {
                        AiProjectDataBean formsBaseDataBean = response.body();
                        if (formsBaseDataBean != null) {
                            tv_count.setText("" + formsBaseDataBean.getTotal());
                            haveToTalNum = true;
                        }
                    } else {
                        Log.e("Network Error: ", response.message());
                    }

                    // The industry list is requested independently; getRealData below runs without
                    // waiting for it.
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", search_uuid);
                    Map<String, Object> map_ = ArrayListUtils.removeNullMap(map);
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agiLogIndustry(map_)).subscribe(new NormalSubscriber<ArrayList<String>>(AiResultListActivity.this.context) {
                        @Override
                        public void onSuccess(ArrayList<String> data) {
                            super.onSuccess(data);
                            keyValueBeanArrayList = new ArrayList<>();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    keyValueBeanArrayList.add(new KeyValueBean(data.get(i), data.get(i)));
                                }
                            }

                            // Two filter groups are installed, location then industry. The
                            // industry group is added with the names just fetched, which is an
                            // empty list when data is null.
                            List<FilterTypeBean> list = new ArrayList<>();
                            mMarketFilterView.setNeedPermission(false);
                            list.add(new FilterTypeBean(44, 4, context.getString(R.string.企业所在地)));
                            if (keyValueBeanArrayList != null) {
                                list.add(new FilterTypeBean(9, context.getString(R.string.所属行业), ArrayListUtils.keyValueToIdName(keyValueBeanArrayList)));
                            }
                            mMarketFilterView.setFilterType(list);

                            // This listener replaces the filter bar's previous one each time the
                            // industry call succeeds, so filter changes trigger one reload.
                            mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                                @Override
                                public void onSelectChang(Map<Integer, String> selectMap) {
                                    // Example: if the selection has no entry for key 0, get
                                    // returns null, TextUtil.isEmpty is true, and "0" is sent.
                                    is_oversea = selectMap.get(0);
                                    if (TextUtil.isEmpty(is_oversea))
                                        is_oversea = "0";
                                    industry = selectMap.get(1);
                                    if (industry != null && (industry.equals(AiResultListActivity.this.mContext.getString(R.string.全部)) || industry.equals(AiResultListActivity.this.mContext.getString(R.string.不限)))) {
                                        industry = null;
                                    }

                                    // While haveToTalNum is still false, this re-runs the count
                                    // request and rebuilds the filter bar before loading the list.
                                    getListData();
                                }

                                @Override
                                public void onLabelSelectChange(boolean isSeclect, int mark_id) {

                                }
                            });

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

                    // The list loads after any HTTP response, even an error status, because this
                    // call sits outside the isSuccessful branch.
                    getRealData();

                }

                @Override
                public void onFailure(Call<AiProjectDataBean> call, Throwable t) {
                    Log.e("Network Error: ", String.valueOf(t.getMessage()));
                    // A transport failure still loads the list with the current filters;
                    // haveToTalNum stays false, so the next getListData retries the count.
                    getRealData();
                }
            });
        }

    }

    /**
     * Counts getRealData calls so that responses from superseded requests can be recognised and
     * dropped.
     */
    private int realDataRequestId = 0;

    public void getRealData() {
        // Example: two quick filter changes start requests 1 and 2; when request 1 answers,
        // realDataRequestId is already 2, so its result is ignored even if it arrives last.
        final int requestId = ++realDataRequestId;
        Map<String, Object> map = new HashMap<>();
        map.put("id", search_uuid);
        map.put("is_oversea", is_oversea);
        map.put("industry", industry);
        Map<String, Object> map_ = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agiProject(map_)).subscribe(new NormalSubscriber<List<AiProjectItemBean>>(AiResultListActivity.this) {
            @Override
            public void onSuccess(List<AiProjectItemBean> anliAllListBean) {
                super.onSuccess(anliAllListBean);
                if (requestId != realDataRequestId) {
                    return;
                }
                ll_loading.setVisibility(View.GONE);
                // Clears every pending message on the handler, which here is only the
                // self-reposting animation runnable, so the dots stop.
                handler.removeCallbacksAndMessages(null);
                // The list contents are replaced, not appended, so each filtered result set fully
                // overwrites the previous one.
                aiProjectItemBeans.clear();
                aiProjectItemBeans.addAll(anliAllListBean);
                aiProjectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (requestId != realDataRequestId) {
                    return;
                }
                // On failure the rows already shown stay in place; only the loading view and
                // animation are stopped.
                ll_loading.setVisibility(View.GONE);
                handler.removeCallbacksAndMessages(null);
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.ll_search, R.id.tv_title_left, R.id.tv_title_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.ll_search:
                // The dialog opens only when the analysis bean has a non-empty definition;
                // otherwise a toast is shown. The dialog's confirm callback does nothing here.
                if (!TextUtil.isEmpty(analysisBean.getDefinition())) {
                    new ShareAiImageDialog(mContext, analysisBean, new ShareAiImageDialog.IConfirmListener() {
                        @Override
                        public void confirm() {

                        }
                    }).show();
                } else {
                    ToastUtil.showMessage(mContext, mContext.getString(R.string.关键词全局检索企业不支持导出PDF));
                }
                break;
            // The left and right tabs swap the title background drawable and decide which of the
            // two tag lists is visible.
            case R.id.tv_title_left:
                ll_title.setBackgroundResource(R.drawable.icon_ai_result_left);
                rv_tag_list.setVisibility(View.VISIBLE);
                rv_tag_list_scenario.setVisibility(View.GONE);
                break;
            case R.id.tv_title_right:
                ll_title.setBackgroundResource(R.drawable.icon_ai_result_right);
                rv_tag_list.setVisibility(View.GONE);
                rv_tag_list_scenario.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindView(R.id.iv_cicle_1)
    ImageView ivCircle1;
    @BindView(R.id.iv_cicle_2)
    ImageView ivCircle2;
    @BindView(R.id.iv_cicle_3)
    ImageView ivCircle3;
    // 处理动画
    private Handler handler = new Handler();
    /**
     * Animation frame counter, kept in the range 1 to 5 between ticks.
     */
    private int currentStep = 0;

    /**
     * Each 200 ms tick hides all three dots, then shows them by step: step 1 none, 2 one, 3 two, 4
     * three, 5 none. A full cycle takes five ticks, one second.
     */
    private void startCircleAnimation() {
        Runnable circleRunnable = new Runnable() {
            @Override
            public void run() {
                ivCircle1.setVisibility(View.INVISIBLE);
                ivCircle2.setVisibility(View.INVISIBLE);
                ivCircle3.setVisibility(View.INVISIBLE);
                switch (currentStep) {
                    case 2:
                        ivCircle1.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ivCircle1.setVisibility(View.VISIBLE);
                        ivCircle2.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ivCircle1.setVisibility(View.VISIBLE);
                        ivCircle2.setVisibility(View.VISIBLE);
                        ivCircle3.setVisibility(View.VISIBLE);
                        break;
                }
                // Example: after drawing step 5 the counter becomes 6, which exceeds 5, so it
                // wraps back to 1.
                currentStep++;
                if (currentStep > 5) {
                    currentStep = 1;
                }
                // The runnable re-posts itself indefinitely; only removeCallbacksAndMessages on
                // this handler stops it.
                handler.postDelayed(this, 200);
            }
        };
        // Starting at 1 makes the first frame blank, and the first tick runs immediately through
        // post.
        currentStep = 1;
        handler.post(circleRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting animation so it does not keep firing on this activity's views
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
