/*
 * Room DAO for SkuDetailsWetter rows in sku_details_wetter_table, stored as given without any
 * wrapping. The cache is replaced in one transaction, either wholesale or by type. It is read back
 * as a LiveData list or as one row by sku.
 */
package com.sysato.androidclient.shop.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.sysato.androidclient.shop.abstraction.SkuDetailsWetter

@Dao
interface SkuDetailsDaoHuawei {

    @Query("DELETE FROM sku_details_wetter_table")
    fun deleteAll()

    /**
     * REPLACE overwrites an existing row with the same key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg skuDetails: SkuDetailsWetter)

    /**
     * If the insert fails, the delete is rolled back and the previous rows remain.
     */
    @Transaction
    fun deleteAllAndInsert(vararg skuDetails: SkuDetailsWetter) {
        deleteAll()
        insert(*skuDetails)
    }

    @Query("SELECT * FROM sku_details_wetter_table")
    fun getSkuDetails(): LiveData<List<SkuDetailsWetter>>

    @Query("SELECT * FROM sku_details_wetter_table WHERE sku = :sku")
    fun getSkuDetails(sku: String): SkuDetailsWetter

    @Query("DELETE FROM sku_details_wetter_table WHERE type = :type")
    fun deleteByType(type: String)

    /**
     * Only rows of the given type are cleared before the insert.
     */
    @Transaction
    fun deleteByTypeAndInsert(type: String, vararg skuDetails: SkuDetailsWetter) {
        deleteByType(type)
        insert(*skuDetails)
    }

}
