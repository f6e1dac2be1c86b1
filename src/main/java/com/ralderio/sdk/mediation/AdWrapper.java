package com.ralderio.sdk.mediation;

/**
 * An ad loaded (or failed) through an adapter for one mediated request.
 */
public interface AdWrapper {

    boolean isError();

    String getErrorMessage();

    boolean hasStatusMessage();

    String getStatusMessage();

    Adapter getAdapter();

    void setShouldHandle(boolean shouldHandle);

    void setBackgroundColor(int color);

    boolean isIncentivized();

    void setMediator(Mediator mediator);
}
