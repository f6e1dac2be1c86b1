// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import android.graphics.Bitmap;

/** One image tile handed back to a tile layer. */
public class MaplyImageTile {

    private final Bitmap bitmap;

    public MaplyImageTile(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
