/*
 * Pairs a display label with the slug that providers reference through categorySlug.
 */
package com.sysato.privacy.uistate

data class ConsentCategory(
    val label: String,
    val categorySlug: String
)
