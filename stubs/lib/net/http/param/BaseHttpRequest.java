// Replacement for the HTTP request library (not served): a GET of base url + path with the added
// parameters as query, its JSON reply read by Gson on RxJava's io scheduler.
package net.http.param;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BaseHttpRequest {
    private static String baseUrl = "";
    private final StringBuilder url;
    private char separator = '?';

    protected BaseHttpRequest(String path) {
        url = new StringBuilder(baseUrl).append(path);
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public BaseHttpRequest add(String key, Object value) {
        url.append(separator).append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        separator = '&';
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        String address = url.toString();
        return Observable.fromCallable(() -> new Gson().fromJson(get(address), type)).subscribeOn(Schedulers.io());
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
