package com.sysato.androidclient.utils.display;

/**
 * A debug row showing a name and its value (older name of {@link SimpleInfoField}).
 */
public class DebugValueItem extends SimpleInfoField implements DebugItem {

    public DebugValueItem(String name, Object value) {
        super(name, value);
    }
}
