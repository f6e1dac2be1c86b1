/*
 * Preference row that shows a WarningLevelSeekBar for the warning setting named by the
 * preference's key. Creating the view binds the seek bar and sets the title and summary, then
 * registers this row as an observer so later changes refresh only the summary text.
 */
package com.sysato.androidclient.push.warnings

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.shared.util.Observer

class WarningSeekBarPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Preference(context, attrs, defStyle), Observer {

    /**
     * This runs during construction, after the Preference constructor has read the key from attrs.
     */
    private val warningPreference: WarningPreferenceBase =
        WarningPreferenceBase.fromString(context, key)
    private var summary: TextView? = null

    init {
        layoutResource = R.layout.view_pref_seek_bar
        // The row itself takes no clicks, and input goes through the seek bar.
        isSelectable = false
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateView(viewGroup: ViewGroup): View {
        val view = super.onCreateView(viewGroup)
        val seekBar = view.findViewById<View>(R.id.customSeekbar) as WarningLevelSeekBar
        seekBar.bind(warningPreference)
        setTitle(warningPreference.title)
        setSummary(warningPreference.getSummary(context))
        this.summary = view.findViewById(android.R.id.summary)
        warningPreference.register(this)
        return view
    }

    private fun updateUi() {
        summary?.text = warningPreference.getSummary(context)
    }

    override fun onChange() {
        updateUi()
    }
}
