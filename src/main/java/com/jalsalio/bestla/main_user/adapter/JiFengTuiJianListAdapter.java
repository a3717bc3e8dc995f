/*
 * Shows a short grid of recommendation tiles whose count comes from the supplied JiFengBeen list
 * but whose picture and caption come from the row position, not from the bean. The base adapter
 * inflates item_jifen_tuijian_list for each row and wraps it in ViewHolder. ButterKnife fills the
 * holder's fields in initItemView, and bindTo then styles positions 0, 1 and 2.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.JiFengBeen;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class JiFengTuiJianListAdapter extends BaseRecyclerViewAdapter {

    public JiFengTuiJianListAdapter(Context context, List<JiFengBeen> data) {
        super(context, data);
    }

    private int maxShow = 9;
    private int selectIndex = -1;

    @Override
    public int getItemCount() {
        // The count follows the list size even though only positions 0 to 2 are styled, so a
        // three-element list gives exactly the three styled tiles; positions past 2 get no image
        // or caption here.
        return mData.size();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_jifen_tuijian_list;
    }

    @Override
    protected BaseRecyclerViewHolder<JiFengBeen> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    /**
     * Callback that receives the bean of a tapped item; a caller registers it through
     * setShareOnClickListener, which stores it in the public mListener field.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(JiFengBeen flashBean);
    }

    class ViewHolder extends BaseRecyclerViewHolder<JiFengBeen> {
        @BindView(R.id.iv_fm_bg)
        ImageView iv_fm_bg;
        @BindView(R.id.tv_fm_name)
        TextView tvFmName;
        @BindView(R.id.ll_fm)
        LinearLayout llFm;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The @BindView fields stay null until this call, after the base holder's own setup
            // has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final JiFengBeen bean, final int position) {
            super.bindTo(bean, position);


            // Each branch passes an empty URL together with a local drawable id, corner radius 4
            // and CENTER_CROP to ImageLoad, and only the drawable and the caption resource differ
            // between positions.
            if (position == 0) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, "", R.drawable.jf_icon_chanyetupu, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.产业图谱));
            } else if (position == 1) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, "", R.drawable.jf_icon_yanjiubaogao, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.研究报告));
            } else if (position == 2) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, "", R.drawable.jf_icon_jingqingqidai, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.敬请期待));
            }

            llFm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }
    }
}
