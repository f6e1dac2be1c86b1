/*
 * Holds an optional header logo image and an optional logo URL, both null by default.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.UCImage

class UCHeaderLogo(
    val customLogo: UCImage? = null,
    val logoURL: String? = null
)
