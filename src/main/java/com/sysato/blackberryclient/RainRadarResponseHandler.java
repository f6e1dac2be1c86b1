package com.sysato.blackberryclient;

import com.sysato.blackberryclient.domain.RainRadarInfo;
import com.sysato.blackberryclient.networking.RequestBatchContext;

/**
 * Used as a callback target for rain radar requests.
 */
public interface RainRadarResponseHandler {

    /**
     * Callback function for successful rain radar responses.
     * 
     * @param info
     *            {@link RainRadarInfo}
     * @param ctx
     *            batch context information of the request
     */
    public void handleRainRadarResponse(RainRadarInfo info, RequestBatchContext ctx);

    /**
     * Exception handler, if the server request fails.
     * 
     * @param e
     *            the error
     */
    public void handleRainRadarRequestError(Throwable e);
    
}
