/*
 * Shows the help screen. onCreate() sets the title and the right-hand label, wires four views to
 * onClick() and fills a list with the common questions returned by commonLists(). The activity and
 * CommonHelpDefaultAdapter share the same mData list, so the request callback refreshes the screen
 * by editing that list and notifying the adapter. onClick() only finishes or starts other
 * activities: the feedback list, the search list and the feedback form.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.CommonHelpDefaultAdapter;
import com.jalsalio.bestla.main_user.bean.CommonHelpBean;

import java.util.ArrayList;

/**
 * 帮助与反馈
 * Help centre: the common questions (commonLists), a search over all of them, the feedback form
 * and the list of my feedback.
 */
public class FeedBackHelpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Handed to the adapter by reference; replace its contents, never the list itself, or the
     * adapter keeps showing the old one.
     */
    private ArrayList<CommonHelpBean> mData = new ArrayList<>();
    private CommonHelpDefaultAdapter commonHelpDefaultAdapter;

    /**
     * Starts the screen with no extras; nothing is returned to the caller.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FeedBackHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_help);
        ((TextView) findViewById(R.id.tv_title_commond)).setText(mContext.getString(R.string.常见问题));
        TextView tv_right_text = findViewById(R.id.tv_right_text);
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText(mContext.getString(R.string.反馈记录));
        ((TextView) findViewById(R.id.tv_search)).setText(mContext.getString(R.string.请输入想了解的问题关键词));
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_finish).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.ll_submit).setOnClickListener(this);
        RecyclerView rv_common = findViewById(R.id.rv_common);
        rv_common.setLayoutManager(new LinearLayoutManager(mContext));
        commonHelpDefaultAdapter = new CommonHelpDefaultAdapter(mContext, mData);
        rv_common.setAdapter(commonHelpDefaultAdapter);
        // The list stays empty until the response arrives; only onSuccess in this code touches
        // mData, so a failed request leaves it empty.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().commonLists())
                .subscribe(new NormalSubscriber<ArrayList<CommonHelpBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<CommonHelpBean> data) {
                        super.onSuccess(data);
                        // Clearing first means a repeated success replaces the list rather than
                        // appending to it; a null result leaves an empty list.
                        mData.clear();
                        if (data != null) {
                            mData.addAll(data);
                        }
                        commonHelpDefaultAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                // rl_finish is the row whose right text reads 反馈记录; it opens the feedback list.
                FeedBackListActivity.intentTo(mContext);
                break;
            case R.id.tv_search:
                FeedBackSearchListActivity.intentTo(mContext);
                break;
            case R.id.ll_submit:
                FeedBackActivity.intentTo(mContext);
                break;
        }
    }
}
