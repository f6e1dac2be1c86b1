/*
 * Handle for a component object already added to a MaplyController; remove() asks that controller
 * to delete the object.
 */
package com.sysato.androidclient.content.maply.marker;

import androidx.annotation.NonNull;

import com.mousebird.maply.ComponentObject;
import com.mousebird.maply.MaplyBaseController;
import com.sysato.androidclient.content.maply.MaplyController;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class MarkerAttachedImpl implements MarkerAttached {
    private final ComponentObject object;
    /**
     * The reference is weak, so an outstanding handle does not keep the controller reachable. Once
     * the controller has been collected, remove only logs.
     */
    private final WeakReference<MaplyController> parent;

    public MarkerAttachedImpl(@NonNull MaplyController parent, ComponentObject object) {
        this.object = object;
        this.parent = new WeakReference<>(parent);
    }

    @Override
    public void remove() {
        // The reference is read once into a local, so the null check and the call use the same
        // object.
        final MaplyController parent = this.parent.get();
        if (parent != null) {
            parent.removeObject(object, MaplyBaseController.ThreadMode.ThreadAny);
        } else {
            Timber.e("parent.MaplyController == null");
        }
    }
}
