/*
 * Fetches in-app and subscription products and purchases from the billing service on the IO
 * dispatcher, keeping the last successful list of each type in the persistence objects and
 * returning that cached list, flagged as fallback, when a fetch fails. The per-type methods pass a
 * type string to getProductResponse or getPurchaseResponse; the combined methods fetch in-app then
 * subscriptions and merge lists, fallback flags and responses. Only failed purchase fetches are
 * also recorded in the error repository.
 */
package com.sysato.billing.repository

import com.sysato.billing.error.BillingErrorRepository
import com.sysato.billing.preferences.BillingProductPersistence
import com.sysato.billing.preferences.BillingPurchasePersistence
import com.sysato.billing.service.BillingResponse
import com.sysato.billing.service.BillingResponseType
import com.sysato.billing.service.BillingService
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.response.ProductListResponse
import com.sysato.billing.uimodel.response.PurchaseListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Default implementation of [BillingRepository], providing access to billing functionality
 * such as fetching products and managing purchases. This class handles both in-app products
 * and subscriptions and includes fallback mechanisms in case of billing failures.
 *
 * @param billingService The service responsible for handling billing operations.
 * @param productPersistence Persistence for caching products.
 * @param purchasePersistence Persistence for caching purchases.
 * @param errorRepository Repository for handling billing errors.
 * @param dispatcherIO The dispatcher for executing IO operations.
 */
public class BillingRepositoryImpl(
	private val billingService: BillingService,
	private val productPersistence: BillingProductPersistence,
	private val purchasePersistence: BillingPurchasePersistence,
	private val errorRepository: BillingErrorRepository,
	private val dispatcherIO: CoroutineDispatcher,
) : BillingRepository {

	/**
	 * Runs the in-app fetch, then the subscription fetch; the result is marked fallback if either
	 * side came from the cache.
	 */
	override suspend fun getAllProducts(): ProductListResponse {
		return withContext(dispatcherIO) {
			val inApp = getInAppProducts()
			val subs = getSubsProducts()
			// Null only when both sides have no list; otherwise a missing side counts as empty, so
			// inApp null plus subs [a, b] gives [a, b].
			val products = when {
				inApp.products == null && subs.products == null -> null
				else -> inApp.products.orEmpty() + subs.products.orEmpty()
			}
			ProductListResponse(
				products = products,
				fallback = (inApp.fallback || subs.fallback),
				response = Pair(
					inApp.response,
					subs.response,
				).mergeBillingResponses(),
			)
		}
	}

	override suspend fun getAllPurchases(): PurchaseListResponse {
		return withContext(dispatcherIO) {
			val inApp = getInAppPurchases()
			val subs = getSubsPurchases()
			// Same merge as for products: both null gives null, and a single null side is treated
			// as empty.
			val purchases = when {
				inApp.purchases == null && subs.purchases == null -> null
				else -> inApp.purchases.orEmpty() + subs.purchases.orEmpty()
			}
			PurchaseListResponse(
				purchases = purchases,
				fallback = (inApp.fallback || subs.fallback),
				response = Pair(
					inApp.response,
					subs.response,
				).mergeBillingResponses(),
			)
		}
	}

	override suspend fun getInAppProducts(): ProductListResponse {
		return getProductResponse("inapp")
	}

	override suspend fun getSubsProducts(): ProductListResponse {
		return getProductResponse("subs")
	}

	override suspend fun getInAppPurchases(): PurchaseListResponse {
		return getPurchaseResponse("inapp")
	}

	override suspend fun getSubsPurchases(): PurchaseListResponse {
		return getPurchaseResponse("subs")
	}

	private suspend fun getProductResponse(
		type: String,
	): ProductListResponse = withContext(dispatcherIO) {
		val response = billingService.getProducts(productType = type)
		val products = response.products
		// A non-OK response or a null list both switch to the cache, keeping the service's
		// response but replacing the list, which may itself be null if nothing was cached yet.
		if (response.response.type != BillingResponseType.OK || products == null) {
			response.copy(
				products = getCachedProducts(type = type),
				fallback = true,
			)
		} else {
			// The cache is written only on this success path, so a failed call here leaves the
			// last good list in place.
			persistProducts(products = products, type = type)
			response
		}
	}

	private suspend fun getPurchaseResponse(
		type: String,
	): PurchaseListResponse = withContext(dispatcherIO) {
		val response = billingService.getPurchases(purchaseType = type)
		val purchases = response.purchases
		if (response.response.type != BillingResponseType.OK || purchases == null) {
			// Records the failed purchase response before falling back to the cache.
			errorRepository.persistError(response = response.response)
			response.copy(
				purchases = getCachedPurchases(type = type),
				fallback = true,
			)
		} else {
			persistPurchases(purchases = purchases, type = type)
			response
		}
	}

	private fun persistProducts(
		products: List<Product>,
		type: String,
	) {
		// Any type other than "inapp" goes to the subscription slot.
		when (type) {
			"inapp" -> {
				productPersistence.inApps = products
			}
			else -> {
				productPersistence.subs = products
			}
		}
	}

	private fun getCachedProducts(
		type: String,
	): List<Product>? {
		return when (type) {
			"inapp" -> productPersistence.inApps
			else -> productPersistence.subs
		}
	}

	private fun persistPurchases(
		purchases: List<Purchase>,
		type: String,
	) {
		when (type) {
			"inapp" -> {
				purchasePersistence.inApps = purchases
			}
			else -> {
				purchasePersistence.subs = purchases
			}
		}
	}

	private fun getCachedPurchases(
		type: String,
	): List<Purchase>? {
		return when (type) {
			"inapp" -> purchasePersistence.inApps
			else -> purchasePersistence.subs
		}
	}

	// Prefers the first response when it is not OK, otherwise takes the second one
	private fun Pair<BillingResponse, BillingResponse>.mergeBillingResponses(): BillingResponse {
		// With inApp OK and subs failing, the subs error is returned; with inApp failing, its
		// error wins even if subs is OK; with both OK, the subs response is returned.
		return if (first.type != BillingResponseType.OK) first else second
	}
}
