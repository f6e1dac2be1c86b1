/*
 * Room DAO for menu order rows, keyed by LANGUAGE. getWeatherSections loads one order row together
 * with its related menu items through DBMenuOrderManyRelation.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sysato.androidclient.persistence.DBMenuOrder

@Dao
interface DBMenuOrderDao {
    @Transaction
    @Query("SELECT * FROM DBMENU_ORDER WHERE LANGUAGE = :language")
    fun getWeatherSections(language: String): DBMenuOrderManyRelation

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbMenuOrder: DBMenuOrder): Long

    @Query("SELECT * FROM DBMENU_ORDER WHERE LANGUAGE = :language")
    fun getMenuOrdersForLanguage(language: String): List<DBMenuOrder>

    @Query("SELECT * FROM DBMENU_ORDER")
    fun getMenuOrders(): List<DBMenuOrder>

    @Delete
    fun delete(vararg menuOrders: DBMenuOrder)
}
