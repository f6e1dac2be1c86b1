/*
 * Callback that an owner of a web socket implements to be told its connection failed.
 */
package com.sysato.androidclient.content.webapp;

public interface WebSocketHolder {

    void onConnectionError();
}
