/*
 * Routes widget lifecycle calls and instance lookups to a per-type resolver chosen at call time
 * from the widget identifier's type. Candidates are checked in registration order through
 * supportsType, and the first match handles the call. A type that no candidate accepts is logged
 * and handled by a fallback error resolver, so callers always get a resolver and never null.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.base.WidgetInstance;
import com.sysato.androidclient.widgets.base.WidgetResolveAndHandler;
import com.sysato.androidclient.widgets.base.WidgetResolver;
import com.sysato.androidclient.widgets.error.ErrorWidgetResolver;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class GlobalWidgetResolver implements WidgetResolver<WidgetInstance> {

    /**
     * Scanned in insertion order, so when more than one resolver accepts a type, the earlier entry
     * wins.
     */
    private final ArrayList<WidgetResolveAndHandler> allResolver = new ArrayList<>();
    private final ErrorWidgetResolver errorResolver;

    @Inject
    public GlobalWidgetResolver(LivecamWidgetResolver livecamWidgetResolver, GeneralWidgetResolver generalWidgetResolver, Context context) {
        // General is registered before livecam, so it takes any type that both report supporting.
        allResolver.add(generalWidgetResolver);
        allResolver.add(livecamWidgetResolver);
        // The error resolver is kept out of allResolver, so it is reached only through the
        // fallback in getResolver.
        errorResolver = new ErrorWidgetResolver(context);
    }

    @NonNull
    private WidgetResolver getResolver(WidgetType type) {
        for (WidgetResolveAndHandler resolver : allResolver) {
            if (resolver.supportsType(type)) {
                return resolver;
            }
        }

        Timber.e("getFactory() - no resolver found for " + type);
        return errorResolver;
    }

    @Override
    public void onDelete(WidgetIdentifier widgetIdentifier) {
        // Each delegating method resolves again from the identifier's type, so a changed
        // registration order changes routing for every call.
        getResolver(widgetIdentifier.getType()).onDelete(widgetIdentifier);
    }

    @Override
    public void onManualUpdate(WidgetIdentifier widgetIdentifier) {
        getResolver(widgetIdentifier.getType()).onManualUpdate(widgetIdentifier);
    }

    @Override
    public void onProviderUpdate(WidgetIdentifier widgetIdentifier) {
        getResolver(widgetIdentifier.getType()).onProviderUpdate(widgetIdentifier);
    }

    @NonNull
    @Override
    public WidgetInstance resolveInstance(WidgetIdentifier widgetIdentifier) {
        return getResolver(widgetIdentifier.getType()).resolveInstance(widgetIdentifier);
    }

    @NonNull
    @Override
    public WidgetInstance createInstance(WidgetIdentifier widgetIdentifier) {
        return getResolver(widgetIdentifier.getType()).createInstance(widgetIdentifier);
    }
}
