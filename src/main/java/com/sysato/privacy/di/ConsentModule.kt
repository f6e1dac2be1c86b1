/*
 * Registers four consent objects as Koin singletons, so each resolves to one shared instance. Each
 * gets an injected dependency via get(), and MoEngage also receives the global scope.
 */
package com.sysato.privacy.di

import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.privacy.consent.moengage.MoEngageConsent
import com.sysato.privacy.consent.purpose.CustomTargetLimitedConsent
import com.sysato.privacy.consent.pushwoosh.PushwooshConsent
import com.sysato.shared.di.getGlobalScope
import org.koin.dsl.module

val consentModule = module {
    single { CustomTargetLimitedConsent(get()) }
    single { PushwooshConsent(get()) }
    single { LimitedAdsConsent(get())}
    single { MoEngageConsent(get(), getGlobalScope()) }
}
