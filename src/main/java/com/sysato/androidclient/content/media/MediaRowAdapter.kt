/*
 * Supplies MediaRow items to a list, inflating the given layout, whose root must be a
 * MediaRowView. It reuses recycled views and binds each row. The -1 resource id is not used by
 * this getView, which inflates the layout itself.
 */
package com.sysato.androidclient.content.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MediaRowAdapter(
    context: Context,
    objects: List<MediaRow>,

    @param:LayoutRes @field:LayoutRes private val mediaRowLayoutId: Int
) : ArrayAdapter<MediaRow>(context, -1, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are cast without a check, so every view handed back must have been
        // created by this adapter.
        val view = if (convertView == null) {
            LayoutInflater.from(context).inflate(mediaRowLayoutId, parent, false) as MediaRowView
        } else {
            convertView as MediaRowView
        }

        getItem(position)?.let { row ->
            view.bind(row)
        }
        return view
    }
}
