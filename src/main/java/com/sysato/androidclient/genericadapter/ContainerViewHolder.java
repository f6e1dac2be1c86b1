/*
 * Base view holder for items whose root view is a ViewGroup; it keeps that group typed and reduces
 * binding with a message list to plain binding.
 */
package com.sysato.androidclient.genericadapter;

import com.sysato.base.adapter.BaseViewHolder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Provides a ViewHolder wrapping an android container view
 */
public abstract class ContainerViewHolder<T> extends BaseViewHolder<T> {

    protected final ViewGroup itemViewGroup;

    public ContainerViewHolder(@NonNull final ViewGroup itemView) {
        super(itemView);
        itemViewGroup = itemView;
    }

    @Override
    public void onBind(@NonNull final T viewModel, @NonNull final List<Object> message) {
        // The message list is ignored, so partial updates still rebind the whole item.
        onBind(viewModel);
    }

    @Override
    public abstract void onBind(@NonNull T viewModel);
}
