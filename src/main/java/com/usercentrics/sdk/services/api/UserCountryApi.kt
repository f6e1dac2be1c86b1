/*
 * Asks the location service for the client's country by posting a GraphQL query, and returns the
 * parsed LocationData through a callback. fetchUserCountry serializes a fixed clientLocation query
 * and posts it to the location base URL. It then unwraps the data field of the response container
 * and passes it to onSuccess. Failures are logged and reported through onError with the throwable
 * attached.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.GraphQLQuery
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.location.LocationData
import kotlinx.serialization.json.Json

internal class UserCountryApi(
    private val logger: UCLogger,
    private val restClient: HttpRequests,
    private val networkResolver: NetworkResolver,
    private val json: Json
) {

    fun fetchUserCountry(
        onSuccess: (LocationData) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // The query asks only for countryCode, countryName and regionCode, so these are the fields
        // the decoded LocationData can be filled from.
        val body = GraphQLQuery(
            "clientLocation",
            "query clientLocation { clientLocation { countryCode countryName regionCode } }",
            null
        )
        val data = json.encodeToString(GraphQLQuery.serializer(), body)
        val locationBaseUrl = networkResolver.locationBaseUrl()
        restClient.post(
            url = locationBaseUrl,
            body = data,
            success = {
                val container = json.decodeFromString(ResponseContainer.serializer(LocationData.serializer()), it)
                onSuccess.invoke(container.data) },
            failure = {
                logger.error("Failed while fetching user country fetchUserCountry", it)
                onError.invoke(UCError("Something went wrong while fetching the user's country.", it))
            }
        )
    }
}
