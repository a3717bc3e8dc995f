/*
 * Reads a picked file's name and size through the content resolver, formats sizes with units, and
 * uploads a file: getUriToFile copies the uri's bytes into the cache directory, wraps the copy in
 * a body that counts written bytes, and sends it as a multipart part. Progress reaches the
 * listener while OkHttp writes that body, and the result only after the upload succeeds.
 */
package com.jalsalio.bestla.base.utils_x5;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 打开的文件: name and size of a picked file, and its upload
 * getUriToFile copies the file behind the uri into the cache directory, uploads it with
 * uploadImage and reports the progress (0-100) while the bytes are written, then the result.
 */
public class FileUtil {

    private static FileUtil mInstance;

    /**
     * Created on the first call and reused; it holds no state of its own.
     */
    public static FileUtil getInstance() {
        if (mInstance == null) {
            mInstance = new FileUtil();
        }
        return mInstance;
    }

    public interface OnGetUriToFileListener {
        void onUriToFileResult(UpLoadImageBeen upLoadImageBeen);

        /**
         * Called during the body write, each time a chunk reaches the sink, with the share written
         * so far.
         */
        void onUpProgress(int progress);
    }

    /**
     * 文件名, the display name of the uri or else its last path segment
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String name = null;
        Cursor cursor = null;
        try {
            // Only DISPLAY_NAME is asked for, so it is column 0; a failed query leaves name null
            // and falls back to the path.
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null && uri.getLastPathSegment() != null) {
            // getName keeps the part after the last slash, e.g. a segment primary:Download/a.pdf
            // gives a.pdf.
            name = new File(uri.getLastPathSegment()).getName();
        }
        return name == null ? "" : name;
    }

    /**
     * 文件大小 with its unit; sizeType 1 B, 2 KB, 3 MB, 4 GB, e.g. "1.25MB"
     */
    public static String getFileSizeFromUri(Context context, Uri uri, int sizeType) {
        long size = 0;
        if (uri != null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
                // A provider may report SIZE as null; then size stays 0.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    size = cursor.getLong(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // For file uris with no reported size the file's length is read, which is 0 for a
            // missing file.
            if (size == 0 && "file".equals(uri.getScheme()) && uri.getPath() != null) {
                size = new File(uri.getPath()).length();
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // E.g. 1310720 bytes with type 3 gives 1.25 and so 1.25MB; type 1 or any unknown type
        // gives the plain count 1310720B.
        switch (sizeType) {
            case 2:
                return df.format(size / 1024.0) + "KB";
            case 3:
                return df.format(size / 1024.0 / 1024.0) + "MB";
            case 4:
                return df.format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
            default:
                return size + "B";
        }
    }

    /**
     * The number in a size text from getFileSizeFromUri, e.g. 1.25 for "1.25MB"; 0 when there is
     * none.
     */
    public static double getFileSizeLong(String fileSize) {
        if (fileSize == null) {
            return 0;
        }
        // Keeps only digits and dots, so 1.25MB becomes 1.25; text with two dots fails to parse
        // and gives 0.
        String number = fileSize.replaceAll("[^0-9.]", "");
        try {
            return number.isEmpty() ? 0 : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A size in bytes (as the upload result gives it) as text with a unit, e.g. "2.00MB"
     */
    public static String formatSize(String size) {
        double bytes;
        try {
            bytes = Double.parseDouble(size);
        } catch (Exception e) {
            // Non-numeric text comes back unchanged, and null as an empty string.
            return size == null ? "" : size;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // E.g. 2097152 is at least 1048576 and below 1073741824, so it is divided twice by 1024
        // and gives 2.00MB.
        if (bytes < 1024) {
            return df.format(bytes) + "B";
        } else if (bytes < 1024 * 1024) {
            return df.format(bytes / 1024) + "KB";
        } else if (bytes < 1024 * 1024 * 1024) {
            return df.format(bytes / 1024 / 1024) + "MB";
        }
        return df.format(bytes / 1024 / 1024 / 1024) + "GB";
    }

    /**
     * 上传文件: copies the uri into the cache directory and uploads the copy.
     */
    public void getUriToFile(Context context, Uri uri, final OnGetUriToFileListener listener) {
        // getName drops any directory part of the display name, so the copy lands directly in the
        // cache directory; an earlier copy with the same name is overwritten.
        File file = new File(context.getCacheDir(), new File(getFileNameFromUri(context, uri)).getName());
        // out is only opened when in exists; try-with-resources skips a null resource and
        // otherwise closes both.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = in == null ? null : new FileOutputStream(file)) {
            if (in == null) {
                // Without a stream, or when the copy fails below, nothing is uploaded and the
                // listener is never called.
                return;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        RequestBody requestFile = new ProgressRequestBody(RequestBody.create(MediaType.parse("multipart/form-data"), file), listener);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The listener hears only of success; other outcomes are left to NormalSubscriber.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImage(body)).subscribe(new NormalSubscriber<UpLoadImageBeen>(context) {
            @Override
            public void onSuccess(UpLoadImageBeen upLoadImageBeen) {
                super.onSuccess(upLoadImageBeen);
                if (listener != null) {
                    listener.onUriToFileResult(upLoadImageBeen);
                }
            }
        });
    }

    /**
     * Passes the body on and reports how much of it has been written, in percent.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final OnGetUriToFileListener mListener;

        ProgressRequestBody(RequestBody delegate, OnGetUriToFileListener listener) {
            this.mDelegate = delegate;
            this.mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once; an unknown length of -1, or 0, stops progress reports through the total >
            // 0 check.
            final long total = contentLength();
            // Bytes are counted where the buffered sink hands them to the real sink, and each
            // writeTo gets a new counter, so a repeated write starts again at 0.
            BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (mListener != null && total > 0) {
                        // Multiplying before dividing keeps whole percents; e.g. 50000 of 200000
                        // bytes gives 25.
                        mListener.onUpProgress((int) (written * 100 / total));
                    }
                }
            });
            mDelegate.writeTo(progressSink);
            // Flushing pushes the last buffered bytes to sink; without it the tail of the file
            // would stay in this buffer and the final progress would not be reported.
            progressSink.flush();
        }
    }
}
