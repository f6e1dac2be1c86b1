/*
 * A compound view that inflates a four-tab navigation bar, wires each tab to start a screen, and
 * shows one tab icon as pressed. Both constructors call init, which does the setup once. init
 * detects the orientation, inflates the layout, keeps the four tab containers in child order and
 * attaches their click listeners. Each listener passes the page name to the tracker, starts its
 * screen and calls toggleIcon. onLayout later reads the orientation flag that init stored, and
 * unbind tears the view down.
 */
package com.sysato.androidclient.tabsbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysato.androidclient.FavoritesActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.TextualForecastActivity;
import com.sysato.androidclient.WeatherActivity;
import com.sysato.androidclient.util.GATracker;
import com.sysato.androidclient.util.IntentUtil;
import com.sysato.blackberryclient.FavoritesFacade;
import com.sysato.blackberryclient.domain.Location;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TabsbarView extends LinearLayout {

	/**
	 * The index constants match the child order of the inflated layout, so getChildAt(n) and
	 * tabs.get(n) are the same tab.
	 */
	public static final int ICON_FORECAST = 0;
	public static final int ICON_TEXT = 1;
	public static final int ICON_RADAR = 2;
	public static final int ICON_VIDEOS = 3;

	private boolean isLandscape = false;
	/**
	 * Holds the four tab containers in child order; toggleIcon walks this list.
	 */
	private ArrayList<WeakReference<LinearLayout>> tabs;
	private FavoritesFacade favoritesFacade;
	private GATracker tracker;

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// isLandscape is fixed at construction. In landscape the bar becomes a vertical column
		// that wraps its width and fills its height; otherwise only the background is set.
		if (isLandscape) {
			LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			setLayoutParams(lps);
			setOrientation(LinearLayout.VERTICAL);
		} else {
			setBackgroundResource(R.drawable.tabsbar_bg);
		}

		super.onLayout(changed, l, t, r, b);
	}

	public TabsbarView(Context context) {
		super(context);
		init(context);

	}

	public TabsbarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(final Context context) {
		// Runs first so that isLandscape is set before any layout pass.
		determineOrientation(context);
		tracker = new GATracker();

		// With attachToRoot true the inflated tabs become children of this view. The code below
		// expects at least four LinearLayout children, each with an ImageView as its first child.
		LayoutInflater.from(context).inflate(R.layout.tabsbar, this, true);

		LinearLayout ll1 = (LinearLayout) getChildAt(0);
		LinearLayout ll2 = (LinearLayout) getChildAt(1);
		LinearLayout ll3 = (LinearLayout) getChildAt(2);
		LinearLayout ll4 = (LinearLayout) getChildAt(3);

		WeakReference<LinearLayout> w1 = new WeakReference<LinearLayout>(ll1);
		WeakReference<LinearLayout> w2 = new WeakReference<LinearLayout>(ll2);
		WeakReference<LinearLayout> w3 = new WeakReference<LinearLayout>(ll3);
		WeakReference<LinearLayout> w4 = new WeakReference<LinearLayout>(ll4);

		tabs = new ArrayList<WeakReference<LinearLayout>>();
		tabs.add(w1);
		tabs.add(w2);
		tabs.add(w3);
		tabs.add(w4);

		favoritesFacade = FavoritesFacade.getInstance();
		// The favorites are read only once, here. If one exists, the first tab opens the weather
		// screen for the city code of locations[0]; otherwise it opens the favorites list.
		final Location[] locations = favoritesFacade.getFavorites(null, new String[] {}, null, null, null, "LIMIT 0, 1");

		if (locations.length > 0) {
			ll1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					tracker.trackGAPageView("/forecast");
					// substring(1) strips the leading slash, so the event label is "forecast".
					tracker.trackGAEvent("navigation", "navigation_tabsbar_select", "/forecast".substring(1));
					Intent intent = new Intent();
					intent.putExtra("city_code", locations[0].getCity_code());
					intent.setClass(context, WeatherActivity.class);
					context.startActivity(intent);

					toggleIcon(ICON_FORECAST);
				}
			});
		} else {
			ll1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					tracker.trackGAPageView("/favorites");
					tracker.trackGAEvent("navigation", "navigation_tabsbar_select", "/favorites".substring(1));
				
					Intent intent = new Intent(context, FavoritesActivity.class);
					// FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and finishes
					// the activities above it.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
					
					toggleIcon(ICON_FORECAST);
					
				}
			});
		}

		ll2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.trackGAPageView("/forecast-text");
				tracker.trackGAEvent("navigation", "navigation_tabsbar_select", "/forecast-text".substring(1));
				Intent intent = new Intent(context, TextualForecastActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The text forecast is always opened with the fixed location code "DE".
				intent.putExtra("locationCode", "DE");
				context.startActivity(intent);
				toggleIcon(ICON_TEXT);
			}
		});

		ll3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.trackGAPageView("/radar");
				tracker.trackGAEvent("navigation", "navigation_tabsbar_select", "/radar".substring(1));
				IntentUtil.startRainRadarActivity(context);
				toggleIcon(ICON_RADAR);

			}
		});

		ll4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.trackGAPageView("/videos");
				tracker.trackGAEvent("navigation", "navigation_tabsbar_select", "/videos".substring(1));
				IntentUtil.startVideoActivity(context);
				toggleIcon(ICON_VIDEOS);
			}
		});

		// On creation the forecast tab is shown as selected.
		toggleIcon(ICON_FORECAST);
	}

	/**
	 * Shows the icon of the tab at the given index as pressed and all others as released.
	 * 
	 * @param iconIndex
	 *            index of the tab to highlight.
	 */
	public void toggleIcon(final int iconIndex) {
		// Only the tab whose index equals iconIndex is pressed. An index outside 0 to 3 leaves
		// every tab released.
		for (int i = 0; i < tabs.size(); i++) {
			LinearLayout ll = tabs.get(i).get();
			ImageView imgButton = (ImageView) ll.getChildAt(0);
			imgButton.setPressed(i == iconIndex);
		}

	}

	/**
	 * Determine the current orientation of the display.
	 * 
	 * @param context
	 *            the context used to access the window manager.
	 */
	private void determineOrientation(final Context context) {
		final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();
		int displayWidth = display.getWidth();
		int displayHeight = display.getHeight();
		// The display size is compared only once. A square display, where width equals height,
		// counts as portrait.
		isLandscape = (displayWidth > displayHeight);
	}

	public void unbind() {
		this.tracker.stopGATracker();
		// After unbind, tabs is null, so toggleIcon must not be called again.
		this.tabs = null;
		this.favoritesFacade = null;
		this.removeAllViews();
	}

}
