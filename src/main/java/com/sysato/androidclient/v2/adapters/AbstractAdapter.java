package com.sysato.androidclient.v2.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items that a subclass binds in getView; setItems replaces the list
 * and redraws it.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {

	protected final Context context;
	protected List<T> items = new ArrayList<T>();

	public AbstractAdapter(Context context) {
		this.context = context;
	}

	/** A null list shows no rows. */
	public void setItems(List<T> items) {
		this.items = items == null ? new ArrayList<T>() : items;
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return templateGetItemId(position);
	}

	/** The row id of the item at the position. */
	protected abstract long templateGetItemId(int position);
}
