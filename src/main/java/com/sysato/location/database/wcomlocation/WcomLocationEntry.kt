/*
 * Holds one stored location record: an id that is auto-assigned when left null, a creation
 * timestamp indexed for time-ordered queries, and two text fields stored as given.
 */
package com.sysato.location.database.wcomlocation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "location",
    indices = [
        Index("created_at", name = "created_at_index"),
    ],
)
public data class WcomLocationEntry(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long? = null,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    @ColumnInfo(name = "location")
    val location: String,

    @ColumnInfo(name = "tc_string")
    val tcString: String,
)
