// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

/** The thread a layer works on; the stand-in has none and runs each task on the caller's thread. */
public class LayerThread {

    public void addTask(Runnable task, boolean wakeUp) {
        task.run();
    }
}
