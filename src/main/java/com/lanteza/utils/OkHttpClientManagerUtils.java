package com.lanteza.utils;

import android.webkit.CookieManager;

import com.lanteza.service.InterceptorManagerUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The OkHttp client of the app. It keeps its cookies in the web view's cookie store, so the
 * session that the native screens open is the one the portal's pages see, and the reverse.
 */
public class OkHttpClientManagerUtils {
    private final OkHttpClient mOkHttpClient;

    public OkHttpClientManagerUtils(InterceptorManagerUtils interceptorManagerUtils) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(new WebViewCookieJar());
        for (Interceptor interceptor : interceptorManagerUtils.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        mOkHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    private static final class WebViewCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (Cookie cookie : cookies) {
                cookieManager.setCookie(url.toString(), cookie.toString());
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            String header = CookieManager.getInstance().getCookie(url.toString());
            if (header != null) {
                for (String pair : header.split(";")) {
                    Cookie cookie = Cookie.parse(url, pair.trim());
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
            return cookies;
        }
    }
}
