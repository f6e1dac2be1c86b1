package com.sysato.wcomlocate.core;

/**
 * Device, connection and app details stored with a location. Strings are empty and the version
 * code is -1 when a detail was not collected; location method and context are null when unknown.
 */
final class InformationFields {
    private final int appVersionCode;
    private final String manufacturer;
    private final String model;
    private final String isCharging;
    private final String operatingSystem;
    private final String queryAccuracy;
    private final String carrierName;
    private final String wifiSsid;
    private final String wifiBssid;
    private final String connectionType;
    private final String installId;
    private final String configHash;
    private final LocationProvider locationProvider;
    private final LocationContext locationContext;
    private final String advertisementId;
    private final String variant;
    private final String mobileServices;
    private final String locationAccuracy;

    InformationFields(int appVersionCode, String manufacturer, String model, String isCharging,
                      String operatingSystem, String queryAccuracy, String carrierName, String wifiSsid,
                      String wifiBssid, String connectionType, String installId, String configHash,
                      String locationMethod, String locationContext, String advertisementId, String variant,
                      String mobileServices, String locationAccuracy) {
        this.appVersionCode = appVersionCode;
        this.manufacturer = manufacturer;
        this.model = model;
        this.isCharging = isCharging;
        this.operatingSystem = operatingSystem;
        this.queryAccuracy = queryAccuracy;
        this.carrierName = carrierName;
        this.wifiSsid = wifiSsid;
        this.wifiBssid = wifiBssid;
        this.connectionType = connectionType;
        this.installId = installId;
        this.configHash = configHash;
        this.locationProvider = LocationProvider.get(locationMethod);
        this.locationContext = LocationContext.get(locationContext);
        this.advertisementId = advertisementId;
        this.variant = variant;
        this.mobileServices = mobileServices;
        this.locationAccuracy = locationAccuracy;
    }

    int getAppVersionCode() {
        return appVersionCode;
    }

    String getManufacturer() {
        return manufacturer;
    }

    String getModel() {
        return model;
    }

    String getIsCharging() {
        return isCharging;
    }

    String getOperatingSystem() {
        return operatingSystem;
    }

    String getQueryAccuracy() {
        return queryAccuracy;
    }

    String getCarrierName() {
        return carrierName;
    }

    String getWifiSsid() {
        return wifiSsid;
    }

    String getWifiBssid() {
        return wifiBssid;
    }

    String getConnectionType() {
        return connectionType;
    }

    String getInstallId() {
        return installId;
    }

    String getConfigHash() {
        return configHash;
    }

    LocationProvider getLocationProvider() {
        return locationProvider;
    }

    LocationContext getLocationContext() {
        return locationContext;
    }

    String getAdvertisementId() {
        return advertisementId;
    }

    String getVariant() {
        return variant;
    }

    String getMobileServices() {
        return mobileServices;
    }

    String getLocationAccuracy() {
        return locationAccuracy;
    }

    @Override
    public String toString() {
        return "InformationFields{appVersionCode=" + appVersionCode + ", manufacturer=" + manufacturer
                + ", model=" + model + ", isCharging=" + isCharging + ", operatingSystem=" + operatingSystem
                + ", queryAccuracy=" + queryAccuracy + ", carrierName=" + carrierName + ", wifiSsid=" + wifiSsid
                + ", wifiBssid=" + wifiBssid + ", connectionType=" + connectionType + ", installId=" + installId
                + ", configHash=" + configHash + ", locationProvider=" + locationProvider
                + ", locationContext=" + locationContext + ", advertisementId=" + advertisementId
                + ", variant=" + variant + ", mobileServices=" + mobileServices
                + ", locationAccuracy=" + locationAccuracy + '}';
    }
}
