package com.jalsalio.bestla.http_manager;

import android.text.TextUtils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.utils.SpUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Builds the one RequestRxService of the app (Retrofit, RxJava 1, fastjson like the rest of the
 * app) and unwraps the answers of the server.
 * The base URL follows the language (SP "languageType": 0 Chinese, 1 English); resetService()
 * drops the service so that the next call builds it for the language now stored.
 * The Java system property "bestla.backend" (e.g. http://127.0.0.1:8080/), when set, points every
 * request, relative and absolute alike, and the web pages at that address.
 */
public class RequestManager {
    public static final int SUCCESS_CODE = 200;
    public static final String BACKEND_PROPERTY = "bestla.backend";

    private static RequestManager instanceRx;
    private RequestRxService serviceRx;

    private RequestManager() {
        String baseUrl = getBackend();
        if (baseUrl == null) {
            baseUrl = SpUtil.getInt(MyApplication.getContext(), "languageType", 0) == 1
                    ? RequestRxService.bestlaApi_en : RequestRxService.bestlaApi;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        serviceRx = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RequestRxService.class);
    }

    public static synchronized RequestManager getInstanceRx() {
        if (instanceRx == null) {
            instanceRx = new RequestManager();
        }
        return instanceRx;
    }

    public RequestRxService getServiceRx() {
        return serviceRx;
    }

    public static synchronized void resetService() {
        instanceRx = null;
    }

    public static String get_BASE_bestlaApiWeb() {
        String backend = getBackend();
        return backend != null ? backend : RequestRxService.bestlaApiWeb;
    }

    /**
     * Hands on the data of a success answer and fails with ApiException(code, msg) otherwise;
     * the request runs on the io threads and is answered on the main thread.
     */
    public static <T> Observable<T> setSchedulers(Observable<BaseRxResponse<T>> observable) {
        return observable.map(new Func1<BaseRxResponse<T>, T>() {
            @Override
            public T call(BaseRxResponse<T> response) {
                if (response.getCode() != SUCCESS_CODE) {
                    throw new ApiException(response.getCode(), response.getMsg());
                }
                return response.getData();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The address of the setting, ending in "/", or null when it is not set.
     */
    private static String getBackend() {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (TextUtils.isEmpty(backend)) {
            return null;
        }
        return backend.endsWith("/") ? backend : backend + "/";
    }

    /**
     * Adds the client identity (client_type, client_version, request_time) and the session id of
     * the logged-in user to every request, and sends it to the backend of the setting if any.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder()
                    .header("client_type", "Android")
                    .header("client_version", MyApplication.getVersionName())
                    .header("request_time", SystemHeadUtils.getCurrentTime());
            String session_id = UserDb.getSession_id();
            if (!TextUtils.isEmpty(session_id)) {
                builder.header("session_id", session_id);
            }
            String backend = getBackend();
            if (backend != null) {
                HttpUrl target = HttpUrl.get(backend);
                builder.url(request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build());
            }
            return chain.proceed(builder.build());
        }
    }
}
