/*
 * Wraps a billing library Purchase as a Room row, storing the whole object in one converted column
 * keyed by its first SKU.
 */
package com.sysato.billing.database.google.purchase

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.android.billingclient.api.Purchase

/**
 * Represents a purchase in a billing database.
 */
@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseTypeConverter::class)
class CachedPurchase(val data: Purchase) {
    /**
     * Key is the first SKU or empty, so with REPLACE inserts, two purchases sharing a first SKU
     * overwrite each other.
     */
    @PrimaryKey
    var id = data.skus.firstOrNull() ?: ""
    /**
     * Equality uses only the wrapped Purchase, and a CachedPurchase also equals a bare Purchase
     * holding the same data.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CachedPurchase -> data == other.data
            is Purchase -> data == other
            else -> false
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
