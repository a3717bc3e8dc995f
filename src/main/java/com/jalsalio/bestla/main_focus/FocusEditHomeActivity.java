/*
 * Loads one saved focus entry by id, shows its name and selected filters as removable chips, then
 * sends the edited selection back to the server or deletes the entry. onCreate checks the extras
 * and picks the layout variant from the info type, then calls requestData. The success callback of
 * requestData fills mResultBean and passes each part to a deal* method, while the master lists
 * used to resolve ids arrive separately through LocalDbDataUtils callbacks. Each deal* method
 * rebuilds one FlowLayout from a mSelect* list, and chip delete buttons edit that same list, so
 * OnCommitClick reads the current state from these lists alone. Edit buttons open picker screens,
 * and onActivityResult writes their answers into mResultBean and re-runs the matching deal*
 * method.
 */
package com.jalsalio.bestla.main_focus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoButton;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusEditHomeActivity extends BaseActivity {
    /**
     * Extra keys shared by both intentTo overloads and read back in onCreate.
     */
    private static final String EXTRA_INFO_TYPE = "extra_info_type";
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_FROM_TYPE = "from_type";
    @BindView(R.id.tv_title_commond)
    TextView mTvTitleCommond;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.flowlayout_city)
    FlowLayout mFlowlayoutCity;
    @BindView(R.id.flowlayout_industry)
    FlowLayout mFlowlayoutIndustry;
    @BindView(R.id.flowlayout_round)
    FlowLayout mFlowlayoutRound;
    @BindView(R.id.flowlayout_vc)
    FlowLayout mFlowlayoutVc;
    @BindView(R.id.include_area)
    View mIncludeArea;
    @BindView(R.id.include_lunci)
    View mIncludeLunci;
    @BindView(R.id.include_industry)
    View mIncludeIndustry;
    @BindView(R.id.include_jigou)
    View mIncludeJigou;
    @BindView(R.id.flowlayout_saidao)
    FlowLayout mFlowlayoutSaidao;
    @BindView(R.id.include_chanye)
    View mIncludeChanye;
    @BindView(R.id.ll_saidao)
    LinearLayout mLlSaidao;
    @BindView(R.id.ll_industry)
    LinearLayout mLlIndustry;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;

    /**
     * Current selection for each section. Each chip's tag is the id used to find and remove its
     * entry here, and OnCommitClick joins these lists into comma separated id strings.
     */
    private List<IndustryBean> mSelectIndustryData = new ArrayList<>();
    private List<KeyValueBean> mSelectRoundData = new ArrayList<>();
    private List<IdNameBean> mSelectCityData = new ArrayList<>();
    private List<CapitalListBean> mSelectCapitalBean = new ArrayList<>();
    private List<IndustryBean> mSelectTupuData = new ArrayList<>();
    private List<IdNameBean> mSelectSaiDaoData = new ArrayList<>();

    /**
     * "1" shows the chain and track section, and any other value shows the industry section. The
     * value must also parse as an int, because OnCommitClick and the institution editor call
     * Integer.parseInt on it.
     */
    private String mInfoType;
    /**
     * 0, the default when the extra is absent, opens MainActivity after a save or delete. 1 sets
     * RESULT_OK and finishes. Any other value does neither.
     */
    private int mFromType;
    private String mId;
    /**
     * Stays null until flowDetail returns a non-null result. Commit and edit clicks check it first
     * and show a wait message instead of acting.
     */
    private FocusListBean mResultBean;
    /**
     * Set only after registration, so onDestroy skips unregistering when onCreate returned early
     * on missing extras.
     */
    private boolean mReceiverRegistered;

    /**
     * Plain start, so mFromType defaults to 0 and a save or delete opens MainActivity.
     */
    public static void intentTo(Context context, String type, String id) {
        Intent intent = new Intent(context, FocusEditHomeActivity.class);
        intent.putExtra(EXTRA_INFO_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    /**
     * With fromType 1 the context must be an Activity, since it is cast to launch with request
     * code 0 and to receive the RESULT_OK set after a save or delete. Any other fromType uses a
     * plain start.
     */
    public static void intentTo(Context context, String type, String id, int fromType) {
        Intent intent = new Intent(context, FocusEditHomeActivity.class);
        intent.putExtra(EXTRA_INFO_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FROM_TYPE, fromType);
        if (fromType == 1) {
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_edit_home);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra(EXTRA_ID);
        mInfoType = getIntent().getStringExtra(EXTRA_INFO_TYPE);
        mFromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, 0);
        // Without an id or a type nothing can be loaded, so the screen stays empty behind a toast
        // and the receiver is never registered.
        if (TextUtil.isEmpty(mId) || TextUtil.isEmpty(mInfoType)) {
            ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.获取关注信息失败_请退出重试));
            return;
        }
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText(mContext.getString(R.string.删除));
        mTvRightText.setTextColor(getResources().getColor(R.color.color_3b39ff));
        // initView must run before requestData, because the data callbacks read mInfoType to
        // decide which section to fill.
        initView();
        requestData();
        // From here on, any "checkChain" broadcast finishes this screen through broadcastReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("checkChain");
        context.registerReceiver(broadcastReceiver, filter);
        mReceiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered would throw, which is why the flag is
        // checked.
        if (mReceiverRegistered) {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    private void initView() {
        // Only "1" selects the chain variant; every other value, including "2", falls to the
        // industry variant.
        if (mInfoType.equals("1")) {
            mTvTitleCommond.setText(mContext.getString(R.string.编辑产业信息流));
            mLlSaidao.setVisibility(View.VISIBLE);
            mLlIndustry.setVisibility(View.GONE);
        } else {
            mTvTitleCommond.setText(mContext.getString(R.string.编辑行业信息流));
            mLlSaidao.setVisibility(View.GONE);
            mLlIndustry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the entry by mId through ProgressSubscriber. A null result leaves mResultBean null,
     * so the screen stays in its waiting state.
     */
    private void requestData() {
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().flowDetail(mId)).subscribe(new ProgressSubscriber<FocusListBean>(this) {
            @Override
            public void onSuccess(FocusListBean resultBean) {
                super.onSuccess(resultBean);
                if (resultBean != null) {
                    mResultBean = resultBean;
                    // dealData starts the local lookups for sections stored as id strings.
                    // Institutions and districts arrive as full beans and are rendered directly.
                    dealData(resultBean);
                    dealCapital(resultBean.getVc_data());
                    dealCityData(resultBean.getDistrict_data());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Renders districts from beans supplied by the server or by the area picker, so no master list
     * is needed. Null or empty input shows the placeholder and adds no chips.
     */
    private void dealCityData(List<IdNameBean> district_data) {
        mFlowlayoutCity.removeAllViews();
        mSelectCityData.clear();
        if (district_data != null && district_data.size() > 0) {
            mIncludeArea.setVisibility(View.GONE);
            mSelectCityData.clear();
            mSelectCityData.addAll(district_data);
        } else {
            mIncludeArea.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < mSelectCityData.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv = itemView.findViewById(R.id.tv_recommend_item);
            tv.setText(mSelectCityData.get(i).getName());
            ImageView imageView = itemView.findViewById(R.id.channel_delete);
            // The id tag lets the delete handler find the entry even after other chips were
            // removed and list indexes shifted.
            itemView.setTag(mSelectCityData.get(i).getId());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mSelectCityData.size(); i++) {
                        // Removes only the first bean with that id, then the chip. When the last
                        // one goes, the empty placeholder comes back.
                        if (mSelectCityData.get(i).getId().equals(itemView.getTag())) {
                            mSelectCityData.remove(i);
                            break;
                        }
                    }
                    mFlowlayoutCity.removeView(itemView);
                    if (mSelectCityData.size() == 0) {
                        mIncludeArea.setVisibility(View.VISIBLE);
                    } else {
                        mIncludeArea.setVisibility(View.GONE);
                    }
                }
            });
            mFlowlayoutCity.addView(itemView);
        }
    }

    /**
     * The name is shown at once. Each list-bound section waits for its own LocalDbDataUtils
     * callback, and these callbacks are not tied to any order among themselves.
     */
    private void dealData(FocusListBean resultBean) {
        mEtName.setText(resultBean.getName());
        LocalDbDataUtils.getInstance().getAllFocusData(this, new LocalDbDataUtils.OnAllResultListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IndustryBean> arrayList) {
                // Industries are resolved only for type "2", which matches the section initView
                // shows.
                if (mInfoType.equals("2")) {
                    if (arrayList != null) {
                        mAllIndustryData = arrayList;
                        dealIndustryData(resultBean.getIndustry_ids());
                    }
                }
            }

            @Override
            public void onStageDataResult(ArrayList<KeyValueBean> arrayList) {
                if (arrayList != null) {
                    // Rounds are rendered for both types once the master list exists. A null list
                    // leaves the section untouched.
                    mAllRoundData = arrayList;
                    dealRoundData(resultBean.getRound_ids());
                }
            }

            // Left empty because districts come from the server as beans, so the city list is not
            // needed on this path.
            @Override
            public void onGetCityOnlyResult(ArrayList<IdNameBean> arrayList) {

            }

            @Override
            public void onTupuDataResult(ArrayList<IndustryBean> arrayList) {
                if (mInfoType.equals("1")) {
                    mAllTupuData = arrayList;
                } else {
                    // When the type is not "1", the chain selection
                    // is emptied instead of keeping the master list.
                    mSelectTupuData.clear();
                }
                dealTuPuAndSaiDao(resultBean.getIndustry_chain_ids(), resultBean.getTrack_ids());
            }

            @Override
            public void onSaiDaoDataResult(ArrayList<IdNameBean> arrayList) {
                if (mInfoType.equals("1")) {
                    mAllSaiDaoData = arrayList;
                } else {
                    mSelectSaiDaoData.clear();
                }
                dealTuPuAndSaiDao(resultBean.getIndustry_chain_ids(), resultBean.getTrack_ids());
            }
        });

    }

    /**
     * Shows chains and tracks together in one FlowLayout, built from two comma separated id
     * strings. It rebuilds mSelectTupuData and mSelectSaiDaoData, and it sets the checked flags on
     * the master beans that are later handed to the chain picker.
     */
    private void dealTuPuAndSaiDao(String industryBeanListStr, String idNameBeanListStr) {
        // This runs from both the chain and the track callbacks, and only a call made after both
        // master lists are set gets past this check. mAllTupuData and mAllSaiDaoData are assigned
        // only when the type is "1", so for any other type
        // this section never renders.
        if (mAllSaiDaoData == null || mAllTupuData == null) {
            return;
        }
        mSelectTupuData.clear();
        mSelectSaiDaoData.clear();
        mFlowlayoutSaidao.removeAllViews();
        // The placeholder shows only when both strings are empty. If one string is filled, the
        // method continues: a null string is skipped below, while an empty but non-null string
        // splits into a single empty id.
        if (TextUtil.isEmpty(industryBeanListStr) && TextUtil.isEmpty(idNameBeanListStr)) {
            mIncludeChanye.setVisibility(View.VISIBLE);
            return;
        }
        mIncludeChanye.setVisibility(View.GONE);
        List<IdNameBean> resultList = new ArrayList<>();
        // Checked flags are cleared before marking, so beans picked in an earlier render become
        // unchecked. Example: "3,7" against master ids 3, 5 and 7 marks 3 and 7 and leaves 5
        // unchecked.
        if (industryBeanListStr != null) {
            String[] tupuIds = industryBeanListStr.split(",");
            for (IndustryBean data : mAllTupuData) {
                data.setChecked(false);
            }
            for (String tupuId : tupuIds) {
                for (IndustryBean data : mAllTupuData) {
                    if (tupuId.equals(data.getId())) {
                        // 添加到结果集合中
                        resultList.add(new IdNameBean(("-" + data.getId()), data.getName()));
                        mSelectTupuData.add(data);
                        data.setChecked(true);
                    }
                }
            }
        }
        if (idNameBeanListStr != null) {
            String[] saiDaoIds = idNameBeanListStr.split(",");
            for (IdNameBean data : mAllSaiDaoData) {
                data.setChecked(false);
            }
            for (String saiDaoId : saiDaoIds) {
                for (IdNameBean data : mAllSaiDaoData) {
                    if (saiDaoId.equals(data.getId())) {
                        // Track beans are added as they are, so their tag is the plain id.
                        resultList.add(data);
                        mSelectSaiDaoData.add(data);
                        data.setChecked(true);
                    }
                }
            }
        }


        for (int i = 0; i < resultList.size(); i++) {
            // Every chip inflates the same item layout as the other sections; only its text, tag
            // and delete handler differ.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv = itemView.findViewById(R.id.tv_recommend_item);
            tv.setText(resultList.get(i).getName());
            ImageView imageView = itemView.findViewById(R.id.channel_delete);
            itemView.setTag(resultList.get(i).getId());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击了删除
                    // 判断是产业图谱还是赛道
                    if (itemView.getTag() != null && itemView.getTag().toString().contains("-")) {
                        String id = itemView.getTag().toString().replace("-", "");
                        // The last remaining chain cannot be removed: a toast shows and the chip
                        // stays in place.
                        if (mSelectTupuData.size() == 1) {
                            ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.关注产业至少选择一个));
                            return;
                        }
                        for (int i = 0; i < mSelectTupuData.size(); i++) {
                            if (mSelectTupuData.get(i).getId().equals(id)) {
                                mSelectTupuData.remove(i);
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < mSelectSaiDaoData.size(); i++) {
                            if (mSelectSaiDaoData.get(i).getId().equals(itemView.getTag())) {
                                mSelectSaiDaoData.remove(i);
                                break;
                            }
                        }
                    }
                    // Finds the last resultList entry whose id equals the tag, which includes the
                    // prefix for chains, then drops that entry and its chip.
                    int position = -1;
                    for (int i = 0; i < resultList.size(); i++) {
                        if (resultList.get(i).getId().equals(itemView.getTag())) {
                            position = i;
                        }
                    }
                    resultList.remove(position);
                    mFlowlayoutSaidao.removeView(itemView);
                    // The placeholder returns only when both chains and tracks are empty.
                    if (mSelectSaiDaoData.size() == 0 && mSelectTupuData.size() == 0) {
                        mIncludeChanye.setVisibility(View.VISIBLE);
                    } else {
                        mIncludeChanye.setVisibility(View.GONE);
                    }
                }
            });
            mFlowlayoutSaidao.addView(itemView);
        }
    }

    /**
     * Resolves a comma separated district id string against a given city list, instead of taking
     * beans directly as the other overload does.
     */
    private void dealCityData(ArrayList<IdNameBean> cityData, String district_ids) {
        mSelectCityData.clear();
        if (TextUtil.isEmpty(district_ids)) {
            mIncludeArea.setVisibility(View.VISIBLE);
            return;
        }
        mIncludeArea.setVisibility(View.GONE);
        String[] strings = district_ids.split(",");
        // When the only id is 7066 or 7078, no lookup in cityData happens; a bean is built with a
        // label from string resources instead.
        if (strings.length == 1 && strings[0].equals("7066")) {
            mSelectCityData.add(new IdNameBean("7066", mContext.getString(R.string.中国)));
        } else if (strings.length == 1 && strings[0].equals("7078")) {
            mSelectCityData.add(new IdNameBean("7078", mContext.getString(R.string.海外)));
        } else {
            // Ids keep the order of the string, and each id adds every cityData bean with that id.
            for (String string : strings) {
                for (IdNameBean data1 : cityData) {
                    if (string.equals(data1.getId())) {
                        mSelectCityData.add(data1);
                    }
                }
            }
        }
        for (int i = 0; i < mSelectCityData.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv = itemView.findViewById(R.id.tv_recommend_item);
            tv.setText(mSelectCityData.get(i).getName());
            ImageView imageView = itemView.findViewById(R.id.channel_delete);
            itemView.setTag(mSelectCityData.get(i).getId());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mSelectCityData.size(); i++) {
                        if (mSelectCityData.get(i).getId().equals(itemView.getTag())) {
                            mSelectCityData.remove(i);
                            break;
                        }
                    }
                    mFlowlayoutCity.removeView(itemView);
                }
            });
            mFlowlayoutCity.addView(itemView);
        }
    }

    /**
     * Resolves round keys against mAllRoundData. Example: "2,5" adds the beans whose keys are "2"
     * and "5", in that order; keys with no match are skipped.
     */
    private void dealRoundData(final String selectIds) {
        mSelectRoundData.clear();
        mFlowlayoutRound.removeAllViews();
        if (TextUtil.isEmpty(selectIds)) {
            mIncludeLunci.setVisibility(View.VISIBLE);
            return;
        } else {
            mIncludeLunci.setVisibility(View.GONE);
        }
        String[] strings = selectIds.split(",");
        for (String string : strings) {
            for (KeyValueBean data : mAllRoundData) {
                if (string.equals(data.getKey())) {
                    mSelectRoundData.add(data);
                }
            }
        }

        for (int i = 0; i < mSelectRoundData.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv = itemView.findViewById(R.id.tv_recommend_item);
            // The chip shows the value, while the tag and the commit use the key.
            tv.setText(mSelectRoundData.get(i).getValue());
            ImageView imageView = itemView.findViewById(R.id.channel_delete);
            itemView.setTag(mSelectRoundData.get(i).getKey());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mSelectRoundData.size(); i++) {
                        if (mSelectRoundData.get(i).getKey().equals(itemView.getTag())) {
                            mSelectRoundData.remove(i);
                            break;
                        }
                    }
                    mFlowlayoutRound.removeView(itemView);
                    if (mSelectRoundData.size() == 0) {
                        mIncludeLunci.setVisibility(View.VISIBLE);
                    } else {
                        mIncludeLunci.setVisibility(View.GONE);
                    }
                }
            });
            mFlowlayoutRound.addView(itemView);
        }
    }

    /**
     * Looks each id up in a tree of up to three levels (top-level beans, their children and their
     * grandchildren) and takes the first match. Example: for "5,31", with 31 a grandchild of
     * top-level bean 2, bean 5 is found at the top level and 31 is found while scanning bean 2's
     * children.
     */
    private void dealIndustryData(String selectIds) {
        mSelectIndustryData.clear();
        mFlowlayoutIndustry.removeAllViews();
        if (TextUtil.isEmpty(selectIds)) {
            mIncludeIndustry.setVisibility(View.VISIBLE);
            return;
        }
        mIncludeIndustry.setVisibility(View.GONE);
        mSelectIndustryData.clear();
        mFlowlayoutIndustry.removeAllViews();
        String[] strings = selectIds.split(",");
        for (String string : strings) {
            // isFind carries a nested match out of the child loop and then out of the top-level
            // loop.
            boolean isFind = false;
            for (IndustryBean data : mAllIndustryData) {
                if (string.equals(data.getId())) {
                    mSelectIndustryData.add(data);
                    // A top-level match ends the scan at once, so isFind is not needed here.
                    break;
                }
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    for (IndustryBean data1 : data.getChildren()) {
                        if (string.equals(data1.getId())) {
                            mSelectIndustryData.add(data1);
                            isFind = true;
                            break;
                        }
                        if (data1.getChildren() != null && data1.getChildren().size() > 0) {
                            for (IndustryBean data2 : data1.getChildren()) {
                                if (string.equals(data2.getId())) {
                                    mSelectIndustryData.add(data2);
                                    isFind = true;
                                    break;
                                }
                            }
                        }
                        if (isFind) {
                            break;
                        }
                    }
                }
                if (isFind) {
                    break;
                }
            }
        }

        for (int i = 0; i < mSelectIndustryData.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv = itemView.findViewById(R.id.tv_recommend_item);
            // The label comes from getValue while the tag uses getId.
            tv.setText(mSelectIndustryData.get(i).getValue());
            ImageView imageView = itemView.findViewById(R.id.channel_delete);
            itemView.setTag(mSelectIndustryData.get(i).getId());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mSelectIndustryData.size(); i++) {
                        if (mSelectIndustryData.get(i).getId().equals(itemView.getTag())) {
                            mSelectIndustryData.remove(i);
                            break;
                        }
                    }
                    mFlowlayoutIndustry.removeView(itemView);
                    if (mSelectIndustryData.size() == 0) {
                        mIncludeIndustry.setVisibility(View.VISIBLE);
                    } else {
                        mIncludeIndustry.setVisibility(View.GONE);
                    }
                }
            });
            mFlowlayoutIndustry.addView(itemView);
        }
    }

    /**
     * Institutions arrive as full beans, so they are copied into mSelectCapitalBean and tagged by
     * guid rather than resolved from a master list.
     */
    private void dealCapital(List<CapitalListBean> vc_data) {
        mSelectCapitalBean.clear();
        mFlowlayoutVc.removeAllViews();
        if (vc_data == null || vc_data.size() == 0) {
            mIncludeJigou.setVisibility(View.VISIBLE);
            return;
        } else {
            mIncludeJigou.setVisibility(View.GONE);
        }
        mSelectCapitalBean.addAll(vc_data);
        for (int i = 0; i < mSelectCapitalBean.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
            TextView tv = itemView.findViewById(R.id.tv_recommend_item);
            tv.setText(mSelectCapitalBean.get(i).getName());
            ImageView imageView = itemView.findViewById(R.id.channel_delete);
            itemView.setTag(mSelectCapitalBean.get(i).getGuid());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mSelectCapitalBean.size(); i++) {
                        if (mSelectCapitalBean.get(i).getGuid().equals(itemView.getTag())) {
                            // Removal matches by guid, the same value that is joined into
                            // company_ids on commit.
                            mSelectCapitalBean.remove(i);
                            break;
                        }
                    }
                    mFlowlayoutVc.removeView(itemView);
                    if (mSelectCapitalBean.size() == 0) {
                        mIncludeJigou.setVisibility(View.VISIBLE);
                    } else {
                        mIncludeJigou.setVisibility(View.GONE);
                    }
                }
            });
            mFlowlayoutVc.addView(itemView);
        }
    }

    /**
     * Asks for confirmation first: okLeftClick deletes and then dismisses, and okRightClick only
     * dismisses.
     */
    @OnClick({R.id.txt_delete})
    void OnDeleteClick() {
        final DialogTwoButton topLoginDialog = new DialogTwoButton(context, mContext.getString(R.string.确定要删除项目吗_),
                "", context.getString(R.string.取消), mContext.getString(R.string.确定));
        topLoginDialog.setOnMyClickListener(new DialogTwoButton.OnMyClickListener() {
            @Override
            public void okLeftClick() {
                doDelete();
                topLoginDialog.dismiss();
            }

            @Override
            public void okRightClick() {
                topLoginDialog.dismiss();
            }
        });
        topLoginDialog.show();
    }

    /**
     * On success, fromType 0 opens MainActivity with operate type 3 and the id, and fromType 1
     * returns RESULT_OK to the caller. Failure is handled only by ProgressSubscriber.
     */
    private void doDelete() {
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().flowDelete(mId))
                .subscribe(new ProgressSubscriber<EmptyResultDataBean>(this) {
                    @Override
                    public void onSuccess(EmptyResultDataBean resultBean) {
                        super.onSuccess(resultBean);
                        ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.删除成功_));
                        if (mFromType == 0) {
                            Intent intent = new Intent(FocusEditHomeActivity.this, MainActivity.class);
                            intent.putExtra("isCreateAttentionSuccess", true);
                            intent.putExtra("extra_operate_type", 3);
                            intent.putExtra("extra_create_id", mId);
                            startActivity(intent);
                        } else if (mFromType == 1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Builds the update from the mSelect* lists, not from mResultBean, so chip removals made on
     * this screen are included.
     */
    @OnClick({R.id.txt_commit})
    void OnCommitClick() {
        if (mResultBean == null) {
            ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.正在获取信息_请稍后再试));
            return;
        }
        // The name is trimmed before the check and before sending, so a name of whitespace only
        // counts as empty.
        if (mEtName.getText() == null || TextUtil.isEmpty(mEtName.getText().toString().trim())) {
            ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.请填写名称_));
            return;
        }
        String focus_name = mEtName.getText().toString().trim();
        String industry_ids = "";
        // Industry ids are sent only for type "2"; for other types the empty string is sent.
        if (mInfoType.equals("2")) {
            if (mSelectIndustryData != null && mSelectIndustryData.size() > 0) {
                // Each list is joined with commas and no trailing comma, so ids 3, 8 and 12 give
                // "3,8,12". An empty list leaves "".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mSelectIndustryData.size(); i++) {
                    buffer.append(mSelectIndustryData.get(i).getId());
                    if (i < mSelectIndustryData.size() - 1) {
                        buffer.append(",");
                    }
                }
                industry_ids = buffer.toString();
            }
        }
        String district_ids = "";
        if (mSelectCityData != null && mSelectCityData.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mSelectCityData.size(); i++) {
                buffer.append(mSelectCityData.get(i).getId());
                if (i < mSelectCityData.size() - 1) {
                    buffer.append(",");
                }
            }
            district_ids = buffer.toString();
        }
        String round_ids = "";
        if (mSelectRoundData != null && mSelectRoundData.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mSelectRoundData.size(); i++) {
                buffer.append(mSelectRoundData.get(i).getKey());
                if (i < mSelectRoundData.size() - 1) {
                    buffer.append(",");
                }
            }
            round_ids = buffer.toString();
        }
        // capital_ids and finance_company_ids stay empty; institutions go in company_ids as guids.
        String capital_ids = "";
        String industry_chain_ids = "";
        String track_ids = "";
        // Chain and track ids are sent only for type "1". They come from the bean lists, so they
        // carry no "-" prefix.
        if (mInfoType.equals("1")) {
            if (mSelectTupuData != null && mSelectTupuData.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mSelectTupuData.size(); i++) {
                    buffer.append(mSelectTupuData.get(i).getId());
                    if (i < mSelectTupuData.size() - 1) {
                        buffer.append(",");
                    }
                }
                industry_chain_ids = buffer.toString();
            }
            if (mSelectSaiDaoData != null && mSelectSaiDaoData.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mSelectSaiDaoData.size(); i++) {
                    buffer.append(mSelectSaiDaoData.get(i).getId());
                    if (i < mSelectSaiDaoData.size() - 1) {
                        buffer.append(",");
                    }
                }
                track_ids = buffer.toString();
            }
        }
        String company_ids = "";
        if (mSelectCapitalBean != null && mSelectCapitalBean.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mSelectCapitalBean.size(); i++) {
                buffer.append(mSelectCapitalBean.get(i).getGuid());
                if (i < mSelectCapitalBean.size() - 1) {
                    buffer.append(",");
                }
            }
            company_ids = buffer.toString();
        }
        String finance_company_ids = "";
        // Integer.parseInt throws NumberFormatException if mId or mInfoType is not numeric, which
        // stops the commit before any request is made.
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().flowUpdate(
                        Integer.parseInt(mId),
                        focus_name,
                        Integer.parseInt(mInfoType),
                        1,
                        industry_ids,
                        district_ids,
                        round_ids,
                        track_ids,
                        industry_chain_ids,
                        finance_company_ids,
                        company_ids,
                        capital_ids))
                .subscribe(new ProgressSubscriber<EmptyResultDataBean>(this) {
                    @Override
                    public void onSuccess(EmptyResultDataBean resultBean) {
                        super.onSuccess(resultBean);
                        ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.修改成功_));
                        // Follows the same return paths as doDelete, with operate type 2 instead
                        // of 3.
                        if (mFromType == 0) {
                            Intent intent = new Intent(FocusEditHomeActivity.this, MainActivity.class);
                            intent.putExtra("isCreateAttentionSuccess", true);
                            intent.putExtra("extra_operate_type", 2);
                            intent.putExtra("extra_create_id", mId);
                            startActivity(intent);
                        } else if (mFromType == 1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }


    /**
     * Most pickers receive the id strings stored in mResultBean, which onActivityResult keeps
     * updated. The institution picker gets the live selection list instead, and the chain picker
     * gets the master lists, whose checked flags mark the current selection.
     */
    @OnClick({R.id.tv_industry, R.id.tv_edit_round, R.id.tv_edit_area, R.id.tv_edit_vc, R.id.tv_edit_saidao})
    void OnEditSaiDaoClick(View view) {
        if (mResultBean == null) {
            ToastUtil.showMessage(FocusEditHomeActivity.this, mContext.getString(R.string.正在获取信息_请稍后再试));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_industry:
                EditIndustryActivity.intentTo(FocusEditHomeActivity.this, mResultBean.getIndustry_ids());
                break;
            case R.id.tv_edit_round:
                EditRoundActivity.intentToForResult(FocusEditHomeActivity.this, mResultBean.getRound_ids());
                break;
            case R.id.tv_edit_area:
                EditFocusCityActivity.intentTo(FocusEditHomeActivity.this, mResultBean.getDistrict_ids());
                break;
            case R.id.tv_edit_vc:
                CreateFocusCommonThirdActivity.intentTo(FocusEditHomeActivity.this, Integer.parseInt(mInfoType), mSelectCapitalBean);
                break;
            case R.id.tv_edit_saidao:
                CreateFocusChanYeFirstActivity.intentToForResult(FocusEditHomeActivity.this, mAllTupuData, mAllSaiDaoData, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. Each case stores the returned value in mResultBean,
        // so the next picker launch starts from it, and then re-renders one section.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001: // 赛道
                // Both fields are stored before dealTuPuAndSaiDao so they stay in step. That
                // method still returns early while either master list is null.
                String industryChainIds = data.getStringExtra("select_industry");
                String trackIds = data.getStringExtra("select_sai_dao");
                mResultBean.setIndustry_chain_ids(industryChainIds);
                mResultBean.setTrack_ids(trackIds);
                dealTuPuAndSaiDao(industryChainIds, trackIds);
                break;
            case 1002: // 行业
                String industryIds = data.getStringExtra("industry_ids");
                mResultBean.setIndustry_ids(industryIds);
                dealIndustryData(industryIds);
                break;
            case 1003: // 区域
                String selectId = data.getStringExtra("select_id");
                // Districts come back as both an id string and a bean list; the beans drive the
                // chips and the string is kept for the next picker launch.
                List<IdNameBean> selectIdBeans = (List<IdNameBean>) data.getSerializableExtra("select_id_beans");
                mResultBean.setDistrict_data(selectIdBeans);
                mResultBean.setDistrict_ids(selectId);
                dealCityData(selectIdBeans);
                break;
            case 1004: // 关注机构
                List<CapitalListBean> bean = (List<CapitalListBean>) data.getSerializableExtra("company_ids");
                mResultBean.setVc_data(bean);
                dealCapital(bean);
                break;
            case 1005: //轮次
                String roundIds = data.getStringExtra("select_round_id");
                mResultBean.setRound_ids(roundIds);
                dealRoundData(roundIds);
                break;
            default:
                break;
        }
    }

    /**
     * Closes without saving, so chip removals made on this screen are not sent.
     */
    @OnClick({R.id.img_cancel})
    public void OnCancelClick() {
        finish();
    }

    /**
     * Master lists from LocalDbDataUtils, null until their callbacks run. mAllTupuData and
     * mAllSaiDaoData are set only for type "1".
     */
    private ArrayList<IndustryBean> mAllIndustryData;
    ArrayList<IdNameBean> mAllCityBean;
    private ArrayList<KeyValueBean> mAllRoundData;
    private List<IndustryBean> mAllTupuData;
    private List<IdNameBean> mAllSaiDaoData;

    /**
     * Registered in onCreate for "checkChain" and unregistered in onDestroy; any matching
     * broadcast finishes this screen.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("checkChain")) {
                finish();
            }

        }
    };
}
