/*
 * Lets Room store a Purchase in a single text column by joining its JSON and signature, and
 * rebuild the Purchase on read.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.room.TypeConverter

import com.android.billingclient.api.Purchase

class PurchaseTypeConverter {
    // Stored as "<originalJson>|<signature>"
    @TypeConverter
    fun toString(purchase: Purchase): String {
        return "${purchase.originalJson}|${purchase.signature}"
    }

    @TypeConverter
    fun toPurchase(data: String): Purchase {
        val list = data.split('|')
        // Field order mirrors toString: JSON first, signature second.
        return Purchase(list[0], list[1])
    }
}
