/*
 * Names the three kinds of database change a favorite can undergo.
 */
package com.sysato.androidclient.favorites;

public enum DbOperation {
    Created,
    Updated,
    Deleted
}
