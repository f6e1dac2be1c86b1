/*
 * Room entity for one product's details, with one row per sku because sku is the primary key; the
 * price is kept both as text and in micros.
 */
package com.sysato.billing.database.huawei.skudetails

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
