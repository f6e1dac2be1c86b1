/*
 * Abstract base for favorite-list row holders. inflateView wraps a row-specific layout inside the
 * common favorite frame, and the constructor finds the shared pin, popup and drag-handle views.
 * bind sets up those shared parts, hands off to a subclass's bindCustom and finally wires the row
 * click. Subclasses supply the title view and their own binding.
 */
package com.sysato.androidclient.content.favorites.views;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.ItemAutoLocation;
import com.sysato.androidclient.content.favorites.data.ItemBase;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLocationItemClickedCallback;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

public abstract class ViewHolderBase<ITEM_TYPE extends ItemBase> extends RecyclerView.ViewHolder {

    /**
     * Package-visible so location holders can show or hide the drag handle and its touch area.
     */
    @NonNull
    final ImageView dragIndicatorImageView;
    final View dragIndicatorImageViewTouchArea;

    private final View contentView;
    @NonNull
    private final View pin;
    @NonNull
    private final View popup;

    ViewHolderBase(final View itemView) {
        super(itemView);
        this.contentView = itemView;
        pin = itemView.findViewById(R.id.item_favorite_pinImageView);
        popup = itemView.findViewById(R.id.item_favorite_popupImageView);
        dragIndicatorImageView = itemView.findViewById(R.id.item_favorite_dragIndicatorImageView);
        dragIndicatorImageViewTouchArea = itemView.findViewById(R.id.item_favorite_dragIndicatorView);
    }

    /**
     * The frame is always item_favorite; the given layout is inflated without attaching and added
     * into the frame's container_row, and the outer frame is what gets returned.
     */
    static View inflateView(final ViewGroup parent, @LayoutRes final int layout) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_favorite, parent, false);

        final ViewGroup rowContainer = view.findViewById(R.id.container_row);
        final View content = inflater.inflate(layout, parent, false);
        rowContainer.addView(content);

        return view;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(final ITEM_TYPE item, final LifecycleOwner lifecycleOwner, final OnLocationItemClickedCallback callback) {
        Timber.v(false, "bind() | %s", item);
        // Returning false leaves the touch unconsumed, so a press on the drag area shows the
        // long-press hint and the event still passes on to other handlers.
        dragIndicatorImageViewTouchArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Toast.makeText(v.getContext(), R.string.long_press_hint, Toast.LENGTH_SHORT).show();
            }
            return false;
        });
        if (item.getIsPinned()) {
            pin.setVisibility(View.VISIBLE);
        } else {
            pin.setVisibility(View.GONE);
        }
        getTitleTextView().setText(item.getTitle());
        popup.setOnClickListener(view -> item.handlePopupClick(view));

        // A failure in the subclass binding is reported rather than thrown, so the click listener
        // below is still attached and the row stays usable.
        try {
            bindCustom(item, lifecycleOwner);
        } catch (Exception exception) {
            WeatherExceptionHandler.trackException(exception);
        }
        getContentView().setOnClickListener(v -> {
            item.onItemClick(getContentView().getContext());
            // The item handles the click itself first; the callback then learns whether the
            // clicked row is the auto-location row and receives the item's raw favorite.
            callback.onItemClicked(item instanceof ItemAutoLocation, item.getRawFavorite());
        });
    }

    @NonNull
    protected abstract TextView getTitleTextView();

    protected abstract void bindCustom(ITEM_TYPE item, LifecycleOwner lifecycleOwner);
}
