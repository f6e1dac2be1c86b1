/*
 * Room DAO for the purchase table. Reads come back either as observable LiveData or as a one-off
 * list. Writes replace rows that share a SKU key. Rows can be deleted by entity, by the converted
 * data column, or all at once.
 */
package com.sysato.billing.database.google.purchase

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
    /**
     * Room runs LiveData queries off the main thread and emits again whenever purchase_table
     * changes; the plain list query below blocks.
     */
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): LiveData<List<CachedPurchase>>

    @Query("SELECT * FROM purchase_table")
    fun getPurchaseList(): List<CachedPurchase>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    /**
     * Wraps each raw Purchase and inserts the batch in one transaction, so a failure partway
     * writes none of it.
     */
    @Transaction
    fun insert(vararg purchases: Purchase) {
        purchases.forEach { insert(CachedPurchase(it)) }
    }

    @Delete
    fun delete(vararg purchases: CachedPurchase)

    /**
     * Matches the stored json|signature text, because Room converts the Purchase through
     * PurchaseTypeConverter before binding it.
     */
    @Query("DELETE FROM purchase_table WHERE data = :purchase")
    fun delete(purchase: Purchase)

    @Query("DELETE FROM purchase_table")
    fun deleteAll()
}
