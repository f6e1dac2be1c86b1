package com.sysato.ads.uimodel

/**
 * Each key is the literal name sent as an ad custom targeting parameter.
 */
enum class AdCustomTargetingKeys(val key: String) {
    AB_TEST("ab_test"),
    SESSION("session"),
    SCREEN("screen"),
    SCREEN_VERSION("screen_version"),
    APP_VERSION("app_version"),
    APP_BUILD("app_build"),
    APP_TEST("app_test"),
    AD_ID("adid"),
    TEST_DEMAND("test-demand"),
    REFRESH("refresh"),
    RELOAD_INTERVAL("reload_interval"),
    OS_VERSION("os_version"),
    LAUNCH("launch"),
    ZIP_CODE("wx_postcode"),
    CITY_CODE("wx_citycode"),
    STATE_CODE("wx_statecode"),
    COUNTRY_CODE("wx_country"),
    WEATHER_CONDITION("wx_wx"),
    WX_TEMP_MIN("wx_tmin"),
    WX_TEMP_MAX("wx_tmax"),
    WX_UV_INDEX("wx_uv"),
    WX_POLLEN("wx_pollen"),
}
