/*
 * Holds the state shown by the map debug panel and builds its list of fields. The worker pushes
 * the view model's product in through setProduct, and an attached overlay state also triggers
 * refreshes. Each change calls back the registered view, which then rebuilds itself from
 * getCurrentData. Selection buttons in that list route back through the worker to the view model,
 * so attach(worker) must come before any button press.
 */
package com.sysato.androidclient.content.maplyextended.debug;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.OverlayState;
import com.sysato.androidclient.utils.display.DebugCallback;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;

import java.lang.ref.WeakReference;

public class MaplyDebugData {
	/**
	 * Held weakly so the panel does not keep the view alive; it starts empty, so notifyUi does
	 * nothing until a view registers.
	 */
	private WeakReference<DebugCallback> callbackWeakReference = new WeakReference<>(null);
	private MaplyProduct currentProduct;
	private MaplyDebugWorker worker;
	private WeakReference<OverlayState> overlayStateWeakReference = new WeakReference<>(null);

	public void registerForChanges(DebugCallback callback) {
		callbackWeakReference = new WeakReference<>(callback);
	}

	public void attach(MaplyDebugWorker worker) {
		this.worker = worker;
	}

	public void setProduct(MaplyProduct product) {
		currentProduct = product;
		notifyUi();
	}

	private void notifyUi() {
		DebugCallback callback = callbackWeakReference.get();
		if (callback != null) {
			callback.onChange();
		}
	}

	public void attach(@NonNull OverlayState state) {
		if (state == null) {
			throw new IllegalArgumentException();
		}
		this.overlayStateWeakReference = new WeakReference<>(state);
		// Every overlay change triggers a refresh, and the immediate notifyUi call shows the new
		// state at once.
		state.register(()->notifyUi());
		notifyUi();
	}

	DebugFields getCurrentData(Context context, MaplyDebugView.HideCallback hideCallback) {
		DebugFields result = new DebugFields();

		result.add(new SimpleInfoHeader("Current display", SimpleInfoHeader.Level.H1));
		result.add(new SimpleInfoField("product", getCurrentProduct()));

		result.add(new SimpleInfoHeader("Product selection", SimpleInfoHeader.Level.H1));
		for (MaplyProduct product : MaplyProduct.getAll()) {
			result.add(new SimpleInfoHeader(product.toString(), SimpleInfoHeader.Level.H2));

			result.add(new SimpleButtonField("Select now", () -> {
				// The captured context and product are passed to the worker; afterwards the panel
				// is collapsed through the view's hide callback.
				MaplyDebugData.this.worker.setProduct(product, context);
				hideCallback.hide();
			}));
		}

		return result;
	}

	private String getCurrentProduct() {
		if (currentProduct == null) {
			// An empty string is shown while no product has arrived yet.
			return "";
		} else {
			return currentProduct.getType().name();
		}
	}
}
