/*
 * Holds a diagram controller's timeline flag, an optional view and an optional styled header.
 */
package com.sysato.androidclient.content.locationdetail.diagram.view

import android.text.SpannableString
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DiagramControllerView(
    val isTimelineView: Boolean,
    val view: View?,
    val header: SpannableString?
)
