/*
 * Shows one picture per fragment. The url travels in the fragment arguments, and the view is a
 * black ImageView built in code and loaded through Glide tied to this fragment. The static save
 * helper works on its own: it loads the bitmap through Glide bound to the given activity and
 * passes it to FileUtils with the given name, or shows a toast if the load fails.
 */
package com.jalsalio.bestla.utils.picGallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.MyToastUtils;

/**
 * One picture of ScanImageActivity, fitted to the screen; a tap closes the gallery.
 */
public class PhotoDetailFragment extends Fragment {
    private static final String KEY_URL = "image_url";

    /**
     * The url goes in the arguments instead of a constructor parameter because the system
     * recreates fragments through the no-argument constructor and restores their arguments.
     */
    static PhotoDetailFragment newInstance(String url) {
        PhotoDetailFragment fragment = new PhotoDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With no arguments the url is null and is still passed to Glide.
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached, so the tap then does
                // nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return imageView;
    }

    /**
     * Downloads the picture at url and saves it to the gallery under name; a failed download only
     * shows a toast.
     */
    public static void saveImgUserName(final Activity activity, String url, final String name) {
        // A CustomTarget built without a size asks Glide for the image at its original size.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers the result on the main thread, so the save runs there.
                FileUtils.saveBmp2Gallery(activity, resource, name);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                MyToastUtils.show(activity.getString(R.string.图片保存失败));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
