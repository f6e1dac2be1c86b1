package com.minevel.media

import android.app.Activity
import android.os.Bundle
import com.minevel.media.events.APSMediaEvent
import com.minevel.media.events.APSMediaUnit
import com.minevel.media.events.APSVastAdBreak
import com.minevel.utilities.APSMediaPlayerTrackingEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.minevel.licensing.LicenseInvalidException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class APSMediaPlayerQueueTest {

    @Test
    fun emptyUnitIsLaunchedAndFinishedAndThePlaylistEnds() {
        val player = APSMediaPlayer.getInstance()
        val received = initRecordingEvents(player)

        player.playMediaUnits(arrayListOf<APSMediaEvent>(APSMediaUnit()))
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf(
                APSMediaTrackingEvents.MediaEventType.START_PROCESSING_NEW_UNIT,
                APSMediaTrackingEvents.MediaEventType.LAUNCH,
                APSMediaTrackingEvents.MediaEventType.FINISH,
                APSMediaTrackingEvents.MediaEventType.START_PROCESSING_NEW_UNIT,
                APSMediaTrackingEvents.MediaEventType.PLAYLIST_FINISHED,
            ),
            received.filter { it != APSMediaTrackingEvents.MediaEventType.PLAYBACK_STATE_CHANGED },
        )
    }

    @Test
    fun finishEndsThePlayersHandlerThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = APSMediaPlayer.getInstance()
        player.init(activity, false)

        player.finish()
        player.handlerThread.join(5000)

        assertFalse(player.handlerThread.isAlive)
    }

    @Test
    fun adBreakWhoseAdServerCannotBeReachedLoadsNoUnitsAndReportsTheRequestError() {
        val received = initRecordingEvents(APSMediaPlayer.getInstance())
        val adBreak = APSVastAdBreak()
        adBreak.addSource("http://127.0.0.1:1/vast")

        assertEquals(0, adBreak.returnMediaUnits().size)
        assertTrue(received.contains(APSMediaTrackingEvents.MediaEventType.AD_REQUEST_ERROR))
    }

    @Test
    fun playIsRefusedWithoutALicense() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        APSMediaPlayer.getInstance().init(activity, false)

        assertThrows(LicenseInvalidException::class.java) { APSMediaPlayer.getInstance().play() }
    }

    /** Initialises [player] on a new activity; the returned list receives its tracking events. */
    private fun initRecordingEvents(player: APSMediaPlayer): MutableList<APSMediaTrackingEvents.MediaEventType> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        player.init(activity, false)
        val received = mutableListOf<APSMediaTrackingEvents.MediaEventType>()
        player.addTrackingEventListener(object : APSMediaPlayerTrackingEventListener {
            override fun onTrackingEventReceived(eventType: APSMediaTrackingEvents.MediaEventType, eventInfo: Bundle) {
                received.add(eventType)
            }
        })
        return received
    }
}
