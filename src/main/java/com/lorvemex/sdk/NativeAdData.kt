package com.lorvemex.sdk

import kotlinx.serialization.Serializable

/**
 * Encapsulates basic ad fields.
 *
 * @param body       Body text.
 * @param header     Headline text.
 * @param ctaText    Call to action text.
 * @param advertiser Advertiser text.
 * @param images     Images of the ad.
 */
@Serializable
class NativeAdData(
    val body: String?,
    val header: String?,
    val ctaText: String?,
    val advertiser: String?,
    val images: List<String>?,
)
