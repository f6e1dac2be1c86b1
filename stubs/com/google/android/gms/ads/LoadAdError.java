// Stand-in for Google Mobile Ads: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code the ad server gives when it has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "LoadAdError(" + code + ", " + message + ")"; }
}
