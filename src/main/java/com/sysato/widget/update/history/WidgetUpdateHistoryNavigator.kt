package com.sysato.widget.update.history

import android.content.Intent
import java.io.File

/**
 * Builds the support mail of the update history screen; the app module implements it.
 */
interface WidgetUpdateHistoryNavigator {
    fun buildSupportEmailIntent(attachment: File?): Intent
}
