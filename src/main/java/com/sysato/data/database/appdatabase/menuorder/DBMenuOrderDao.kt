/*
 * Room DAO for the DBMENU_ORDER table that inserts, lists, filters by language and deletes rows,
 * and loads one language's row with its linked menu items.
 */
package com.sysato.data.database.appdatabase.menuorder

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sysato.data.database.appdatabase.menuorder.model.DBMenuOrder
import com.sysato.data.database.appdatabase.menuorder.model.DBMenuOrderManyRelation

@Dao
interface DBMenuOrderDao {

    /**
     * REPLACE drops any existing row with the same _id before inserting, and the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbMenuOrder: DBMenuOrder): Long

    @Query("SELECT * FROM DBMENU_ORDER")
    fun getMenuOrders(): List<DBMenuOrder>

    @Query("SELECT * FROM DBMENU_ORDER WHERE LANGUAGE = :language")
    fun getMenuOrdersForLanguage(language: String): List<DBMenuOrder>

    @Delete
    fun delete(vararg menuOrders: DBMenuOrder)

    @Transaction
    @Query("SELECT * FROM DBMENU_ORDER WHERE LANGUAGE = :language")
    fun getWeatherSections(language: String): DBMenuOrderManyRelation

}
