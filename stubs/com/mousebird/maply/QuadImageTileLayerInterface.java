// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** What a tile source sees of the layer it fetches for. */
public interface QuadImageTileLayerInterface {

    LayerThread getLayerThread();

    void loadedTile(MaplyTileID tileID, int frame, MaplyImageTile imageTile);
}
