/*
 * In-memory cookie store behind the HTTP client's cookie jar, shared by all requests; every method
 * locks the class, and cookies match by name alone, whatever their domain or path.
 */
package com.fenvonia.extra.util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

/**
 * 保存服务器下发的会话 Cookie（HttpMethod 的 CookieJar 读写这里）。
 */
public class CookieUtil {
    private static final List<Cookie> cookies = new ArrayList<>();

    public static synchronized void saveCookies(List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // Walks backwards so removals by index skip nothing; any older cookie with the same
            // name is dropped and the new one appended.
            for (int i = cookies.size() - 1; i >= 0; i--) {
                if (cookies.get(i).name().equals(cookie.name())) {
                    cookies.remove(i);
                }
            }
            cookies.add(cookie);
        }
    }

    public static synchronized List<Cookie> getCookies() {
        // A copy, so callers can use it while other threads save.
        return new ArrayList<>(cookies);
    }

    /**
     * @return "JSESSIONID=..."，供 WebView 的 CookieManager 使用；没有会话时为 null
     */
    public static synchronized String getJsessionId() {
        for (Cookie cookie : cookies) {
            if ("JSESSIONID".equals(cookie.name())) {
                return cookie.name() + "=" + cookie.value();
            }
        }
        return null;
    }

    public static synchronized void removeCookie() {
        cookies.clear();
    }
}
