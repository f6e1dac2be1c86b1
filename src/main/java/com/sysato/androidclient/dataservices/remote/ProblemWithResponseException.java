/*
 * Checked exception for an empty or null backend response. Its message records the request type,
 * the cache flag and the parameters joined with a pipe.
 */
package com.sysato.androidclient.dataservices.remote;

import android.text.TextUtils;

import com.sysato.androidclient.dataservices.Request;

import java.io.Serializable;

/**
 * Exception to signal a problem with the backend response.
 */
public class ProblemWithResponseException extends Exception {

    public ProblemWithResponseException(final Request request) {
        super(describeRequest(request));
    }

    private static String describeRequest(Request request) {
        return
                "Response from Backend seems to be empty or null:"
                        + " request_type="
                        + request.getRequestType()
                        + " ; use_cache="
                        + request.useCache()
                        + " ; parameters="
                        + joinParameters(request.getParameters())
        ;
    }

    private static String joinParameters(Serializable[] parameters) {
        // A null or empty array yields an empty string, so the message ends in "parameters=".
        // Otherwise two values such as token and 42 give token|42, using each element's toString.
        if (parameters == null || parameters.length == 0) {
            return "";
        } else {
            return TextUtils.join("|", parameters);
        }
    }
}
