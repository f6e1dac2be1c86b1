package com.ralderio.sdk;

import android.view.View;

import com.ralderio.sdk.mediation.AdWrapper;
import com.ralderio.sdk.mediation.Adapter;
import com.ralderio.sdk.mediation.Mediator;
import com.ralderio.sdk.mediation.Size;

/**
 * Base of the SDK's own ad wrappers: the adapter and the mediated request they belong to.
 */
abstract class CvAdWrapper implements AdWrapper {

    private final Adapter adapter;
    private CvMediator mediator;
    private Size adSize = new Size(0, 0);
    private boolean shouldHandle = true;

    CvAdWrapper(Adapter adapter, CvMediator mediator) {
        this.adapter = adapter;
        this.mediator = mediator;
    }

    /** Registers this wrapper with its mediator. */
    abstract void register();

    abstract void applySize(Size size);

    /** Builds the ad's view on the UI thread and runs the runnable once it is in place. */
    public abstract void createView(Runnable runnable);

    public abstract void setStatusBarVisible(boolean visible);

    /** The view the ad is shown in. */
    public abstract View getView();

    View getAdView() {
        return getView();
    }

    CvMediator getMediator() {
        return mediator;
    }

    Size getAdSize() {
        return adSize;
    }

    public void post(Runnable runnable) {
        CvViewHelper.post(runnable);
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public boolean hasStatusMessage() {
        return false;
    }

    @Override
    public String getStatusMessage() {
        return null;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setShouldHandle(boolean shouldHandle) {
        this.shouldHandle = shouldHandle;
    }

    @Override
    public boolean isIncentivized() {
        return mediator.isIncentivized();
    }

    @Override
    public void setMediator(Mediator mediator) {
        this.mediator = (CvMediator) mediator;
    }
}
