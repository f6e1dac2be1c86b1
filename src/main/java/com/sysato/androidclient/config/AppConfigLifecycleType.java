/*
 * Maps a content type to the lifecycle kind used for app configuration, and only PRIVACY gets its
 * own kind.
 */
package com.sysato.androidclient.config;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum AppConfigLifecycleType {
    GENERIC_ACTIVITY,
    PRIVACY_CONTROLLER;


    static public AppConfigLifecycleType fromContentType(ContentConstants.Type type) {
        // A null type would make the switch throw NullPointerException, so null is reported and
        // treated as generic.
        if (type == null) {
            WeatherExceptionHandler.trackException("type should never be NULL");
            return GENERIC_ACTIVITY;
        }

        // Special types that have their own lifecycle type; all others are generic.
        switch (type) {
            case PRIVACY:
                return PRIVACY_CONTROLLER;
            default:
                return GENERIC_ACTIVITY;
        }
    }
}
