/*
 * Holds the state behind the map debug panel: the current product, a worker that applies product
 * changes, and weak references to the listening view and an overlay state. Product updates and
 * overlay-state changes both call notifyUi, which prompts the registered callback to rebuild.
 * getCurrentData turns this state into header, info and button fields.
 */
package com.sysato.androidclient.content.maply_extended.debug;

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

public class MaplyDebugData
{
	/**
	 * Held weakly, so this object does not keep a registered view alive; notifications stop once
	 * the view is collected.
	 */
	private WeakReference<DebugCallback> callbackWeakReference = new WeakReference<>(null);
	private MaplyProduct currentProduct;
	private MaplyDebugWorker worker;
	private WeakReference<OverlayState> overlayStateWeakReference = new WeakReference<>(null);

	public void registerForChanges(DebugCallback debugCallback)
	{
		callbackWeakReference = new WeakReference<>(debugCallback);
	}

	public void attach(MaplyDebugWorker worker)
	{
		this.worker = worker;
	}

	public void setProduct(MaplyProduct product)
	{
		this.currentProduct = product;
		notifyUi();
	}

	private void notifyUi()
	{
		DebugCallback callback = callbackWeakReference.get();
		if (callback != null)
		{
			callback.onChange();
		}
	}

	/**
	 * Registers a listener so every overlay-state change refreshes the panel, then refreshes once
	 * immediately.
	 */
	public void attach(@NonNull OverlayState overlayState)
	{
		if (overlayState == null)
		{
			throw new IllegalArgumentException();
		}
		overlayStateWeakReference = new WeakReference<>(overlayState);
		MaplyDebugData self = this;

		overlayState.register(() -> self.notifyUi());
		notifyUi();
	}

	/**
	 * Each product button calls the attached worker, so attach(MaplyDebugWorker) must run before
	 * any button is pressed. After a product is selected, the panel is hidden through the
	 * callback.
	 */
	DebugFields getCurrentData(Context context, MaplyDebugView.HideCallback hideCallback)
	{
		DebugFields data = new DebugFields();

		data.add(new SimpleInfoHeader("Current display", SimpleInfoHeader.Level.H1));
		data.add(new SimpleInfoField("product", getCurrentProduct()));

		data.add(new SimpleInfoHeader("Product selection", SimpleInfoHeader.Level.H1));
		for (MaplyProduct product : MaplyProduct.getAll())
		{
			data.add(new SimpleInfoHeader(product.toString(), SimpleInfoHeader.Level.H2));
			data.add(new SimpleButtonField("Select now", () -> {
				worker.setProduct(product, context);
				hideCallback.hide();
			}));
		}
		return data;
	}

	/**
	 * Returns an empty string until a product has been set.
	 */
	private String getCurrentProduct()
	{
		if (currentProduct == null)
		{
			return "";
		}
		else
		{
			return currentProduct.getType().name();
		}

	}
}
