package com.sysato.androidclient.navigation.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that does not notify its listener on programmatic selections with animation flag,
 * and notifies it again when the same item is re-selected.
 */
class CustomToolbarSpinner : AppCompatSpinner {

    /**
     * We monitor this manually here with position instead of hooking into setOnItemSelectedListener.
     */
    private var lastPosition: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setSelection(position: Int, animate: Boolean) {
        // Prevent listener call in this case, so it doesn't happen regardless of the previous position
        val listener: AdapterView.OnItemSelectedListener? = onItemSelectedListener
        // The listener is detached around the call, so this selection never reaches it, whatever
        // the previous position was.
        onItemSelectedListener = null
        super.setSelection(position, animate)
        // Updated here too, so a later setSelection(position) compares against this position.
        lastPosition = position
        onItemSelectedListener = listener
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // If the same item is re-selected, trigger listener manually again
        val reSelectingSameItem = lastPosition == selectedItemPosition
        val listener = onItemSelectedListener
        if (reSelectingSameItem && listener != null) {
            listener.onItemSelected(this, selectedView, position, selectedItemId)
        }
        lastPosition = position
    }
}
