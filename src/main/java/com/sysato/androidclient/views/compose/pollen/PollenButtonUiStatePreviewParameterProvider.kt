package com.sysato.androidclient.views.compose.pollen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenButtonUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Each value becomes one rendered preview: an animated coloured button with its text, a plain
 * one without text, and one for a location other than the current one.
 */
class PollenButtonUiStatePreviewParameterProvider : PreviewParameterProvider<PollenButtonUiState> {
    override val values: Sequence<PollenButtonUiState> = sequenceOf(
        PollenButtonUiState(
            isButtonVisible = true,
            isTextVisible = true,
            shouldAnimate = true,
            maxSeverity = 1,
        ),
        PollenButtonUiState(
            isButtonVisible = true,
            isTextVisible = false,
            maxSeverity = 2,
        ),
        PollenButtonUiState(
            isButtonVisible = true,
            isTextVisible = true,
            isColored = false,
            maxSeverity = 3,
        ),
    )
}
