/*
 * Callback that hands over the pre-roll ad break once it is created, possibly null.
 */
package com.sysato.androidclient.content.media.player

import com.minevel.media.events.APSVastAdBreak

interface PreRollCallback {
    fun onPreRollCreated(apsVastAdBreak: APSVastAdBreak?)
}
