package com.sysato.androidclient.dataservices;

/**
 * Status of a REST-request.
 */
public enum Status {
	/**
	 * Set when the callback delivers data.
	 */
	SUCCESS,
	ERROR,
	/**
	 * Set before the request is enqueued and replaced by SUCCESS or ERROR when its callback fires.
	 */
	LOADING
}
