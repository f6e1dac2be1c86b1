package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * Every field defaults to null, so a key missing from the response decodes as null. Unlike
 * ConfigurationTabItem, the ad-slot key here is camelCase "showAdSlot", and type is an enum rather
 * than free text.
 */
data class ConfigurationMenuItem (
    @Json(name = "id") val id: String? = null,

    @Json(name = "position") val position: BigDecimal? = null,

    /**
     * how the link is handled
     */
    @Json(name = "type") val type: ConfigurationLinkType? = null,

    /**
     * title of the menu button
     */
    @Json(name = "title") val title: String? = null,

    /**
     * subtitle of the menu button
     */
    @Json(name = "subtitle") val subtitle: String? = null,

    /**
     * the url to call (based on the type)
     */
    @Json(name = "url") val url: String? = null,

    /**
     * the url of the icon
     */
    @Json(name = "icon") val icon: String? = null,

    /**
     * flag to mark the content as advertisement
     */
    @Json(name = "advertisement") val advertisement: Boolean? = null,

    /**
     * Flag for show there is a dedicated ad slot in the page
     */
    @Json(name = "showAdSlot") val showAdSlot: Boolean? = null,

    /**
     * Flag to suppress interstitial on this screen
     */
    @Json(name = "suppressInterstitial") val suppressInterstitial: Boolean? = null

)
