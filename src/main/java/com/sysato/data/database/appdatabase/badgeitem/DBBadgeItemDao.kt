/*
 * Room DAO for the DBBADGE_ITEM table: inserting a badge overwrites any row with the same ID, and
 * reads return either every badge or only those whose MENU_ID matches.
 */
package com.sysato.data.database.appdatabase.badgeitem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.data.database.appdatabase.badgeitem.model.DBBadgeItem

@Dao
interface DBBadgeItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbBadgeItem: DBBadgeItem)

    @get:Query("SELECT * FROM DBBADGE_ITEM")
    val badges: List<DBBadgeItem>

    @Query("SELECT * FROM DBBADGE_ITEM WHERE MENU_ID = :menuId")
    fun getBadgeFor(menuId: String): List<DBBadgeItem>
}
