package com.jalsalio.bestla.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目的基类
 * initItemView runs from the constructor, so subclasses bind their views there. bindTo gets the
 * bean and its position in the data list each time the row is shown.
 */
public class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private int mPosition;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        initItemView(itemView);
    }

    /**
     * 初始化条目的控件
     */
    protected void initItemView(View itemView) {
    }

    /**
     * 绑定数据
     */
    public void bindTo(T bean, int position) {
        mPosition = position;
    }

    /**
     * 整个条目的点击事件, the position passed on is the one of the last bindTo.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, mPosition);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
