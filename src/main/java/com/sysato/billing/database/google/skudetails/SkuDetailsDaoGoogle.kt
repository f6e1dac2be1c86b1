/*
 * Reads and rewrites the cached SKU detail table. The two transactional helpers clear rows, either
 * all of them or one type, then insert fresh SkuDetails wrapped as CachedSkuDetails, so the clear
 * and the insert commit together.
 */
package com.sysato.billing.database.google.skudetails

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

@Dao
interface SkuDetailsDaoGoogle {

    @Query("SELECT * FROM sku_details_table")
    fun getSkuDetails(): LiveData<List<CachedSkuDetails>>

    @Query("SELECT * FROM sku_details_table WHERE id = :sku")
    fun getSkuDetails(sku: String): CachedSkuDetails

    @Query("DELETE FROM sku_details_table")
    fun deleteAll()

    @Query("DELETE FROM sku_details_table WHERE type = :type")
    fun deleteByType(type: String)

    /**
     * With REPLACE, a row whose sku already exists is overwritten, and a sku repeated within one
     * call keeps its last entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg skuDetails: CachedSkuDetails)

    @Transaction
    fun deleteAllAndInsert(vararg skuDetails: SkuDetails) {
        deleteAll()
        insert(*skuDetails.map {
            CachedSkuDetails(it)
        }.toTypedArray())
    }

    @Transaction
    fun deleteByTypeAndInsert(type: String, vararg skuDetails: SkuDetails) {
        // Only rows of this type are cleared, so cached details of other types survive the
        // refresh.
        deleteByType(type)
        insert(*skuDetails.map {
            CachedSkuDetails(it)
        }.toTypedArray())
    }
}
