/*
 * Turns HTTP response codes into short error labels: five known codes get their own label and all
 * other codes get a catch-all label, which isErrorOther tests for.
 */
package com.sysato.androidclient.utils;

import java.net.HttpURLConnection;

public class ErrorCodeToLabelHelper {

    private static final String ACTION_ERROR_400 = "error_400";
    private static final String ACTION_ERROR_403 = "error_403";
    private static final String ACTION_ERROR_404 = "error_404";
    private static final String ACTION_ERROR_500 = "error_500";
    private static final String ACTION_ERROR_503 = "error_503";
    /**
     * This is the only public label, so callers can compare against it directly or through
     * isErrorOther.
     */
    public static final String ACTION_ERROR_OTHER = "error_other";

    public static boolean isErrorOther(String errorLabel){
        // Calling equals on the constant makes a null label return false instead of throwing.
        return ACTION_ERROR_OTHER.equals(errorLabel);
    }

    public static String errorCodeToLabel(int responseCode) {
        // For example, 404 gives error_404 and 502 falls to error_other, as does a success code
        // such as 200.
        switch (responseCode) {
            case HttpURLConnection.HTTP_NOT_FOUND: {
                return ACTION_ERROR_404;
            }
            case HttpURLConnection.HTTP_INTERNAL_ERROR: {
                return ACTION_ERROR_500;
            }
            case HttpURLConnection.HTTP_FORBIDDEN: {
                return ACTION_ERROR_403;
            }
            case HttpURLConnection.HTTP_BAD_REQUEST: {
                return ACTION_ERROR_400;
            }
            case HttpURLConnection.HTTP_UNAVAILABLE:
                return ACTION_ERROR_503;
            default: {
                return ACTION_ERROR_OTHER;
            }
        }
    }

}
