package com.sysato.notification.push;

import androidx.annotation.NonNull;

public enum PushSubscriptionState {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    NOT_RELEVANT,
    NO_PERMISSION;

    @NonNull
    public static PushSubscriptionState merge(@NonNull PushSubscriptionState stateA) {
        return (
            stateA == SUBSCRIBED ||
            stateA == NOT_SUBSCRIBED
        ) ? stateA : NOT_RELEVANT;
    }
}
