package com.sysato.androidclient.content.favorites;

import android.graphics.Canvas;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ParentViewLifeCycleCallback;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.favorites.data.impl.WrappedItemListControl;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.RectangleFeatureTrackingHandler;
import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.events.LocationPermissionEvent;
import com.sysato.androidclient.events.LocationSettingsEvent;
import com.sysato.shared.location.LocationQueryEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * adapter for list of favorites
 */
public class MyFavoriteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements ItemList.OnChangeCallback, RecyclerViewDragDrop {

	@NonNull
	private final MainActivity baseActivity;

	@NonNull
	private final LifecycleOwner lifecycleOwner;

	private final WrappedItemListControl itemList;

	@NonNull
	private final RecyclerView recyclerView;

	MyFavoriteRecyclerViewAdapter(
			@NonNull MainActivity baseActivity,
			RecyclerView recyclerView,
			RectangleFeatureTrackingHandler rectangleFeatureTrackingHandler
	) {
		itemList = new WrappedItemListControl(baseActivity, this, rectangleFeatureTrackingHandler);
		this.lifecycleOwner = baseActivity;

		this.recyclerView = recyclerView;
		this.baseActivity = baseActivity;

		// to have items "update" to new locations when list was sorted
		setHasStableIds(true);

		// set adapter
		recyclerView.setHasFixedSize(true);
		// setHasStableIds has to run before this call, because RecyclerView refuses to change it
		// once the adapter has observers.
		recyclerView.setAdapter(this);

		// drag and drop control
		RecyclerViewTouchHelper callback = new RecyclerViewTouchHelper(this);
		ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
		// Attaching the helper turns on drag and drop for this list, and its callback sends every
		// move back into this adapter.
		touchHelper.attachToRecyclerView(recyclerView);
	}

