/*
 * Shows a modal bottom sheet where the user writes feedback about a location and sends it up as a
 * LocationListUserAction. FeedbackBottomSheet owns the typed text as remembered state and passes
 * it to BottomSheetContainer, which lays out the title, FeedbackTextField and
 * FeedbackSubmitButton. The text field writes into that shared state, and the button reads it when
 * clicked. Non-blank text travels back up and is sent as LocationFeedbackSubmit together with the
 * location data, while blank text only shows a short Toast. Dismissing the sheet sends the same
 * action with an empty string.
 */
package com.sysato.androidclient.content.locationlist.screen

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackData
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackSubmit
import com.sysato.androidclient.content.locationlist.uistate.LocationListUserAction
import com.sysato.androidclient.utils.toAnnotatedString
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton

/**
 * Fraction of the available height the sheet fills, so 0.7 means 70 percent.
 */
private const val FEEDBACK_BOTTOM_SHEET_HEIGHT = 0.7F

@Composable
fun FeedbackBottomSheet(
    data: LocationFeedbackData,
    onAction: (LocationListUserAction) -> Unit,
) {
    // When the flag is false nothing is composed, so the remembered text leaves composition and a
    // reopened sheet starts with an empty field.
    if (!data.isFeedbackBottomSheetVisible) {
        return
    }

    // Hoisted here so the text field and the submit button share one value.
    val feedbackMessageState = remember{ mutableStateOf("") }

    // The sheet may not be fully expanded by the user
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = { it != SheetValue.Expanded }
    )

    // Picks the color from the system dark setting rather than from any app-level theme switch.
    val containerColor = if (isSystemInDarkTheme()) {
        MaterialTheme.colorScheme.surfaceVariant
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow
    }

    // fillMaxHeight comes after imePadding, so the 70 percent is taken from the height left once
    // the keyboard inset is removed. A dismiss sends an empty message, while a submit from the
    // button never carries blank text.
    ModalBottomSheet(
        onDismissRequest = { onAction(LocationFeedbackSubmit("", data)) },
        modifier = Modifier.fillMaxWidth()
            .imePadding()
            .fillMaxHeight(FEEDBACK_BOTTOM_SHEET_HEIGHT),
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // Each submitted text is paired with the same data object the sheet was opened with.
        BottomSheetContainer(
            locationTitle = data.locationTitle,
            feedbackMessageState = feedbackMessageState,
            onSubmit = { feedbackText -> onAction(LocationFeedbackSubmit(feedbackText, data)) }
        )
    }
}

@Composable
private fun BottomSheetContainer(
    locationTitle: String,
    feedbackMessageState: MutableState<String>,
    onSubmit: (String) -> Unit
) {
    val context = LocalContext.current
    // The location title is placed into the localized title string, and the same title is passed
    // to toAnnotatedString.
    val title = stringResource(R.string.current_location_feedback_dialog_title, locationTitle)

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title.toAnnotatedString(locationTitle),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleMedium,
        )

        FeedbackTextField(
            feedbackTextState = feedbackMessageState,
            locationTitle = locationTitle
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Only text that is not blank reaches onSubmit here. For example, "   " shows the error
        // Toast and nothing is sent.
        FeedbackSubmitButton(
            feedbackTextState = feedbackMessageState,
            onSubmit = { feedback ->
                if (feedback.isBlank()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.current_location_feedback_dialog_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    onSubmit(feedback)
                }
            }
        )
    }
}

@Composable
private fun FeedbackTextField(
    feedbackTextState: MutableState<String>,
    locationTitle: String
) {
    // Remembered so the requester survives recomposition. Because the effect key never changes,
    // focus is requested only once, when the field first appears.
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    // Reading the state during composition makes this field recompose on every keystroke.
    val feedbackTextValue = feedbackTextState.value
    // Equal minLines and maxLines keep the field three lines tall. The Done key only hides the
    // keyboard and does not submit. The placeholder repeats the location title at half opacity.
    TextField(
        value = feedbackTextValue,
        onValueChange = { feedbackTextState.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp))
            .focusRequester(focusRequester),
        placeholder = {
            Text(
                text = locationTitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            softwareKeyboardController?.hide()
        }),
        maxLines = 3,
        minLines = 3,
        shape = RoundedCornerShape(20.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            cursorColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
    )
}

@Composable
private fun FeedbackSubmitButton(
    feedbackTextState: MutableState<String>,
    onSubmit: (String) -> Unit
) {
    // The click handler reads the state at click time, not at composition, so it always sees the
    // latest typed text.
    val context = LocalContext.current

    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = stringResource(id = R.string.submit),
        onClick = {
            if (feedbackTextState.value.isBlank()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.current_location_feedback_dialog_error_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                onSubmit(feedbackTextState.value)
            }
        }
    )
}

/**
 * Renders only the preview theme wrapper, in both light and dark modes.
 */
@PreviewLightDark
@Composable
fun FeedbackBottomSheetPreview() {
    WetterComPreview {
    }

}
