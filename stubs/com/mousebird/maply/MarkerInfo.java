// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** How markers are drawn. */
public class MarkerInfo {

    private int drawPriority;

    public void setDrawPriority(int drawPriority) {
        this.drawPriority = drawPriority;
    }
}
