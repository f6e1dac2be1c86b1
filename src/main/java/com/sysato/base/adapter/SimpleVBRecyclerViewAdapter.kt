/*
 * Adapter base over a list fixed at construction: the item count and binding read that list
 * directly with no diffing, and subclasses supply holder creation.
 */
package com.sysato.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysato.base.viewholder.BaseVBViewHolder

abstract class SimpleVBRecyclerViewAdapter<T : Any, VH : BaseVBViewHolder<in T, *>>(val items: List<T>) :
    RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = items.size

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(items[position])
    }
}
