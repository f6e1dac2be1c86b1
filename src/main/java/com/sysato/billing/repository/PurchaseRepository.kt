/*
 * Declares purchasing: a suspending call that buys a product using an Activity, and a
 * non-suspending call handling a purchase list.
 */
package com.sysato.billing.repository

import android.app.Activity
import com.sysato.billing.uimodel.Product
import com.sysato.billing.uimodel.Purchase
import com.sysato.billing.uimodel.response.PurchaseResponse

interface PurchaseRepository {

	suspend fun purchaseProduct(
		activity: Activity,
		product: Product,
	): PurchaseResponse

	fun processPurchases(
		purchases: List<Purchase>,
	)
}
