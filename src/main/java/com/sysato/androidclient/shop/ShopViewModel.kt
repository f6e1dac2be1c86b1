/*
 * Holds the shop screen's state in a StateFlow and keeps its billing-connection flag in step with
 * a repository flow collected in viewModelScope. loadPremium sets the loading flag and checks
 * premium status. If the user is premium, it fills in the premium details; if not, it goes on to
 * load the product list. purchaseProduct starts a purchase, reloads premium on success or sets the
 * error flag on failure, and reports either result to the tracker. Every change goes through
 * update with copy, so each step changes only the fields it names.
 */
package com.sysato.androidclient.shop

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.shop.mappers.toProductStateList
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.billing.service.success
import com.sysato.billing.uimodel.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShopViewModel(
    private val billingRepository: BillingRepository,
    private val purchaseRepository: PurchaseRepository,
    private val premiumRepository: PremiumRepository,
    private val shopTracker: ShopTracker,
) : ViewModel() {

    /**
     * The connection flag is seeded from the repository's current value, so the state is correct
     * before the flow first emits.
     */
    private val defaultUiState = ShopUiState(
        products = null,
        isPremium = false,
        expireDate = null,
        isAutoRenewing = false,
        isLoading = false,
        isError = false,
        isBillingConnected = premiumRepository.isBillingConnected,
    )
    private val _shopUiState = MutableStateFlow(defaultUiState)
    val shopUiState: StateFlow<ShopUiState> = _shopUiState

    init {
        // The collection is tied to viewModelScope and stops when the ViewModel is cleared.
        premiumRepository.billingConnectedStateFlow
            .onEach { isConnected ->
                _shopUiState.update { it.copy(isBillingConnected = isConnected) }
            }
            .launchIn(viewModelScope)
    }

    fun loadPremium() {
        _shopUiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val userPremium = premiumRepository.fetchPremium(true)
            if (userPremium.isPremium) {
                _shopUiState.update {
                    it.copy(
                        isPremium = true,
                        expireDate = userPremium.expireDate,
                        isAutoRenewing = userPremium.purchase?.autoRenewing ?: false,
                        isLoading = false,
                        isError = false
                    )
                }
            } else {
                // isLoading stays true in this branch; fetchProducts clears it once products
                // arrive.
                _shopUiState.update {
                    it.copy(
                        isPremium = false,
                    )
                }

                fetchProducts()
            }
        }
    }

    fun purchaseProduct(activity: Activity, product: Product) {
        viewModelScope.launch {
            val response = purchaseRepository.purchaseProduct(activity, product)
            if (response.response.success()) {
                // loadPremium launches its own coroutine, so tracking runs without waiting for the
                // reload.
                loadPremium()
                shopTracker.trackPurchaseSuccess(response.purchases)
            } else {
                _shopUiState.update {
                    it.copy(
                        isError = true
                    )
                }
                shopTracker.trackPurchaseFailure(response.purchases)
            }
        }
    }

    private suspend fun fetchProducts() {
        val productsResult = billingRepository.getAllProducts()

        // A null product list means the fetch failed. For [A, B (inactive), C], the result is [C,
        // A].
        val activeProducts = productsResult.products
            ?.filter { it.isActive }
            ?.reversed()

        _shopUiState.update {
            // isError is true only when the list is null. An empty list shows no products but is
            // not an error.
            it.copy(
                products = if (activeProducts != null) activeProducts.toProductStateList() else null,
                isPremium = false,
                isLoading = false,
                isError = (activeProducts == null)
            )
        }
    }
}
