package com.sysato.androidclient.content.media

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Screen
import com.sysato.androidclient.content.await
import com.sysato.androidclient.content.awaitTexts
import com.sysato.androidclient.content.click
import com.sysato.androidclient.content.media.live.LiveItemList
import com.sysato.androidclient.content.media.live.LiveRegionSpinner
import com.sysato.androidclient.content.texts
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.content.media.video.VideoLoaderActivity
import com.sysato.androidclient.content.media.video.VideoRepository
import com.sysato.androidclient.delivered
import com.sysato.androidclient.finishFirstStart
import com.sysato.androidclient.leavesNoTrace
import com.sysato.androidclient.startedByLink
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.database.video.VideoDao
import com.sysato.data.legacy.LiveRegion
import com.sysato.data.uimodel.Video
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Videos and player, livecams: the screens show the server's media, and a tapped video or a link plays its item. */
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
    fun aTappedVideoOfACategoryPlays() {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildVideoGalleryIntent(app)).setup().get()
        main.click("Snow chaos in the south")
        val play = Screen.awaitStarted(main, VeeplayActivity::class.java)
        val player = Robolectric.buildActivity(VeeplayActivity::class.java, play).setup().get()
        player.awaitTexts("Snow chaos in the south")
        // Below the player the server's recommended video shows as a tip with its date (served 10 days ago).
        player.awaitTexts("How snow forms", ZonedDateTime.now().minusDays(10).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)))
        assertFalse(player.isFinishing)
    }

    @Test
    fun videoAndLivecamLinksPlayTheirItemAndBackFromThePlayerSkipsTheLoader() {
        finishFirstStart()
        mapOf(
            "https://www.weather-portal.example/videos/detail/videoid/v-outlook-1" to "Weather outlook for the week",
            "weatherapp://livecam/lc-zugspitze" to "Zugspitze summit",
        ).forEach { (link, title) ->
            // The link opens its loader on top of the main screen.
            val (main, load) = startedByLink(app, link)
            assertEquals(MainActivity::class.java.name, main.component?.className)
            @Suppress("UNCHECKED_CAST")
            val loader = Robolectric.buildActivity(Class.forName(load.component!!.className) as Class<Activity>, load).setup().get()
            val player = Robolectric.buildActivity(VeeplayActivity::class.java, delivered(Screen.awaitStarted(loader, VeeplayActivity::class.java))).setup()
            player.get().awaitTexts(title)
            assertFalse(player.get().isFinishing)
            // On a device the loader is gone once the player covers it: Back from the player shows the main screen.
            assertTrue(leavesNoTrace(loader))
            player.pause().stop().destroy()
        }
    }

    @Test
    fun anUnknownVideoIdShowsTheErrorAndCloses() {
        val loader = Robolectric.buildActivity(VideoLoaderActivity::class.java, VideoLoaderActivity.buildVideoLoaderIntent(app, "no-such-video", null)).setup().get()
        await("the error") { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.error_loading_video), ShadowToast.getTextOfLatestToast())
        assertTrue(loader.isFinishing)
    }

    @Test
    fun aVideoNeverPlayedHasNoStoredProgress() = runBlocking {
        // Its first playback looks up a history row that is not there yet.
        assertNull(GlobalContext.get().get<VideoDao>().getVideoHistoriesFor("v-outlook-1", "https://media.weather-service.example/videos/v-outlook-1/video.mp4"))
    }

    @Test
    fun aVideoPlayedFurtherKeepsItsNewProgress() = runBlocking {
        val videos = GlobalContext.get().get<VideoRepository>()
        val video = Video(id = "v-outlook-1", streamUrl = "https://media.weather-service.example/videos/v-outlook-1/video.mp4", duration = 90, videoProgress = 1, videoProgressRaw = 20)
        videos.createOrUpdateHistoryEntry(video)
        videos.createOrUpdateHistoryEntry(video.copy(videoProgress = 2, videoProgressRaw = 60))
        assertEquals(2 to 60, videos.getProgressInformation(video).getOrNull())
    }

    @Test
    fun livecamsShowTheServersRegions() {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildLiveGalleryIntent(app)).setup().get()
        assertEquals(ContentConstants.Type.LIVECAM_MAIN, main.currentContentType)
        main.awaitTexts("Austria", "Germany", "Switzerland")
    }

    @Test
    fun aCountrysLivecamListShowsItsCamsAndARegionPickListsTheRegionsCams() {
        val main = Robolectric.buildActivity(MainActivity::class.java, IntentUtils.buildLiveGalleryIntent(app)).setup().get()
        main.click("Germany")
        val spinner = await("the regions of Germany") { regionSpinners(main.window.decorView).firstOrNull { regions(it).contains("Berlin") } }
        val list = generateSequence(spinner.parent as View) { it.parent as? View }.firstNotNullOf { it.findViewById<LiveItemList>(R.id.listview) }
        await("the cams of Germany") { texts(list).takeIf { it.containsAll(listOf("Zugspitze summit", "Hamburg harbour", "Berlin TV tower")) } }

        spinner.setSelection(regions(spinner).indexOf("Berlin"))
        await("the cams of Berlin") { texts(list).takeIf { it.contains("Berlin TV tower") && !it.contains("Hamburg harbour") } }
    }

    @Test
    fun aVideoOpenedInThePlayerAfterALivecamShowsItsDetails() {
        finishFirstStart()
        val (live, video) = listOf("weatherapp://livecam/lc-zugspitze", "https://www.weather-portal.example/videos/detail/videoid/v-outlook-1").map { link ->
            val load = startedByLink(app, link)[1]
            @Suppress("UNCHECKED_CAST")
            val loader = Robolectric.buildActivity(Class.forName(load.component!!.className) as Class<Activity>, load).setup().get()
            delivered(Screen.awaitStarted(loader, VeeplayActivity::class.java))
        }
        val player = Robolectric.buildActivity(VeeplayActivity::class.java, live).setup()
        player.get().awaitTexts("Zugspitze summit")
        // The player on top takes the next item, as when a video tip is opened below a livecam.
        player.newIntent(video)
        val details = player.get().findViewById<View>(R.id.media_metadata_video_view)!!
        await("the video's details") { details.takeIf { it.isShown && texts(it).contains("Weather outlook for the week") } }
        player.pause().stop().destroy()
    }

    private fun regionSpinners(view: View): List<LiveRegionSpinner> = when (view) {
        is LiveRegionSpinner -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { regionSpinners(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun regions(spinner: LiveRegionSpinner) = (0 until spinner.count).map { (spinner.getItemAtPosition(it) as LiveRegion).region }
}
