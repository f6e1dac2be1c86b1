/*
 * Room database that caches Huawei sku details and purchases as SkuDetailsWetter and
 * PurchaseWetter rows, reached through one process-wide instance. It lives in a separate file from
 * the Google database, so both can exist side by side. No type converters are registered, so both
 * entities are stored as plain columns. Callers get it from getInstance and then use skuDetailsDao
 * or purchaseDao.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.sysato.androidclient.shop.abstraction.PurchaseWetter
import com.sysato.androidclient.shop.abstraction.SkuDetailsWetter

import timber.log.Timber

/**
 * Database for the Huawei in-app purchases.
 */
@Database(
    entities = [SkuDetailsWetter::class, PurchaseWetter::class],
    version = 1,
    exportSchema = false
)
abstract class LocalBillingDbHuawei : RoomDatabase() {
    abstract fun skuDetailsDao(): SkuDetailsDaoHuawei
    abstract fun purchaseDao(): PurchaseDaoHuawei

    companion object {
        private const val DATABASE_NAME = "purchase_db_huawei"

        @Volatile
        private var INSTANCE: LocalBillingDbHuawei? = null

        /**
         * The volatile read skips the lock after the first build. The repeated null check inside
         * synchronized ensures that only one thread builds the database, using the application
         * context.
         */
        fun getInstance(context: Context): LocalBillingDbHuawei =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context.applicationContext).also {
                    Timber.d("LocalBillingDB Huawei instance already exists")
                    INSTANCE = it
                }
            }

        private fun buildDatabase(appContext: Context): LocalBillingDbHuawei {
            Timber.d("LocalBillingDB Huawei - buildDatabase()")
            // A schema version change drops and recreates the tables, discarding cached rows.
            return Room.databaseBuilder(
                appContext,
                LocalBillingDbHuawei::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
