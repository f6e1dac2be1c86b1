/*
 * Wraps a platform location fix together with device and app information fields, and turns it into
 * two JSON forms: a full form that the package-private constructor can read back, and an upload
 * form that a WcomlocateConfig filters and rounds. Live instances come from from(), which copies
 * the fix into LocationInfo and collects the information fields at that moment. Restored instances
 * are rebuilt from a stored creation date and JSON string. Both forms use the names in Keys, so
 * renaming a key changes stored and uploaded JSON alike. The comparison helpers order locations by
 * whole-second timestamps and match coordinates after rounding to a configured precision.
 */
package com.sysato.wcomlocate.core;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysato.location.wcomlocate.geo.GeoConfigInformationField;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The location plus additional information fields.
 */
public final class WcomlocateLocation implements JsonObjectType {
    /**
     * Not final because the restore constructor assigns it in either its try branch or its catch
     * branch; both constructors leave it non-null.
     */
    @NonNull
    private LocationInfo location;
    /**
     * Snapshot of device and app data; live instances collect it once in the constructor, so later
     * device changes do not show up here.
     */
    private final InformationFields informationFields;
    /**
     * Creation time of this object: new Date() for live instances, or the date handed in when
     * restoring. It is separate from the fix timestamp held in location.
     */
    private final Date created;
    /**
     * Consent string copied unchanged into the upload JSON; when it is null, getJsonForUpload
     * reports an error instead of writing the key.
     */
    private final String currentTcString;

    /**
     * Only reachable through from(); the platform Location is copied field by field into a
     * LocationInfo, so later changes to that Location do not affect this object.
     */
    private WcomlocateLocation(@NonNull final Context context, @NonNull final Location location,
                               @NonNull final LocationSource source, @NonNull final WcomlocateConfig configuration,
                               @NonNull final String currentTcString) {
        this.location = new LocationInfo(location, source);
        // Information fields are gathered here, when the fix is wrapped, using the given context
        // and configuration.
        this.informationFields = InformationFieldsFactory.collectInformationFields(context, configuration);
        this.created = new Date();
        this.currentTcString = currentTcString;
    }

