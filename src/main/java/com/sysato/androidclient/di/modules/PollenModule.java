/*
 * Binds pollen interfaces to their implementations by returning the injected object unchanged.
 * PollenFeatureImpl backs both PollenFeature and PollenForecastIntegration, and
 * GeneralPreferencesImpl serves as PollenHintPreferences.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.impl.PollenLocationStorageImpl;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.data.preferences.GeneralPreferencesImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PollenModule {

	@Provides
	@Singleton
	PollenLocationStorage providePollenLocationStorage(PollenLocationStorageImpl pollenLocationStorageImpl) {
		return pollenLocationStorageImpl;
	}

	/**
	 * Unlike the other bindings here, this one is unscoped, so it keeps no instance of its own.
	 * Whether callers share one preferences object depends on how GeneralPreferencesImpl is
	 * provided.
	 */
	@Provides
	PollenHintPreferences providesBottomHintPollenSettings(GeneralPreferencesImpl generalPreferences) {
		return generalPreferences;
	}

	/**
	 * This method and providesPollenModule both return the PollenFeatureImpl they receive. If that
	 * class is supplied as one instance, both interfaces refer to the same object.
	 */
	@Provides
	@Singleton
	PollenForecastIntegration providesForecastIntegration(PollenFeatureImpl pollenFeature) {
		return pollenFeature;
	}

	@Provides
	@Singleton
	PollenFeature providesPollenModule(PollenFeatureImpl impl) { return impl; }
}
