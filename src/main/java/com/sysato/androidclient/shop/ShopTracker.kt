/*
 * Reports shop screen views and purchase outcomes to the tracking manager, and reports successful
 * purchases with a known price to Adjust. Both purchase paths load the product list once from the
 * billing repository. They then launch one coroutine per purchase on the IO dispatcher and match
 * each purchase to a product by its first item's id. Success tracking has a suspending form that
 * waits for every per-purchase job and a fire-and-forget form on the global scope. Failure
 * tracking is fire-and-forget only, and the view and detail methods call the tracking manager
 * directly on the caller's thread.
 */
package com.sysato.androidclient.shop

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.uimodel.Purchase
import com.sysato.tracking.adjust.AdjustTracking
import com.sysato.tracking.adjust.events.AdjustPurchaseEvent
import com.sysato.tracking.db.EventTrackingDataBase
import com.sysato.tracking.db.ViewTrackingDataBase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ShopTracker(
    private val trackingManager: TrackingManager,
    private val billingRepository: BillingRepository,
    private val adjustTracking: AdjustTracking,
    private val dispatcherIO: CoroutineDispatcher,
    private val globalScope: CoroutineScope
) {

    /**
     * Sends observables related to new purchases (tracking and Adjust) and suspends until all events
     * were submitted.
     */
    suspend fun trackPurchaseSuccessSuspend(purchases: List<Purchase>) {
        // coroutineScope keeps this function suspended until every launched child finishes, so
        // callers know all events were handed over when it returns.
        coroutineScope {
            // The product list is fetched once for all purchases. A null list becomes empty, so no
            // purchase matches and only the premium view is tracked.
            val subscriptions = billingRepository.getAllProducts().products.orEmpty()

            purchases.map { purchase ->
                launch(dispatcherIO) {
                    val productId = purchase.items.firstOrNull()?.id
                    val product = subscriptions.firstOrNull { it.id == productId }
                    val realProductId = product?.id
                    // Without a matching product the price falls back to -1.0. For example, 499
                    // cents gives 499.0 and then 4.99, while a missing product gives -1.0 and then
                    // -0.01.
                    val purchasePrice = product?.priceInCents.takeIf { product != null }?.toDouble() ?: -1.0
                    val purchasePriceFormatted = purchasePrice / CENTS_IN_CURRENCY

                    // The premium view is tracked once per purchase, whether or not the product
                    // was found.
                    trackViewShopPremium()

                    // The sku comes from the matched catalog product, so purchases with unknown
                    // products send no success event.
                    if (realProductId != null) {
                        track(
                            ShopEventTrackingData(
                                action = "function_purchase_success",
                                label = "purchase-completed",
                                extraData = ShopEventProperties(sku = realProductId),
                            )
                        )
                    }

                    // a negative price means the product or its price is unknown
                    if (purchasePriceFormatted >= 0) {
                        // A price of exactly zero still reaches Adjust, because only negative
                        // values are skipped.
                        adjustTracking.trackPurchaseEvent(
                            AdjustPurchaseEvent(
                                priceInCurrency = purchasePriceFormatted
                            )
                        )
                    }
                }
            }.joinAll()
        }
    }

    /**
     * Wrapper of trackPurchaseSuccessSuspend with the ability to run it not in a Suspending way
     */
    fun trackPurchaseSuccess(purchases: List<Purchase>) {
        // Returns at once, and any error inside the launched work does not reach the caller.
        globalScope.launch(dispatcherIO) { trackPurchaseSuccessSuspend(purchases) }
    }

    /**
     * Sends tracking events related to failed purchases without waiting for them to be submitted.
     */
    fun trackPurchaseFailure(purchases: List<Purchase>) {
        // Nothing waits for this job or its children.
        globalScope.launch(dispatcherIO) {
            val subscriptions = billingRepository.getAllProducts().products.orEmpty()

            purchases.forEach { purchase ->
                launch(dispatcherIO) {
                    val productId = purchase.items.firstOrNull()?.id
                    val product = subscriptions.firstOrNull { it.id == productId }
                    val realProductId = product?.id

                    // Unmatched purchases are silently dropped, and unlike the success path, no
                    // premium view is tracked here.
                    realProductId?.let {
                        track(
                            ShopEventTrackingData(
                                action = "function_purchase_failure",
                                label = "purchase-failure",
                                extraData = ShopEventProperties(sku = it),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * User visits the Shop main page.
     */
    fun trackViewShop() {
        trackingManager.trackView(
            ViewTrackingDataBase(
                screenName = "shop"
            )
        )
    }

    /**
     * User visits the Shop-Premium page.
     */
    fun trackViewShopPremium() {
        trackingManager.trackView(
            ViewTrackingDataBase(
                screenName = "shop-premium"
            )
        )
    }

    /**
     * User is exposed to a specific shop slider
     *
     * @param feature name of the shop slider
     */
    fun trackViewShopSlider(feature: String) {
        // For example, feature "boost" yields screen name "premium_slider-boost".
        trackingManager.trackView(
            ViewTrackingDataBase(
                screenName = "premium_slider-$feature"
            )
        )
    }

    /**
     * User opens the detail of a feature.
     *
     * @param feature name of the feature
     */
    fun trackFeatureDetail(feature: String) {
        // The feature name is sent both as the label and as the event's feature property.
        track(
            FeatureEventTrackingData(
                action = "function_product_detail",
                label = feature,
                extraData = FeatureEventProperties(feature = feature)
            )
        )
    }

    /**
     * Single path through which this class sends events to the tracking manager.
     */
    private fun track(event: EventTrackingDataBase) {
        trackingManager.trackEvent(event)
    }

    companion object {
        /**
         * Divisor that converts cent prices to whole currency units for Adjust.
         */
        private const val CENTS_IN_CURRENCY = 100
    }
}
