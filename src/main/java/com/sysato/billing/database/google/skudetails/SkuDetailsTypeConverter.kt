/*
 * Room uses this pair for CachedSkuDetails.data. A read reparses the stored text, which the
 * SkuDetails constructor rejects if it is not valid JSON.
 */
package com.sysato.billing.database.google.skudetails

import androidx.room.TypeConverter
import com.android.billingclient.api.SkuDetails

/**
 * Stores SkuDetails as their original JSON.
 */
class SkuDetailsTypeConverter {
    @TypeConverter
    fun toSkuDetails(data: String): SkuDetails {
        return SkuDetails(data)
    }
    @TypeConverter
    fun toString(skuDetails: SkuDetails): String {
        return skuDetails.originalJson
    }
}
