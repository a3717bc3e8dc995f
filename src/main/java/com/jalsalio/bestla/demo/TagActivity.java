/*
 * Builds a demo screen of tag widgets. It fills two line-limited tag layouts with sample labels
 * and sets up a time switch that toasts its chosen position. A server request fills a flex-wrapped
 * recycler list and a flow layout of deletable tags, and a checkbox opens and closes a sort popup.
 * onCreate binds the views before anything reads them, then starts the request and fills the local
 * widgets while the request runs. The second tag layout reports whether its tags overflow the
 * two-line limit, and that drives the show-all toggle.
 */
package com.jalsalio.bestla.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.adapter.SlideFilterAdapter;
import com.jalsalio.bestla.main_investment.bean.RoundBean;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils.flow.LineFlowTagLayout;
import com.jalsalio.bestla.utils.flow.LineTagAdapter;
import com.jalsalio.bestla.utils.flow.LinesTagFilterBean;
import com.jalsalio.bestla.utils.flow.OnTagSelectListener;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.weight.TimeSwitchRadioButtonView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TagActivity extends BaseActivity {

    @BindView(R.id.tv_check)
    CheckBox tv_check;

    @BindView(R.id.time_switch_radio_button)
    TimeSwitchRadioButtonView mTimeSwitchRadioButtonView;
    @BindView(R.id.zsz_good_category)
    LineFlowTagLayout mZszGoodCategory;

    @BindView(R.id.zsz_good_category2)
    LineFlowTagLayout zsz_good_category2;
    @BindView(R.id.tv_show_all_tags)
    TextView mTvShowAllTags;
    @BindView(R.id.recycler_industry)
    RecyclerView recyclerIndustry;
    @BindView(R.id.flowlayout_del)
    FlowLayout flowlayout_del;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, TagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        // Must come before requestData and the init calls, because all of them read the @BindView
        // fields.
        ButterKnife.bind(this);

        requestData();

        initTimeSwitchRadioButtonView();

        LineTagAdapter currentAdapter = new LineTagAdapter(this);
        // Caps the first tag layout at two lines; its tags get no more-listener or select listener
        // here.
        mZszGoodCategory.setLimitLineCount(2);
        mZszGoodCategory.setAdapter(currentAdapter);
        mZszGoodCategory.setTagCheckedMode(0);
        List<LinesTagFilterBean> normalRound = new ArrayList<>();
        // Thirty sample tags with ids "1" to "30". Each name is a string resource plus a random
        // number below 10000, so names change between runs and can repeat.
        for (int i = 0; i < 30; i++) {
            LinesTagFilterBean linesTagFilterBean = new LinesTagFilterBean();
            linesTagFilterBean.id = String.valueOf(i+1);
            linesTagFilterBean.name = mContext.getString(com.jalsalio.bestla.R.string.三国)+new Random().nextInt(10000);
            normalRound.add(linesTagFilterBean);
        }
        currentAdapter.clearAndAddAll(normalRound);


        LineTagAdapter historyAdapter2 = new LineTagAdapter(this);
        zsz_good_category2.setLimitLineCount(2);
        zsz_good_category2.setAdapter(historyAdapter2);
        zsz_good_category2.setTagCheckedMode(0);
        // Stays hidden until the listener below hears that the tags do not fit in two lines.
        mTvShowAllTags.setVisibility(View.GONE);
        zsz_good_category2.setIsMoreListener(isMore -> {
            if(isMore){
                mTvShowAllTags.setVisibility(View.VISIBLE);
            }else{
                mTvShowAllTags.setVisibility(View.GONE);
            }
        });
        // Final because the toggle and the selection listener read it after onCreate returns. The
        // selection listener treats each reported index as a position in this list.
        final List<LinesTagFilterBean> historyRound = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            LinesTagFilterBean linesTagFilterBean = new LinesTagFilterBean();
            linesTagFilterBean.id = String.valueOf(i+1);
            linesTagFilterBean.name = mContext.getString(R.string.展开控件)+new Random().nextInt(10000);
            historyRound.add(linesTagFilterBean);
        }
        historyAdapter2.clearAndAddAll(historyRound);
        // 展开全部
        mTvShowAllTags.setText(getString(R.string.show_all_tags, historyRound.size()));
        mTvShowAllTags.setOnClickListener(v -> {
            // Flips the line limit and then reads it back. A limited layout shows the show-all
            // text and an expanded one shows the hide-all text, each with the count.
            zsz_good_category2.setIsLimitLine(!zsz_good_category2.isLimitLine());
            int resId = zsz_good_category2.isLimitLine() ? R.string.show_all_tags : R.string.hide_all_tags;
            mTvShowAllTags.setText(getString(resId, historyRound.size()));
        });
        zsz_good_category2.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(LineFlowTagLayout parent, List<Integer> selectedList) {
                // Every flag is cleared first, so tags missing from selectedList end up
                // unselected. An index of 60 or more would throw IndexOutOfBoundsException.
                for (LinesTagFilterBean good : historyRound) {
                    good.isClicked = false;
                }
                for (int index : selectedList) {
                    LinesTagFilterBean item = historyRound.get(index);
                    item.isClicked = true;
                }
                // Refreshes the adapter after the flags change.
                historyAdapter2.notifyDataSetChanged();
            }
        });

    }

    /**
     * 时间选择
     */
    private void initTimeSwitchRadioButtonView() {
        // Four fixed labels. The listener gets the selected position, not the label text.
        List<String> mConditions2 = new ArrayList<>();
        mConditions2.add("1111");
        mConditions2.add("2222");
        mConditions2.add("3333");
        mConditions2.add("4444");

        mTimeSwitchRadioButtonView.setData(mConditions2);
        mTimeSwitchRadioButtonView.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                ToastUtil.showMessage(TagActivity.this, mContext.getString(R.string.选择了_) + position);
            }
        });
    }

    private void requestData() {
        // Fetches a RoundBean on the schedulers that RequestManager sets. The recycler and the
        // flow layout are only filled when onSuccess runs, and onError leaves them unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().utensilStage())
                .subscribe(new NormalSubscriber<RoundBean>(context) {
                    @Override
                    public void onSuccess(RoundBean normalRound) {
                        super.onSuccess(normalRound);
                        // The same list feeds both views below, and the delete buttons later
                        // remove entries from it.
                        ArrayList<KeyValueBean> investment_lingtoufang = normalRound.getAll();
                        List<String> mDatasLingtoufang = new ArrayList<>();
                        ArrayList<Integer> mFilterValue = new ArrayList<>();
                        for(int i=0;i<investment_lingtoufang.size();i++){
                            // Recycler labels get a random number below 1000000 added, so they
                            // differ from the plain labels in the flow layout.
                            mDatasLingtoufang.add(investment_lingtoufang.get(i).getValue()+new Random().nextInt(1000000));
                        }
                        recyclerIndustry.setNestedScrollingEnabled(false);
                        // Flexbox wraps the items into rows, and with horizontal scrolling turned
                        // off they wrap instead of scrolling sideways.
                        recyclerIndustry.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW) {
                            // 子view不能滚动
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        });

                        // 设置全部模块的间隔
                        recyclerIndustry.addItemDecoration(new FlowLayoutSpacesDecoration(28, 32));
                        // mFilterValue starts empty and is passed to the adapter along with the
                        // labels.
                        SlideFilterAdapter currentAdapter = new SlideFilterAdapter(TagActivity.this.mContext, mDatasLingtoufang, mFilterValue);
                        recyclerIndustry.setAdapter(currentAdapter);

                        // Clears earlier tags so that a repeated response does not add them twice.
                        flowlayout_del.removeAllViews();
                        //将标签添加入布局中
                        for (int i = 0; i < investment_lingtoufang.size(); i++) {
                            // Because it is inflated with a null root, the item's own layout_*
                            // attributes from XML are dropped.
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_finance_edit_filter_touzi, null);
                            TextView textView = view.findViewById(R.id.tv_recommend_item);
                            textView.setText(investment_lingtoufang.get(i).getValue());

                            ImageView imageViewDel = view.findViewById(R.id.channel_delete);
                            // The tag holds the item's key, so the delete handler finds the entry
                            // by key even after earlier deletions have shifted positions.
                            view.setTag(investment_lingtoufang.get(i).getKey());
                            imageViewDel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Removes only the first entry whose key equals the view's
                                    // tag, then removes the view. For keys [a, b, c], deleting b
                                    // removes index 1 and leaves [a, c].
                                    for (int j = 0; j < investment_lingtoufang.size(); j++) {
                                        if (investment_lingtoufang.get(j).getKey().equals(view.getTag())) {
                                            investment_lingtoufang.remove(j);
                                            break;
                                        }
                                    }
                                    flowlayout_del.removeView(view);
                                }
                            });
                            flowlayout_del.addView(view);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only NormalSubscriber's own error handling runs.
                        super.onError(e);
                    }
                });
    }


    @OnClick({R.id.rl_back, R.id.tv_check})
    public void click(View view) {
        // Both bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;

            case R.id.tv_check:
                // A tap while the popup is open just closes it.
                if (mSortPop != null && mSortPop.isShowing()) {
                    mSortPop.dismiss();
                    return;
                } else {
                    // Otherwise a new popup and adapter replace the old ones, and the popup opens
                    // below the checkbox.
                    initSortPop();
                    if (mSortPop.isShowing()) {
                        mSortPop.dismiss();
                    } else {
                        // 以某个控件的x和y的偏移量位置开始显示窗口
                        mSortPop.showAsDropDown(tv_check);
                    }
                }
                break;

        }
    }

    /**
     * Last sort position chosen in the popup. It is -1 before any choice and is passed to each new
     * adapter.
     */
    public int selectPopIndex = -1;

    FilterEventTimeWindow mSortPop;
    FilterTimeAdapter mSortAdapter;

    /**
     * Four sort options. Each id joins a field name and a direction with '|'.
     */
    private void initSortPop() {
        ArrayList<IdNameBean> stageBeanList = new ArrayList<>();
        stageBeanList.add(new IdNameBean("amount|desc", mContext.getString(R.string.融资金额正序)));
        stageBeanList.add(new IdNameBean("amount|asc", mContext.getString(R.string.融资金额倒序)));
        stageBeanList.add(new IdNameBean("funding_at|desc", mContext.getString(R.string.融资时间正序)));
        stageBeanList.add(new IdNameBean("funding_at|asc", mContext.getString(R.string.融资时间倒序)));

        mSortAdapter = new FilterTimeAdapter(context, stageBeanList, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(context, R.layout.filter_pop_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mSortAdapter);

        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean bean, int mIndex) {
                // Keeps the position for the next popup, unchecks the checkbox, closes the popup
                // and toasts the option's name.
                selectPopIndex = mIndex;
                tv_check.setChecked(false);
                if (mSortPop != null) {
                    mSortPop.dismiss();
                }
                MyToastUtils.show(bean.getName() + "");
            }

        });


        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

}
