package com.sysato.androidclient.webservices.model.config;

import com.google.gson.Gson;
import com.sysato.wcomlocate.core.LocationAccuracy;
import com.sysato.wcomlocate.prefs.ExecutionMode;
import com.sysato.wcomlocate.prefs.WcomlocateInterval;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One geo config variant as the backend sends it (written from GeoConfigVariantStorage, which
 * stores it). No file shows the backend's keys, so Gson reads the field names. Execution mode and
 * accuracy come as their keys; an interval the variant leaves out is the interval's default.
 */
public class GeoConfigVariantRemote {

    private String executionMode;
    private String accuracy;
    private long from;
    private long to;
    private boolean active;
    private boolean diagnosticsEnabled;
    private Map<WcomlocateInterval, Long> intervals;
    private Set<String> excludeInfoFieldSet;
    private int decimalPrecision;
    private int decimalComparisonPrecision;

    /**
     * The variant as JSON; the storage compares it with the one it holds to see a change.
     */
    public String getRawGson() {
        return new Gson().toJson(this);
    }

    public long get(WcomlocateInterval field) {
        return field.getFromLong(intervals == null ? null : intervals.get(field));
    }

    public ExecutionMode getExecutionMode() {
        return ExecutionMode.fromString(executionMode);
    }

    public LocationAccuracy getAccuracy() {
        return LocationAccuracy.fromString(accuracy);
    }

    public long getFrom() {
        return from;
    }

    public long getTo() {
        return to;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDiagnosticsEnabled() {
        return diagnosticsEnabled;
    }

    public Set<String> getExcludeInfoFieldSet() {
        return excludeInfoFieldSet == null ? new HashSet<String>() : excludeInfoFieldSet;
    }

    public int getDecimalPrecision() {
        return decimalPrecision;
    }

    public int getDecimalComparisonPrecision() {
        return decimalComparisonPrecision;
    }
}
