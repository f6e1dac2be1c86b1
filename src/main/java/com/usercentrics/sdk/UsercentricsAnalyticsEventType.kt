package com.usercentrics.sdk

/**
 * Consent banner interactions reported to the consent platform's analytics.
 */
public enum class UsercentricsAnalyticsEventType {
    ACCEPT_ALL_FIRST_LAYER,
}
