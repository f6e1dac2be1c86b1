/*
 * Bound service that hands every client the same ServiceBinder, built around this service. Starts
 * do nothing beyond returning START_STICKY.
 */
package com.calravik.retail.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calravik.retail.android.internal.service.binder.ServiceBinder;

public final class BackgroundProcessingService extends Service {

    private ServiceBinder serviceBinder = new ServiceBinder(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return serviceBinder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Restart the service if it gets killed
        return START_STICKY;
    }
}