	/**
	 * Delivered on the main thread, so the handler can touch the item list and the adapter
	 * directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationPermissionEvent(LocationPermissionEvent event) {
		Timber.v("LocationPermissionEvent: %s", event);

		itemList.onLocationPermissionEvent(event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFavoritesChangedEvent(FavoritesChangedEvent event) {
		Timber.v("onFavoritesChangedEvent: %s", event);
		// reloading data from favorites database
		updateData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationQueryStateChange(LocationQueryEvent queryEvent) {
		Timber.v("onLocationQueryStateChange: %s", queryEvent);
		// update notification to update "auto location pak"
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return itemList.createViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		itemList.bind(position, holder, lifecycleOwner, baseActivity);
	}

	/**
	 * @param position position in list
	 * @return view type (a resource id)
	 */
	@Override
	public int getItemViewType(int position) {
		return itemList.getItemViewType(position);
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	@Override
	public void onContentChanged() {
		Timber.d("onContentChanged()");
		// Posting puts the full refresh on the view's queue, so it does not run in the middle of a
		// layout or scroll pass.
		recyclerView.post(this::notifyDataSetChanged);
	}

	public void onResume() {
		// reloading data from favorites database
		updateData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationSettingsEvent(@NonNull LocationSettingsEvent event) {
		itemList.onLocationSettingsEvent(event);
	}

	/*
	 * Called from touch callback, when the user drags items
	 */
	@Override
	public void onViewMoved(int oldPosition, int newPosition) {
		// reorder items in database and array list
		if (oldPosition < newPosition) {
			// Swapping neighbours one step at a time shifts every item in between by one place.
			// Example: moving 1 to 4 swaps (1,2), (2,3) and (3,4), so the items that were at 2 to
			// 4 end up at 1 to 3.
			for (int i = oldPosition; i < newPosition; i++) {
				itemList.swap(i, i + 1);
			}
		} else {
			// This is the same walk in the other direction, for upward drags.
			for (int i = oldPosition; i > newPosition; i--) {
				itemList.swap(i, i - 1);
			}
		}

		// notify recyclerView
		notifyItemMoved(oldPosition, newPosition);
	}

	@Override
	public void onDragFinishedAndOrderChanged(int changedItemPosition) {
		Timber.v("onDragFinishedAndOrderChanged()");
		itemList.onDragFinishedAndOrderChanged(changedItemPosition);
	}

	@Override
	public boolean isItemAtPositionPinned(int pos) {
		return itemList.getIsPinned(pos);
	}

	/**
	 * this enables us to "correctly" update single views
	 * Warning! only works if data e.g. content IDs never changes, because otherwise they won't be two objects of one id displayed.
	 */
	@Override
	public long getItemId(int position) {
		// This must return the same id for the same item across reloads, since stable ids are
		// enabled.
		return itemList.getItemId(position);
	}

	void updateData() {
		itemList.updateData();
	}

	public ParentViewLifeCycleCallback getParentViewLifeCycleCallback() {
		return itemList;
	}

	/**
	 * Androids magic drag and drop helper
	 */
	class RecyclerViewTouchHelper extends ItemTouchHelper.Callback {
		// positions to calculate complete movement
		private int from = -1;
		private int to = -1;

		@NonNull
		private final RecyclerViewDragDrop adapter;

		RecyclerViewTouchHelper(@NonNull RecyclerViewDragDrop adapter) {
			this.adapter = adapter;
		}

		@Override
		public boolean isLongPressDragEnabled() {
			// A long press on any row that has drag flags starts the drag.
			return true;
		}

		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			int dragFlags;
			// Fixed rows get no flags and cannot be dragged. Swipe flags are always 0.
			switch (viewHolder.getItemViewType()) {
				case R.id.favorite_type_auto_location:
				case R.id.item_favorite_recycler:
				case R.id.item_rectangle:
				case R.id.item_load_more:
				case R.id.item_add_location:
				case R.id.item_video_tips:
					return makeMovementFlags(0, 0);
				default:
					// moving
					dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
					return makeMovementFlags(dragFlags, 0);
			}
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
			// auto location and the other fixed items can not be moved
			if (target.getItemViewType() == R.id.favorite_type_auto_location ||
					target.getItemViewType() == R.id.item_video_tips ||
					target.getItemViewType() == R.id.item_rectangle ||
					target.getItemViewType() == R.id.item_load_more ||
					target.getItemViewType() == R.id.item_add_location ||
					target.getItemViewType() == R.id.item_favorite_recycler) {
				return false;
			}

			// A drop onto a pinned position is refused, so the pinned rows keep their order.
			if (adapter.isItemAtPositionPinned(target.getAdapterPosition())) {
				// cant move item in pinned area
				return false;
			}

			adapter.onViewMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());

			// from is set only on the first accepted step of a drag, while to follows every step,
			// so clearView can tell whether the item ended where it started.
			if (from == -1) {
				from = target.getAdapterPosition();
			}
			to = viewHolder.getAdapterPosition();

			return true;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
			// not using swiping
		}

		@Override
		public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			// The order-changed callback fires only if onMove accepted at least one step and from
			// differs from to.
			Timber.d("drag finished: from (%s) to (%s) viewHolderPos (%s)", from, to, viewHolder.getAdapterPosition());

			// now checking from and to to avoid re-ordering when no move happened
			if (from != -1 && to != -1 && from != to) {
				Timber.v("changed position");
				adapter.onDragFinishedAndOrderChanged(viewHolder.getAdapterPosition());
			}

			// and reset for next time
			to = -1;
			// Both fields go back to -1, so the next drag starts with no recorded move.
			from = -1;

			super.clearView(recyclerView, viewHolder);
		}

		@Override
		public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
			// avoids moving item outside the boundaries of the recycler view
			if (viewHolder.itemView.getTop() + dY + viewHolder.itemView.getHeight() > recyclerView.getHeight()) {
				// Only the bottom edge is clamped. Example: top 400, height 100, list height 600
				// and dY 150 give 650, which is more than 600, so dY becomes 100.
				dY = recyclerView.getHeight() - viewHolder.itemView.getHeight() - viewHolder.itemView.getTop();
			}
			super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
		}
	}
}
