// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** Handle of something added to the map (markers, shapes). */
public class ComponentObject {
}
