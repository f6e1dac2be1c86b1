/*
 * Registers the onboarding Koin definitions, all as factories, so every lookup builds a new
 * object. The onboarding handler combines preferences, widget settings, URL services, a
 * notification sender and the IO dispatcher.
 */
package com.sysato.widget.di

import android.content.Context
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.url.WetterUrlBuilder
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.onboarding.NotificationSender
import com.sysato.widget.onboarding.OnboardingHelpAdapter
import com.sysato.widget.onboarding.OnboardingHelpItemProvider
import com.sysato.widget.onboarding.WidgetOnboardingHandler
import org.koin.dsl.module

val onboardingModule = module {
    // The context type is inferred from the constructor parameter here, unlike the explicit
    // get<Context>() used for the item provider.
    factory {
        NotificationSender(
            context = get(),
        )
    }

    factory { OnboardingHelpAdapter() }

    factory {
        OnboardingHelpItemProvider(
            context = get<Context>(),
        )
    }

    // Each handler gets its own NotificationSender, since that definition is a factory too.
    factory {
        WidgetOnboardingHandler(
            widgetPreferences = get<WidgetPreferencesImpl>(),
            widgetSettingsDataSource = get<WidgetSettingsDataSource>(),
            metaUrlConfigService = get<MetaUrlConfigService>(),
            wetterUrlBuilder = get<WetterUrlBuilder>(),
            notificationSender = get<NotificationSender>(),
            dispatcherIO = getDispatcherIO(),
        )
    }
}
