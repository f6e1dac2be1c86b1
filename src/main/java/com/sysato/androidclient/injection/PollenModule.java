/*
 * Dagger module that exposes PollenFeatureImpl under three interfaces: PollenFeature,
 * PollenForecastIntegration and PollenPushController. It also exposes MyFavoriteBO as
 * PollenLocationStorage and GeneralPreferences as PollenHintPreferences. Four bindings are
 * @Singleton, so the component keeps the first result of each. Each of the three PollenFeatureImpl
 * bindings is scoped separately, so whether they share one object depends on how PollenFeatureImpl
 * itself is provided.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenHintPreferences;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.utils.GeneralPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PollenModule {
    @Provides
    @Singleton
    PollenFeature providesPollenModule(PollenFeatureImpl feature) {
        return feature;
    }

    @Provides
    @Singleton
    PollenLocationStorage providesPollenDb(MyFavoriteBO favoriteBO) {
        return favoriteBO;
    }

    @Provides
    @Singleton
    PollenForecastIntegration providesForecastIntegration(PollenFeatureImpl pollenFeature) {
        return pollenFeature;
    }

    /**
     * This binding is unscoped, unlike the others, so each injection asks the graph for
     * GeneralPreferences again.
     */
    @Provides
    PollenHintPreferences providesBottomHintPollenSettings(GeneralPreferences generalPreferences) {
        return generalPreferences;
    }

    @Provides
    @Singleton
    PollenPushController providePushController(PollenFeatureImpl pollenFeature) {
        return pollenFeature;
    }
}
