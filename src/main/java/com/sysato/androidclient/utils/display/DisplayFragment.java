package com.sysato.androidclient.utils.display;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.ads.WeatherAdRequest;
import com.sysato.androidclient.content.DeprecatedPageFragment;
import com.sysato.log.Timber;

public abstract class DisplayFragment extends DeprecatedPageFragment implements Updateable {

    private InfoUi currentUi;
    private Object lastChange;


    protected abstract DebugFields getData();

    /**
     * These debug screens request no ads and track no views.
     */
    @Override protected WeatherAdRequest buildAdRequest() {
        return null;
    }

    @Override protected void trackView() {

    }

    @NonNull
    @Override
    public final InfoUi onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Each call builds a new InfoUi and replaces currentUi.
        final InfoUi ui = new InfoUi(inflater.getContext());
        // binding a runnable so buttons will trigger a complete screen reset
        ui.setRefreshRunnable(() -> ui.bind(getData(), this, this));
        // data may not be set yet - but will try to still set the data initially
        ui.bind(getData(), this, this);

        // store the current ui to easier update it from outside
        currentUi = ui;

        onNoBannerRequest();

        return ui;
    }


    @Override
    public void updateUi(final Object optionalChangeObject) {
        if (currentUi == null) {
            Timber.e("currentUi == null, onCreateView was not called yet, no use in update");
            return;
        }

        //this is a way to prevent multiple (double) calls of the same reason
        if (lastChange == optionalChangeObject && optionalChangeObject != null) {
            return;
        }
        // Null is replaced by the current time, so a later null call is never dropped. The
        // comparison is by identity, so equal but distinct objects still rebind.
        lastChange = optionalChangeObject;
        if (optionalChangeObject == null) {
            lastChange = System.currentTimeMillis();
        }

        currentUi.bind(getData(), this, this);
    }

    @Nullable
    @Override protected String getCurrentFragmentScreenName() {
        return null;
    }


}
