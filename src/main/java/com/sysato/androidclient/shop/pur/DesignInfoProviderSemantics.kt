/*
 * Semantics block that registers the Measurer2 as the design info provider of the node it is
 * applied to.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

private class DesignInfoProviderSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) { setDesignInfoProvider(measurer) }
    }
}
