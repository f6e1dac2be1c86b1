package com.calravik.retail.android.internal.util;

import android.content.Context;

/**
 * Names that must be unique per app are prefixed with its package, e.g. "plot.ConfigHook" becomes
 * "com.example.app.plot.ConfigHook".
 */
public final class ResourceNames {
    private ResourceNames() {
    }

    public static String resolve(Context context, String name) {
        return context.getPackageName() + "." + name;
    }
}
