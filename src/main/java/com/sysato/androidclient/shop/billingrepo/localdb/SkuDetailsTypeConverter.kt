package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.room.TypeConverter

import com.android.billingclient.api.SkuDetails

/**
 * Room type converter that stores [SkuDetails] as their original JSON.
 */
class SkuDetailsTypeConverter {

    @TypeConverter
    fun toString(skuDetails: SkuDetails): String {
        return skuDetails.originalJson
    }

    @TypeConverter
    fun toSkuDetails(data: String): SkuDetails {
        return SkuDetails(data)
    }

}
