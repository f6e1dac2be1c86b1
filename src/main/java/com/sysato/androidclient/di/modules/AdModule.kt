/*
 * Binds four ad-manager interfaces to concrete classes for Dagger. Each @Provides method receives
 * an implementation that the graph must be able to supply and returns it as the interface type.
 * @Singleton makes the component hand out one shared instance per interface.
 */
package com.sysato.androidclient.di.modules

import com.sysato.ads.banner.BannerAdManager
import com.sysato.ads.banner.BannerAdManagerImpl
import com.sysato.ads.display.DisplayAdManager
import com.sysato.ads.display.DisplayAdManagerImpl
import com.sysato.ads.interstitial.GoogleInterstitialAdManager
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.ads.rectangle.RectangleAdManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AdModule {

    @Singleton
    @Provides
    fun provideAdSdk(adSdkGoogle: DisplayAdManagerImpl): DisplayAdManager {
        return adSdkGoogle
    }

    @Singleton
    @Provides
    fun provideBannerAdManager(bannerAdManager: BannerAdManagerImpl): BannerAdManager {
        return bannerAdManager
    }

    @Singleton
    @Provides
    fun provideInterstitialAdManagerGoogle(interstitialAdManagerGoogle: GoogleInterstitialAdManager): InterstitialAdManager {
        return interstitialAdManagerGoogle
    }

    @Singleton
    @Provides
    fun provideRectangleAdManager(rectangleAdManager: RectangleAdManagerImpl): RectangleAdManager {
        return rectangleAdManager
    }
}