    /**
     * Restores a location from its stored JSON form.
     */
    WcomlocateLocation(Date created, String jsonString, String currentTcString) throws Exception {
        this.created = created;
        this.currentTcString = currentTcString;
        // An unparsable jsonString throws here; the exception propagates out of the constructor,
        // since it is declared as throws Exception.
        final JSONObject data = new JSONObject(jsonString);
        try {
            // A missing source key falls back to OPEN_LOCATE_GCM. An unknown name makes valueOf
            // throw, which is reported and mapped to UNDEFINED so the restore can continue.
            final LocationSource locationSource = LocationSource.valueOf(
                    data.optString(Keys.LOCATION_SOURCE, LocationSource.OPEN_LOCATE_GCM.name()));
            location = new LocationInfo(locationSource);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            location = new LocationInfo(LocationSource.UNDEFINED);
        }
        // These keys are required: getDouble, getString and getLong throw when a key is missing,
        // which fails the whole restore. getJson stores accuracies, speed and course as strings,
        // hence parseFloat; for example "3.5" becomes 3.5f.
        location.setLatitude(data.getDouble(Keys.LATITUDE));
        location.setLongitude(data.getDouble(Keys.LONGITUDE));
        location.setHorizontalAccuracy(Float.parseFloat(data.getString(Keys.HORIZONTAL_ACCURACY)));
        location.setVerticalAccuracy(Float.parseFloat(data.getString(Keys.VERTICAL_ACCURACY)));
        location.setTimeStampSecs(data.getLong(Keys.TIMESTAMP));
        location.setSpeed(Float.parseFloat(data.getString(Keys.SPEED)));
        location.setSpeedAccuracy(Float.parseFloat(data.getString(Keys.SPEED_ACCURACY)));
        location.setCourse(Float.parseFloat(data.getString(Keys.COURSE)));
        location.setCourseAccuracy(Float.parseFloat(data.getString(Keys.COURSE_ACCURACY)));
        location.setAltitude(data.getDouble(Keys.ALTITUDE));

        // Optional keys fall back to -1 for the version code and to the empty string for text
        // fields. getJson skips empty text fields, so a text field absent before a round trip
        // stays absent after it.
        int applicationVersionCode = data.has(Keys.APP_VERSION_CODE) ? data.getInt(Keys.APP_VERSION_CODE) : -1;
        String manufacturer = data.has(Keys.DEVICE_MANUFACTURER) ? data.getString(Keys.DEVICE_MANUFACTURER) : "";
        String model = data.has(Keys.DEVICE_MODEL) ? data.getString(Keys.DEVICE_MODEL) : "";
        String isCharging = data.has(Keys.IS_CHARGING) ? data.getString(Keys.IS_CHARGING) : "";
        String operatingSystem = data.has(Keys.OPERATING_SYSTEM) ? data.getString(Keys.OPERATING_SYSTEM) : "";
        String accuracy = data.has(Keys.ACCURACY) ? data.getString(Keys.ACCURACY) : "";
        String carrierName = data.has(Keys.CARRIER_NAME) ? data.getString(Keys.CARRIER_NAME) : "";
        String wifiSsid = data.has(Keys.WIFI_SSID) ? data.getString(Keys.WIFI_SSID) : "";
        String wifiBssid = data.has(Keys.WIFI_BSSID) ? data.getString(Keys.WIFI_BSSID) : "";
        String connectionType = data.has(Keys.CONNECTION_TYPE) ? data.getString(Keys.CONNECTION_TYPE) : "";
        String configHash = data.has(Keys.CONFIG_HASH) ? data.getString(Keys.CONFIG_HASH) : "";
        String installId = data.has(Keys.INSTALL_ID) ? data.getString(Keys.INSTALL_ID) : "";
        // getJson writes method and context as the getValue() result of their objects; here they
        // come back as plain strings.
        String locationMethod = data.has(Keys.LOCATION_METHOD) ? data.getString(Keys.LOCATION_METHOD) : "";
        String locationContext = data.has(Keys.LOCATION_CONTEXT) ? data.getString(Keys.LOCATION_CONTEXT) : "";
        String advertisementId = data.has(Keys.AD_ID) ? data.getString(Keys.AD_ID) : "";
        String variant = data.has(Keys.VARIANT) ? data.getString(Keys.VARIANT) : "";
        String mobileServices = data.has(Keys.MOBILE_SERVICES) ? data.getString(Keys.MOBILE_SERVICES) : "";
        String locationAccuracy = data.has(Keys.LOCATION_ACCURACY) ? data.getString(Keys.LOCATION_ACCURACY) : "";

        // Built from the stored values rather than collected from the device, so a restored
        // location keeps the data it had when it was saved.
        informationFields = new InformationFields(applicationVersionCode, manufacturer,
                model, isCharging, operatingSystem, accuracy, carrierName, wifiSsid, wifiBssid,
                connectionType, installId, configHash, locationMethod, locationContext, advertisementId, variant, mobileServices, locationAccuracy);
    }

    /**
     * Factory for live fixes; currentTcString is non-null here, unlike in the restore path.
     */
    public static WcomlocateLocation from(@NonNull final Context context, @NonNull final Location location,
                                          @NonNull final LocationSource source, @NonNull final WcomlocateConfig configuration,
                                          @NonNull final String currentTcString) {

        return new WcomlocateLocation(context, location, source, configuration, currentTcString);
    }

    /**
     * @return this timestamp minus the given one, in seconds (> 0 means this one is newer)
     */
    private long getAgeInSeconds(@NonNull final WcomlocateLocation location) {
        // Example: this fix at 1000 s and the other at 940 s gives 60, so this one is 60 seconds
        // newer; a negative result means it is older.
        return this.location.getTimeStampSecs() - location.location.getTimeStampSecs();
    }

