/*
 * Two outcomes that a remote request reports to its caller: a mapped error or a body.
 */
package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;

public interface RemoteDataCallbackInterface<T> {

    void failure(@NonNull final DataFetchingError dataFetchingError);

    void success(T body);
}
