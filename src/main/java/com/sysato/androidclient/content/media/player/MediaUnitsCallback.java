package com.sysato.androidclient.content.media.player;

import com.minevel.media.events.APSMediaEvent;

import java.util.ArrayList;

/**
 * Callback interface for receiving the media units.
 */
interface MediaUnitsCallback {
    /**
     * Called once the list of media units for playback has been built.
     */
    void onCreated(ArrayList<APSMediaEvent> mediaUnits);
}
