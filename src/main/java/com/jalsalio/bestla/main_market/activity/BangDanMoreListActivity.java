/*
 * Shows a paged list of one ranking's entries, with the adapter chosen by an entry type. intentTo
 * packs a type, title and rank id into the intent, and initView reads them back before the base
 * refresh machinery asks for an adapter or data. getListData requests one page for rank_id and
 * passes the list to the base success or failure handler, together with an empty-state message and
 * image.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.adapter.BangDanCapitalAdapter;
import com.jalsalio.bestla.main_market.adapter.BangDanPeopleAdapter;
import com.jalsalio.bestla.main_market.adapter.BangDanPorjectAdapter;
import com.jalsalio.bestla.main_market.bean.BangDanDetailContentListBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class BangDanMoreListActivity extends BaseRefreshActivity<BangDanDetailContentListBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;

    /**
     * Stays null when the intent carries no type; createAdapter then falls back to the capital
     * adapter.
     */
    private String data_type = null;
    private String title = "";
    private String rank_id;

    /**
     * All three values travel as string extras; rank_id is what the list request later sends to
     * the server.
     */
    public static void intentTo(Context context, String datatype, String title1, String rank_id) {
        Intent intent = new Intent(context, BangDanMoreListActivity.class);

        intent.putExtra("data_type", datatype);//data_type 人 1 2 //3 机构  4项目 ；
        intent.putExtra("title", title1);
        intent.putExtra("rank_id", rank_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // INVISIBLE hides the share icon but keeps its space in the title bar.
        ivShareZhuanti.setVisibility(View.INVISIBLE);
        if (getIntent() != null) {
            data_type = getIntent().getStringExtra("data_type");
            title = getIntent().getStringExtra("title");
            rank_id = getIntent().getStringExtra("rank_id");
            // A null or empty title leaves whatever title the layout already shows.
            if (!TextUtil.isEmpty(title))
                tvTitleCommond.setText(title);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<BangDanDetailContentListBean> listBeans) {
        // For example, "1" or "2" gives the people adapter, "4" the project adapter and "3" the
        // capital adapter. Null, empty or any other value also reaches the capital adapter through
        // the final return.
        if (!TextUtils.isEmpty(data_type) && (data_type.equals("1") || data_type.equals("2"))) {
            return new BangDanPeopleAdapter(context, listBeans,data_type);
        } else if (!TextUtils.isEmpty(data_type) && data_type.equals("4")) {
            return new BangDanPorjectAdapter(context, listBeans,data_type);
        } else if (!TextUtils.isEmpty(data_type) && data_type.equals("3")) {
            return new BangDanCapitalAdapter(context, listBeans,data_type);
        }
        return new BangDanCapitalAdapter(context, listBeans,data_type);
    }


    @Override
    protected void getListData(int pageNo) {

        // The page number from the base class is sent unchanged with rank_id; the reply is a plain
        // list of entries.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().rankRankData(rank_id, pageNo)).subscribe(new BackGroundSubscriber<ArrayList<BangDanDetailContentListBean>>(context) {
            @Override
            public void onSuccess(final ArrayList<BangDanDetailContentListBean> result) {
                super.onSuccess(result);
                // The base handler receives the page together with the empty-state text and image
                // it shows when there is nothing to list.
                onRequestSuccess(result, mContext.getString(R.string.赶紧去添加关注吧_), R.drawable.kb_wuneirong);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context mContext) {
        // No item decoration is supplied for this list.
        return null;
    }

}
