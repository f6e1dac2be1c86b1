package com.minevel.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * Cookies of the player's HTTP requests, kept across app starts in private preferences.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS = "com.minevel.cookies";

    private final CookieStore memory = new CookieManager().getCookieStore();
    private final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String key : preferences.getAll().keySet()) {
            String[] parts = key.split("\\|", 2);
            String header = preferences.getString(key, null);
            if (parts.length == 2 && header != null) {
                try {
                    for (HttpCookie cookie : HttpCookie.parse(header)) {
                        memory.add(URI.create(parts[0]), cookie);
                    }
                } catch (IllegalArgumentException e) {
                    preferences.edit().remove(key).apply();
                }
            }
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        String key = (uri == null ? "" : uri.getScheme() + "://" + uri.getHost()) + "|" + cookie.getName();
        preferences.edit().putString(key, "Set-Cookie2:" + cookie.toString()).apply();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String key = (uri == null ? "" : uri.getScheme() + "://" + uri.getHost()) + "|" + cookie.getName();
        preferences.edit().remove(key).apply();
        return memory.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        preferences.edit().clear().apply();
        return memory.removeAll();
    }
}
