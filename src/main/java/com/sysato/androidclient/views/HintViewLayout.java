/*
 * Handle to a hint view: closing it and reaching its ViewGroup.
 */
package com.sysato.androidclient.views;

import android.view.ViewGroup;

public interface HintViewLayout {

    void close();

    ViewGroup getViewGroup();
}
