/*
 * Builds the top-level Koin data module from the preference, service, network, repository,
 * database, data source and remote config submodules, and adds two shared singletons of its own.
 */
package com.sysato.data.di

import com.sysato.data.api.corelegacy.WeatherGson
import com.sysato.data.di.submodule.dataSourceModule
import com.sysato.data.di.submodule.databaseModule
import com.sysato.data.di.submodule.network.networkModule
import com.sysato.data.di.submodule.preferencesModule
import com.sysato.data.di.submodule.repositoryModule
import com.sysato.data.di.submodule.serviceModule
import com.sysato.data.repository.settings.TemperatureChangeManager
import org.koin.dsl.module

/**
 * Data General module for Koin
 *
 * Contains general data components like mappers, repositories, etc.
 */
val dataModule = module {
    includes(
        preferencesModule,
        serviceModule,
        networkModule,
        repositoryModule,
        databaseModule,
        dataSourceModule,
        remoteConfigModule
    )
    // Koin builds each single lazily on first request, then reuses that instance for the
    // container's lifetime.
    single { TemperatureChangeManager() }
    
    single { WeatherGson() }
}
