/*
 * After a device boot, refreshes home-screen widgets if there are any. It then re-arms or clears
 * purchase-check alarms depending on whether an active purchase exists. Failures anywhere in this
 * sequence are reported and do not escape the receiver.
 */
package com.sysato.androidclient.notifications.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.widgets.update.WeatherService;

import javax.inject.Inject;

public class OnBootReceiver extends BroadcastReceiver {

    @Inject
    AdFreeController adFreeController;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores every broadcast action other than boot completed.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }

        // update widgets after reboot
        try {

            if (WeatherService.hasWidgets(context)) {
                WeatherService.updateWidgets(context);
            }

            // Injection runs after the widget update, so widgets are still refreshed when
            // injection fails and the null check below returns early.
            AppInjector.from(context).inject(this);
            if (adFreeController == null) {
                ErrorReporter.reportMessage("injection problem");
                return;
            }

            // Without an active purchase, a check is rescheduled only if one was already marked as
            // scheduled. With an active purchase, all checks are cancelled.
            if (!adFreeController.hasActivePurchase()) {
                if (AlarmScheduler.isCheckScheduled(context)) {
                    AlarmScheduler.scheduleCheck(context);
                }
            } else {
                AlarmScheduler.cancelAllChecks(context);
            }

        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

}
