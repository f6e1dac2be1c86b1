/*
 * Contract for checking whether a service is available, showing an error dialog, and reporting
 * whether an activity result was consumed.
 */
package com.sysato.androidclient.thirdparty;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

public interface AvailabilityChecker {

    boolean isServiceAvailable(Context context);

    boolean handleActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data);

    void showErrorDialog(FragmentActivity activity);
}
