package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Fills one banner page: createImageView makes the page view and displayImage loads the item
 * (a URL or any key the caller chose) into it.
 */
public abstract class ImageLoaderInterface {

    public abstract void displayImage(Context context, Object path, View imageView);

    public View createImageView(Context context) {
        return new ImageView(context);
    }
}
