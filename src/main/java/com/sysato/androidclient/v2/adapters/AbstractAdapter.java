package com.sysato.androidclient.v2.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters of the v2 screens (written from VideoAdapter and VideoActivity): holds
 * the context and the items; subclasses bind the rows and give the item ids.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {

    protected final Context context;

    protected List<T> items = new ArrayList<T>();

    public AbstractAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the items (null empties the list) and redraws the rows. */
    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return templateGetItemId(position);
    }

    protected abstract long templateGetItemId(int position);
}
