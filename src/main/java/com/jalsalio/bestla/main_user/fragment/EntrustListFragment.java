/*
 * Shows one status of my entrust requests as a paged, refreshable list. The status arrives in the
 * arguments Bundle, is read in onAttach and goes out with every entrustList page. The base
 * fragment drives paging through getListData and shows the rows through the ItemAdapter that
 * createAdapter returns; a row has no controls beyond its single tap.
 */
package com.jalsalio.bestla.main_user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_news.bean.InvestorEntrustList;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;

import java.util.List;

/**
 * 我的委托 of one state ("1" succeeded, "0" pending, "2" failed), paged from entrustList. A row
 * shows the person I asked to be put in touch with; a tap opens the person's page.
 */
public class EntrustListFragment extends BaseRefreshRecyclerViewFragment<InvestorEntrustList.DataBean> {

    /**
     * State filter for entrustList; null if the fragment was created without newInstance.
     */
    private String status;

    /**
     * Arguments Bundle, so the status survives the system re-creating the fragment with its
     * no-argument constructor.
     */
    public static Fragment newInstance(String status) {
        EntrustListFragment fragment = new EntrustListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach precedes view creation, so status is set before loading tied to the view can
        // begin.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestorEntrustList.DataBean> data) {
        return new ItemAdapter(context, data);
    }

    @Override
    protected void getListData(int pageNo) {
        // Unlike the two BP mail lists, this call takes the page number first and the status
        // second.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().entrustList(pageNo, status)).subscribe(new NormalSubscriber<InvestorEntrustList>(context) {
            @Override
            public void onSuccess(InvestorEntrustList data) {
                super.onSuccess(data);
                // Hands the page items to the base fragment with the 没有数据 text and kb_wuneirong
                // image; errors go to onRequestFail with the network-failure text and kb_wuwangluo
                // image.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    class ItemAdapter extends BaseRecyclerViewAdapter<InvestorEntrustList.DataBean> {

        ItemAdapter(Context context, List<InvestorEntrustList.DataBean> data) {
            super(context, data);
        }

        @Override
        protected int getItemLayoutRes(int viewType) {
            return R.layout.item_entrust_list;
        }

        @Override
        protected BaseRecyclerViewHolder<InvestorEntrustList.DataBean> createViewHolder(View itemView) {
            return new BaseRecyclerViewHolder<InvestorEntrustList.DataBean>(itemView) {
                @Override
                public void bindTo(final InvestorEntrustList.DataBean bean, int position) {
                    super.bindTo(bean, position);
                    ((TextView) itemView.findViewById(R.id.tv_name)).setText(bean.getName());
                    ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getCreated_at_for_display());
                    // Set on every bind because holders are reused; the final bean captured here
                    // is the row currently shown, so the tap passes that row's people_guid, with
                    // null and 4 passed as given.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserHomePageActivity.intentToOtherUser(mContext, bean.getPeople_guid(), null, 4);
                        }
                    });
                }
            };
        }
    }
}
