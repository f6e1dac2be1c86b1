/*
 * Declares the Room database holding the SkuDetailsWetter and PurchaseWetter tables, with one DAO
 * per table whose code Room generates.
 */
package com.sysato.billing.database.huawei

import androidx.room.Database
import androidx.room.RoomDatabase
import com.sysato.billing.database.huawei.purchase.PurchaseDaoHuawei
import com.sysato.billing.database.huawei.purchase.PurchaseWetter
import com.sysato.billing.database.huawei.skudetails.SkuDetailsDaoHuawei
import com.sysato.billing.database.huawei.skudetails.SkuDetailsWetter

/**
 * At version 1 with exportSchema off, any change to either entity needs a version bump plus a
 * migration or a destructive fallback.
 */
@Database(
        entities = [SkuDetailsWetter::class, PurchaseWetter::class],
        version = 1,
        exportSchema = false
)
abstract class LocalBillingDbHuawei: RoomDatabase() {
    abstract fun skuDetailsDao(): SkuDetailsDaoHuawei
    abstract fun purchaseDao(): PurchaseDaoHuawei

    companion object {
        const val DATABASE_NAME = "purchase_db_huawei"
    }
}
