// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** Address of a tile in the quad tree. */
public class MaplyTileID {

    public int x;
    public int y;
    public int level;
}
