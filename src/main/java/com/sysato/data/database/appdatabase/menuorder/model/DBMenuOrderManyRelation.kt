/*
 * Room result holder that pairs a DBMENU_ORDER row with two DBMenuItem lists, matched by
 * WEATHER_SECTION_ID and by MORE_SECTION_ID against the row's _id.
 */
package com.sysato.data.database.appdatabase.menuorder.model

import androidx.room.Embedded
import androidx.room.Relation
import com.sysato.data.database.appdatabase.menu.model.DBMenuItem

class DBMenuOrderManyRelation {

    /**
     * Embedded, so the parent query's columns, _id included, fill this row and feed both
     * relations.
     */
    @Embedded
    @JvmField
    var dbMenuOrder: DBMenuOrder? = null

    @Relation(
        parentColumn = "_id",
        entityColumn = "WEATHER_SECTION_ID",
        entity = DBMenuItem::class
    )
    @JvmField
    var sections: List<DBMenuItem>? = null

    @Relation(
        parentColumn = "_id",
        entityColumn = "MORE_SECTION_ID",
        entity = DBMenuItem::class
    )
    @JvmField
    var moreSections: List<DBMenuItem>? = null
}
