/*
 * Holds one snapshot of six system conditions (device, network, battery, power saving, location
 * power mode and location access), and offers static probes that read each condition live from
 * Android system services. Each probe returns a value of the same enum type that the full
 * constructor takes, so probe results can be passed straight in. Every probe catches its own
 * exceptions, reports them and returns a fallback state instead of throwing. The fields are set
 * only by the constructors and have no setters, so a built instance never changes.
 */
package com.sysato.androidclient.system;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.location.LocationFacadeImpl;
import com.sysato.log.Timber;

/**
 * Snapshot of the current system state: device, network, battery, power saving, location mode and geo state.
 */
public class AndroidEnvironment {

    /**
     * Each of the six fields starts at its enum's unknown value, so an instance built with the
     * no-argument constructor reports unknown for everything.
     */
    @NonNull
    private DeviceState deviceState = DeviceState.Unknown;

    @NonNull
    private NetworkState networkState = NetworkState.UNKNOWN;

    @NonNull
    private BatteryState batteryState = BatteryState.UNKNOWN;

    @NonNull
    private PowerSavingState powerSavingState = PowerSavingState.UNKNOWN;

    @NonNull
    private LocationMode locationMode = LocationMode.UNKNOWN;

    @NonNull
    private GeoState geoState = GeoState.UNKNOWN;

    /**
     * Leaves all six defaults in place and, unlike the full constructor, reports nothing about
     * them.
     */
    public AndroidEnvironment() {
    }

    /**
     * Stores all six values as given, then reports each one that is still its unknown value. The
     * reports do not reject the value: an unknown state is kept and returned by its getter. Device
     * state uses the constant Unknown while the other five use UNKNOWN.
     */
    public AndroidEnvironment(@NonNull DeviceState deviceState, @NonNull NetworkState networkState, @NonNull BatteryState batteryState, @NonNull PowerSavingState powerSavingState, @NonNull LocationMode locationMode, @NonNull GeoState geoState) {
        this.deviceState = deviceState;
        this.networkState = networkState;
        this.batteryState = batteryState;
        this.powerSavingState = powerSavingState;
        this.locationMode = locationMode;
        this.geoState = geoState;

        if (deviceState == DeviceState.Unknown) {
            WeatherExceptionHandler.trackException("deviceState == UNKNOWN, check code");
        }
        if (networkState == NetworkState.UNKNOWN) {
            WeatherExceptionHandler.trackException("networkState == UNKNOWN, check code");
        }
        if (batteryState == BatteryState.UNKNOWN) {
            WeatherExceptionHandler.trackException("batteryState == UNKNOWN, check code");
        }

        if (powerSavingState == PowerSavingState.UNKNOWN) {
            WeatherExceptionHandler.trackException("powerSavingState == UNKNOWN, check code");
        }

        if (locationMode == LocationMode.UNKNOWN) {
            WeatherExceptionHandler.trackException("locationMode == UNKNOWN, check code");
        }

        if (geoState == GeoState.UNKNOWN) {
            WeatherExceptionHandler.trackException("geoState == UNKNOWN, check code");
        }

    }

    /**
     * Getting the current location access permission state, and the device's 'location mode' (whether it is on or off in the actual settings).
     * The order of checks is 'permission state' then 'device actual state'.
     * */
    public static GeoState getCurrentGeoState(Context context) {
        // Any exception from the permission or settings checks below ends in UNKNOWN, so that
        // value means the probe failed, not that location is off.
        try {

            // The permission check runs first, so with neither permission the location setting is
            // never read and the result is NO_PERMISSION whatever the setting is.
            if (!LocationFacadeImpl.hasCoarse(context) && !LocationFacadeImpl.hasFine(context)) {
                Timber.d(false, "getCurrentGeoState() == NO_PERMISSION");
                return GeoState.NO_PERMISSION;
            }

            // From here on at least one of coarse or fine permission is granted.

            final boolean isLocationStateOn = isLocationEnabled(context);

            // The three branches split on which permissions are held, and each returns OFF when
            // the setting is off. For example, coarse granted, fine not, setting on gives
            // ON_COARSE_ONLY; both granted with the setting off gives OFF.
            if (LocationFacadeImpl.hasFine(context) && !LocationFacadeImpl.hasCoarse(context)) {
                // Has only fine permission.
                if (isLocationStateOn) {
                    Timber.d(false, "getCurrentGeoState() == ON_FINE_ONLY");
                    return GeoState.ON_FINE_ONLY;
                }
                else {
                    Timber.d(false, "getCurrentGeoState() == OFF");
                    return GeoState.OFF;
                }
            }
            else if (!LocationFacadeImpl.hasFine(context) && LocationFacadeImpl.hasCoarse(context)) {
                // Has only coarse permission.
                if (isLocationStateOn) {
                    Timber.d(false, "getCurrentGeoState() == ON_COARSE_ONLY");
                    return GeoState.ON_COARSE_ONLY;
                }
                else {
                    Timber.d(false, "getCurrentGeoState() == OFF");
                    return GeoState.OFF;
                }
            }
            else if (isLocationStateOn) {
                // Has both coarse and fine permission, and its 'on'.
                Timber.d(false, "getCurrentGeoState() == ON");
                return GeoState.ON;
            }
            else {
                // Has both coarse and fine permission, but still its 'off'.
                Timber.d(false, "getCurrentGeoState() == OFF");
                return GeoState.OFF;
            }
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return GeoState.UNKNOWN;
        }
    }

