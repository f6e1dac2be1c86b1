package com.sysato.androidclient.content.maply;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.mousebird.maply.CoordSystem;
import com.mousebird.maply.MaplyImageTile;
import com.mousebird.maply.MaplyTileID;
import com.mousebird.maply.Mbr;
import com.mousebird.maply.QuadImageTileLayer;
import com.mousebird.maply.QuadImageTileLayerInterface;
import com.mousebird.maply.RemoteTileInfo;
import com.mousebird.maply.SphericalMercatorCoordSystem;
import com.sysato.data.api.corelegacy.FaultyInterceptor;
import com.sysato.data.preferences.DebugPreferences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * This TileSource implementation gets individual map tiles from one of two remote webservers.
 * Depending on the tile's zoom level, the tiles are used from either the overview map or the detail map.
 * Also tiles can be saved to a local cache on the device.
 */
class CombinedRemoteTileSource implements QuadImageTileLayer.TileSource {

    /**
     * Levels below 12 come from the overview source and levels 12 and up from the detail source.
     * This matches the 0–11 and 12–18 ranges the controller gives the two RemoteTileInfo objects,
     * so change them together.
     */
    private static final int DETAIL_ZOOM_THRESHOLD = 12;
    private static final int MIN_ZOOM = 2;
    private static final int MAX_ZOOM = 18;

    private RemoteTileInfo overviewTileInfo;
    private RemoteTileInfo detailTileInfo;

    private final TileSourceDelegate delegate = null;
    public CoordSystem coordSys = new SphericalMercatorCoordSystem();

    public static final int PIXELS_PER_SIDE = 256;

    private final @NonNull
    MaplyErrorHandler errorHandler;

    private OkHttpClient client;
    private File cacheBaseDir = null;

    /**
     * Creates the source with the tile information for the overview and the detail map.
     *
     * @param overviewTileInfo description of the overviewTileInfo tile information
     * @param detailTileInfo   description of the detailTileInfo tile information
     * @param errorHandler     which will run in case of errors while loading.
     */
    CombinedRemoteTileSource(final RemoteTileInfo overviewTileInfo, final RemoteTileInfo detailTileInfo,
                             @NonNull final MaplyErrorHandler errorHandler, final Context context) {
        // A plain client by default. It is replaced below only when a context is given and the
        // debug preference asks for simulated faults. With a null context the preference is never
        // read.
        this.client = new OkHttpClient();
        this.overviewTileInfo = overviewTileInfo;
        this.detailTileInfo = detailTileInfo;
        this.errorHandler = errorHandler;

        if (context != null) {
            final DebugPreferences basePrefs = new DebugPreferences(context);
            if (basePrefs.isSimulateFaulty()) {
                client = new OkHttpClient.Builder()
                        .addInterceptor(new FaultyInterceptor())
                        .build();
            }
        }

    }

    /**
     * Called by the tile fetcher when it wants a tile.  We'll go fetch that tile
     */
    @Override
    public void startFetchForTile(QuadImageTileLayerInterface layer, MaplyTileID tileID, int frame) {
        RemoteTileInfo remoteTileInfoToUse;
        File layerCacheBaseDir;

        int remoteY;
        // Each source gets its own cache subdirectory, "overview" or "detail". When no base
        // directory is set, the path stays null and caching is off for this tile.
        if (tileID.level < DETAIL_ZOOM_THRESHOLD) {
            remoteTileInfoToUse = overviewTileInfo;
            layerCacheBaseDir = cacheBaseDir != null ? new File(cacheBaseDir, "overview") : null;
        } else {
            remoteTileInfoToUse = detailTileInfo;
            layerCacheBaseDir = cacheBaseDir != null ? new File(cacheBaseDir, "detail") : null;
        }
        // The URL uses the row counted from the opposite edge, e.g. at level 3 (8 rows) y=0
        // becomes 7 and y=7 becomes 0. The cache name below still uses the unflipped y.
        remoteY = (1 << tileID.level) - tileID.y - 1;
        // Call back on a background thread.  It all comes back on the layer thread

        if (layerCacheBaseDir != null) {
            // The result is ignored, so an existing directory is not an error.
            layerCacheBaseDir.mkdirs();
        }
        final String defaultLocFileAbsolutePath = null;

        URL constructedURL = remoteTileInfoToUse.buildURL(tileID.x, remoteY, tileID.level);
        // No separator is inserted here, so the cache name must supply its own leading one.
        final String locFileAbsolutePath = layerCacheBaseDir != null ?
                layerCacheBaseDir.getAbsolutePath() + remoteTileInfoToUse.buildCacheName(tileID.x, tileID.y, tileID.level)
                : defaultLocFileAbsolutePath;
        final ConnectionTask connectionTask =
                new CombinedRemoteTileSource.ConnectionTask(layer, this, tileID, constructedURL, locFileAbsolutePath);
        // Returns at once. The tile is reported either right away from the cache or later from the
        // OkHttp callback.
        connectionTask.fetchTile();
    }

    @Override
    public void clear(QuadImageTileLayerInterface layer) {
        Timber.e("Maybe discard possible tasks, close file?");
    }

    @Override
    public int maxZoom() {
        return MAX_ZOOM;
    }

    @Override
    public int minZoom() {
        return MIN_ZOOM;
    }

    @Override
    public int pixelsPerSide() {
        return PIXELS_PER_SIDE;
    }

    @Override
    public boolean validTile(MaplyTileID tileID, Mbr tileBounds) {
        // Every tile is accepted whatever its bounds. Only the zoom range limits requests.
        return true;
    }

