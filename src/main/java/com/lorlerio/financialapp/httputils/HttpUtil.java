/*
 * Builds one shared HttpService on the first getInstance() from R.string.server_url. It sits on an
 * OkHttp client with fixed timeouts, an interceptor that points every request at that server, and
 * a cookie jar. The jar keeps the SESSION cookie in SharedPreferences and every other cookie in an
 * in-memory map shared by all requests. The constructor reads a string resource from
 * MyApplication, so getInstance() must not run before the application object exists; an address
 * that does not parse makes it throw.
 */
package com.lorlerio.financialapp.httputils;

import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.welcome.SharedPreferencesUtil;
import com.lorlerio.financialapp.base.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具类：Retrofit 建在 R.string.server_url 上，保存登录会话 cookie。
 */
public class HttpUtil {

    // The session cookie the server sets at login; its value is also kept under "cookie".
    private static final String SESSION = "SESSION";
    private static final String COOKIE_KEY = "cookie";

    /**
     * volatile so the double-checked lock in getInstance() never lets another thread see a partly
     * built instance.
     */
    private static volatile HttpUtil mInstance;

    private final HttpUrl serverUrl;
    private final HttpService httpService;
    // Cookies other than SESSION, by name.
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private HttpUtil() {
        MyApplication app = MyApplication.getInstance();
        // HttpUrl.parse returns null for anything that is not an http or https address, which the
        // check below turns into an exception.
        serverUrl = HttpUrl.parse(app.getString(R.string.server_url));
        if (serverUrl == null) {
            throw new IllegalStateException("server_url is not a valid http address");
        }
        // A failure here is printed and ignored so the HTTP client is still built.
        try {
            // WebViewCommonActivity syncs the session into web views through CookieSyncManager.
            CookieSyncManager.createInstance(app);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Interceptors added this way run before OkHttp fills in cookies, so the jar sees the
        // rewritten URL; connects wait 15 seconds, and reads and writes wait 30.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ServerInterceptor())
                .cookieJar(new SessionCookieJar())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        httpService = retrofit.create(HttpService.class);
    }

    public static HttpUtil getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtil.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtil();
                }
            }
        }
        return mInstance;
    }

    public HttpService getHttpService() {
        return httpService;
    }

    /**
     * Sends every request to the server of server_url: an absolute address on another host keeps
     * its path and query but takes the server's scheme, host and port.
     */
    private class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Example: an http request to another host on port 8080 with path /a and query b=1
            // keeps /a and b=1 but takes the server's scheme, host and port; a URL already
            // matching all three passes unchanged.
            if (!url.host().equals(serverUrl.host()) || url.port() != serverUrl.port()
                    || !url.scheme().equals(serverUrl.scheme())) {
                HttpUrl local = url.newBuilder()
                        .scheme(serverUrl.scheme())
                        .host(serverUrl.host())
                        .port(serverUrl.port())
                        .build();
                request = request.newBuilder().url(local).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Keeps the session in SharedPreferencesUtil "cookie" (the bare value, as the web views read
     * it), so it is sent again after a restart and dropped when the stored user is cleared.
     */
    private class SessionCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : list) {
                boolean expired = cookie.expiresAt() < now;
                if (SESSION.equals(cookie.name())) {
                    // An expired SESSION is stored as an empty string, which loadForRequest treats
                    // as no session, so a deleting cookie from the server clears the saved one.
                    String value = expired ? "" : cookie.value();
                    SharedPreferencesUtil.putString(MyApplication.getInstance(), COOKIE_KEY, value);
                } else {
                    // Locked because OkHttp may call the jar from several request threads, and
                    // LinkedHashMap is not thread-safe.
                    synchronized (cookies) {
                        if (expired) {
                            cookies.remove(cookie.name());
                        } else {
                            // Keyed by name only, so a new cookie replaces any earlier one of the
                            // same name whatever its domain or path.
                            cookies.put(cookie.name(), cookie);
                        }
                    }
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (cookies) {
                Iterator<Cookie> it = cookies.values().iterator();
                while (it.hasNext()) {
                    Cookie cookie = it.next();
                    if (cookie.expiresAt() < now) {
                        // Removing through the iterator deletes during the loop without a
                        // ConcurrentModificationException.
                        it.remove();
                    } else if (cookie.matches(url)) {
                        list.add(cookie);
                    }
                }
            }
            // Read on every request, so a session saved or cleared elsewhere applies to the next
            // call.
            String session = SharedPreferencesUtil.getString(MyApplication.getInstance(), COOKIE_KEY);
            if (!TextUtils.isEmpty(session)) {
                // Rebuilt as a host-only cookie for the request's own host, which
                // ServerInterceptor has already set to the server's host.
                list.add(new Cookie.Builder()
                        .name(SESSION)
                        .value(session)
                        .hostOnlyDomain(url.host())
                        .path("/")
                        .httpOnly()
                        .build());
            }
            return list;
        }
    }
}
