/*
 * Wraps a billing SkuDetails as a Room row keyed by its sku, with its type copied to a column so
 * rows can be deleted by type; the converter stores the wrapped object as JSON.
 */
package com.sysato.billing.database.google.skudetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.android.billingclient.api.SkuDetails

@Entity(tableName = "sku_details_table")
@TypeConverters(SkuDetailsTypeConverter::class)
data class CachedSkuDetails (
    val data: SkuDetails
) {
    @PrimaryKey
    var id: String = data.sku
    var type: String = data.type
    /**
     * Compares only the wrapped data, so a row also equals a bare SkuDetails.
     */
    override fun equals(other: Any?): Boolean {
        when(other) {
            is CachedSkuDetails -> return data == other.data
            is SkuDetails -> return data == other
            else -> return false
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
