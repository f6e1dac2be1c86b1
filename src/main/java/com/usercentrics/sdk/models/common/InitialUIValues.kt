/*
 * Pairs a starting layer with a UI variant; both stay mutable.
 */
package com.usercentrics.sdk.models.common

data class InitialUIValues(
    var initialLayer: InitialView,
    var variant: UIVariant
)