    /**
     * Called to set the base directory for any cache files.  If it's not set, you won't get
     * cache files.
     *
     * @param inCacheDir the directory to store cache files
     */
    void setCacheBaseDir(File inCacheDir) {
        // Must be set before tiles are requested. Null turns off both reading and writing of cache
        // files.
        cacheBaseDir = inCacheDir;
    }

    /**
     * ASync task to fetch an individual image.  We don't have to multi-thread these because
     * they will happen in parallel anyway.  This operation can be cancelled too
     */
    private class ConnectionTask implements Callback {
        public static final String LOG_TAG_MAPLY = "Maply";

        URL url = null;
        String locFile;
        Bitmap bm = null;
        File cacheFile = null;
        MaplyTileID tileID;
        CombinedRemoteTileSource tileSource;
        QuadImageTileLayerInterface layer;

        /**
         * Once set, onResponse drops its result and the layer is not told about this tile.
         */
        boolean isCanceled = false;
        Call call;

        /**
         * Construct with the layer info, the tile to fetch, and the URL to fetch it from
         */
        ConnectionTask(QuadImageTileLayerInterface inLayer, CombinedRemoteTileSource inTileSource, MaplyTileID inTileID, URL inURL, String inFile) {
            tileSource = inTileSource;
            layer = inLayer;
            tileID = inTileID;
            locFile = inFile;
            url = inURL;
        }

        @Override
        public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
            //This will run if there is a failure
            Timber.e("Failed to fetch remote tile " + tileID.level + ": (" + tileID.x + "," + tileID.y + ")");
            // A transport failure notifies the error handler and, unless canceled, reports the
            // tile as failed to the layer.
            errorHandler.basemapFailure();
            if (!isCanceled) {
                reportTile();
            }
        }

        @Override
        public void onResponse(@NonNull final Call call, @NonNull final Response response) {
            if (isCanceled) {
                response.close();
                return;
            }

            OutputStream outStream;
            final byte[] data;

            try {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected response code " + response);
                }

                if (response.body() == null) {
                    throw new Exception("Response Body = null");
                }

                data = response.body().bytes();

                final BitmapFactory.Options options = new BitmapFactory.Options();
                // decodeByteArray yields null for undecodable bytes. bm then stays null and
                // the failure path below reports an empty tile.
                bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (bm == null) {
                    throw new IOException("Could not decode tile image");
                }

                // cacheFile is non-null only when a cache path was given. The raw response bytes
                // are written, so the cache holds the server's own image format.
                if (cacheFile != null) {
                    outStream = new FileOutputStream(this.cacheFile);
                    try {
                        outStream.write(data);
                    } finally {
                        outStream.close();
                    }
                }
                errorHandler.basemapSuccess();
            } catch (Exception e) {
                Log.e(LOG_TAG_MAPLY, "Failed to fetch remote tile " + tileID.level + ": (" + tileID.x + "," + tileID.y + ")");
                e.printStackTrace();
                errorHandler.basemapFailure();
            } finally {
                response.close();
            }
            // Runs after both success and the caught failures, so every non-canceled response ends
            // in a loadedTile call, with null on failure.
            reportTile();
        }

        /**
         * Cancel the connection that's in progress, if it hasn't already cancelled
         */
        protected void cancel() {
            isCanceled = true;
            if (call != null) {
                call.cancel();
            }
        }

        /**
         * If the file exists locally, then we'll load that otherwise, start a remote fetch
         */
        void fetchTile() {
            try {
                // The network is skipped only when the cached file decodes to a non-null bitmap.
                // An unreadable file falls through to a download, which then overwrites it.
                if (locFile != null) {
                    cacheFile = new File(locFile);
                    if (cacheFile.exists()) {
                        FileInputStream fin = new FileInputStream(cacheFile);
                        BufferedInputStream bnc = new BufferedInputStream(fin);
                        try {
                            bm = BitmapFactory.decodeStream(bnc);
                        } finally {
                            bnc.close();
                        }
                    }
                }
                if (bm != null) {
                    reportTile();
                } else {
                    Request request = new Request.Builder().url(url).build();
                    call = client.newCall(request);
                    // Goes through the Firebase Performance wrapper so the request is traced.
                    // onResponse and onFailure run on an OkHttp thread, not the layer thread.
                    FirebasePerfOkHttpClient.enqueue(call, this);
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to fetch tile " + tileID.level + ": (" + tileID.x + "," + tileID.y + ")");
                reportTile();
            }
        }

        /**
         * If we were successful, report the tile it to the QuadImageLayer thread
         */
        void reportTile() {
            // The result is handed to the layer thread. Passing null to loadedTile tells the layer
            // the tile failed.
            layer.getLayerThread().addTask(() -> {
                if (bm != null) {
                    MaplyImageTile tile = new MaplyImageTile(bm);

                    if (tileSource.delegate != null) {
                        tileSource.delegate.tileDidLoad(tileSource, tileID, -1);
                    }

                    layer.loadedTile(tileID, -1, tile);
                } else {
                    if (tileSource.delegate != null) {
                        tileSource.delegate.tileDidNotLoad(tileSource, tileID, -1);
                    }

                    layer.loadedTile(tileID, -1, null);
                }
            }, true);
        }
    }

    ;

    // Callback set whenever a tile loads or fails to load
    interface TileSourceDelegate {
        void tileDidLoad(Object tileSource, MaplyTileID tileID, int frame);

        void tileDidNotLoad(Object tileSource, MaplyTileID tileID, int frame);
    }
}
