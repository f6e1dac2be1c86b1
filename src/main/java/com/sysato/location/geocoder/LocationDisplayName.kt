/*
 * Immutable pair of optional headline and subheadline texts, compared by both fields.
 */
package com.sysato.location.geocoder

data class LocationDisplayName(val headline: String?, val subHeadline: String?)
