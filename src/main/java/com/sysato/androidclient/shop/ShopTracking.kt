/*
 * Reports shop screen views and purchase-related events through TrackingInterface. Each view
 * method sends a fixed or feature-suffixed screen name. Each event method builds an event with a
 * fixed event name, the SKU or feature, and properties, then sends it through the private track
 * helper. A successful purchase is additionally forwarded to PurchaseTracking.
 */
package com.sysato.androidclient.shop

import com.sysato.androidclient.tracking.EventTrackingDataBase
import com.sysato.androidclient.tracking.PurchaseTracking
import com.sysato.androidclient.tracking.ViewTrackingDataBase
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject

class ShopTracking @Inject constructor(
    private val trackingInterface: TrackingInterface,
    private val purchaseTracking: PurchaseTracking
) {

    fun trackViewShop() {
        trackingInterface.trackView(ViewTrackingDataBase("shop"))
    }

    fun trackViewShopPremium() {
        trackingInterface.trackView(ViewTrackingDataBase("shop-premium"))
    }

    /**
     * The screen name is built by suffixing the feature, so "radar" gives "premium_slider-radar".
     */
    fun trackViewShopSlider(feature: String) {
        trackingInterface.trackView(ViewTrackingDataBase("premium_slider-$feature"))
    }

    /**
     * The SKU serves as both the event label and productName. Unlike the outcome events, no status
     * string is passed.
     */
    fun trackButtonBuy(sku: String) {
        track(
            ShopEventTrackingData(
                "function_button_buy",
                sku,
                ShopEventProperties(
                    productName = sku
                )
            )
        )
    }

    /**
     * A success is reported twice: once as a generic shop event, then through purchaseTracking
     * with the full WeatherSku.
     */
    fun trackPurchaseSuccess(weatherSku: WeatherSku) {
        track(
            ShopEventTrackingData(
                "function_purchase_success",
                weatherSku.sku,
                ShopEventProperties("purchase-completed", weatherSku.sku)
            )
        )
        purchaseTracking.trackPurchase(weatherSku)
    }

    fun trackPurchaseCancel(sku: String) {
        track(
            ShopEventTrackingData(
                "function_purchase_cancel",
                sku,
                ShopEventProperties("purchase-canceled", sku)
            )
        )
    }

    fun trackPurchaseFailure(sku: String) {
        track(
            ShopEventTrackingData(
                "function_purchase_failure",
                sku,
                ShopEventProperties("purchase-failure", sku)
            )
        )
    }

    fun trackFeatureDetail(feature: String) {
        track(
            FeatureEventTrackingData(
                "function_product_detail",
                feature,
                FeatureEventProperties(feature)
            )
        )
    }

    /**
     * Every event method funnels through here, so event dispatch can be changed in one place.
     */
    private fun track(trackingData: EventTrackingDataBase) {
        trackingInterface.trackEvent(trackingData)
    }
}
