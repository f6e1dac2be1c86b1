/*
 * Receives Play purchase updates, converts them to the app's Purchase model and publishes them
 * both as a StateFlow and through a replaceable callback.
 */
package com.sysato.billing.service

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.sysato.billing.mapper.toPurchaseUiModel
import com.sysato.billing.uimodel.Purchase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GoogleBillingUpdateListener : PurchasesUpdatedListener {
  /**
   * Starts as an empty list and becomes null when Play passes no purchase list.
   */
  private val _purchaseUpdateStateFlow = MutableStateFlow<List<Purchase>?>(emptyList())
  val purchaseUpdateStateFlow: StateFlow<List<Purchase>?> = _purchaseUpdateStateFlow

  var updateListener: (List<Purchase>?) -> Unit = {}

  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchases: MutableList<com.android.billingclient.api.Purchase>?,
  ) {
    val purchaseUiModels = purchases?.map { it.toPurchaseUiModel() }

    // Set before the callback runs, so a callback that reads the flow sees the new value.
    _purchaseUpdateStateFlow.value = purchaseUiModels
    updateListener(purchaseUiModels)
  }
}
