/*
 * Holds the chosen WarningLevel for the warning settings screen, and writes each new choice to
 * both the state flow and the preference store.
 */
package com.sysato.androidclient.content.settings.advanced.dev.warning

import androidx.lifecycle.ViewModel

import com.sysato.data.preferences.FakeWarningLevelPreference
import com.sysato.shared.warnings.WarningLevel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class WarningSettingsViewModel(
    private val store: FakeWarningLevelPreference,
) : ViewModel() {

    /**
     * The store is read only once, when the model is created.
     */
    private val _selected = MutableStateFlow(store.get())
    val selected: StateFlow<WarningLevel> = _selected.asStateFlow()

    fun onLevelSelected(level: WarningLevel) {
        _selected.value = level
        store.set(level)
    }
}
