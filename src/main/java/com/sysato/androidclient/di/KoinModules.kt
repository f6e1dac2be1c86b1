/*
 * Starts the global Koin container for the application. It sets up Android logging and registers
 * the application context before loading every app and library module into one dependency graph.
 */
package com.sysato.androidclient.di

import android.app.Application
import com.sysato.ads.di.adModule
import com.sysato.analytics.di.analyticsModule
import com.sysato.billing.di.billingModule
import com.sysato.data.di.dataModule
import com.sysato.location.di.locationModule
import com.sysato.navigation.di.navigationModule
import com.sysato.notification.di.notificationModule
import com.sysato.privacy.di.privacyModule
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.widget.di.widgetModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext

fun startKoin(app: Application) {
    // Koin's global startKoin throws if a container is already running, so this function must run
    // only once per process.
    GlobalContext.startKoin {
        androidLogger()
        // Makes the application available as the Android Context for any definition that resolves
        // one through get().
        androidContext(app)
        // All modules share one graph, so a definition in one module can depend on a type declared
        // in any other listed module.
        modules(
            appModule,
            appLegacyModule,
            appManagerModule,
            mediaModule,
            appNotificationModule,
            appWidgetModule,
            controllerModule,
            analyticsModule,
            dataModule,
            adModule,
            privacyModule,
            billingModule,
            notificationModule,
            locationModule,
            sharedModule,
            dispatcherModule,
            viewModelModule,
            widgetModule,
            navigationModule,
            consentModule
        )
    }
}
