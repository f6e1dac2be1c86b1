/*
 * A list view that, once a swipe listener is set, checks the first scroll of each gesture for a
 * mostly horizontal movement. If it finds one, it swallows the rest of the gesture instead of
 * scrolling the list and reports the direction when the finger lifts. The inner gesture listener
 * writes the direction and the decided flag, and onTouchEvent reads both.
 */
package com.sysato.androidclient.slidingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

public class SlidingbarListView extends ListView {

	/**
	 * True between gestures; cleared on each ACTION_DOWN and set again by the first onScroll, so
	 * only the first scroll of a gesture decides its direction.
	 */
	private boolean touchDecided = true;

	/**
	 * Once set, the remaining events of the gesture are consumed here and never reach the list.
	 */
	private boolean eatRest = false;
	private TouchListener touchListener;
	private GestureDetector gestureDetector;
	private SlidingbarView.OnSwipe onSwipeListener;

	public SlidingbarListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		touchListener = new TouchListener();
		gestureDetector = new GestureDetector(touchListener);
	}

	public SlidingbarListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SlidingbarListView(Context context) {
		super(context);
		init();
	}

	public void setOnSwipeListener(
			SlidingbarView.OnSwipe onSwipeListener) {
		this.onSwipeListener = onSwipeListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (onSwipeListener == null)
			return super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Resetting the direction keeps a previous gesture's direction from carrying over.
			touchListener.moveToDirection = -1;
			gestureDetector.onTouchEvent(event);
			super.onTouchEvent(event);
			touchDecided = false;
			this.eatRest = false;
			// Returning true makes the rest of the gesture come to this view.
			return true;
		}

		if (touchDecided == false && event.getAction() == MotionEvent.ACTION_MOVE) {
			gestureDetector.onTouchEvent(event);
		}

		if (touchDecided == true && event.getAction() == MotionEvent.ACTION_MOVE
				&& touchListener.moveToDirection != -1) {
			eatRest = true;
		}
		if (this.eatRest) {
			if (event.getAction() == MotionEvent.ACTION_UP
					&& touchListener.moveToDirection != -1) {
				onSwipeListener.swiped(touchListener.moveToDirection);
				this.eatRest = false;
			}
			return true;
		} else {
			return super.onTouchEvent(event);
		}
	}

	private class TouchListener extends GestureDetector.SimpleOnGestureListener {

		public int moveToDirection = -1;

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// Horizontal only when it is more than twice the vertical movement, e.g. distanceX 10
			// and distanceY 4 give 10 > 8; a positive distanceX means the finger moved left, since
			// GestureDetector reports previous minus current position.
			if (Math.abs(distanceX) > 2 * Math.abs(distanceY)) {
				if (distanceX > 0) {
					moveToDirection = SlidingbarView.OnSwipe.DIRECTION_RIGHT;
				}
				if (distanceX < 0) {
					moveToDirection = SlidingbarView.OnSwipe.DIRECTION_LEFT;
				}
			}
			// Set even for a vertical first scroll, so the list then scrolls normally for the rest
			// of that gesture.
			touchDecided = true;
			return false;
		}
	}
}
