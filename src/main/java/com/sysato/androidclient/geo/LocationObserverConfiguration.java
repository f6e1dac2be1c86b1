/*
 * Contract that supplies an observer with a non-null advertisement identifier.
 */
package com.sysato.androidclient.geo;

import androidx.annotation.NonNull;

import com.sysato.androidclient.global.identity.AdvertisementId;

public interface LocationObserverConfiguration {
    @NonNull
    AdvertisementId getAdvertisementId();
}
