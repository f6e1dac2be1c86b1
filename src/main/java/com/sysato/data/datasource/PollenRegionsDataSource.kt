/*
 * Reads, creates, updates and deletes stored pollen regions through the injected DAO, running each
 * operation inside the base class's dbQuery or catchingDbQuery, the latter returning a Result.
 * Lookups by region id go through getPollenRegionByIdInternal, which reduces several rows sharing
 * one region id to a single row and deletes the others, so even reads by id can remove rows.
 * Cleanup, deletion and subscription updates all reuse that lookup.
 */
package com.sysato.data.datasource

import com.sysato.data.database.common.NewPollenRegionStorage
import com.sysato.data.database.common.PollenRegionSource
import com.sysato.data.database.pollenregion.NewDBPollenRegionDao
import com.sysato.data.database.pollenregion.model.DBPollenRegion
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PollenRegionsDataSource @Inject internal constructor(
    internal val pollenRegionDao: NewDBPollenRegionDao,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO), NewPollenRegionStorage {

    // Keeps the region with the highest id and deletes all other entries of the list
    private suspend fun getLatestPollenRegion(dbPollenRegions: List<DBPollenRegion>): DBPollenRegion? {
        return dbQuery {
            var latestPollenRegion: DBPollenRegion? = null

            for (pollenRegion in dbPollenRegions) {
                // A row replaces the current pick when the pick's id is null, or when its id is
                // larger and not null. For ids [null, 3, 5] the pick goes null-id row, then 3,
                // then 5; with equal ids the first one stays.
                if (latestPollenRegion?.id == null || ((latestPollenRegion?.id ?: Long.MAX_VALUE) < (pollenRegion.id
                        ?: Long.MAX_VALUE) && pollenRegion.id != null)
                ) {
                    latestPollenRegion = pollenRegion
                }
            }

            removeDuplicatedDBPollenRegion(dbPollenRegions, latestPollenRegion)
            latestPollenRegion
        }
    }

    private suspend fun removeDuplicatedDBPollenRegion(
        dbPollenRegions: List<DBPollenRegion>,
        latestPollenRegion: DBPollenRegion?
    ) {
        // Every row except the kept one is deleted, so after this call only one row remains for
        // the region id.
        pollenRegionDao.delete(*dbPollenRegions.filter { it != latestPollenRegion }.toTypedArray())
    }

    internal suspend fun getPollenRegionByIdInternal(pollenRegionId: String): DBPollenRegion? {
        return dbQuery {
            val dbPollenRegions = pollenRegionDao.getDBPollenRegionsById(pollenRegionId)
            // When no row matches, nothing is deleted and the result is null.
            if (dbPollenRegions.isEmpty()) {
                null
            } else {
                getLatestPollenRegion(dbPollenRegions)
            }
        }
    }

    suspend fun cleanupPollenRegions(currentPollenRegionIds: HashSet<String>) {
        dbQuery {
            // This takes stored region ids not found in the current set. If an obsolete id appears
            // twice, the second delete finds nothing and does nothing.
            val obsoletePollenRegionIds = pollenRegionDao.getDBPollenRegions().map { it.regionId }
                .minus(currentPollenRegionIds)
            val nonNullableObsoletePollenRegionIds = obsoletePollenRegionIds.filterNotNull()
            for (pollenRegionId in nonNullableObsoletePollenRegionIds) {
                deletePollenRegion(pollenRegionId)
            }
        }
    }

    suspend fun deletePollenRegion(idToDelete: String) {
        dbQuery {
            // The lookup has already deleted duplicate rows, so deleting the survivor removes
            // every row with this id.
            val pollenRegion = getPollenRegionByIdInternal(idToDelete)
            if (pollenRegion != null) {
                pollenRegionDao.delete(pollenRegion)
            }
        }
    }

    suspend fun getPollenRegions(): Result<List<DBPollenRegion>> {
        return catchingDbQuery {
            pollenRegionDao.getDBPollenRegions()
        }
    }

    suspend fun getPollenRegionById(pollenRegionId: String?): Result<DBPollenRegion?> {
        return catchingDbQuery {
            // A null id gives a successful Result holding null, not a failure.
            pollenRegionId?.let {
                getPollenRegionByIdInternal(it)
            }
        }
    }

    override suspend fun create(source: PollenRegionSource): Result<DBPollenRegion> {
        return catchingDbQuery {
            // The row built from the source is inserted, and that same instance is returned.
            DBPollenRegion(source).also {
                pollenRegionDao.insert(it)
            }
        }
    }

    suspend fun getSubscribedPollenRegion(): Result<List<DBPollenRegion>> {
        return catchingDbQuery {
            pollenRegionDao.getDBSubscribedPollenRegions()
        }
    }

    suspend fun isAnyPollenRegionSubscribed(): Result<Boolean> {
        return catchingDbQuery {
            // A failed read is treated as an empty list, so this reports false instead of a
            // failure.
            getSubscribedPollenRegion().getOrElse { listOf() }.isNotEmpty()
        }
    }

    suspend fun updateSubscribedPollenRegion(pollenRegionId: String, subscribe: Boolean) {
        dbQuery {
            val pollenRegion = getPollenRegionByIdInternal(pollenRegionId)
            if (pollenRegion == null) {
                // A missing region is only reported; nothing is written.
                WeatherExceptionHandler.trackException("PollenRegion not found for ID: $pollenRegionId")
            } else {
                pollenRegion.isSubscribed = subscribe
                pollenRegionDao.update(pollenRegion)
            }
        }
    }

    suspend fun deleteAll() {
        dbQuery {
            pollenRegionDao.deleteAll()
        }
    }
}
