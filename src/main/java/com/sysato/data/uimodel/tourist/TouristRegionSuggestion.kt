/*
 * Holds an optional origin id, name and slug, and is Java-serializable.
 */
package com.sysato.data.uimodel.tourist

import java.io.Serializable

/**
 * Every field defaults to null, so all three may be absent.
 */
data class TouristRegionSuggestion(
    val originId: String? = null,
    val name: String? = null,
    val slug: String? = null
) : Serializable
