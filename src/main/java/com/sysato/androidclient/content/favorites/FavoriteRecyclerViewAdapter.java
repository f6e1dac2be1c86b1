/*
 * Backs the favorites RecyclerView by passing counts, view types, ids, view creation and binding
 * to a WrappedItemListControl, which calls back into onContentChanged when its content changes.
 * The constructor attaches the adapter and installs an ItemTouchHelper whose callback allows
 * long-press vertical dragging only for movable view types, shifts rows through onViewMoved and
 * reports a finished reorder through onDragFinishedAndOrderChanged. Two shared flows, location
 * settings and location state, are collected while the activity is at least STARTED: settings go
 * to the item list, and location updates trigger a full refresh. Every refresh waits for the
 * RecyclerView's next pre-draw.
 */
package com.sysato.androidclient.content.favorites;

import android.graphics.Canvas;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ParentViewLifeCycleCallback;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.RectangleFeatureTrackingHandler;
import com.sysato.androidclient.permission.LocationSettingsManager;
import com.sysato.androidclient.permission.LocationSettingsState;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationState;
import com.sysato.shared.util.CoroutineUtilKt;

import kotlinx.coroutines.flow.SharedFlow;
import timber.log.Timber;

public class FavoriteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemList.OnChangeCallback, RecyclerViewDragDrop {
    /**
     * Sole data source for every adapter callback; created with this adapter as its change
     * callback.
     */
    final private WrappedItemListControl itemList;
    @NonNull
    final private RecyclerView recyclerView;
    @NonNull
    final private LifecycleOwner lifecycleOwner;
    @NonNull
    final private FavoritesActivityController controller;
    @NonNull
    final private MainActivity baseActivity;
    final private LocationSettingsManager locationSettingsManager;
    final private LocationFacade locationFacade;

    FavoriteRecyclerViewAdapter(@NonNull FavoritesActivityController favoritesActivityController, @NonNull MainActivity baseActivity, final RecyclerView recyclerView,
                                RectangleFeatureTrackingHandler rectangleTrackingHandler, LocationSettingsManager locationSettingsManager, LocationFacade locationFacade) {
        // Passing this registers the adapter as the list's OnChangeCallback, so list changes
        // arrive in onContentChanged.
        this.itemList = new WrappedItemListControl(baseActivity, this, rectangleTrackingHandler);
        this.lifecycleOwner = baseActivity;
        this.recyclerView = recyclerView;
        this.controller = favoritesActivityController;
        this.baseActivity = baseActivity;
        this.locationSettingsManager = locationSettingsManager;
        this.locationFacade = locationFacade;

        // Must come before setAdapter: RecyclerView.Adapter.setHasStableIds throws
        // IllegalStateException once the adapter has observers. With stable ids, getItemId must
        // return a unique, unchanging id per item so views survive notifyDataSetChanged.
        setHasStableIds(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this);

        RecyclerViewTouchHelper itemTouchHelperCallback = new RecyclerViewTouchHelper(this);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Starts both flow collections; they follow the activity's lifecycle, not the
        // RecyclerView's.
        onLocationSettingsStateChange();
        onLocationQueryStateChange();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.itemList.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        itemList.bind(position, holder, lifecycleOwner, baseActivity, controller);
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Uses itemList.itemsCount(), not the size() that getItemCount reports as the row count.
     */
    public int getLocationsCount() {
        return itemList.itemsCount();
    }

    @Override
    public void onContentChanged() {
        Timber.d("onContentChanged()");
        // The controller hears of the change at once; the rebind itself waits for the next
        // pre-draw.
        controller.onContentChanged();

        safeNotifyDataSetChanged();
    }

    void onLocationSettingsStateChange() {
        SharedFlow<LocationSettingsState> sharedFlow = locationSettingsManager.getLocationSettingsSharedFlow();

        // Collects only while the lifecycle is at least STARTED; returning null satisfies the
        // Kotlin function type expected from Java.
        CoroutineUtilKt.collectInScope(sharedFlow, lifecycleOwner, Lifecycle.State.STARTED, state -> {
            this.itemList.onLocationSettingsStateChange(state);
            return null;
        });
    }

    @Override
    public void onViewMoved(int oldPosition, final int newPosition) {
        // Shifts the item by adjacent swaps, so the rows between move one step to fill the gap.
        // Moving 2 to 5 swaps (2,3), (3,4), (4,5); moving 5 to 2 swaps (5,4), (4,3), (3,2).
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                this.itemList.swap(i, i + 1);
            }
        } else {
            for (int i = oldPosition; i > newPosition; i--) {
                this.itemList.swap(i, i - 1);
            }
        }

