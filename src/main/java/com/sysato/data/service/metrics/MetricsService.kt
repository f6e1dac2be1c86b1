package com.sysato.data.service.metrics

import com.sysato.data.mapper.metrics.MetricsAutosuggest

/**
 * Sends the metrics of a location search (journey, selection, offered locations).
 */
interface MetricsService {
    suspend fun metricsAutoSuggestPost(metricsAutosuggest: MetricsAutosuggest): Result<Unit>
}
