/*
 * Room entity for one menu item row in DBMENU_ITEM, holding display text, colors, links, ordering
 * and ad fields, all nullable. WEATHER_SECTION_ID and MORE_SECTION_ID tie an item to the sections
 * that DBMenuItemDao queries by, and _id is generated on insert.
 */
package com.sysato.data.database.appdatabase.menu.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "DBMENU_ITEM")
class DBMenuItem(

    @ColumnInfo(name = "MENU_ID")
    var menuId: String?,

    @ColumnInfo(name = "TITLE")
    var title: String?,

    @ColumnInfo(name = "COLOR")
    var color: String?,

    @ColumnInfo(name = "SUBTITLE")
    var subtitle: String?,

    @ColumnInfo(name = "SUBTITLE_COLOR")
    var subtitleColor: String?,

    @ColumnInfo(name = "URL")
    var url: String?,

    @ColumnInfo(name = "ICONURL")
    var iconurl: String?,

    @ColumnInfo(name = "POSITION")
    var position: Int?,

    @ColumnInfo(name = "TYPE")
    var type: String?,

    @ColumnInfo(name = "ADVERTISEMENT")
    var advertisement: Int?,

    @ColumnInfo(name = "BACKGROUND_COLOR")
    var backgroundColor: String?,

    @ColumnInfo(name = "WEATHER_SECTION_ID")
    var weatherSectionId: Long?,

    @ColumnInfo(name = "MORE_SECTION_ID")
    var moreSectionId: Long?,

    @ColumnInfo(name = "SHOW_AD_SLOT")
    var showAdSlot: Int?,
) {
    /**
     * Left null so Room generates the key on insert. Because DBMenuItemDao inserts with REPLACE,
     * an item whose id is already set overwrites the row with that id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * Creates an item with all fourteen columns null, whose fields can then be set through the var
     * properties. Room ignores this constructor.
     */
    @Ignore
    constructor() : this(null, null, null, null, null, null, null,
                         null, null, null, null, null, null, null)
}
