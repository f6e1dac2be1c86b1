/*
 * Room entity for table DBMENU_ITEM, where each row holds one menu entry: title and subtitle with
 * their colors, link and icon URLs, a position, a type, Int flags and two Long section ids. Every
 * column is nullable, so a row may be only partly filled.
 */
package com.sysato.androidclient.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "DBMENU_ITEM")
class DBMenuItem(
    @field:ColumnInfo(
        name = "MENU_ID"
    )
    var menuId: String?,
    @field:ColumnInfo(
        name = "TITLE"
    )
    var title: String?,
    @field:ColumnInfo(
        name = "COLOR"
    )
    var color: String?,
    @field:ColumnInfo(
        name = "SUBTITLE"
    )
    var subtitle: String?,
    @field:ColumnInfo(
        name = "SUBTITLE_COLOR"
    )
    var subtitleColor: String?,
    @field:ColumnInfo(
        name = "URL"
    )
    var url: String?,
    @field:ColumnInfo(
        name = "ICONURL"
    )
    var iconurl: String?,
    @field:ColumnInfo(
        name = "POSITION"
    )
    var position: Int?,
    @field:ColumnInfo(
        name = "TYPE"
    )
    var type: String?,
    @field:ColumnInfo(
        name = "ADVERTISEMENT"
    )
    var advertisement: Int?,
    @field:ColumnInfo(
        name = "BACKGROUND_COLOR"
    )
    var backgroundColor: String?,
    @field:ColumnInfo(
        name = "WEATHER_SECTION_ID"
    )
    var weatherSectionId: Long?,
    @field:ColumnInfo(
        name = "MORE_SECTION_ID"
    )
    var moreSectionId: Long?,
    @field:ColumnInfo(
        name = "SHOW_AD_SLOT"
    )
    var showAdSlot: Int?
) {

    /**
     * A nullable body property rather than a constructor parameter, so it starts as null and Room
     * assigns the generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @Ignore
    constructor() : this(
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null
    )
}
