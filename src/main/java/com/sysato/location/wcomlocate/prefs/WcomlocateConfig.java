/*
 * Gathers location settings from a private preferences file, a remote geo config taken once at
 * construction, the advertisement id and the privacy settings. Callers read intervals, accuracy,
 * precision and which information fields may be sent, and they set debug and update-location flags
 * in preferences. createHash folds the active state, accuracy, every interval, the OS level,
 * precision and the sorted excluded fields into one string, so a change to any of them gives a
 * different config hash.
 */
package com.sysato.location.wcomlocate.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.data.service.remoteconfig.geoconfig.RemoteGeoConfig;
import com.sysato.data.util.PrecisionManager;
import com.sysato.location.wcomlocate.core.LocationAccuracy;
import com.sysato.location.wcomlocate.geo.GeoConfigInformationField;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.PrivacySettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WcomlocateConfig {
    private static final String DEBUG_INFO_PREFIX = "DEBUG_INFO_PREFIX";

    private final SharedPreferences preferences;
    /**
     * May be null. isActive and isInformationFieldExcluded check for that case.
     */
    private final RemoteGeoConfig remoteGeoConfig;
    public final PrecisionManager precisionManager;
    private final AdvertisementId advertisementId;
    private final PrivacySettings privacySettings;
    private static final String UPDATE_LOCATION_ID = "UPDATE_LOCATION_ID";

    public WcomlocateConfig(
            Context context,
            GeoConfigService geoConfigService,
            PrecisionManager precisionManager,
            AdvertisementId advertisementId,
            PrivacySettings privacySettings
    ) {
        this.preferences = context.getSharedPreferences("IxtaZaConfig", Context.MODE_PRIVATE);
        this.remoteGeoConfig = geoConfigService.getConfig();
        this.precisionManager = precisionManager;
        this.advertisementId = advertisementId;
        this.privacySettings = privacySettings;
    }

    public long get(WcomlocateInterval wcomlocateInterval) {
        return wcomlocateInterval.getFromPreferences(preferences);
    }

    /**
     * True when at least one id is non-empty, so a missing advertisement id is enough as long as
     * an install id exists.
     */
    public boolean hasValidConfig() {
        return !getInstallId().isEmpty() || !getAdvertisementId().isEmpty();
    }

    /**
     * Uses an exact, case-sensitive match against six sentinel values. The argument must not be
     * null, since equals is called on it.
     */
    public boolean containsInvalidAdvertisementId(String advertisementId) {
        return advertisementId.equals("ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE") ||
                advertisementId.equals("INVALID") ||
                advertisementId.equals("EMPTY_VALUE") ||
                advertisementId.equals("NOT_FETCHED_YET") ||
                advertisementId.equals("ERROR") ||
                advertisementId.equals("OPT_OUT");
    }

    public void set(UserInfoAt at, UserInfoVia via) {
        set(at, via, true);
    }

    public void clear(UserInfoAt at, UserInfoVia via) {
        set(at, via, false);
    }

    /**
     * The key joins prefix, stage and channel with no separator: Location with Notify gives
     * "DEBUG_INFO_PREFIXLocationNotify". apply() writes in the background.
     */
    private void set(UserInfoAt at, UserInfoVia via, boolean isSet) {
        preferences.edit().putBoolean(DEBUG_INFO_PREFIX + at.name() + via.name(), isSet).apply();
    }

    // region Update Location Id
    public boolean isUpdateLocationSet() {
        // Counts as set only when the stored long equals this exact marker. The default 0 for an
        // absent key reads as not set.
        return preferences.getLong(UPDATE_LOCATION_ID, 0) == 1515275905L;
    }

    public void setUpdateLocation() {
        preferences.edit().putLong(UPDATE_LOCATION_ID, 1515275905L).apply();
    }
    // endregion Update Location Id

    @NonNull
    public LocationAccuracy getAccuracy() {
        // Always returns the library default; no stored or remote value is read.
        return LocationAccuracy.getDefault();
    }

    /**
     * Decimal places of the coordinates sent with an upload, from the remote geo config.
     */
    public int getDecimalPrecision() {
        return remoteGeoConfig.getDecimalPrecision();
    }

    /**
     * Decimal places for telling a new location from the last stored one; -1 turns that
     * comparison off, which is always the case.
     */
    public int getDecimalComparisonPrecision() {
        return -1;
    }

    public String getConfigHash() {
        return createHash();
    }

    public String getInstallId() {
        return privacySettings.getUserInstallId();
    }

    public boolean isActive() {
        if (remoteGeoConfig != null) {
            return remoteGeoConfig.isActive();
        }
        return false;
    }

    public String getAdvertisementId() {
        return advertisementId.getValue();
    }

    /**
     * Get the exclude fields defined in the remote geo config
     * Notice that if there is no remote geo config, this function defaults to exclude all fields
     *
     * @param field as @GeoConfigInformationField
     * @return true if exclude field
     */
    private boolean isInformationFieldExcluded(@GeoConfigInformationField int field) {
        if (remoteGeoConfig == null) {
            return true;
        }
        return remoteGeoConfig.getExcludeFields().contains(field);
    }

    /**
     * Exclusion defaults to true without a remote config, so in that case every field counts as
     * not included.
     */
    public boolean isInformationFieldIncluded(@GeoConfigInformationField int field) {
        return !isInformationFieldExcluded(field);
    }

    @NonNull
    @Override
    public String toString() {
        return "IxtaZaConfig.hash = " + getConfigHash();
    }

    private String createHash() {
        StringBuilder stringBuilder = new StringBuilder();
        if (remoteGeoConfig.isActive()) {
            stringBuilder.append("on|");
        } else {
            stringBuilder.append("off|");
        }
        // Appends the accuracy's string form. The loop then adds "|Name:value/1000" for every
        // interval in enum order.
        stringBuilder.append(getAccuracy());
        for (WcomlocateInterval wcomlocateInterval : WcomlocateInterval.values()) {
            stringBuilder.append("|");
            stringBuilder.append(wcomlocateInterval.name());
            stringBuilder.append(":");
            // This is integer division, so any remainder below 1000 is dropped. For example,
            // Dispatch with nothing stored reads 43200000 and appends "Dispatch:43200".
            stringBuilder.append(get(wcomlocateInterval) / 1000);
        }
        // Follows the last interval with no separator, giving "...Latch:1800OS_" and then the SDK
        // level.
        stringBuilder.append("OS_");
        stringBuilder.append(Build.VERSION.SDK_INT);

        stringBuilder.append("_DP_");
        stringBuilder.append(remoteGeoConfig.getDecimalPrecision());

        // The set drops duplicate codes and the sort fixes their order, so the same exclusions
        // always give the same suffix. For example, {7, 3, 7} becomes "_EXCL_3_7", and an empty
        // list leaves just "_EXCL".
        final Set<Integer> excludeFieldSet = new HashSet<>(remoteGeoConfig.getExcludeFields());
        List<Integer> excludeFieldList = new ArrayList<>(excludeFieldSet);
        Collections.sort(excludeFieldList);

        stringBuilder.append("_EXCL");
        for (int integer : excludeFieldList) {
            stringBuilder.append("_");
            stringBuilder.append(integer);
        }

        return stringBuilder.toString();

    }

}
