/*
 * Two-value direction, NEXT or PREVIOUS, with no behavior of its own; callers decide what each
 * step means.
 */
package com.sysato.androidclient.widgets;

public enum WidgetSwitchFavoriteSwitchDirection {
    NEXT,
    PREVIOUS,
}
