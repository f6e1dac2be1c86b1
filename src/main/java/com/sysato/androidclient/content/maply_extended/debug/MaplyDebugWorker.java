/*
 * Connects the debug data to the map view model. After attach, it observes the view model and
 * copies its current product into MaplyDebugData on each change; it also forwards product picks
 * from the debug panel back to the view model.
 */
package com.sysato.androidclient.content.maply_extended.debug;

import android.content.Context;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.data.MaplyViewModel;
import com.sysato.androidclient.content.maply_support.MaplyPreferences;

public class MaplyDebugWorker implements MaplyViewModel.OnChangeObserver
{
	private final MaplyPreferences preferences;
	private final MaplyDebugData data;
	private MaplyViewModel viewModel;
	private Context context;

	public MaplyDebugWorker(MaplyPreferences preferences, MaplyDebugData data)
	{
		this.preferences = preferences;
		this.data = data;
	}

	public void attach(MaplyViewModel viewModel, Context context)
	{
		this.viewModel = viewModel;
		viewModel.bind(this);
		this.context = context;
	}

	@Override
	public void onChange()
	{
		if (data != null && viewModel != null)
		{
			data.setProduct(viewModel.getProduct());
		}
	}

	/**
	 * Requires attach to have been called first, since the view model is only set there.
	 */
	public void setProduct(MaplyProduct product, Context context)
	{
		viewModel.setProduct(product, context);
	}
}
