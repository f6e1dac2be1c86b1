/*
 * Creates a stored pollen region from a PollenRegionSource, with success or failure carried in a
 * Result.
 */
package com.sysato.data.database.common

import com.sysato.data.database.pollenregion.model.DBPollenRegion

interface NewPollenRegionStorage {

    suspend fun create(source: PollenRegionSource): Result<DBPollenRegion>
}
