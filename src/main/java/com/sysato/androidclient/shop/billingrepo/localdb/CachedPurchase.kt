/*
 * Room entity that wraps a billing Purchase, stored through PurchaseTypeConverter as one column
 * and keyed by the purchase's first sku.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.android.billingclient.api.Purchase

@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseTypeConverter::class)
class CachedPurchase(val data: Purchase) {
    /**
     * Purchases with the same first sku get the same key, so a REPLACE insert keeps only the
     * latest of them.
     */
    @PrimaryKey
    var id: String = data.skus.firstOrNull() ?: ""

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CachedPurchase -> {
                data == other.data
            }
            is Purchase -> {
                data == other
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
