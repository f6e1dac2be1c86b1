package com.calravik.retail.android.internal.model;

import com.calravik.retail.android.internal.util.Optional;

import java.util.Date;

/**
 * What the debug console shows. Without a summary only unavailableMessage is shown.
 */
public final class ConsoleSnapshot {
    public final Optional<String> summary;
    public final Optional<String> unavailableMessage;
    public final Optional<Date> pushTokenDate;
    public final Optional<Date> gcmTokenDate;
    public final Optional<Date> lastLocationUpdate;
    public final Optional<ConsoleLocation> location;
    public final Optional<Date> lastSyncDate;
    public final Optional<Date> lastEventDate;

    public ConsoleSnapshot(Optional<String> summary, Optional<String> unavailableMessage,
                           Optional<Date> pushTokenDate, Optional<Date> gcmTokenDate,
                           Optional<Date> lastLocationUpdate, Optional<ConsoleLocation> location,
                           Optional<Date> lastSyncDate, Optional<Date> lastEventDate) {
        this.summary = summary;
        this.unavailableMessage = unavailableMessage;
        this.pushTokenDate = pushTokenDate;
        this.gcmTokenDate = gcmTokenDate;
        this.lastLocationUpdate = lastLocationUpdate;
        this.location = location;
        this.lastSyncDate = lastSyncDate;
        this.lastEventDate = lastEventDate;
    }
}
