/*
 * Feeds a RecyclerView a long run of 400 px wide image cells that repeat the given drawable
 * resource IDs in order, so scrolling appears endless. onCreateViewHolder builds a bare ImageView
 * cell, onBindViewHolder wraps the position onto the real list and sizes the height from the
 * width, and getItemCount reports the large fixed count instead of the list size.
 */
package com.jalsalio.bestla.main_industry.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class InfiniteAdapter extends RecyclerView.Adapter<InfiniteAdapter.MyViewHolder> {
    private int loopCount = 50000; // 模拟无限循环，实际数量很大

    private List<Integer> realData;

    // 图片宽高比（宽/高），根据你的图片调整
    private float ratio = 4f / 3f;

    public InfiniteAdapter(List<Integer> data) {
        this.realData = data;
    }

    /**
     * Each cell is just an ImageView, which MyViewHolder casts back; the MATCH_PARENT height is
     * only a starting value because onBindViewHolder overwrites it on every bind.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        // 设置宽度（单位：像素），高度先设为MATCH_PARENT，下面再动态设置
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
                400, // 宽度 px，根据需求调整
                RecyclerView.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(params);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Wraps the adapter position onto the real list: with 3 images, position 7 gives 7 % 3 =
        // 1. The list must hold at least one entry, or the modulo throws ArithmeticException.
        int index = position % realData.size();
        int resId = realData.get(index);

        // Height is derived from the 400 px width set at creation: 400 / (4/3) = 300 px after
        // truncation to int.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.imageView.getLayoutParams();
        // 根据宽高比动态计算高度
        params.height = (int) (params.width / ratio);
        holder.imageView.setLayoutParams(params);

        holder.imageView.setImageResource(resId);
    }

    @Override
    public int getItemCount() {
        // Positions run from 0 to 49999 regardless of how many images exist; onBindViewHolder maps
        // each one back with the modulo.
        return loopCount;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
