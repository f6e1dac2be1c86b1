/*
 * A plain enumeration of four error cause constants with no fields or behavior.
 */
package com.sysato.androidclient.widgets.neu;

public enum ErrorCause {
    UnsupportedType,
    NotFoundInDb,
    NotUniqueInDb,
    UnknownType
}
