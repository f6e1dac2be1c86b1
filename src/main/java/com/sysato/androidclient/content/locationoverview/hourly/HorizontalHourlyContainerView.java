/*
 * A horizontal scroll view that reports its own detachment from the window to a single listener.
 * setDetachListener stores the listener, logging an error first if one was already set, and then
 * replaces it. onDetachedFromWindow runs the framework detach first, then calls the listener, or
 * logs a warning when none is set.
 */
package com.sysato.androidclient.content.locationoverview.hourly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.sysato.log.AppLog;

public class HorizontalHourlyContainerView extends HorizontalScrollView {

	private DetachListener detachListener;

	public HorizontalHourlyContainerView(Context context) {
		super(context);
	}

	public HorizontalHourlyContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalHourlyContainerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDetachListener(DetachListener detachListener) {
		if (this.detachListener != null) {
			AppLog.e("callback already set, check code");
		}
		this.detachListener = detachListener;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (detachListener != null) {
			detachListener.onDetachedFromWindow();
		} else {
			AppLog.w("callback NULL, check logic");
		}
	}

	/**
	 * Called on each detach, after the superclass has finished its own detach handling.
	 */
	interface DetachListener {
		void onDetachedFromWindow();
	}
}
