package com.sysato.androidclient.widgets.switchable;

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
import com.sysato.shared.util.IntentUtilKt;

import javax.inject.Inject;

public class WidgetSwitchLocationBroadcastReceiver extends BroadcastReceiver {

    @Inject
    GlobalWidgetResolver globalWidgetResolver;
    @Inject
    WidgetInventory widgetInventory;

    /**
     * Counts up across all created intents, so every pending intent gets a request code distinct
     * from earlier ones.
     */
    private static int requestCode = 0;

    public static PendingIntent createPendingIntent(
            @NonNull final Context context,
            @NonNull WidgetIdentifier widgetIdentifier,
            @NonNull WidgetSwitchDirection widgetSwitchDirection
    ) {

        final Intent intent = new Intent(context, WidgetSwitchLocationBroadcastReceiver.class);

        WidgetUtils.putInIntent(widgetIdentifier, intent);
        WidgetSwitchDirection.putInIntent(widgetSwitchDirection, intent);

        // Intents differing only in extras match the same PendingIntent for a shared request code.
        // With FLAG_UPDATE_CURRENT, the later extras would replace the earlier direction.
        return PendingIntent.getBroadcast(
                context,
                requestCode++, // otherwise clicking next and previous will result in same pending intent
                intent,
                IntentUtilKt.appendMutability(PendingIntent.FLAG_UPDATE_CURRENT, false)
        );
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onReceive(
            final Context context,
            final Intent intent
    ) {

        // The system creates receivers itself, so the injected fields stay null until this call.
        // It must run before they are used.
        App.getInjector().inject(WidgetSwitchLocationBroadcastReceiver.this);

        WidgetIdentifier widgetIdentifier = WidgetUtils.fromIntent(intent);

        // Compared by identity against the shared error instance returned when no identifier can
        // be read.
        if (widgetIdentifier == WidgetIdentifierError.INSTANCE) {
            // No valid widget identifier in the intent, update all widgets instead
            widgetInventory.onUpdate(WidgetUpdateSource.PREV_NEXT_CLICKED);
        } else {
            // everything is normal:
            WidgetSwitchDirection switchDirection = WidgetSwitchDirection.fromIntent(intent);
            // A missing direction, or a widget without a switchable instance, makes the click a
            // no-op.
            if (switchDirection != null) {
                // Switch currently visible location to next or prev
                SwitchableWidgetInstance switchableInstance =
                        globalWidgetResolver.resolveInstance(widgetIdentifier).getSwitchableInstance();
                if (switchableInstance != null) {
                    switchableInstance.executeSwitch(
                            switchDirection
                    );
                }
            }
        }

    }

}
