/*
 * Declares a settable, nullable 3D map position, plus a check for whether an object can take one
 * now.
 */
package com.sysato.androidclient.content.maply;

import com.sysato.androidclient.content.maply.helper.JavaPoint3d;

import javax.annotation.Nullable;

public interface MaplyPositionable {

    void setCurrentPosition(@Nullable JavaPoint3d pos);

    @Nullable JavaPoint3d getCurrentPosition();

    /**
     * @return whether a position can be applied
     */
    boolean isReadyForPosition();
}
