/*
 * Lists Huawei product keys split into consumable tickets and subscriptions, plus their
 * concatenation for queries covering both kinds.
 */
package com.sysato.androidclient.shop

import com.sysato.androidclient.shop.billingrepo.SkuKey

val huaweiInAppPurchaseConsumables: ArrayList<String> = arrayListOf(
    SkuKey.TICKET_MONTH_HUAWEI.key,
    SkuKey.TICKET_YEAR_HUAWEI.key
)

val huaweiInAppPurchaseSubscriptions: ArrayList<String> = arrayListOf(
    SkuKey.SUB_MONTHLY.key,
    SkuKey.SUB_YEARLY.key
)

/**
 * The plus operator builds a new list, so later edits to the two source lists do not show up here.
 */
val huaweiInAppAllPurchases = huaweiInAppPurchaseConsumables + huaweiInAppPurchaseSubscriptions
