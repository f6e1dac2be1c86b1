/*
 * Bundles one warning with its location favorite, radar image URL and caption into a parcelable
 * page; the Pageable methods report the caption, the WARNING_REPORT type and a tracking label
 * derived from the warning's group.
 */
package com.sysato.androidclient.content.warning

import android.os.Parcelable
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.Pageable
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Warning
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningReport(
    private val caption: String,
    val warning: Warning,
    val favorite: Favorite?,
    val radarImageUrl: String?
) : Parcelable, Pageable {

    override fun getCaption(): String = caption

    override fun getType(): ContentConstants.Type = ContentConstants.Type.WARNING_REPORT

    override fun getTrackingLabel(): String = LocationWarning.getTrackingLabel(warning.group)
}
