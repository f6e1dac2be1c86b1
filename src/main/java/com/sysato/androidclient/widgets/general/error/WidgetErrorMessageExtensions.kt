/*
 * Builds the text for the two location errors, with one part in bold. shortMessage picks a compact
 * pair of strings, and each branch fills an ErrorMessage whose build() applies the bold style.
 */
package com.sysato.androidclient.widgets.general.error

import android.content.Context
import android.os.Build

import com.sysato.androidclient.R

fun WidgetError.MissingLocationPermission.getMessage(context: Context, shortMessage: Boolean): CharSequence {
    val message = if (shortMessage) {
        ErrorMessage(
            message = context.getString(R.string.err_widget_no_location_permission_short),
            highlightedText = context.getString(R.string.err_widget_no_location_permission_short_highlighted_text),
        )
    } else {
        // From API 30, the system label for the background-location option is inserted into the
        // message and bolded, so the text names the option the way the system shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getBackgroundPermissionOptionLabel().toString().let {
                ErrorMessage(
                    message = context.getString(R.string.err_widget_no_location_permission, it),
                    highlightedText = it,
                )
            }
        } else {
            // Older releases use a fixed highlight string from resources; it must appear verbatim
            // in the message, or build() only tracks a miss.
            ErrorMessage(
                message = context.getString(R.string.err_widget_no_location_permission),
                highlightedText =
                context.getString(R.string.err_widget_no_location_permission_highlighted_text),
            )
        }
    }
    return message.build()
}

fun WidgetError.LocationServicesDisabled.getMessage(
    context: Context,
    shortMessage: Boolean,
): CharSequence {
    val message = if (shortMessage) {
        ErrorMessage(
            message = context.getString(R.string.err_widget_location_services_disabled_short),
            highlightedText =
            context.getString(R.string.err_widget_location_services_disabled_short_highlighted_text),
        )
    } else {
        ErrorMessage(
            message = context.getString(R.string.err_widget_location_services_disabled),
            highlightedText = context.getString(R.string.err_widget_location_services_disabled_highlighted_text),
        )
    }
    return message.build()
}
