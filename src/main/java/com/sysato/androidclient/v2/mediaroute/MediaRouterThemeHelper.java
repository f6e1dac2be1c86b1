package com.sysato.androidclient.v2.mediaroute;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

/**
 * Themes the cast controller dialog as the media router's own dialogs (written from
 * {@link WetterMediaRouteControllerDialog}, its caller): dark when asked or when the context's
 * theme is dark, else light; and reads a drawable from the theme.
 */
final class MediaRouterThemeHelper {

	private MediaRouterThemeHelper() {
	}

	static Context createThemedContext(Context context, boolean forceDark) {
		boolean light = !forceDark && isLightTheme(context);
		return new ContextThemeWrapper(context, light
				? androidx.mediarouter.R.style.Theme_MediaRouter_Light
				: androidx.mediarouter.R.style.Theme_MediaRouter);
	}

	/** The theme's drawable for the attribute, or null when the theme sets none. */
	static Drawable getThemeDrawable(Context context, int attr) {
		TypedArray attributes = context.obtainStyledAttributes(new int[]{attr});
		try {
			return attributes.getDrawable(0);
		} finally {
			attributes.recycle();
		}
	}

	private static boolean isLightTheme(Context context) {
		TypedArray attributes = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.isLightTheme});
		try {
			return attributes.getBoolean(0, true);
		} finally {
			attributes.recycle();
		}
	}
}
