package com.pridalia.restclient;

import android.os.Handler;
import android.os.Looper;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pridalia.restclient.http.Body;
import com.pridalia.restclient.http.DELETE;
import com.pridalia.restclient.http.GET;
import com.pridalia.restclient.http.PATCH;
import com.pridalia.restclient.http.POST;
import com.pridalia.restclient.http.Path;
import com.pridalia.restclient.http.Query;
import com.pridalia.restclient.http.ResponseEvent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the calls made on a service interface's implementation (see RestClientAdapter) over HTTP,
 * and hands each call's response event to the RestClientCallback on the main thread.
 */
public class ServiceApiCallHandler implements InvocationHandler {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Configuration mConfiguration;
    private final OkHttpClient mOkHttpClient;
    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public ServiceApiCallHandler(Configuration configuration) {
        mConfiguration = configuration;
        OkHttpClient okHttpClient = configuration.mOkHttpClient != null ? configuration.mOkHttpClient : new OkHttpClient();
        if (configuration.mSslPinningConfiguration != null) {
            okHttpClient = okHttpClient.newBuilder()
                    .certificatePinner(configuration.mSslPinningConfiguration.getCertificatePinner())
                    .build();
        }
        mOkHttpClient = okHttpClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        String httpMethod;
        String path;
        if (method.isAnnotationPresent(GET.class)) {
            httpMethod = "GET";
            path = method.getAnnotation(GET.class).value();
        } else if (method.isAnnotationPresent(POST.class)) {
            httpMethod = "POST";
            path = method.getAnnotation(POST.class).value();
        } else if (method.isAnnotationPresent(PATCH.class)) {
            httpMethod = "PATCH";
            path = method.getAnnotation(PATCH.class).value();
        } else {
            httpMethod = "DELETE";
            path = method.getAnnotation(DELETE.class).value();
        }

        RequestBody body = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Path) {
                    String value = String.valueOf(args[i]);
                    path = path.replace("{" + ((Path) annotation).value() + "}", ((Path) annotation).encoded()
                            ? value : URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
                } else if (annotation instanceof Body) {
                    body = RequestBody.create(mGson.toJson(args[i]), JSON);
                }
            }
        }
        HttpUrl.Builder url = HttpUrl.get(mConfiguration.mEndpoint.getUrl() + path).newBuilder();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Query && args[i] != null) {
                    url.addQueryParameter(((Query) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        if (body == null && (httpMethod.equals("POST") || httpMethod.equals("PATCH"))) {
            body = RequestBody.create(new byte[0], null);
        }

        Request.Builder request = new Request.Builder().url(url.build()).method(httpMethod, body);
        if (mConfiguration.mRequestInterceptor != null) {
            mConfiguration.mRequestInterceptor.intercept(request);
        }
        Class<? extends RestClientResponseEvent> eventClass = method.getAnnotation(ResponseEvent.class).value();
        mOkHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(eventClass, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                deliver(eventClass, response, null);
            }
        });
        return null;
    }

    /**
     * Builds the event: a 2xx body is parsed into the event's type argument, another body is kept
     * as the error response body.
     */
    @SuppressWarnings("unchecked")
    private void deliver(Class<? extends RestClientResponseEvent> eventClass, Response response, Throwable exception) {
        RestClientResponseEvent<Object> event;
        try {
            event = eventClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Object result = null;
        String errorResponseBody = null;
        if (response != null) {
            Type resultType = TypeToken.of(eventClass)
                    .resolveType(RestClientResponseEvent.class.getTypeParameters()[0]).getType();
            try (ResponseBody responseBody = response.body()) {
                String text = responseBody.string();
                if (!response.isSuccessful()) {
                    errorResponseBody = text;
                }
                if (resultType == Response.class) {
                    result = response;
                } else if (response.isSuccessful() && !text.isEmpty()) {
                    result = mGson.fromJson(text, resultType);
                }
            } catch (IOException | JsonParseException e) {
                exception = e;
            }
        }
        event.setResponse(result, response, errorResponseBody, exception);
        mMainHandler.post(() -> mConfiguration.mRestClientCallback.handleResponse(event));
    }

    /**
     * Where calls go and who hears of them.
     */
    public static class Configuration {

        private Endpoint mEndpoint;
        private RequestInterceptor mRequestInterceptor;
        private RestClientCallback mRestClientCallback;
        private RestSSLPinningConfiguration mSslPinningConfiguration;
        private OkHttpClient mOkHttpClient;

        public Configuration endpoint(Endpoint endpoint) {
            mEndpoint = endpoint;
            return this;
        }

        public Configuration requestInterceptor(RequestInterceptor requestInterceptor) {
            mRequestInterceptor = requestInterceptor;
            return this;
        }

        public Configuration restClientCallback(RestClientCallback restClientCallback) {
            mRestClientCallback = restClientCallback;
            return this;
        }

        public Configuration sslPinningConfiguration(RestSSLPinningConfiguration sslPinningConfiguration) {
            mSslPinningConfiguration = sslPinningConfiguration;
            return this;
        }

        public Configuration okHttpClient(OkHttpClient okHttpClient) {
            mOkHttpClient = okHttpClient;
            return this;
        }
    }
}
