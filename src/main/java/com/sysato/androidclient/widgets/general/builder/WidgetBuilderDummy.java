/*
 * Supplies a WidgetBuilderAbstract whose build hooks do nothing and whose layout id is 0. Each
 * time one is constructed, it is reported to WeatherExceptionHandler as an error.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.content.Context;

import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.webservices.model.WidgetRWDSResponse;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;

/**
 * Placeholder {@link WidgetBuilderAbstract} that builds nothing; creating it is tracked as an error.
 */
public class WidgetBuilderDummy extends WidgetBuilderAbstract {

    /**
     * Package-private, so only classes in this package can create one.
     */
    WidgetBuilderDummy(final Context context) {
        super(context);

        // Tracking runs on every construction, after the superclass constructor has finished.
        WeatherExceptionHandler.trackException("WidgetBuilderDummy() - this instance should never be used");
    }

    @Override
    protected int getLayoutId() {
        // 0 is not a valid Android resource id, so this names no layout.
        return 0;
    }

    @Override
    protected void buildFailedUpdateWidget(final WidgetUpdateSource widgetUpdateSource, final GeneralWidgetInstance generalWidgetInstance) {
    }

    @Override
    protected void buildSuccessfulUpdateWidget(final WidgetUpdateSource widgetUpdateSource, final GeneralWidgetInstance generalWidgetInstance, @Nullable final WidgetRWDSResponse rwdsResponse) {
    }
}
