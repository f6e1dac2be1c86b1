/*
 * Holds the current top bar settings as Compose state, starting from an empty title with all other
 * defaults.
 */
package com.sysato.androidclient.content.topbar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class TopBarParamsViewModel : ViewModel() {
    /**
     * The referential policy makes each assignment notify readers, even when the new params equal
     * the old ones.
     */
    var params by mutableStateOf(
        TopBarParams(
            title = "",
        ),
        referentialEqualityPolicy(),
    )
}
