/*
 * Lets Room store a billing Purchase as one text column by joining its JSON and signature with a
 * pipe and splitting them again on read.
 */
package com.sysato.billing.database.google.purchase

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase

class PurchaseTypeConverter {

    @TypeConverter
    fun toString(purchase: Purchase): String = (purchase.originalJson + "|" + purchase.signature)

    @TypeConverter
    fun toPurchase(data: String): Purchase {
        val stringList = data.split('|')
        // The constructor parses the JSON again, so the SKUs, token and other fields are rebuilt
        // from it rather than stored.
        return Purchase(
            /* json = */ stringList[0],
            /* signature = */ stringList[1]
        )
    }
}
