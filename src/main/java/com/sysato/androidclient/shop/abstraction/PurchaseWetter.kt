/*
 * Room table row for one stored purchase; sku is the primary key, so the table holds at most one
 * row per sku.
 */
package com.sysato.androidclient.shop.abstraction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "purchase_wetter_table")
data class PurchaseWetter(
    val originalJson: String,
    val signature: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    @PrimaryKey val sku: String,
    val purchaseToken: String,
    val purchaseTime: Long,
    val isAutoRenewing: Boolean,
    val orderId: String,
    val skuType: String
)
