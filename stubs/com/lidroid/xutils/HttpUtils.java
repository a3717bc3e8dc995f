/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 * Downloads a URL to a file with HttpURLConnection on a background thread and reports start,
 * progress and result to the RequestCallBack on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mPoolSize = 3;
    private ExecutorService mExecutor;

    public HttpUtils() {
    }

    /** Number of requests of this HttpUtils that may run at once; set it before the first request. */
    public HttpUtils configRequestThreadPoolSize(int size) {
        if (size > 0 && mExecutor == null) {
            mPoolSize = size;
        }
        return this;
    }

    private synchronized ExecutorService executor() {
        if (mExecutor == null) {
            mExecutor = Executors.newFixedThreadPool(mPoolSize, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "HttpUtils download");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return mExecutor;
    }

    /**
     * Downloads url to the file target. With autoResume an existing file is continued with a
     * Range request when the server allows it; with autoRename the finished file takes the name
     * the server gives (Content-Disposition) or the last part of the URL path.
     */
    public void download(final String url, final String target, final boolean autoResume,
                         final boolean autoRename, final RequestCallBack<File> callBack) {
        // The method returns nothing in this stub, whereas xUtils 2 returns an HttpHandler<File>
        // that can cancel the download; once started, a download here cannot be stopped by the
        // caller.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download(url, new File(target), autoResume, autoRename, callBack);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The status is always 200 in this stub, even after a 206 answer to a
                            // resumed download or a 416 answer for a file that is already
                            // complete; xUtils builds the ResponseInfo from the status of the
                            // actual response.
                            callBack.onSuccess(new ResponseInfo<File>(file, 200));
                        }
                    });
                } catch (final HttpException e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    private File download(String url, File file, boolean autoResume, boolean autoRename,
                          final RequestCallBack<File> callBack) throws HttpException {
        HttpURLConnection connection = null;
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new HttpException(0, "cannot create " + dir);
            }
            long start = autoResume && file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && start > 0) {
                return file; // the range starts at the end: the file is already complete
            }
            if (code >= 300) {
                throw new HttpException(code, connection.getResponseMessage());
            }
            boolean append = start > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            long current = append ? start : 0;
            long length = connection.getContentLengthLong();
            final long total = length < 0 ? -1 : length + current;
            long reported = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (current - reported >= 64 * 1024) {
                        reported = current;
                        postLoading(callBack, total, current);
                    }
                }
            }
            postLoading(callBack, total, current);
            if (autoRename) {
                String name = fileName(connection.getHeaderField("Content-Disposition"), connection.getURL().getPath());
                File renamed = new File(dir, name);
                if (!name.isEmpty() && !renamed.equals(file) && file.renameTo(renamed)) {
                    return renamed;
                }
            }
            return file;
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postLoading(final RequestCallBack<File> callBack, final long total, final long current) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private static String fileName(String disposition, String path) {
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index >= 0) {
                String name = disposition.substring(index + 9).split(";")[0].replace("\"", "").trim();
                return new File(name).getName();
            }
        }
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
