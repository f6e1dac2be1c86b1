/*
 * Result handed to a ContentListener. The JSON constructor gives a success with code 0 and an
 * empty message, while the error constructor sets isError and leaves jsonBody null.
 */
package com.ralderio.sdk;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class CvContentResponse {
    public final boolean isError;
    public final String message;
    public final Exception error;
    public final JSONObject jsonBody;
    public final int code;

    public CvContentResponse(JSONObject jsonBody) {
        this.isError = false;
        this.message = "";
        this.error = null;
        this.jsonBody = jsonBody;
        this.code = 0;
    }

    public CvContentResponse(String errorMsg, Exception e, int code) {
        this.isError = true;
        this.message = errorMsg;
        this.error = e;
        this.jsonBody = null;
        this.code = code;
    }
}
