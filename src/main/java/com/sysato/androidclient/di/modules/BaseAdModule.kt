/*
 * Dagger module that provides the ad bidder managers as singletons. The Amazon, Criteo and Prebid
 * managers are each built from a context and the AdConfigManager. BiddersManager then takes all
 * three together with AdConfigService, so Dagger builds those three before it. The class is open,
 * so a subclass module can override a provider.
 */
package com.sysato.androidclient.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.androidclient.App
import com.sysato.androidclient.ads.AdConfigManager
import com.sysato.androidclient.ads.bidders.BiddersManager
import com.sysato.androidclient.ads.bidders.amazon.AmazonManager
import com.sysato.androidclient.ads.bidders.criteo.CriteoManager
import com.sysato.androidclient.ads.bidders.prebid.PrebidManager
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 0)
open class BaseAdModule {

    @Provides
    @Singleton
    fun provideAmazonManager(
        context: Context,
        adConfigManager: AdConfigManager
    ): AmazonManager = AmazonManager(context, adConfigManager)

    /**
     * Arguments go to the constructor in the order they are declared, so that order must follow
     * BiddersManager's signature.
     */
    @Provides
    @Singleton
    fun provideBiddersManager(
        context: Context,
        adConfigService: AdConfigService,
        criteoManager: CriteoManager,
        prebidManager: PrebidManager,
        amazonManager: AmazonManager
    ): BiddersManager = BiddersManager(context, adConfigService, criteoManager, prebidManager, amazonManager)

    /**
     * Takes App rather than Context, so the graph must bind App as well.
     */
    @Provides
    @Singleton
    fun provideCriteoManager(
        app: App,
        adConfigManager: AdConfigManager
    ): CriteoManager = CriteoManager(app, adConfigManager)

    @Provides
    @Singleton
    fun providePrebidManager(context: Context, adConfigManager: AdConfigManager): PrebidManager =
        PrebidManager(context, adConfigManager)
}
