package com.sysato.androidclient.utils.display;

/**
 * InfoUi passes each value emitted by a subscribed LiveDataConnectionField to updateUi.
 */
public interface Updateable {

    void updateUi(final Object response);
}
