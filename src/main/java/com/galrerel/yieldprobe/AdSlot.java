package com.galrerel.yieldprobe;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One YieldProbe ad slot. refresh asks for a bid in the background and keeps at most stackSize
 * unexpired targetings; getTargeting hands out the oldest one and drops it.
 */
final class AdSlot {
    private final int id;
    private final int stackSize;
    private final long ttlMs;
    private final boolean unthrottled;
    private final List<Targeting> targetings = new ArrayList<>();

    AdSlot(Context appContext, int id, int stackSize, long ttlMs, boolean unthrottled) {
        this.id = id;
        this.stackSize = stackSize;
        this.ttlMs = ttlMs;
        this.unthrottled = unthrottled;
    }

    void refresh(Context appContext) {
        synchronized (targetings) {
            removeExpired();
            if (targetings.size() >= stackSize) {
                return;
            }
        }
        final String url = YieldProbe.buildAdUrl(id, unthrottled && YieldProbe.hasLocation());
        new Thread(new Runnable() {
            @Override
            public void run() {
                request(url);
            }
        }, "YieldProbe slot " + id).start();
    }

    /**
     * Null when no unexpired bid is left.
     */
    Targeting getTargeting() {
        synchronized (targetings) {
            removeExpired();
            return targetings.isEmpty() ? null : targetings.remove(0);
        }
    }

    private void removeExpired() {
        for (int i = targetings.size() - 1; i >= 0; i--) {
            if (targetings.get(i).isExpired()) {
                targetings.remove(i);
            }
        }
    }

    private void request(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                StringBuilder body = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        body.append(line);
                    }
                }
                add(new JSONArray(body.toString()));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            if (YieldProbe.debug) {
                Log.d("YieldProbe", "Request for slot " + id + " failed: " + e);
            }
        }
    }

    /**
     * Only the first ad of the answer counts, and only when it is for this slot.
     */
    private void add(JSONArray ads) {
        JSONObject ad = ads.optJSONObject(0);
        if (ad == null || ad.optInt("id") != id) {
            return;
        }
        ArrayMap<String, String> values = new ArrayMap<>();
        values.put("ylaid", Integer.toString(id));
        values.put("ylpid", ad.optString("pid"));
        values.put("ylpvid", ad.optString("pvid"));
        values.put("ylprio", Integer.toString(ad.optInt("prio")));
        synchronized (targetings) {
            if (targetings.size() < stackSize) {
                targetings.add(new Targeting(values, ttlMs));
            }
        }
    }
}
