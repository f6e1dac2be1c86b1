/*
 * Extends the map controller to build a base tile layer from two remote endpoints with a
 * per-language disk cache, switch an overlay layer when the data changes, place screen markers and
 * apply validated positions. MaplyState records the lifecycle: init marks the surface as ready,
 * limits zoom and extents, and then creates the base layer. setData replaces the overlay. A manual
 * refresh rebuilds the base layer before notifying the registered callbacks. shutdown is deferred
 * while a survey is showing, and the survey listener performs it once the survey closes or
 * completes. It removes the layers before the superclass shutdown.
 */
package com.sysato.androidclient.content.maply;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.mousebird.maply.ComponentObject;
import com.mousebird.maply.MapController;
import com.mousebird.maply.MaplyBaseController;
import com.mousebird.maply.MarkerInfo;
import com.mousebird.maply.Point2d;
import com.mousebird.maply.Point3d;
import com.mousebird.maply.QuadImageTileLayer;
import com.mousebird.maply.RemoteTileInfo;
import com.mousebird.maply.ScreenMarker;
import com.mousebird.maply.SphericalMercatorCoordSystem;
import com.talsano.surveys.Talsano;
import com.talsano.surveys.TalsanoEventListener;
import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.data.MaplyData;
import com.sysato.androidclient.content.maply.helper.JavaPoint3d;
import com.sysato.androidclient.content.maply.lifecycle.LifecycleCallback;
import com.sysato.androidclient.content.maply.lifecycle.MaplyState;
import com.sysato.androidclient.content.maply.marker.MaplyMarkable;
import com.sysato.androidclient.content.maply.marker.Marker;
import com.sysato.androidclient.content.maply.marker.MarkerAttached;
import com.sysato.androidclient.content.maply.marker.MarkerAttachedImpl;
import com.sysato.androidclient.content.maplysupport.MaplyPreferences;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;
import com.sysato.androidclient.tracking.talsano.TalsanoSurvey;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.locale.AppLocaleManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Maply controller class for custom behaviour.
 */
public class MaplyController extends MapController implements MaplyMarkable, MaplyPositionable {

    /**
     * Sits between the base layer (10000) and markers (20000), so the overlay is ordered above the
     * base map and below markers.
     */
    static final int OVERLAY_LAYER_DRAW_PRIORITY = 15000;
    private static final int BASE_LAYER_DRAW_PRIORITY = 10000;
    private static final int MARKER_DRAW_PRIORITY = 20000;
    public static final ViewExtends MAPLY_BOUNDING_BOX = MaplyProduct.EXTENDS_Europe;
    /**
     * A plain list, so a callback registered twice is notified twice; shutdown clears it.
     */
    private final List<ManualRefreshCallback> refreshCallbacks = new ArrayList<>();
    @Inject
    AppLocaleManager appLocale;
    @Inject
    MaplyPreferences maplyPreferences;
    private QuadImageTileLayer baseLayer = null;
    private VariableLayer variableLayer = null;
    private MaplyData data;
    private boolean surveyRunning = false;
    private boolean shutdownPending = false;
    private final MaplyState state;
    private final Activity activity;
    private final @NonNull
    MaplyErrorHandler errorHandler;
    /**
     * The localized directory is named after the language, for example "de" gives "maps-de", and
     * an empty language gives "maps-en".
     */
    private final File appCacheDir, localizedMapsCacheDir;

