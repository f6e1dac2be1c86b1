/*
 * Builds a debug screen with two entries, one for fruit and one for planet, each opening a fresh
 * selection dialog. The dialog is connected back to this fragment with a method reference as its
 * callback, so the picked string, or null on cancel, is logged and shown as a short toast. The
 * fragment has no refresh action and no setup in onCreateCustom; only the injection and the button
 * list matter.
 */
package com.sysato.androidclient.views.dialog.sample;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.utils.ToastUtils;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.log.Timber;

public class DialogFragmentSample extends DisplayFragment {
    @Override
    protected void injectMembers(@NonNull final AppComponent appComponent, final Context context) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreateCustom(final Bundle savedInstanceState) {
        // nothing to do here
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull final Context context) {
        return null;
    }

    @Override
    protected DebugFields getData() {
        final DebugFields debugFields = new DebugFields();

        // Each entry pairs a label with a lambda that runs only when the entry is triggered, so no
        // dialog exists until then.
        debugFields.add(new SimpleButtonField("Select fruit", () -> showFruitSelectionDialog()));

        debugFields.add(new SimpleButtonField("Select planet", () -> showPlanetSelectionDialog()));

        return debugFields;
    }

    private void showPlanetSelectionDialog() {
        final PlanetSelectionDialog fragment = new PlanetSelectionDialog();
        // A new dialog is built on every tap. connectVia binds this fragment and planetSelected as
        // the receiver, and showing it through the child fragment manager hosts the dialog under
        // this fragment.
        fragment.connectVia(DialogFragmentSample.this, this::planetSelected).show(getChildFragmentManager());
    }

    private void showFruitSelectionDialog() {
        FruitSelectionDialog fragment = new FruitSelectionDialog();
        fragment.connectVia(DialogFragmentSample.this, this::fruitSelected).show(getChildFragmentManager());
    }


    private void fruitSelected(final String fruit) {
        Timber.i("fruitSelected %s", fruit);
        // The dialogs in this package send null when their neutral button is pressed, so a cancel
        // shows "NOTHING" here instead of failing on a null string.
        ToastUtils.showToastShort(fruit != null ? fruit : "NOTHING", getContext());
    }

    private void planetSelected(final String planet) {
        Timber.i("planetSelected %s", planet);
        ToastUtils.showToastShort(planet != null ? planet : "NOTHING", getContext());
    }
}
