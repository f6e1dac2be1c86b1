package com.sysato.androidclient.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import com.sysato.androidclient.databinding.ItemCustomSpinnerBinding

/**
 * A spinner over typed items; subclasses say how an item is labelled. With auto-hide on, the
 * spinner is hidden while there is no more than one item to choose from.
 */
abstract class CustomSpinner<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var autoHide = false

    protected abstract fun getText(fullObject: T): String

    fun setAutoHide(autoHide: Boolean) {
        this.autoHide = autoHide
    }

    /**
     * Shows [items] (null entries are left out) and reports each selection to [onSelected].
     */
    fun setAdapter(items: List<T?>, onSelected: (T) -> Unit) {
        val entries = items.filterNotNull()
        adapter = object : ArrayAdapter<T>(context, 0, entries) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                label(position, convertView, parent, showArrow = true)

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                label(position, convertView, parent, showArrow = false)

            private fun label(position: Int, convertView: View?, parent: ViewGroup, showArrow: Boolean): View {
                val binding = convertView?.let { ItemCustomSpinnerBinding.bind(it) }
                    ?: ItemCustomSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
                binding.txtLabel.text = getText(entries[position])
                binding.imgArrow.isVisible = showArrow
                return binding.root
            }
        }
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(entries[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        if (autoHide) {
            isVisible = entries.size > 1
        }
    }
}
