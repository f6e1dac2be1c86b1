package com.sysato.data.service.charlie

import com.sysato.data.uimodel.charlie.CharlieLocation
import com.sysato.data.util.NetworkRequestSource

/**
 * Posts the user's location to the Charlie endpoint.
 */
interface CharlieService {
    suspend fun charlieAddLocation(
        charlieLocation: CharlieLocation,
        networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN,
    ): Result<Unit>
}
