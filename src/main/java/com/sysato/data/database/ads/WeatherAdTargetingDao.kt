/*
 * Declares the Room operations on ad-targeting weather rows, each matched by location id and a
 * date string. A whole row is written by upsert and can then be patched one column at a time for
 * UV or pollen. Rows are read back for one day, and every row whose date differs from the given
 * day can be deleted.
 */
package com.sysato.data.database.ads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.data.database.ads.model.WeatherAdTargetingEntity

@Dao
interface WeatherAdTargetingDao {
    /**
     * On a conflict, the old row is replaced as a whole, so UV or pollen values written earlier
     * are lost unless this entity carries them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: WeatherAdTargetingEntity)

    @Query(
        """
        SELECT * FROM WEATHER_AD_TARGETING
        WHERE LOCATION_ID = :locationId
          AND DATE = :today
        LIMIT 1
    """,
    )
    suspend fun getForToday(
        locationId: String,
        today: String,
    ): WeatherAdTargetingEntity?

    @Query(
        """
        DELETE FROM WEATHER_AD_TARGETING
        WHERE DATE != :today
    """,
    )
    suspend fun deleteOutdated(today: String)

    /**
     * Changes nothing if no row matches the location and date, so calling it before that day's
     * upsert has no effect.
     */
    @Query(
        """
    UPDATE weather_ad_targeting
    SET wx_pollen_max = :wxPollenMax
    WHERE location_id = :locationId AND date = :date
""",
    )
    suspend fun updatePollenMaxForToday(
        locationId: String,
        date: String,
        wxPollenMax: Int,
    )

    @Query(
        """
    UPDATE weather_ad_targeting
    SET wx_uv = :wxUvIndex
    WHERE location_id = :locationId AND date = :date
""",
    )
    suspend fun updateUvIndexForToday(
        locationId: String,
        date: String,
        wxUvIndex: Int,
    )
}
