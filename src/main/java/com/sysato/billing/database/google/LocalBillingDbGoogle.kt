/*
 * Room database that caches SKU details and purchases side by side. Converters let each entity
 * keep a billing library object as a single column, and callers reach the tables only through the
 * two DAO accessors, which Room implements.
 */
package com.sysato.billing.database.google

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sysato.billing.database.google.purchase.CachedPurchase
import com.sysato.billing.database.google.purchase.PurchaseDaoGoogle
import com.sysato.billing.database.google.purchase.PurchaseTypeConverter
import com.sysato.billing.database.google.skudetails.CachedSkuDetails
import com.sysato.billing.database.google.skudetails.SkuDetailsDaoGoogle
import com.sysato.billing.database.google.skudetails.SkuDetailsTypeConverter

/**
 * Version 1 with no exported schema: changing either entity's columns needs a version bump and a
 * migration, or Room rejects the existing database when it opens.
 */
@Database(
    entities = [CachedSkuDetails::class, CachedPurchase::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(PurchaseTypeConverter::class, SkuDetailsTypeConverter::class)
abstract class LocalBillingDbGoogle : RoomDatabase() {

    abstract fun skuDetailsDao(): SkuDetailsDaoGoogle

    abstract fun purchaseDao(): PurchaseDaoGoogle

    companion object {
        /**
         * File name to pass when building this database with Room.
         */
        const val DATABASE_NAME = "purchase_db"
    }
}
