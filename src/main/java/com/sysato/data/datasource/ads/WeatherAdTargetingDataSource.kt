package com.sysato.data.datasource.ads

import com.sysato.data.database.ads.WeatherAdTargetingDao
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.ads.toDomain
import com.sysato.data.mapper.ads.toEntity
import com.sysato.data.uimodel.weather.adtargeting.WeatherAdTargeting
import kotlinx.coroutines.CoroutineDispatcher
import org.threeten.bp.LocalDate

/**
 * Wraps the weather ad targeting DAO so every call runs through the base class's catchingDbQuery
 * on the injected dispatcher, with rows keyed by location and an ISO date string.
 */
class WeatherAdTargetingDataSource(
    private val weatherAdTargetingDao: WeatherAdTargetingDao,
    dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO) {

    /**
     * Keeps at most the first targeting saved per location per day; isPremium defaults to false,
     * so callers must pass true to skip storage.
     */
    suspend fun saveTodayWeatherAdData(
        targeting: WeatherAdTargeting,
        isPremium: Boolean = false
    ): Result<Unit> {
        return if (isPremium) {
            // Nothing is stored for premium users
            Result.success(Unit)
        } else {
            catchingDbQuery {
                // Gives yyyy-MM-dd text from the default-zone clock; every lookup here must use
                // the same format, or getForToday will not match stored rows.
                val todayString = LocalDate.now().toString()
                
                // Remove entries that are no longer for today
                weatherAdTargetingDao.deleteOutdated(todayString)
                
                // Check if we already have today's data
                val existingRecord = weatherAdTargetingDao.getForToday(targeting.locationId, todayString)
                
                // Only insert when nothing is stored for today yet
                if (existingRecord == null) {
                    // Later saves on the same day leave the stored row unchanged, so fresher
                    // readings must go through the update methods below.
                    weatherAdTargetingDao.upsert(targeting.toEntity())
                }
                
                // Makes the block yield Unit so the result types as Result<Unit>.
                Unit
            }
        }
    }

    suspend fun getTodayWeatherAdData(locationId: String): WeatherAdTargeting? {
        return catchingDbQuery(true) {
            val todayString = LocalDate.now().toString()
            // getOrNull turns a failure into null too, so null means either no row for today or a
            // failed query.
            weatherAdTargetingDao.getForToday(locationId, todayString)?.toDomain()
        }.getOrNull()
    }
    
    /**
     * Unlike the UV update, the day comes from the caller, who must pass the same yyyy-MM-dd form
     * to reach today's row.
     */
    suspend fun updateTodayPollenMax(locationId: String, localDate: String, pollenMax: Int): Result<Unit> {
        return catchingDbQuery {
            weatherAdTargetingDao.updatePollenMaxForToday(locationId, localDate, pollenMax)
        }
    }
    
    suspend fun updateTodayUvIndex(locationId: String, uvIndex: Int): Result<Unit> {
        return catchingDbQuery {
            val todayString = LocalDate.now().toString()
            weatherAdTargetingDao.updateUvIndexForToday(locationId, todayString, uvIndex)
        }
    }
}
