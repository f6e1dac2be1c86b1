/*
 * Runs the billing purchase flow, returns its result as a purchase response, then acknowledges and
 * consumes verified purchases in the background. purchaseProduct starts the flow. When the start
 * succeeds, it installs a callback on the shared update listener, and that callback resumes the
 * suspended caller with the purchases delivered later and hands them to processPurchases.
 * processPurchases keeps only purchased, verified entries and handles each in its own coroutine on
 * the long-lived scope, so this work outlives the caller. Verification, acknowledge and consume
 * failures are only reported to the exception handler and are never thrown.
 */
package com.sysato.billing.repository

import android.app.Activity
import com.sysato.billing.service.BillingService
import com.sysato.billing.service.GoogleBillingUpdateListener
import com.sysato.billing.service.success
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.PurchaseState
import com.sysato.billing.uimodel.response.PurchaseResponse
import com.sysato.billing.util.getExpiryDate
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

class PurchaseRepositoryImpl(
    private val billingService: BillingService,
    private val updateListener: GoogleBillingUpdateListener,
    private val purchaseSecurity: GooglePurchaseVerification,
    private val dispatcherIO: CoroutineDispatcher,
    private val globalScope: CoroutineScope
) : PurchaseRepository {

    /**
     * The caller stays suspended until the update listener fires, so a flow that starts but never
     * delivers an update keeps it waiting until it is cancelled.
     */
    override suspend fun purchaseProduct(activity: Activity, product: Product): PurchaseResponse = withContext(dispatcherIO) {
        suspendCancellableCoroutine { continuation ->


            val listenerResponse = billingService.purchaseProduct(activity, product)

            if (listenerResponse.success()) {

                // The listener is one shared slot, so each call overwrites the callback left by
                // any earlier call.
                updateListener.updateListener = { purchases ->

                    // runs in the scope of the surrounding withContext block
                    launch {

                        // on a purchase update, return the received purchases together with the response
                        continuation.safeResume(
                            PurchaseResponse(
                                purchases ?: emptyList(),
                                listenerResponse
                            )
                        )

                        // acknowledge / consume the received purchases
                        purchases?.let { processPurchases(it) }
                    }
                }
            } else {

                // replace the listener with an empty one
                updateListener.updateListener = { }

                continuation.safeResume(
                    PurchaseResponse(emptyList(), listenerResponse)
                )
            }
        }
    }

    override fun processPurchases(purchases: List<Purchase>) {
        globalScope.launch(dispatcherIO) {
            // A purchase that fails verification is dropped here, and isValid reports it.
            purchases.filter { it.purchaseState == PurchaseState.PURCHASED && isValid(it) }.forEach { purchase ->
                launch {
                    // Acknowledging runs before consuming in the same coroutine, so an
                    // unacknowledged, expired, non-renewing purchase is acknowledged first and
                    // then consumed.
                    if (!purchase.acknowledged) {
                        Timber.tag("BILLING").v("Acknowledging purchase: $purchase")
                        acknowledge(purchase)
                    }

                    // consume in app purchases when they are no longer valid
                    if (!purchase.autoRenewing && isInAppExpired(purchase)) {
                        Timber.tag("BILLING").v("Consuming purchase: $purchase")
                        consume(purchase)
                    }
                }
            }
        }
    }

    private fun isInAppExpired(purchase: Purchase): Boolean {
        // A missing expiry date counts as expired, because the first now() is read before the
        // second. For example, an expiry one hour ago gives true, and an expiry tomorrow gives
        // false.
        return (purchase.getExpiryDate() ?: OffsetDateTime.now()) <= OffsetDateTime.now()
    }

    private fun isValid(purchase: Purchase): Boolean {
        // Besides returning the result, this reports each failed check together with the
        // purchase's original JSON.
        return purchaseSecurity.isValid(purchase).also { isValid ->
            if (!isValid) {
                WeatherExceptionHandler.trackException(
                    "Error verifying purchase",
                    Throwable("Purchase: ${purchase.originalJson}")
                )
            }
        }
    }

    private suspend fun acknowledge(purchase: Purchase) {
        val result = billingService.acknowledgePurchase(purchase)
        // A failed result is only reported with its code and order id. The caller is not told and
        // nothing is retried.
        if (!result.success()) {
            WeatherExceptionHandler.trackException(
                "Error acknowledging purchase: error code=${result.originalResult} order id=${purchase.orderId}"
            )
        }
    }

    private suspend fun consume(purchase: Purchase) {
        val result = billingService.consumePurchase(purchase)
        if (!result.success()) {
            WeatherExceptionHandler.trackException(
                "Error consuming purchase: error code=${result.originalResult} order id=${purchase.orderId}"
            )
        }
    }
}
