/*
 * Room entity for a pollen region, holding its id, its name and whether the user is subscribed. It
 * can be built directly or from a PollenRegionSource.
 */
package com.sysato.androidclient.content.pollen.impl

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysato.androidclient.content.pollen.interfaces.sources.PollenRegionSource

@Entity(tableName = "DBPOLLEN_REGION")
class DBPollenRegion(

    @ColumnInfo(name = "REGION_ID")
    var regionId: String?,

    @ColumnInfo(name = "REGION_NAME")
    var regionName: String?,

    isSubscribed: Boolean?
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * The field is stored as nullable, but the getter turns null into false, so readers never see
     * null even when the constructor got null.
     */
    @ColumnInfo(name = "IS_SUBSCRIBED")
    var isSubscribed: Boolean? = isSubscribed
        get() = field ?: false // default to false

    /**
     * A region built from a source always starts unsubscribed.
     */
    constructor(source: PollenRegionSource) : this(source.pollenRegionId, source.pollenRegionName, false)

    override fun toString(): String {
        return "DBPollenRegion{" +
                "id=" + id +
                ", regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", isSubscribed=" + isSubscribed +
                '}'
    }
}
