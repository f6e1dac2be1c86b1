package com.sysato.blackberryclient;

import com.sysato.blackberryclient.domain.Location;

/**
 * interface to implement to handle results of a location search
 */
public interface LocationSearchResultHandler {

	/**
	 * this method is invoked when the result of a
	 * location search has been received from the server
	 * 
	 * @param jsonp
	 *            the used JSONP-callback method
	 * @param lastResults
	 *            if true, this result is the last one of several asynchronous
	 *            result calls
	 * @param locations
	 *            the result of the location search request
	 */
	public void handleLocationSearchResult(String jsonp, boolean lastResults,
			Location[] locations);

	/**
	 * method that is invoked whenever the result of a
	 * location search could not be read
	 * 
	 * @param t
	 *            the exception that occurred during communication
	 */
	public void handleLocationSearchJsonError(Throwable t);

}
