/*
 * Row state lives in two adapter fields that every bind reads: selectItem, the tapped position,
 * and mAudioEnd, whether playback has finished. A row is drawn as active only when its position
 * equals selectItem and mAudioEnd is false. Tapping a row rewrites both fields, rebinds every row
 * and only then calls the listener with the position and the bean.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.InsideVideoDataBean;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * Same click and end-of-playback handling as DemoLiveForAudioAdapter, but on the people row
 * layout. Binding sets the thumbnail, the title, the playing row's look and the click handler.
 */
public class DemoLiveForAudioPeopleAdapter extends BaseRecyclerViewAdapter {

    /**
     * Defaults to 0, so the first row is drawn as active until a tap or setAudioPlayEnd(true)
     * changes that.
     */
    private int selectItem = 0;
    /**
     * Set by setAudioPlayEnd, and reset to false whenever a row is tapped.
     */
    boolean mAudioEnd = false;

    public interface AudioClickListener {
        void audioItemOnClick(int pos, InsideVideoDataBean bean);
    }

    /**
     * A null listener disables taps entirely: the selection stays where it was and nothing is
     * redrawn.
     */
    public AudioClickListener mListener;

    public DemoLiveForAudioPeopleAdapter(Context context, List<InsideVideoDataBean> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_demo_live_detail_people;
    }

    @Override
    protected BaseRecyclerViewHolder<InsideVideoDataBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<InsideVideoDataBean> {

        @BindView(R.id.iv_finance_demo_live_bg)
        ImageView ivFinanceDemoLiveBg;
        @BindView(R.id.iv_audio_bg)
        ImageView ivAudioBg;
        @BindView(R.id.rl_finance_demo_live_bg)
        RelativeLayout rlFinanceDemoLiveBg;
        @BindView(R.id.tv_finance_demo_live_title)
        TextView tvFinanceDemoLiveTitle;
        @BindView(R.id.tv_finance_demo_live_state)
        TextView tvFinanceDemoLiveState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The @BindView fields are filled here through the generated binding class once the
            // base initialisation has run.
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void bindTo(final InsideVideoDataBean bean, final int position) {
            super.bindTo(bean, position);

            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceDemoLiveBg, bean.getThumb_image_full_path(), R.drawable.zhanwei_img_16_10_4, 4, ImageView.ScaleType.CENTER_CROP);
            tvFinanceDemoLiveTitle.setText(bean.getTitle());

            // Example: after a tap on row 1, selectItem is 1 and mAudioEnd is false, so only row 1
            // gets the pause icon, the visible label and the orange title.
            if (selectItem == position && !mAudioEnd) {
                ivAudioBg.setBackgroundResource(R.drawable.icon_audio_set_pause);
                tvFinanceDemoLiveState.setVisibility(View.VISIBLE);
                // The visibility change is also passed to VdsAgent, mirroring the call just above.
                VdsAgent.onSetViewVisibility(tvFinanceDemoLiveState, View.VISIBLE);
                tvFinanceDemoLiveTitle.setTextColor(mContext.getResources().getColor(R.color.color_fd7400));
            } else {
                ivAudioBg.setBackgroundResource(R.drawable.icon_audio_set_play);
                tvFinanceDemoLiveState.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvFinanceDemoLiveState, View.GONE);
                tvFinanceDemoLiveTitle.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }

            // The listener is replaced on every bind and captures that bind's position and bean;
            // the full redraw after a tap binds every row again.
            rlFinanceDemoLiveBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mListener != null) {
                        selectItem = position;
                        mAudioEnd = false;
                        // The redraw happens before the callback, so the tapped row is already
                        // marked when the listener starts playback.
                        notifyDataSetChanged();
                        mListener.audioItemOnClick(position, bean);
                    }
                }
            });
        }
    }

    public void setAudioItemOnClickListener(AudioClickListener listener) {
        this.mListener = listener;
    }

    public void setAudioPlayEnd(boolean isEnd) {
        // Setting true draws every row as idle; setting false brings back the active look on the
        // selected row.
        this.mAudioEnd = isEnd;
        notifyDataSetChanged();
    }

}
