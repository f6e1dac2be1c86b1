/*
 * Gson request body that pairs a nullable app instance id with a list of view tracking events,
 * under the JSON keys app_instance_id and events.
 */
package com.sysato.androidclient.tracking.anonymous

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.tracking.ViewTrackingData

data class AnonymousTrackingBody(
    @SerializedName(value = "app_instance_id")
    val appInstanceId: String?,

    @SerializedName(value = "events")
    val events: List<ViewTrackingData>
)
