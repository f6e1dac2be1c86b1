/*
 * Holds one info item read by Moshi; each @Json annotation binds a property to its JSON key, such
 * as iconUrl to "icon-url".
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, and times may also hold null elements.
 */
data class NcastInfoItemsCollectionInner(

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "icon-url")
    @Deprecated("This property is deprecated.")
    val iconUrl: String? = null,

    @Json(name = "icon-svg")
    val iconSvg: String? = null,

    @Json(name = "icons")
    val icons: NcastInfoItemsCollectionInnerIcons? = null,

    @Json(name = "deeplink")
    val deeplink: String? = null,

    @Json(name = "priority")
    val priority: Int? = null,

    @Json(name = "extra")
    val extra: InfoitemExtra? = null,

    @Json(name = "times")
    val times: List<InfoitemTimesInner?>? = null,

)
