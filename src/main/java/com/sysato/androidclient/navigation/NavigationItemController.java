/*
 * Base for classes that create the row view of one NavigationItem and share the context they were
 * built with; getString returns an empty string when that context is null.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

abstract class NavigationItemController {

    protected final Context context;

    NavigationItemController(Context context) {
        this.context = context;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent, NavigationItem item, LifecycleOwner owner);

    public String getString(int resId) {
        if (context == null) {
            return "";
        }

        return context.getString(resId);
    }
}
