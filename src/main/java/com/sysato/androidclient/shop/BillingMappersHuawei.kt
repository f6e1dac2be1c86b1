/*
 * Turns Huawei IAP results into the same PurchaseWetter and SkuDetailsWetter records used for
 * Google billing. Owned purchases are parsed one JSON string at a time, and the caller supplies
 * the sku type because the result does not carry it. Product infos are copied field by field, with
 * nulls replaced by empty strings.
 */
package com.sysato.androidclient.shop

import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfo
import com.sysato.billing.database.huawei.purchase.PurchaseWetter
import com.sysato.billing.database.huawei.skudetails.SkuDetailsWetter
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import org.json.JSONException

fun OwnedPurchasesResult.mapToPurchaseWetterList(skuType: String): List<PurchaseWetter> {
    // A null data list yields an empty list rather than an error.
    if (inAppPurchaseDataList == null) {
        // log if this turns out to be a use case at some point
        return emptyList()
    }

    val map = ArrayList<PurchaseWetter>()
    // Data and signatures are paired by index, so inAppSignature must hold an entry at every index
    // of inAppPurchaseDataList.
    for (i in 0 until inAppPurchaseDataList.size) {
        val inAppPurchaseData = inAppPurchaseDataList[i]
        val inAppDataSignature = inAppSignature[i]
        // An entry whose JSON fails to parse is reported and skipped, so the returned list can be
        // shorter than the input; for example, three entries with one malformed give two records.
        try {
            val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
            map.add(
                PurchaseWetter(
                    originalJson = inAppPurchaseData,
                    signature = inAppDataSignature,
                    purchaseState = inAppPurchaseDataBean.purchaseState,
                    isAcknowledged = true, // TODO: Check if it's always true
                    sku = inAppPurchaseDataBean.productId,
                    purchaseToken = inAppPurchaseDataBean.purchaseToken,
                    purchaseTime = inAppPurchaseDataBean.purchaseTime,
                    isAutoRenewing = inAppPurchaseDataBean.isAutoRenewing,
                    orderId = inAppPurchaseDataBean.orderID,
                    skuType = skuType
                )
            )
        } catch (e: JSONException) {
            WeatherExceptionHandler.trackException(Throwable("OwnedPurchasesResult.mapToPurchaseListWetter() inAppPurchaseData:$inAppPurchaseData", e))
        }
    }
    return map
}

fun List<ProductInfo>.mapToSkuDetailsWetter() = map { productInfo ->
    productInfo.mapToSkuDetailsWetter()
}

/**
 * iconUrl and originalJson are left empty, and type holds priceType converted with toString.
 */
fun ProductInfo.mapToSkuDetailsWetter() = SkuDetailsWetter(
    description = productDesc.orEmpty(),
    freeTrialPeriod = subFreeTrialPeriod.orEmpty(),
    iconUrl = "", // TODO Check if this iconUrl is used anywhere ?
    originalJson = "", // TODO Check if this originalJson is used anywhere ?
    sku = productId.orEmpty(),
    price = price.orEmpty(),
    type = priceType.toString(),
    subscriptionPeriod = subPeriod.orEmpty(),
    priceAmountMicros = microsPrice
)
