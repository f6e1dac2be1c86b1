// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** An object the engine asks for updates before each frame. */
public interface ActiveObject {

    void activeUpdate();

    boolean hasChanges();
}
