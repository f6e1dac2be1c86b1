/*
 * Registers the app's repositories with Koin so other modules can obtain them by type. Each
 * definition builds its repository from constructor arguments that Koin resolves through get(),
 * plus a dispatcher or scope supplied by shared helper functions. Dependencies are looked up only
 * when an instance is first requested, so any service, data source or preference class used here
 * must be defined in some loaded module before then.
 */
package com.sysato.data.di.submodule

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.datasource.ads.WeatherAdTargetingDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.preferences.PollenPersistence
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.data.preferences.WarningRegionPreferences
import com.sysato.data.preferences.menu.MenuPersistence
import com.sysato.data.repository.ads.WeatherAdTargetingRepository
import com.sysato.data.repository.charlie.CharlieRepository
import com.sysato.data.repository.favorite.FavoriteRegionRepository
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.repository.livecam.LivecamRepository
import com.sysato.data.repository.menu.MenuRepository
import com.sysato.data.repository.pollen.PollenRepository
import com.sysato.data.repository.ski.SkiAreasRepository
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository
import com.sysato.data.repository.video.VideoRepository
import com.sysato.data.repository.voucher.VoucherRepository
import com.sysato.data.service.categories.CategoriesService
import com.sysato.data.service.charlie.CharlieService
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.service.health.HealthService
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.service.premium.PremiumApiService
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import com.sysato.data.service.skiareas.SkiAreasService
import com.sysato.data.service.video.VideoService
import com.sysato.data.service.warnings.WarningService
import com.sysato.data.service.weather.WeatherService
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import org.koin.dsl.module

/**
 * Loading this module only records the definitions; no repository is constructed until something
 * asks for it.
 */
val repositoryModule = module {
	// Using single keeps one MenuRepository per Koin container, so all callers share whatever
	// state it holds.
	single { MenuRepository(get(), get(), getDispatcherIO()) }
	// Using factory, unlike the other definitions, creates a new VoucherRepository on every
	// request.
	factory { VoucherRepository(get()) }

	single { CharlieRepository(get(), get(), get(), get(), getDispatcherIO()) }

	// The explicit type argument makes Koin look up a CategoriesService definition for this
	// argument, rather than the type being taken from the constructor parameter.
	single { VideoRepository(get(), get<CategoriesService>()) }

	single { FavoriteRepository(get(), get(), get(), get(), get()) }
	single { FavoriteWeatherListRepository(get(), get(), get(), get()) }
	single { TouristRegionFavoriteRepository(get()) }

	// Named arguments tie each resolved dependency to its parameter, so reordering the
	// constructor's parameters does not swap the arguments.
	single {
		FavoriteRegionRepository(
			warningService = get(),
			favoriteDataSource = get(),
			warningRegionPreferences = get(),
			appSettingsConfigService = get(),
			dispatcherIO = getDispatcherIO(),
		)
	}

	single { WeatherAdTargetingRepository(get()) }
	// Weather and livecam repositories receive the shared global scope rather than an IO
	// dispatcher.
	single { WeatherRepository(get(), get(), get(), getGlobalScope()) }
	single { PollenRepository(get(), get(), getDispatcherIO()) }
	single { SkiAreasRepository(get(), get()) }
	single { LivecamRepository(get(), getGlobalScope()) }
}
