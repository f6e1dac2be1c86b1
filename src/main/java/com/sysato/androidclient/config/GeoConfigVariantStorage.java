/*
 * Keeps one geo configuration variant in a private preferences file chosen by its GeoType, while
 * the time of the last configuration check lives in the shared preferences passed in. store
 * compares the incoming raw JSON with the stored copy. It always records the check time, and
 * rewrites every setting only when the JSON differs. getStorageState grades that check time as
 * empty, valid, outdated or expired, and the getters read settings back with fixed defaults when a
 * key is absent. Disable reasons are kept as separate boolean flags, and getHash folds the current
 * settings into one summary string.
 */
package com.sysato.androidclient.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.sysato.androidclient.geo.GeoConfigVariant;
import com.sysato.androidclient.geo.GeoType;
import com.sysato.androidclient.webservices.model.config.GeoConfigVariantRemote;
import com.sysato.wcomlocate.core.LocationAccuracy;
import com.sysato.wcomlocate.prefs.ExecutionMode;
import com.sysato.wcomlocate.prefs.WcomlocateInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class GeoConfigVariantStorage implements GeoConfigVariant {

    public static final String KEY_FROM = "KEY_CONFIG_FROM";
    public static final String KEY_TO = "KEY_CONFIG_TO";
    public static final String KEY_GEO_TRACKING_ACTIVE = "KEY_GEO_TRACKING_ACTIVE";
    public static final String KEY_RAW_GSON = "KEY_CONFIG_RAW_GSON";
    /**
     * shared pref key containing timestamp of last geo config check in milliseconds
     */
    private static final String SHARED_KEY_CONFIG_TIMESTAMP =
            "GeoConfigVariant_KEY_CONFIG_TIMESTAMP";
    /**
     * Time of the last store that found changed JSON, unlike SHARED_KEY_CONFIG_TIMESTAMP, which
     * advances on every check.
     */
    private static final String KEY_LAST_CHANGE =
            "KEY_CONFIG_TIMESTAMP_LAST_CHANGE";
    private static final String KEY_EXECUTION_MODE =
            "KEY_EXECUTION_MODE";
    private static final String KEY_ACCURACY =
            "KEY_ACCURACY";
    /**
     * Each DisableReason gets its own flag under this prefix plus the reason's key; for example,
     * AdFree with key "a" is stored as KEY_DISABLE_REASON_PREFIX_a.
     */
    private static final String KEY_DISABLE_REASON_PREFIX =
            "KEY_DISABLE_REASON_PREFIX_";
    private static final String KEY_EXTENDED_DIAGNOSTICS =
            "KEY_EXTENDED_DIAGNOSTICS";
    private static final String KEY_EXCLUDE_INFO_FIELD_SET =
            "KEY_EXCLUDE_INFO_FIELD_SET";
    private static final String KEY_OPEN_LOCATE_DECIMAL_PRECISION = "KEY_OPEN_LOCATE_DECIMAL_PRECISION";
    private static final String KEY_OPEN_LOCATE_DECIMAL_COMPARISON_PRECISION = "KEY_OPEN_LOCATE_DECIMAL_COMPARISON_PRECISION";

    /**
     * 86,400,000 ms (one day), and expired is 259,200,000 ms (three days).
     */
    private static final long OUTDATED_THRESHOLD = DateUtils.DAY_IN_MILLIS;
    private static final long EXPIRED_THRESHOLD = OUTDATED_THRESHOLD * 3;

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences geoPreferences;
    private final GeoType geoType;

    /**
     * The geo file is opened once here, with MODE_PRIVATE, under the name from geoType, so
     * different types keep separate settings. The check timestamp key in sharedPreferences is the
     * same for every type, so instances given the same sharedPreferences share one check time.
     */
    public GeoConfigVariantStorage(SharedPreferences sharedPreferences,
                            Context context,
                            GeoType geoType) {
        this.sharedPreferences = sharedPreferences;
        geoPreferences = context.getSharedPreferences(geoType.getConfigFileName(),
                Context.MODE_PRIVATE);
        this.geoType = geoType;
    }

    public GeoType getGeoType() {
        return geoType;
    }

    /**
     * Age is now minus the stored check time, and the comparisons are strict. No stored time (0)
     * gives EMPTY. An age of exactly one day is still VALID, two days (172,800,000 ms) is
     * OUTDATED, and anything above three days is EXPIRED.
     */
    public State getStorageState() {
        final long lastTimestamp = sharedPreferences.getLong(SHARED_KEY_CONFIG_TIMESTAMP, 0);
        if (lastTimestamp == 0) {
            Timber.v("getStorageState() | return %s", State.EMPTY);
            return State.EMPTY;
        } else if (System.currentTimeMillis() - lastTimestamp > EXPIRED_THRESHOLD) {
            Timber.v("getStorageState() | return %s", State.EXPIRED);
            return State.EXPIRED;
        } else if (System.currentTimeMillis() - lastTimestamp > OUTDATED_THRESHOLD) {
            Timber.v("getStorageState() | return %s", State.OUTDATED);
            return State.OUTDATED;
        }
        Timber.v("getStorageState() | return %s", State.VALID);
        return State.VALID;
    }

    @Override
    public long get(WcomlocateInterval field) {
        return field.getFromPreferences(geoPreferences);
    }

    @Override
    public boolean getIsActive() {
        return geoPreferences.getBoolean(KEY_GEO_TRACKING_ACTIVE, false);
    }

    @Override
    @NonNull
    public ExecutionMode getExecutionMode() {
        // fromString turns the stored string back into an ExecutionMode, with the string of
        // ExecutionMode.None as the fallback when nothing has been stored.
        return ExecutionMode.fromString(
                geoPreferences.getString(KEY_EXECUTION_MODE, ExecutionMode.None.toString())
        );
    }

    @Override
    public LocationAccuracy getAccuracy() {
        return LocationAccuracy.fromString(
                geoPreferences.getString(KEY_ACCURACY, LocationAccuracy.NOT_SET.toString()));
    }

    @Override
    public int getDecimalPrecision() {
        // Returns -1 when no precision is stored, as before the first changed store or after
        // clearAndRememberChecking.
        return geoPreferences.getInt(KEY_OPEN_LOCATE_DECIMAL_PRECISION, -1);
    }

    @Override
    public int getDecimalComparisonPrecision() {
        return geoPreferences.getInt(KEY_OPEN_LOCATE_DECIMAL_COMPARISON_PRECISION, -1);
    }

    /**
     * Logs the hash next to the stored raw JSON at info level.
     */
    public void log() {
        Timber.i("%s | %s", getHash(), getKeyConfigRawGson());
    }

    /**
     * Package-private entry point for a freshly fetched variant. The check time is written first
     * in both branches, so even an unchanged poll makes getStorageState report VALID again. The
     * timestamp and the settings go through two editors on two files, so they are not written as
     * one unit.
     */
    void store(@NonNull final GeoConfigVariantRemote geoConfigVariantRemote) {
        Timber.d("store() | geoConfigVariantRemote = %s", geoConfigVariantRemote.toString());
        final String previousRawJSON = getKeyConfigRawGson();
        // When the JSON matches, nothing in the geo file is touched, so a tracking flag turned off
        // by disableIsActive stays off until the server JSON changes.
        if (previousRawJSON.equals(geoConfigVariantRemote.getRawGson())) {
            // JSON is the same, poll success but don't update the config itself
            Timber.v("store() | no changes detected, just update timestamp. JSON: %s",
                    previousRawJSON);
            rememberCheck();
        } else {
            // changes detected, store new config
            Timber.v("store() | changes detected, update all. JSON: %s",
                    geoConfigVariantRemote.getRawGson());

            rememberCheck();

            final SharedPreferences.Editor editor = geoPreferences.edit();

            // Each interval is written through the enum's own putInPreferences, so a new
            // WcomlocateInterval constant is picked up here, in clearAndRememberChecking and in
            // getHash without further edits.
            for (WcomlocateInterval field : WcomlocateInterval.values()) {
                field.putInPreferences(editor, geoConfigVariantRemote.get(field));
            }

            // This overwrites the active flag with the server's value, undoing an earlier
            // disableIsActive; the disable-reason flags are left as they were.
            editor

                    // execution mode
                    .putString(KEY_EXECUTION_MODE,
                            geoConfigVariantRemote.getExecutionMode().key)

                    // raw GSON
                    .putString(KEY_RAW_GSON,
                            geoConfigVariantRemote.getRawGson())

                    // from
                    .putLong(KEY_FROM,
                            geoConfigVariantRemote.getFrom())

                    // to
                    .putLong(KEY_TO,
                            geoConfigVariantRemote.getTo())

                    // update timestamp of this change
                    .putLong(KEY_LAST_CHANGE, System.currentTimeMillis())

                    // geo accuracy
                    .putString(KEY_ACCURACY,
                            geoConfigVariantRemote.getAccuracy().toString())

                    // is tracking active
                    .putBoolean(KEY_GEO_TRACKING_ACTIVE,
                            geoConfigVariantRemote.isActive())

                    // is extended diagnostics active
                    .putBoolean(KEY_EXTENDED_DIAGNOSTICS,
                            geoConfigVariantRemote.isDiagnosticsEnabled())

                    // info field set to exclude
                    .putStringSet(KEY_EXCLUDE_INFO_FIELD_SET,
                            geoConfigVariantRemote.getExcludeInfoFieldSet())

                    // decimal precision
                    .putInt(KEY_OPEN_LOCATE_DECIMAL_PRECISION,
                            geoConfigVariantRemote.getDecimalPrecision())

                    // decimal comparison precision
                    .putInt(KEY_OPEN_LOCATE_DECIMAL_COMPARISON_PRECISION,
                            geoConfigVariantRemote.getDecimalComparisonPrecision())

                    // finally, apply all changes
                    .apply();
        }
    }

    /**
     * Writes the current time to the shared preferences, which is what getStorageState measures
     * against.
     */
    private void rememberCheck() {
        final SharedPreferences.Editor editor =
                sharedPreferences.edit();
        editor.putLong(SHARED_KEY_CONFIG_TIMESTAMP, System.currentTimeMillis())
                .apply();
    }

    private String getKeyConfigRawGson() {
        return geoPreferences.getString(KEY_RAW_GSON, "");
    }

    @Override
    public long getLastChange() {
        return geoPreferences.getLong(KEY_LAST_CHANGE, 0);
    }

    /**
     * removes the timestamp of the last configuration change
     */
    @Override
    public void clearLastChange() {
        Timber.v("clearLastChange()");
        geoPreferences.edit().remove(KEY_LAST_CHANGE).apply();
    }

    /**
     * Removes the stored settings but keeps the execution mode, from, to and every disable-reason
     * flag. It then records a check, so the state reads VALID rather than EMPTY. With the raw JSON
     * gone, the next store compares against the default from getKeyConfigRawGson and, for any
     * different JSON, writes every field again.
     */
    public void clearAndRememberChecking() {
        final SharedPreferences.Editor editor =
                geoPreferences.edit();

        for (WcomlocateInterval field : WcomlocateInterval.values()) {
            field.clear(editor);
        }

        editor
                .remove(KEY_RAW_GSON)

                // clear last change timestamp
                .remove(KEY_LAST_CHANGE)

                // clear accuracy
                .remove(KEY_ACCURACY)

                // clear geo active flag
                .remove(KEY_GEO_TRACKING_ACTIVE)

                .remove(KEY_EXTENDED_DIAGNOSTICS)

                .remove(KEY_EXCLUDE_INFO_FIELD_SET)

                // decimal precision
                .remove(KEY_OPEN_LOCATE_DECIMAL_PRECISION)

                .remove(KEY_OPEN_LOCATE_DECIMAL_COMPARISON_PRECISION)

                .apply();

        rememberCheck();
    }

    /**
     * Only turns off the active flag and sets the reason's flag; other settings stay. In this
     * class only store can set the active flag again.
     */
    public void disableIsActive(DisableReason disableReason) {
        Timber.v("disableIsActive() | reason: %s", disableReason);
        geoPreferences.edit()
                .putBoolean(KEY_GEO_TRACKING_ACTIVE, false)
                .apply();
        setDisableReason(disableReason);
    }

    /**
     * Writes false instead of removing the key; isSet defaults to false, so both read the same.
     */
    public void clearDisableReason(DisableReason disableReason) {
        geoPreferences.edit()
                .putBoolean(KEY_DISABLE_REASON_PREFIX + disableReason.key, false)
                .apply();
    }

    private void setDisableReason(DisableReason disableReason) {
        geoPreferences.edit()
                .putBoolean(KEY_DISABLE_REASON_PREFIX + disableReason.key, true)
                .apply();
    }

    public boolean isSet(DisableReason disableReason) {
        return geoPreferences.getBoolean(KEY_DISABLE_REASON_PREFIX + disableReason.key, false);
    }

    @NonNull
    @Override
    public String getHash() {
        final StringBuilder out = new StringBuilder();
        if (getIsActive()) {
            out.append("on|");
        } else {
            out.append("off|");
        }
        out.append(getAccuracy());
        for (WcomlocateInterval field : WcomlocateInterval.values()) {
            out
                    .append("|")
                    .append(field.name())
                    .append(":")
                    .append(get(field) / 1000);
        }
        out
                .append("|")
                .append(getExecutionMode().key)
                .append("_")
                .append("OS_")
                .append(Build.VERSION.SDK_INT)
                .append("_DP_")
                .append(getDecimalPrecision())
                .append("_DCP_")
                .append(getDecimalComparisonPrecision());

        // get and sort exclude info fields
        final Set<String> excludeFieldSet = geoPreferences.getStringSet(
                KEY_EXCLUDE_INFO_FIELD_SET,
                new HashSet<>());

        final List<String> excludeFieldList = new ArrayList<>(excludeFieldSet);

        Collections.sort(excludeFieldList, String::compareTo);

        out.append("_EXCL");

        for (String entry : excludeFieldList) {
            out
                    .append("_")
                    .append(entry);
        }

        return out.toString();
    }

    /**
     * check if the given information field is in the stored exclude set
     *
     * @param informationField the information field to check
     * @return true if the field is excluded
     */
    @Override
    public boolean isInformationFieldExcluded(final int informationField) {
        // The int is matched by its decimal string, so 7 matches only an entry "7" in the stored
        // set.
        final Set<String> excludeFieldSet = geoPreferences.getStringSet(
                KEY_EXCLUDE_INFO_FIELD_SET,
                new HashSet<>());

        if (excludeFieldSet.contains(String.valueOf(informationField))) {
            Timber.d("isInformationFieldExcluded() == true for " + informationField);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isDiagnosticEnabled() {
        return geoPreferences.getBoolean(
                KEY_EXTENDED_DIAGNOSTICS,
                false);
    }

    /**
     * Removing the check time makes getStorageState return EMPTY until the next store or
     * clearAndRememberChecking.
     */
    public void clearGeoConfigTimeStamp() {
        sharedPreferences.edit().remove(SHARED_KEY_CONFIG_TIMESTAMP).apply();
    }

    /**
     * Results of getStorageState, graded from the age of the last check time.
     */
    enum State {
        VALID,
        OUTDATED,
        EXPIRED,
        EMPTY,
    }

}
