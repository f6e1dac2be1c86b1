package com.sysato.androidclient.content.locationdetail.diagram;

/**
 * Callback to retry fetching the data.
 */

public interface LocationDetailRetryCallback
{
	/**
	 * Asks the implementer to fetch the data again.
	 */
	void retryFetchData();
}
