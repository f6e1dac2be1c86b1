/*
 * Koin module registering the ad config manager and three bidder managers as singletons, each
 * created once on first lookup with constructor arguments resolved by get().
 */
package com.sysato.ads.di

import com.sysato.ads.bidders.AmazonBidderManager
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.bidders.PrebidBidderManager
import com.sysato.ads.config.AdConfigManager
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getDispatcherMain
import org.koin.dsl.module

val bidderModule = module {
    // Both arguments are resolved by type from this container.
    single { AdConfigManager(get(), get()) }

    single {
        // Receives the main dispatcher, while the Amazon manager below gets the IO one.
        PrebidBidderManager(
            get(),
            get(),
            get(),
            get(),
            getDispatcherMain(),
            get(),
            get(),
            get(),
        )
    }

    single {
        AmazonBidderManager(
            get(),
            get(),
            get(),
            getDispatcherIO(),
            get(),
        )
    }

    single {
        BiddersManager(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
