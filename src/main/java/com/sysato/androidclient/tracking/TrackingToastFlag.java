/*
 * Toast categories whose ordinal is the stored value, so the order of the constants fixes which
 * saved setting each one reads.
 */
package com.sysato.androidclient.tracking;

import com.sysato.shared.util.enums.IndexedEnum;

public enum TrackingToastFlag implements IndexedEnum {
    Adjust,
    Views,
    Events,
    Session,
    Utm;

    @Override
    public Integer getDbValue() {
        return this.ordinal();
    }
}
