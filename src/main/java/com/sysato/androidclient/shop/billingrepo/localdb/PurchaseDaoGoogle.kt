/*
 * Room access to purchase_table for Google purchases, with reads either as observable LiveData or
 * as a direct list, plus inserts and deletes that take raw Purchase objects or their cached
 * wrappers.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.android.billingclient.api.Purchase

@Dao
interface PurchaseDaoGoogle {
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): LiveData<List<CachedPurchase>>

    @Query("SELECT * FROM purchase_table")
    fun getPurchaseList(): List<CachedPurchase>

    /**
     * Matches on the converted data column, so a row is removed only if the purchase's JSON and
     * signature string equals the stored one exactly.
     */
    @Query("DELETE FROM purchase_table WHERE data = :purchase")
    fun delete(purchase: Purchase)

    @Delete
    fun delete(vararg purchases: CachedPurchase)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    /**
     * Wraps each purchase and inserts it within one transaction, so a failure rolls back the whole
     * batch. A later purchase with the same first sku replaces an earlier one.
     */
    @Transaction
    fun insert(vararg purchases: Purchase) {
        for (purchase in purchases) {
            insert(CachedPurchase(purchase))
        }
    }

    @Query("DELETE FROM purchase_table")
    fun deleteAll()
}
