/*
 * Builds a framed image slot from custom_frame_layout with three children: a background image, a
 * placeholder layer and a one-letter title. When a URL is given, the square and circle setters
 * load it through ImageLoad with corner radius 4 and a matching placeholder. With no URL they show
 * the title's first character, or nothing. Each setter then sets the background of the placeholder
 * layer. setImageBgSquareDefault also cancels Glide work on the image view.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.image.ImageLoad;

public class CustomImageView extends FrameLayout {
    private ImageView iv_bg;
    private ImageView iv_zhanwei;
    private TextView iv_title;

    public CustomImageView(Context context) {
        super(context);
        init();
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Every constructor calls this, so the three child views exist however the view is created.
     */
    private void init() {
        inflate(getContext(), R.layout.custom_frame_layout, this);
        iv_bg = findViewById(R.id.iv_bg);
        iv_title = findViewById(R.id.iv_title);
        iv_zhanwei = findViewById(R.id.iv_zhanwei);

    }
    public void setImageBgSquare(String url){
        // Passes an empty title, so with an empty URL no letter is shown.
        setImageBgSquare(url,"");
    }
    public void setImageBgSquare(String url,String title){
        if (!TextUtils.isEmpty(url)) {
            //有图片
            iv_title.setVisibility(View.GONE);
            // When a URL is given the title letter is hidden, and the image loads over the
            // placeholder layer.
            ImageLoad.loadCicleRadiusImage(getContext(), iv_bg, url, R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
        } else {
            //无图片
            if (!TextUtils.isEmpty(title) && title.length() > 0) {
                //没有图片，有标题
                iv_title.setText(title.substring(0, 1));
                // Only the first character is shown, e.g. the title "Beta" shows "B".
                iv_title.setVisibility(View.VISIBLE);
            } else {
                //也没有标题
                iv_title.setVisibility(View.GONE);
            }
        }
        // The placeholder background is set in every branch, with or without a URL.
        iv_zhanwei.setBackgroundResource(R.drawable.zhanwei_img_square_bg);

    }
    /**
     * Shows the project placeholder alone: an earlier image (also one still loading) and title are
     * cleared.
     */
    public void setImageBgSquareDefault(){
        Glide.with(getContext()).clear(iv_bg);
        iv_bg.setImageDrawable(null);
        iv_title.setVisibility(View.GONE);
        iv_zhanwei.setBackgroundResource(R.drawable.zhanwei_img_square_bg_project);
    }

    public void setImageBgCicle(String url,String title){
        if (!TextUtils.isEmpty(url)) {
            //有图片
            iv_title.setVisibility(View.GONE);
            // Same flow as the square variant, with the circle placeholder drawable for the load.
            ImageLoad.loadCicleRadiusImage(getContext(), iv_bg, url, R.drawable.zhanwei_img_cicle, 4, ImageView.ScaleType.CENTER_INSIDE);
        } else {
            //无图片
            if (!TextUtils.isEmpty(title) && title.length() > 0) {
                //没有图片，有标题
                iv_title.setText(title.substring(0, 1));
                iv_title.setVisibility(View.VISIBLE);
            } else {
                //也没有标题
                iv_title.setVisibility(View.GONE);
            }
        }
        // The circle placeholder background, again set in every branch.
        iv_zhanwei.setBackgroundResource(R.drawable.zhanwei_img_cicle_420);
    }
}
