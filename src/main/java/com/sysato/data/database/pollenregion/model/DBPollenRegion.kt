/*
 * Room entity for one DBPOLLEN_REGION row: a region id, a display name and a subscription flag. It
 * is built either from explicit values or from a PollenRegionSource. Regions built from a source
 * start unsubscribed.
 */
package com.sysato.data.database.pollenregion.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysato.data.database.common.PollenRegionSource

@Entity(tableName = "DBPOLLEN_REGION")
class DBPollenRegion {
    /**
     * Left null so Room generates the id; the DAO insert returns it rather than setting it here.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "REGION_ID")
    var regionId: String? = null

    @ColumnInfo(name = "REGION_NAME")
    var regionName: String? = null

    /**
     * The getter turns a null field into false, so reading the property never yields null.
     */
    @ColumnInfo(name = "IS_SUBSCRIBED")
    var isSubscribed: Boolean? = null
        get() = field ?: false

    constructor(regionId: String?, regionName: String?, isSubscribed: Boolean?) {
        this.regionId = regionId
        this.regionName = regionName
        this.isSubscribed = isSubscribed
    }

    /**
     * The id stays null and the subscription starts false, so inserting this creates a new,
     * unsubscribed row.
     */
    constructor(source: PollenRegionSource) {
        regionId = source.pollenRegionId
        regionName = source.pollenRegionName
        isSubscribed = false
    }

    /**
     * Example: DBPollenRegion{id=null, regionId='7', regionName='North', isSubscribed=false}.
     */
    override fun toString(): String =
        "DBPollenRegion{" +
            "id=" + id +
            ", regionId='" + regionId + '\'' +
            ", regionName='" + regionName + '\'' +
            ", isSubscribed=" + isSubscribed +
            '}'
}
