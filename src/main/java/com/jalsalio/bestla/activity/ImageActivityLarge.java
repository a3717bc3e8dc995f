/*
 * Shows one image, from a URL or a drawable resource, in a plain ImageView through Glide. Three
 * intentTo overloads pack the URL, the title and the resource id into the intent. onCreate sets
 * the header title and loads the URL if it is non-empty, otherwise the resource if its id is
 * non-zero, otherwise nothing. Each load has a listener that checks the delivered image against
 * the view's size and may start a second, size-overridden load into the same view.
 */
package com.jalsalio.bestla.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class ImageActivityLarge extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    String imageUrl = "";
    String titleName = "";
    /**
     * Zero means no resource was supplied, and it is the default that onCreate reads.
     */
    int drawable_resource;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    public static void intentTo(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageActivityLarge.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, String imageUrl, String titleNmae) {
        Intent intent = new Intent(context, ImageActivityLarge.class);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("titleName", titleNmae);
        context.startActivity(intent);
    }

    /**
     * Sends no imageUrl extra, so getStringExtra returns null in onCreate. The resource branch
     * runs provided TextUtil.isEmpty treats that null as empty.
     */
    public static void intentTo(Context context, int drawable_resource, String titleNmae) {
        Intent intent = new Intent(context, ImageActivityLarge.class);
        intent.putExtra("titleName", titleNmae);
        intent.putExtra("drawable_resource", drawable_resource);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_large);
        ButterKnife.bind(this);
        imageUrl = getIntent().getStringExtra("imageUrl");
        titleName = getIntent().getStringExtra("titleName");
        if (!TextUtil.isEmpty(titleName)) {
            tvTitleCommond.setText(titleName);
        } else {
            tvTitleCommond.setText(mContext.getString(R.string.示例));
        }
        drawable_resource = getIntent().getIntExtra("drawable_resource", 0);
        // Shared by both first loads. All source and decoded forms are kept in the disk cache,
        // while the memory cache is bypassed, so each opening decodes again from disk or network.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);
        // When an intent carries both a URL and a resource id, the URL wins.
        if (!TextUtil.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves the failure to Glide's normal handling for the target
                    // instead of marking it consumed.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    // getWidth is 0 if the view has not been laid out yet, and then any image with
                    // a positive width passes the test. Unless the layout sets a max height,
                    // getMaxHeight returns Integer.MAX_VALUE, so only the width test can fire.
                    int imageViewWidth = imageView.getWidth();
                    int imageViewMaxHeight = imageView.getMaxHeight();
                    // Example: a 1600 by 900 drawable in a view 1080 wide triggers the reload,
                    // since 1600 > 1080. A 720 by 400 drawable in the same view does not.
                    if (intrinsicWidth > imageViewWidth || intrinsicHeight > imageViewMaxHeight) {
                        // The reload asks for exactly the drawable's intrinsic size with
                        // CENTER_OUTSIDE downsampling. It has no listener, so it cannot set off
                        // yet another reload.
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                                .override(intrinsicWidth, intrinsicHeight);
                        Glide.with(ImageActivityLarge.this).load(imageUrl).apply(options).into(imageView);
                    }
                    // False lets the first result be set on the view right away, and any reload
                    // replaces it later.
                    return false;
                }
            }).into(imageView);
        } else if (drawable_resource != 0) {
            Glide.with(this).load(drawable_resource).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    int imageViewWidth = imageView.getWidth();
                    int imageViewMaxHeight = imageView.getMaxHeight();
                    // Applies the same size test and reload as the URL branch, this time to the
                    // resource id.
                    if (intrinsicWidth > imageViewWidth || intrinsicHeight > imageViewMaxHeight) {
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                                .override(intrinsicWidth, intrinsicHeight);
                        Glide.with(ImageActivityLarge.this).load(drawable_resource).apply(options).into(imageView);
                    }
                    return false;
                }
            }).into(imageView);
        }
    }

    @OnClick({R.id.rl_back})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
