package com.sysato.androidclient.widgets.update;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.sysato.androidclient.App;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetInventory;
import com.sysato.androidclient.widgets.utils.WidgetIdentifierError;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.IntentUtilKt;

import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class WidgetManualUpdateBroadcastReceiver extends BroadcastReceiver {
    /**
     * One shared generator supplies the request codes for all PendingIntents built here.
     */
    private static final Random RANDOM = new Random();

    @NonNull
    public static PendingIntent createPendingIntent(@NonNull Context context, @NonNull WidgetIdentifier identifier) {
        final Intent intent = new Intent(context, WidgetManualUpdateBroadcastReceiver.class);
        WidgetUtils.putInIntent(identifier, intent);

        // Extras don't count toward PendingIntent identity. A random request code keeps each
        // widget's intent separate, so FLAG_UPDATE_CURRENT won't overwrite another widget's
        // identifier; collisions stay possible but unlikely.
        return PendingIntent.getBroadcast(context,
                RANDOM.nextInt(),
                intent,
                IntentUtilKt.appendMutability(PendingIntent.FLAG_UPDATE_CURRENT, false));
    }

    @Inject
    GlobalWidgetResolver globalWidgetResolver;

    @Inject
    WidgetInventory widgetInventory;

    @Override
    public void onReceive(Context context, Intent intent) {
        final WidgetIdentifier widgetIdentifier = WidgetUtils.fromIntent(intent);
        Timber.i("onReceive() | widgetIdentifier: " + widgetIdentifier);
        // Injection must come before either injected field is used below.
        App.getInjector().inject(this);

        // An unreadable identifier still triggers an inventory-wide MANUAL_UPDATE, so the tap
        // isn't dropped.
        if (widgetIdentifier == WidgetIdentifierError.INSTANCE) {
            widgetInventory.onUpdate(WidgetUpdateSource.MANUAL_UPDATE);
            return;
        }

        // Failures are tracked rather than rethrown, so one failing widget can't crash the
        // receiver.
        try {
            globalWidgetResolver.onManualUpdate(widgetIdentifier);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
