/*
 * Reads current device conditions from Android system services and maps each to one of six state
 * enums: interactivity, network transport, charging, power saving, location power-save mode and
 * location permission with the location setting. The static readers are independent of each other
 * and share no state. Each one catches any exception, reports it to WeatherExceptionHandler and
 * returns a fallback constant instead of throwing. An instance is a snapshot of six such values
 * that exposes them only through getters; the full constructor reports each value that arrives as
 * unknown.
 */
package com.sysato.shared.system;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import timber.log.Timber;

public class AndroidEnvironment {

    /**
     * Each field starts at its enum's unknown value, which only the no-argument constructor leaves
     * in place.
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
     * Stores all six values first and only then checks them, so unknown values are still kept and
     * returned by the getters.
     */
    public AndroidEnvironment(@NonNull DeviceState deviceState,
                              @NonNull NetworkState networkState,
                              @NonNull BatteryState batteryState,
                              @NonNull PowerSavingState powerSavingState,
                              @NonNull LocationMode locationMode,
                              @NonNull GeoState geoState) {

        this.deviceState = deviceState;
        this.networkState = networkState;
        this.batteryState = batteryState;
        this.powerSavingState = powerSavingState;
        this.locationMode = locationMode;
        this.geoState = geoState;

        // Each unknown field is reported on its own, so a snapshot with all six unknown produces
        // six separate reports.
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
     * Skips the unknown checks, so every getter returns the unknown default and nothing is
     * reported.
     */
    public AndroidEnvironment() {
        // Default Constructor
    }

    /**
     * Checks only whether the permission is granted right now; it does not ask for it.
     */
    public static boolean hasFine(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCoarse(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permissions are checked first, so the location setting is never read without one. Example:
     * coarse granted, fine denied, location enabled gives ON_COARSE_ONLY; the same grants with
     * location disabled give OFF. Any exception, including one from the setting lookup, gives
     * UNKNOWN.
     */
    public static GeoState getCurrentGeoState(Context context) {
        try {
            if (!hasCoarse(context) && !hasFine(context)) {
                Timber.d("getCurrentGeoState() == NO_PERMISSION");
                return GeoState.NO_PERMISSION;
            }

            // The setting is read once and reused by every branch below, so all branches judge the
            // same reading.
            final boolean locationEnabled = isLocationEnabled(context);
            if (hasFine(context) && !hasCoarse(context)) {
                if (locationEnabled) {
                    Timber.d("getCurrentGeoState() == ON_FINE_ONLY");
                    return GeoState.ON_FINE_ONLY;
                } else {
                    Timber.d("getCurrentGeoState() == OFF");
                    return GeoState.OFF;
                }
            } else if (!hasFine(context) && hasCoarse(context)) {
                if (locationEnabled) {
                    Timber.d("getCurrentGeoState() == ON_COARSE_ONLY");
                    return GeoState.ON_COARSE_ONLY;
                } else {
                    Timber.d("getCurrentGeoState() == OFF");
                    return GeoState.OFF;
                }
            }

            // Both fine and coarse permissions are granted
            if (locationEnabled) {
                Timber.d("getCurrentGeoState() == ON");
                return GeoState.ON;
            } else {
                Timber.d("getCurrentGeoState() == OFF");
                return GeoState.OFF;
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return GeoState.UNKNOWN;
        }
    }


    /**
     * Idle mode is tested before interactivity, so a device in idle mode reports Device_Idle
     * whatever its screen state.
     */
    public static DeviceState getDeviceState(Context context) {
        try {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                return DeviceState.No_Power_Manager;
            } else if (pm.isDeviceIdleMode()) {
                return DeviceState.Device_Idle;
            } else if (pm.isInteractive()) {
                return DeviceState.Device_Interactive;
            } else {
                return DeviceState.Device_Not_Interactive;
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return DeviceState.Exception;
        }
    }

    /**
     * From Android P onward asks LocationManager, and a missing manager counts as disabled. Older
     * versions read the secure LOCATION_MODE setting, where any mode other than off counts as
     * enabled and a missing setting is reported and treated as disabled.
     */
    @SuppressWarnings("deprecation")
    private static boolean isLocationEnabled(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        }

        int locationMode;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            WeatherExceptionHandler.trackException(e);
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Uses the application context to look up the connectivity service; a missing service gives
     * MISSING, and any exception gives UNKNOWN.
     */
    public static NetworkState getCurrentNetworkState(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                Timber.w("getCurrentNetworkState() == MISSING");
                return NetworkState.MISSING;
            }

            return getNetworkStatePostAndroidM(cm);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.w("getCurrentNetworkState() == UNKNOWN");
            return NetworkState.UNKNOWN;
        }
    }

    /**
     * Transports are tested in a fixed order, so a network with both Wi-Fi and cellular reports
     * ONLINE_WLAN. A network with none of the four listed transports maps to OFFLINE.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private static NetworkState getNetworkStatePostAndroidM(@NonNull final ConnectivityManager cm) {
        final Network activeNetwork = cm.getActiveNetwork();
        final NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
        // Capabilities are null when the active network is null or not known to the manager, which
        // is read as offline.
        if (capabilities == null) {
            return NetworkState.OFFLINE;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkState.ONLINE_WLAN;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkState.ONLINE_MOBILE;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return NetworkState.ONLINE_OTHER;
        } else {
            return NetworkState.OFFLINE;
        }
    }

    /**
     * The PowerManager is only checked for presence; whether the device is charging comes from
     * isPlugged.
     */
    public static BatteryState getCurrentBatteryState(final Context context) {
        try {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                Timber.d("getCurrentBatteryState() == UNKNOWN");
                return BatteryState.UNKNOWN;
            } else if (isPlugged(context)) {
                Timber.d("getCurrentBatteryState() == CHARGING");
                return BatteryState.CHARGING;
            } else {
                Timber.d("getCurrentBatteryState() == ON_BATTERY");
                return BatteryState.ON_BATTERY;
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.w("getCurrentBatteryState() == UNKNOWN");
            return BatteryState.UNKNOWN;
        }
    }

    /**
     * Passing a null receiver returns the last sticky battery broadcast without registering
     * anything. A missing plug extra gives the default -1, and any other value not in the three
     * listed sources counts as not plugged. A null broadcast throws when read, which is caught,
     * reported and also counts as not plugged.
     */
    private static boolean isPlugged(Context context) {
        final int plugged;
        try {
            plugged = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return false;
        }
        return plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }

    /**
     * Maps the PowerManager's power-save flag to ON or OFF; a missing manager or any exception
     * gives UNKNOWN.
     */
    public static PowerSavingState getCurrentPowerSavingState(Context context) {
        try {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                Timber.d("getCurrentPowerSavingState() == UNKNOWN");
                return PowerSavingState.UNKNOWN;
            } else if (pm.isPowerSaveMode()) {
                Timber.d("getCurrentPowerSavingState() == ON");
                return PowerSavingState.POWER_SAVE_ON;
            } else {
                Timber.d("getCurrentPowerSavingState() == OFF");
                return PowerSavingState.POWER_SAVE_OFF;
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.w("getCurrentPowerSavingState() == UNKNOWN");
            return PowerSavingState.UNKNOWN;
        }
    }

    /**
     * Boolean form of the power-save check; a missing manager and an exception both return false,
     * so false alone cannot tell them apart from power saving being off.
     */
    public static boolean isPowerSaveModeOn(Context context) {
        try {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                Timber.d("isPowerSaveModeOn() == false");
                return false;
            } else {
                return pm.isPowerSaveMode();
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.w("isPowerSaveModeOn() == false");
            return false;
        }
    }

    /**
     * The PowerManager is checked before the version, so even below Android P a missing manager
     * gives UNKNOWN rather than NOT_SUPPORTED.
     */
    public static LocationMode getCurrentLocationMode(final Context context) {
        try {
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                Timber.d("getCurrentLocationMode() == UNKNOWN");
                return LocationMode.UNKNOWN;
            }
            // Only Android P and later have a location power-save mode; older versions fall
            // through to LOCATION_MODE_NOT_SUPPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final int locationPowerSaveMode = pm.getLocationPowerSaveMode();
                if (locationPowerSaveMode == PowerManager.LOCATION_MODE_NO_CHANGE) {
                    Timber.d("getCurrentLocationMode() == LOCATION_MODE_NO_CHANGE");
                    return LocationMode.LOCATION_MODE_NO_CHANGE;
                } else if (locationPowerSaveMode == PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF) {
                    Timber.d("getCurrentLocationMode() == LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF");
                    return LocationMode.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF;
                } else if (locationPowerSaveMode == PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF) {
                    Timber.d("getCurrentLocationMode() == LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF");
                    return LocationMode.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF;
                } else if (locationPowerSaveMode == PowerManager.LOCATION_MODE_FOREGROUND_ONLY) {
                    Timber.d("getCurrentLocationMode() == LOCATION_MODE_FOREGROUND_ONLY");
                    return LocationMode.LOCATION_MODE_FOREGROUND_ONLY;
                } else if (locationPowerSaveMode == PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF) {
                    Timber.d("getCurrentLocationMode() == LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF");
                    return LocationMode.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF;
                } else {
                    // theoretically all constants has already been checked, should catch future changes in the API
                    WeatherExceptionHandler.trackException("Unknown location power save mode: " + pm.getLocationPowerSaveMode());
                    Timber.w("getCurrentLocationMode() == UNKNOWN");
                    return LocationMode.UNKNOWN;
                }
            }

            Timber.d("getCurrentLocationMode() == LOCATION_MODE_NOT_SUPPORTED");
            return LocationMode.LOCATION_MODE_NOT_SUPPORTED;
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            Timber.w("getCurrentLocationMode() == UNKNOWN");
            return LocationMode.UNKNOWN;
        }
    }

    /**
     * These getters return what was stored at construction; they never query the system.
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
