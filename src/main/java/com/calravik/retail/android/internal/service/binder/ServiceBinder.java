package com.calravik.retail.android.internal.service.binder;

import android.app.Service;
import android.os.Binder;

/**
 * Binder of the background service; clients in the same process reach the service through it.
 */
public final class ServiceBinder extends Binder {
    private final Service service;

    public ServiceBinder(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }
}
