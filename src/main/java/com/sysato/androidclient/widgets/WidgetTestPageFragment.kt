/*
 * Preference screen for testing widgets: it loads a preference XML, shows a custom-height seek bar
 * under the custom-size category only while the custom-height switch is on, and makes a picker
 * entry open the widget picker. onCreate wires everything; both the stored-value check on open and
 * the switch listener go through createWetterSeekBarPreference, which also records the created
 * seek bar so it can later be removed.
 */
package com.sysato.androidclient.widgets

import android.os.Bundle
import android.preference.PreferenceCategory
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.R
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner
import com.sysato.androidclient.content.settings.WetterSeekBarPreference
import com.sysato.androidclient.content.settings.WetterSwitchPreference
import com.sysato.androidclient.utils.openWidgetPicker
import com.sysato.shared.util.pixelToDp

@StabilityInferred(parameters = 0)
class WidgetTestPageFragment : PreferenceFragmentWithoutBottomBanner() {
    /**
     * Set in onCreate; the seek bar field holds only the most recently created seek bar, which is
     * the one the switch listener removes.
     */
    private var customWidgetSizePreferenceCategory: PreferenceCategory? = null
    private var customWidgetHeightSwitchPreference: WetterSwitchPreference? = null
    private var customWidgetHeightSeekBarPreference: WetterSeekBarPreference? = null

    /**
     * Bounds are read lazily from dimension resources on the first seek bar creation and reused
     * afterwards.
     */
    private val customHeightMinValue by lazy { dp(R.dimen.widgetModularMinHeight1) }
    private val customHeightMaxValue by lazy { dp(R.dimen.widgetResizableMaxHeight) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addPreferencesFromResource(R.xml.preferences_widget_test)

        // The cast throws if the key is missing or names another preference type.
        customWidgetSizePreferenceCategory =
            findPreference(getString(R.string.prefs_advanced_key_widget_custom_size)) as PreferenceCategory

        val keyResWidgetSizeCustomHeight = R.string.prefs_advanced_key_widget_custom_height
        customWidgetHeightSwitchPreference =
            findPreference(getString(keyResWidgetSizeCustomHeight)) as WetterSwitchPreference

        // A missing SharedPreferences counts as off, so the seek bar is then not added on open.
        val isCustomHeightActive = customWidgetHeightSwitchPreference?.sharedPreferences
            ?.getBoolean(getString(keyResWidgetSizeCustomHeight), false) == true

        if (isCustomHeightActive) {
            customWidgetSizePreferenceCategory?.addPreference(createWetterSeekBarPreference())
        }

        // Turning on builds a new seek bar each time; returning true lets the switch store the new
        // value.
        customWidgetHeightSwitchPreference?.setOnPreferenceChangeListener { _, newValue ->
            if (newValue as Boolean) {
                customWidgetSizePreferenceCategory?.addPreference(createWetterSeekBarPreference())
            } else {
                customWidgetHeightSeekBarPreference?.let {
                    customWidgetSizePreferenceCategory?.removePreference(it)
                }
            }
            true
        }

        findPreference(getString(R.string.prefs_advanced_key_widget_picker))!!.setOnPreferenceClickListener {
            requireContext().openWidgetPicker()
            true
        }
    }

    private fun createWetterSeekBarPreference(): WetterSeekBarPreference {
        customWidgetHeightSeekBarPreference = WetterSeekBarPreference(
            context,
            customHeightMinValue,
            customHeightMaxValue,
            R.string.prefs_advanced_key_widget_custom_height_value,
            R.string.prefs_value_widget_custom_height
        )

        return customWidgetHeightSeekBarPreference as WetterSeekBarPreference
    }

    /**
     * Yields 0 when the fragment has no context; otherwise the resource's pixel size is passed
     * through pixelToDp.
     */
    private fun dp(dimen: Int): Int =
        context?.let { ctx -> ctx.resources?.let { it.getDimensionPixelSize(dimen).pixelToDp(ctx) } } ?: 0
}
