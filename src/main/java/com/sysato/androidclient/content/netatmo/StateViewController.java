/*
 * Contract for the per-login-state views: build into a container, then save and restore their own
 * Bundle state.
 */
package com.sysato.androidclient.content.netatmo;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

interface StateViewController {

    void init(@NonNull ViewGroup container);

    void onRestoreInstanceState(Bundle state);

    void onSaveInstanceState(Bundle state);
}
