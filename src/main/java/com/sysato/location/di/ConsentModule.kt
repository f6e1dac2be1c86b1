/*
 * Registers the consent object and its handler as Koin singletons, each built from one resolved
 * dependency.
 */
package com.sysato.location.di

import com.sysato.location.privacy.WcomLocateConsent
import com.sysato.location.privacy.WcomLocateConsentHandler
import org.koin.dsl.module

val consentModule = module {
    single { WcomLocateConsent(get()) }
    single { WcomLocateConsentHandler(get()) }
}
