package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

@Dao
interface SkuDetailsDao {

    /**
     * Removes all SkuDetails from the local database
     */
    @Query("DELETE FROM sku_details_table")
    fun deleteAll()

    /**
     * Replaces all SkuDetails in the local database with the given ones
     * @param skuDetails the SkuDetails to insert
     */
    @Transaction
    fun deleteAllAndInsert(vararg skuDetails: SkuDetails) {
        // Delete and insert share one transaction, so readers never see the emptied table between
        // the two steps.
        deleteAll()
        // With no arguments the table is left empty.
        insert(*skuDetails.map(::CachedSkuDetails).toTypedArray())
    }

    /**
     * Removes all SkuDetails by a given type from the local database
     * @param type the sku item type to delete
     */
    @Query("DELETE FROM sku_details_table WHERE type = :type")
    fun deleteByType(type: String)

    /**
     * Insert the given SkuDetails in the local database after deleting by type
     * @param type the item type to delete
     * @param skuDetails the SkuDetails to insert
     */
    @Transaction
    fun deleteByTypeAndInsert(type: String, vararg skuDetails: SkuDetails) {
        // Only rows of this type are cleared. Rows of other types stay.
        deleteByType(type)
        // REPLACE overwrites any remaining row with the same id, even one of another type.
        insert(*skuDetails.map(::CachedSkuDetails).toTypedArray())
    }

    /**
     * Insert the given SkuDetails in the local database
     * @param skuDetails the SkuDetails to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg skuDetails: CachedSkuDetails)

    /**
     * Get the given SkuDetails from the cache by Sku
     */
    @Query("SELECT * FROM sku_details_table WHERE id = :sku")
    fun getSkuDetails(sku: String): CachedSkuDetails

    /**
     * Get all cached SkuDetails as LiveData.
     * @return all skuDetails or an empty list if skuDetails cache is empty.
     */
    @Query("SELECT * FROM sku_details_table")
    fun getSkuDetails(): LiveData<List<CachedSkuDetails>>

}
