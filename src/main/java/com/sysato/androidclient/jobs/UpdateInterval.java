package com.sysato.androidclient.jobs;

public enum UpdateInterval {
    /**
     * Values are in milliseconds, e.g. M15 is 15 * 60 * 1000 = 900,000 ms.
     */
    M15(15 * 60 * 1000),
    M30(30 * 60 * 1000),
    M60(60 * 60 * 1000);

    private long intervalMs;

    UpdateInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public long getIntervalInMs() {
        return intervalMs;
    }
}
