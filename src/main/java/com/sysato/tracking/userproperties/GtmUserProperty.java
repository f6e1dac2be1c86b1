package com.sysato.tracking.userproperties;

import androidx.annotation.NonNull;

/**
 * A user property is a key/value pair of non-null strings. The constants here are the keys. Values
 * are strings even for the number and true/false properties, so those must be passed as text. Keys
 * must stay unique because two properties sharing a key cannot be told apart. Key strings differ
 * in casing and style, so compare them exactly as written.
 */
public interface GtmUserProperty {
    // NOTE: Do keep the keys unique

    public static final String LOCATION_ACCURACY = "LocationAccuracy";
    /**
     * type: number : number of old widgets in use by user.
     */
    public static final String NUMBER_OLD_WIDGETS_PER_USER = "NumberOldWidgetsPerUser";
    /**
     * type: true/false : sticky notification is activated/deactivated
     */
    public static final String STICKY_NOTIFICATION = "AA_120_sticky";
    /**
     * type: true/false : user has activated autoplay.
     */
    public static final String ACTIVATED_AUTOPLAY = "ActivatedAutoplay";
    /**
     * type: true/false : user has activated push notifications.
     */
    public static final String ACTIVATED_PUSH = "ActivatedPush";
    /**
     * type: true/false : user has enabled the automatic location.
     */
    public static final String AUTOMATIC_LOCATION = "AutomaticLocation";
    /**
     * type: true/false : user is currently using the automatic location update.
     */
    public static final String AUTOMATIC_LOCATION_ACTIVE = "AutomaticLocationActive";
    /**
     * type: build number
     */
    public static final String BUILD_NUMBER = "buildNumber";
    public static final String GOOGLE_PLACES = "GooglePlace";
    /**
     * type: number : number of favorites the user has set
     */
    public static final String NUMBER_OF_FAVORITES = "NumberOfFavorites";
    /**
     * type: true/false : user has purchased ad free
     */
    public static final String PURCHASED_AD_FREE = "PurchasedAdFree";
    /**
     * Adjust ID
     */
    public static final String ADJUST_ID = "adjustID";

    /**
     * type: free key-value pairs, comma-separated : used for push abtest
     */
    public static final String PUSHWOOSH_ABTEST = "pwGroup";
    /**
     * type: boolean : user has enabled/disabled the push for editorials
     */
    public static final String EDITORIAL_PUSH_ENABLED = "editorialPushEnabled";
    public static final String POLLEN_CUSTOMIZED = "PollenCustomized";
    /**
     * type: string : geographic privacy relevance
     */
    public static final String GEO_COMMERCIAL_PRIVACY = "GeoCommercialPrivacy";
    /**
     * type: string : set when app is installed
     */
    public static final String ACQUISITION = "acquisition";
    public static final String WEBVIEW = "webview";
    /**
     * type: boolean : user is in control group
     */
    public static final String CONTROL_GROUP = "ControlGroup";
    /**
     * type: string : install country
     */
    public static final String INSTALL_COUNTRY = "InstallCountry";
    /**
     * type: string
     */
    public static final String SYSTEM_PERMISSION_PUSH = "systemPermissionPush";
    /**
     * type: string
     */
    public static final String USER_TARGET_ID = "UserTargetID";
    /**
     * type: string
     */
    public static final String AD_TARGET_ID = "AdTargetId";
    /**
     * type: string
     */
    public static final String PUSH_ID = "PushID";
    /**
     * type: string : ad sdk
     */
    public static final String AD_SDK = "AdSdk";
    /**
     * type: string : user selected the theme
     */
    public static final String THEME = "Theme";

    /**
     * user property key
     *
     * @return non null String
     */
    @NonNull
    String getKey();

    /**
     * user property value
     *
     * @return non null String
     */
    @NonNull
    String getValue();
}
