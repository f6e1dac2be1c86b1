/*
 * A debug display fragment that lists the consent preference's debug fields, with no refresh
 * action and no banner ad. Its two injected fields are set by ConsentTestFragment_MembersInjector.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;

import javax.inject.Inject;

public class ConsentTestFragment extends DisplayFragment {

    @Inject
    UsercentricsPreference usercentricsPreference;

    @Inject
    Context context;

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        //nothing to do
    }

    @Override
    protected DebugFields getData() {
        // Builds a new DebugFields on each call and copies in everything the injected preference
        // reports, so usercentricsPreference must be injected before the data is asked for.
        final DebugFields data = new DebugFields();
        data.addAll(usercentricsPreference.getDebugFields());
        return data;
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull final Context context) {
        return null;
    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
