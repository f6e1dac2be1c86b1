package com.minevel.utilities;

import com.minevel.media.events.APSMediaUnit;

/**
 * Plays a unit in place of the renderer, e.g. a server-side ad inserted stream.
 */
public interface UnitManager {
    void start(APSMediaUnit unit);

    void end();

    /**
     * Called as playback moves on.
     */
    void poll();
}
