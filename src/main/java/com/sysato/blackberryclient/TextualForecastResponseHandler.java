package com.sysato.blackberryclient;

import com.sysato.blackberryclient.domain.TextualForecast;

/**
 * Handler for callback functions used for textual forecast requests.
 */
public interface TextualForecastResponseHandler {

    /**
     * Callback function for successful textual forecast responses.
     * 
     * @param jsonp
     *            the jsonp-callback function used in the request
     * @param tf
     *            the full {@link TextualForecast} object for further upstream actions
     */
    public void handleTextualForecastResponse(String jsonp, TextualForecast tf);

    /**
     * Exception handler, if the server request fails.
     * 
     * @param e
     *            the error
     */
    public void handleTextualForecastRequestError(Throwable e);
}
