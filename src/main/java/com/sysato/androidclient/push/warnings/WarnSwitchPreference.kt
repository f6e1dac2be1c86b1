/*
 * Switch preference for one warn-push setting, backed by WarnPushController. bind sets the title
 * and state from the controller, and its listener flips the switch at once, then stores the value
 * in a coroutine of the lifecycle owner before calling the optional callback.
 */
package com.sysato.androidclient.push.warnings

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.data.database.common.WarnPushSettings
import kotlinx.coroutines.launch

class WarnSwitchPreference(
    context: Context?,
    val warnPushController: WarnPushController,
    private val lifecycleOwner: LifecycleOwner
) : WetterSwitchPreference(context) {

    fun bind(
        warnPushSettings: WarnPushSettings,
        changeCallback: SwitchPreferenceChanged?
    ) {
        super.setTitle(warnPushSettings.getTitle(context))
        setDefaultValue(warnPushController.isWarnPushEnabled(warnPushSettings))
        super.setChecked(warnPushController.isWarnPushEnabled(warnPushSettings))
        // Returning true accepts the change, and the checked state is set first so the switch
        // shows the tap before the controller write finishes.
        onPreferenceChangeListener = OnPreferenceChangeListener { _, newValue ->
            super.setChecked(newValue as Boolean)

            // The coroutine is cancelled along with the owner's lifecycleScope, and the callback
            // runs only after setWarnPush returns.
            lifecycleOwner.lifecycleScope.launch {
                warnPushController.setWarnPush(warnPushSettings, newValue as Boolean)
                changeCallback?.onChange()
            }
            true
        }
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(
            expression = "super.setTitle(title)",
            imports = ["com.sysato.androidclient.content.settings.WetterSwitchPreference"]
        )
    )
    /**
     * This override only forwards to the parent, as does setChecked below.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(
            expression = "super.setChecked(checked)",
            imports = ["com.sysato.androidclient.content.settings.WetterSwitchPreference"]
        )
    )
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }
}
