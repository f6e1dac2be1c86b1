/*
 * Holds the latest result of one dialog as LiveData. The dialog writes through the package-private
 * setter and observers read through getValue.
 */
package com.sysato.androidclient.views.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FragmentDialogViewModel<T> extends ViewModel {

    private final MutableLiveData<T> value = new MutableLiveData<>();
    public LiveData<T> getValue() {
        return value;
    }
    void dialogValueChanged(T result) {
        // postValue works from any thread and delivers on the main thread. Quick repeated posts
        // may be merged, so observers see only the last one.
        value.postValue(result);
    }
}
