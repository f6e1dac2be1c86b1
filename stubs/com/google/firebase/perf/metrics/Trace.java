// Stand-in for Firebase Performance's trace (not on Maven Central): it keeps its duration and
// metrics and writes them to the log when stopped.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startMillis = -1;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void putMetric(@NonNull String metricName, long value) {
        metrics.put(metricName, value);
    }

    public void stop() {
        if (startMillis < 0) return;
        long duration = SystemClock.elapsedRealtime() - startMillis;
        startMillis = -1;
        Log.d("Performance", name + ": " + duration + " ms " + metrics);
    }
}
