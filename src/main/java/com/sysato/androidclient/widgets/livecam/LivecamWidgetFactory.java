/*
 * Supplies LivecamWidgetInstance objects to the shared widget factory logic in WidgetFactoryBase
 * by declaring which widget type it serves and which stored widgets exist. It is a Dagger
 * singleton built from the app context, the livecam settings store and the resolver; it passes the
 * resolver and context to the base class.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import com.sysato.androidclient.widgets.base.WidgetFactoryBase;
import com.sysato.androidclient.widgets.livecam.settings.LivecamWidgetSettingsBO;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LivecamWidgetFactory extends WidgetFactoryBase<LivecamWidgetInstance> {

    private final LivecamWidgetSettingsBO settingsBO;

    @Inject
    LivecamWidgetFactory(final Context context,
                         final LivecamWidgetSettingsBO settingsBO,
                         final LivecamWidgetResolver resolver) {
        super(resolver, context);
        this.settingsBO = settingsBO;
    }

    @Override
    protected WidgetType[] getSupportedTypes() {
        // This factory claims only LIVECAM widgets.
        return new WidgetType[]{
                WidgetType.LIVECAM
        };
    }

    @Override
    protected List<WidgetIdentifier> getAllIdentifiersDatabase() {
        // Each stored livecam settings row is a WidgetIdentifier; copying the loaded rows into a
        // new ArrayList gives the List<WidgetIdentifier> type the base class expects.
        return new ArrayList<>(settingsBO.loadAll());
    }
}
