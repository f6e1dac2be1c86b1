/*
 * Draws on MapperModule rather than AppModule. get() fetches GeneralPreferences from its provider
 * and hands it with the module to a static proxy. The proxy calls providesBottomHintPollenSettings
 * and throws NullPointerException with a fixed message if that returns null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.hint.BottomHintPollenSettings;
import com.sysato.androidclient.utils.GeneralPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesBottomHintPollenSettingsFactory implements Factory<BottomHintPollenSettings> {
	private final MapperModule module;

	private final Provider<GeneralPreferences> generalPreferencesProvider;

	public MapperModule_ProvidesBottomHintPollenSettingsFactory(MapperModule module, Provider<GeneralPreferences> generalPreferencesProvider) {
		this.module = module;
		this.generalPreferencesProvider = generalPreferencesProvider;
	}

	@Override
	public BottomHintPollenSettings get() {
		// GeneralPreferences is resolved on each call, so the settings object is built from
		// whatever instance the provider returns at that moment.
		return proxyProvidesBottomHintPollenSettings(module, generalPreferencesProvider.get());
	}

	public static MapperModule_ProvidesBottomHintPollenSettingsFactory create(MapperModule module, Provider<GeneralPreferences> generalPreferencesProvider) {
		// Does the same as the constructor; it is offered as a static entry point.
		return new MapperModule_ProvidesBottomHintPollenSettingsFactory(module, generalPreferencesProvider);
	}

	public static BottomHintPollenSettings proxyProvidesBottomHintPollenSettings(MapperModule instance, GeneralPreferences generalPreferences) {
		return Preconditions.checkNotNull(instance.providesBottomHintPollenSettings(generalPreferences), "Cannot return null from a non-@Nullable @Provides method");
	}
}
