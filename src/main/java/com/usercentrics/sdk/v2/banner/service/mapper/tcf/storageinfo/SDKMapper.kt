/*
 * Turns each disclosed SDK into UI content that holds only its name and use.
 */
package com.usercentrics.sdk.v2.banner.service.mapper.tcf.storageinfo

import com.usercentrics.sdk.models.settings.PredefinedUISDKContent
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureSDK

internal class SDKMapper(private val sdks: List<ConsentDisclosureSDK>) {
    /**
     * Output keeps the input order and size, and an empty list gives an empty list.
     */
    fun map(): List<PredefinedUISDKContent> = sdks.map {
        PredefinedUISDKContent(
            name = it.name,
            use = it.use
        )
    }
}