        // One notifyItemMoved for the whole shift lets RecyclerView animate it as a single move.
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onDragFinishedAndOrderChanged(int pos) {
        Timber.v("onDragFinishedAndOrderChanged()");
        itemList.onDragFinishedAndOrderChanged(pos);
    }

    @Override
    public boolean isItemAtPositionPinned(int pos) {
        // onMove rejects any drop target for which this returns true.
        return itemList.getIsPinned(pos);
    }

    @Override
    public long getItemId(int position) {
        return itemList.getItemId(position);
    }

    void updateData() {
        itemList.updateData();
    }

    void onLocationQueryStateChange() {
        SharedFlow<LocationState> sharedFlow = locationFacade.getLocationSharedFlow();

        // Each emission triggers a full rebind; the state value itself is only logged.
        CoroutineUtilKt.collectInScope(sharedFlow, lifecycleOwner, Lifecycle.State.STARTED, state -> {
            Timber.v("onLocationQueryStateChange: %s", state);
            safeNotifyDataSetChanged();
            return null;
        });
    }

    /**
     * Defers the dataset change notification to the next pre-draw pass of the RecyclerView.
     */
    private void safeNotifyDataSetChanged() {
        // Calling notifyDataSetChanged while RecyclerView computes a layout or scrolls throws
        // IllegalStateException. Each call adds its own one-shot listener, so several calls before
        // one draw give several notifications.
        ViewKt.doOnPreDraw(recyclerView, view -> {
            notifyDataSetChanged();
            return null;
        });
    }

    public ParentViewLifeCycleCallback getParentViewLifeCycleCallback() {
        // The item list also serves as the parent-view lifecycle callback, so the caller can
        // forward lifecycle events to it.
        return this.itemList;
    }

    /**
     * from and to describe one drag gesture: -1 until the first accepted move, reset in clearView.
     */
    class RecyclerViewTouchHelper extends ItemTouchHelper.Callback {

        @NonNull
        private final RecyclerViewDragDrop adapter;
        private int from = -1;
        private int to = -1;

        RecyclerViewTouchHelper(RecyclerViewDragDrop adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * Swipe flags are always 0 in getMovementFlags, so swiping never starts.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Its required to override this method but we are not going to support it
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags;
            // Disable all moving and dragging for the fixed cells (video, auto-location, rectangle, etc.)
            switch (viewHolder.getItemViewType()) {
                case R.id.favorite_type_auto_location:
                case R.id.item_video_tips:
                case R.id.item_rectangle_1:
                case R.id.item_load_more:
                case R.id.item_add_location:
                case R.id.item_favorite_recycler:
                    dragFlags = 0;
                    break;
                default:
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    break;
            }
            final int swipeFlags = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }

        /**
         * Returning false leaves both rows where they are.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder sourceViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            // Do not let items move onto the video, auto-location, rectangle or other fixed cells
            if (targetViewHolder.getItemViewType() == R.id.favorite_type_auto_location ||
                    targetViewHolder.getItemViewType() == R.id.item_video_tips ||
                    targetViewHolder.getItemViewType() == R.id.item_rectangle_1 ||
                    targetViewHolder.getItemViewType() == R.id.item_load_more ||
                    targetViewHolder.getItemViewType() == R.id.item_add_location ||
                    targetViewHolder.getItemViewType() == R.id.item_favorite_recycler) {
                return false;
            }
            //It's not allowed to move/drop item to pinned position
            if (adapter.isItemAtPositionPinned(targetViewHolder.getAdapterPosition())) {
                return false;
            }
            // Both positions below are read after notifyItemMoved; for a one-step move from 2 to
            // 3, the target then reports 2 and the source 3, so from holds the starting position
            // and to the latest one.
            adapter.onViewMoved(sourceViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());

            if (from == -1) {
                from = targetViewHolder.getAdapterPosition();
            }
            to = sourceViewHolder.getAdapterPosition();
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Timber.d("drag finished: from (%s) to (%s) viewHolderPos (%s)", from, to, viewHolder.getAdapterPosition());
            // Dragging away and back to the start gives from == to, so nothing is reported. The
            // reported position is where the dragged row now sits.
            if (from != -1 && to != -1 && from != to) {
                Timber.v("changed position");
                adapter.onDragFinishedAndOrderChanged(viewHolder.getAdapterPosition());
            }
            // Reset before the next gesture; super.clearView then restores the view's drag
            // translation.
            from = -1;
            to = -1;
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Keep the dragged item from being drawn below the bottom edge of the list
            if (dY + viewHolder.itemView.getTop() + viewHolder.itemView.getHeight() > recyclerView.getHeight()) {
                dY = recyclerView.getHeight() - viewHolder.itemView.getHeight() - viewHolder.itemView.getTop();
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
