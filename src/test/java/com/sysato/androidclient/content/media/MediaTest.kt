package com.sysato.androidclient.content.media

import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitStarted
import com.sysato.androidclient.content.awaitTexts
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.content.media.video.VideoLoaderActivity
import com.sysato.androidclient.utils.IntentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** J9 videos and player, J10 livecams: the screens show the server's media. */
@RunWith(AppTestRunner::class)
class MediaTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun videosShowTheServersCategoriesAndTheirVideos() {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildVideoGalleryIntent(app)).setup().get()
        assertEquals(ContentConstants.Type.VIDEOS, main.currentContentType)
        // The server's video categories by their short names.
        main.awaitTexts("NEWS", "KNOWLEDGE")
    }

    @Test
    fun aVideoIdIsLoadedAndPlayedWithoutAnAd() {
        val loader = Robolectric.buildActivity(VideoLoaderActivity::class.java, VideoLoaderActivity.buildVideoLoaderIntent(app, "v-outlook-1", null)).setup().get()
        val play = loader.awaitStarted()
        assertEquals(VeeplayActivity::class.java.name, play.component?.className)
        val player = Robolectric.buildActivity(VeeplayActivity::class.java, play).setup().get()
        player.awaitTexts("Weather outlook for the week")
        assertFalse(player.isFinishing)
    }

    @Test
    fun anUnknownVideoIdShowsTheErrorAndCloses() {
        val loader = Robolectric.buildActivity(VideoLoaderActivity::class.java, VideoLoaderActivity.buildVideoLoaderIntent(app, "no-such-video", null)).setup().get()
        await("the error") { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.error_loading_video), ShadowToast.getTextOfLatestToast())
        assertTrue(loader.isFinishing)
    }

    @Test
    fun livecamsShowTheServersRegions() {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildLiveGalleryIntent(app)).setup().get()
        assertEquals(ContentConstants.Type.LIVECAM_MAIN, main.currentContentType)
        main.awaitTexts("Austria", "Germany", "Switzerland")
    }
}
