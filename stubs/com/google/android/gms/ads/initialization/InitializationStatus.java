// Stand-in for Google Mobile Ads: the status handed to the start-up callback.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {}
