package com.sysato.androidclient.push;

import androidx.annotation.NonNull;

/**
 * Push subscription states, plus a rule for merging two of them.
 */
public enum PushSubscriptionState {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    NOT_RELEVANT,
    NO_PERMISSION;

    /**
     * SUBSCRIBED wins over NOT_SUBSCRIBED, which wins over everything else. NO_PERMISSION is never
     * returned: merge(NO_PERMISSION, NOT_RELEVANT) yields NOT_RELEVANT.
     */
    @NonNull
    public static PushSubscriptionState merge(
            @NonNull PushSubscriptionState a, @NonNull PushSubscriptionState b) {
        if (a == SUBSCRIBED || b == SUBSCRIBED) {
            return SUBSCRIBED;
        }
        if (a == NOT_SUBSCRIBED || b == NOT_SUBSCRIBED) {
            return NOT_SUBSCRIBED;
        }
        return NOT_RELEVANT;
    }
}
