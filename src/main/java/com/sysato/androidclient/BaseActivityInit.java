/*
 * Singleton helper that runs shared start-up steps from every BaseActivity.onCreate: push
 * initialisation, a premium product consumption check, the upgrade receiver collection, a Play
 * Services availability check and old widget enabling. If the steps take over 1000 ms, the
 * duration is reported. Any exception is caught and reported, so activity creation continues, but
 * the remaining steps are skipped.
 */
package com.sysato.androidclient;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.service.PlayServiceUtils;
import com.sysato.androidclient.widgets.WidgetUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class BaseActivityInit {

    private final ProductPremium product;
    private final PushController push;
    private final OnUpgradeReceiverCollection container;

    @Inject
    BaseActivityInit(final PushController push, final OnUpgradeReceiverCollection container, final ProductPremium product) {
        this.product = product;
        this.push = push;
        this.container = container;
    }

    void onCreate(final BaseActivity activity) {
        try {
            long startTime = System.currentTimeMillis();
            push.init();
            product.consumeIfRequired(activity);
            container.onCreate();
            PlayServiceUtils.checkAvailabilityAndMaybeShowErrorDialog(activity);
            WidgetUtils.enableOldWidgetsIfNecessary(activity);
            final long duration = System.currentTimeMillis() - startTime;
            // Durations of exactly 1000 ms or less are not reported; the measurement also includes
            // any dialog set-up done by the Play Services check.
            if (duration > 1000) {
                WeatherExceptionHandler.trackException("onCreate() support functions took too long: " + DayTimeUtils.formatDurationForLog(duration));
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
