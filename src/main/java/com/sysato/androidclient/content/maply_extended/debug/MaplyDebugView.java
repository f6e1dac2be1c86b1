/*
 * Collapsible debug panel that renders MaplyDebugData as an InfoUi inside a content container,
 * with a text control that toggles between SHOW and HIDE. bind registers the view as the data's
 * change callback and renders once; every later onChange rebuilds the content from scratch.
 */
package com.sysato.androidclient.content.maply_extended.debug;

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

public class MaplyDebugView extends LinearLayout implements DebugCallback
{

	private MaplyDebugData debugData;
	private TextView expandCollapseView;
	private FrameLayout contentContainer;

	public MaplyDebugView(Context context)
	{
		super(context);
	}

	public MaplyDebugView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MaplyDebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onChange()
	{
		updateUi();
	}

	/**
	 * Looks up the toggle and container children, so bind must come after inflation or updateUi
	 * would find no container.
	 */
	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		expandCollapseView = findViewById(R.id.maply_debug_expandCollapseControls);
		contentContainer = findViewById(R.id.maply_debug_contentContainer);

		expandCollapseView.setOnClickListener(view -> toggle());
	}

	public void bind(MaplyDebugData debugData)
	{
		this.debugData = debugData;
		debugData.registerForChanges(this);
		updateUi();
	}

	private void toggle()
	{
		if (contentContainer.getVisibility() == VISIBLE)
		{
			hide();
		}
		else
		{
			show();
		}
	}

	public void hide()
	{
		expandCollapseView.setText("SHOW");
		contentContainer.setVisibility(View.GONE);
	}

	private void show()
	{
		expandCollapseView.setText("HIDE");
		contentContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Discards the previous InfoUi and builds a new one from the current data. The hide method is
	 * passed in so product buttons can collapse the panel.
	 */
	private void updateUi()
	{
		contentContainer.removeAllViews();
		InfoUi infoUi = new InfoUi(contentContainer.getContext());
		infoUi.bind(debugData.getCurrentData(getContext(), this::hide));
		contentContainer.addView(infoUi);
	}

	@FunctionalInterface
	interface HideCallback
	{
		void hide();
	}
}
