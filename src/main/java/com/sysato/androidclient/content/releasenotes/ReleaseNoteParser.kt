package com.sysato.androidclient.content.releasenotes

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysato.androidclient.R
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Reads the release notes bundled with the app (a JSON list of [ReleaseNote]).
 */
class ReleaseNoteParser(private val context: Context) {

    /** Read once; an unreadable file gives no notes. */
    val releaseNotes: List<ReleaseNote> by lazy {
        runCatching {
            context.resources.openRawResource(R.raw.settings_release_notes).bufferedReader().use {
                Gson().fromJson<List<ReleaseNote>>(it, object : TypeToken<List<ReleaseNote>>() {}.type)
            }.orEmpty()
        }.onFailure {
            WeatherExceptionHandler.trackException("Release notes could not be read", it)
        }.getOrDefault(emptyList())
    }
}
