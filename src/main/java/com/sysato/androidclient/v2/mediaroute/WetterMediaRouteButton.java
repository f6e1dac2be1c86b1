/*
 * A media route button that installs the custom dialog factory from every constructor and hides
 * itself, rather than only greying out, when disabled.
 */
package com.sysato.androidclient.v2.mediaroute;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;
import android.util.AttributeSet;
import android.view.View;

import com.sysato.androidclient.R;

public class WetterMediaRouteButton extends MediaRouteButton {

	public WetterMediaRouteButton(Context context) {
		// The constructors chain down to the three-argument one, so the factory is set whichever
		// is used.
		this(context, null);
	}

	public WetterMediaRouteButton(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.mediaRouteButtonStyle);
	}

	public WetterMediaRouteButton(
		Context context, AttributeSet attrs,
		int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setDialogFactory(new WetterMediaDialogFactory());
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// INVISIBLE, not GONE, keeps the button's layout space, so neighbouring views don't shift
		// when it toggles.
		setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
	}
}
