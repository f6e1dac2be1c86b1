/*
 * Dagger MembersInjector for FavoriteLocationItemController. injectMembers fills the three @Inject
 * fields from their providers. The static inject methods set one field each directly, without a
 * provider. The fields are package-private, so this class must stay in the same package.
 */
package com.sysato.androidclient.navigation;

import com.sysato.androidclient.dataservices.DataService;
import com.sysato.androidclient.utils.ModelMapper;
import com.sysato.androidclient.utils.TemperatureFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteLocationItemController_MembersInjector
    implements MembersInjector<FavoriteLocationItemController>
{
    private final Provider<DataService> fetcherProvider;
    private final Provider<ModelMapper> mapperProvider;
    private final Provider<TemperatureFormatter> weatherDataUtilsProvider;


    public FavoriteLocationItemController_MembersInjector(
        Provider<DataService> fetcherProvider,
        Provider<ModelMapper> mapperProvider,
        Provider<TemperatureFormatter> weatherDataUtilsProvider)
    {
        this.fetcherProvider = fetcherProvider;
        this.mapperProvider = mapperProvider;
        this.weatherDataUtilsProvider = weatherDataUtilsProvider;
    }


    public static MembersInjector<FavoriteLocationItemController> create(
        Provider<DataService> fetcherProvider,
        Provider<ModelMapper> mapperProvider,
        Provider<TemperatureFormatter> weatherDataUtilsProvider)
    {
        return new FavoriteLocationItemController_MembersInjector(
            fetcherProvider, mapperProvider, weatherDataUtilsProvider);
    }


    @Override
    public void injectMembers(FavoriteLocationItemController instance)
    {
        // get() is called on every injection, so whether instances are shared depends on how each
        // provider is scoped.
        instance.fetcher = fetcherProvider.get();
        instance.mapper = mapperProvider.get();
        instance.weatherDataUtils = weatherDataUtilsProvider.get();
    }


    /**
     * Sets the field as given, with no provider involved.
     */
    public static void injectFetcher(
        FavoriteLocationItemController instance, DataService fetcher)
    {
        instance.fetcher = fetcher;
    }


    public static void injectMapper(
        FavoriteLocationItemController instance, ModelMapper mapper)
    {
        instance.mapper = mapper;
    }


    public static void injectWeatherDataUtils(
        FavoriteLocationItemController instance,
        TemperatureFormatter weatherDataUtils)
    {
        instance.weatherDataUtils = weatherDataUtils;
    }
}
