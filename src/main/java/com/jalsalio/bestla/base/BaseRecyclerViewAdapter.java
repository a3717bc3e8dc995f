package com.jalsalio.bestla.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器的基类
 * The adapter shows the list it was created with, so callers change that list in place and call
 * notifyDataSetChanged. Each row is inflated from getItemLayoutRes(viewType) and gets its holder
 * from createViewHolderWithViewType, which by default asks createViewHolder.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>> {

    protected Context mContext;
    protected List<T> mData;

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * 条目的布局
     */
    protected abstract int getItemLayoutRes(int viewType);

    /**
     * 创建条目
     */
    protected abstract BaseRecyclerViewHolder<T> createViewHolder(View itemView);

    /**
     * 多种条目时重写
     */
    protected BaseRecyclerViewHolder<T> createViewHolderWithViewType(View itemView, int viewType) {
        return createViewHolder(itemView);
    }

    @Override
    public BaseRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(getItemLayoutRes(viewType), parent, false);
        return createViewHolderWithViewType(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder<T> holder, int position) {
        holder.bindTo(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
