/*
 * Feeds banner pages built from BannerData. Only the page at pageIndex plays its image as an
 * animated GIF, and every other page shows a still bitmap. A caller keeps pageIndex in step with
 * the visible page through setPageIndex, which rebinds all pages. Each page's start button asks
 * the server for the remaining usage count. On success it opens AiStageActivity with the page's
 * index and that count. If the request fails with an ApiException coded 130108, it loads customer
 * service data through LocalDbDataUtils and shows a CustomerServiceDialog instead.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.AiStageActivity;
import com.jalsalio.bestla.aiApi.bean.BannerData;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerData, MyBannerAdapter.BannerViewHolder> {
    /**
     * Position of the page that animates. It starts at 0, so the first page plays its GIF before
     * any setPageIndex call.
     */
    int pageIndex = 0;

    /**
     * Only the list goes to the base class; inflation and image loading take their context from
     * the views themselves.
     */
    public MyBannerAdapter(Context context, List<BannerData> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the holder's view
        // itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_api_home, parent, false);
        return new BannerViewHolder(mView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        // 停止Gif图动画
        if (position != pageIndex) {
            // Clearing the Glide target on a page that isn't current stops a GIF that may still be
            // animating there, before the bitmap request below replaces it.
            Glide.with(holder.imageView.getContext())
                    .clear(holder.imageView);
        }
        // Example: with pageIndex 2, page 2 loads asGif and plays, while pages 0, 1 and 3 load
        // asBitmap, which decodes a single still frame.
        if (position == pageIndex) {
            // 使用Glide库加载Gif图
            Glide.with(holder.imageView.getContext())
                    .asGif()
                    .load(data.getImageResouce())
                    .into(holder.imageView);
        } else {
            Glide.with(holder.imageView.getContext())
                    .asBitmap()
                    .load(data.getImageResouce())
                    .into(holder.imageView);
        }
        holder.tv_name.setText(data.getName());
        holder.tv_des.setText(data.getDes());
        holder.textView.setText(data.getTitle());
        // The listener is set again on each bind, so a tap uses the data of the page this holder
        // currently shows.
        holder.tv_start_stage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remaining count is requested on every tap, so the value passed on comes from
                // the latest response and is never cached by the adapter.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agiRemainNumber())
                        .subscribe(new ProgressSubscriberBackGround<EmptyResultDataBean>(holder.tv_start_stage.getContext()) {
                            @Override public void onSuccess(EmptyResultDataBean emptyResultDataBean) {
                                super.onSuccess(emptyResultDataBean);
                                // Passes the page's own getCurrentIndex, not the adapter position,
                                // together with remain_number from the response.
                                AiStageActivity.intentTo(holder.tv_start_stage.getContext(), data.getCurrentIndex(), emptyResultDataBean.getRemain_number());
                            }

                            @Override public void onError(Throwable e) {
                                // After the base error handling, only an ApiException with code
                                // 130108 leads to the customer service dialog; any other error
                                // ends here.
                                super.onError(e);
                                if (e instanceof ApiException) {
                                    if (((ApiException) e).getCode() == 130108) {
                                        LocalDbDataUtils.getInstance().getCustomerServiceData(holder.tv_start_stage.getContext(), new LocalDbDataUtils.OnGetCustomerServiceListener() {
                                            @Override
                                            public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean) {
                                                // If the local lookup returns null, no dialog is
                                                // shown.
                                                if (androidVersionBean != null) {
                                                    CustomerServiceDialog commonDialog = new CustomerServiceDialog(3, holder.tv_start_stage.getContext(), androidVersionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                                        @Override
                                                        public void cbCheckStatus(boolean checkedStatus) {

                                                        }
                                                    });
                                                    commonDialog.setCanceledOnTouchOutside(true);// 可以点击外部区域取消
                                                    commonDialog.setCancelable(true);// 可以用“返回键”取消
                                                    commonDialog.show();
                                                }
                                            }
                                        });


                                    }
                                }
                            }
                        });


            }
        });

    }

    /**
     * Changing the field alone would not restyle pages that are already bound.
     * notifyDataSetChanged rebinds them all, so the old page drops to a bitmap and the new page
     * starts its GIF.
     */
    public void setPageIndex(int index) {
        this.pageIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Holds five views looked up once at creation with plain findViewById. A missing id leaves its
     * field null, and that fails only when onBindView uses the field.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_page);
            textView = view.findViewById(R.id.banner_title);
            tv_start_stage = view.findViewById(R.id.tv_start_stage);
            tv_name = view.findViewById(R.id.tv_name);
            tv_des = view.findViewById(R.id.tv_des);
        }

        ImageView imageView;
        TextView textView;
        TextView tv_start_stage;
        TextView tv_name;
        TextView tv_des;

    }
}
