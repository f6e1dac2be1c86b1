/*
 * Base for list adapters that skips a null observer on unregister instead of passing it on to
 * BaseAdapter.
 */
package com.sysato.androidclient.content;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

public abstract class CustomBaseAdapter extends BaseAdapter {
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
