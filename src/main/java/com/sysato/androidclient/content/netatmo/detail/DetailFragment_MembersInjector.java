/*
 * Sets DetailFragment's netatmoBO and weatherDataUtils fields from two providers. injectMembers
 * asks each provider for a value once per call, netatmoBO first, and hands it to a static setter
 * that assigns the field directly. Because the setters write the fields without accessors, those
 * fields must stay non-private and reachable from this package. create is a static factory that
 * does the same as the constructor.
 */
package com.sysato.androidclient.content.netatmo.detail;

import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<NetatmoBO> netatmoBOProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  public DetailFragment_MembersInjector(Provider<NetatmoBO> netatmoBOProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.netatmoBOProvider = netatmoBOProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<NetatmoBO> netatmoBOProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new DetailFragment_MembersInjector(netatmoBOProvider, weatherDataUtilsProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectNetatmoBO(instance, netatmoBOProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
  }

  /**
   * The annotation names the exact field written below, so renaming that field in DetailFragment
   * has to be matched here.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.detail.DetailFragment.netatmoBO")
  public static void injectNetatmoBO(DetailFragment instance, NetatmoBO netatmoBO) {
    instance.netatmoBO = netatmoBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.detail.DetailFragment.weatherDataUtils")
  public static void injectWeatherDataUtils(DetailFragment instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }
}
