/*
 * Defines the key and value pair that each user property class provides, together with the shared
 * key names that implementations return from getKey.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

public interface GtmUserProperty {

    /**
     * Each constant is the exact key string an implementation returns; the casing differs between
     * keys (systemPermissionPush versus ActivatedPush), so the text must be kept exactly as
     * written.
     */
    String ACTIVATED_AUTOPLAY = "ActivatedAutoplay";
    String ACTIVATED_PUSH = "ActivatedPush";
    String AD_SDK = "AdSdk";
    String AUTOMATIC_LOCATION = "AutomaticLocation";
    String AUTOMATIC_LOCATION_ACTIVE = "AutomaticLocationActive";
    String NETATMO_CONNECTED = "NetatmoConnected";
    String NUMBER_OF_FAVORITES = "NumberOfFavorites";
    String NUMBER_OLD_WIDGETS_PER_USER = "NumberOldWidgetsPerUser";
    String POLLEN_CUSTOMIZED = "PollenCustomized";
    String POLLEN_PUSH_SUBSCRIBED = "PollenPushSubscribed";
    String PURCHASED_AD_FREE = "PurchasedAdFree";
    String THEME = "Theme";
    String USER_TARGET_ID = "UserTargetID";
    String SYSTEM_PERMISSION_PUSH = "systemPermissionPush";
    String GEO_COMMERCIAL_PRIVACY = "GeoCommercialPrivacy";
    String EDITORIAL_PUSH_ENABLED = "editorialPushEnabled";

    /**
     * Both methods are marked non-null, so an implementation has to turn absent data into some
     * text rather than return null.
     */
    @NonNull
    String getValue();

    @NonNull
    String getKey();
}
