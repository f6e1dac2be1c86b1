/*
 * Registers the notification classes in a Koin module. Each get() is resolved from the container
 * by the constructor parameter's type. A single is built once on first request and then shared,
 * while a factory is built anew on every request.
 */
package com.sysato.androidclient.di

import com.sysato.analytics.tracking.manager.NotificationTrackingManager
import com.sysato.androidclient.notifications.NotificationChannelInit
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.androidclient.push.consent.PushConsentDialog
import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsViewModel
import com.sysato.androidclient.push.warnings.WarnPushController
import org.koin.core.module.Module
import org.koin.dsl.module

val appNotificationModule: Module = module {
    single {
        NotificationChannelInit(get())
    }

    single {
        NotificationStorage(get())
    }

    single {
        NotificationTrackingManager(get())
    }

    // The four get() calls are each resolved by their parameter's type, so every one of those
    // types needs a definition in a loaded module, or creating the controller fails.
    single {
        WarnPushController(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // As a factory, each request yields a new dialog instead of sharing one instance.
    factory {
        PushConsentDialog(get())
    }
    factory {
        WarnLocationsPushSettingsViewModel(get())
    }
}
