/*
 * Bundles health video entries with pollen data that defaults to null when absent.
 */
package com.sysato.data.uimodel.health

data class HealthUwsCollection(
    val videos: List<HealthUwsCollectionVideosInner>,
    val pollen: HealthUwsCollectionPollen? = null,
)
