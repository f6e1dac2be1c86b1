/*
 * Keeps the current map product and runs fetches for it, publishing results through two
 * MediatorLiveData objects. bind registers observers. setProduct or a fetch overload chooses the
 * product, and fetch posts the request to the main thread. There, fetch notifies each bound
 * receiver via onFetch and attaches a new MaplyRemoteDataSource. Data or errors then reach every
 * bound observer through the LiveData objects.
 */
package com.sysato.androidclient.content.maply.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.ProductSwitcher;
import com.sysato.androidclient.content.maply.rwds.TileStatusContainer;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.SimpleViewModelObserver;
import com.sysato.data.util.DataFetchingError;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class MaplyViewModel extends ViewModel {

    public interface OnChangeObserver{
        void onChange();
    }

    /**
     * Used both to observe the LiveData objects and when attaching each data source's observer.
     */
    private final LifecycleOwner lifecycleOwner;

    @Nullable
    private ProductSwitcher productSwitcher;

    /**
     * Only callbacks added through bind(MaplyDataCallback) get onFetch; entries are never removed.
     */
    @NonNull
    private final ArrayList<MaplyDataCallback> receivers = new ArrayList<>();

    private final MediatorLiveData<MaplyData> dataLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<DataFetchingError> errorLiveData = new MediatorLiveData<>();

    @NonNull
    private MaplyProduct currentProduct;

    public MaplyViewModel(@NonNull MaplyProduct maplyProduct, LifecycleOwner parent) {
        this.lifecycleOwner = parent;
        this.currentProduct = maplyProduct;
    }

    public void setProduct(MaplyProduct product, Context context) {
        if(productSwitcher != null) {
            // With a switcher registered, the requested product is swapped for the one the
            // switcher picks for the current view extent.
            currentProduct = productSwitcher.getProductForCurrentViewExtends(product);
        } else {
            currentProduct = product;
        }

        fetch(context);
    }

    public void bind(MaplyDataCallback receiver) {
        receivers.add(receiver);
        // LiveData hands its latest value to a new observer once the owner is active, so a late
        // binder still gets the last result.
        dataLiveData.observe(lifecycleOwner, receiver::onSuccess);
        errorLiveData.observe(lifecycleOwner, receiver::onFailure);
    }

    public void bind(OnChangeObserver changeObserver) {
        // The delivered data is ignored; the observer only learns that a new value was set.
        dataLiveData.observe(lifecycleOwner, mapData -> {
            changeObserver.onChange();
        });
    }

    public void fetch(Context context) {
        // The product is read when the runnable runs, not when fetch is called, so a product
        // change made before then takes effect.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Capturing the product here labels the result with the product actually requested,
            // even if currentProduct changes before the answer arrives.
            final MaplyProduct finalProduct = currentProduct;
            for(MaplyDataCallback callback : receivers) {
                callback.onFetch(currentProduct);
            }

            // Every fetch creates a new data source; an older request answering late still sets
            // dataLiveData, tagged with its own product.
            new MaplyRemoteDataSource(currentProduct, context).attachObserver(new SimpleViewModelObserver<TileStatusContainer>() {
                @Override
                public void onData(@NonNull TileStatusContainer data) {
                    MaplyViewModel.this.dataLiveData.setValue(new MyMaplyData(finalProduct, data));
                }

                @Override
                public void onError(@NonNull DataFetchingError error) {
                    MaplyViewModel.this.errorLiveData.setValue(error);
                }
            }, AttachFlag.AUTO_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME, lifecycleOwner);
        });
    }

    /**
     * Sets the product directly and bypasses any registered ProductSwitcher.
     */
    public void fetch(MaplyProduct mapProduct, Context context) {
        currentProduct = mapProduct;
        fetch(context);
    }

    /**
     * Affects only later setProduct calls; the current product stays as it is.
     */
    public void registerProductSwitcher(ProductSwitcher productSwitcher) {
        this.productSwitcher = productSwitcher;
    }

    @NonNull
    public MaplyProduct getProduct() {
        return currentProduct;
    }
}
