/*
 * Forwards the outcome of one livecam lookup to LiveLoaderActivity: a loaded Livecam starts
 * playback, and any failure reports the requested ID as not loaded.
 */
package com.sysato.androidclient.content.media.live

import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.uimodel.Livecam
import com.sysato.data.util.DataFetchingError

internal class LiveItemCallback(
    private val activity: LiveLoaderActivity,
    private val liveId: String,
) : RemoteDataCallback<Livecam>() {

    override fun success(result: Livecam) {
        activity.startLiveItemActivity(result)
    }

    override fun failure(errorDescription: DataFetchingError) {
        activity.handleItemNotLoaded(liveId)
    }
}
