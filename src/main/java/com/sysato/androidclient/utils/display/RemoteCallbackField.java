/*
 * Button field that, each time it is pressed, starts a fetch through a RemoteDataProvider and
 * reports the outcome as its result text. The fetch callback calls the inherited onResult, which
 * stores the text and notifies whoever registered through onResultChange.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.util.DataFetchingError;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider;

@SuppressWarnings("HardCodedStringLiteral")
public class RemoteCallbackField<T> extends SimpleButtonField {

    private final Runnable runnable;

    public RemoteCallbackField(@NonNull final String label, final RemoteDataProvider<T> dataProvider) {
        super(label, null);

        // Built once; each run enqueues a new request, so pressing the button again starts another
        // fetch.
        runnable = () -> dataProvider.enqueue(false, new RemoteDataCallback<T>() {
            @Override
            public void failure(@NonNull final DataFetchingError error) {
                onResult("error: " + error);
            }

            @Override
            public void success(@NonNull final T data) {
                // Arrays are reported by their length, e.g. a three-element array gives "success:
                // 3".
                if (data.getClass().isArray()) {
                    onResult("success: " + java.lang.reflect.Array.getLength(data));

                } else {
                    onResult("success: " + data);
                }
            }
        });
    }

    @Nullable
    @Override
    public Runnable getRunnable(final Context context) {
        return runnable;
    }

    /**
     * True, so InfoUi shows this button on its own instead of starting a shared row.
     */
    @Override
    public boolean hasEmbeddedOutput() {
        return true;
    }
}
