// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import java.io.File;

/** A tile source giving one frame per remote tile source. The stand-in keeps its sources and cache folder. */
public class MultiplexTileSource implements QuadImageTileLayer.TileSource {

    private final MaplyBaseController controller;
    private final RemoteTileInfo[] sources;
    private final CoordSystem coordSystem;
    private File cacheDir;

    public MultiplexTileSource(MaplyBaseController controller, RemoteTileInfo[] sources, CoordSystem coordSystem) {
        this.controller = controller;
        this.sources = sources;
        this.coordSystem = coordSystem;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public int minZoom() {
        return sources.length == 0 ? 0 : sources[0].minZoom;
    }

    @Override
    public int maxZoom() {
        return sources.length == 0 ? 0 : sources[0].maxZoom;
    }

    @Override
    public int pixelsPerSide() {
        return 256;
    }

    @Override
    public boolean validTile(MaplyTileID tileID, Mbr tileBounds) {
        return true;
    }

    @Override
    public void startFetchForTile(QuadImageTileLayerInterface layer, MaplyTileID tileID, int frame) {
        // The stand-in's layers fetch nothing.
    }

    @Override
    public void clear(QuadImageTileLayerInterface layer) {
    }
}
