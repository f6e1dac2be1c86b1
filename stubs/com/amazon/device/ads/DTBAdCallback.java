// Stand-in for the Amazon Publisher Services bid callback (SDK not on Maven Central).
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse response);
}
