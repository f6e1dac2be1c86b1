package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A collection item.
 */
data class Infoitem (
    @Json(name = "title")
    val title: kotlin.String? = null,

    /**
     * The content type. This describes the type of the card.
     */
    @Json(name = "type")
    val type: kotlin.String? = null,

    /**
     * Link to an icon. As the _iconUrl_ is deprecated, please provide the icon in the SVG format via _iconSvg_.
     */
    @Deprecated(message = "This property is deprecated.")
    @Json(name = "icon-url")
    val iconUrl: kotlin.String? = null,

    /**
     * Icon in SVG format.
     */
    @Json(name = "icon-svg")
    val iconSvg: kotlin.String? = null,

    @Deprecated(message = "This property is deprecated.")
    @Json(name = "icons")
    val icons: InfoitemIcons? = null,

    @Json(name = "deeplink")
    val deeplink: kotlin.String? = null,

    @Json(name = "priority")
    val priority: java.math.BigDecimal? = null,

    @Json(name = "extra")
    val extra: InfoitemExtra? = null,

    /**
     * A collection of times.
     */
    @Json(name = "times")
    val times: kotlin.collections.List<InfoitemTimesInner>? = null
)
