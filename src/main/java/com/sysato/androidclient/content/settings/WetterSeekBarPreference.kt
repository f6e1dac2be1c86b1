/*
 * Shows an integer setting as a seek bar with a value label, stored in shared preferences under
 * the key named by preferenceKeyResId. The bar is offset so that progress 0 stands for minValue.
 * onBindView maps the stored value onto the bar, then its listener writes every move back.
 */
package com.sysato.androidclient.content.settings

import android.content.Context
import android.preference.Preference
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.sysato.androidclient.R

class WetterSeekBarPreference(
    context: Context?,
    private val minValue: Int,
    private val maxValue: Int,
    @StringRes private val preferenceKeyResId: Int,
    @StringRes private val valueFormatResId: Int? = null,
) : Preference(context, null) {

    private var seekBar: SeekBar? = null
    private var seekBarLabelTextView: TextView? = null

    init {
        layoutResource = R.layout.view_seekbar
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBindView(view: View) {
        super.onBindView(view)

        seekBar = view.findViewById(R.id.seekbar)
        seekBarLabelTextView = view.findViewById(R.id.seekbarValue)
        // Progress runs from 0 to maxValue - minValue, and the stored value is progress +
        // minValue. With min 5 and max 20, the bar spans 0..15 and progress 3 stores 8.
        seekBar?.max = maxValue - minValue   // Start from 0

        // Set initial value and update label
        val savedValue = sharedPreferences.getInt(context?.getString(preferenceKeyResId), 0)

        // A stored 0 counts as unset. In that case minValue is written, the bar starts at 0 and
        // the label shows minValue.
        if (savedValue == 0) {
            // Not set before, we set the minValue from the slider, no empty string
            sharedPreferences
                .edit()
                .putInt(context?.getString(preferenceKeyResId), minValue)
                .apply()
            seekBar?.progress = savedValue
            seekBarLabelTextView?.text = getFormattedValue(savedValue + minValue)
        } else {
            // Set saved value
            seekBar?.progress = savedValue - minValue
            seekBarLabelTextView?.text = getFormattedValue(savedValue)
        }

        // Set change listener
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every progress change, whether or not fromUser, updates the label and saves the
            // offset value at once.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBarLabelTextView?.text = getFormattedValue(progress + minValue)

                // Save preference
                sharedPreferences.edit()
                    .putInt(context?.getString(preferenceKeyResId), progress + minValue)
                    .apply()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * When valueFormatResId is set and resolves, the value is formatted with that string;
     * otherwise the plain number is shown.
     */
    private fun getFormattedValue(progress: Int): String = valueFormatResId
        ?.let { context?.getString(it) }
        ?.let { String.format(it, progress) }
        ?: progress.toString()
}
