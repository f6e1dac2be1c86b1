// Stand-in for the synchronous purchase query that Play Billing removed in version 5 (the app uses
// 7.1.1 from Maven Central): it asks the billing client's asynchronous query and waits for its
// answer, at most QUERY_TIMEOUT_SECONDS, after which the result reports an error.
package com.android.billingclient.api

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

private const val QUERY_TIMEOUT_SECONDS = 5L

class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>?,
) {
    val responseCode: Int
        get() = billingResult.responseCode
}

fun BillingClient.queryPurchases(skuType: String): PurchasesResult {
    val done = CountDownLatch(1)
    var result = PurchasesResult(
        BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ERROR)
            .setDebugMessage("no answer from the billing client")
            .build(),
        null,
    )
    queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build()) { billingResult, purchases ->
        result = PurchasesResult(billingResult, purchases)
        done.countDown()
    }
    done.await(QUERY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    return result
}
