/*
 * Registers the Crashlytics and marketing consents, their handlers and the Pushwoosh consent
 * handler as Koin singletons, each built from dependencies resolved with get(). Definitions are
 * resolved by type when they are first requested, so their order inside the module does not
 * matter. The marketing handler needs two injected values, and the others need one each.
 */
package com.sysato.androidclient.di

import com.sysato.androidclient.content.privacy.consentmanager.consenthandler.CrashlyticsConsentHandler
import com.sysato.androidclient.content.privacy.consentmanager.consenthandler.MarketingGroupConsentHandler
import com.sysato.androidclient.content.privacy.consentmanager.consents.CrashlyticsConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.MarketingGroupConsent
import com.sysato.androidclient.push.pushwoosh.PushwooshConsentHandler
import org.koin.core.module.Module
import org.koin.dsl.module

val consentModule: Module = module {
    single {
        CrashlyticsConsent(get())
    }
    single {
        MarketingGroupConsent(get())
    }
    single {
        CrashlyticsConsentHandler(get())
    }
    single {
        MarketingGroupConsentHandler(get(), get())
    }
    single {
        PushwooshConsentHandler(get())
    }
}
