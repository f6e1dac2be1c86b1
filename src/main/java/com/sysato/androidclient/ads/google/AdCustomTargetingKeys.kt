/*
 * Enumerates custom ad targeting keys, each constant holding the literal string used as that key.
 */
package com.sysato.androidclient.ads.google

enum class AdCustomTargetingKeys(val key: String) {
    AB_TEST("ab_test"),
    SESSION("session"),
    SCREEN("screen"),
    APP_VERSION("app_version"),
    APP_BUILD("app_build"),
    AD_ID("adid"),
    LIMITED("ltd_app"),
    TEST_DEMAND("test-demand"),
    REFRESH("refresh"),
    OS_VERSION("os_version")
}