    /**
     * Example: 52.12345 with 3 places gives 52.123 and 52.1235 gives 52.124 (HALF_UP). For zero or
     * negative places the value is returned with the scale that BigDecimal.valueOf gives it, which
     * means unrounded.
     */
    private BigDecimal round(final double value, final int decimalPlaces) {
        final BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return decimalPlaces > 0 ? bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP) : bigDecimal;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * Full storage form read back by the restore constructor; no configuration filtering or
     * coordinate rounding is applied.
     */
    @Override
    public JSONObject getJson() {

        final JSONObject data = new JSONObject();
        try {
            // Accuracy, speed and course are written as strings to match the parseFloat calls on
            // restore. The combined LOCATION value is written but never read back.
            data
                    .put(Keys.LATITUDE, location.getLatitude())
                    .put(Keys.LONGITUDE, location.getLongitude())
                    .put(Keys.HORIZONTAL_ACCURACY, String.valueOf(location.getHorizontalAccuracy()))
                    .put(Keys.VERTICAL_ACCURACY, String.valueOf(location.getVerticalAccuracy()))
                    .put(Keys.TIMESTAMP, location.getTimeStampSecs())
                    .put(Keys.SPEED, String.valueOf(location.getSpeed()))
                    .put(Keys.SPEED_ACCURACY, String.valueOf(location.getSpeedAccuracy()))
                    .put(Keys.COURSE, String.valueOf(location.getCourse()))
                    .put(Keys.COURSE_ACCURACY, String.valueOf(location.getCourseAccuracy()))
                    .put(Keys.ALTITUDE, location.getAltitude())
                    .put(Keys.LOCATION, location.getLatitude() + "," + location.getLongitude())
                    .put(Keys.LOCATION_SOURCE, location.getLocationSource());

            // Written unconditionally, even when it is -1, unlike in the upload form.
            data.put(Keys.APP_VERSION_CODE, informationFields.getAppVersionCode());

            // Empty or null text fields are left out; on restore they default back to the empty
            // string.
            if (!TextUtils.isEmpty(informationFields.getManufacturer())) {
                data.put(Keys.DEVICE_MANUFACTURER, informationFields.getManufacturer());
            }

            if (!TextUtils.isEmpty(informationFields.getModel())) {
                data.put(Keys.DEVICE_MODEL, informationFields.getModel());
            }

            if (!TextUtils.isEmpty(informationFields.getOperatingSystem())) {
                data.put(Keys.OPERATING_SYSTEM, informationFields.getOperatingSystem());
            }

            if (!TextUtils.isEmpty(informationFields.getIsCharging())) {
                data.put(Keys.IS_CHARGING, informationFields.getIsCharging());
            }

            if (!TextUtils.isEmpty(informationFields.getQueryAccuracy())) {
                data.put(Keys.ACCURACY, informationFields.getQueryAccuracy());
            }

            if (!TextUtils.isEmpty(informationFields.getCarrierName())) {
                data.put(Keys.CARRIER_NAME, informationFields.getCarrierName());
            }

            if (!TextUtils.isEmpty(informationFields.getWifiSsid())) {
                data.put(Keys.WIFI_SSID, informationFields.getWifiSsid());
            }

            if (!TextUtils.isEmpty(informationFields.getWifiBssid())) {
                data.put(Keys.WIFI_BSSID, informationFields.getWifiBssid());
            }

            if (!TextUtils.isEmpty(informationFields.getConnectionType())) {
                data.put(Keys.CONNECTION_TYPE, informationFields.getConnectionType());
            }

            if (!TextUtils.isEmpty(informationFields.getConfigHash())) {
                data.put(Keys.CONFIG_HASH, informationFields.getConfigHash());
            }

            if (!TextUtils.isEmpty(informationFields.getInstallId())) {
                data.put(Keys.INSTALL_ID, informationFields.getInstallId());
            }

            // Provider and context are objects, so they are null-checked rather than
            // empty-checked, and only their getValue() string is stored.
            if (informationFields.getLocationProvider() != null) {
                data.put(Keys.LOCATION_METHOD, informationFields.getLocationProvider().getValue());
            }

            if (informationFields.getLocationContext() != null) {
                data.put(Keys.LOCATION_CONTEXT, informationFields.getLocationContext().getValue());
            }

            if (!TextUtils.isEmpty(informationFields.getAdvertisementId())) {
                data.put(Keys.AD_ID, informationFields.getAdvertisementId());
            }

            if (!TextUtils.isEmpty(informationFields.getVariant())) {
                data.put(Keys.VARIANT, informationFields.getVariant());
            }

            if (!TextUtils.isEmpty(informationFields.getMobileServices())) {
                data.put(Keys.MOBILE_SERVICES, informationFields.getMobileServices());
            }

            if (!TextUtils.isEmpty(informationFields.getLocationAccuracy())) {
                data.put(Keys.LOCATION_ACCURACY, informationFields.getLocationAccuracy());
            }

        } catch (final Exception e) {
            // A failure part way through is reported, and the object is returned holding only the
            // keys put before the failure.
            WeatherExceptionHandler.trackException(e);
        }

        return data;
    }

