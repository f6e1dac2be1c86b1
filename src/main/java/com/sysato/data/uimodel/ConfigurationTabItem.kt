/*
 * Holds one configured tab entry: id, title, type, position, ad settings and url, each optional
 * and null by default.
 */
package com.sysato.data.uimodel

import java.math.BigDecimal

data class ConfigurationTabItem(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val position: BigDecimal? = null,
    val advertisement: Boolean? = null,
    val showAdSlot: Boolean? = null,
    val adIdOverride: String? = null,
    val url: String? = null
)
