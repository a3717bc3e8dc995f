/*
 * Saves bitmaps as PNG into the shared Pictures collection, measures and empties the app's cache
 * directories, and manages an "mp3" directory in internal storage. getFileSize and deleteChildren
 * walk directory trees recursively, and the cache size, cache clearing and audio clearing methods
 * are built on them.
 */
package com.jalsalio.bestla.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.jalsalio.bestla.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 文件: saving images to the gallery, the app caches and the audio cache directory
 */
public class FileUtils {

    /**
     * 保存图片到相册 as name + ".png", then tells the user whether it worked
     */
    public static void saveBmp2Gallery(Context context, Bitmap bitmap, String name) {
        String fileName = name + ".png";
        try {
            OutputStream outputStream;
            File file = null;
            // From Android 10 (Q) on, the image goes in through MediaStore with a relative path
            // under Pictures, so file stays null and no scan is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri fileUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // The stream writes into the MediaStore row inserted just above.
                outputStream = context.getContentResolver().openOutputStream(fileUri);
            } else {
                // Before Q the PNG is written straight into the public Pictures directory, which
                // is created first if it is missing.
                File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!pictures.exists()) {
                    pictures.mkdirs();
                }
                file = new File(pictures, fileName);
                outputStream = new FileOutputStream(file);
            }
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            // Only the direct-file path needs a media scan; a MediaStore insert already registers
            // the image.
            if (file != null) {
                // 发送广播以便媒体库可以扫描到新文件
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                context.sendBroadcast(mediaScanIntent);
            }
            Toast.makeText(context, context.getText(R.string.保存成功), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, such as a failed insert or write, is caught here and shown with the
            // exception message appended.
            e.printStackTrace();
            Toast.makeText(context, context.getText(R.string.保存图片失败) + "：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Size in bytes of a file, or of everything under a directory
     */
    public static long getFileSize(File file) {
        // A null or missing file counts as 0, so a null getExternalCacheDir() adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * 缓存大小, in MB: the internal and the external cache directory, without Glide's image cache
     * (ImageLoad.getCacheSize counts that one)
     */
    public static double getTotalCacheSize(Context context) {
        // Glide's default disk cache folder sits inside the internal cache dir, so it is counted
        // in the first term and subtracted here: 30 MB internal with 20 MB of Glide plus 2 MB
        // external gives 12 MB.
        long size = getFileSize(context.getCacheDir()) + getFileSize(context.getExternalCacheDir())
                - getFileSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR));
        // Bytes to MB: 12,582,912 / 1024 / 1024 = 12.0.
        return size / 1024.0 / 1024.0;
    }

    /**
     * 清除缓存: empties the internal and the external cache directory
     */
    public static void clearDataCache(Context context) {
        // Only the contents are removed, Glide's folder inside the cache dir included; both cache
        // directories themselves remain.
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * 音频缓存目录, ending with "/"
     */
    public static String getRootMp3Dir(Context context) {
        // The directory is created on each lookup if missing, so callers can write into the
        // returned path right away.
        File dir = new File(context.getFilesDir(), "mp3");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing "/" lets callers append a file name directly.
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 清除音频缓存
     */
    public static void clelenAllMp3(Context context) {
        // Resolving the path through getRootMp3Dir creates the directory if needed before it is
        // emptied.
        deleteChildren(new File(getRootMp3Dir(context)));
    }

    private static void deleteChildren(File dir) {
        // A null path or a non-directory leaves everything as it is.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied first because File.delete fails on a non-empty directory;
                // a failed delete leaves the entry in place with no error.
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
