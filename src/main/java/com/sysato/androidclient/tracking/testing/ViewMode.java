/*
 * Choice of showing views, events, or both.
 */
package com.sysato.androidclient.tracking.testing;

public enum ViewMode {
    Views,
    Events,
    Both
}
