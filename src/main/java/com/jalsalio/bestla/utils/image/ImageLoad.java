/*
 * Every public entry point ends in the private load, which returns early for a null context or
 * view or for an activity that is finishing or destroyed. When a scale type is given it is set on
 * the view, and a nonzero placeholder is used both while loading and on error. Shape methods first
 * get a scale step from scaleTransformations and then append their shape, and load merges the list
 * into one Glide transform. The cache helpers act on the Glide instance of the application
 * context.
 */
package com.jalsalio.bestla.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalsalio.bestla.utils.FileUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载 (Glide)
 * The static forms load a url into an ImageView with a placeholder (also shown on error), the
 * view's scale type and, by name, a circle, rounded corners (radius in dp) or a border. The
 * builder form (new ImageLoad(context, imageView, urlOrRes)...load()) takes a url or a drawable
 * resource id. Nothing is loaded for an activity that is already destroyed.
 */
public class ImageLoad {

    private final Context mContext;
    private final ImageView mImageView;
    /**
     * Handed to Glide as is, so its type decides how Glide loads it.
     */
    private final Object mSource;
    /**
     * 0 means no placeholder, and load then sets none.
     */
    private int mPlaceholder;
    /**
     * Null leaves the view's current scale type alone.
     */
    private ImageView.ScaleType mScaleType;

    public ImageLoad(Context context, ImageView imageView, Object source) {
        this.mContext = context;
        this.mImageView = imageView;
        this.mSource = source;
    }

    public ImageLoad setPlaceholder(int placeholder) {
        this.mPlaceholder = placeholder;
        return this;
    }

    public ImageLoad setScaleType(ImageView.ScaleType scaleType) {
        this.mScaleType = scaleType;
        return this;
    }

