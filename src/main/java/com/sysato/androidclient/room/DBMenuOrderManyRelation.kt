/*
 * Room result holder that joins one menu order row with the menu items pointing to it.
 */
package com.sysato.androidclient.room

import androidx.room.Embedded
import androidx.room.Relation
import com.sysato.androidclient.persistence.DBMenuItem
import com.sysato.androidclient.persistence.DBMenuOrder
import kotlin.jvm.JvmField

class DBMenuOrderManyRelation {
    @Embedded
    @JvmField
    var dbMenuOrder: DBMenuOrder? = null

    /**
     * Holds the items whose WEATHER_SECTION_ID equals the order's _id.
     */
    @Relation(parentColumn = "_id", entityColumn = "WEATHER_SECTION_ID", entity = DBMenuItem::class)
    @JvmField
    var sections: List<DBMenuItem>? = null

    /**
     * Holds the items whose MORE_SECTION_ID equals the same _id; it is filled by a separate
     * lookup.
     */
    @Relation(parentColumn = "_id", entityColumn = "MORE_SECTION_ID", entity = DBMenuItem::class)
    @JvmField
    var moreSections: List<DBMenuItem>? = null
}
