/*
 * Room entity for one pollen region row, built either from a PollenRegionSource or from explicit
 * values. The database assigns _id on insert, and toString prints every column, including the
 * subscription flag as the getter reports it.
 */
package com.sysato.data.database.appdatabase.pollenregion.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.sysato.data.database.appdatabase.common.PollenRegionSource

@Entity(tableName = "DBPOLLEN_REGION")
class DBPollenRegion {

    /**
     * Stays null until the row is inserted; with autoGenerate, Room treats a null key as a request
     * to assign one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "REGION_ID")
    var regionId: String? = null

    @ColumnInfo(name = "REGION_NAME")
    var regionName: String? = null

    // A missing value counts as not subscribed
    @ColumnInfo(name = "IS_SUBSCRIBED")
    var isSubscribed: Boolean? = null
        get() = field ?: false

    /**
     * A region built from a source always starts unsubscribed, whatever the source holds.
     */
    constructor(source: PollenRegionSource) {
        regionId = source.pollenRegionId
        regionName = source.pollenRegionName
        isSubscribed = false
    }

    /**
     * Passing null for isSubscribed keeps null in the field, but the getter still reads it back as
     * false.
     */
    constructor(regionId: String?, regionName: String?, isSubscribed: Boolean?) {
        this.regionId = regionId
        this.regionName = regionName
        this.isSubscribed = isSubscribed
    }

    override fun toString(): String {
        return "DBPollenRegion{" +
                "id=" + id +
                ", regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", isSubscribed=" + isSubscribed +
                '}'
    }
}
