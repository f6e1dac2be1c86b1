/*
 * Fetches live camera data from the livecams API and turns each response body into the app's UI
 * models. Every method reads its header values from the header manager at call time, sends the
 * request inside apiRequest and maps the body with the shared mapper functions into a Result. Only
 * the lookup-by-id and random calls take a request source, which picks a custom user agent; the
 * list calls use the plain one. The class keeps no state between calls beyond its injected
 * collaborators and two fixed query constants.
 */
package com.sysato.data.service.livecam

import android.content.Context
import com.sysato.data.api.matlocq.LivecamsApi
import com.sysato.data.mapper.toLivecamCountryRegionModel
import com.sysato.data.mapper.toLivecamModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.NetworkRequestSource
import com.sysato.data.util.PrecisionManager
import kotlinx.coroutines.CoroutineDispatcher
import java.math.BigDecimal

class LivecamServiceImpl(
	context: Context,
	private val livecamsApi: LivecamsApi,
	private val headerManager: HeaderManager,
	private val precisionManager: PrecisionManager,
	dispatcherIO: CoroutineDispatcher
) : BaseNetworkService(context, dispatcherIO), LivecamService {

	/**
	 * Fixed query values for requests where the caller gives none: getTopLivecams and the nearby
	 * search both send a limit of 7, and the nearby search also sends a distance of 10.
	 */
	companion object {
		private val DEFAULT_LIMIT = BigDecimal(7)
		private val DEFAULT_DISTANCE = BigDecimal(10)
	}

	/**
	 * Both this method and getRandomLivecam pass networkRequestSource to getCustomUserAgent, so
	 * their user agent header can differ with where the request comes from.
	 */
	override suspend fun getLivecamById(id: String, networkRequestSource: NetworkRequestSource): Result<Livecam> = apiRequest {
		livecamsApi.livecamsIdGet(
			token = headerManager.getToken(),
			xApplicationId = headerManager.getXApplicationId(),
			userAgent = headerManager.getCustomUserAgent(networkRequestSource),
			acceptLanguage = headerManager.getAcceptLanguage(),
			id = id,
			testVariant = headerManager.getAbTestVariant()
		).getBodyOrThrow().toLivecamModel()
	}

	override suspend fun getRandomLivecam(networkRequestSource: NetworkRequestSource): Result<Livecam> = apiRequest {
		livecamsApi.livecamsRandomGet(
			token = headerManager.getToken(),
			xApplicationId = headerManager.getXApplicationId(),
			userAgent = headerManager.getCustomUserAgent(networkRequestSource),
			acceptLanguage = headerManager.getAcceptLanguage(),
			testVariant = headerManager.getAbTestVariant()
		).getBodyOrThrow().toLivecamModel()
	}

	/**
	 * Returns one model per element of the body, in the order the API sent them, with the fixed
	 * limit of 7.
	 */
	override suspend fun getTopLivecams(): Result<List<Livecam>> = apiRequest {
		livecamsApi.livecamsTopGet(
			token = headerManager.getToken(),
			xApplicationId = headerManager.getXApplicationId(),
			acceptLanguage = headerManager.getAcceptLanguage(),
			limit = DEFAULT_LIMIT,
			userAgent = headerManager.getUserAgent(),
			testVariant = headerManager.getAbTestVariant()
		).getBodyOrThrow().map { it.toLivecamModel() }
	}

	override suspend fun getLivecamLocations(): Result<List<LivecamCountryRegion>> = apiRequest {
		livecamsApi.livecamsLocationsGet(
			token = headerManager.getToken(),
			xApplicationId = headerManager.getXApplicationId(),
			acceptLanguage = headerManager.getAcceptLanguage(),
			userAgent = headerManager.getUserAgent(),
			testVariant = headerManager.getAbTestVariant()
		).getBodyOrThrow().map { it.toLivecamCountryRegionModel() }
	}

	/**
	 * The search field is sent as type.value, and the caller's limit is passed through unchanged,
	 * unlike the fixed limit in getTopLivecams.
	 */
	override suspend fun getLivecamsSearchTypeQuery(
		type: LivecamSearchType,
		queryString: String,
		limit: BigDecimal
	): Result<List<Livecam>> = apiRequest {
		livecamsApi.livecamsSearchSearchPropertySearchTermGet(
			token = headerManager.getToken(),
			xApplicationId = headerManager.getXApplicationId(),
			acceptLanguage = headerManager.getAcceptLanguage(),
			searchProperty = type.value,
			searchTerm = queryString,
			limit = limit,
			userAgent = headerManager.getUserAgent(),
			testVariant = headerManager.getAbTestVariant()
		).getBodyOrThrow().map { it.toLivecamModel() }
	}

	/**
	 * Latitude and longitude go through precisionManager.getApiPrecised before being sent, so the
	 * API receives them at the precision that manager sets rather than as raw doubles.
	 */
	override suspend fun getLivecamsNearbyLatitudeLongitude(
		type: LivecamSearchType,
		latitude: Double,
		longitude: Double
	): Result<List<Livecam>> = apiRequest {
		livecamsApi.getLivecamsNearbyGeo(
			token = headerManager.getToken(),
			xApplicationId = headerManager.getXApplicationId(),
			acceptLanguage = headerManager.getAcceptLanguage(),
			latitude = precisionManager.getApiPrecised(latitude),
			longitude = precisionManager.getApiPrecised(longitude),
			limit = DEFAULT_LIMIT,
			distance = DEFAULT_DISTANCE,
			userAgent = headerManager.getUserAgent(),
			testVariant = headerManager.getAbTestVariant()
		).getBodyOrThrow().map { it.toLivecamModel() }
	}
}
