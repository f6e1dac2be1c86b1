/*
 * View holder base wrapping a view binding whose root is the item view; the secondary constructor
 * inflates the binding against the parent without attaching it, and subclasses fill the views in
 * bindItem.
 */
package com.sysato.base.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseVBViewHolder<T, V : ViewBinding>(protected val binding: V) :
    RecyclerView.ViewHolder(binding.root) {

    protected val context: Context = binding.root.context

    constructor(
        parent: ViewGroup,
        inflater: (LayoutInflater, ViewGroup, Boolean) -> V
    ) : this(inflater(LayoutInflater.from(parent.context), parent, false))

    abstract fun bindItem(item: T)
}
