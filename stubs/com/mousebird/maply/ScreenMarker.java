// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import android.graphics.Bitmap;

/** A marker of a fixed screen size at a geographic location (radians). */
public class ScreenMarker {

    public Point2d loc;
    public Point2d size;
    public Bitmap image;
    public boolean selectable;
}
