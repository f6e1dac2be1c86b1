/*
 * Builds livecam categories from LivecamService: a top category first, then one per location entry
 * that has a country, each with that country's cams followed by its first region's cams. Top,
 * country and region queries that fail become empty lists, so only a failed locations call fails
 * the whole result. Nearby lookups are shared: callers with the same coordinates and type await
 * one Deferred started in appScope, and a mutex guards the jobs map for both reading and cleanup.
 */
package com.sysato.data.repository.livecam

import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.uimodel.livecam.LivecamCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LivecamRepository(
  private val livecamService: LivecamService,
  private val appScope: CoroutineScope,
) {
  private val mutex = Mutex()
  /**
   * Keys compare the exact Double values, so coordinates that differ slightly start separate
   * requests.
   */
  private val jobs = mutableMapOf<Triple<Double, Double, LivecamSearchType>, Deferred<Result<List<Livecam>>>>()

  suspend fun getLivecamCategories(): Result<List<LivecamCategory>> {
    val livecamCountryRegions = livecamService.getLivecamLocations().getOrElse { failure ->
      return Result.failure(failure)
    }

    // Top cams are loaded before any country, and the countries are then fetched one after
    // another, not concurrently.
    val topCams = LivecamCategory(true, null, getTopLivecams())
    val countryCams = livecamCountryRegions.mapNotNull { countryRegion ->
      countryRegion.country?.let {
        // Only the list from the returned category is kept, and the category is rebuilt here with
        // the country name.
        LivecamCategory(false, it, fetchCountryRegionLivecams(countryRegion).list)
      }
    }

    return Result.success(listOf(topCams) + countryCams)
  }

  private suspend fun fetchCountryRegionLivecams(countryRegion: LivecamCountryRegion): LivecamCategory {
    val country = countryRegion.country ?: return LivecamCategory(false, null, emptyList())
    // Only the first region is queried, and any further regions are ignored.
    val region = countryRegion.regions?.getOrNull(0)

    val camsByCountry = livecamService
      .getLivecamsSearchTypeQuery(LivecamSearchType.COUNTRY, country, TOP_CAMS.toBigDecimal())
      .getOrElse { emptyList() }
    if (region == null) {
      return LivecamCategory(false, country, camsByCountry)
    }

    val camsByRegion = livecamService
      .getLivecamsSearchTypeQuery(LivecamSearchType.REGION, region, ALL_CAMS.toBigDecimal())
      .getOrElse { emptyList() }
    return LivecamCategory(false, country, camsByCountry + camsByRegion)
  }

  suspend fun getLivecamsNearbyLatitudeLongitude(
    latitude: Double,
    longitude: Double,
    type: LivecamSearchType,
  ): Result<List<Livecam>> {
    val key = Triple(latitude, longitude, type)
    // One shared in-flight request per key; the entry is dropped once that request completes.
    return mutex.withLock {
      jobs[key]
        ?: appScope
          .async {
            livecamService.getLivecamsNearbyLatitudeLongitude(
              type,
              latitude,
              longitude,
            )
          }
          .also { newJob ->
            jobs[key] = newJob
            // The completion handler cannot suspend, so it launches a coroutine to take the mutex
            // before removing the entry.
            newJob.invokeOnCompletion {
              appScope.launch {
                mutex.withLock {
                  // The identity check makes sure this job removes only its own entry, not a newer
                  // job stored under the same key.
                  if (jobs[key] === newJob) {
                    jobs.remove(key)
                  }
                }
              }
            }
          }
    }.await()
  }

  private suspend fun getTopLivecams(): List<Livecam> {
    return livecamService.getTopLivecams().getOrElse { emptyList() }
  }

  companion object {
    private const val TOP_CAMS = 7
    private const val ALL_CAMS = -1
  }
}
