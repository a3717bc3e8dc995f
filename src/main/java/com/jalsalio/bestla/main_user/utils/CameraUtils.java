/*
 * Drives picking an image: a dialog chooses camera or gallery, each started with
 * startActivityForResult, and the helpers here crop, copy and compress what comes back. Two static
 * fields carry state between those calls: imageUriFromCamera holds where the camera wrote, and
 * cropFile holds where the last crop was told to write, which handleCropResult checks first. Every
 * file created here lands in the app's cache, with external cache preferred, and is handed to
 * other apps through the FileProvider authority.
 */
package com.jalsalio.bestla.main_user.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.jalsalio.bestla.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册、裁剪、压缩
 * Request codes the screens handle: camera 5001 / gallery 5002 (followed by a crop, result 5003)
 * for openCameraType 1, camera 5004 / gallery 5005 (no crop) for openCameraType 2. The camera
 * writes to imageUriFromCamera; a crop without a target writes to getCroppedFile.
 */
public class CameraUtils {

    /**
     * Must match the authority of the FileProvider the app declares; getUriForFile throws
     * IllegalArgumentException for a file outside that provider's configured paths.
     */
    public static final String AUTHORITY = "com.jalsalio.bestla.FileProvider";
    public static final int REQUEST_CAMERA_CROP = 5001;
    public static final int REQUEST_GALLERY_CROP = 5002;
    public static final int REQUEST_CROP = 5003;
    public static final int REQUEST_CAMERA = 5004;
    public static final int REQUEST_GALLERY = 5005;

    public static String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Where the last photo taken with openCamera is written.
     */
    public static Uri imageUriFromCamera;

    /**
     * Target of the last cropImage call; it stays set after the crop, so handleCropResult returns
     * it for as long as the file exists.
     */
    private static File cropFile;

    /**
     * Offers camera or gallery; openCameraType 2 uses the codes without a crop.
     */
    public static void imagePopup(final Activity activity, View view, final int openCameraType) {
        String[] items = {activity.getString(R.string.拍照), activity.getString(R.string.从相册选择)};
        new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the camera entry and item 1 the gallery; the camera request code is
                // picked here, the gallery one inside openLocalImage.
                if (which == 0) {
                    openCamera(activity, openCameraType == 2 ? REQUEST_CAMERA : REQUEST_CAMERA_CROP);
                } else {
                    openLocalImage(activity, openCameraType);
                }
            }
        }).show();
    }

    public static void openCamera(Activity activity, int requestCode) {
        // A new millisecond-stamped file per shot, so an earlier photo is not overwritten before
        // its caller reads it.
        File file = newCacheFile(activity, "camera_" + System.currentTimeMillis() + ".jpg");
        imageUriFromCamera = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Gallery pick: request 5005 for openCameraType 2, else 5002.
     */
    public static void openLocalImage(Activity activity, int openCameraType) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, openCameraType == 2 ? REQUEST_GALLERY : REQUEST_GALLERY_CROP);
    }

    /**
     * A new file the crop can write to.
     */
    public static Uri getUploadTempFile(Activity activity) {
        return Uri.fromFile(newCacheFile(activity, "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    public static File getCroppedFile(Context context) {
        // Fixed name directly in the cache directory, not in the images subfolder, so each default
        // crop replaces the previous one.
        return new File(cacheDir(context), "cropped.jpg");
    }

    /**
     * Square crop of source into output (getCroppedFile when output is null), answered as 5003.
     */
    public static void cropImage(Activity activity, Uri source, Uri output) {
        if (output == null) {
            output = Uri.fromFile(getCroppedFile(activity));
        }
        // Deleted before the crop starts, so a file found here afterwards was written by this
        // crop; handleCropResult relies on that.
        cropFile = new File(output.getPath());
        cropFile.delete();
        Uri target = "file".equals(output.getScheme()) ? FileProvider.getUriForFile(activity, AUTHORITY, cropFile) : output;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // A 400 by 400 output matches the 1:1 aspect above; return-data false asks the crop app to
        // write to EXTRA_OUTPUT instead of returning a bitmap.
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        // Grant flags cover the intent's data and ClipData URIs, so putting the output URI into
        // ClipData lets the crop app write to it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, target));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The file the last crop wrote, or the one its answer names.
     */
    public static File handleCropResult(Activity activity, Intent data) {
        // The crop target wins; the URI in the answer is only a fallback, and a content URI is
        // copied into the cache.
        if (cropFile != null && cropFile.exists()) {
            return cropFile;
        }
        if (data != null && data.getData() != null) {
            return getRealPathFromUriFile(activity, data.getData());
        }
        return null;
    }

    /**
     * Scales the image down to at most 1280 px a side and writes it as JPEG; null when it can't be
     * read.
     */
    public static String compressImage(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, without allocating pixels, so the sample size
            // can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles until the longer side divided by sample is at most 1280; e.g. for 4000x3000,
            // 4000 and 2000 are too big and 1000 fits, so sample is 4 and the bitmap decodes at
            // about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
                sample *= 2;
            }
            // Fresh options with only the sample size set, and the stream is opened again because
            // the first pass consumed it.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }
            File file = newCacheFile(context, "compress_" + System.currentTimeMillis() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            // JPEG quality 80 into a new cache file; any failure along the way ends in the catch
            // and returns null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The file at path, or null when there is none.
     */
    public static File fileIsExists(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }

    /**
     * A local file holding what uri points to (a copy in the cache for content uris).
     */
    public static File getRealPathFromUriFile(Context context, Uri uri) {
        String path = getPath(context, uri);
        return path == null ? null : new File(path);
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already names a local path; anything else is copied, e.g. a URI ending in 42
        // becomes <millis>_42 in the images cache folder.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
            File file = newCacheFile(context, System.currentTimeMillis() + "_" + name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop;
                // try-with-resources closes both streams even when copying fails.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static File cacheDir(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is the fallback.
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    private static File newCacheFile(Context context, String name) {
        File dir = new File(cacheDir(context), "images");
        dir.mkdirs();
        return new File(dir, name);
    }
}
