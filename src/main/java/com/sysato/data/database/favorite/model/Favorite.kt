/*
 * Describes one saved location as a row for Room: each property maps to a column of the
 * MY_FAVORITE table, and the FavoriteType value is converted by FavoriteTypeConverter on writes
 * and reads.
 */
package com.sysato.data.database.favorite.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Leaving id null on insert lets Room assign the row id, because autoGenerate treats null as
 * unset. Some property names differ from their columns, such as administrativeArea1 in
 * ADMINISTRATIVE_AREA2 and warnPushEnabled in SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS, so SQL
 * queries must use the column names. Non-null strings default to empty and booleans to false.
 */
@Entity(tableName = "MY_FAVORITE")
@TypeConverters(FavoriteTypeConverter::class)
data class Favorite(
   @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long? = null,
   @ColumnInfo(name = "FAVORITE_TYPE") val favoriteType: FavoriteType? = null,
   @ColumnInfo(name = "NAME") val name: String = "",
   @ColumnInfo(name = "ZIP_CODE") val zipCode: String = "",
   @ColumnInfo(name = "REGION") val region: String = "",
   @ColumnInfo(name = "COUNTRY") val country: String? = null,
   @ColumnInfo(name = "CITY_CODE") val cityCode: String? = null,
   @ColumnInfo(name = "COUNTRY_CODE") val countryCode: String = "",
   @ColumnInfo(name = "ADMINISTRATIVE_AREA2") val administrativeArea1: String? = null,
   @ColumnInfo(name = "LONGITUDE") val longitude: Double? = null,
   @ColumnInfo(name = "LATITUDE") val latitude: Double? = null,
   @ColumnInfo(name = "ORDER_NUMBER") val orderNumber: Int? = null,
   @ColumnInfo(name = "IS_PINNED") val isPinned: Boolean = false,
   @ColumnInfo(name = "NETATMO_DEVICE_ID") val externalId: String? = null,
   @ColumnInfo(name = "WARN_REGIONS") val warnRegions: String = "",
   @ColumnInfo(name = "IS_USER_LOCATION") val isUserLocation: Boolean = false,
   @ColumnInfo(name = "SHOULD_AUTO_REGISTER_FOR_NEW_LOCATIONS") val warnPushEnabled: Boolean? = null,
   @ColumnInfo(name = "TIMEZONE_ID") val timezoneId: String? = null,
   @ColumnInfo(name = "SLUG") val slug: String? = null,
   @ColumnInfo(name = "WEATHER_CONDITION_STATE") val weatherCondition: String? = null
)
