package com.sysato.data.preferences.appsettings

/**
 * Interface for managing app-level ad settings.
 */
interface AppSettingsManager {
    /**
     * Enable or disable Amazon bidding (aps)
     */
    var amazonEnabled: Boolean

    /**
     * Enable or disable Prebid bidding (prebid)
     */
    var prebidEnabled: Boolean

    /**
     * Mock ads locally
     */
    var mockAdsEnabled: Boolean

    /**
     * Enable ads reload.
     */
    var adReloadEnabled: Boolean

    /**
     * Enable ad on forecast detail section.
     */
    var forecastDetailAdEnabled: Boolean
}
