/*
 * Exposes the geolocation settings held in a singleton. It combines the remote geo config, a
 * private SharedPreferences file, the advertising id and the install id from the privacy settings.
 * The flag, interval and update-marker accessors read and write that preferences file. The remote
 * config getters delegate to the RemoteGeoConfig obtained once in the constructor. Some values are
 * fixed: accuracy is the LocationAccuracy default, and coordinate comparison is disabled.
 * createHash joins the relevant settings into one comparable string, and getProperties reports
 * them as user properties.
 */
package com.sysato.wcomlocate.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.sysato.androidclient.geo.GeoConfigInformationFieldSet;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.data.service.remoteconfig.geoconfig.RemoteGeoConfig;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.userproperty.LongAs;
import com.sysato.shared.userproperty.PropertyProvider;
import com.sysato.shared.userproperty.UserProperty;
import com.sysato.shared.userproperty.UserPropertyType;
import com.sysato.wcomlocate.core.LocationAccuracy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Geo settings come from the remote config read at construction. Debug flags and intervals come
 * from the "IxtaZaConfig" preferences file.
 */
@Singleton
public class WcomlocateConfig implements PropertyProvider {

    /**
     * Start of every debug flag key, for example the prefix followed by "Dispatch" and then
     * "Notify".
     */
    private static final String DEBUG_INFO_PREFIX = "DEBUG_INFO_PREFIX";

    /**
     * Sentinel that getDecimalComparisonPrecision always returns.
     */
    public static final int DEACTIVATE_COORDINATE_COMPARING = -1;

    private final SharedPreferences preferences;
    private final RemoteGeoConfig remoteGeoConfig;
    private final AdvertisementId advertisementId;
    private final PrivacySettings privacySettings;

    private static final String UPDATE_LOCATION_ID = "UPDATE_LOCATION_ID";

    @Inject
    public WcomlocateConfig(Context context, GeoConfigService geoConfigService, AdvertisementId advertisementId, PrivacySettings privacySettings) {
        this.privacySettings = privacySettings;
        preferences = context.getSharedPreferences("IxtaZaConfig", Context.MODE_PRIVATE);
        // The config object is fetched only here; every later getter uses this same reference.
        this.remoteGeoConfig = geoConfigService.getConfig();
        this.advertisementId = advertisementId;
    }

    /**
     * Builds a string such as
     * "on|<accuracy>|Dispatch:43200|GcmTask:300|...Latch:1800OS_<sdk>_DP_<precision>_EXCL_2_5".
     * Intervals are in seconds: 43,200,000 ms / 1000 gives 43200. "OS_" follows the last interval
     * with no separator.
     */
    private String createHash() {
        StringBuilder result = new StringBuilder();

        if (remoteGeoConfig.isActive()) {
            result.append("on|");
        } else {
            result.append("off|");
        }

        result.append(getAccuracy());
        for (WcomlocateInterval wcomlocateInterval : WcomlocateInterval.values()) {
            result.append("|");
            result.append(wcomlocateInterval.name()).append(":").append(get(wcomlocateInterval) / 1000);
        }

        result.append("OS_")
              .append(Build.VERSION.SDK_INT);

        result.append("_DP_").append(remoteGeoConfig.getDecimalPrecision());

        // The set drops duplicates and the sort fixes the order, so an exclude list of [5, 2, 5]
        // and one of [2, 5] both produce "_EXCL_2_5".
        final HashSet<Integer> sortedFields = new HashSet<>(remoteGeoConfig.getExcludeFields());
        final List<Integer> integerList = new ArrayList<>(sortedFields);
        Collections.sort(integerList);

        result.append("_EXCL");
        for (Integer excludedInformationField : integerList) {
            result.append("_").append(excludedInformationField);
        }

        return result.toString();
    }

    /**
     * Lists the excluded fields in ALL_FIELDS order, each followed by a space. Returns an empty
     * string when nothing is excluded.
     */
    private String getExcludedFields() {
        StringBuilder result = new StringBuilder();
        for (int field : GeoConfigInformationFieldSet.ALL_FIELDS) {
            if (isInformationFieldExcluded(field)) {
                result.append(field)
                      .append(" ");
            }
        }
        return result.toString();
    }

    private boolean isInformationFieldExcluded(int field) {
        return remoteGeoConfig.getExcludeFields().contains(field);
    }