    /**
     * Children are deleted first because File.delete does not remove a non-empty directory.
     * Exceptions are reported to the tracker instead of being thrown.
     */
    private static void deleteRecursive(final File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            final File[] files = fileOrDirectory.listFiles();
            for (final File child : files) {
                deleteRecursive(child);
            }
        }
        try {
            fileOrDirectory.delete();
        } catch (final Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public MaplyController(final Activity activity, Settings config,
                           @Nullable final LifecycleCallback callback, final @NonNull MaplyErrorHandler errorHandler) {
        super(activity, config);
        setPerfInterval(100);
        state = new MaplyState(callback);
        this.activity = activity;
        this.errorHandler = errorHandler;
        // Injection must run before appLocale is read below, because the injected fields are null
        // until then.
        App.getInjector().inject(this);

        final String language = appLocale.getLanguage();
        appCacheDir = activity.getCacheDir();
        localizedMapsCacheDir = new File(appCacheDir, "maps-" + (TextUtils.isEmpty(language) ? "en" : language));
    }


    /**
     * Must run after the surface exists; it records that in the state, then sets zoom and extent
     * limits before the base layer starts fetching tiles.
     */
    public void init() {
        state.setPostSurface();
        Timber.i("hash" + hashCode() + ".init()");
        //set zoom limits for the entire controller
        setZoomLimits(Double.MIN_VALUE, 4.0d);

        //set extents to show only base map tiles etc
        ViewExtends extents = MAPLY_BOUNDING_BOX;
        // Converts the bounding box corners from degrees, passing longitude first, as
        // Point2d.FromDegrees expects.
        setViewExtents(
                Point2d.FromDegrees(extents.getLowerLeft().longi, extents.getLowerLeft().lati),
                Point2d.FromDegrees(extents.getUpperRight().longi, extents.getUpperRight().lati));

        createBaseLayer();
    }

    /**
     * The base layer is rebuilt before the callbacks run, in registration order.
     */
    void onManualRefresh() {
        reloadBaseLayer();
        for (final ManualRefreshCallback refreshCallback : refreshCallbacks) {
            refreshCallback.onManualRefresh();
        }
    }

    /**
     * Registers an {@link ManualRefreshCallback} that is informed
     * when a manual refresh is triggered.
     *
     * @param callback The callback to register.
     */
    public void registerOnManualRefreshCallback(final ManualRefreshCallback callback) {
        refreshCallbacks.add(callback);
    }

    /**
     * Unregisters an {@link ManualRefreshCallback} that gets informed
     * when a manual refresh is triggered.
     *
     * @param callback The callback to unregister.
     */
    public void unregisterOnManualRefreshCallback(final ManualRefreshCallback callback) {
        // List.remove drops only the first matching entry, so a callback registered twice stays
        // registered once.
        refreshCallbacks.remove(callback);
    }

    /**
     * The three conditions exclude each other on the flags, so each call starts at most one
     * survey. Survey 1 needs only survey1 and a view count of 1. Survey 2 needs both flags and a
     * count of 5. Survey 3 needs only survey2, a count of 1 or 5, and survey 1 completed before.
     * Setting surveyRunning makes shutdown wait.
     */
    public void showSurvey(final boolean survey1,
                           final boolean survey2) {

        int radarViewCount = maplyPreferences.getRadarViewCount();
        boolean hasCompletedSurvey1 = maplyPreferences.hasCompletedSurvey1();

        if (survey1 && !survey2 && radarViewCount == 1) {
            surveyRunning = true;
            TalsanoCore.get(activity).showSurvey(TalsanoSurvey.RADAR_WEBVIEW_1, null);
            showSurvey(() -> maplyPreferences.setHasCompletedSurvey1());
        }

        if (survey1 && survey2 && radarViewCount == 5) {
            surveyRunning = true;
            TalsanoCore.get(activity).showSurvey(TalsanoSurvey.RADAR_WEBVIEW_2, null);
            showSurvey(null);
        }

        if (!survey1 && survey2 && (radarViewCount == 1 || radarViewCount == 5) && hasCompletedSurvey1) {
            surveyRunning = true;
            TalsanoCore.get(activity).showSurvey(TalsanoSurvey.RADAR_WEBVIEW_3, null);
            showSurvey(null);
        }
    }

    /**
     * The success action runs only when the survey is completed, not when it is merely closed.
     */
    void showSurvey(final Runnable successAction) {
        // Replaces the global Talsano listener. Closing or completing a survey runs the shutdown
        // deferred while it was open.
        Talsano.setEventListener(new TalsanoEventListener() {

            @Override
            public void onSurveyClosed(@NonNull @NotNull final String surveyId) {
                super.onSurveyClosed(surveyId);
                surveyRunning = false;
                if (shutdownPending) {
                    shutdown();
                }
            }

            @Override
            public void onSurveyCompleted(@NonNull @NotNull final String surveyId) {
                super.onSurveyCompleted(surveyId);
                if (successAction != null) {
                    successAction.run();
                }
                // The flag is cleared before the deferred shutdown runs; otherwise shutdown would
                // defer itself again.
                surveyRunning = false;
                if (shutdownPending) {
                    shutdown();
                }
            }
        });
    }

    @Override
    public void shutdown() {
        // While a survey is showing, shutdown only records that it is pending and returns. The
        // state check makes repeated calls return early. The base layer is removed and
        // setData(null) stops the overlay before the superclass shutdown.
        if (surveyRunning) {
            Timber.i(hashCode() + ".shutdown() | survey started - waiting for survey to finish");
            shutdownPending = true;
            return;
        }
        if (state.isShutdownRunningOrFinished()) {
            Timber.i(hashCode() + ".shutdown() | already running or finished, return");
            return;
        }
        Timber.i(hashCode() + ".shutdown()");
        state.set(MaplyState.Controller.SHUTDOWN_RUNNING);
        removeBaseLayer();
        setData(null);

        // Clearing the callbacks here means a manual refresh after shutdown notifies no one.
        refreshCallbacks.clear();
        super.shutdown();
        state.set(MaplyState.Controller.SHUTDOWN_FINISHED);
    }

    /*
     * Other methods
     */
    public void clearCache() {
        // Clears every product's overlay cache, then every entry of the current language's map
        // directory. Directories for other languages are left alone. An exception stops the
        // remaining deletions and is reported to the tracker.
        try {
            // Delete current time frames (overlay).
            final MaplyProduct[] allProduct = MaplyProduct.getAll();
            for (final MaplyProduct product : allProduct) {
                VariableLayer.Companion.clearCache(this, product);
            }

            // Delete the cached base layer(s).
            long totalSizeBytesDeleted = 0;
            if (localizedMapsCacheDir.isDirectory()) {
                int totalDeleteCount = 0;
                final String[] children = localizedMapsCacheDir.list();
                // Counts only top-level entries, such as the overview and detail folders, not the
                // files inside them.
                totalDeleteCount = children.length;
                for (String aChildren : children) {
                    File deleteFile = new File(localizedMapsCacheDir, aChildren);
                    totalSizeBytesDeleted += deleteFile.length();
                    Timber.v("delete: " + deleteFile.getAbsolutePath());
                    MaplyController.deleteRecursive(deleteFile);
                }
                Timber.d("clearCache() - deleted %d bytes in %d files", totalSizeBytesDeleted, totalDeleteCount);
            } else {
                Timber.v("clearCache() - dir not found, maybe no cached files");
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    File getAppCacheDir() {
        return appCacheDir;
    }

    /*
     * interface maply positionable
     */
    @Override
    @Nullable
    public JavaPoint3d getCurrentPosition() {
        // Returns null when the controller has no geographic position.
        final Point3d pointGeo = getPositionGeo();
        if (pointGeo != null) {
            return JavaPoint3d.fromPoint(pointGeo);
        }
        return null;
    }

    @Override
    public void setCurrentPosition(final JavaPoint3d position) {
        Point2d geoCenter;
        double zoom;

        // An invalid position falls back to the current product's default, or to the Europe center
        // when there is no data, and shows a dialog. The z component is passed on as the zoom
        // value.
        if (MaplyLocationValidator.isValidLocation(position)) {
            geoCenter = position.createMaplyPoint();
            zoom = position.z;
        } else {
            JavaPoint3d defaultPosition;
            if (data != null) {
                defaultPosition = data.getProduct().getDefaultPosition();
            } else {
                defaultPosition = MaplyProduct.CENTER_Europe;
            }
            zoom = defaultPosition.z;
            geoCenter = defaultPosition.createMaplyPoint();

            MaplyLocationValidator.showDialog(activity);
        }

        super.setPositionGeo(geoCenter.getX(), geoCenter.getY(), zoom);
    }

    @Override
    public boolean isReadyForPosition() {
        return state.isReadyForPosition();
    }

    @NonNull
    @Override
    public MarkerAttached addMarker(@NonNull final Marker markerToAdd) {
        // The component may be null when the drawable resource cannot be resolved; it is wrapped
        // anyway.
        final ComponentObject componentObject = addMarker(markerToAdd.getDrawableResId(), markerToAdd.getPoint().toPoint2d());
        return new MarkerAttachedImpl(this, componentObject);
    }

    @Nullable
    private ComponentObject addMarker(int resId, Point2d point) {
        //general marker setup
        final Drawable dummy = AppCompatResources.getDrawable(activity, resId);
        // The drawable is used only for its intrinsic size; the marker bitmap is decoded
        // separately from the same resource id.
        if (dummy == null) {
            return null;
        }
        final int w, h;
        w = dummy.getIntrinsicWidth();
        h = dummy.getIntrinsicHeight();

        ScreenMarker marker = new ScreenMarker();
        marker.loc = point;
        marker.selectable = true;
        marker.image = BitmapFactory.decodeResource(activity.getResources(), resId);
        marker.size = new Point2d(w, h);

        final MarkerInfo markerInfo = new MarkerInfo();
        // The highest of the three priorities, so markers are ordered above the overlay and the
        // base layer.
        markerInfo.setDrawPriority(MARKER_DRAW_PRIORITY);

        // add marker
        return addScreenMarker(marker, markerInfo, MaplyBaseController.ThreadMode.ThreadAny);
    }

    /*
     * Layers
     */
    private void createBaseLayer() {
        Timber.d("createBaseLayer()");

        // The state moves to CREATING here and to CREATED only after the layer has been added.
        state.set(MaplyState.Controller.BASE_LAYER_CREATING);
        final String basemapURL_hybrid = activity.getString(R.string.radar_base_url_hybrid);
        // The hybrid map covers levels 0–11 and the basic map 12–18, matching the tile source,
        // which picks the detail source from level 12 upward.
        final RemoteTileInfo remoteTileInfo_Hybrid = new RemoteTileInfo(basemapURL_hybrid, null, 0, 11);
        final String basemapURL_basic = activity.getString(R.string.radar_base_url_basic);
        final RemoteTileInfo remoteTileInfo_Basic = new RemoteTileInfo(basemapURL_basic, null, 12, 18);
        final CombinedRemoteTileSource remoteTileSource = new CombinedRemoteTileSource(
                remoteTileInfo_Hybrid, remoteTileInfo_Basic, errorHandler, activity);
        // The tile source creates "overview" and "detail" subfolders under this directory, and
        // clearCache removes them.
        remoteTileSource.setCacheBaseDir(this.localizedMapsCacheDir);

        baseLayer = new QuadImageTileLayer(this, new SphericalMercatorCoordSystem(), remoteTileSource);
        baseLayer.setSimultaneousFetches(8);
        baseLayer.setDrawPriority(BASE_LAYER_DRAW_PRIORITY);
        //SL configuration
        baseLayer.setSingleLevelLoading(true);
        baseLayer.setUseTargetZoomLevel(true);
        //make sure to set this one
        baseLayer.setCoverPoles(false);
        baseLayer.setHandleEdges(false);
        baseLayer.setMultiLevelLoads(new int[]{-3});
        final float displayDensity = activity.getResources().getDisplayMetrics().density;
        // Only screens denser than 1 are scaled. For example, a density of 2.0 gives an importance
        // scale of 1/(2·2) = 0.25.
        if (displayDensity > 1) {
            baseLayer.setImportanceScale(1.f / (displayDensity * displayDensity));
        }
        addLayer(baseLayer);

        state.set(MaplyState.Controller.BASE_LAYER_CREATED);
    }

    private void removeBaseLayer() {
        if (baseLayer != null) {
            removeLayer(baseLayer);
            baseLayer = null;
        }
    }

    private void reloadBaseLayer() {
        // Marks the state as shutting down while the old layer is removed; createBaseLayer then
        // moves it through CREATING to CREATED.
        state.set(MaplyState.Controller.SHUTDOWN_RUNNING);
        removeBaseLayer();
        createBaseLayer();
    }

    VariableLayer getVariableLayer() {
        return variableLayer;
    }

    void setData(MaplyData data) {
        Timber.d("setData(%s)", data);

        // Passing the data already held returns early, so the overlay layer is not restarted.
        if (state.contains(data)) {
            Timber.v("setData() | same data, nothing to do");
            return;
        }
        state.setData(data);
        this.data = data;

        // The old overlay is stopped before a new one is built. A null argument only stops it,
        // leaving no overlay.
        if (variableLayer != null) {
            Timber.v("setData() | found variableLayer, calling stop()");
            variableLayer.stop();
            variableLayer = null;
        }

        if (data != null) {
            Timber.v("setData() | create and start the variable layer for this product");
            variableLayer = new VariableLayer(this, data.getTileStatusContainer(), data.getProduct());
            variableLayer.start();
        }
    }
}
