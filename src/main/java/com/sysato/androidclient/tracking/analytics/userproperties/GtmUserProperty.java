/*
 * Declares the keys under which user properties are reported, and what an implementation must
 * supply: a non-null key and a non-null value, both strings. The constants are implicitly public
 * static final, so any class implementing or naming the interface can use them.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

public interface GtmUserProperty {
    String SYSTEM_PERMISSION_PUSH = "systemPermissionPush";

    String INSTALL_COUNTRY = "InstallCountry";

    String ACTIVATED_PUSH = "ActivatedPush";

    String AD_TARGET_ID = "AdTargetId";

    String USER_TARGET_ID = "UserTargetID";

    String NUMBER_OF_FAVORITES = "NumberOfFavorites";

    String POLLEN_PUSH_SUBSCRIBED = "PollenPushSubscribed";

    String LOCATION_ACCURACY = "LocationAccuracy";

    String NUMBER_OLD_WIDGETS_PER_USER = "NumberOldWidgetsPerUser";

    String AD_SDK = "AdSdk";

    String DIRECT_TO_FORECAST = "DirectToForecast";

    String THEME = "Theme";

    /**
     * The constant's name and its string differ, so code matching on the sent key must compare
     * against the string, not the name.
     */
    String REVERSE_GEOCODING = "geocoding";

    String GOOGLE_PLACES = "GooglePlace";

    String AUTOMATIC_LOCATION = "AutomaticLocation";

    String AUTOMATIC_LOCATION_ACTIVE = "AutomaticLocationActive";

    String BUILD_NUMBER = "buildNumber";

    String ACTIVATED_AUTOPLAY = "ActivatedAutoplay";

    String PURCHASED_AD_FREE = "PurchasedAdFree";

    String ADJUST_ID = "adjustID";

    String EDITORIAL_PUSH_ENABLED = "editorialPushEnabled";

    String POLLEN_CUSTOMIZED = "PollenCustomized";

    String GEO_COMMERCIAL_PRIVACY = "GeoCommercialPrivacy";

    String LOCATION_HIGHLIGHT = "LocationHighlight";

    String ACQUISITION = "acquisition";

    String DEVICE_SERVICES = "services";

    @NonNull
    String getKey();

    @NonNull
    String getValue();
}
