/*
 * Wraps the Play Billing client behind BillingService and turns each query, purchase launch,
 * consume and acknowledge into the app's own response models. The two query methods first ask the
 * connection provider for a connection, then query. A missing connection or a thrown exception
 * becomes a response object instead of escaping. Every method uses whatever client the provider
 * holds at the time of the call.
 */
package com.sysato.billing.service

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.sysato.billing.mapper.toBillingResponse
import com.sysato.billing.mapper.toPurchaseUiModel
import com.sysato.billing.source.ProductSource
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.response.ProductListResponse
import com.sysato.billing.uimodel.response.PurchaseListResponse
import com.sysato.billing.util.getAcknowledgePurchaseParam
import com.sysato.billing.util.getConsumeParam
import com.sysato.billing.util.getQueryPurchaseParam
import com.sysato.billing.util.queryProducts

import kotlinx.coroutines.CoroutineDispatcher

import org.threeten.bp.OffsetDateTime

internal class GoogleBillingService(
  private val connectionProvider: GoogleBillingConnectionProvider,
  private val productSource: ProductSource,
  private val queryDispatcher: CoroutineDispatcher,
) : BillingService {
  /**
   * Read through the provider on every access rather than stored, so a client the provider
   * replaces is used from the next call on.
   */
  private val billingClient: BillingClient
    get() = connectionProvider.billingClient

  override suspend fun getProducts(productType: String): ProductListResponse =
    kotlin
      .runCatching {
        // A null result means no connection was obtained; the let below then yields null and the
        // success branch reports BILLING_DISCONNECTED with no products.
        val connected = connectionProvider.ensureConnection()

        connected?.let {
          billingClient.queryProducts(productSource, productType, queryDispatcher)
        }
      }.fold(
        { queryResult ->
          ProductListResponse(
            products = queryResult?.products,
            fallback = false,
            response =
              queryResult?.response ?: BillingResponse(
                type = BillingResponseType.BILLING_DISCONNECTED,
                requestTime = OffsetDateTime.now(),
                originalResult = null,
              ),
          )
        },
        {
          // Any exception from connecting or querying lands here and is kept as the throwable of
          // an OTHER response, with products left null.
          ProductListResponse(
            products = null,
            fallback = false,
            response = BillingResponse(
              type = BillingResponseType.OTHER,
              requestTime = OffsetDateTime.now(),
                originalResult = null,
              throwable = it,
            ),
          )
        },
      )

  override suspend fun getPurchases(purchaseType: String): PurchaseListResponse {
    return kotlin
      .runCatching {
        val connected = connectionProvider.ensureConnection()

        // As in getProducts, a null connection skips the query and leaves purchasesResult null, so
        // purchases comes back null.
        connected?.run {
          billingClient.queryPurchasesAsync(purchaseType.getQueryPurchaseParam())
        }
      }.fold(
        { purchasesResult ->
          PurchaseListResponse(
            purchases = purchasesResult?.purchasesList?.map {
              it.toPurchaseUiModel()
            },
            fallback = false,
            response = purchasesResult?.billingResult.toBillingResponse(),
          )
        },
        {
          // Failures in connecting or querying are reported the same way as in getProducts.
          PurchaseListResponse(
            purchases = null,
            fallback = false,
            response = BillingResponse(
              type = BillingResponseType.OTHER,
              requestTime = OffsetDateTime.now(),
                originalResult = null,
              throwable = it,
            ),
          )
        },
      )
  }

  /**
   * Only starts the Play purchase screen from the given activity and returns the launch result;
   * the purchase outcome arrives later through the PurchasesUpdatedListener.
   */
  override fun purchaseProduct(activity: Activity, product: Product): BillingResponse {
    val productDetailsParamsList = listOf(
      BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(product.originalGoogleProductDetails)
        .also {
          // Set the offer token if the product is a subscription so that
          // it is purchased with the first offer's pricing.
          product.originalGoogleProductDetails.subscriptionOfferDetails?.get(0)?.offerToken?.also { offerToken ->
            it.setOfferToken(offerToken)
          }
        }
        .build(),
    )

    val billingFlowParams = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(productDetailsParamsList)
      .build()

    return billingClient.launchBillingFlow(activity, billingFlowParams).toBillingResponse()
  }

  /**
   * Unlike the queries, these calls are not wrapped in runCatching, so an exception reaches the
   * caller.
   */
  override suspend fun consumePurchase(purchase: Purchase): BillingResponse =
    billingClient.consumePurchase(purchase.getConsumeParam()).toBillingResponse()

  override suspend fun acknowledgePurchase(purchase: Purchase): BillingResponse =
    billingClient.acknowledgePurchase(purchase.getAcknowledgePurchaseParam()).toBillingResponse()
}
