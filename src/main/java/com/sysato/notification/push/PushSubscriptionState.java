/*
 * Push subscription states. merge keeps SUBSCRIBED and NOT_SUBSCRIBED and folds NOT_RELEVANT and
 * NO_PERMISSION into NOT_RELEVANT.
 */
package com.sysato.notification.push;

import androidx.annotation.NonNull;

public enum PushSubscriptionState {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    NOT_RELEVANT,
    NO_PERMISSION;

    @NonNull
    public static PushSubscriptionState merge(@NonNull PushSubscriptionState state) {
        return (
            state == SUBSCRIBED ||
            state == NOT_SUBSCRIBED
        ) ? state : NOT_RELEVANT;
    }
}
