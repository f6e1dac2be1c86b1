/*
 * Copies a switch's checked value into a state holder, so composables reading that state pick up
 * the new value.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.runtime.MutableState

class SwitchStateListener(
    private val switchState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean,) {
        switchState.value = isChecked
    }
}
