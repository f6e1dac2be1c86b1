/*
 * Reasons for falling back to an error widget; each is written into the tracked exception message.
 */
package com.sysato.androidclient.widgets.error;

public enum ErrorCause {
    UnsupportedType,
    NotFoundInDb
}
