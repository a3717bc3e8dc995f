/*
 * Shows a paged list of tracks in a pull-to-refresh recycler. The base class calls getListData
 * with a page number, the result goes back through onRequestSuccess or onRequestFail, and
 * createAdapter wraps the loaded beans in a TrackListAdapter.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_industry.adapter.TrackListAdapter;
import com.jalsalio.bestla.main_market.bean.HomeTrackBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;

import java.util.List;

public class TrackListFragment extends BaseRefreshRecyclerViewFragmentBottom<HomeTrackListBean> {

    /**
     * Read in onAttach from the "status" argument that newInstance stores.
     */
    private String status;


    public static Fragment newInstance(String status) {
        Fragment caseShowFragment = new TrackListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        caseShowFragment.setArguments(bundle);
        return caseShowFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // No arguments exist when the fragment is created without newInstance, and status then
        // stays null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            status = bundle.getString("status");
        }

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<HomeTrackListBean> datas) {
        return new TrackListAdapter(context, datas,  1);
    }

    @Override
    protected void getListData(int pageNo) {
        // Only the page number goes into this request. On success the inner list from getData is
        // handed to the base class. On error, onRequestFail gets the throwable, a string resource
        // and a drawable.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().trackLists(pageNo))
                .subscribe(new NormalSubscriber<HomeTrackBean>(context) {
                    @Override
                    public void onSuccess(HomeTrackBean data) {
                        super.onSuccess(data);
                        onRequestSuccess(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected int setRefreshBg() {
        return R.color.color_f8f8f8;
    }

}
