// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** A shape added with MaplyBaseController.addShapes(). */
public class Shape {
}
