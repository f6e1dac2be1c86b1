/*
 * Tracks which layer's settings are current. It starts on the first layer and can switch to an
 * optional second one; when no second layer exists, switching does nothing.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType

class UCViewSettings(
    val customization: UCCustomization,
    val internationalizationLabels: UCInternationalizationLabels,
    private val firstLayer: UCLayerSettings,
    private val secondLayer: UCLayerSettings?
) {

    var layerSettings: UCLayerSettings = firstLayer

    fun showFirstLayer() {
        layerSettings = firstLayer
    }

    /**
     * A given link is opened on the second layer before that layer becomes current.
     */
    fun showSecondLayer(link: UCLinkType? = null) {
        secondLayer?.let {
            if (link != null) {
                it.openLink(link)
            }
            layerSettings = secondLayer
        }
    }

    fun hasSecondLayer(): Boolean = secondLayer != null
    /**
     * This is false whenever the second layer is absent, because layerSettings is never null.
     */
    fun isShowingSecondLayer() = layerSettings == secondLayer
}
