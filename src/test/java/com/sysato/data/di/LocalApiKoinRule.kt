package com.sysato.data.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.shared.helper.EnvironmentHelper
import com.sysato.stubs.matlocq.MatlocqServer
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Starts the local weather API (stubs/com/sysato/stubs/matlocq) and Koin with the data part's
 * modules, the API URL pointing at that server as the app module builds it, plus [extraModules].
 */
class LocalApiKoinRule(private vararg val extraModules: Module) : ExternalResource() {

    val server = MatlocqServer()
    lateinit var koin: Koin

    override fun before() {
        server.start(0)
        val environment = module {
            single { EnvironmentHelper(androidContext(), get(), server.baseUrl(), server.baseUrl()) }
        }
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(listOf(dataModule, sharedModule, dispatcherModule, environment) + extraModules)
        }.koin
    }

    override fun after() {
        stopKoin()
        server.stop()
    }
}
