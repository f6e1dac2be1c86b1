package com.sysato.androidclient.utils.display;

/**
 * A debug row that runs an action when pressed (older name of {@link SimpleButtonField}).
 */
public class DebugActionItem extends SimpleButtonField implements DebugItem {

    public DebugActionItem(String label, Runnable runnable) {
        super(label, runnable);
    }
}
