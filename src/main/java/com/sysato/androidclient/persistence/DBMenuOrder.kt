package com.sysato.androidclient.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "DBMENU_ORDER")
class DBMenuOrder(
    @field:PrimaryKey(autoGenerate = true)
    @field: ColumnInfo(name = "_id")
    var id: Long?,
    @field: ColumnInfo(name = "LANGUAGE")
    var language: String?
) {
    /**
     * Both fields null; Room ignores this and uses the primary constructor.
     */
    @Ignore
    constructor() : this(null, null)
}
