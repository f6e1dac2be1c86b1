/*
 * Publishes one service's inherited accepted flag as a StateFlow; handleConsent re-reads and
 * re-emits it on the given scope.
 */
package com.sysato.privacy.consent.moengage

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoEngageConsent(
    context: Context,
    private val globalScope: CoroutineScope
) : ServiceConsent(context, "Qy_1shOBXtb9M0") {

    private val _consentStateFlow = MutableStateFlow(accepted)
    val consentStateFlow: StateFlow<Boolean> = _consentStateFlow.asStateFlow()

    fun handleConsent() {
        // StateFlow ignores an equal value, so collectors see only changes.
        globalScope.launch { _consentStateFlow.emit(accepted) }
    }
}
