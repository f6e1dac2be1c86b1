/*
 * Callback that Backend runs on its worker thread with the raw response.
 */
package com.sysato.androidclient.ads;

import java.io.InputStream;

public interface BackendNonUiResponseListener {
	public void onExecute(InputStream response) throws BackendNonUiResponseException;
}
