/*
 * Tracks stored per-feature flags for notification, earlier activity, the reactivate offer and the
 * details screen; each boolean query has a matching mark, set or clear call.
 */
package com.sysato.androidclient.features.interfaces;

public interface FeatureHistory {
    boolean didAlreadyNotify();

    void markNotifyDone();

    void setWasActive();

    boolean wasActive();

    boolean didSeeReactivate();

    boolean didUseReactive();

    void markReactivateSeen();

    void markUsedReactivate();

    void clearWasActive();

    void clearAllStoredStates();

    boolean hasSeenDetails();

    void markDetailsSeen();
}
