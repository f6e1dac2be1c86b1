/*
 * Bridges the map view model and the debug data. As an observer of the view model it copies the
 * current product into MaplyDebugData on each change, and it forwards product choices from the
 * debug panel back to the view model.
 */
package com.sysato.androidclient.content.maplyextended.debug;

import android.content.Context;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.data.MaplyViewModel;
import com.sysato.androidclient.content.maplysupport.MaplyPreferences;

public class MaplyDebugWorker implements MaplyViewModel.OnChangeObserver {
	public MaplyDebugWorker(MaplyPreferences preferences, MaplyDebugData data) {
		this.preferences = preferences;
		this.data = data;
	}

	private final MaplyPreferences preferences;
	private final MaplyDebugData data;
	private MaplyViewModel viewModel;
	private Context context;

	public void attach(MaplyViewModel viewModel, Context context) {
		this.viewModel = viewModel;
		viewModel.bind(this);
		this.context = context;
	}

	@Override
	public void onChange() {
		if (data != null && viewModel != null) {
			data.setProduct(viewModel.getProduct());
		}
	}

	public void setProduct(MaplyProduct product, Context context) {
		// attach must have run first, otherwise viewModel is null here.
		viewModel.setProduct(product, context);
	}
}
