/*
 * Room DAO for menu item rows. Weather and "more" sections are read by their parent section id,
 * sorted by POSITION. Web items are read by menu id.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.androidclient.persistence.DBMenuItem

@Dao
interface DBMenuItemDao {

    @Query("SELECT * FROM DBMENU_ITEM")
    fun getDBMenuItems(): List<DBMenuItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbMenuItem: DBMenuItem)

    /**
     * Room matches each item by primary key; items that have no matching row are ignored.
     */
    @Delete
    fun delete(deprecatedItems: List<DBMenuItem>)

    /**
     * The rows come back in ascending POSITION order, so a position of 1 comes before 3.
     */
    @Query("SELECT * FROM DBMENU_ITEM WHERE WEATHER_SECTION_ID = :weatherSectionId ORDER BY POSITION ASC")
    fun getWeatherSections(weatherSectionId: Long): List<DBMenuItem>

    @Query("SELECT * FROM DBMENU_ITEM WHERE MORE_SECTION_ID = :moreSectionId ORDER BY POSITION ASC")
    fun getMoreSections(moreSectionId: Long): List<DBMenuItem>

    /**
     * Only rows whose TYPE is the literal 'web' are returned.
     */
    @Query("SELECT * FROM DBMENU_ITEM WHERE TYPE = 'web' AND MENU_ID = :menuId")
    fun getHybridContentsForMenuId(menuId: String): List<DBMenuItem>
}
