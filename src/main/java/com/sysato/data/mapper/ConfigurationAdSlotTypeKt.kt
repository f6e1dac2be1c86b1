/*
 * Translates the API ad slot enum into the app's AdSlotType, one constant to one constant.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.ConfigurationAdSlotType
import com.sysato.data.uimodel.AdSlotType

fun ConfigurationAdSlotType.toAdSlotType(): AdSlotType {
    // This when has no else branch, so adding an API constant without a matching branch stops
    // compilation.
    return when (this) {
        ConfigurationAdSlotType.interstitial -> AdSlotType.INTERSTITIAL
        ConfigurationAdSlotType.rectangle_1 -> AdSlotType.RECTANGLE_1
        ConfigurationAdSlotType.rectangle_2 -> AdSlotType.RECTANGLE_2
        ConfigurationAdSlotType.rectangle_3 -> AdSlotType.RECTANGLE_3
        ConfigurationAdSlotType.banner_1 -> AdSlotType.BANNER_1
    }
}
