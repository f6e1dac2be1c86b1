/*
 * Carries a DataFetchingError through code paths that expect an IOException.
 */
package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;

import java.io.IOException;

@Deprecated
@kotlin.Deprecated(
        message = "Avoid using it new centralised error handling will be implemented with following ticket" +
                "https://tracker.example/browse/AA-743"
)
public class DataFetchingException extends IOException {
    @NonNull
    private final DataFetchingError dataFetchingError;

    public DataFetchingException(@NonNull DataFetchingError dataFetchingError) {
        this.dataFetchingError = dataFetchingError;
    }

    @Override
    public String toString() {
        // No message is passed to IOException, so this string, the class name followed by the
        // error, is what describes the failure in logs.
        return this.getClass().getSimpleName() + " | " + dataFetchingError;
    }

    @NonNull
    public DataFetchingError getDataFetchingError() {
        return dataFetchingError;
    }
}
