/*
 * Queries the billing client for product details of one product type and turns them into a
 * ProductListResponse. The type picks either the source's in-app list or its subscription list.
 * Each entry's id becomes a query param, and its isActive flag is recorded in a map keyed by id so
 * the returned details can be tagged afterwards. The client call runs on the given dispatcher, and
 * its billing result is converted with toBillingResponse. Any other type returns no products and
 * an OTHER response carrying an IllegalArgumentException.
 */
package com.sysato.billing.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.sysato.billing.mapper.toBillingResponse
import com.sysato.billing.mapper.toProduct
import com.sysato.billing.service.BillingResponse
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.source.ProductSource
import com.sysato.billing.uimodel.response.ProductListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

suspend fun BillingClient.queryProducts(
    productSource: ProductSource,
    productType: String,
    queryDispatcher: CoroutineDispatcher
): ProductListResponse =
    when (productType) {
        BillingClient.ProductType.INAPP
        -> {
            val isActiveMap = mutableMapOf<String, Boolean>()
            val query = QueryProductDetailsParams.newBuilder().setProductList(
                productSource.inAppList.map {
                    // The map is filled as a side effect of building the params, so every listed
                    // id is present before the lookup below. If an id is listed twice, the later
                    // entry's flag wins.
                    isActiveMap[it.id] = it.isActive
                    getQueryProductDetailParam(it.id, productType)
                }
            )
            val queryProductDetailsResult = withContext(queryDispatcher) {
                this@queryProducts.queryProductDetails(query.build())
            }

            // A details list of null leaves products null while the billing result is still
            // reported. Returned ids missing from the map count as inactive, and fallback is
            // always false here.
            ProductListResponse(
                queryProductDetailsResult.productDetailsList?.map { productDetails ->
                    productDetails.toProduct(
                        productType = productType,
                        productSource = productSource,
                        isActive = isActiveMap[productDetails.productId] ?: false
                    )
                },
                false,
                queryProductDetailsResult.billingResult.toBillingResponse()
            )
        }

        // The steps are the same as in the in-app branch, but over subscriptionList.
        BillingClient.ProductType.SUBS
        -> {
            val isActiveMap = mutableMapOf<String, Boolean>()
            val query = QueryProductDetailsParams.newBuilder().setProductList(
                productSource.subscriptionList.map {
                    isActiveMap[it.id] = it.isActive
                    getQueryProductDetailParam(it.id, productType)
                }
            )
            val queryProductDetailsResult = withContext(queryDispatcher) {
                this@queryProducts.queryProductDetails(query.build())
            }

            ProductListResponse(
                queryProductDetailsResult.productDetailsList?.map { productDetails ->
                    productDetails.toProduct(
                        productType = productType,
                        productSource = productSource,
                        isActive = isActiveMap[productDetails.productId] ?: false
                    )
                },
                false,
                queryProductDetailsResult.billingResult.toBillingResponse()
            )
        }

        else -> ProductListResponse(
            null,
            false,
            BillingResponse(
                BillingResponseType.OTHER,
                OffsetDateTime.now(), null,
                IllegalArgumentException("Unknown product type.")
            )
        )
    }
