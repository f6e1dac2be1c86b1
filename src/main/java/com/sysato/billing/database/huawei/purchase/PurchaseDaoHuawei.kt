/*
 * Stores and reads purchase rows keyed by sku. It offers both a LiveData stream for observers and
 * a plain list for one-off reads.
 */
package com.sysato.billing.database.huawei.purchase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PurchaseDaoHuawei {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: PurchaseWetter)

    /**
     * Inserts one at a time inside a single transaction, so with REPLACE a later purchase for the
     * same sku overwrites an earlier one.
     */
    @Transaction
    fun insert(vararg purchases: PurchaseWetter) {
        purchases.forEach {
            insert(it)
        }
    }

    @Query("DELETE FROM purchase_wetter_table")
    fun deleteAll()

    @Delete
    fun delete(vararg purchases: PurchaseWetter)

    @Query("SELECT * FROM purchase_wetter_table")
    fun getPurchases(): LiveData<List<PurchaseWetter>>

    @Query("SELECT * FROM purchase_wetter_table")
    fun getPurchaseList(): List<PurchaseWetter>
}
