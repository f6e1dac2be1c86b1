/*
 * Registers the Koin bindings for the video, livecam and player components; each binding resolves
 * its collaborators with get() when it is created. A factory binding yields a new instance on
 * every lookup, while a single binding is built once and shared for the container's lifetime. The
 * repository and the manager also receive the dispatcher returned by getDispatcherIO().
 */
package com.sysato.androidclient.di

import com.sysato.androidclient.content.media.live.LiveCategoryViewModel
import com.sysato.androidclient.content.media.live.LiveItemViewModel
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor
import com.sysato.androidclient.content.media.player.VeeplayAdsController
import com.sysato.androidclient.content.media.player.tracking.WatchedTimeTrackingHandler
import com.sysato.androidclient.content.media.video.VeeplayManager
import com.sysato.androidclient.content.media.video.VideoRepository
import com.sysato.androidclient.content.media.video.VideosViewModel
import com.sysato.shared.di.getDispatcherIO

import org.koin.dsl.module

val mediaModule =
    module {
        factory {
            VeeplayAdsController(
                context = get(),
            )
        }

        factory {
            VideosViewModel(
                categoriesService = get(),
            )
        }

        factory {
            VideoRepository(
                videoService = get(),
                playlistService = get(),
                videoHistoryDataSource = get(),
                dispatcherIO = getDispatcherIO(),
            )
        }

        single {
            // Built only once, so the VideoRepository it resolves here is the one instance it
            // keeps, even though other lookups of VideoRepository get fresh instances.
            VeeplayManager(
                playlistService = get(),
                infoItemsService = get(),
                videoRepository = get(),
                ioDispatcher = getDispatcherIO(),
            )
        }

        factory {
            LiveItemViewModel(
                livecamService = get(),
            )
        }

        single {
            // Unlike LiveItemViewModel, this one instance is shared by every consumer that
            // resolves it.
            LiveCategoryViewModel(
                livecamService = get(),
            )
        }

        single {
            WatchedTimeTrackingHandler(
                context = get(),
            )
        }
        single {
            VeeplayActivityMonitor()
        }
    }
