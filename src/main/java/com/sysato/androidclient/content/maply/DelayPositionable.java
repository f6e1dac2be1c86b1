/*
 * Holds one requested map position until the attached positionable reports it is ready, then
 * forwards it to that target once. Positions arrive through setCurrentPosition, either directly or
 * via setInitialMapPosition, which uses the product's last-used or default point when no valid
 * favorite location is given. Each lifecycle change through onChange polls the target's readiness.
 * The first time it is ready, a latch is set so that later positions are forwarded at once. After
 * one successful forward, every further position is dropped. The target is held weakly, so every
 * step silently does nothing once it has been collected or before attach is called.
 */
package com.sysato.androidclient.content.maply;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maply.lifecycle.LifecycleCallback;
import com.sysato.androidclient.content.maply.lifecycle.MaplyState;
import com.sysato.androidclient.content.maplyextended.favorites.MaplyFavorites;
import com.sysato.androidclient.content.maplysupport.MapProduct;
import com.sysato.data.database.appdatabase.myfavorite.model.MapLocation;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * This class takes a position coming from an outside source and will pass it on via setCurrentPosition
 * only once {@link MaplyPositionable#isReadyForPosition()} of the attached positionable evaluates to true.
 */
public class DelayPositionable implements MaplyPositionable, LifecycleCallback {

    private final SharedPreferences prefs;
    /**
     * Starts as an empty reference, so get() returns null and all forwarding is a no-op until
     * attach is called.
     */
    private WeakReference<MaplyPositionable> weakRef = new WeakReference<>(null);
    private JavaPoint3d positionToSet;
    /**
     * Latched to true the first time the target reports ready and never reset, so readiness is not
     * checked again for later positions.
     */
    private boolean isReady;
    /**
     * Once true, setCurrentPosition rejects new positions and doSetPosition returns early, so the
     * target receives at most one position from this object.
     */
    private boolean didSetPosition;

    public DelayPositionable(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Replacing the target does not reset isReady or didSetPosition, so a new target gets nothing
     * if a position was already forwarded.
     */
    public void attach(MaplyPositionable maplyPositionable) {
        weakRef = new WeakReference<>(maplyPositionable);
    }

    public void setInitialMapPosition(@Nullable final MaplyFavorites maplyFavorites,
                                      @Nullable final MapLocation mapLocation,
                                      @NonNull final MapProduct mapProduct) {
        // A valid favorite location is shown through the favorites component, and nothing is
        // queued here; otherwise the product position is queued.
        if (mapLocation != null && mapLocation.isValid() && maplyFavorites != null) {
            maplyFavorites.show(mapLocation, true);
        } else {
            setMapPositionForMapProduct(mapProduct);
        }
    }

    private void setMapPositionForMapProduct(@Nullable MapProduct mapProduct) {
        if (mapProduct == null) {
            Timber.w("setMapPositionForMapProduct() | mapProduct == null | aborting");
            return;
        }

        final JavaPoint3d center = getInitialMapPositionForProduct(mapProduct);
        setCurrentPosition(center);
    }

    @NonNull
    private JavaPoint3d getInitialMapPositionForProduct(MapProduct mapProduct) {
        return mapProduct.getLastUsedPositionOrDefault(prefs);
    }

    @Override
    public void onChange(@NonNull MaplyState state) {
        checkForExecution();
    }

    /**
     * Readiness is polled on every lifecycle change, because the target gives no callback of its
     * own when it becomes ready.
     */
    private void checkForExecution() {
        final MaplyPositionable maplyPositionable = weakRef.get();
        if (maplyPositionable == null) {
            return;
        }

        boolean isReadyForPosition = maplyPositionable.isReadyForPosition();
        if (isReadyForPosition) {
            isReady = true;
            doSetPosition();
        }
    }

    private void doSetPosition() {
        final MaplyPositionable maplyPositionable = weakRef.get();
        if (maplyPositionable == null) {
            return;
        }

        // With nothing queued yet, only the readiness latch is kept, and a later
        // setCurrentPosition forwards immediately.
        if (positionToSet != null) {
            if (didSetPosition) {
                // dont repeat position again
                return;
            }

            maplyPositionable.setCurrentPosition(positionToSet);
            didSetPosition = true;
        }
    }

    @Override
    public JavaPoint3d getCurrentPosition() {
        final MaplyPositionable maplyPositionable = weakRef.get();
        if (maplyPositionable != null) {
            return maplyPositionable.getCurrentPosition();
        } else {
            return null;
        }
    }

    @Override
    public void setCurrentPosition(JavaPoint3d javaPoint3d) {
        // Before the first forward, repeated calls overwrite positionToSet, so the last position
        // set before readiness wins.
        if (didSetPosition) {
            Timber.e("position already set once, check code");
            return;
        }
        positionToSet = javaPoint3d;
        if (isReady) {
            doSetPosition();
        }
    }

    @Override
    public boolean isReadyForPosition() {
        // This object accepts positions at any time and buffers them itself, so it never asks
        // callers to wait.
        return true;
    }
}
