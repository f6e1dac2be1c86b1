/*
 * Room entity that wraps a billing SkuDetails in one converted column, keyed by its sku, with its
 * type copied into a column of its own.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.android.billingclient.api.SkuDetails

@Entity(tableName = "sku_details_table")
@TypeConverters(SkuDetailsTypeConverter::class)
data class CachedSkuDetails(val data: SkuDetails) {
    /**
     * id and type are set from data at construction. equals and hashCode ignore them and compare
     * only the wrapped SkuDetails.
     */
    @PrimaryKey
    var id: String = data.sku
    var type: String = data.type

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is CachedSkuDetails -> {
                data == other.data
            }
            is SkuDetails -> {
                data == other
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
