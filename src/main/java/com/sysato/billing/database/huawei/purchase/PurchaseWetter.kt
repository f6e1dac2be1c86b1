/*
 * A purchase row with sku as primary key, so the table holds at most one purchase per sku.
 */
package com.sysato.billing.database.huawei.purchase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "purchase_wetter_table")
data class PurchaseWetter (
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
