/*
 * Maps an API search result collection to the UI model, converting each location and treating a
 * missing results list as empty.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.LocationCollection
import com.sysato.data.uimodel.LocationCollection as LocationCollectionModel

internal fun LocationCollection.toUIModel(): LocationCollectionModel =
    LocationCollectionModel(
        searchQuery = searchQuery.orEmpty(),
        locations = results?.map { it.toUIModel() }.orEmpty()
    )
