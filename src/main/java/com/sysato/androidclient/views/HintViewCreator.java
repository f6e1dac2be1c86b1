/*
 * Factory that builds a HintViewLayout inside a given parent ViewGroup.
 */
package com.sysato.androidclient.views;

import android.view.ViewGroup;

public interface  HintViewCreator {
    HintViewLayout createHintView (ViewGroup parent);
}
