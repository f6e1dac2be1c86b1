package com.calravik.retail.android;

import java.io.Serializable;

/**
 * Configuration handed to Plot by the app's ConfigHookBroadcastReceiver; it travels in intents.
 */
public class PlotConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;
}
