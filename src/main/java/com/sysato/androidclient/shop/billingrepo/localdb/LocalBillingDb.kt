/*
 * Room database that caches SKU details and purchases, with type converters for the stored billing
 * objects. The companion object builds one process-wide instance lazily, and callers get the two
 * DAOs from it. Schema version changes wipe the tables instead of migrating them.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [CachedSkuDetails::class, CachedPurchase::class], version = 1, exportSchema = false)
@TypeConverters(PurchaseTypeConverter::class, SkuDetailsTypeConverter::class)
abstract class LocalBillingDb : RoomDatabase() {

    abstract fun purchaseDao(): PurchaseDao
    abstract fun skuDetailsDao(): SkuDetailsDao

    companion object {
        @Volatile
        private var INSTANCE: LocalBillingDb? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second read inside synchronized stops two threads from each building one.
         */
        fun getInstance(context: Context): LocalBillingDb {
            var db: LocalBillingDb? = INSTANCE
            if (db == null) {
                synchronized(this) {
                    db = INSTANCE
                    if (db == null) {
                        // Using the application context keeps the singleton from holding an
                        // activity or service context.
                        db = buildDatabase(context.applicationContext)
                        INSTANCE = db
                    }
                }
            }

            return db!!
        }

        private fun buildDatabase(appContext: Context): LocalBillingDb {
            // With destructive fallback, a version bump that has no migration drops and recreates
            // the tables, so all cached purchases and SKU details are lost.
            val builder =
                Room.databaseBuilder(appContext, LocalBillingDb::class.java, DATABASE_NAME).fallbackToDestructiveMigration()
            return builder.build()
        }

        private const val DATABASE_NAME = "purchase_db"
    }

}
