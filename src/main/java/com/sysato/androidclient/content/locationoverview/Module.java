/*
 * Declares a section told when it becomes visible and identified as health or ski.
 */
package com.sysato.androidclient.content.locationoverview;

import androidx.annotation.NonNull;

public interface Module {


    enum Identifier {
        Health,
        Ski
    }

    void onModuleVisible(boolean isVisible);

    @NonNull
    Identifier getIdentifier();
}
