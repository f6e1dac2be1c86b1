/*
 * Fallback widget factory that claims only the UNKNOWN widget type and hands the resolver and
 * context to the base class to build instances.
 */
package com.sysato.androidclient.widgets.error;

import android.content.Context;

import com.sysato.androidclient.widgets.base.WidgetFactoryBase;
import com.sysato.androidclient.widgets.base.WidgetInstance;
import com.sysato.androidclient.widgets.base.WidgetResolver;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;

import java.util.ArrayList;
import java.util.List;

public class ErrorWidgetFactory extends WidgetFactoryBase<WidgetInstance> {

    public ErrorWidgetFactory(WidgetResolver<WidgetInstance> resolver, Context context) {
        super(resolver, context);
    }

    @Override
    protected WidgetType[] getSupportedTypes() {
        return new WidgetType[]{
                WidgetType.UNKNOWN
        };
    }

    /**
     * Returns a new empty list on each call, so this factory reports no identifiers from the
     * database.
     */
    @Override
    protected List<WidgetIdentifier> getAllIdentifiersDatabase() {
        return new ArrayList<>();
    }
}
