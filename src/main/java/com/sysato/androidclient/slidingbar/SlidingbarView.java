/*
 * A horizontal tab bar made of a favorites icon, two arrows and a ScrolledAreaView strip, all
 * inflated from a layout. Each setData overload appends one TabItemView per item, tags it and
 * wires its click to activateTab. activateTab moves the selection, may notify the strip's
 * listener, and calls requestActiveVisible, which scrolls the active tab into view and sets the
 * arrow images. Drags on the bar scroll the strip between 0 and the maxScroll computed in
 * onLayout, and overscrolling past the left edge, or swiping left from the first tab, opens the
 * favorites screen.
 */
package com.sysato.androidclient.slidingbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysato.androidclient.FavoritesActivity;
import com.sysato.androidclient.R;
import android.util.Pair;
import com.sysato.blackberryclient.domain.Location;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlidingbarView extends LinearLayout {

    private ScrolledAreaView tabs;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private TouchListener touchListener;
    private GestureDetector gestureDetector;

    /**
     * Handed out through getOnSwipeListener so that a swipe on other content moves the selection
     * by one tab.
     */
    private final OnSwipe onSwipeListener = new OnSwipe() {

        @Override
        public void swiped(final int direction) {

            // An unknown direction leaves 0, so it selects the first tab.
            int newIndex = 0;
            switch (direction) {
                case OnSwipe.DIRECTION_LEFT:
                    newIndex = (tabs.getActiveTabIndex() - 1);
                    break;
                case OnSwipe.DIRECTION_RIGHT:
                    newIndex = (tabs.getActiveTabIndex() + 1);
                    break;

                default:
                    break;
            }

            if (tabs.isValidTabIndex(newIndex))
                activateTab(newIndex);
            else {
                // Only a left swipe from the first tab (0 - 1 = -1) opens favorites; a right swipe
                // past the last tab does nothing.
                if (newIndex == -1) {
                    gotoFavorites();
                }
            }
        }
    };

    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.slidingbar, this, true);

        // The child positions come from R.layout.slidingbar: 0 is the favorites icon, 1 the left
        // arrow and 3 the right arrow; reordering that layout breaks these casts.
        ImageView favoritesIcon = (ImageView) getChildAt(0);
        leftArrow = (ImageView) getChildAt(1);
        rightArrow = (ImageView) getChildAt(3);
        favoritesIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoFavorites();
            }
        });
        leftArrow.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // activateTab ignores indexes outside the strip, so at either end the arrow clicks
                // do nothing.
                activateTab(getActiveTabIndex() - 1);
            }
        });
        rightArrow.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                activateTab(getActiveTabIndex() + 1);
            }
        });

        touchListener = new TouchListener();
        gestureDetector = new GestureDetector(touchListener);
        // findViewById searches all descendants, so the strip may sit inside another child; init
        // must run before any method that uses tabs or touchListener.
        tabs = findViewById(R.id.slidingbar_tabs);
    }

    public SlidingbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlidingbarView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The width of the first FrameLayout child is taken as the part of the strip that can be
        // seen.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FrameLayout) {
                tabs.setVisibleAreaWidth(getChildAt(i).getWidth());
                break;
            }
        }
        int maxScroll = 0;
        // When all tabs fit, maxScroll stays 0 and the right end counts as reached.
        if (tabs.getVisibleAreaWidth() >= tabs.getWidth()) {
            touchListener.isOnMax = true;
        } else {
            // -2 is needed, as there is a possibility that we can scroll 1px on
            // both sides, even if all tabs are inside the visible area
            maxScroll = tabs.getWidth() - tabs.getVisibleAreaWidth() - 2;
        }
        touchListener.maxScroll = maxScroll;
        // Widths are only known after layout, so the active tab is brought into view again on
        // every pass.
        requestActiveVisible();
    }

    private void gotoFavorites() {
        Intent i = new Intent(getContext(), FavoritesActivity.class);
        // CLEAR_TOP clears the activities above an existing favorites activity in the task and
        // returns to it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(i);
    }

    protected TabItemView getTabView() {
        // Inflating with attachToRoot true appends the new tab to the strip, so it is read back as
        // the last child.
        LayoutInflater.from(getContext()).inflate(R.layout.slidingbar_item, tabs, true);
        return (TabItemView) tabs.getChildAt(tabs.getChildCount() - 1);
    }

    public void setData(List<SlidingBarItemInterface> data, int activeIndex) {
        for (int i = 0; i < data.size(); i++) {
            TabItemView view = getTabView();
            view.setText(data.get(i).getHeadline());
            // The tag is the item's position in the list.
            view.setTag(Integer.valueOf(i));
            // Old tabs are not removed first, so the click index is the child's position in the
            // strip, not i.
            view.setOnClickListener(new OnItemClickListener(tabs.getChildCount() - 1));
        }
        activateTab(activeIndex, false);
    }

    public void setData(long[] data, long clicked) {
        int activeIndex = 0;
        for (int i = 0; i < data.length; i++) {
            TabItemView view = getTabView();
            Date d = new Date(data[i]);
            // "EE" gives the abbreviated weekday, which is put before the locale's short date; the
            // tag is the raw millisecond value.
            SimpleDateFormat sdfWeak = new SimpleDateFormat("EE");

            DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);

            view.setText( sdfWeak.format(d)+ " " + df.format(d)  );
            view.setTag(data[i]);
            view.setOnClickListener(new OnItemClickListener(tabs.getChildCount() - 1));
            // If no value matches, tab 0 is activated; if several match, the last one wins.
            if (clicked == data[i]) {
                activeIndex = i;
            }
        }
        activateTab(activeIndex, false);
    }

    public void setDataForWarnings(String[] data, int activeIndex) {
        for (int i = 0; i < data.length; i++) {
            TabItemView view = getTabView();
            view.setText(data[i]);
            view.setTag(Integer.valueOf(i));
            view.setOnClickListener(new OnItemClickListener(tabs.getChildCount() - 1));
        }
        activateTab(activeIndex, false);
    }

    public void setData(ArrayList<Pair<String, String>> data, String activeItem) {
        int activeIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            Pair<String, String> item = data.get(i);
            TabItemView view = getTabView();
            view.setText(item.second);
            view.setTag(item.first);
            // The last matching key wins, else tab 0; item.first must not be null.
            if (item.first.equals(activeItem)) {
                activeIndex = i;
            }
            view.setOnClickListener(new OnItemClickListener(tabs.getChildCount() - 1));
        }
        activateTab(activeIndex, false);
    }

    public void setData(Location[] locations, Location currentlyActiveLocation) {

        Location[] locs = new Location[locations.length];
        int standartItemIndex = -1;
        int placeholderForCurrent = -1;
        // Pinned items keep their index, and the active location moves to the first unpinned slot
        // unless it is itself pinned. E.g. [P(pinned), A, B(active), C] becomes [P, B, A, C]: at
        // A, slot 1 is reserved and A goes to 2, B fills slot 1 and the index steps back, and C
        // lands at 3.
        for (int i = 0; i < locations.length; i++) {

            standartItemIndex++;
            if (locations[i].isPinned()) {
                // pinned
                locs[i] = locations[i];
                if (currentlyActiveLocation.getCity_code().equals(locations[i].getCity_code())) {
                    placeholderForCurrent = i;
                }
            } else {
                // The first unpinned item reserves its own slot for the active location, and later
                // unpinned items shift one slot right.
                if (placeholderForCurrent == -1) {
                    placeholderForCurrent = i;
                    standartItemIndex++;
                }
                if (currentlyActiveLocation.getCity_code().equals(locations[i].getCity_code())) {
                    locs[placeholderForCurrent] = locations[i];
                    standartItemIndex--;
                } else {
                    // Writes that would run past the end of the array are skipped.
                    if (standartItemIndex < locs.length) {
                        locs[standartItemIndex] = locations[i];
                    }
                }
            }
        }

        for (Location location : locs) {
            // Empty slots get no tab.
            if (location != null) {
                TabItemView view = getTabView();
                if (view != null) {
                    view.setText(location.getName());
                    view.setTag(location);
                    view.setOnClickListener(new OnItemClickListener(
                            tabs.getChildCount() - 1));
                }
            }
        }
        // -1 (no match among pinned items and no unpinned item) leaves every tab inactive, since
        // activateTab ignores it.
        activateTab(placeholderForCurrent, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch-down while already at the left edge arms the jump, so a drag to the right from
        // there opens favorites.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchListener.isOnMin)
            touchListener.minScrollGotoFavorites = true;
        // Taps return false and reach the tab click listeners, while a scroll returns true and
        // takes over the rest of the gesture from the children.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is null after unbind.
        if (gestureDetector == null) {
            return false;
        } else {
            gestureDetector.onTouchEvent(event);
            return true;
        }

    }

    public void setOnItemSelectedListener(ScrolledAreaView.OnItemSelected onItemSelectedListener) {
        this.tabs.setOnItemSelectedListener(onItemSelectedListener);
    }

    private class TouchListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * maxScroll is set in onLayout; isOnMin and isOnMax record whether each arrow shows its
         * gone image, so the drawable is swapped only when this changes.
         */
        public int maxScroll = 0;
        public final int minScroll = 0;
        public boolean isOnMin = true;
        public boolean isOnMax = false;
        public boolean minScrollGotoFavorites = false;

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Moving the finger left scrolls toward the end and disarms the favorites jump.
            if (distanceX > 0) {
                minScrollGotoFavorites = false;
            }

            // E.g. scrollX 40 and distanceX -50 give -10: below minScroll, so this either opens
            // favorites or clamps to 0 and hides the left arrow.
            float scrollTo = tabs.getScrollX() + distanceX;
            if (scrollTo > maxScroll) {
                scrollTo = maxScroll;
                if (!isOnMax) {
                    rightArrow.setBackgroundResource(R.drawable.sliding_menu_icon_right_gone);
                }
                isOnMax = true;
            } else {
                if (isOnMax) {
                    rightArrow.setBackgroundResource(R.drawable.sliding_menu_icon_right);
                }
                isOnMax = false;
            }

            if (scrollTo < minScroll) {
                // Open favorite view!
                if (minScrollGotoFavorites) {
                    minScrollGotoFavorites = false;
                    gotoFavorites();
                    // The strip is not scrolled once favorites is opened.
                    return true;
                }
                scrollTo = minScroll;
                // to remove the arrow in the left
                if (!isOnMin) {
                    leftArrow.setBackgroundResource(R.drawable.sliding_menu_icon_left_gone);
                }
                isOnMin = true;
            } else {
                // show the arrow in the left
                if (isOnMin) {
                    leftArrow.setBackgroundResource(R.drawable.sliding_menu_icon_left);
                }
                isOnMin = false;
            }

            tabs.scrollTo((int) scrollTo, 0);
            return true;
        }
    }

    /**
     * Used when the first tab becomes active; it arms the favorites jump so that a drag to the
     * right opens it.
     */
    public void tabsMovedFromOutsideToStart() {
        // to remove the arrow in the left
        touchListener.isOnMin = true;
        touchListener.minScrollGotoFavorites = true;
        leftArrow.setBackgroundResource(R.drawable.sliding_menu_icon_left_gone);
        rightArrow.setBackgroundResource(R.drawable.sliding_menu_icon_right);
        touchListener.isOnMax = false;
    }

    public void tabsMovedFromOutside() {
        // show the arrows in both sides
        touchListener.isOnMin = false;
        touchListener.minScrollGotoFavorites = false;
        leftArrow.setBackgroundResource(R.drawable.sliding_menu_icon_left);
        rightArrow.setBackgroundResource(R.drawable.sliding_menu_icon_right);
        touchListener.isOnMax = false;

    }

    public void tabsMovedFromOutsideToEnd() {
        // remove arrow in the right side
        touchListener.isOnMin = false;
        touchListener.minScrollGotoFavorites = false;
        leftArrow.setBackgroundResource(R.drawable.sliding_menu_icon_left);
        rightArrow.setBackgroundResource(R.drawable.sliding_menu_icon_right_gone);
        touchListener.isOnMax = true;

    }

    public interface OnSwipe {
        public void swiped(int direction);

        public static final int DIRECTION_LEFT = 1;

        public static final int DIRECTION_RIGHT = 2;
    }

    public interface SlidingBarItemInterface {
        String getHeadline();
    }

    public OnSwipe getOnSwipeListener() {
        return onSwipeListener;
    }

    public void activateTab(final int tabIndex) {
        activateTab(tabIndex, true);
    }

    /**
     * setData passes false so that filling the bar does not notify the listener.
     */
    public void activateTab(final int tabIndex, boolean callListener) {
        if (tabs.isValidTabIndex(tabIndex)) {

            final int oldActiveTabIndex = tabs.getActiveTabIndex();
            // -1 means no tab was selected yet.
            if (oldActiveTabIndex != -1) {
                TabItemView view = (TabItemView) tabs.getChildAt(oldActiveTabIndex);
                view.deselect();
            }
            TabItemView currentActiveTabView = (TabItemView) tabs.getChildAt(tabIndex);
            currentActiveTabView.select();

            tabs.setActiveTabIndex(tabIndex);

            if (tabs.getOnItemSelectedListener() != null && callListener) {
                tabs.getOnItemSelectedListener().itemSelected(currentActiveTabView.getTag());
            }
            requestActiveVisible();
        }
    }

    public void requestActiveVisible() {
        // The offset adds up the widths of the tabs before the active one, which gives the active
        // tab's left edge in strip coordinates; with no active tab the loop just runs to the end.
        int offset = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TabItemView childView = (TabItemView) tabs.getChildAt(i);
            if (i != tabs.getActiveTabIndex()) {
                offset += childView.getWidth();
            } else {
                if (tabs.getActiveTabIndex() == 0) {
                    tabsMovedFromOutsideToStart();
                } else if (tabs.getActiveTabIndex() == tabs.getChildCount() - 1) {
                    tabsMovedFromOutsideToEnd();
                } else {
                    tabsMovedFromOutside();
                }

                // A left edge at or before the scroll position aligns the tab to the left border;
                // a right edge past the visible area aligns right edges. E.g. 100 px tabs, active
                // index 4, 320 px visible and scrollX 0 give 500 > 320, so the strip scrolls to
                // 180.
                if (offset <= tabs.getScrollX()) {

                    tabs.scrollTo(offset, 0);
                } else if (offset + childView.getWidth() > tabs.getScrollX()
                        + tabs.getVisibleAreaWidth()) {

                    int scrollToX = offset + childView.getWidth() - tabs.getVisibleAreaWidth();
                    tabs.scrollTo(scrollToX, 0);
                }
                break;
            }
        }
    }

    private class OnItemClickListener implements OnClickListener {
        /**
         * Fixed at creation as the tab's child position.
         */
        private final int index;

        public OnItemClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            activateTab(index);
        }

    }

    public int getActiveTabIndex() {
        return tabs.getActiveTabIndex();
    }

    public Object getActiveTabTag() {
        return tabs.getActiveTabTag();
    }

    /**
     * Afterwards onTouchEvent returns false, but the other methods still dereference these cleared
     * fields and must not be called.
     */
    public void unbind() {

        this.tabs = null;
        this.touchListener = null;
        this.gestureDetector = null;
        this.leftArrow = null;
        this.rightArrow = null;
        this.removeAllViews();

    }

}
