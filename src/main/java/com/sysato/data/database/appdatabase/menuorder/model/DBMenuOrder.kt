package com.sysato.data.database.appdatabase.menuorder.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "DBMENU_ORDER")
class DBMenuOrder(
    @ColumnInfo(name = "_id") @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "LANGUAGE") var language: String?
) {

    /**
     * Room ignores this constructor, and the null id lets insert generate one.
     */
    @Ignore
    constructor() : this(null, null)
}
