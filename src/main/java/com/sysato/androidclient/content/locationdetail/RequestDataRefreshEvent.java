package com.sysato.androidclient.content.locationdetail;

import com.sysato.androidclient.events.EventBase;

import org.greenrobot.eventbus.EventBus;

public class RequestDataRefreshEvent extends EventBase {

    /**
     * The constructor is private, so instances exist only through raise(), which posts to the
     * default EventBus.
     */
    private RequestDataRefreshEvent() {}

    /**
     * send this event to request a full data refresh of the app.
     */
    public static void raise() {
        EventBus.getDefault().post(new RequestDataRefreshEvent());
    }

}
