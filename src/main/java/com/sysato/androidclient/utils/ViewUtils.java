/*
 * Static helpers for Android views and activities: screen power state, an entry animation for a
 * list with an optional loading view, theme attribute lookups, drawer footer inflation, a
 * pressed/focused selector drawable and detaching a view from its parent. The helpers share no
 * state, and each works only on the arguments it is given.
 */
package com.sysato.androidclient.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.badge.BadgeViewLayoutListener;
import com.sysato.androidclient.views.BadgeView;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class ViewUtils {

	/**
	 * Reports whether the device is interactive. A missing PowerManager is reported through
	 * WeatherExceptionHandler and gives false, and an exception from isInteractive is swallowed,
	 * which also gives false.
	 */
	public static boolean isScreenOn(final Context context) {
		boolean isOn = false;
		final PowerManager system = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		if (system == null) {
			WeatherExceptionHandler.trackException("powerManager == null");
			return false;
		}
		try {
			isOn = system.isInteractive();
		} catch (Exception ignored) {
		}
		return isOn;
	}


	/*
	 * animates a list from bottom to top while fading it in; the optional loading view is faded out.
	 */
	public static void animateListIn(final DeviceManager device, final View list, final View loading, final Animator.AnimatorListener listener) {

		// Starts the list one display height below its resting place, so animating TRANSLATION_Y
		// to 0 slides it up across the screen; e.g. with a height of 1920 it starts at 1920.
		list.setTranslationY(device.getDisplayHeight());

		ObjectAnimator translationUp = ObjectAnimator.ofFloat(list, View.TRANSLATION_Y, 0);
		ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(list, View.ALPHA, 0, 1);

		AnimatorSet animation = new AnimatorSet();
		// The set waits 250 ms before its animators run.
		animation.setStartDelay(250);

		// Wraps the caller's listener and forwards each callback when one is given. The wrapper
		// adds its own work: the list is shown at start, and the loading view is removed from
		// layout at end.
		animation.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(final Animator animation) {
				if (loading != null) {
					// GONE after the fade means the now-transparent loading view no longer takes
					// space.
					loading.setVisibility(View.GONE);
				}

				if (listener != null) {
					listener.onAnimationEnd(animation);
				}
			}


			@Override
			public void onAnimationStart(final Animator animation) {
				// The list must be visible for its fade-in to be seen, since it may have been
				// hidden before.
				list.setVisibility(View.VISIBLE);

				if (listener != null) {
					listener.onAnimationStart(animation);
				}
			}


			@Override
			public void onAnimationCancel(final Animator animation) {
				if (listener != null) {
					listener.onAnimationCancel(animation);
				}
			}


			@Override
			public void onAnimationRepeat(final Animator animation) {
				if (listener != null) {
					listener.onAnimationRepeat(animation);
				}
			}
		});

		// All animators run together: the list slides up and fades in, and the loading view fades
		// out when one is passed.
		if (loading == null) {
			animation.play(translationUp).with(alphaAnimation);
		}
		else {
			ObjectAnimator fadeOut = ObjectAnimator.ofFloat(loading, View.ALPHA, 1, 0);
			animation.play(translationUp).with(alphaAnimation).with(fadeOut);
		}

		animation.start();
	}


	public static boolean isActivityDisposed(final Activity activity) {
		// A null activity counts as disposed, as does one that is finishing or already destroyed.
		return activity == null || activity.isFinishing() || activity.isDestroyed();
	}


	public static boolean isActivityNotDisposed(final Activity activity) {
		return !isActivityDisposed(activity);
	}

	public static CharSequence resolveAttributeString(final Resources.Theme theme, final int resId) {
		final TypedValue typedvalueattr = new TypedValue();
		// References are not followed here, so the result is the string held directly by the
		// attribute, or null when the theme leaves it unset.
		theme.resolveAttribute(resId, typedvalueattr, false);
		return typedvalueattr.string;
	}


	public static int resolveAttributeToResource(final Context context, final int attribute) {
		final TypedValue typedValue = new TypedValue();
		// Follows references and returns the final resource id, which stays 0 if the theme lacks
		// the attribute.
		context.getTheme().resolveAttribute(attribute, typedValue, true);
		return typedValue.resourceId;
	}


	public static boolean resolveStyledBoolean(final Context context, final int attribute) {
		TypedArray typedArray = context.obtainStyledAttributes(new int[]{attribute});
		// Defaults to false when the theme leaves the attribute undefined. recycle hands the array
		// back for reuse, so it must come after the read.
		final boolean resolvedBoolean = typedArray.getBoolean(0, false);
		typedArray.recycle();

		return resolvedBoolean;
	}


	public static int resolveThemeColor(final Context context, final int resId) {
		final TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(resId, typedValue, true);
		// Returns the raw data word of the resolved value, which for a color attribute is the ARGB
		// int; it stays 0 if the attribute is not resolved.
		return typedValue.data;
	}

	public static void setToolbarLogo(final AppCompatActivity activity) {
		final ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setLogo(R.drawable.ic_classic_menu_logo);
		}
	}


	/**
	 * Get absolute height of UI element in pixels from the theme.
	 *
	 * @param theme Theme to read from.
	 * @param resId Resource ID to resolve height for
	 * @return Height in pixels, or 0 if element was undefined
	 */
	static float resolveAttributeDimensionAbsolute(final Resources.Theme theme, final int resId) {
		final TypedArray a = theme.obtainStyledAttributes(new int[]{resId});
		// getDimension converts the value to pixels for this display and the cast drops the
		// fraction, e.g. 56.7 becomes 56; an undefined attribute gives 0.
		final int dimen = (int)a.getDimension(0, 0);
		a.recycle();
		return dimen;
	}

	public static LinearLayout inflateFooterItem(final Context context, final NavigationItem navigationItem) {
		// Delegates with an empty badge text.
		return inflateFooterItem(context, navigationItem, "");
	}


	public static LinearLayout inflateFooterItem(final Context context, final NavigationItem navigationItem, final String text) {
		// Inflated with no parent, so the root's layout_ attributes from the XML are dropped and
		// the caller decides how to attach the view.
		final LinearLayout footerView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.item_drawer_footer, null);

		final TextView textView = footerView.findViewById(R.id.txt_title);
		final String title = navigationItem.getTitle();
		textView.setText(title);

		// The badge keeps its layout state unless the item has at least one badge. In that case it
		// is shown with the given text at the small badge size, and a BadgeViewLayoutListener is
		// registered for the pre-draw pass.
		if (navigationItem.getBadges().size() > 0) {
			final BadgeView badge = footerView.findViewById(R.id.txt_badge);
			badge.setVisibility(View.VISIBLE);
			badge.setText(text);
			// getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
			// being scaled a second time.
			badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.badge_textsize_small));

			final BadgeViewLayoutListener layoutListener = new BadgeViewLayoutListener(title, badge);
			badge.getViewTreeObserver().addOnPreDrawListener(layoutListener);
		}

		return footerView;
	}


	public static StateListDrawable createSelector(final Context context, final int color) {
		// A StateListDrawable uses the first state set that matches. So pressed is checked before
		// focused, and the empty default set must be added last or it would match every state.
		final StateListDrawable drawable = new StateListDrawable();
		// drawable for the pressed state
		drawable.addState(new int[]{android.R.attr.state_pressed}
				, ContextCompat.getDrawable(context, R.drawable.list_pressed));
		// drawable for the focused state
		drawable.addState(new int[]{android.R.attr.state_focused}, ContextCompat.getDrawable(context, R.drawable.list_focused));
		// the given color as the default
		drawable.addState(new int[]{}, new ColorDrawable(color));
		return drawable;
	}


	/**
	 * Removes this view from its parent, if it has one.
	 */
	public static void removeParent(@Nullable final View view) {
		if (view == null) {
			return;
		}

		final ViewParent parent = view.getParent();
		// Only a ViewGroup parent can remove a child; any other kind of ViewParent leaves the view
		// attached.
		if (parent instanceof ViewGroup) {
			((ViewGroup)parent).removeView(view);
		}
	}

}
