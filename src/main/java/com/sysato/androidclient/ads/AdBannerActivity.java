/*
 * Contract for activities that expose the manager controlling their banner ad.
 */
package com.sysato.androidclient.ads;

import androidx.annotation.NonNull;

public interface AdBannerActivity {

    @NonNull
    AdBannerVisibilityManager getAdBannerVisibilityManager();
}
