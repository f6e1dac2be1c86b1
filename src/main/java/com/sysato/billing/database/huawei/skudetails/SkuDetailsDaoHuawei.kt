/*
 * Room access to cached product details. The transactional pairs swap rows atomically, and because
 * insert uses REPLACE, a repeated sku overwrites the earlier row.
 */
package com.sysato.billing.database.huawei.skudetails

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SkuDetailsDaoHuawei {
    @Query("DELETE FROM sku_details_wetter_table")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg skuDetails: SkuDetailsWetter)

    @Transaction
    fun deleteAllAndInsert(vararg skuDetails: SkuDetailsWetter) {
        deleteAll()
        insert(*skuDetails)
    }

    @Query("DELETE FROM sku_details_wetter_table WHERE type = :type")
    fun deleteByType(type: String)

    @Transaction
    fun deleteByTypeAndInsert(type: String, vararg skuDetails: SkuDetailsWetter) {
        deleteByType(type)
        insert(*skuDetails)
    }

    @Query("SELECT * FROM sku_details_wetter_table")
    fun getSkuDetails(): LiveData<List<SkuDetailsWetter>>

    @Query("SELECT * FROM sku_details_wetter_table WHERE sku = :sku")
    fun getSkuDetails(sku: String): SkuDetailsWetter
}
