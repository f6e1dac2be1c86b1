/*
 * Room entity that caches one store item's details in sku_details_wetter_table, keyed by sku, so
 * each sku has at most one row.
 */
package com.sysato.androidclient.shop.abstraction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sku_details_wetter_table")
data class SkuDetailsWetter(
    val description: String,
    val freeTrialPeriod: String,
    val iconUrl: String,
    val originalJson: String,
    @PrimaryKey
    val sku: String,
    val price: String,
    val type: String,
    val subscriptionPeriod: String,
    val priceAmountMicros: Long,
)
