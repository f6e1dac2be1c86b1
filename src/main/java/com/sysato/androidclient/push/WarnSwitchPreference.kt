/*
 * Ties one switch to one WarnPushSettings entry. bind takes the title from the settings and the
 * checked state from WarnPushController, then installs a change listener. That listener flips the
 * switch at once, writes the new value through the controller in a coroutine on the owner's
 * lifecycle scope, and then calls the optional callback. The deprecated setTitle and setChecked
 * overrides only forward to the superclass, and bind calls the super versions directly.
 */
package com.sysato.androidclient.push

import android.content.Context
import android.preference.Preference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.data.database.common.WarnPushSettings
import kotlinx.coroutines.launch

class WarnSwitchPreference(
    context: Context?,
    private val warnPushController: WarnPushController,
    private val lifecycleOwner: LifecycleOwner,
) : WetterSwitchPreference(context) {

    fun bind(
        warnPushSettings: WarnPushSettings,
        changeCallback: WetterSwitchPreference.SwitchPreferenceChanged?
    ) {
        super.setTitle(warnPushSettings.getTitle(context))
        // The default and the current state both come from the controller, so a fresh preference
        // shows the stored push state.
        setDefaultValue(warnPushController.isWarnPushEnabled(warnPushSettings))
        super.setChecked(warnPushController.isWarnPushEnabled(warnPushSettings))
        // Returning true accepts the change. The controller write and the callback run later, in
        // order, inside the same launched coroutine.
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            val isChecked = newValue as Boolean
            super.setChecked(isChecked)
            lifecycleOwner.lifecycleScope.launch {
                warnPushController.setWarnPush(warnPushSettings, isChecked)
                changeCallback?.onChange()
            }
            true
        }
    }

    @Deprecated(
        "",
        replaceWith = ReplaceWith(
            "super.setTitle(title)",
            "com.sysato.androidclient.content.settings.WetterSwitchPreference"
        )
    )
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
    }

    @Deprecated(
        "",
        replaceWith = ReplaceWith(
            "super.setChecked(checked)",
            "com.sysato.androidclient.content.settings.WetterSwitchPreference"
        )
    )
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }
}