    public void load() {
        load(mContext, mImageView, mSource, mPlaceholder, mScaleType, new ArrayList<Transformation<Bitmap>>());
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, ImageView.ScaleType scaleType) {
        load(context, imageView, url, placeholder, scaleType, new ArrayList<Transformation<Bitmap>>());
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder, null, new ArrayList<Transformation<Bitmap>>());
    }

    /**
     * adjustViewBounds true lets the view's height follow the image's proportions (a full-width
     * banner or chart of any height).
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, boolean adjustViewBounds) {
        // Set before the load starts, so the view's bounds follow the image once it arrives.
        imageView.setAdjustViewBounds(adjustViewBounds);
        load(context, imageView, url, placeholder, null, new ArrayList<Transformation<Bitmap>>());
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, imageView, url, 0, null, new ArrayList<Transformation<Bitmap>>());
    }

    /**
     * 无占位图
     */
    public static void loadImageDefault(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, null, new ArrayList<Transformation<Bitmap>>());
    }

    /**
     * 本地图片
     */
    public static void loadLocalImage(Context context, ImageView imageView, int resId, int placeholder) {
        // resId is boxed to Integer and passed as the source.
        load(context, imageView, resId, placeholder, null, new ArrayList<Transformation<Bitmap>>());
    }

    /**
     * 圆形图片
     */
    public static void loadCicleImage(Context context, ImageView imageView, String url, int placeholder, ImageView.ScaleType scaleType) {
        List<Transformation<Bitmap>> transformations = scaleTransformations(scaleType);
        // CircleCrop comes after the scale step and works on its output.
        transformations.add(new CircleCrop());
        load(context, imageView, url, placeholder, scaleType, transformations);
    }

    /**
     * 圆角图片, radius in dp
     */
    public static void loadCicleRadiusImage(Context context, ImageView imageView, String url, int placeholder, int radius, ImageView.ScaleType scaleType) {
        List<Transformation<Bitmap>> transformations = scaleTransformations(scaleType);
        // A radius of 0 or less skips the rounding, leaving only the scale step.
        if (radius > 0) {
            // Example: 8 dp at density 3 gives (int)(24 + 0.5) = 24 px.
            transformations.add(new RoundedCorners(dp2px(context, radius)));
        }
        load(context, imageView, url, placeholder, scaleType, transformations);
    }

    /**
     * 圆角图片, only the corners of cornerType rounded
     */
    public static void loadCicleRadiusImage(Context context, ImageView imageView, String url, int placeholder, int radius, ImageView.ScaleType scaleType, EGlideCornerType cornerType) {
        List<Transformation<Bitmap>> transformations = scaleTransformations(scaleType);
        // There is no radius check here; 0 dp gives corners of 0 px.
        float r = dp2px(context, radius);
        if (cornerType == EGlideCornerType.TOP) {
            // Top left and top right get r, and the two bottom corners stay square.
            transformations.add(new GranularRoundedCorners(r, r, 0, 0));
        } else {
            // Any other value, null included, rounds all four corners.
            transformations.add(new RoundedCorners((int) r));
        }
        load(context, imageView, url, placeholder, scaleType, transformations);
    }

    /**
     * 圆角加边框, radius and border width in dp
     */
    public static void loadCornerAndBorderImage(Context context, ImageView imageView, String url, int placeholder, int radius, int borderWidth, int borderColor, ImageView.ScaleType scaleType) {
        List<Transformation<Bitmap>> transformations = scaleTransformations(scaleType);
        if (radius > 0) {
            transformations.add(new RoundedCorners(dp2px(context, radius)));
        }
        // The border is added even when radius is 0 and then has square corners. It uses the same
        // radius in px, so its curve follows the rounded edge, and it comes last so the stroke is
        // drawn over the already rounded bitmap.
        transformations.add(new BorderTransformation(dp2px(context, radius), dp2px(context, borderWidth), borderColor));
        load(context, imageView, url, placeholder, scaleType, transformations);
    }

    /**
     * 图片缓存大小, in MB
     */
    public static double getCacheSize(Context context) {
        // Divides the size of Glide's photo cache directory by 1024 twice.
        return FileUtils.getFileSize(Glide.getPhotoCacheDir(context)) / 1024.0 / 1024.0;
    }

    /**
     * 清除图片的内存缓存和磁盘缓存; the disk cache is cleared off the main thread
     */
    public static void clearImageAllCache(Context context) {
        // The application context keeps the background task from holding on to an activity.
        final Context appContext = context.getApplicationContext();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the two run
        // on different threads.
        Glide.get(appContext).clearMemory();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        });
    }

    private static void load(Context context, ImageView imageView, Object source, int placeholder, ImageView.ScaleType scaleType, List<Transformation<Bitmap>> transformations) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with throws for a destroyed activity, so such loads return before reaching it; a
        // finishing activity is skipped as well.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            // The same drawable is used on error, so a failed load looks the same as one still
            // loading.
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (!transformations.isEmpty()) {
            // MultiTransformation applies the list in order. Setting any transform stops Glide
            // from adding its own scale-type transform for the ImageView, which is why the shape
            // methods put a scale step first.
            options = options.transform(new com.bumptech.glide.load.MultiTransformation<>(transformations));
        }
        // With no transformations, Glide picks its own transform from the view's scale type.
        Glide.with(context).load(source).apply(options).into(imageView);
    }

    /**
     * The scale step that goes before a shape transformation, which would replace Glide's own.
     */
    private static List<Transformation<Bitmap>> scaleTransformations(ImageView.ScaleType scaleType) {
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // Other scale types, null included, add nothing, so the shape is applied to the image as
        // decoded.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            transformations.add(new CenterCrop());
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            transformations.add(new CenterInside());
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            transformations.add(new FitCenter());
        }
        return transformations;
    }

    private static int dp2px(Context context, float dp) {
        // Rounds to the nearest px: 10 dp at density 2.75 gives (int)(27.5 + 0.5) = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Draws a border of the given width and colour along the edge, with the given corner radius.
     */
    private static class BorderTransformation extends BitmapTransformation {
        /**
         * Part of both hashCode and the disk cache key, so bitmaps with different borders are
         * cached apart.
         */
        private static final String ID = "com.jalsalio.bestla.utils.image.ImageLoad.BorderTransformation";
        private final int mRadius;
        private final int mBorderWidth;
        private final int mBorderColor;

        BorderTransformation(int radius, int borderWidth, int borderColor) {
            this.mRadius = radius;
            this.mBorderWidth = borderWidth;
            this.mBorderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the input's size; outWidth and outHeight play no part.
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(toTransform, 0, 0, null);
            if (mBorderWidth > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(mBorderWidth);
                paint.setColor(mBorderColor);
                // A stroke is centred on its path, so an inset of half its width keeps all of it
                // inside the bitmap. Example: width 4 px puts the path 2 px from each edge.
                float half = mBorderWidth / 2f;
                canvas.drawRoundRect(half, half, result.getWidth() - half, result.getHeight() - half, mRadius, mRadius, paint);
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BorderTransformation)) {
                return false;
            }
            BorderTransformation other = (BorderTransformation) o;
            // equals, hashCode and updateDiskCacheKey all use the same three fields, which Glide
            // needs to agree for its cache lookups.
            return mRadius == other.mRadius && mBorderWidth == other.mBorderWidth && mBorderColor == other.mBorderColor;
        }

        @Override
        public int hashCode() {
            return (ID + mRadius + "_" + mBorderWidth + "_" + mBorderColor).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + mRadius + "_" + mBorderWidth + "_" + mBorderColor).getBytes(Charset.forName("UTF-8")));
        }
    }
}
