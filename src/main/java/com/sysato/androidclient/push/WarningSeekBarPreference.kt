/*
 * Shows a seek bar for the warning setting chosen by this preference's key through
 * WarningPreferenceBase.fromString. onCreateView binds the seek bar, sets the title and summary
 * from that setting, and registers this preference as its observer. Each onChange rereads the
 * summary into the TextView kept from the last created view.
 */
package com.sysato.androidclient.push

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.Observer

class WarningSeekBarPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Preference(context, attrs, defStyle), Observer {

    private var summary: TextView? = null
    /**
     * Runs during construction, so key is the value the Preference constructor read from the
     * attributes.
     */
    private val warningPreference: WarningPreferenceBase = WarningPreferenceBase.fromString(context, key)

    init {
        layoutResource = R.layout.view_pref_seek_bar
        isSelectable = false
    }

    override fun onCreateView(parent: ViewGroup): View {
        val rootView = super.onCreateView(parent)

        val seekBar: WarningLevelSeekBar = rootView.findViewById(R.id.customSeekbar)
        seekBar.bind(warningPreference)

        title = warningPreference.title

        setSummary(warningPreference.getSummary(context))
        // This field is kept so that onChange can update the summary without rebuilding the view.
        summary = rootView.findViewById(android.R.id.summary)
        warningPreference.register(this)
        return rootView
    }

    private fun updateUi() {
        summary?.text = warningPreference.getSummary(context)
    }

    override fun onChange() {
        updateUi()
    }
}
