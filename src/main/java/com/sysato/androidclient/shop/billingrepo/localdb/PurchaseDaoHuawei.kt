/*
 * Room access to purchase_wetter_table for Huawei purchases. It offers observable and direct-list
 * reads, replacing inserts, and deletes of given rows or of all rows.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.sysato.androidclient.shop.abstraction.PurchaseWetter

@Dao
interface PurchaseDaoHuawei {
    @Query("SELECT * FROM purchase_wetter_table")
    fun getPurchases(): LiveData<List<PurchaseWetter>>

    @Query("SELECT * FROM purchase_wetter_table")
    fun getPurchaseList(): List<PurchaseWetter>

    @Delete
    fun delete(vararg purchases: PurchaseWetter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: PurchaseWetter)

    /**
     * Inserts every given row inside one transaction, so either all are written or, on failure,
     * none are. Conflicting keys are replaced row by row.
     */
    @Transaction
    fun insert(vararg purchases: PurchaseWetter) {
        for (purchase in purchases) {
            insert(purchase)
        }
    }

    @Query("DELETE FROM purchase_wetter_table")
    fun deleteAll()
}
