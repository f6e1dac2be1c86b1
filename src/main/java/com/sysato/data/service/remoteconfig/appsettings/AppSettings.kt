package com.sysato.data.service.remoteconfig.appsettings

import com.google.gson.annotations.SerializedName

/**
 * General app settings of the remote config key "app_settings". anr_timeout_ms is in
 * milliseconds, geo_reminder_cap_days and the radar tutorial values are in days or counts, and a
 * smartlook_random_upper of -1 turns random Smartlook sessions off.
 */
data class AppSettings(
    @SerializedName("anr_timeout_ms")
    val anrTimeout: Int = 0,
    @SerializedName("geo_reminder_cap_days")
    val capDays: Int = 0,
    @SerializedName("warnregions_updated")
    val warnRegionsUpdated: Int = 0,
    @SerializedName("radar_url")
    val radarUrl: String = "",
    @SerializedName("radar_tutorial_scroll_show_after")
    val radarTutorialScrollShowAfter: Int = 0,
    @SerializedName("radar_tutorial_scroll_max_times")
    val radarTutorialScrollMaxTimes: Int = 0,
    @SerializedName("smartlook_forced")
    val smartlookForced: Boolean = false,
    @SerializedName("smartlook_random_upper")
    val smartlookRandomUpper: Int = -1,
    @SerializedName("issue_reporter_public")
    val issueReporterPublic: Boolean = false,
    @SerializedName("cmp_resurface_date")
    val cmpResurfaceDate: String? = null,
)
