package com.sysato.data.database.pollenregion.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysato.data.database.common.PollenRegionSource

@Entity(tableName = "DBPOLLEN_REGION")
class PollenRegion(
    regionId: String?,
    regionName: String?,
    @ColumnInfo(name = "IS_SUBSCRIBED") private var isSubscribed: Boolean?
) {

    /**
     * Stays null until insert, which lets Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "REGION_ID")
    var regionId: String? = regionId
        get() = field ?: ""

    @ColumnInfo(name = "REGION_NAME")
    var regionName: String? = regionName
        get() = field ?: ""


    constructor(source: PollenRegionSource) : this(
        regionId = source.pollenRegionId,
        regionName = source.pollenRegionName,
        isSubscribed = false
    )

    fun setSubscribed(value: Boolean?) {
        isSubscribed = value
    }

    fun isSubscribed(): Boolean? = isSubscribed ?: false

    override fun toString(): String {
        return "DBPollenRegion{" +
                "id=" + id +
                ", regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", isSubscribed=" + isSubscribed() +
                '}'
    }
}
