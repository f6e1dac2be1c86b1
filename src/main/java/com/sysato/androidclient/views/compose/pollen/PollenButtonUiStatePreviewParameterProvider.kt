package com.sysato.androidclient.views.compose.pollen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenButtonUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Each value becomes one rendered preview. Only the last state sets hasPollenData, and it pairs
 * that with showPollen = false; the other states leave hasPollenData at its default.
 */
class PollenButtonUiStatePreviewParameterProvider : PreviewParameterProvider<PollenButtonUiState> {
    override val values: Sequence<PollenButtonUiState> = sequenceOf(
        PollenButtonUiState(
            showSkiAreas = true,
            showPollen = true,
            showSnow = true,
            pollenLevel = 1,
        ),
        PollenButtonUiState(
            showSkiAreas = true,
            showPollen = false,
            showSnow = true,
            pollenLevel = 2,
        ),
        PollenButtonUiState(
            showSkiAreas = true,
            showPollen = false,
            showSnow = false,
            pollenLevel = 2,
        ),
        PollenButtonUiState(
            showSkiAreas = true,
            showPollen = false,
            hasPollenData = true,
            showSnow = true,
            pollenLevel = 3,
        )
    )
}
