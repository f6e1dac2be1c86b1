package com.sysato.androidclient.push.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.content.privacy.consentmanager.UpdateServiceCallback
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.consent.moengage.MoEngageConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.privacy.manager.ConsentManager
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Grants the consent of the push service (and of the marketing push service when [withMoEngage])
 * in the fragment's lifecycle; [callback] hears whether the consent manager stored it.
 */
fun Fragment.acceptPushConsents(withMoEngage: Boolean, callback: UpdateServiceCallback) {
    val consentManager = get<ConsentManager>()
    lifecycleScope.launch {
        val decisions = mutableMapOf<KClass<out Consent>, Boolean>(PushwooshConsent::class to true)
        if (withMoEngage) {
            decisions[MoEngageConsent::class] = true
        }
        consentManager.setConsentStates(decisions).fold(
            onSuccess = { callback.updatedSuccessful() },
            onFailure = { callback.updateFailed() },
        )
    }
}
