/*
 * Stores a Bundle of UI state per survey point id in memory; saving again replaces it, and an
 * unknown id restores null.
 */
package com.talsano.surveys.presentation.base

import android.os.Bundle

class SurveyViewModel : BaseViewModel() {
    private val surveyPointUiState = mutableMapOf<Long, Bundle>()

    fun savePointState(pointId: Long, state: Bundle) {
        surveyPointUiState[pointId] = state
    }

    fun restorePointState(pointId: Long): Bundle? {
        return surveyPointUiState[pointId]
    }
}
