package com.sysato.wcomlocate.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sysato.androidclient.BuildConfig;
import com.sysato.location.wcomlocate.geo.GeoConfigInformationField;
import com.sysato.shared.system.AndroidEnvironment;
import com.sysato.shared.system.BatteryState;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;

/**
 * Collects the details stored with a new location. A detail the remote config excludes, or that
 * the device does not give (no permission, no service), stays empty (-1 for the version code).
 * Mobile services and location accuracy are not collected by this generation.
 */
final class InformationFieldsFactory {

    private InformationFieldsFactory() {
    }

    static InformationFields collectInformationFields(Context context, WcomlocateConfig config) {
        final WifiInfo wifiInfo = config.isInformationFieldIncluded(GeoConfigInformationField.wifiSsid)
                || config.isInformationFieldIncluded(GeoConfigInformationField.wifiBssid) ? wifiInfo(context) : null;
        return new InformationFields(
                config.isInformationFieldIncluded(GeoConfigInformationField.appVersioncode) ? appVersionCode(context) : -1,
                included(config, GeoConfigInformationField.manufacturer, Build.MANUFACTURER),
                included(config, GeoConfigInformationField.model, Build.MODEL),
                config.isInformationFieldIncluded(GeoConfigInformationField.isCharging) ? isCharging(context) : "",
                included(config, GeoConfigInformationField.operatingSystem, Build.VERSION.RELEASE),
                included(config, GeoConfigInformationField.queryAccuracy, config.getAccuracy().toString()),
                config.isInformationFieldIncluded(GeoConfigInformationField.carrierName) ? carrierName(context) : "",
                included(config, GeoConfigInformationField.wifiSsid, wifiInfo != null ? wifiInfo.getSSID() : null),
                included(config, GeoConfigInformationField.wifiBssid, wifiInfo != null ? wifiInfo.getBSSID() : null),
                config.isInformationFieldIncluded(GeoConfigInformationField.connectionType)
                        ? AndroidEnvironment.getCurrentNetworkState(context).name() : "",
                included(config, GeoConfigInformationField.installId, config.getInstallId()),
                included(config, GeoConfigInformationField.configHash, config.getConfigHash()),
                config.isInformationFieldIncluded(GeoConfigInformationField.locationProvider)
                        ? LocationProvider.getLocationProvider(context).getValue() : null,
                config.isInformationFieldIncluded(GeoConfigInformationField.locationContext)
                        ? LocationContext.detectContext().getValue() : null,
                included(config, GeoConfigInformationField.advertisementId, config.getAdvertisementId()),
                included(config, GeoConfigInformationField.variant, BuildConfig.FLAVOR),
                "",
                "");
    }

    private static String included(WcomlocateConfig config, @GeoConfigInformationField int field, String value) {
        return value != null && config.isInformationFieldIncluded(field) ? value : "";
    }

    private static int appVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    private static String isCharging(Context context) {
        final BatteryState state = AndroidEnvironment.getCurrentBatteryState(context);
        return state == BatteryState.UNKNOWN ? "" : String.valueOf(state == BatteryState.CHARGING);
    }

    private static String carrierName(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getNetworkOperatorName() != null
                ? telephonyManager.getNetworkOperatorName() : "";
    }

    @SuppressWarnings("deprecation")
    private static WifiInfo wifiInfo(Context context) {
        try {
            final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifiManager != null ? wifiManager.getConnectionInfo() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
