/*
 * Supplies LiveItemViewModel instances to a ViewModelProvider, with the category, location index
 * and context fixed at construction.
 */
package com.sysato.androidclient.content.media.live;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysato.androidclient.webservices.model.LiveCategory;

public class LiveItemViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final LiveCategory liveCategory;
    private final int locationIndex;
    private final Context context;

    LiveItemViewModelFactory(LiveCategory category, int locationIndex, Context context) {
        this.liveCategory = category;
        this.locationIndex = locationIndex;
        this.context = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked: every call builds a new LiveItemViewModel from the stored
        // values and casts it to T unchecked.
        return (T) new LiveItemViewModel(liveCategory, locationIndex, context);
    }
}
