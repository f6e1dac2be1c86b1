/*
 * Room database that caches Google sku details and purchases through one process-wide instance.
 * Callers get it from getInstance and then work through skuDetailsDao or purchaseDao. The
 * converters registered on the class let Room write each wrapped billing object into a single
 * column and read it back.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import timber.log.Timber

/**
 * Database for the Google in-app purchases.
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
        private const val DATABASE_NAME = "purchase_db"

        @Volatile
        private var INSTANCE: LocalBillingDbGoogle? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the database exists, and
         * the second check inside synchronized stops two threads from each building one. Only the
         * application context is passed on to Room.
         */
        fun getInstance(context: Context): LocalBillingDbGoogle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context.applicationContext).also {
                    Timber.d("LocalBillingDB Google instance already exists")
                    INSTANCE = it
                }
            }

        private fun buildDatabase(appContext: Context): LocalBillingDbGoogle {
            Timber.d("LocalBillingDB Google - buildDatabase()")
            // When the schema version changes, existing tables are dropped and recreated, so all
            // cached rows are lost instead of migrated.
            return Room.databaseBuilder(
                appContext,
                LocalBillingDbGoogle::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
