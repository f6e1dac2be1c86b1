/*
 * Adds drag-to-reorder to the favorites list view and keeps the favorites adapter in step with
 * each move. setupDragSort takes the list's input adapter and installs a FloatViewManager as both
 * float-view manager and touch listener, plus a drop listener. A drop onto a new position moves
 * the wrapper in the adapter, unpins a moved pinned first item, tracks the sort and posts a
 * FavoritesChangedEvent; a quick drop in place is passed on as an item click. lastClickTime is set
 * when a drag starts and read when it ends.
 */
package com.sysato.androidclient.content.favorites;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.sysato.androidclient.R;
import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.injection.Injector;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.model.Wrapper;
import com.sysato.androidclient.webservices.model.CurrentWeather;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class FavoriteDragSortController {

    @Inject
    TrackingInterface trackingInterface;
    private MyFavoriteAdapter adapter;
    private long lastClickTime;
    private AdapterView.OnItemClickListener onItemClickListener;

    public FavoriteDragSortController() {
        Injector.inject(this);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setupDragSort(DragSortListView listView) {
        if (listView != null) {
            // The input adapter must be a MyFavoriteAdapter or this cast throws; it is kept for
            // moveFavorite and onCreateFloatView.
            adapter = (MyFavoriteAdapter) listView.getInputAdapter();
            FloatViewManager fvm = createFloatViewManager(listView);
            listView.setFloatViewManager(fvm);
            listView.setOnTouchListener(fvm);
            listView.setDropListener(dropListener);
            listView.setDragEnabled(true);
        }
    }

    private FloatViewManager createFloatViewManager(DragSortListView listView) {
        // One item height becomes the minimum drag y, so the top row's slot stays reserved while
        // the first item is pinned.
        int pinnedOffest = listView.getContext().getResources().getDimensionPixelSize(R.dimen.fav_item_height);
        FloatViewManager fvm = new FloatViewManager(listView, pinnedOffest);
        fvm.hP(R.id.drag_indicator);
        fvm.ci(false);
        fvm.ch(true);
        fvm.hN(0);
        return fvm;
    }

    // A drop on the same position shortly after the drag started counts as a click
    private final DragSortListView.DropListener
            dropListener = new DragSortListView.DropListener() {
        public void drop(int from, int to) {
            if (from != to) {
                moveFavorite(from, to);
            }
            else if (System.currentTimeMillis() - lastClickTime < ViewConfiguration.getLongPressTimeout() &&
                    onItemClickListener != null) {
                // The click is reported with no parent or view and with the drop position as both
                // position and id; e.g. a drop at 3 within the long-press timeout calls
                // onItemClick(null, null, 3, 3).
                onItemClickListener.onItemClick(null, null, from, to);
            }
        }
    };

    private void moveFavorite(int from, int to) {
        Wrapper<MyFavorite, CurrentWeather> wrapper = adapter.getWrapper(from);
        MyFavorite item = wrapper.getItem();

        // Only a pinned item dragged away from the top loses its pin; every other item keeps its
        // flag.
        if (from == 0 && item.getIsPinned()) {
            item.setIsPinned(false);
        }

        trackingInterface.trackEvent("function", "function_sort_favorites", item.getCityCode());

        // Removal comes before reinsertion at to, and notifyDataSetChanged then redraws the list
        // from the reordered adapter.
        adapter.removeWrapper(wrapper);
        adapter.insertWrapper(wrapper, to);
        adapter.notifyDataSetChanged();

        // Posted only after the adapter has been reordered.
        EventBus.getDefault().post(FavoritesChangedEvent.create());
    }

    public class FloatViewManager extends DragSortController {

        private final int bgColor = Color.TRANSPARENT;
        private final DragSortListView listView;
        private final int minY;
        private Bitmap dragBitmap;
        private ImageView dragImage;
        /**
         * Whether the first item was pinned when the current drag began; together with
         * currentPosition it decides whether onDragFloatView clamps.
         */
        private boolean pinnedTop = false;
        private int currentPosition = 0;

        public FloatViewManager(DragSortListView listView, int minY) {
            super(listView);
            this.listView = listView;
            this.minY = minY;
        }

        @Override
        public View onCreateFloatView(int position) {
            // Child views cover only visible rows, so the position is shifted by the first visible
            // position and the header count; e.g. position 5 with first visible 3 and one header
            // is child 3.
            View view = listView.getChildAt(position - listView.getFirstVisiblePosition() +
                    listView.getHeaderViewsCount());

            if (view == null) {
                return null;
            }
            lastClickTime = System.currentTimeMillis();

            currentPosition = position;
            pinnedTop = ((adapter.getItems().get(0).getItem())).getIsPinned();

            view.setDrawingCacheEnabled(true);
            Bitmap viewBitmap = view.getDrawingCache();
            // If no cache bitmap was produced, the view is measured unspecified and laid out at
            // its measured size before the cache is read again.
            if (viewBitmap == null) {
                // sync measure and layout
                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(widthMeasureSpec, heightMeasureSpec);
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                view.layout(0, 0, measuredWidth, measuredHeight);
                viewBitmap = view.getDrawingCache();
            }
            if (viewBitmap != null) {
                // A copy is taken because the cache is turned off right after; the copy is what
                // the float image shows until onDestroyFloatView recycles it.
                dragBitmap = Bitmap.createBitmap(viewBitmap);
            }
            view.setDrawingCacheEnabled(false);
            if (dragImage == null) {
                dragImage = new ImageView(listView.getContext());
            }
            dragImage.setBackgroundColor(bgColor);
            dragImage.setPadding(0, 0, 0, 0);
            if (dragBitmap != null) {
                dragImage.setImageBitmap(dragBitmap);
            }
            dragImage.setLayoutParams(new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
            return dragImage;
        }

        @Override
        public void onDestroyFloatView(View v) {
            ImageView image = ((ImageView) v);
            image.setImageDrawable(null);
            if (dragBitmap != null) {
                dragBitmap.recycle();
                dragBitmap = null;
            }
        }

        // keeps other items from being dragged above a pinned first entry
        @Override
        public void onDragFloatView(View slideView, Point dragPoint, Point touchPoint) {
            // E.g. with minY 120, dragging row 2 to y 40 under a pinned top sets y back to 120; a
            // drag of row 0 itself is never clamped.
            if (pinnedTop && currentPosition != 0 && dragPoint.y < minY) {
                dragPoint.y = minY;
            }
        }
    }
}
