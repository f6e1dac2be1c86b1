/*
 * Room DAO that caches billing-library SkuDetails as CachedSkuDetails rows in sku_details_table.
 * Callers refresh the cache in one transaction, either wholesale or for one SKU type. They read it
 * back as an observable LiveData list or as a single row by id.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

@Dao
interface SkuDetailsDaoGoogle {

    @Query("DELETE FROM sku_details_table")
    fun deleteAll()

    /**
     * REPLACE overwrites a row whose key already exists instead of failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg skuDetails: CachedSkuDetails)

    @Query("SELECT * FROM sku_details_table")
    fun getSkuDetails(): LiveData<List<CachedSkuDetails>>

    @Query("SELECT * FROM sku_details_table WHERE id = :sku")
    fun getSkuDetails(sku: String): CachedSkuDetails

    /**
     * If the insert fails, the transaction also rolls back the delete, so the old cache is kept.
     */
    @Transaction
    fun deleteAllAndInsert(vararg skuDetails: SkuDetails) {
        deleteAll()
        // Each SkuDetails is wrapped in CachedSkuDetails and then spread back into the vararg
        // insert.
        insert(*skuDetails.map { CachedSkuDetails(it) }.toTypedArray())
    }

    @Query("DELETE FROM sku_details_table WHERE type = :type")
    fun deleteByType(@BillingClient.SkuType type: String)

    /**
     * Rows of other types are left as they are.
     */
    @Transaction
    fun deleteByTypeAndInsert(@BillingClient.SkuType type: String, vararg skuDetails: SkuDetails) {
        deleteByType(type)
        insert(*skuDetails.map { CachedSkuDetails(it) }.toTypedArray())
    }
}