    /**
     * Tests run in a fixed order: a missing PowerManager gives No_Power_Manager, then on API 23
     * and later idle mode is checked before interactivity, so an idle device reads Device_Idle.
     * Failures give the Exception constant, so this probe never returns Unknown.
     */
    public static DeviceState getDeviceState(Context context) {
        try {
            final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return DeviceState.No_Power_Manager;
            }
            else {
                // isDeviceIdleMode exists only from API 23 (M), so older devices can only be
                // reported as interactive or not interactive.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (powerManager.isDeviceIdleMode()) {
                        return DeviceState.Device_Idle;
                    }
                    else {
                        if (powerManager.isInteractive()) {
                            return DeviceState.Device_Interactive;
                        }
                        else {
                            return DeviceState.Device_Not_Interactive;
                        }
                    }
                }
                else {
                    if (powerManager.isInteractive()) {
                        return DeviceState.Device_Interactive;
                    }
                    else {
                        return DeviceState.Device_Not_Interactive;
                    }
                }
            }
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return DeviceState.Exception;
        }
    }

    /**
     * Getting the device's 'location mode' (whether it is on or off in the actual settings).
     */
    private static boolean isLocationEnabled(Context context) {

        // From API 28 the LocationManager answers directly; a null manager counts as disabled.
        // Earlier versions fall back to the secure LOCATION_MODE setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

            //noinspection RedundantIfStatement
            if (lm == null || !lm.isLocationEnabled()) {
                // No LocationManager, or location is disabled in the settings.
                return false;
            }
            else {
                return true;
            }

        }
        else {
            // Before API 28, read the location mode setting.
            try {
                // Every mode other than LOCATION_MODE_OFF counts as enabled. A missing setting is
                // reported and read as disabled, which makes getCurrentGeoState return OFF.
                final int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            }
            catch (Settings.SettingNotFoundException e) {
                WeatherExceptionHandler.trackException(e);
                return false;
            }
        }
    }

    /**
     * Uses the application context for the ConnectivityManager. The checks go: no manager gives
     * MISSING, no active network or one that is not connected gives OFFLINE, and otherwise the
     * network type decides; an exception gives UNKNOWN.
     */
    public static NetworkState getCurrentNetworkState(Context context) {
        try {
            final ConnectivityManager cm =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm == null) {
                Timber.w("getCurrentNetworkState() == MISSING");
                return NetworkState.MISSING;
            }

            final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                Timber.d(false, "getCurrentNetworkState() == OFFLINE");
                return NetworkState.OFFLINE;
            }

            // Only the mobile and Wi-Fi types get their own states; any other connected type, such
            // as Ethernet, becomes ONLINE_OTHER.
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    Timber.d(false, "getCurrentNetworkState() == ONLINE_MOBILE");
                    return NetworkState.ONLINE_MOBILE;

                case ConnectivityManager.TYPE_WIFI:
                    Timber.d(false, "getCurrentNetworkState() == ONLINE_WLAN");
                    return NetworkState.ONLINE_WLAN;

                default:
                    Timber.d(false, "getCurrentNetworkState() == ONLINE_OTHER");
                    return NetworkState.ONLINE_OTHER;
            }
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.e("getCurrentNetworkState() == UNKNOWN");
            return NetworkState.UNKNOWN;
        }
    }

    /**
     * A missing PowerManager gives UNKNOWN; otherwise the result depends only on isPlugged.
     */
    public static BatteryState getCurrentBatteryState(Context context) {
        try {
            final PowerManager arePowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (arePowerManager == null) {
                Timber.d(false, "getCurrentBatteryState() == UNKNOWN");
                return BatteryState.UNKNOWN;
            }

            // isPlugged returns false on its own failures, so a failed read of the battery
            // broadcast shows up here as ON_BATTERY, not UNKNOWN.
            final boolean isCharging = isPlugged(context);
            if (isCharging) {
                Timber.d(false, "getCurrentBatteryState() == CHARGING");
                return BatteryState.CHARGING;
            }
            else {
                Timber.d(false, "getCurrentBatteryState() == ON_BATTERY");
                return BatteryState.ON_BATTERY;
            }
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.e("getCurrentBatteryState() == UNKNOWN");
            return BatteryState.UNKNOWN;
        }
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast by registering a null receiver, which
     * returns the last broadcast without keeping anything registered. AC, USB and wireless count
     * as charging; 0 (unplugged), the -1 default when the extra is absent and any other value give
     * false. Any exception is reported and also gives false.
     */
    private static boolean isPlugged(Context context) {
        try {
            final Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            final int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            return plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return false;
        }
    }

    /**
     * The result is a plain mapping of isPowerSaveMode to POWER_SAVE_ON or POWER_SAVE_OFF; a
     * missing manager or an exception gives UNKNOWN.
     */
    public static PowerSavingState getCurrentPowerSavingState(Context context) {
        try {
            final PowerManager arePowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (arePowerManager == null) {
                Timber.d(false, "getCurrentPowerSavingState() == UNKNOWN");
                return PowerSavingState.UNKNOWN;
            }

            if (arePowerManager.isPowerSaveMode()) {
                Timber.d(false, "getCurrentPowerSavingState() == ON");
                return PowerSavingState.POWER_SAVE_ON;
            }
            else {
                Timber.d(false, "getCurrentPowerSavingState() == OFF");
                return PowerSavingState.POWER_SAVE_OFF;
            }
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.e("getCurrentPowerSavingState() == UNKNOWN");
            return PowerSavingState.UNKNOWN;
        }
    }

    /**
     * The null PowerManager check comes before the version check, so a device without a manager
     * gets UNKNOWN even below API 28, where a device with one gets LOCATION_MODE_NOT_SUPPORTED.
     */
    public static LocationMode getCurrentLocationMode(Context context) {
        try {
            final PowerManager arePowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (arePowerManager == null) {
                Timber.d(false, "getCurrentLocationMode() == UNKNOWN");
                return LocationMode.UNKNOWN;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // The location power save mode is only available from API 28 on.
                Timber.d(false, "getCurrentLocationMode() == LOCATION_MODE_NOT_SUPPORTED");
                return LocationMode.LOCATION_MODE_NOT_SUPPORTED;
            }

            // Each of the five PowerManager location modes maps to the LocationMode constant of
            // the same name. A value matching none of them falls through the switch to the report
            // below.
            switch (arePowerManager.getLocationPowerSaveMode()) {
                case PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF:
                    Timber.d(false, "getCurrentLocationMode() == LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF");
                    return LocationMode.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF;
                case PowerManager.LOCATION_MODE_NO_CHANGE:
                    Timber.d(false, "getCurrentLocationMode() == LOCATION_MODE_NO_CHANGE");
                    return LocationMode.LOCATION_MODE_NO_CHANGE;
                case PowerManager.LOCATION_MODE_FOREGROUND_ONLY:
                    Timber.d(false, "getCurrentLocationMode() == LOCATION_MODE_FOREGROUND_ONLY");
                    return LocationMode.LOCATION_MODE_FOREGROUND_ONLY;
                case PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF:
                    // A possible battery saving mode which stops GPS while the screen is off.
                    Timber.d(false, "getCurrentLocationMode() == LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF");
                    return LocationMode.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF;
                case PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF:
                    Timber.d(false, "getCurrentLocationMode() == LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF");
                    return LocationMode.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF;
            }
            // Reads the mode a second time only to put the unmatched number into the report
            // message, then returns UNKNOWN.
            WeatherExceptionHandler.trackException("Unknown location power save mode: " + arePowerManager.getLocationPowerSaveMode());
            Timber.e("getCurrentLocationMode() == UNKNOWN");
            return LocationMode.UNKNOWN;
        }
        catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.e("getCurrentLocationMode() == UNKNOWN");
            return LocationMode.UNKNOWN;
        }
    }

    /**
     * Returns the value fixed at construction, never a fresh reading; call getDeviceState(Context)
     * for the live state.
     */
    @NonNull
    public DeviceState getDeviceState() {
        return deviceState;
    }

    @NonNull
    public NetworkState getNetworkState() {
        return networkState;
    }

    @NonNull
    public BatteryState getBatteryState() {
        return batteryState;
    }

    @NonNull
    public PowerSavingState getPowerSavingState() {
        return powerSavingState;
    }

    @NonNull
    public LocationMode getLocationMode() {
        return locationMode;
    }

    @NonNull
    public GeoState getGeoState() {
        return geoState;
    }
}
