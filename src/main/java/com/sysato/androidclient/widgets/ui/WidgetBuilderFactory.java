/*
 * Hands out one WidgetBuilder per widget size code, creating each one on first request and reusing
 * it afterwards. getBuilder picks one of three getters. Each getter does a null check, then takes
 * a lock on the factory and checks again, so threads racing on the first request for a size
 * construct only one builder.
 */
package com.sysato.androidclient.widgets.ui;

import android.content.Context;

import javax.inject.Inject;

public class WidgetBuilderFactory {

    /**
     * Every builder this factory creates receives this same context.
     */
    private final Context context;
    /**
     * These stay null until their size is first requested, and they are assigned only while
     * holding the lock on this factory.
     */
    private WidgetBuilder smallBuilder;
    private WidgetBuilder mediumBuilder;
    private WidgetBuilder largeBuilder;

    @Inject
    public WidgetBuilderFactory(Context context) {
        this.context = context;
    }

    // 2 = large, 1 = medium, anything else = small
    public WidgetBuilder getBuilder(int widgetSize) {
        // Builders are cached per size, so every widget of one size shares a single builder
        // object. For example, two large widgets both receive largeBuilder.
        if (widgetSize == 2) {
            return getLargeBuilder(context);
        } else if (widgetSize == 1) {
            return getMediumBuilder(context);
        } else {
            return getSmallBuilder(context);
        }
    }

    private WidgetBuilder getLargeBuilder(Context context) {
        if (largeBuilder == null) {
            synchronized (this) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited.
                if (largeBuilder == null) {
                    largeBuilder = new WidgetBuilderLarge(context);
                }
            }
        }

        return largeBuilder;
    }

    private WidgetBuilder getMediumBuilder(Context context) {
        if (mediumBuilder == null) {
            synchronized (this) {
                if (mediumBuilder == null) {
                    mediumBuilder = new WidgetBuilderMedium(context);
                }
            }
        }

        return mediumBuilder;
    }

    private WidgetBuilder getSmallBuilder(Context context) {
        if (smallBuilder == null) {
            synchronized (this) {
                if (smallBuilder == null) {
                    smallBuilder = new WidgetBuilderSmall(context);
                }
            }
        }

        return smallBuilder;
    }
}
