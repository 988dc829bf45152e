/*
 * Holds one lazily created Retrofit client shared by every service interface. The first
 * getInstance call fixes the base URL and a cookie jar that stores and supplies cookies through
 * CookieUtil's static list, so every service sends the same session. create makes a service on
 * that client; the timeout variant builds a derived client that keeps the cookie jar but uses its
 * own read and write limits.
 */
package com.fenvonia.extra.http;

import android.content.Context;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.libraryextra.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 唯一的 Retrofit：Gson 解析，RxJava 1 与 suspend 两种接口，会话 Cookie（JSESSIONID）由 CookieUtil 保存。
 * 服务器地址取系统属性 server.url，没有时取资源 server_url。
 */
public class HttpMethod {
    /**
     * Created once under the class lock; later calls ignore their context.
     */
    private static HttpMethod instance;
    private final Retrofit retrofit;

    private HttpMethod(Context context) {
        // The system property wins when set, otherwise the string resource; Retrofit's builder
        // throws unless the address is a valid HTTP URL whose path ends in a slash.
        String baseUrl = System.getProperty("server.url", context.getString(R.string.server_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        CookieUtil.saveCookies(cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return CookieUtil.getCookies();
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpMethod getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds on to an activity.
            instance = new HttpMethod(context.getApplicationContext());
        }
        return instance;
    }

    public static HttpMethod getInstance() {
        return getInstance(LCApplication.getInstance());
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** 同一 Retrofit，读写超时改为 timeoutMillis（耗时的请求用）。 */
    public <T> T create(Context context, long timeoutMillis, Class<T> service) {
        // newBuilder copies the existing client's settings, including its cookie jar, before the
        // timeouts are replaced.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        return retrofit.newBuilder().client(client).build().create(service);
    }
}
