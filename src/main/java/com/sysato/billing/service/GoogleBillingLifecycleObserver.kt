package com.sysato.billing.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.billing.repository.premium.PremiumRepository
import kotlinx.coroutines.launch

/**
 * Registered on the process lifecycle: each time the app comes to the foreground the premium state
 * is read again from the store.
 */
class GoogleBillingLifecycleObserver(
    private val premiumRepository: PremiumRepository,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { premiumRepository.fetchPremium(false) }
    }
}
