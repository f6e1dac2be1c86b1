package com.minevel.media;

import com.minevel.media.events.APSMediaUnit;
import com.minevel.utilities.UnitManager;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * The player's clock, run every 200 ms while a unit plays: it reads the position, hands the
 * duration to the player once it is known, moves the events on, fires position tracking once per
 * second, lets a unit manager poll, and pauses a player that is no longer visible when asked to.
 */
final class PlaybackTimerTask extends TimerTask {

    private final APSMediaPlayer player;
    private int lastSecond = -1;

    PlaybackTimerTask(APSMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        APSMediaUnit unit = player._currentUnit;
        if (unit == null || player._paused) {
            return;
        }
        int positionMs = player.currentPlaybackTime();
        player._cachedPlaybackTime = positionMs;
        int second = positionMs / 1000;

        if (!player._durationAvailable) {
            int duration = player.duration();
            if (duration > 0) {
                player.durationAvailable(duration);
                player.positionDynamicEvents();
            }
        }

        if (!player.isSeeking) {
            player.processToTriggerEvents(second);
            player.processPreloadedEvents(second);
            player.processTriggeredEvents(second);
        }

        if (second != lastSecond) {
            lastSecond = second;
            ArrayList<String> positionTracking = player._dynamicTracking.remove(String.valueOf(second));
            if (positionTracking != null) {
                player.trackforEvent(positionTracking, "position " + second,
                        APSMediaTrackingEvents.MediaEventType.POSITION, unit);
            }
            if (player.autoPauseWhenNotVisible && player.getActivity() != null && !player.isViewable()) {
                player.getActivity().runOnUiThread(player::pause);
            }
        }

        if (unit.manager != null) {
            Object manager = player.adapterForTypeInGroup(unit.manager, APSMediaPlayer.kAPSMediaPlayerDRMPluginsGroup);
            if (manager instanceof UnitManager) {
                ((UnitManager) manager).poll();
            }
        }
    }
}
