/*
 * Holds what Backend and a request's non-UI listener gather for one call (parsed result, HTTP
 * status, headers, URI) for UI listeners to read later.
 */
package com.sysato.androidclient.ads;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class BackendResponse {
	private Object response;
	private Map<String, List<String>> headerFields;
	/**
	 * Stays -1 when Backend fails before reading a status, for example when offline or when
	 * connecting throws.
	 */
	private int responseCode = -1;
	private Bundle extras;
	private Uri uri;

	public BackendResponse() {
		// nothing to do here
	}

	public void setResponse(Object response) {
		this.response = response;
	}

	public Object getResponse() {
		return this.response;
	}

	public void setHeaderFields(Map<String, List<String>> headerFields) {
		this.headerFields = headerFields;
	}

	public Map<String, List<String>> getHeaderFields() {
		return this.headerFields;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public int getResponseCode() {
		return this.responseCode;
	}

	public void setExtras(Bundle extras) {
		this.extras = extras;
	}

	public Bundle getExtras() {
		return this.extras;
	}

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
