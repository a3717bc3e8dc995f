/*
 * Pages the BP mails matching one mark status into a refreshable list and lets each row be
 * re-marked. The status comes from the arguments Bundle, is read in onAttach and goes out with
 * every page request; the base fragment calls getListData with a page number and createAdapter
 * with the list it owns. A tap on either row button calls mark, and a successful mark triggers
 * manualRefresh, so the whole list is fetched again rather than one row being edited in place.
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
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.bean.InvestorBpMailsBean;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;

import java.util.List;

/**
 * BPs delivered to me with one mark_status ("0" new, "1" interested, "2"/"2,3" not followed),
 * paged from membernvestorBpMails. Each row can be marked interested ("1") or not followed ("2")
 * with markBpMailStatus; the list then reloads.
 */
public class DeliveryManagementFragment extends BaseRefreshRecyclerViewFragment<InvestorBpMailsBean.DataBean> {

    /**
     * Filter sent with every page request; null when the fragment was built without newInstance
     * arguments.
     */
    private String mark_status;

    /**
     * Arguments rather than a constructor parameter, because Android re-creates fragments with the
     * no-argument constructor and restores only the arguments Bundle.
     */
    public static Fragment newInstance(String mark_status) {
        DeliveryManagementFragment fragment = new DeliveryManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mark_status", mark_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the fragment's view exists, so mark_status is set before any
        // loading tied to the view can start.
        if (getArguments() != null) {
            mark_status = getArguments().getString("mark_status");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestorBpMailsBean.DataBean> data) {
        return new ItemAdapter(context, data);
    }

    /**
     * Sends the new status for one mail id; the list reloads only on success, and a failed call
     * leaves the rows as shown, with error handling left to the subscriber's base class.
     */
    private void mark(String id, String status) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().markBpMailStatus(id, status)).subscribe(new ProgressSubscriber<EmptyResultDataBean>(context) {
            @Override
            public void onSuccess(EmptyResultDataBean data) {
                super.onSuccess(data);
                manualRefresh();
            }
        });
    }

    @Override
    protected void getListData(int pageNo) {
        // Both outcomes go back to the base fragment: onRequestSuccess gets the page items with
        // the 没有数据 text and kb_wuneirong image, onRequestFail gets the error with the
        // network-failure text and kb_wuwangluo image.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().membernvestorBpMails(mark_status, pageNo)).subscribe(new NormalSubscriber<InvestorBpMailsBean>(context) {
            @Override
            public void onSuccess(InvestorBpMailsBean data) {
                super.onSuccess(data);
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    class ItemAdapter extends BaseRecyclerViewAdapter<InvestorBpMailsBean.DataBean> {

        ItemAdapter(Context context, List<InvestorBpMailsBean.DataBean> data) {
            super(context, data);
        }

        @Override
        protected int getItemLayoutRes(int viewType) {
            return R.layout.item_bp_mail;
        }

        @Override
        protected BaseRecyclerViewHolder<InvestorBpMailsBean.DataBean> createViewHolder(View itemView) {
            return new BaseRecyclerViewHolder<InvestorBpMailsBean.DataBean>(itemView) {
                @Override
                public void bindTo(final InvestorBpMailsBean.DataBean bean, int position) {
                    super.bindTo(bean, position);
                    ((TextView) itemView.findViewById(R.id.tv_project_name)).setText(bean.getProject_name());
                    ((TextView) itemView.findViewById(R.id.tv_time)).setText(bean.getCreated_at_for_display());
                    TextView tv_interest = itemView.findViewById(R.id.tv_interest);
                    TextView tv_not_follow = itemView.findViewById(R.id.tv_not_follow);
                    tv_interest.setText(mContext.getString(R.string.感兴趣));
                    tv_not_follow.setText(mContext.getString(R.string.暂不跟进));
                    tv_interest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mark(bean.getId(), "1");
                        }
                    });
                    tv_not_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This endpoint takes "2" for not followed;
                            // DeliveryManagementMesageFragment sends "0" to its own endpoint for
                            // the same button.
                            mark(bean.getId(), "2");
                        }
                    });
                }
            };
        }
    }
}
