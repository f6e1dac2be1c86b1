/*
 * Builds the text for the two location errors by picking a short or full string resource and
 * bolding part of it through ErrorMessage. For a missing permission on API 30 (R) and later, the
 * full message includes the system's label for the background location option, and that same label
 * is the bolded text. On older versions, and for short messages, both the message and the
 * highlighted text come from fixed resources, so each highlight string has to appear in its
 * message or ErrorMessage reports the mismatch.
 */
package com.sysato.widget.general.error

import android.content.Context
import android.os.Build

import com.sysato.widget.R

import java.util.Objects

@Suppress("Unused")
fun WidgetError.MissingLocationPermission.getMessage(
    context: Context,
    shortMessage: Boolean,
): CharSequence {
    return when {
        shortMessage -> ErrorMessage(
            message = Objects.requireNonNull(context.getString(R.string.err_widget_no_location_permission_short)),
            highlightedText = Objects.requireNonNull(context.getString(R.string.err_widget_no_location_permission_short_highlighted_text)),
        )
        // The short form is checked first, so short messages never include the system label,
        // whatever the API level.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            val permissionName = context.packageManager.getBackgroundPermissionOptionLabel().toString()
            ErrorMessage(
                message = Objects.requireNonNull(context.getString(R.string.err_widget_no_location_permission, permissionName)),
                highlightedText = permissionName,
            )
        }
        else -> ErrorMessage(
            message = Objects.requireNonNull(context.getString(R.string.err_widget_no_location_permission)),
            highlightedText = Objects.requireNonNull(context.getString(R.string.err_widget_no_location_permission_highlighted_text)),
        )
    }.build()
}

/**
 * Unlike the permission message, this text does not depend on the platform version.
 */
@Suppress("Unused")
fun WidgetError.LocationServicesDisabled.getMessage(
    context: Context,
    shortMessage: Boolean,
): CharSequence {
    return when {
        shortMessage -> ErrorMessage(
            message = Objects.requireNonNull(context.getString(R.string.err_widget_location_services_disabled_short)),
            highlightedText = Objects.requireNonNull(context.getString(R.string.err_widget_location_services_disabled_short_highlighted_text)),
        )
        else -> ErrorMessage(
            message = Objects.requireNonNull(context.getString(R.string.err_widget_location_services_disabled)),
            highlightedText = Objects.requireNonNull(context.getString(R.string.err_widget_location_services_disabled_highlighted_text)),
        )
    }.build()
}
