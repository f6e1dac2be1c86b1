/*
 * Supplies the alert dialog's title text and its clear, cancel and save button texts. Each is a
 * fixed composable lambda that reads its string resource when composed. The button lambdas take
 * RowScope as receiver, so they fit Material 3 button content slots.
 */
package com.sysato.androidclient.content.webapp.features

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sysato.androidclient.R

// Shared composable lambdas for the texts of the web features alert dialog
internal object ComposableSingletonsWebFeaturesAlertDialog {
    /**
     * Unlike the button texts, this has no RowScope receiver, so it can fill a plain title slot.
     */
    val newUrlTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_new_url))
    }
    val clearButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_clear))
    }
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_cancel))
    }
    val saveButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_save))
    }
}
