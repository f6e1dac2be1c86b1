/*
 * Sets the two injected fields of PollenPushTestActivity, a PollenFeature and a WeatherGson, from
 * their providers. injectMembers asks each provider for one value per call and writes the fields
 * through the static inject methods, pollenFeature first and then weatherGson. Either static
 * method can also be called alone to set one field with a value already in hand.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.data.api.corelegacy.WeatherGson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenPushTestActivity_MembersInjector implements MembersInjector<PollenPushTestActivity> {
  private final Provider<PollenFeature> pollenFeatureProvider;

  private final Provider<WeatherGson> weatherGsonProvider;

  public PollenPushTestActivity_MembersInjector(Provider<PollenFeature> pollenFeatureProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    this.pollenFeatureProvider = pollenFeatureProvider;
    this.weatherGsonProvider = weatherGsonProvider;
  }

  public static MembersInjector<PollenPushTestActivity> create(
      Provider<PollenFeature> pollenFeatureProvider, Provider<WeatherGson> weatherGsonProvider) {
    return new PollenPushTestActivity_MembersInjector(pollenFeatureProvider, weatherGsonProvider);
  }

  @Override
  public void injectMembers(PollenPushTestActivity instance) {
    // Both providers are queried again on every injectMembers call. Two injected activities may
    // therefore receive the same or different objects, depending on how the providers are scoped.
    injectPollenFeature(instance, pollenFeatureProvider.get());
    injectWeatherGson(instance, weatherGsonProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity.pollenFeature")
  public static void injectPollenFeature(PollenPushTestActivity instance,
      PollenFeature pollenFeature) {
    instance.pollenFeature = pollenFeature;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity.weatherGson")
  public static void injectWeatherGson(PollenPushTestActivity instance,
      WeatherGson weatherGson) {
    instance.weatherGson = weatherGson;
  }
}