    private void set(UserInfoAt info, UserInfoVia via, boolean isSet) {
        // apply() writes asynchronously, but isSet sees the new value at once through the same
        // preferences instance.
        preferences.edit().putBoolean(DEBUG_INFO_PREFIX + info.name() + via.name(), isSet).apply();
    }

    public void clear(UserInfoAt info, UserInfoVia via) {
        set(info, via, false);
    }

    /**
     * Exact, case-sensitive match against placeholder values. The argument must be non-null,
     * because equals is called on it.
     */
    public boolean containsInvalidAdvertisementId(String advertisementId) {
        return advertisementId.equals("ERROR_NO_VALUE_EVEN_THOUGH_VALID_STATE") || advertisementId.equals("INVALID") || advertisementId.equals("EMPTY_VALUE") || advertisementId.equals("NOT_FETCHED_YET") || advertisementId.equals("ERROR") || advertisementId.equals("OPT_OUT");
    }

    public long get(WcomlocateInterval interval) {
        // The value comes back in milliseconds, raised to the interval's minimum when the stored
        // value is below it.
        return interval.getFromPreferences(preferences);
    }

    @NonNull
    public LocationAccuracy getAccuracy() {
        return LocationAccuracy.getDefault();
    }

    public String getAdvertisementId() {
        return advertisementId.getValue();
    }

    public String getConfigHash() {
        return createHash();
    }

    public int getDecimalComparisonPrecision() {
        return DEACTIVATE_COORDINATE_COMPARING;
    }

    public int getDecimalPrecision() {
        return remoteGeoConfig.getDecimalPrecision();
    }

    public String getInstallId() {
        return privacySettings.getUserInstallId();
    }

    @Override
    public List<UserProperty> getProperties() {
        List<UserProperty> userProperties = new ArrayList<>();
        userProperties.add(new UserProperty(UserPropertyType.WcomLocate, "AdvertisementId", getAdvertisementId()));
        userProperties.add(new UserProperty(UserPropertyType.WcomLocate, "Accuracy", getAccuracy().name()));

        for (WcomlocateInterval wcomlocateInterval : WcomlocateInterval.values()) {
            // Interval values are in milliseconds and are tagged as durations.
            userProperties.add(new UserProperty(UserPropertyType.WcomLocate, wcomlocateInterval.name(), get(wcomlocateInterval), LongAs.Duration));
        }

        userProperties.add(new UserProperty(UserPropertyType.WcomLocate, "getDecimalPrecision()", getDecimalPrecision()));
        userProperties.add(new UserProperty(UserPropertyType.WcomLocate, "getDecimalComparisonPrecision()", getDecimalComparisonPrecision()));
        userProperties.add(new UserProperty(UserPropertyType.WcomLocate, "excludedFields", getExcludedFields()));

        return userProperties;
    }

    public boolean hasValidConfig() {
        // Valid when at least one of the two ids is non-empty.
        return !getInstallId().isEmpty() || !getAdvertisementId().isEmpty();
    }

    public boolean isActive() {
        // Reports inactive when no remote config is present.
        if (remoteGeoConfig != null) {
            return remoteGeoConfig.isActive();
        }

        return false;
    }

    /**
     * @return true if the information field is not in the remote exclude list, else false
     */
    public boolean isInformationFieldIncluded(int field) {
        return !isInformationFieldExcluded(field);
    }

    public boolean isSet(UserInfoAt info, UserInfoVia via) {
        // Flags that were never set read as false.
        return preferences.getBoolean(DEBUG_INFO_PREFIX + info.name() + via.name(), false);
    }

    public boolean isUpdateLocationSet() {
        // A missing marker reads as 0, so the check is false until setUpdateLocation has stored
        // the same fixed value.
        long savedId = preferences.getLong(UPDATE_LOCATION_ID, 0);
        long newId = 1515252402;

        return savedId == newId;
    }

    public void set(UserInfoAt info, UserInfoVia via) {
        set(info, via, true);
    }

    public void setUpdateLocation() {
        long id = 1515252402;
        preferences.edit().putLong(UPDATE_LOCATION_ID, id).apply();
    }

    @NonNull
    @Override
    public String toString() {
        // The label uses the preferences file name rather than the class name.
        return "IxtaZaConfig.hash = " + getConfigHash();
    }
}
