/*
 * Collapsible panel that renders MaplyDebugData as a list of info and button fields.
 * onFinishInflate looks up the toggle label and content container from the inflated layout, so
 * bind and any change callback must come after inflation. bind registers this view for change
 * notices and draws once. Each notice rebuilds the content from scratch, and the hide callback
 * passed along lets a product button collapse the panel after selecting.
 */
package com.sysato.androidclient.content.maplyextended.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.display.DebugCallback;
import com.sysato.androidclient.utils.display.InfoUi;

public class MaplyDebugView extends LinearLayout implements DebugCallback {
	private TextView expandCollapseView;
	private FrameLayout contentContainer;
	private MaplyDebugData debugData;

	public MaplyDebugView(Context context) {
		super(context);
	}

	public MaplyDebugView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MaplyDebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onChange() {
		updateUi();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		expandCollapseView = findViewById(R.id.maply_debug_expandCollapseControls);
		contentContainer = findViewById(R.id.maply_debug_contentContainer);
		expandCollapseView.setOnClickListener(view -> {
			MaplyDebugView.this.toggle();
		});
	}

	public void bind(MaplyDebugData debugData) {
		this.debugData = debugData;
		debugData.registerForChanges(this);
		updateUi();
	}

	private void toggle() {
		// Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so a click
		// expands it.
		if (contentContainer.getVisibility() == View.VISIBLE) {
			hide();
		} else {
			show();
		}
	}

	public void hide() {
		expandCollapseView.setText("SHOW");
		contentContainer.setVisibility(View.GONE);
	}

	private void show() {
		expandCollapseView.setText("HIDE");
		contentContainer.setVisibility(View.VISIBLE);
	}

	private void updateUi() {
		// Old children are removed first so that repeated updates do not stack copies of the list.
		contentContainer.removeAllViews();
		InfoUi infoUi = new InfoUi(contentContainer.getContext());
		infoUi.bind(debugData.getCurrentData(getContext(), this::hide));
		contentContainer.addView(infoUi);

	}

	interface HideCallback {
		void hide();
	}
}
