/*
 * Shows the detail page for one ranking: a header image, a folding description, an optional news
 * list, and a list of entries capped at five with a link to the full list. onCreate reads the
 * rank_id, title and data_type extras, prepares both lists and calls requestData. requestData
 * fills the header and news, then on success chains getDetailData, which fills the entry list with
 * an adapter chosen by data_type. The same three extras are passed on when the full-list screen is
 * opened from the click handler.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangDanTopDetailBean;
import com.jalsalio.bestla.main_market.adapter.BangDanCapitalAdapter;
import com.jalsalio.bestla.main_market.adapter.BangDanPeopleAdapter;
import com.jalsalio.bestla.main_market.adapter.BangDanPeopleNewsAdapter;
import com.jalsalio.bestla.main_market.adapter.BangDanPorjectAdapter;
import com.jalsalio.bestla.main_market.bean.BangDanDetailContentListBean;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.NoEventRecyclerView;

import java.util.ArrayList;

/**
 * 榜单详情
 */
public class BangdanDetailNewActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so they are null until
     * that call.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.iv_year_founder)
    ImageView ivYearFounder;
    @BindView(R.id.tv_detail_content)
    FolderTextView tvDetailContent;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.rv_people)
    NoEventRecyclerView rvPeople;
    @BindView(R.id.tv_people_more)
    TextView tvPeopleMore;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.rv_news)
    NoEventRecyclerView rvNews;
    /**
     * The rank id and data type come from the intent extras and drive both requests, the adapter
     * choice and the full-list screen.
     */
    private String rank_id;
    private String data_type;
    private String title_String;
    /**
     * The entries given to the entry adapter, holding at most maxShowSize items; getDetailData
     * appends to this list instead of replacing it.
     */
    private ArrayList<BangDanDetailContentListBean> data_temp = new ArrayList<>();
    /**
     * The full response from the second request, which may be null.
     */
    private ArrayList<BangDanDetailContentListBean> data_all = new ArrayList<>();
    private BangDanPeopleAdapter bangDanPeopleAdapter;
    private BangDanCapitalAdapter bangDanCapitalAdapter;
    private BangDanPorjectAdapter bangDanPorjectAdapter;
    private BangDanTopDetailBean detailBean;
    /**
     * The cap on entries shown on this page: with 8 entries only the first 5 are shown and the
     * "more" link appears; with 5 or fewer all are shown and the link stays hidden.
     */
    private int maxShowSize = 5;

    /**
     * Static launcher; the extra keys "rank_id", "title" and "data_type" must match the keys read
     * back in onCreate.
     */
    public static void intentTo(Context context, String rank_id, String title, String data_type) {
        Intent intent = new Intent(context, BangdanDetailNewActivity.class);
        intent.putExtra("rank_id", rank_id);
        intent.putExtra("title", title);
        intent.putExtra("data_type", data_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_founder_news);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        // The loading overlay covers the page until the second request in getDetailData succeeds
        // or either request fails. Only those callbacks hide it.
        rlGif.setVisibility(View.VISIBLE);
        // When the title extra is empty, the title view keeps the text from the layout.
        if (getIntent() != null) {
            rank_id = getIntent().getStringExtra("rank_id");
            title_String = getIntent().getStringExtra("title");
            data_type = getIntent().getStringExtra("data_type");
            if (!TextUtils.isEmpty(title_String)) {
                tvTitleCommond.setText(title_String);
            }
        }
        // Each RecyclerView needs its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPeople.setLayoutManager(layoutManager);

        LinearLayoutManager newslayoutManager = new LinearLayoutManager(context);
        newslayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(newslayoutManager);
        requestData();
    }

    /**
     * 数据请求
     */
    private void requestData() {
        // The first request loads the ranking header: image, description and news list.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().rankDetail(rank_id)).subscribe(new BackGroundSubscriber<BangDanTopDetailBean>(context) {
            @Override
            public void onSuccess(BangDanTopDetailBean bangDanTopDetailBean) {
                super.onSuccess(bangDanTopDetailBean);
                detailBean = bangDanTopDetailBean;
                ImageLoad.loadImage(mContext, ivYearFounder, bangDanTopDetailBean.getThumb_full_path(),
                        R.drawable.zhanwei_img_16_10_8, ImageView.ScaleType.CENTER_CROP);
                // The description folds after 5 lines.
                tvDetailContent.setFoldLine(5);
                // The description is set only for data_type "1" to "4"; any other or empty value
                // leaves the text view unchanged.
                if (!TextUtils.isEmpty(data_type) && data_type.equals("1")) {
                    tvDetailContent.setText(bangDanTopDetailBean.getInfo());
                } else if (!TextUtils.isEmpty(data_type) && data_type.equals("2")) {
                    tvDetailContent.setText(bangDanTopDetailBean.getInfo());
                } else if (!TextUtils.isEmpty(data_type) && data_type.equals("4")) {
                    tvDetailContent.setText(bangDanTopDetailBean.getInfo());
                } else if (!TextUtils.isEmpty(data_type) && data_type.equals("3")) {
                    tvDetailContent.setText(bangDanTopDetailBean.getInfo());
                }
                // The news section is shown only for a non-null, non-empty news list; otherwise it
                // is removed from the layout.
                if (bangDanTopDetailBean.getBd_news_data() != null && bangDanTopDetailBean.getBd_news_data().size() > 0) {
                    llNews.setVisibility(View.VISIBLE);
                    BangDanPeopleNewsAdapter bangDanPeopleAdapter = new BangDanPeopleNewsAdapter(context, bangDanTopDetailBean.getBd_news_data());
                    rvNews.setAdapter(bangDanPeopleAdapter);
                } else {
                    llNews.setVisibility(View.GONE);
                }
                // The entry request starts only after the header succeeds, so a header failure
                // leaves the entry list unfilled.
                getDetailData(rank_id);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                rlGif.setVisibility(View.GONE);
                rlErrorPage.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 获取详情数据
     *
     * @param rank_id
     */
    private void getDetailData(String rank_id) {
        // The second request loads the ranking's entries, asking for page 1 only.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().rankRankData(rank_id, 1)).subscribe(new BackGroundSubscriber<ArrayList<BangDanDetailContentListBean>>(context) {
            @Override
            public void onSuccess(final ArrayList<BangDanDetailContentListBean> data) {
                super.onSuccess(data);
                rlGif.setVisibility(View.GONE);
                data_all = data;
                // When more than maxShowSize entries arrive, only the first maxShowSize are copied
                // into data_temp.
                if (data != null && data.size() > maxShowSize) {
                    for (int i = 0; i < maxShowSize; i++) {
                        data_temp.add(data.get(i));
                    }
                    tvPeopleMore.setVisibility(View.VISIBLE);
                } else {
                    // A null response adds nothing, so the adapter receives an empty list and the
                    // "more" link stays hidden.
                    if (data != null) {
                        data_temp.addAll(data);
                    }
                    tvPeopleMore.setVisibility(View.GONE);
                }
                // The adapter is chosen by data_type: "1" or "2" uses the people adapter, "4" the
                // project adapter and "3" the capital adapter; any other value leaves rvPeople
                // without an adapter.
                if (!TextUtils.isEmpty(data_type) && (data_type.equals("1") || data_type.equals("2"))) {
                    bangDanPeopleAdapter = new BangDanPeopleAdapter(context, data_temp, data_type);
                    rvPeople.setAdapter(bangDanPeopleAdapter);
                } else if (!TextUtils.isEmpty(data_type) && data_type.equals("4")) {
                    bangDanPorjectAdapter = new BangDanPorjectAdapter(context, data_temp, data_type);
                    rvPeople.setAdapter(bangDanPorjectAdapter);
                } else if (!TextUtils.isEmpty(data_type) && data_type.equals("3")) {
                    bangDanCapitalAdapter = new BangDanCapitalAdapter(context, data_temp, data_type);
                    rvPeople.setAdapter(bangDanCapitalAdapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An entry failure hides the overlay and shows the error page, while the header
                // already shown stays in place.
                super.onError(e);
                rlGif.setVisibility(View.GONE);
                rlErrorPage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Single handler for three views, wired by the generated binding class through the ids listed
     * here.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_people_more})
    public void click(View view){
        switch (view.getId()) {
            case R.id.tv_people_more:
                // Opens the full entry list with the same data_type, title and rank_id as this
                // page.
                BangDanMoreListActivity.intentTo(mContext, data_type, title_String, rank_id);
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.rl_finish:
                break;
        }
    }

}
