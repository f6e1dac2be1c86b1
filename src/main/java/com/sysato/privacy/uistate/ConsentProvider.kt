/*
 * Links a provider id to a category through the shared categorySlug string.
 */
package com.sysato.privacy.uistate

data class ConsentProvider(
    val id: String,
    val categorySlug: String
)
