/*
 * List adapter base that diffs submitted lists with the given item callback and binds each row by
 * passing the item at its position to the holder's bindItem, leaving holder creation to
 * subclasses.
 */
package com.sysato.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.sysato.base.viewholder.BaseVBViewHolder

abstract class BaseVBRecyclerViewAdapter<T: Any, V : ViewBinding>(itemDiffer: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseVBViewHolder<in T, out V>>(itemDiffer) {
    override fun onBindViewHolder(holder: BaseVBViewHolder<in T, out V>, position: Int) {
        holder.bindItem(getItem(position))
    }
}
