/*
 * Outer holder for the ski module on the location overview. It shows a header and an inner
 * RecyclerView fed by SkiModuleItemAdapter. bind links both ways: the holder keeps the adapter and
 * registers itself with adapter.onBind, so later data results call updateUi. updateUi hides the
 * whole module while the adapter has no items. onModuleVisible records a visibility event only
 * when there is content and it is the first time in the session.
 */
package com.sysato.androidclient.snow.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.Injector;
import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.log.Timber;

import javax.inject.Inject;

public class SkiModuleViewHolder extends SkiModuleView {

    private final View rootView;
    @Inject
    TrackingInterface trackingInterface;

    private SkiModuleItemAdapter adapter;

    private final TextView headerTextView;
    private final RecyclerView recyclerView;

    private SkiModuleViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;

        // Injection runs before any other use, so trackingInterface is set by the time
        // onModuleVisible can read it.
        Injector.getComponent().inject(this);
        headerTextView = rootView.findViewById(R.id.view_ski_module_headerTextView);
        recyclerView = rootView.findViewById(R.id.item_ski_module_recyclerView);
    }

    @NonNull
    public static SkiModuleViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.view_ski_module, parent, false);
        return new SkiModuleViewHolder(rootView);
    }

    /**
     * Needs bind to have run first, since adapter is read without a null check. The adapter is
     * attached each time there is data, and the header text is taken from the current item count.
     */
    @Override
    public void updateUi() {
        if (adapter.isShowUi()) {
            rootView.setVisibility(View.VISIBLE);
            headerTextView.setText(adapter.getHeaderText());
            recyclerView.setAdapter(adapter);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public Identifier getIdentifier() {
        return Identifier.Ski;
    }

    @Override
    public void onModuleVisible(boolean firstTimeInSession) {
        Timber.i(false, "onModuleVisible() | firstTimeInSession = %s", firstTimeInSession);
        // This is the only method here that checks for a missing adapter; it reports the wrong
        // order instead of failing.
        if (adapter == null) {
            WeatherExceptionHandler.trackException("bind() must be called first");
        } else if (adapter.isShowUi()) {
            // Nothing is recorded when the module is empty, even on the first view in a session.
            if (firstTimeInSession) {
                Timber.i(false, "onModuleVisible() | tracking");
                trackingInterface.trackEvent("module", "module_snowthority_visible", "default_position");
            }
        } else {
            Timber.i(false, "onModuleVisible() | isShowUi == false, not tracking");
        }
    }

    /**
     * The adapter field is set before onBind and updateUi, because updateUi reads it straight
     * away.
     */
    public void bind(@NonNull SkiModuleItemAdapter adapter) {
        Timber.v(false, "bind()");
        this.adapter = adapter;
        adapter.onBind(this);
        updateUi();
    }

}
