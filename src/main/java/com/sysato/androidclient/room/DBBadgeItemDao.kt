/*
 * Room DAO for badge rows: it reads all rows, reads the rows for one menu id, or inserts with
 * replace-on-conflict.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.androidclient.persistence.DBBadgeItem

@Dao
interface DBBadgeItemDao {

    @Query("SELECT * FROM DBBADGE_ITEM")
    fun getBadges(): List<DBBadgeItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbbadgeItem: DBBadgeItem)

    /**
     * Returns a list, which is empty when no row has this MENU_ID.
     */
    @Query("SELECT * FROM DBBADGE_ITEM WHERE MENU_ID = :menuId")
    fun getBadgeFor(menuId: String): List<DBBadgeItem>
}
