package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.Purchase
import org.json.JSONException

/**
 * delete(Purchase) removes only rows whose data column equals the purchase as converted by the
 * registered PurchaseTypeConverter.
 */
@Dao
interface PurchaseDao {

    /**
     * Removes a purchase from the local cache.
     * @param purchase the purchase to be removed
     */
    @Query("DELETE FROM purchase_table WHERE data = :purchase")
    fun delete(purchase: Purchase)

    /**
     * Inserts or updates the given purchases.
     * @param purchases the purchases that shall be inserted
     */
    @Transaction
    fun insert(vararg purchases: Purchase) {
        // Runs in one transaction, so either all given purchases are stored or none are. An empty
        // call writes nothing.
        purchases.forEach {
            // A row with the same primary key is replaced, so inserting a purchase twice does not
            // duplicate it.
            insert(CachedPurchase(it))
        }
    }

    /**
     * Inserts or updates the given purchase in the local cache
     * @param purchase the purchase to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    /**
     * Removes all Purchases from the local Database
     */
    @Query("DELETE FROM purchase_table")
    fun deleteAll()

    /**
     * Get all cached Purchases.
     * @return all purchases or an empty list if the purchase cache was empty.
     */
    @Query("SELECT * FROM purchase_table")
    @Throws(JSONException::class)
    fun getPurchaseList(): List<CachedPurchase>

    /**
     * Removes the given purchases from the local Database
     * @param purchases the purchases to remove
     */
    @Delete
    fun delete(vararg purchases: CachedPurchase)

    /**
     * Get all cached Purchases as LiveData.
     * @return all purchases or an empty list if the cache is empty.
     */
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): LiveData<List<CachedPurchase>>

}
