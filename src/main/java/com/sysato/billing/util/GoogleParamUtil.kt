/*
 * Builds Play Billing request parameter objects. getQueryProductDetailParam makes one product
 * entry from an id and type, and queryProducts collects these entries into a product-details
 * query. The String receiver of getQueryPurchaseParam is the product type to query purchases for.
 * The consume and acknowledge builders both use only the purchase's token.
 */
package com.sysato.billing.util

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.sysato.billing.uimodel.Purchase

fun getQueryProductDetailParam(id: String, productType: String): QueryProductDetailsParams.Product =
    QueryProductDetailsParams.Product.newBuilder()
        .setProductId(id)
        .setProductType(productType)
        .build()

fun String.getQueryPurchaseParam(): QueryPurchasesParams =
    QueryPurchasesParams.newBuilder()
        .setProductType(this)
        .build()

fun Purchase.getConsumeParam(): ConsumeParams = ConsumeParams.newBuilder()
    .setPurchaseToken(token)
    .build()

fun Purchase.getAcknowledgePurchaseParam(): AcknowledgePurchaseParams =
    AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(token)
        .build()
