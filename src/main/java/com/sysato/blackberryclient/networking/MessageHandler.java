/*
 * Callback interface whose implementors receive one message as a JSON string.
 */
package com.sysato.blackberryclient.networking;

public interface MessageHandler {

	public abstract void handleMessage(String json);

}
