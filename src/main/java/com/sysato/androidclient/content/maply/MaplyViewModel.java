/*
 * Loads tile status for a map product through the shared RemoteViewModel base. The MapProduct goes
 * straight to the base constructor, and the overrides declare the MAP_PRODUCT request type and the
 * TileStatusContainer model class. The constructor is private, so instances come through the
 * nested Factory via ViewModelProvider.
 */
package com.sysato.androidclient.content.maply;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.model.TileStatusContainer;

public class MaplyViewModel extends RemoteViewModel<TileStatusContainer> {

	private MaplyViewModel(MapProduct product) {
		super(product);
	}

	@Override
	protected Request.RequestType requestType() {
		return Request.RequestType.MAP_PRODUCT;
	}

	@Override
	protected Class<TileStatusContainer> modelClass() {
		return TileStatusContainer.class;
	}

	public static class Factory extends ViewModelProvider.NewInstanceFactory {

		private final MapProduct product;

		public Factory(MapProduct product) {
			this.product = product;
		}

		@Override
		public <T extends ViewModel> T create(final Class<T> modelClass) {
			return (T) new MaplyViewModel(product);
		}
	}

}
