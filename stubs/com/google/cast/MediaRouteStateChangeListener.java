// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): told when the volume of
// the selected cast route changes.
package com.google.cast;

public interface MediaRouteStateChangeListener {

    void onVolumeChanged(double volume);
}