    /**
     * Upload form: coordinate and motion fields appear only when the configuration includes them,
     * and coordinates are rounded to the configured precision. Device fields are added whenever
     * they are set. Exactly one of the advertising id and the install id carries a value, while
     * the other is written as an empty string.
     */
    public JSONObject getJsonForUpload(WcomlocateConfig configuration, PrivacySettings privacySettings) {
        final JSONObject data = new JSONObject();
        try {
            // Example: with precision 2, latitude 48.13743 is sent as 48.14, and the same rounded
            // values feed the combined LOCATION string.
            final int decimalPrecision = configuration.getDecimalPrecision();
            final double latitude = round(location.getLatitude(), decimalPrecision).doubleValue();
            final double longitude = round(location.getLongitude(), decimalPrecision).doubleValue();

            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.latitude)) {
                data.put(Keys.LATITUDE, latitude);
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.longitude)) {
                data.put(Keys.LONGITUDE, longitude);
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.horizontalAccuracy)) {
                // Value types differ by field: horizontal accuracy, speed and course go as
                // numbers, while vertical, speed and course accuracy go as strings.
                data.put(Keys.HORIZONTAL_ACCURACY, location.getHorizontalAccuracy());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.verticalAccuracy)) {
                data.put(Keys.VERTICAL_ACCURACY, String.valueOf(location.getVerticalAccuracy()));
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.timeStampSecs)) {
                data.put(Keys.TIMESTAMP, location.getTimeStampSecs());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.speed)) {
                data.put(Keys.SPEED, location.getSpeed());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.speedAccuracy)) {
                data.put(Keys.SPEED_ACCURACY, String.valueOf(location.getSpeedAccuracy()));
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.course)) {
                data.put(Keys.COURSE, location.getCourse());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.courseAccuracy)) {
                data.put(Keys.COURSE_ACCURACY, String.valueOf(location.getCourseAccuracy()));
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.altitude)) {
                // The cast truncates toward zero, so an altitude of 123.9 is sent as 123 and -0.5
                // as 0.
                data.put(Keys.ALTITUDE, (long) location.getAltitude());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.location)) {
                data.put(Keys.LOCATION, latitude + "," + longitude);
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.locationSource)) {
                // name() sends the enum constant's name, whereas getJson puts the enum object
                // itself.
                data.put(Keys.LOCATION_SOURCE, location.getLocationSource().name());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.variant)) {
                data.put(Keys.VARIANT, informationFields.getVariant());
            }
            if (configuration.isInformationFieldIncluded(GeoConfigInformationField.mobileServices)) {
                data.put(Keys.MOBILE_SERVICES, informationFields.getMobileServices());
            }


            // The fields below are not gated by the configuration. The version code is left out
            // only when it is negative, such as the -1 that the restore path uses for a missing
            // value.
            if (informationFields.getAppVersionCode() > -1) {
                data.put(Keys.APP_VERSION_CODE, (long) informationFields.getAppVersionCode());
            }
            if (!TextUtils.isEmpty(informationFields.getManufacturer())) {
                data.put(Keys.DEVICE_MANUFACTURER, informationFields.getManufacturer());
            }
            if (!TextUtils.isEmpty(informationFields.getModel())) {
                data.put(Keys.DEVICE_MODEL, informationFields.getModel());
            }
            if (!TextUtils.isEmpty(informationFields.getOperatingSystem())) {
                data.put(Keys.OPERATING_SYSTEM, informationFields.getOperatingSystem());
            }
            if (!TextUtils.isEmpty(informationFields.getIsCharging())) {
                // Boolean.valueOf gives true only for "true" in any letter case; any other
                // non-empty text is sent as false.
                data.put(Keys.IS_CHARGING, Boolean.valueOf(informationFields.getIsCharging()));
            }
            if (!TextUtils.isEmpty(informationFields.getQueryAccuracy())) {
                data.put(Keys.ACCURACY, informationFields.getQueryAccuracy());
            }
            if (!TextUtils.isEmpty(informationFields.getCarrierName())) {
                data.put(Keys.CARRIER_NAME, informationFields.getCarrierName());
            }
            if (!TextUtils.isEmpty(informationFields.getWifiSsid())) {
                data.put(Keys.WIFI_SSID, informationFields.getWifiSsid());
            }
            if (!TextUtils.isEmpty(informationFields.getWifiBssid())) {
                data.put(Keys.WIFI_BSSID, informationFields.getWifiBssid());
            }
            if (!TextUtils.isEmpty(informationFields.getConnectionType())) {
                data.put(Keys.CONNECTION_TYPE, informationFields.getConnectionType());
            }
            if (!TextUtils.isEmpty(informationFields.getConfigHash())) {
                data.put(Keys.CONFIG_HASH, informationFields.getConfigHash());
            }
            if (!TextUtils.isEmpty(informationFields.getLocationAccuracy())) {
                data.put(Keys.LOCATION_ACCURACY, informationFields.getLocationAccuracy());
            }
            if (informationFields.getLocationProvider() != null) {
                data.put(Keys.LOCATION_METHOD, informationFields.getLocationProvider().getValue());
            }
            if (informationFields.getLocationContext() != null) {
                data.put(Keys.LOCATION_CONTEXT, informationFields.getLocationContext().getValue());
            }
            String adId = informationFields.getAdvertisementId();

            // An empty advertising id, or one the configuration marks as invalid, is replaced by
            // the install id with an empty ad_id. Otherwise ad_id is sent and install_id is
            // blanked. Both keys are always present.
            if (TextUtils.isEmpty(adId) || configuration.containsInvalidAdvertisementId(adId)) {
                data.put(Keys.AD_ID, "");
                data.put(Keys.INSTALL_ID, informationFields.getInstallId());
            } else {
                data.put(Keys.AD_ID, adId);
                data.put(Keys.INSTALL_ID, "");
            }

            // The preference is read with GEO_OPT_IN_NO_TMP as its default, and a stored empty
            // string also falls back to that constant, so optin is always present and non-empty.
            if (!TextUtils.isEmpty(privacySettings.getSharedPreferences().getString("privacy_settings_geo_data_date_opt_in", Keys.GEO_OPT_IN_NO_TMP))) {
                data.put(Keys.GEO_OPT_IN, privacySettings.getSharedPreferences().getString("privacy_settings_geo_data_date_opt_in", Keys.GEO_OPT_IN_NO_TMP));
            } else {
                data.put(Keys.GEO_OPT_IN, Keys.GEO_OPT_IN_NO_TMP);
            }

            // A null consent string leaves the key out and is reported instead of thrown, so the
            // rest of the upload is still built.
            if (currentTcString != null) {
                data.put(Keys.TCSTRING, currentTcString);
            } else {
                WeatherExceptionHandler.trackException("TCString should not be null, check code");
            }

        } catch (Exception e) {
            // As in getJson, an exception ends filling early and the partial object is still
            // logged and returned.
            WeatherExceptionHandler.trackException(e);
        }

        // The whole payload, identifiers included, is logged at verbose level.
        Timber.v("getJsonForUpload() = \n\t%s", data);
        return data;
    }

    public String getTcString() {
        return currentTcString;
    }

    /**
     * @return true if this location is after (newer) then the give location.
     */
    boolean isAfter(@NonNull final WcomlocateLocation location) {
        // Strictly newer by whole seconds; two fixes in the same second are neither after nor
        // before each other.
        return getAgeInSeconds(location) > 0;
    }

    boolean locationEquals(@NonNull final WcomlocateLocation location, @NonNull final WcomlocateConfig configuration) {
        // Both coordinates are rounded to this precision before comparing. Example: at 3 places,
        // 52.12349 and 52.1231 both become 52.123 and count as equal, while 52.1235 becomes 52.124
        // and does not.
        final int decimalCutCountForCheck = configuration.getDecimalComparisonPrecision();

        // BigDecimal.equals also compares scale; with positive precision both sides share the same
        // scale, so only the rounded digits decide the result.
        return round(this.location.getLatitude(), decimalCutCountForCheck).equals(round(location.location.getLatitude(), decimalCutCountForCheck))
                && round(this.location.getLongitude(), decimalCutCountForCheck).equals(round(location.location.getLongitude(), decimalCutCountForCheck));
    }

    boolean timeStampEquals(@NonNull final WcomlocateLocation location) {
        // Compares timestamps to the second only; coordinates are not checked.
        return getAgeInSeconds(location) == 0;
    }

    @Override
    public String toString() {
        // The output includes every information field, identifiers included.
        return "WcomlocateLocation{" +
                "location=" + location +
                ", informationFields=" + informationFields +
                '}';
    }

    /**
     * Inner, non-static class, so each instance belongs to its enclosing WcomlocateLocation; it
     * holds the fix values in the units the platform Location provides.
     */
    public class LocationInfo {
        private double latitude;
        private double longitude;
        private float horizontalAccuracy;
        private float verticalAccuracy;
        private long timeStampSecs;
        private float speed;
        private float speedAccuracy;
        private float course;
        private float courseAccuracy;
        private double altitude;
        private final LocationSource locationSource;

        LocationInfo(@NonNull final Location platformLocation, LocationSource source) {
            latitude = platformLocation.getLatitude();
            longitude = platformLocation.getLongitude();
            horizontalAccuracy = platformLocation.getAccuracy();
            // Vertical, speed and bearing accuracy are read only on API 26 (O) and above; on older
            // versions they stay at the float default of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                verticalAccuracy = platformLocation.getVerticalAccuracyMeters();
            }
            // The timestamp records the fix time of the platform location, or when this object was
            // built if the platform location carries no time.
            final long fixTimeMillis = platformLocation.getTime();
            // Fix times of zero or below are replaced by the current clock. Conversion truncates,
            // so 5999 ms becomes 5 s; this whole-second value is what isAfter and timeStampEquals
            // compare.
            timeStampSecs = TimeUnit.MILLISECONDS.toSeconds(fixTimeMillis > 0 ? fixTimeMillis : System.currentTimeMillis());
            speed = platformLocation.getSpeed();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                speedAccuracy = platformLocation.getSpeedAccuracyMetersPerSecond();
            }
            course = platformLocation.getBearing();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                courseAccuracy = platformLocation.getBearingAccuracyDegrees();
            }
            altitude = platformLocation.getAltitude();

            this.locationSource = source;
        }

        /**
         * Used only by the restore constructor; all numeric fields stay at zero until the setters
         * run.
         */
        LocationInfo(LocationSource source) {
            this.locationSource = source;
        }

        double getAltitude() {
            return altitude;
        }

        float getCourse() {
            return course;
        }

        float getCourseAccuracy() {
            return courseAccuracy;
        }

        float getHorizontalAccuracy() {
            return horizontalAccuracy;
        }

        double getLatitude() {
            return latitude;
        }

        @NonNull
        LocationSource getLocationSource() {
            return locationSource;
        }

        double getLongitude() {
            return longitude;
        }

        float getSpeed() {
            return speed;
        }

        float getSpeedAccuracy() {
            return speedAccuracy;
        }

        long getTimeStampSecs() {
            // A zero timestamp is reported but still returned, so comparisons treat it as the
            // oldest possible time.
            if (timeStampSecs == 0) {
                WeatherExceptionHandler.trackException("No timestamp for " + this);
            }

            return timeStampSecs;
        }

        float getVerticalAccuracy() {
            return verticalAccuracy;
        }

        void setAltitude(final double altitude) {
            this.altitude = altitude;
        }

        void setCourse(final float course) {
            this.course = course;
        }

        void setCourseAccuracy(final float courseAccuracy) {
            this.courseAccuracy = courseAccuracy;
        }

        void setHorizontalAccuracy(final float horizontalAccuracy) {
            this.horizontalAccuracy = horizontalAccuracy;
        }

        void setLatitude(final double latitude) {
            this.latitude = latitude;
        }

        void setLongitude(final double longitude) {
            this.longitude = longitude;
        }

        void setSpeed(final float speed) {
            this.speed = speed;
        }

        void setSpeedAccuracy(final float speedAccuracy) {
            this.speedAccuracy = speedAccuracy;
        }

        void setTimeStampSecs(final long timeStampSecs) {
            this.timeStampSecs = timeStampSecs;
        }

        void setVerticalAccuracy(final float verticalAccuracy) {
            this.verticalAccuracy = verticalAccuracy;
        }

        @Override
        public String toString() {
            return "LocationInfo{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", horizontalAccuracy=" + horizontalAccuracy +
                    ", verticalAccuracy=" + verticalAccuracy +
                    ", timeStampSecs=" + timeStampSecs +
                    ", speed=" + speed +
                    ", speedAccuracy=" + speedAccuracy +
                    ", course=" + course +
                    ", courseAccuracy=" + courseAccuracy +
                    ", altitude=" + altitude +
                    ", locationSource=" + locationSource +
                    '}';
        }
    }

    /**
     * JSON key names shared by the stored form, the restore constructor and the upload form;
     * changing a name breaks reading JSON stored under the old name.
     */
    public class Keys {
        static final String LATITUDE = "latitude";
        static final String LONGITUDE = "longitude";
        static final String HORIZONTAL_ACCURACY = "horizontal_accuracy";
        static final String VERTICAL_ACCURACY = "vertical_accuracy";
        static final String TIMESTAMP = "utc_timestamp";
        static final String SPEED = "speed";
        static final String SPEED_ACCURACY = "speed_accuracy";
        static final String COURSE = "course";
        static final String COURSE_ACCURACY = "course_accuracy";
        static final String ALTITUDE = "altitude";
        static final String LOCATION = "location";

        static final String LOCATION_SOURCE = "location_source";
        /**
         * The public keys can be read from outside the package; the rest are package-private.
         */
        public static final String APP_VERSION_CODE = "app_version_code";
        static final String DEVICE_MANUFACTURER = "device_manufacturer";
        static final String DEVICE_MODEL = "device_model";
        static final String IS_CHARGING = "is_charging";
        public static final String OPERATING_SYSTEM = "os_version";
        static final String ACCURACY = "query_accuracy";
        static final String CARRIER_NAME = "carrier_name";
        static final String WIFI_SSID = "wifi_ssid";
        static final String WIFI_BSSID = "wifi_bssid";
        static final String CONNECTION_TYPE = "connection_type";
        static final String CONFIG_HASH = "config_hash";
        static final String INSTALL_ID = "install_id";
        static final String LOCATION_METHOD = "location_method";
        static final String LOCATION_CONTEXT = "location_context";
        public static final String AD_ID = "ad_id";
        static final String VARIANT = "variant";
        static final String MOBILE_SERVICES = "mobile_services";
        public static final String GEO_OPT_IN = "optin";
        /**
         * Used both as the default when the opt-in preference is missing and as the fallback when
         * it is stored as an empty string.
         */
        public static final String GEO_OPT_IN_NO_TMP = "9999999999";
        public static final String TCSTRING = "tcstring";
        public static final String LOCATION_ACCURACY = "location_accuracy";
    }
}
