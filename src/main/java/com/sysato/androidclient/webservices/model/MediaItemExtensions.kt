package com.sysato.androidclient.webservices.model

import android.content.Context
import android.content.Intent
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.data.legacy.LiveItem

/**
 * Starts the player for this video; [returnIntent] (may be null) is handed on to the player.
 */
fun VideoItem.play(context: Context, returnIntent: Intent?) {
    VeeplayActivity.start(context, this, returnIntent)
}

/**
 * Starts the player for this livecam; [returnIntent] (may be null) is handed on to the player.
 */
fun LiveItem.play(context: Context, returnIntent: Intent?) {
    VeeplayActivity.start(context, this, returnIntent)
}
