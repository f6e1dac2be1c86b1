/*
 * Room data-access interface for DBMENU_ITEM rows: inserts items one at a time, deletes a list by
 * primary key, and reads all items or the ones belonging to a weather section, a more section, or
 * a menu id with type web.
 */
package com.sysato.data.database.appdatabase.menu

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sysato.data.database.appdatabase.menu.model.DBMenuItem

@Dao
interface DBMenuItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbMenuItem: DBMenuItem)

    @Delete
    fun delete(dbMenuItems: List<DBMenuItem>)

    @Query("SELECT * FROM DBMENU_ITEM")
    fun getDBMenuItems(): List<DBMenuItem>

    /**
     * Ascending POSITION order in SQLite puts rows with a NULL position first.
     */
    @Query("SELECT * FROM DBMENU_ITEM WHERE WEATHER_SECTION_ID = :weatherSectionId ORDER BY POSITION ASC")
    fun getWeatherSections(weatherSectionId: Long): List<DBMenuItem>

    @Query("SELECT * FROM DBMENU_ITEM WHERE MORE_SECTION_ID = :moreSectionId ORDER BY POSITION ASC")
    fun getMoreSections(moreSectionId: Long): List<DBMenuItem>

    /**
     * SQLite's default comparison is case-sensitive, so only TYPE values exactly equal to
     * lowercase web match.
     */
    @Query("SELECT * FROM DBMENU_ITEM WHERE TYPE = 'web' AND MENU_ID = :menuId")
    fun getHybridContentsForMenuId(menuId: String): List<DBMenuItem>
}
