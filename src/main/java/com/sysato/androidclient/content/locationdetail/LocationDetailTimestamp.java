/*
 * Wraps a timestamp in seconds that identifies a location detail, and carries it between
 * components as an Intent extra or a Bundle entry under one fixed key, with -1 standing for not
 * set. The constructor also records the creation wall-clock time and caches whether the value
 * falls in a reasonable range. That lets isSet and isOlderThanOneMinute answer without the caller
 * keeping any extra state.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.util.DayTimeUtils;

public class LocationDetailTimestamp {
    private static final String KEY = "KEY_LocationDetailTimestamp";

    private final int timestamp;
    /**
     * Holds the creation time in milliseconds, not a duration; isOlderThanOneMinute subtracts it
     * from the current time.
     */
    private final long age;
    private final boolean isReasonable;

    private LocationDetailTimestamp(final int timestamp) {
        this.timestamp = timestamp;
        this.age = System.currentTimeMillis();
        this.isReasonable = DayTimeUtils.isTimestampInReasonableRange(timestamp);
    }

    public long getTimeStampInMillis() {
        // Casting before multiplying keeps the product in long. For example, 1,700,000,000 seconds
        // times 1000 would overflow int, whose limit is 2,147,483,647.
        return (long) timestamp * 1000;
    }

    @NonNull
    public static LocationDetailTimestamp create(final int timestamp) {
        return new LocationDetailTimestamp(timestamp);
    }

    /**
     * Falls back to -1 (not set) if the intent or the extra is missing
     */
    @NonNull
    static LocationDetailTimestamp fromIntent(@Nullable final Intent intent) {
        if (intent == null) {
            return create(-1);
        } else {
            return create(intent.getIntExtra(KEY, -1));
        }
    }

    /**
     * Falls back to -1 (not set) if the bundle or the value is missing
     */
    @NonNull
    static LocationDetailTimestamp fromBundle(@Nullable final Bundle bundle) {
        if (bundle == null) {
            return create(-1);
        } else {
            return create(bundle.getInt(KEY, -1));
        }
    }

    public boolean matches(@Nullable final Integer otherTimestamp) {
        // The null check runs first, so a null argument returns false instead of failing on
        // unboxing.
        return otherTimestamp != null && timestamp == otherTimestamp;
    }

    public boolean matches(@Nullable final LocationDetailTimestamp otherTimestamp) {
        return otherTimestamp != null && timestamp == otherTimestamp.timestamp;
    }

    public void putInIntent(@NonNull final Intent intent) {
        // Writes under the same key that fromIntent reads, so a round trip through an Intent keeps
        // the value.
        intent.putExtra(KEY, timestamp);
    }

    void putInBundle(@NonNull final Bundle bundle) {
        bundle.putInt(KEY, timestamp);
    }

    public boolean isSet() {
        // Both -1 from a missing extra and 0 fail the first test, and a positive but implausible
        // value fails the cached range check.
        return timestamp > 0 && isReasonable;
    }

    public boolean isOlderThanOneMinute() {
        final long diff = System.currentTimeMillis() - age;
        // Exactly one minute still returns false.
        return diff > DateUtils.MINUTE_IN_MILLIS;
    }

    @Override
    public String toString() {
        if (isSet()) {
            // The seconds value is widened to long before being scaled to milliseconds, as in
            // getTimeStampInMillis.
            return getClass().getSimpleName() + " | " + DayTimeUtils.formatLogDate((long) timestamp * 1000);
        } else {
            return getClass().getSimpleName() + " | NOT_SET";
        }
    }
}
