/*
 * Room entity and Serializable model for one badge attached to a menu entry, holding its type,
 * message and colour strings.
 */
package com.sysato.data.database.appdatabase.badgeitem.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

@Entity(tableName = "DBBADGE_ITEM")
class DBBadgeItem : Serializable {
    /**
     * Defaults to a random UUID, so every badge built with the no-argument constructor gets its
     * own key; reusing an existing id makes the REPLACE insert overwrite that row.
     */
    @ColumnInfo(name = "ID") @PrimaryKey var id: String = UUID.randomUUID().toString()
    @ColumnInfo(name = "MENU_ID") var menuId: String? = null
    @ColumnInfo(name = "TYPE") var type: String? = null
    @ColumnInfo(name = "MESSAGE") var message: String? = null
    @ColumnInfo(name = "BG_COLOR") var bgColor: String? = null
    @ColumnInfo(name = "COLOR") var color: String? = null

    /**
     * Hidden from Room, so Room builds rows through the full constructor below.
     */
    @Ignore
    constructor() : super()
    constructor(id: String, menuId: String?, type: String?, message: String?, bgColor: String?, color: String?) : super() {
        this.id = id
        this.menuId = menuId
        this.type = type
        this.message = message
        this.bgColor = bgColor
        this.color = color
    }
}
