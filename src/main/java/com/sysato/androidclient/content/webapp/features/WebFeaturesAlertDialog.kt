/*
 * Shows a dialog in which the user edits a web URL and confirms it only after it passes
 * validation. The outer composable owns the text state and a clear flag and passes both to
 * DialogButtons, which writes them from its click handlers. Clear only raises the flag, and the
 * outer body then resets the text on the next recomposition. Confirm hands the text to
 * onUrlConfirmed only when both URLUtil and Patterns.WEB_URL accept it. Otherwise it shows a toast
 * and leaves the dialog open. Cancel calls onCancel, and a dismiss request outside the buttons
 * goes to onDismissRequest.
 */
package com.sysato.androidclient.content.webapp.features

import android.util.Patterns
import android.webkit.URLUtil
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.sysato.androidclient.R

@Composable
fun WebFeaturesAlertDialog(
    url: String,
    onUrlConfirmed: (String) -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val prefixUrl = stringResource(id = R.string.web_url_prefix)
    // URLs without an http(s) scheme get the configured prefix
    val currentUrl = if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
        remember {
            mutableStateOf(url)
        }
    } else {
        remember {
            mutableStateOf("$prefixUrl$url")
        }
    }
    val openDialog = remember { mutableStateOf(false) }
    val clearInput = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            shape = MaterialTheme.shapes.medium,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.prefs_title_experimental_ski_area_dialog_enter_url),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.size(16.dp))
                    OutlinedTextField(
                        value = currentUrl.value,
                        onValueChange = { value ->
                            currentUrl.value = value
                        },
                        label = {
                            Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_enter_url_label))
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Uri
                        )
                    )
                }
                Spacer(Modifier.size(4.dp))
                Row(
                    modifier =
                    Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {
                    // The MutableState holders themselves are passed, not their values, so the
                    // buttons can write the text and the clear flag that this composable reads.
                    DialogButtons(currentUrl, openDialog, clearInput, onUrlConfirmed, onCancel)
                }
                // Clearing resets the input to the bare prefix
                if (clearInput.value) {
                    currentUrl.value = prefixUrl
                    clearInput.value = false
                }
            }
        }
    }
}

/**
 * Emits the Clear, Cancel and Confirm buttons in that order. The caller's Row packs them to the
 * end edge with 8dp gaps.
 */
@Composable
private fun DialogButtons(
    currentUrl: MutableState<String>,
    openDialog: MutableState<Boolean>,
    clearInput: MutableState<Boolean>,
    onUrlConfirmed: (String) -> Unit,
    onCancel: () -> Unit
) {
    val context = LocalContext.current
    TextButton(
        onClick = {
            clearInput.value = true
        }
    ) {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_button_clear))
    }
    TextButton(
        onClick = {
            openDialog.value = false
            onCancel.invoke()
        }
    ) {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_button_cancel))
    }
    TextButton(
        onClick = {
            if (URLUtil.isValidUrl(currentUrl.value) && Patterns.WEB_URL.matcher(currentUrl.value).matches()) {
                openDialog.value = false
                onUrlConfirmed(currentUrl.value)
            } else {
                // The context is captured from LocalContext because onClick is not composable, so
                // stringResource cannot be called here.
                Toast.makeText(context, context.getString(R.string.prefs_title_experimental_ski_area_dialog_invalid_url), Toast.LENGTH_SHORT).show()
            }
        },
    ) {
        Text(stringResource(R.string.prefs_title_experimental_ski_area_dialog_button_confirm))
    }
}

@Preview
@Composable
fun WebFeaturesAlertDialogPreview() {
    // The URL already has an https scheme, so the dialog shows it unchanged, without the prefix.
    WebFeaturesAlertDialog(
        url = "https://www.forecast.example",
        onUrlConfirmed = {},
        onCancel = {},
        onDismissRequest = {}
    )
}
