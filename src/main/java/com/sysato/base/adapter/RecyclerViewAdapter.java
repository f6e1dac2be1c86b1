/*
 * Backs a RecyclerView with a mutable list of items and keeps the view in step by sending the
 * matching notify call after each change to that list. Subclasses create the holders, and binding
 * is handed to each holder's onBind with the item at its position. The list passed to the
 * constructor is stored by reference rather than copied, so it is shared with the caller. Changes
 * the caller makes to it directly reach the view only after a notify call.
 */
package com.sysato.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerViewAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    @NonNull
    private final List<T> items;

    @NonNull
    private final LayoutInflater layoutInflater;

    public RecyclerViewAdapter(@NonNull final Context context,
                               @NonNull final List<T> items) {
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void add(@NonNull final T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(@NonNull final List<T> moreItems) {
        items.addAll(moreItems);
        // The new range starts at the old size: with 3 items and 2 added, size becomes 5 and the
        // notify covers positions 3 and 4.
        notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
    }

    public void addToBeginning(@NonNull final T item) {
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(final int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        // A position past the end leaves the holder unbound, still showing whatever it held
        // before, instead of throwing.
        if (items.size() <= position) {
            return;
        }
        holder.onBind(items.get(position));
    }

    public void remove(@NonNull final T item) {
        // indexOf matches by equals, so only the first equal item is removed; an absent item
        // changes nothing and sends no notify.
        final int index = items.indexOf(item);
        if (index > -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setItems(@NonNull final List<T> items,
                         final boolean notifyDataSetChanged) throws IllegalArgumentException {
        // When the adapter's own list is passed back, it is left untouched, because clearing it
        // first would also empty the source before addAll runs.
        if (items != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    public void updateItems(final List<T> items) {
        setItems(items, false);
    }

    public void updateItems(@NonNull final List<T> items,
                            final DiffUtil.Callback diffCallback) {
        // The diff runs before the contents change, and its updates are dispatched only after the
        // new items are in place, so the notified positions match what getItem returns when the
        // RecyclerView rebinds.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
        setItems(items, false);
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    protected View inflate(@LayoutRes final int layoutId,
                           @Nullable final ViewGroup parent,
                           final boolean attachToRoot) {
        return layoutInflater.inflate(layoutId, parent, attachToRoot);
    }

    @NonNull
    protected View inflate(@LayoutRes final int layoutId,
                           @Nullable final ViewGroup parent) {
        // Not attaching is the default because the RecyclerView adds holder views to the parent
        // itself.
        return inflate(layoutId, parent, false);
    }

    // region ----------------------------------------- ABSTRACT METHOD -----------------------------------------
    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull final ViewGroup parent,
                                          final int viewType);

    // endregion ----------------------------------------- ABSTRACT METHOD -----------------------------------------
}
