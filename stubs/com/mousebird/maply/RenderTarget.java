// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** An offscreen target that layers draw into, backed by a texture. */
public class RenderTarget {

    public MaplyTexture texture;
}
