/*
 * Bootstraps the application process and hands Android its WorkManager configuration and Coil
 * image loader. onCreate runs a fixed sequence: time zone data, the Koin container, crash
 * reporting, file logging and push setup, then lifecycle observers, startup hooks, widgets, theme
 * and error handlers, and finally work that is deferred or conditional. Every injected field
 * resolves lazily from Koin, so none may be touched before startKoin runs. Runtime modules are
 * initialized off the main thread, and a device shake can open the issue reporter screen.
 */
package com.sysato.androidclient

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.bidders.BiddersManager
import com.sysato.androidclient.app.AppLifecycleListener
import com.sysato.androidclient.app.ConsentLifecycleObserver
import com.sysato.androidclient.app.OnAppStartRegistry
import com.sysato.androidclient.content.privacy.consentmanager.consents.CrashlyticsConsent
import com.sysato.androidclient.content.settings.advanced.dev.DevOptionsActivity
import com.sysato.androidclient.di.startKoin
import com.sysato.androidclient.logging.FileLoggingTree
import com.sysato.androidclient.push.PushManager
import com.sysato.androidclient.session.AppSessionManagerImpl
import com.sysato.androidclient.utils.ANRWatchDogHandler
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.billing.service.GoogleBillingLifecycleObserver
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.reporter.DeviceShakeObserver
import com.sysato.data.service.reporter.IssueReporterService
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.di.getDispatcherDefault
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.imageloader.newAppImageLoader
import com.sysato.shared.theme.ThemeHelper
import com.sysato.shared.util.setRxErrorHandler
import com.sysato.widget.update.WidgetReceiverHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Issue reporter setting key; when it is on, a shake opens the reporter even if the remote config
 * does not make it public.
 */
private const val FSR_SETTING_SHAKE_OVERRIDES_REMOTE_CONFIG =
    "issue_reporter_shake_overrides_remote_config"

class App : MultiDexApplication(), Configuration.Provider, SingletonImageLoader.Factory {

    /**
     * Each `by inject()` delegate resolves on first read, so reading any of these fields before
     * startKoin in onCreate fails.
     */
    private val workerConfiguration: Configuration by inject()
    private val appSettings: AppSettingsConfigService by inject()
    private val appSessionManager: AppSessionManagerImpl by inject()
    private val runtimeInitializer: RuntimeInitializer by inject()
    private val onAppStartRegistry: OnAppStartRegistry by inject()
    private val billingLifecycleObserver: GoogleBillingLifecycleObserver by inject()
    private val appSettingsConfigService: AppSettingsConfigService by inject()
    private val pushManager: PushManager by inject()
    private val issueReporterService: IssueReporterService by inject()

    /**
     * Assigned at the end of onCreate and stopped in onTerminate.
     */
    private lateinit var deviceShakeObserver: DeviceShakeObserver

    override fun onCreate() {
        super.onCreate()
        // Set first so code that runs later in startup can already reach the application through
        // the companion.
        INSTANCE = this
        // Before Koin: its eager singletons start work that reads the time zone on other threads.
        AndroidThreeTen.init(this)
        startKoin(this)
        // Crash reporting starts enabled or disabled according to the consent the user has already
        // stored.
        WeatherExceptionHandler.initCrashReporting(CrashlyticsConsent(this).accepted)
        // Reading issueReporterService resolves it from Koin, so this line must stay after
        // startKoin.
        Timber.plant(FileLoggingTree(getDispatcherIO(), issueReporterService))
        pushManager.initializePushSDK()

        configureWebViewDataDirectory()

        getKoin()
        registerActivityLifecycleCallbacks(appSessionManager)

        // These three observers receive process-wide start and stop events, not per-activity ones.
        val appLifecycleListener: AppLifecycleListener = getKoinScope().get()
        with(ProcessLifecycleOwner.get().lifecycle) {
            addObserver(appLifecycleListener)
            addObserver(billingLifecycleObserver)
            addObserver(getKoinScope().get<ConsentLifecycleObserver>())
        }

        onAppStartRegistry.initOnAppStart()

        // Register widget update receiver
        WidgetReceiverHandler.register(this)

        ThemeHelper.applyTheme(PreferenceUtils.getThemePreference(this))
        setRxErrorHandler()

        // The timeout comes from the remote app settings config as it stands at this moment in
        // startup.
        Thread.setDefaultUncaughtExceptionHandler(ANRWatchDogHandler(appSettings.config.anrTimeout))

        // Bidders are set up only for users who are not ad-free.
        if (!getKoinScope().get<AdFreeRepository>().isAdFree) {
            getKoinScope().get<BiddersManager>().init()
        }

        // Launched so onCreate does not wait for it. The scope is not kept, so nothing cancels
        // this job.
        CoroutineScope(getDispatcherDefault()).launch {
            runtimeInitializer.initialize()
        }

        // Setting the visibility flag before launching makes shouldObserveDeviceShaking return
        // false, so further shakes do not reopen the screen while it is shown.
        deviceShakeObserver = DeviceShakeObserver(this) {
            if (shouldObserveDeviceShaking()) {
                Timber.d("Device shake detected")
                DevOptionsActivity.isIssueReporterScreenVisible = true
                DevOptionsActivity.launchIssueReporterScreen(this)
            }
        }
    }

    /**
     * WorkManager reads this through Configuration.Provider, and the value comes from Koin.
     */
    override val workManagerConfiguration: Configuration
        get() = workerConfiguration

    override fun newImageLoader(context: Context): ImageLoader {
        // Builds the loader from the application itself, not from the context that is passed in.
        return newAppImageLoader(this)
    }


    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Push is notified right away, while the runtime modules are notified later on a
        // background coroutine.
        pushManager.onConfigurationChanged()
        CoroutineScope(getDispatcherDefault()).launch {
            // Notify runtime modules about the configuration change
            runtimeInitializer.onConfigChange()
        }
    }

    // Gives every process other than the main one its own WebView data directory
    private fun configureWebViewDataDirectory() {
        // setDataDirectorySuffix exists only from API 28. The main process, whose name equals
        // packageName, and a process whose name cannot be found both keep the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = WebviewUtils.retrieveCurrentProcessName(this)
            if (packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun shouldObserveDeviceShaking(): Boolean {
        if (DevOptionsActivity.isIssueReporterScreenVisible) return false

        // The local override alone is enough. Otherwise both the service flag and the remote
        // issueReporterPublic flag must be true; for example, override off, service on and public
        // off gives false.
        return issueReporterService.getIssueReporterSettings(
            FSR_SETTING_SHAKE_OVERRIDES_REMOTE_CONFIG
        ) || (issueReporterService.shouldObserveDeviceShaking && appSettingsConfigService.config.issueReporterPublic)
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated process environments, so this stop does not
        // run on real devices.
        deviceShakeObserver.stop()

        super.onTerminate()
    }

    companion object {

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: App
        internal var firstActivityStart = true
    }
}
