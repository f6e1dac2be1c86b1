/*
 * Recycler view row holding a single add-location button. createViewHolder inflates the row layout
 * and wraps it in a holder, and bind wires the button so a tap first expands the search in the
 * main activity and then tells the callback.
 */
package com.sysato.androidclient.content.favorites.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnAddLocationItemCallback;

import timber.log.Timber;

public class ViewHolderAddLocation extends RecyclerView.ViewHolder {

    private final View addLocationButton;

    /**
     * Private, so holders are only built through createViewHolder with the expected layout.
     */
    private ViewHolderAddLocation(View itemView) {
        super(itemView);
        addLocationButton = itemView.findViewById(R.id.item_add_location_button);
    }

    @NonNull
    public static ViewHolderAddLocation createViewHolder(ViewGroup parent) {
        Timber.v("createViewHolder()");
        // Inflates with attachToRoot false because the recycler view attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_location, parent, false);
        return new ViewHolderAddLocation(view);
    }

    public void bind(MainActivity activity, OnAddLocationItemCallback callback) {
        // Setting a new listener replaces the old one, so rebinding a recycled holder does not
        // stack handlers; the search opens before the callback runs.
        addLocationButton.setOnClickListener(v -> {
            activity.expandSearch();
            callback.onAddItemClicked();
        });
    }
}
