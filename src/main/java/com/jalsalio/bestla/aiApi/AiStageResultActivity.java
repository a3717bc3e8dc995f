/*
 * Shows the AI analysis for a search text and lets the user refine its scenario list before
 * opening the result list. onCreate reads the text and page type, starts the loading-dot animation
 * and requests the analysis. On success, initData reveals the definition, the expansion, the
 * scenario chips and the tag checkboxes as a chain of typewriter stages, each started from the
 * previous stage's completion callback. The lists scenario, dataList, tagList and selectList are
 * shared by the chip, checkbox, dialog and submit code. The flags isInitialLoad, isInitialLoadTag
 * and isCanDel switch the two chip sections from their first animated render to plain, editable
 * redraws. The search button posts the edited scenario list and then opens AiResultListActivity.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.adapter.AiTagListMianAdapter;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.aiApi.bean.SearchUUIDBean;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiStageResultActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    @BindView(R.id.tv_definition)
    TextView tv_definition;
    @BindView(R.id.tv_expansion)
    TextView tv_expansion;
    @BindView(R.id.tv_expansion_title)
    TextView tv_expansion_title;
    @BindView(R.id.tv_guanjianci)
    TextView tv_guanjianci;
    @BindView(R.id.ll_guanjianci)
    LinearLayout ll_guanjianci;
    @BindView(R.id.tv_chongxing_chakan)
    TextView tv_chongxing_chakan;

    @BindView(R.id.tf_flowlayout_touzifang)
    FlowLayout tf_flowlayout_touzifang;
    @BindView(R.id.ll_tag_set)
    LinearLayout ll_tag_set;

    @BindView(R.id.filter_layout_lunci)
    FlowLayout filter_layout_lunci;


    @BindView(R.id.tv_request_data)
    TextView tv_request_data;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.iv_cicle_1)
    ImageView ivCircle1;
    @BindView(R.id.iv_cicle_2)
    ImageView ivCircle2;
    @BindView(R.id.iv_cicle_3)
    ImageView ivCircle3;

    /**
     * Read from the "currentPage" extra with 0 as the default. Values 1 to 4 choose the title, and
     * the same value is sent as "type" in the analysis request and passed on to the result list.
     */
    int currentPage;




    @BindView(R.id.rv_tag_list)
    RecyclerView rv_tag_list;
    /**
     * Holds the same list object as tagList, so later changes made in place to tagList appear
     * after a notifyDataSetChanged.
     */
    AiTagListMianAdapter aiSearchTagAdapter;
    @BindView(R.id.tv_tag_set)
    TextView tv_tag_set;
    @BindView(R.id.ll_tag_add)
    LinearLayout ll_tag_add;

    /**
     * Set only in the success callback of requestData. initData, startQequestData and
     * getAgiLogIndustry read it.
     */
    AgiAnalysisBean analysisBean;
    /**
     * Strings shown as deletable chips. Chip clicks remove entries from this list, and what
     * remains is the base of the scenario lists sent by startQequestData and getAgiLogIndustry.
     */
    List<String> scenario;
    /**
     * Source of dataList. Each entry becomes one tag checkbox.
     */
    List<String> scenario_str;
    /**
     * Tags chosen in the bottom dialog. They are listed in rv_tag_list and appended after scenario
     * when the search is submitted.
     */
    List<KeyValueBean> tagList = new ArrayList<>();
    /**
     * Positions in dataList whose checkboxes are shown as checked. It is replaced as a whole after
     * each dialog selection.
     */
    List<Integer> selectList = new ArrayList<>();

    /**
     * Entries keyed by their position as a string ("0", "1", ...), with the scenario_str text as
     * the value.
     */
    ArrayList<KeyValueBean> dataList = new ArrayList<>();
    ArrayList<KeyValueBean> mLunciDataSelect = new ArrayList<>();

    private boolean isInitialLoad = true; // 标志变量，用于判断是否为首次加载
    /**
     * Becomes true only when the chip typing chain finishes. Until then, chip clicks are ignored,
     * so no chip can be removed while the chain is still reading scenario by index.
     */
    private boolean isCanDel = false;
    private boolean isInitialLoadTag = true; // 标志变量，用于判断是否为首次加载
    String tagText;



    /**
     * Starts this screen with the two extras that onCreate reads back under the same keys.
     */
    public static void intentTo(Context mContext, String tagText, int currentPage) {
        Intent intent = new Intent(mContext, AiStageResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tagText", tagText);
        bundle.putInt("currentPage", currentPage);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi_stage_result);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        currentPage = getIntent().getIntExtra("currentPage", 0);
        tagText = getIntent().getStringExtra("tagText");

        // Any other page value leaves the title as the layout sets it.
        if(currentPage == 1){
            tv_title_commond.setText(mContext.getString(R.string.行业_产业自定义检索));
        }else if(currentPage == 2){
            tv_title_commond.setText(mContext.getString(R.string.技术_专利模糊搜索));
        }else if(currentPage == 3){
            tv_title_commond.setText(mContext.getString(R.string.产品与服务关联匹配));
        }else if(currentPage == 4){
            tv_title_commond.setText(mContext.getString(R.string.关键词全局检索企业));
        }
        //请求
        requestData();
        //加载标签列表
        rv_tag_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_tag_list.setLayoutManager(linearLayoutManager);
        // The delete callback removes the tapped item from tagList, which is the adapter's own
        // list, and then redraws it.
        aiSearchTagAdapter = new AiTagListMianAdapter(context, tagList);
        rv_tag_list.setAdapter(aiSearchTagAdapter);
        aiSearchTagAdapter.setBtuOnClickListener(new AiTagListMianAdapter.OnBtuClickListener() {
            @Override
            public void setButOnDeleteClick(KeyValueBean item, int position) {
                tagList.remove(item);
                aiSearchTagAdapter.notifyDataSetChanged();
            }
        });
        tv_request_data.setText(tagText);
        // The dots keep cycling until a response callback clears the handler or the activity is
        // destroyed.
        startCircleAnimation();
    }

    //开始请求
    public void requestData() {
        // The request sends the search text and the page type.
        Map<String, Object> arg = new HashMap<>();
        arg.put("text",tagText);
        arg.put("type",currentPage);
        Map<String, Object> map = ArrayListUtils.removeNullMap(arg);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agiAnalysis(map))
                .subscribe(new BackGroundSubscriber<AgiAnalysisBean>(context) {
                    @Override
                    public void onSuccess(AgiAnalysisBean agiAnalysisBeanObject) {
                        super.onSuccess(agiAnalysisBeanObject);
                        analysisBean = agiAnalysisBeanObject;
                        ll_loading.setVisibility(View.GONE);
                        // The dot runnable reschedules itself every 200 ms, so the dots would keep
                        // cycling under the results without this call. The handler is used only by
                        // that animation.
                        handler.removeCallbacksAndMessages(null); // 移除所有回调
                        initData();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_loading.setVisibility(View.GONE);
                        handler.removeCallbacksAndMessages(null); // 移除所有回调
                        // On failure the user gets a toast, and the screen closes instead of
                        // staying empty.
                        ToastUtil.showMessage(mContext,mContext.getString(R.string.搜索结果请求出错));
                        finish();
                    }
                });
    }

    private void initData() {
        // Stage one types the definition. Each later stage is started only from the previous
        // stage's completion listener, so the sections appear strictly in order.
        TypewriterEffect typewriterEffect = new TypewriterEffect();
        String definition = analysisBean.getDefinition();
        SpannableStringBuilder spannableString = typewriterEffect.createStyledDefinition(mContext,definition,false);
        typewriterEffect.displayTextWithTypingEffect(ns_layout,tv_definition,spannableString, 10, new TypewriterEffect.OnTypingCompleteListener() {
            @Override
            public void onTypingComplete() {
                tv_expansion_title.setVisibility(View.VISIBLE);
                tv_expansion.setVisibility(View.VISIBLE);
                List<AgiAnalysisBean.ExpansionBean> expansionBean = analysisBean.getExpansion();
                SpannableStringBuilder spannableString1 = typewriterEffect.generateStyledContent(mContext,expansionBean);
                // Posting defers the scroll until the newly visible expansion views have been laid
                // out, so getBottom already includes them.
                ns_layout.post(new Runnable() {
                    @Override
                    public void run() {
                        ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom());
                    }
                });
                // Stage two types the expansion content. Its completion reveals the keyword area
                // and the retry hint, then starts the chip stage.
                typewriterEffect.displayTextWithTypingEffect(ns_layout, tv_expansion, spannableString1, 10, new TypewriterEffect.OnTypingCompleteListener() {
                    @Override
                    public void onTypingComplete() {
                        tv_guanjianci.setVisibility(View.VISIBLE);
                        ll_guanjianci.setVisibility(View.VISIBLE);
                        rv_tag_list.setVisibility(View.VISIBLE);
                        ll_loading.setVisibility(View.GONE);
                        tv_chongxing_chakan.setVisibility(View.VISIBLE);
                        String agi_result_tip = mContext.getString(R.string.AI模型自动生成结果_若与预期不符_建议修改搜索词重试);
                        String defaultLabel = mContext.getString(R.string.修改搜索词);
                        // The clickable range covers only the label inside the tip. For example, a
                        // label found at index 12 with length 5 gives the span 12 to 17.
                        int startIndex = agi_result_tip.indexOf(defaultLabel);
                        int endIndex = startIndex + defaultLabel.length();
                        SpannableStringBuilder ss = new SpannableStringBuilder(agi_result_tip);
                        ss.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_3b39ff)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Tapping the label closes this screen and returns to the previous
                                // one.
                                finish();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Reapplies the same color and underline as the spans above,
                                // because the default link style would otherwise draw over them.
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getColor(R.color.color_3b39ff));
                                ds.setUnderlineText(true);
                            }
                        };
                        ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_chongxing_chakan.setText(ss);
                        // Without LinkMovementMethod the ClickableSpan gets no touches. The
                        // transparent highlight hides the default press background.
                        tv_chongxing_chakan.setMovementMethod(LinkMovementMethod.getInstance());
                        tv_chongxing_chakan.setHighlightColor(Color.TRANSPARENT);
                        // -1 removes nothing, so this renders all scenario chips and starts their
                        // typing chain.
                        setTouzifangData(-1);
                        scrollToBottom();
                    }
                });
            }
        });

        // These lines run right after stage one is scheduled, not after it finishes, so scenario
        // and dataList are filled long before the chip and tag stages read them.
        scenario = analysisBean.getScenario();
        scenario_str = analysisBean.getScenario_str();
        dataList.clear();
        // For example, scenario_str ["x", "y"] gives the entries ("0", "x") and ("1", "y").
        for (int i = 0; i < scenario_str.size(); i++) {
            dataList.add(new KeyValueBean(i + "", scenario_str.get(i)));
        }

        //查找下标，设置数据
        if (mLunciDataSelect != null && mLunciDataSelect.size() > 0) {
            // Each selected entry adds the position of every dataList entry with an equal key to
            // selectList.
            for (KeyValueBean keyValueBean : mLunciDataSelect) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (keyValueBean.getKey().equals(dataList.get(i).getKey())) {
                        selectList.add(i);
                    }
                }
            }
        }
    }

    /**
     * A type of 0 or more removes that scenario index first. Every call then rebuilds all chips
     * from scratch, so the positions captured in the click listeners always match the current
     * list.
     */
    public void setTouzifangData(int type) {
        if (type >= 0 && scenario != null && scenario.size() > type) {
            scenario.remove(type);
        }
        tf_flowlayout_touzifang.removeAllViews();
        List<View> itemViews = new ArrayList<>();
        for (int i = 0; i < scenario.size(); i++) {
            final int position = i;
            View itemview = LayoutInflater.from(this).inflate(R.layout.item_ai_tag_select_1, null);
            TextView tv_recommend_item = itemview.findViewById(R.id.tv_recommend_item);
            ImageView channel_delete = itemview.findViewById(R.id.channel_delete);
            // On the first render, chips are added hidden and empty so that showItemSequentially
            // can reveal and type them one at a time. Later rebuilds show the full text and the
            // delete icon at once.
            if (isInitialLoad) {
                tv_recommend_item.setText("");
                channel_delete.setVisibility(View.GONE);
                itemview.setVisibility(View.GONE);
            } else {
                tv_recommend_item.setText(scenario.get(i));
                channel_delete.setVisibility(View.VISIBLE);
                itemview.setVisibility(View.VISIBLE);
            }
            itemViews.add(itemview);

            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click removes this chip's index and redraws the chips. For example, with
                    // chips A, B and C, tapping B removes index 1 and rebuilds A and C at
                    // positions 0 and 1.
                    if(isCanDel){
                        setTouzifangData(position);
                    }
                }
            });

            tf_flowlayout_touzifang.addView(itemview);
        }
        tf_flowlayout_touzifang.setVisibility(View.VISIBLE);
        // Only the first render animates. After the chain ends, isInitialLoad is false and redraws
        // are immediate.
        if (isInitialLoad) {
            showItemSequentially(itemViews, 0);
        }
    }

    // 递归显示 FlowLayout 中的下一个 item 并触发打字机动画
    private void showItemSequentially(List<View> itemViews, int index) {
        if (index >= itemViews.size()) {
            setTagVisibility();
            isCanDel = true;
            isInitialLoad = false;
            return;
        }

        View itemView = itemViews.get(index);
        TextView tv_recommend_item = itemView.findViewById(R.id.tv_recommend_item);
        ImageView channel_delete = itemView.findViewById(R.id.channel_delete);
        // Spaces are removed only from the typed text. The scenario entry keeps them, so a later
        // redraw shows the text with spaces.
        String text = scenario.get(index).replaceAll(" ", "");
        itemView.setVisibility(View.VISIBLE);
        startTypingEffect(tv_recommend_item, text, () -> {
            channel_delete.setVisibility(View.VISIBLE);
            showItemSequentially(itemViews, index + 1);
            scrollToBottom();
        });
    }

    // 打字机动画逻辑
    private void startTypingEffect(TextView textView, String text, Runnable onComplete) {
        // Posts one runnable per character at 100 × i ms. For "abc" the posts run at 0, 100 and
        // 200 ms, and the third one appends 'c' and calls onComplete. An empty string posts
        // nothing, so onComplete is not called. These posts use a local Handler, separate from the
        // field that onDestroy clears.
        Handler handler = new Handler();
        StringBuilder currentText = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            final int charIndex = i;
            handler.postDelayed(() -> {
                currentText.append(text.charAt(charIndex));
                textView.setText(currentText.toString());
                if (charIndex == text.length() - 1) {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                }
                scrollToBottom();
            }, 100 * i);
        }
    }

    /**
     * Shows the tag section and starts its first, animated render.
     */
    private void setTagVisibility() {
        ll_tag_set.setVisibility(View.VISIBLE);
        setTagListData(-1);
    }

    /**
     * Works like setTouzifangData for the tag checkboxes. A type of 0 or more removes that
     * dataList entry, and every call rebuilds all the boxes.
     */
    public void setTagListData(int type) {
        if (type >= 0 && dataList != null && dataList.size() > type) {
            dataList.remove(type);
        }
        filter_layout_lunci.removeAllViews();

        List<View> itemViews = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            View itemview = LayoutInflater.from(this).inflate(R.layout.item_ai_tag_select_2, null);
            CheckBox tv_recommend_item = itemview.findViewById(R.id.tv_recommend_item);
            if (isInitialLoadTag) {
                tv_recommend_item.setText("");
                itemview.setVisibility(View.GONE);
            } else {
                tv_recommend_item.setText(dataList.get(i).getValue());
                itemview.setVisibility(View.VISIBLE);
                // i is boxed, so contains checks whether the value i is in selectList, not whether
                // that list has an index i.
                tv_recommend_item.setChecked(selectList.contains(i));
            }
            itemViews.add(itemview);
            filter_layout_lunci.addView(itemview);
        }

        filter_layout_lunci.setVisibility(View.VISIBLE);
        if (isInitialLoadTag) {
            showItemSequentiallyTag(itemViews, 0);
        }
    }

    // 递归显示 FlowLayout 中的下一个 item 并触发打字机动画
    private void showItemSequentiallyTag(List<View> itemViews, int index) {
        if (index >= itemViews.size()) {
            isInitialLoadTag = false;
            tv_tag_set.setVisibility(View.VISIBLE);
            scrollToBottom();
            return;
        }

        View itemView = itemViews.get(index);
        CheckBox tv_recommend_item = itemView.findViewById(R.id.tv_recommend_item);
        String text = dataList.get(index).getValue().replaceAll(" ", "");
        itemView.setVisibility(View.VISIBLE);
        startTypingEffectTag(tv_recommend_item, text, () -> {
            // The checked state is applied only after the box's text has finished typing.
            tv_recommend_item.setChecked(selectList.contains(index));
            showItemSequentiallyTag(itemViews, index + 1);
            scrollToBottom();
        });
        scrollToBottom();
    }

    // 打字机动画逻辑
    private void startTypingEffectTag(TextView textView, String text, Runnable onComplete) {
        Handler handler = new Handler();
        StringBuilder currentText = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            final int charIndex = i;
            handler.postDelayed(() -> {
                currentText.append(text.charAt(charIndex));
                textView.setText(currentText.toString());
                if (charIndex == text.length() - 1) {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                }
            }, 100 * i); // 每个字符的延迟时间，可根据需要调整.
        }
    }


    /**
     * Replaces the selection and redraws every checkbox. After the first tag chain this redraw is
     * immediate, with no typing.
     */
    public void resetSelectData(List<Integer> selectList) {
        this.selectList = selectList;
        setTagListData(-1);
    }


    @OnClick({R.id.rl_back, R.id.ll_search, R.id.tv_tag_set})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_tag_set:
                // The dialog receives the tag entries and the current tagList. Its callback
                // delivers the full new selection.
                AiTeZhengCiBottomDialog aiTeZhengCiBottomDialog = new AiTeZhengCiBottomDialog(mContext, dataList, tagList);
                aiTeZhengCiBottomDialog.setShareOnClickListener(new AiTeZhengCiBottomDialog.OnCheckListener() {
                    @Override
                    public void onCheckClick(List<KeyValueBean> selectList) {
                        // Clearing and refilling keeps the same list object the adapter holds.
                        // Assigning a new list here would leave the adapter showing the old one.
                        tagList.clear();
                        tagList.addAll(selectList);
                        aiSearchTagAdapter.notifyDataSetChanged();

                        //查找共有下标，设置默认选中
                        String splitString2 = StringUtils.splitString2;
                        // The positions in dataList computed from tagList, using
                        // StringUtils.splitString2, become the checked boxes in the redraw that
                        // follows.
                        AiStageResultActivity.this.selectList = StringUtils.getSelectListIndexKeyValue(dataList, tagList, splitString2);
                        resetSelectData(AiStageResultActivity.this.selectList);

                        // The added-tag area is made visible only when at least one position
                        // matched.
                        if (AiStageResultActivity.this.selectList != null && AiStageResultActivity.this.selectList.size() > 0) {
                            ll_tag_add.setVisibility(View.VISIBLE);
                        }
                        ns_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom());
                            }
                        });
                    }
                });
                aiTeZhengCiBottomDialog.show();
                break;
            case R.id.ll_search:
                startQequestData();
                break;
        }
    }

    /**
     * Sends analyzed_tid together with an origin list (scenario as it is now) and a custom list
     * (scenario followed by the tag values). On success, it opens the result list.
     */
    public void startQequestData(){

        Map<String, Object> arg = new HashMap<>();
        String analyzed_tid = analysisBean.getAnalyzed_tid();
        arg.put("analyzed_tid",analyzed_tid);
        // scenario1 is a copy of scenario, so the tag values appended below do not stay in
        // scenario after this call. The origin entries must be written before that append.
        // Example: scenario [A, B] and tags [C] give origin 0:A, 1:B and custom 0:A, 1:B, 2:C.
        List<String> scenario1 = new ArrayList<>(scenario);
        for (int i = 0; i < scenario1.size(); i++) {
            arg.put("scenario[origin]["+ i+"]",scenario1.get(i));
        }
        // A null tagList only leaves the custom list equal to the origin list.
        if (tagList != null) {
            for (int i = 0; i < tagList.size(); i++) {
                KeyValueBean keyValueBean = tagList.get(i);
                scenario1.add(keyValueBean.getValue());
            }
        }
        for (int i = 0; i < scenario1.size(); i++) {
            arg.put("scenario[custom]["+ i+"]",scenario1.get(i));
        }
        Map<String, Object> map = ArrayListUtils.removeNullMap(arg);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().update_scenario(map))
                .subscribe(new ProgressSubscriber<SearchUUIDBean>(context) {
                    @Override
                    public void onSuccess(SearchUUIDBean searchUUIDBean) {
                        super.onSuccess(searchUUIDBean);
                        getAgiLogIndustry(searchUUIDBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the subscriber's base handling, and the screen stays
                        // open.
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the same scenario-plus-tags list again, because the copy made in startQequestData was
     * local. It then passes that list, the tags, the search_uuid from the response, the page type
     * and the analysis to the result list screen.
     */
    public void getAgiLogIndustry(SearchUUIDBean searchUUIDBean) {
        ArrayList<String> scenarioAll = new ArrayList<>(scenario);
        if (tagList != null) {
            for (KeyValueBean keyValueBean : tagList) {
                scenarioAll.add(keyValueBean.getValue());
            }
        }
        AiResultListActivity.intentTo(mContext,analysisBean.getAnalyzed_tid(),searchUUIDBean.getSearch_uuid(),tagList,scenarioAll,currentPage,analysisBean);
    }

    /**
     * The current frame of the loading dots, cycling from 1 to 5.
     */
    private int currentStep = 0;
    private final Handler handler = new Handler();

    /**
     * Runs one frame every 200 ms. Frame 1 shows no dots, frames 2 to 4 show one, two and three
     * dots, and frame 5 matches no case and shows none. After frame 5 the counter goes to 6 and
     * resets to 1, so each cycle lasts 1 second with two blank frames.
     */
    private void startCircleAnimation() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ivCircle1.setVisibility(View.INVISIBLE);
                ivCircle2.setVisibility(View.INVISIBLE);
                ivCircle3.setVisibility(View.INVISIBLE);

                switch (currentStep) {
                    case 1:
                        break;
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
                currentStep++;
                if (currentStep > 5) {
                    currentStep = 1;
                }

                // 调度下一个动画步骤
                handler.postDelayed(this, 200);
            }
        };

        // 启动动画
        currentStep = 1;
        // Posting without a delay shows the first frame as soon as the main thread is free.
        handler.post(runnable);
    }

    /**
     * Posting the scroll lets pending layout finish first, so getBottom includes views that were
     * just shown. The null check skips the call if the view has not been bound.
     */
    public void scrollToBottom() {
        if (ns_layout != null) {
            ns_layout.post(new Runnable() {
                @Override
                public void run() {
                    ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-rescheduling dot runnable if the screen closes before any response
        // arrives.
        handler.removeCallbacksAndMessages(null); // 移除所有回调
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
