package com.sysato.androidclient.shop.billingrepo

import com.sysato.billing.source.BillingItem
import org.threeten.bp.Period

/**
 * Key of a store product in the older billing code. Each key stands for one billing item, whose
 * id is the store's sku and whose period is how long one purchase lasts.
 */
enum class SkuKey(val item: BillingItem) {
    ADFREE_1_MONTH(BillingItem.ADFREE_1_MONTH),
    ADFREE_12_MONTHS(BillingItem.ADFREE_12_MONTHS),
    PREMIUM_MONTHLY(BillingItem.PREMIUM_MONTHLY),
    PREMIUM_YEARLY(BillingItem.PREMIUM_YEARLY),
    ;

    /** The store's sku id; debug flags are stored under it. */
    @JvmField
    val key: String = item.id

    companion object {
        /**
         * The key of a sku id, or null for an unknown id.
         */
        @JvmStatic
        fun get(skuId: String?): SkuKey? = entries.firstOrNull { it.item.id == skuId }

        /**
         * How long one purchase of the sku lasts; zero for an unknown sku.
         */
        @JvmStatic
        fun getPremiumSkuDurationAsPeriod(skuId: String?): Period = get(skuId)?.item?.activePeriod ?: Period.ZERO
    }
}
