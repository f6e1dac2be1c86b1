// Stand-in for the Amazon Publisher Services ad error (SDK not on Maven Central).
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
